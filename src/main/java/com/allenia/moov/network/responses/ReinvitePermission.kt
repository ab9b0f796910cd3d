package com.allenia.moov.network.responses

import unnamed.LookupName

/**
 * permissionApproved is a non-null Boolean, so there is no third state for a missing key in this
 * type.
 */
data class ReinvitePermission(
    @LookupName("permission_approved")
    val permissionApproved: Boolean
)
