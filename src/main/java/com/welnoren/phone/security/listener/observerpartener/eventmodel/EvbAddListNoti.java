package com.welnoren.phone.security.listener.observerpartener.eventmodel;

import com.welnoren.phone.security.model.NotifiModel;
import com.bumptech.glide.load.model.ByteBufferEncoder;
import com.flurry.sdk.fw;

import java.util.List;

/**
 * Event that carries a list of notification models to observers.
 */
public final class EvbAddListNoti extends ByteBufferEncoder {
    public List<NotifiModel> lst;

    public EvbAddListNoti(List<NotifiModel> lst) {
        super(1);
        fw.checkNotNullParameter(lst, "lst");
        this.lst = lst;
    }
}
