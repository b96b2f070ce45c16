package com.bribero.church.data

/** The streak counts under the name the week's stats sheet uses. */
typealias YouthStreak = YouthStreaks
