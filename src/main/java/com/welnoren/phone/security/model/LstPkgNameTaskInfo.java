/*
 * Parcelable wrapper that carries a list of AppSelectDto objects through an Android Parcel.
 * writeToParcel writes the element count and then each element's own parcel data.
 * Creator.createFromParcel reads the count and rebuilds that many elements through
 * AppSelectDto.CREATOR, so both must keep the same order.
 */
package com.welnoren.phone.security.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.welnoren.phone.security.ui.screen.select_app.AppSelectDto;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class LstPkgNameTaskInfo implements Parcelable {
    /**
     * Android finds this static CREATOR field by name when it rebuilds instances from a Parcel.
     */
    public static final Parcelable.Creator<LstPkgNameTaskInfo> CREATOR = new LstPkgNameTaskInfo.Creator();
    private ArrayList<AppSelectDto> lst;

    public LstPkgNameTaskInfo(ArrayList<AppSelectDto> lst) {
        Intrinsics.checkNotNullParameter(lst, "lst");
        this.lst = lst;
    }

    public final ArrayList<AppSelectDto> getLst() {
        return this.lst;
    }

    public final void setLst(ArrayList<AppSelectDto> lst) {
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
        List<AppSelectDto> items = this.lst;
        // The count goes first: a list of 2 is written as the int 2 followed by two AppSelectDto
        // records, which createFromParcel reads back in that order.
        out.writeInt(items.size());
        Iterator iterator = items.iterator();

        while(iterator.hasNext()) {
            AppSelectDto item = (AppSelectDto)iterator.next();
            item.writeToParcel(out, flags);
        }

    }

    public static final class Creator implements Parcelable.Creator<LstPkgNameTaskInfo> {
        @Override
        public final LstPkgNameTaskInfo createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int size = parcel.readInt();
            // The list is presized to the count; a negative count from a corrupt parcel makes the
            // ArrayList constructor throw IllegalArgumentException.
            Collection items = new ArrayList(size);
            int list = 0;

            while(list != size) {
                items.add(AppSelectDto.CREATOR.createFromParcel(parcel));
                ++list;
            }

            return new LstPkgNameTaskInfo((ArrayList)items);
        }

        @Override
        public final LstPkgNameTaskInfo[] newArray(int size) {
            return new LstPkgNameTaskInfo[size];
        }
    }
}
