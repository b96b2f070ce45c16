package com.bribero.church.data

/** The live-service alarms the widget refresh syncs from the church's services. */
typealias ServiceAlarms = LiveServiceNotifier
