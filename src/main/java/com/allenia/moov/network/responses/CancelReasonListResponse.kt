/*
 * Gson-mapped cancel reason that can also cross an Android Parcel. writeToParcel writes the six
 * constructor fields in a fixed order, with booleans as 1 or 0. ParcelCreator reads them back in
 * that same order. The selected flag is not written, so it is false again after unparceling.
 */
package com.allenia.moov.network.responses

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class CancelReasonListResponse(
	@field:SerializedName("id")
	val id: Int,
	@field:SerializedName("name")
	val name: String,
	@field:SerializedName("require_explanation")
	val requireExplanation: Boolean,
	@field:SerializedName("photo_warning_text_moov")
	val photoWarningTextMoov: String,
	@field:SerializedName("is_photo_required")
	val isPhotoRequired: Boolean,
	@field:SerializedName("photo_count")
	val photoCount: Int,

) : Parcelable {

	/**
	 * Declared in the body, so selected is left out of equals, hashCode, toString and copy.
	 */
	@field:SerializedName("selected")
	var selected: Boolean = false
	/**
	 * Builds an empty reason: id 0, empty strings, false flags and zero photos.
	 */
	constructor() : this(0, "", false,"", false,0)

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Any change to the field order here must be mirrored in createFromParcel.
	 */
	override fun writeToParcel(out: Parcel, i: Int) {
		out.writeInt(id)
		out.writeString(name)
		out.writeInt(if (requireExplanation) 1 else 0)
		out.writeString(photoWarningTextMoov)
		out.writeInt(if (isPhotoRequired) 1 else 0)
		out.writeInt(photoCount)
	}

	class ParcelCreator : Parcelable.Creator<CancelReasonListResponse> {
		/**
		 * Each readString is followed by !!, so a null string at either string position throws
		 * instead of building a reason.
		 */
		override fun createFromParcel(parcel: Parcel): CancelReasonListResponse {
			return CancelReasonListResponse(
				parcel.readInt(),
				parcel.readString()!!,
				parcel.readInt() != 0,
				parcel.readString()!!,
				parcel.readInt() != 0,
				parcel.readInt(),
			)
		}

		override fun newArray(size: Int): Array<CancelReasonListResponse?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<CancelReasonListResponse> = ParcelCreator()    }
}
