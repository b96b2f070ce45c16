package com.bribero.church.data

/** The preset a page is set to; its key is sent as the preset name. */
typealias PageKey = Visibility
