@file:JvmName("LayoutJoins")

package app.layout

/* compose-ui layout types, and glance's Box node, under the names the recovered code gives them. */

typealias Measurable = androidx.compose.ui.layout.Measurable
typealias MeasureResult = androidx.compose.ui.layout.MeasureResult
typealias MeasureScope = androidx.compose.ui.layout.MeasureScope

/** Glance's Box node (ComposeNode with a modifier and a contentAlignment). */
typealias BoxNode = androidx.glance.layout.EmittableBox

/** Glance's Alignment (the Box node's contentAlignment). */
typealias NodeAlignment = androidx.glance.layout.Alignment
