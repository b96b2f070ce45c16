package com.bribero.church.data

/** One row of `GET /api/profile/social`: the same type as [LinkedMethod]. */
typealias LinkedMethodBody = LinkedMethod
