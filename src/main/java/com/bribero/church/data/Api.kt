package com.bribero.church.data

/** The API calls' receiver as the screens name it: the app's [ChurchRepository] (see [ApiContext]). */
typealias Api = ChurchRepository
