/*
 * Shows the online giving form for an amount in cents, or only a notice when there is no ready
 * config. The card-or-bank, one-off-or-monthly and fee-cover choices live in composition state.
 * Each recomposition takes the fee from config.fee and adds it to the total when cover is on, and
 * that total labels the Give button and is what that button sends. A tap launches
 * Giving.connectCheckout in the screen's coroutine scope: a successful result goes to openAppUrl,
 * and a failure becomes a message under the form.
 */
package app.donate

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.bribero.church.data.ConnectGiveConfig
import com.bribero.church.data.Giving
import com.bribero.church.data.Localization
import kotlinx.coroutines.launch
import util.rememberChurchRepository

/**
 * Online giving of [amountCents]: card or bank (ACH), one-off or monthly, covering the processing
 * fee, then the hosted checkout page, whose URL goes to [openAppUrl]. Without a ready Connect
 * config giving in the app is closed.
 */
@Composable
fun DonationScreen(config: ConnectGiveConfig?, amountCents: Int, openAppUrl: (String) -> Unit) {
    // A missing config and one that isn't ready both end here, before any state is remembered, so
    // the choices below exist only while the config is ready.
    if (config == null || !config.ready) {
        Text(
            Localization.localized("Пожертвования через приложение пока не открыты.", "Giving in the app isn't open yet."),
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        )
        return
    }
    val repository = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    // The three choices survive recreation of the screen, while loading and errorMessage below are
    // only remembered and start again as false and null.
    var bank by rememberSaveable { mutableStateOf(false) }
    var recurring by rememberSaveable { mutableStateOf(false) }
    var cover by rememberSaveable { mutableStateOf(config.coverDefault) }
    var loading by remember { mutableStateOf(false) }
    var errorMessage by remember { mutableStateOf<String?>(null) }
    // The church's default applies again whenever it changes on the server.
    LaunchedEffect(config.coverDefault) { cover = config.coverDefault }
    // This is recomputed on every recomposition, so switching between card and bank changes the
    // fee, the cover text and the button's total together.
    val fee = config.fee(amountCents, bank)
    // With cover on, the fee is added: 2500 cents with a fee of 103 gives 2603, and with cover off
    // the total stays 2500.
    val total = amountCents + if (cover) fee else 0
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            // Each row shows one Boolean as a pair of radio choices, so exactly one of each pair
            // is selected.
            Choice(Localization.localized("Карта", "Card"), !bank) { bank = false }
            Choice(Localization.localized("Банк (ACH)", "Bank (ACH)"), bank) { bank = true }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
            Choice(Localization.localized("Один раз", "One time"), !recurring) { recurring = false }
            Choice(Localization.localized("Ежемесячно", "Monthly"), recurring) { recurring = true }
        }
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The fee is shown even while the switch is off, so the giver sees what covering it
            // would add.
            Text(
                Localization.localized(
                    "Добавить " + Giving.giftDollars(fee) + ", чтобы церковь получила " + Giving.giftDollars(amountCents),
                    "Add " + Giving.giftDollars(fee) + " so the church receives " + Giving.giftDollars(amountCents),
                ),
                style = MaterialTheme.typography.bodyMedium,
                modifier = Modifier.weight(1f),
            )
            Switch(checked = cover, onCheckedChange = { cover = it })
        }
        // Setting loading first disables the button until the launched call ends, so repeated taps
        // start no second checkout, and the old error is cleared for the new attempt.
        Button(
            onClick = {
                loading = true
                errorMessage = null
                scope.launch {
                    // The total sent already holds the fee when cover is on, and the cover flag
                    // goes with it. The String of a successful result is passed to openAppUrl.
                    Giving.connectCheckout(repository, total, bank, recurring, cover)
                        .onSuccess(openAppUrl)
                        .onFailure {
                            errorMessage = Localization.localized(
                                "Не получилось открыть оплату. Попробуйте снова.",
                                "Couldn't open checkout. Try again.",
                            )
                        }
                    // This runs after success and failure alike, so the button is enabled again
                    // either way.
                    loading = false
                }
            },
            // Less than a dollar can't be given.
            enabled = !loading && amountCents >= 100,
            shape = RoundedCornerShape(14.dp),
            modifier = Modifier.fillMaxWidth().height(52.dp),
        ) {
            Text(Localization.localized("Пожертвовать ", "Give ") + Giving.giftDollars(total))
        }
        Text(
            if (bank) {
                Localization.localized("Банк подтверждается сразу. Зачисление за 3–5 дней.", "Your bank is verified instantly. Settles in 3–5 days.")
            } else {
                Localization.localized("Деньги поступают на счёт церкви.", "The money goes to the church's account.")
            },
            style = MaterialTheme.typography.bodySmall,
            color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
        )
        // A failure message stays until the next tap clears it.
        errorMessage?.let { Text(it, color = MaterialTheme.colorScheme.error, style = MaterialTheme.typography.bodySmall) }
    }
}

/**
 * Makes the whole row one radio-button target: the row's selectable handles the tap and carries
 * the role, and the RadioButton's null onClick leaves it only showing the state.
 */
@Composable
private fun Choice(label: String, selected: Boolean, onSelect: () -> Unit) {
    Row(
        Modifier.selectable(selected = selected, role = Role.RadioButton, onClick = onSelect),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = null)
        Text(label)
    }
}
