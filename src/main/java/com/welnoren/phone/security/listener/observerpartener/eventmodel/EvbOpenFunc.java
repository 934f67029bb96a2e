package com.welnoren.phone.security.listener.observerpartener.eventmodel;

import com.bumptech.glide.load.model.ByteBufferEncoder;

/**
 * Event with no payload; its constructor is protected.
 */
public final class EvbOpenFunc extends ByteBufferEncoder {
    protected EvbOpenFunc() {
        super(0);
    }
}
