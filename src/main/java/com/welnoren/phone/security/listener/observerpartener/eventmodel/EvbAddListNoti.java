/*
 * Event object carrying a list of notification models; the constructor rejects a null list, but
 * the public field can be reassigned later.
 */
package com.welnoren.phone.security.listener.observerpartener.eventmodel;

import com.welnoren.phone.security.model.NotifiModel;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EvbAddListNoti {
    public List<NotifiModel> lst;

    public EvbAddListNoti(List<NotifiModel> lst) {
        Intrinsics.checkNotNullParameter(lst, "lst");
        this.lst = lst;
    }
}
