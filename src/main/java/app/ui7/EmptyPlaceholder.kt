package app.ui7

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector

/** An empty list's placeholder: its icon, title and a line under it (the groups' empty state). */
@Composable
fun EmptyPlaceholder(icon: ImageVector, title: String, subtitle: String?) = SectionHeader(icon, title, subtitle)
