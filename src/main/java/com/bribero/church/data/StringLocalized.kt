package com.bribero.church.data

/** The receiver is the Russian text; [Localizer.localized] picks it or [en] by the app's language. */
fun String.localized(en: String): String = Localizer.localized(this, en)
