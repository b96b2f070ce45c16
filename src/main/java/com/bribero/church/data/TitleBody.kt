/*
 * Serializable body that holds a single string, encoded under the key title.
 */
package com.bribero.church.data

import kotlinx.serialization.Serializable

@Serializable data class TitleBody(val title: String)
