/*
 * Parcelable value holding a title and a long time, so it can be passed between components.
 * writeToParcel and the Parcel constructor must keep the same field order, title then time. If the
 * orders differed, each read would pick up the wrong field.
 */
package com.welnoren.phone.security.ui.lock.model;

import android.os.Parcel;
import android.os.Parcelable;

public class AutoTimeLock implements Parcelable {
    private long time;

    private String title;

    public AutoTimeLock() {
    }

    public long getTime() {
        return this.time;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeLong(this.time);
    }

    public AutoTimeLock(Parcel in) {
        this.title = in.readString();
        this.time = in.readLong();
    }

    /**
     * Android uses CREATOR to rebuild instances, and arrays of them, from a Parcel.
     */
    public static final Creator<AutoTimeLock> CREATOR = new Creator<AutoTimeLock>() {
        public AutoTimeLock createFromParcel(Parcel in) {
            return new AutoTimeLock(in);
        }

        public AutoTimeLock[] newArray(int size) {
            return new AutoTimeLock[size];
        }
    };
}
