/*
 * A Parcelable record of an unpaid rent amount, with fields read by Gson under snake_case keys.
 * writeToParcel and the Parcel constructor must keep the same six-field order.
 */
package com.allenia.moov.data

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DebtVehicle(
	@SerializedName("rent_id") val rentId: String,
	@SerializedName("model") val model: String?,
	@SerializedName("detail") val detail: String?,
	@SerializedName("plate") val plate: String?,
	@SerializedName("amount") val amount: Double,
	@SerializedName("amount_str") val amountStr: String
) : Parcelable {

	/**
	 * Reads the fields in the order they were written. rentId and amountStr are asserted non-null
	 * with !!, so a parcel holding null in either slot throws NullPointerException.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readString()!!,
		parcel.readString(),
		parcel.readString(),
		parcel.readString(),
		parcel.readDouble(),
		parcel.readString()!!
	) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(rentId)
		parcel.writeString(model)
		parcel.writeString(detail)
		parcel.writeString(plate)
		parcel.writeDouble(amount)
		parcel.writeString(amountStr)
	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * It is named CREATOR so Android's Parcelable lookup finds it. newArray returns a null-filled
	 * array of the requested size.
	 */
	companion object CREATOR : Parcelable.Creator<DebtVehicle> {
		override fun createFromParcel(parcel: Parcel): DebtVehicle {
			return DebtVehicle(parcel)
		}

		override fun newArray(size: Int): Array<DebtVehicle?> {
			return arrayOfNulls(size)
		}
	}
}
