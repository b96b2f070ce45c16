package com.bribero.church.data

data class Failed(val problem: FailureReason) : ChurchMarker
