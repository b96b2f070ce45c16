package com.bribero.church.data

/** An in-app destination a deep link opens: the same type as [UrlScheme]. */
typealias Dest = UrlScheme
