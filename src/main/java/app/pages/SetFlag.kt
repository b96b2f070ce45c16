package app.pages

import androidx.compose.runtime.MutableState

/** Sets a loading or saving flag (the home-card savers clear theirs with it). */
internal fun MutableState<Boolean>.setFlag(value: Boolean) {
    this.value = value
}
