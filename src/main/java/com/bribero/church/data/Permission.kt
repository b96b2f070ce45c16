package com.bribero.church.data

/** A page capability (see, post, comment, manage, notify) under the name the access code uses. */
typealias Permission = Permission2
