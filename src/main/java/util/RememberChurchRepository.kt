package util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import com.bribero.church.FmcApplication
import com.bribero.church.data.ChurchRepository

/** The application's one repository, for screens that call the server themselves. */
@Composable
fun rememberChurchRepository(): ChurchRepository {
    val context = LocalContext.current
    return remember(context) { (context.applicationContext as FmcApplication).api }
}
