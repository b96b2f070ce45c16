package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// 사진첩
@Serializable
data class ChurchAlbum(
    val key: String,
    val name: String,
    @SerialName("photo_count") val photoCount: Int = 0,
    @SerialName("created_at") val createdAt: Long? = null,
    val cover: ChurchAlbumPhoto? = null,
)
