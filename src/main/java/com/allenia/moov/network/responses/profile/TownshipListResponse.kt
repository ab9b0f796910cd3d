package com.allenia.moov.network.responses.profile

import java.util.ArrayList

import com.google.gson.annotations.SerializedName as LookupName

/**
 * The wire keys "name" and "id" are exposed as township and townshipId.
 */
data class TownshipListResponse(@field:LookupName("data") val data: ArrayList<TownshipList>){
    data class TownshipList(
        @field:LookupName("name") val township:String,
        @field:LookupName("id") val townshipId:Int
    )
}
