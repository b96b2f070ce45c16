package com.bribero.church.data

import android.content.Context
import androidx.datastore.preferences.preferencesDataStore

// Preferences store named "fmc" for the app's own data.
internal val Context.store by preferencesDataStore("fmc")
