/*
 * Observer registry that keeps observers in registration order without duplicates; notifyObservers
 * calls each one's notifyAction with the same event, synchronously on the caller's thread.
 */
package com.welnoren.phone.security.listener.observerpartener;

import java.util.ArrayList;
import java.util.List;

public final class ObserverUtils<T>{
    public static ObserverUtils<Object> instance;
    public final List<ObserverInterface<T>> observers = new ArrayList<>();




    /**
     * Observers must not register or remove observers from inside notifyAction, because the
     * for-each iterator would then throw ConcurrentModificationException.
     */
    public void notifyObservers(T event) {
        for (ObserverInterface<T> observer : observers) {
            observer.notifyAction(event);
        }
    }

    public void registerObserver(ObserverInterface<T> observer) {
        if (!observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void removeObserver(ObserverInterface<T> observer) {
        observers.remove(observer);
    }

}
