/*
 * Parcelable wrapper for a list of SecurityDto entries. writeToParcel emits the list size followed
 * by each entry's own serialized form. The nested Creator reads that size and calls
 * SecurityDto.CREATOR once per entry, so writer and reader must keep this layout identical.
 */
package com.welnoren.phone.security.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnoren.phone.security.data.SecurityDto;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LstSecurityDangerous implements Parcelable {
    /**
     * The Parcelable machinery looks up this static CREATOR field by name; it delegates to the
     * nested Creator class.
     */
    public static final Parcelable.Creator<LstSecurityDangerous> CREATOR = new LstSecurityDangerous.Creator();
    private ArrayList<SecurityDto> lst;

    public LstSecurityDangerous(ArrayList<SecurityDto> lst) {
        Intrinsics.checkNotNullParameter(lst, "lst");
        this.lst = lst;
    }

    public final ArrayList<SecurityDto> getLst() {
        return this.lst;
    }

    public final void setLst(ArrayList<SecurityDto> lst) {
        Intrinsics.checkNotNullParameter(lst, "<set-?>");
        this.lst = lst;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        List<SecurityDto> items = this.lst;
        // An empty list writes only the int 0, so the reader's loop runs zero times and returns an
        // empty list.
        out.writeInt(items.size());
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            SecurityDto item = (SecurityDto)iterator.next();
            item.writeToParcel(out, flags);
        }

    }

    public static final class Creator implements Parcelable.Creator<LstSecurityDangerous> {
        @Override
        public final LstSecurityDangerous createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            Collection items = new ArrayList(size);
            int list = 0;

            // Loops exactly size times; each createFromParcel call consumes one entry's bytes,
            // which keeps the reader aligned with what writeToParcel wrote.
            while(list != size) {
                items.add(SecurityDto.CREATOR.createFromParcel(parcel));
                ++list;
            }

            return new LstSecurityDangerous((ArrayList)items);
        }

        @Override
        public final LstSecurityDangerous[] newArray(int size) {
            return new LstSecurityDangerous[size];
        }
    }
}
