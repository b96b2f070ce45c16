package com.bribero.church.data

/**
 * Signed-in state holding the resolved [Auth].
 */
data class SignedIn(val auth: Auth) : ChurchMarker
