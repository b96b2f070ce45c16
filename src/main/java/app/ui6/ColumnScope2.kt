package app.ui6

/* androidx.compose.foundation.layout.ColumnScope (the receiver of Card content) under a readable made-up name. */
typealias ColumnScope2 = androidx.compose.foundation.layout.ColumnScope
