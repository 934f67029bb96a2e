package com.welnoren.phone.security.listener.observerpartener.eventmodel;

import com.bumptech.glide.load.model.ByteBufferEncoder;

/**
 * Event marking that an activity resumed.
 */
public final class EvbOnResumeAct extends ByteBufferEncoder {
    public EvbOnResumeAct() {
        super(1);
    }
}
