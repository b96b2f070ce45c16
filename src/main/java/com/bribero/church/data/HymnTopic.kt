package com.bribero.church.data

/** A topic with its hymns. */
data class HymnTopic(val name: String, val hymns: List<Hymn>)
