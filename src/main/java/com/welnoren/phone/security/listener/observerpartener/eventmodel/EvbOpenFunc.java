package com.welnoren.phone.security.listener.observerpartener.eventmodel;

import com.welnoren.phone.security.utils.Config;

/**
 * Event asking the home screen to open a feature; function names it.
 */
public final class EvbOpenFunc {
    public Config.FUNCTION function;

    protected EvbOpenFunc() {
    }
}
