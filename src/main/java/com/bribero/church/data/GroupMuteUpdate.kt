package com.bribero.church.data

import kotlinx.serialization.Serializable

/** Request body that sets whether a group is muted. */
@Serializable
data class GroupMuteUpdate(val muted: Boolean)
