/*
 * Observer callback that receives one event of type T per notification.
 */
package com.welnoren.phone.security.listener.observerpartener;

public interface ObserverInterface<T> {
    void notifyAction(T event);
}
