/*
 * Builds the giving section in one scrolling column. It refreshes the giving configuration from
 * the repository and works out the amount in cents from either a preset chip or a typed
 * whole-dollar sum. That amount goes, with the connect config, to DonationScreen, whose checkout
 * URL opens through openInCustomTab. Below that, the other giving methods from
 * GiveConfigStore.config appear only when that config is enabled and has at least one of them
 * turned on.
 */
package app.donate

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import com.bribero.church.data.GiveConfigStore
import com.bribero.church.data.Giving
import com.bribero.church.data.Localizer
import util.rememberChurchRepository

/**
 * The Giving section: an amount (a preset or typed in dollars), online giving through the hosted
 * checkout page (opened in a custom tab), then the church's other ways to give.
 */
@Composable
fun GivingPage() {
    val context = LocalContext.current
    val repository = rememberChurchRepository()
    // Keyed on the repository, so the refresh runs once per repository instance and runs again
    // only if that instance changes.
    LaunchedEffect(repository) { GiveConfigStore.refresh(repository) }
    // The amount starts on the second preset, and both the chosen preset and the typed text
    // survive recreation of the screen.
    var preset by rememberSaveable { mutableIntStateOf(presetAmounts[1]) }
    // Typed text becomes cents by multiplying by 100, so "25" gives 2500. Empty text falls back to
    // the preset, and text that doesn't parse gives 0, which DonationScreen's one-dollar minimum
    // keeps from being given.
    var typed by rememberSaveable { mutableStateOf("") }
    // A typed amount (whole dollars) wins over the preset chips.
    val amountCents = typed.toIntOrNull()?.times(100) ?: if (typed.isEmpty()) preset else 0
    Column(
        Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        ContentColumn {
            Text(Localizer.localized("Пожертвовать онлайн", "Give online"), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                for (p in presetAmounts) {
                    // A chip shows as selected only while nothing is typed, and tapping one clears
                    // the typed text so its preset becomes the amount.
                    FilterChip(
                        selected = typed.isEmpty() && preset == p,
                        onClick = { preset = p; typed = "" },
                        label = { Text(Giving.giftDollars(p)) },
                    )
                }
            }
            // Input keeps only digit characters, at most six of them, so the largest amount is
            // 999999 dollars, or 99999900 cents, which is within Int range.
            OutlinedTextField(
                value = typed,
                onValueChange = { v -> typed = v.filter { it.isDigit() }.take(6) },
                label = { Text(Localizer.localized("Другая сумма ($)", "Other amount ($)")) },
                singleLine = true,
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
                modifier = Modifier.fillMaxWidth(),
            )
            // The connect config is passed as it is, null included, and DonationScreen decides
            // whether giving is open.
            DonationScreen(GiveConfigStore.connect, amountCents) { url -> openInCustomTab(context, url) }
        }
        val other = GiveConfigStore.config
        if (other != null && other.enabled && (other.paypal || other.zelle)) {
            Text(Localizer.localized("Другие способы", "Other ways to give"), fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleMedium)
            if (other.zelle) {
                // The name follows the handle in parentheses only when it isn't blank.
                ExternalLinkItem(null, "Zelle: " + other.zelleHandle + if (other.zelleName.isNotBlank()) " (" + other.zelleName + ")" else "")
            }
            // A method that is turned on but has a blank link shows no entry.
            if (other.paypal && other.paypalUrl.isNotBlank()) {
                PaymentMethodSection(onOpen = { openInCustomTab(context, other.paypalUrl) })
            }
        }
    }
}
