package com.bribero.church.data

/** The youth prayer calls of YouthApi2.kt, as the prayer jobs call them. */
object YouthPrayerApi {
    suspend fun youthPray(api: ApiContext, id: Int): Result<YouthPrayer> = com.bribero.church.data.youthPray(api, id)
}
