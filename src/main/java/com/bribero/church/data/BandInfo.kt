package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 一个组织的基本信息：band_key、名字、封面、成员数。
 */
@Serializable
data class BandInfo(
    @SerialName("band_key") val bandKey: String,
    val name: String,
    val cover: String? = null,
    @SerialName("member_count") val memberCount: Int = 0,
)
