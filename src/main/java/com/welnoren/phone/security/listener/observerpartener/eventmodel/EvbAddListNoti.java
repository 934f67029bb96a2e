package com.welnoren.phone.security.listener.observerpartener.eventmodel;

import com.welnoren.phone.security.model.NotifiModel;
import com.flurry.sdk.fw;

import java.util.List;

/**
 * Event that carries a list of notification models to observers.
 */
public final class EvbAddListNoti {
    public List<NotifiModel> lst;

    public EvbAddListNoti(List<NotifiModel> lst) {
        fw.checkNotNullParameter(lst, "lst");
        this.lst = lst;
    }
}
