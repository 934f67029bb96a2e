/*
 * Pairs an order id with an end date and makes the pair Parcelable: writeToParcel writes orderId
 * then endDate, and Creator reads two strings back in that order.
 */
package com.ralrobex.data.fast.model.dto

import android.os.Parcel
import android.os.Parcelable

data class UserBillingDetail(
    val orderId: String,
    val endDate: String,
) : Parcelable {

    // Uses the default object representation instead of the generated one.
    override fun toString(): String {
        return super.toString()
    }

    class Creator : Parcelable.Creator<UserBillingDetail> {
        override fun createFromParcel(parcel: Parcel): UserBillingDetail {
            // Both reads are asserted non-null with !!, so a parcel holding a null string throws
            // instead of building the object.
            return UserBillingDetail(
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UserBillingDetail?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UserBillingDetail> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(orderId)
        out.writeString(endDate)
    }

}
