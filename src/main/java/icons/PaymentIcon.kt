package icons

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Payment
import androidx.compose.ui.graphics.vector.ImageVector

/** The card-payment icon of the giving rows. */
val PaymentIcon: ImageVector get() = Icons.Filled.Payment
