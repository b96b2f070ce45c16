@file:JvmName("ScopeJoins")

package app.compose.scope

/** foundation-layout's ColumnScope (the receiver of a column's content). */
typealias ColumnScope2 = androidx.compose.foundation.layout.ColumnScope
