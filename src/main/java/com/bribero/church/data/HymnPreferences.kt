package com.bribero.church.data

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue

/** The songbooks' settings kept on the device (SharedPreferences "hymns"): the text size of a hymn and the starred hymns. */
object HymnPreferences {
    private val scales = listOf(1f, 1.2f, 1.4f)
    private var prefs: SharedPreferences? = null

    /** The hymn text's size factor: 1, 1.2 or 1.4. */
    var textScale by mutableFloatStateOf(1f)
        private set

    /** The ids of the starred hymns. */
    var favourites by mutableStateOf<Set<String>>(emptySet())
        private set

    /** Reads the stored settings once. */
    fun load(context: Context) {
        if (prefs != null) return
        val p = context.applicationContext.getSharedPreferences("hymns", Context.MODE_PRIVATE)
        prefs = p
        textScale = p.getFloat("text_scale", 1f)
        favourites = p.getStringSet("favourites", emptySet()).orEmpty().toSet()
    }

    /** Steps the text size to the next one, after the largest back to the first. */
    fun cycleTextScale() {
        textScale = scales[(scales.indexOf(textScale) + 1) % scales.size]
        prefs?.edit()?.putFloat("text_scale", textScale)?.apply()
    }

    fun isFavourite(hymn: Hymn): Boolean = hymn.id in favourites

    /** Stars the hymn, or takes its star away. */
    fun toggleFavourite(hymn: Hymn) {
        favourites = if (hymn.id in favourites) favourites - hymn.id else favourites + hymn.id
        prefs?.edit()?.putStringSet("favourites", favourites)?.apply()
    }
}
