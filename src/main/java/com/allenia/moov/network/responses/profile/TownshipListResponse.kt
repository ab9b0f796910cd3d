/*
 * Gson model for a township list: each element of the "data" array becomes a TownshipList, with
 * "name" read into township and "id" into townshipId.
 */
package com.allenia.moov.network.responses.profile

import java.util.ArrayList

import com.google.gson.annotations.SerializedName

data class TownshipListResponse(@field:SerializedName("data") val data: ArrayList<TownshipList>){
    data class TownshipList(
        @field:SerializedName("name") val township:String,
        @field:SerializedName("id") val townshipId:Int
    )
}
