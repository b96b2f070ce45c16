package com.bribero.church.data

import kotlinx.serialization.Serializable

/**
 * 홈 레이아웃 설정.
 *
 * @property style 보기 방식(기본값 `fan`).
 * @property sort 정렬 순서(기본값 `standard`).
 */
@Serializable
data class HomeLayout(
    val style: String = "fan",
    val sort: String = "standard",
)
