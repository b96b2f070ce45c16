package com.bribero.church.data

/** The repository under the name the shared-read helper extends. */
typealias API = ChurchRepository
