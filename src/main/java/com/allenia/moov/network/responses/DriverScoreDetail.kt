/*
 * Carries driver score texts, icons, two scores, an optional list of penalty actions and color
 * strings, parsed from JSON by Gson and passed between Android components as a Parcelable.
 * writeToParcel flattens the fields in a fixed order and DriverScoreDetailCreator reads them back
 * in that same order, handing each penalty action to DriverScorePenaltyAction's own writer and
 * CREATOR. A Parcel has no field names, so any change must be made in both methods at once.
 */
package com.allenia.moov.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class DriverScoreDetail(
        @SerializedName("info_popup_icon")
        val infoPopupIcon: String,
        @SerializedName("info_popup_title")
        val infoPopupTitle: String,
        @SerializedName("info_popup_body")
        val infoPopupBody: String,
        @SerializedName("score_segment_title")
        val scoreSegmentTitle: String,
        @SerializedName("score_segment_icon")
        val scoreSegmentIcon:  String,
        @SerializedName("action_segment_message")
        val actionSegmentMessage: String,
        @SerializedName("penalty_action_header")
        val penaltyActionHeader: String?,
        @SerializedName("score_with_penalty")
        val scoreWithPenalty: Int,
        @SerializedName("score_segment")
        val scoreSegment: Int,
        @SerializedName("penalty_action_text_list")
        val penaltyActionTextList: ArrayList<DriverScorePenaltyAction>?,
        @SerializedName("color_list")
        val colorList: ArrayList<String>
) : Parcelable{
    /**
     * Returns 0 because no field is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(infoPopupIcon)
        out.writeString(infoPopupTitle)
        out.writeString(infoPopupBody)
        out.writeString(scoreSegmentTitle)
        out.writeString(scoreSegmentIcon)
        out.writeString(actionSegmentMessage)
        // writeString accepts null, so the nullable header needs no extra marker and readString
        // returns it as null.
        out.writeString(penaltyActionHeader)
        out.writeInt(scoreWithPenalty)
        out.writeInt(scoreSegment)
        // A 0/1 flag tells a null list from an empty one: null writes only 0, an empty list writes
        // 1 then size 0, and two actions write 1, 2, then three strings each.
        if(penaltyActionTextList == null){
            out.writeInt(0)
        }else {
            out.writeInt(1)
            out.writeInt(penaltyActionTextList.size)
            penaltyActionTextList.forEach {
                it.writeToParcel(out,flags)
            }
        }

        out.writeStringList(colorList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DriverScoreDetail> = DriverScoreDetailCreator()
    }

    class DriverScoreDetailCreator: Parcelable.Creator<DriverScoreDetail>{
        override fun createFromParcel(parcel: Parcel): DriverScoreDetail {
            // These strings were written from non-null properties, so !! holds as long as the read
            // order matches writeToParcel.
            val infoPopupIcon = parcel.readString()!!
            val infoPopupTitle = parcel.readString()!!
            val infoPopupBody = parcel.readString()!!
            val scoreSegmentTitle = parcel.readString()!!
            val scoreSegmentIcon = parcel.readString()!!
            val actionSegmentMessage = parcel.readString()!!
            val penaltyActionHeader = parcel.readString()
            val scoreWithPenalty = parcel.readInt()
            val scoreSegment = parcel.readInt()
            val teamList: ArrayList<DriverScorePenaltyAction>? = if(parcel.readInt() == 0){
                null
            }else {
                val listSize = parcel.readInt()
                val tempList = ArrayList<DriverScorePenaltyAction>(listSize)
                // With listSize 0 the range 1..0 is empty, so an empty list comes back as an empty
                // ArrayList, not null.
                for(index in 1..listSize){
                    tempList.add(DriverScorePenaltyAction.CREATOR.createFromParcel(parcel))
                }
                tempList
            }
            // Read last because writeStringList is the final write.
            val colorList = parcel.createStringArrayList()!!

            return  DriverScoreDetail( infoPopupIcon,
                    infoPopupTitle,
                    infoPopupBody,
                    scoreSegmentTitle,
                    scoreSegmentIcon,
                    actionSegmentMessage,
                    penaltyActionHeader,
                    scoreWithPenalty,
                    scoreSegment,
                    teamList ,colorList)
        }

        override fun newArray(size: Int): Array<DriverScoreDetail?> {
            return arrayOfNulls(size)
        }

    }
}
