package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import app.ui7.SectionHeader

/** An empty list's notice: its icon, title and (when given) a line under it, the groups' empty state. */
@Composable
fun EmptyStateText(icon: ImageVector, title: String, subtitle: String? = null) = SectionHeader(icon, title, subtitle)
