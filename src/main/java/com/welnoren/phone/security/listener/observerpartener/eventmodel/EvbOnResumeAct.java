/*
 * Event object with no fields; observers react to its type alone.
 */
package com.welnoren.phone.security.listener.observerpartener.eventmodel;

public final class EvbOnResumeAct {
    public EvbOnResumeAct() {
    }
}
