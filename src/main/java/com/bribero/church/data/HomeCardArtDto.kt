package com.bribero.church.data

/** The cached and wire form of the home card art is [HomeCardArt] itself. */
typealias HomeCardArtDto = HomeCardArt
