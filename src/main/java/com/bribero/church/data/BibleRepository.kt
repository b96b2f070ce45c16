package com.bribero.church.data

import android.content.Context

/** The bundled Bible text the reader and the verse widget read; built once by the Application. */
class BibleRepository(context: Context) {
    private val appContext = context.applicationContext
}
