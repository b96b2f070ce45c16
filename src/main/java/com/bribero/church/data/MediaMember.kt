/*
 * Plain member record, not serializable, pairing a display name with an avatar version.
 */
package com.bribero.church.data

data class MediaMember(val id: Int, val displayName: String, val avatarVersion: Int)
