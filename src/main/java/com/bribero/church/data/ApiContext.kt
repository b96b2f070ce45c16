package com.bribero.church.data

/** The repository under the name the API helpers take it by. */
typealias ApiContext = ChurchRepository

/** The repository under the name the youth and presence calls extend. */
typealias ApiClient = ChurchRepository
