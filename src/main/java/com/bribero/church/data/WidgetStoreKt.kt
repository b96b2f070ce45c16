/*
 * Provides one Preferences DataStore file named fmc_widget through a Context extension.
 */
package com.bribero.church.data

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

internal val Context.widgetStore by preferencesDataStore(name = "fmc_widget")
/**
 * Java callers reach it as widgetStoreOf(context).
 */
@JvmName("widgetStoreOf")
internal fun getWidgetStore(context: Context) = context.widgetStore
