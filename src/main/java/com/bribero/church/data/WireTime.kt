package com.bribero.church.data

/** Local date-times to the server's UTC wire form (`…Z`), under the name the post calls use. */
typealias WireTime = TimestampConverter
