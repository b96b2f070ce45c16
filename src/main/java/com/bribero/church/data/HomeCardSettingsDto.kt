package com.bribero.church.data

/** The cached and wire form of the home card settings is [HomeCardSettings] itself. */
typealias HomeCardSettingsDto = HomeCardSettings
