package com.bribero.church.data

data class NeedsApproval(val requestToken: String) : ChurchMarker
