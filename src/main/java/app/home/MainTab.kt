package app.home

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.MenuBook
import androidx.compose.material.icons.filled.Groups
import androidx.compose.material.icons.filled.Home
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Person
import androidx.compose.ui.graphics.vector.ImageVector

/**
 * The main shell's bottom tabs, in bar order. The order is read by ordinal: BottomTabBar labels
 * them Me, Bible, Home, Psalms, Groups, and HandleAuthAction loads the profile for 0, the singing
 * plan for 3 and the feed for 4. Settings is the Me tab.
 */
enum class MainTab(val icon: ImageVector) {
    Settings(Icons.Filled.Person),
    Bible(Icons.AutoMirrored.Filled.MenuBook),
    Home(Icons.Filled.Home),
    Psalms(Icons.Filled.MusicNote),
    Groups(Icons.Filled.Groups),
}
