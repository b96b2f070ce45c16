package com.bribero.church.data

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 表单里的一道自定义题。[kind] 是个开放的字符串。
 */
@Serializable
data class GroupFormField(
    val id: String,
    val label: String,
    val kind: String,
    val required: Boolean = false,
    val options: List<String> = emptyList(),
    @SerialName("admin_filled") val adminFilled: Boolean = false,
    /** 题的值，缺省为空串。 */
    val value: String = "",
    @SerialName("is_schedule") val isSchedule: Boolean = false,
    val description: String = "",
)
