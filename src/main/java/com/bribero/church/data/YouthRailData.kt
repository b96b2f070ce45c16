package com.bribero.church.data

/** What the youth page's rail counts: open prayers, people here now and questions asked. */
data class YouthRailData(val prayers: Int, val here: Int, val questions: Int)
