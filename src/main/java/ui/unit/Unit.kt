package ui.unit

// compose-ui unit names as the shrunk code uses them (ui.unit = androidx.compose.ui.unit; names-notes M4).

typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
typealias Constraints = androidx.compose.ui.unit.Constraints
