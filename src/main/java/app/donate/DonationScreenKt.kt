/*
 * Builds the donation screen's Compose pieces: an amount chooser, a final card that can add a fee
 * to the amount, a tappable PayPal row and a link card. The caller owns the amount state, and
 * AmountChooser only reports taps and filtered text through its callbacks. DonationCard gets the
 * fee from config.fee(amount, agreed), adds it when cover is checked, and hands agreed to open
 * when the payment row is tapped. ContentColumn gives three of these pieces the same card look.
 * openInCustomTab turns a URL into a view intent with custom-tab extras and launches it, dropping
 * any failure.
 */
package app.donate

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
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
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bribero.church.data.ConnectGiveConfig
import com.bribero.church.data.Localizer
import icons.PaymentIcon
import app.theme.ChurchTheme
import theme.churchAccentColor
import theme.churchBorderColor
import app.theme.churchCard
import util.rememberChurchRepository
import vectors.OpenIcon

/** Preset donation amounts. */
val presetAmounts = listOf(1_000, 2_500, 5_000, 10_000)

/** Step 1: a single large amount field plus preset chips. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AmountChooser(
    selectedAmount: Int,
    custom: String,
    onPreset: (Int) -> Unit,
    onCustom: (String) -> Unit,
) {
    // Theme colors shared by the text field and the preset chips.
    val colors = ChurchTheme.colors()
    ContentColumn {
        Text(Localizer.localized("Пожертвование", "Donation"),
            modifier = Modifier.padding(0.dp))
        // Typed text reaches onCustom with every non-digit removed and then cut to eight
        // characters, so "1 500 ₽" becomes "1500". Mapping that text to selectedAmount is left to
        // the caller.
        Spacer(Modifier)
        // Large numeric field — the amount you'll give.
        OutlinedTextField(
            value = custom,
            onValueChange = { v -> onCustom(v.filter { it.isDigit() }.take(8)) },
            label = { Text(Localizer.localized("Сумма (₽)", "Amount (₽)")) },
            singleLine = true,
            keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number),
            textStyle = TextStyle(fontSize = 20.sp, fontWeight = FontWeight.Bold),
            shape = RoundedCornerShape(14.dp),
            colors = OutlinedTextFieldDefaults.colors(
                unfocusedBorderColor = colors.border,
                focusedBorderColor = colors.accent,
                unfocusedContainerColor = colors.bg,
                focusedContainerColor = colors.bg,
                unfocusedLabelColor = colors.mutedText,
                focusedLabelColor = colors.accent,
                cursorColor = colors.accent,
                unfocusedTextColor = colors.text,
                focusedTextColor = colors.text,
            ),
            modifier = Modifier.fillMaxWidth(),
        )
        // Chips wrap onto a new line when the width runs out, with 8dp gaps both ways.
        FlowRow(
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            modifier = Modifier.fillMaxWidth(),
        ) {
            // One chip per preset, in list order. A tap only reports the value through onPreset;
            // updating the field text is up to the caller.
            for (p in presetAmounts) {
                // A chip is highlighted only when both the amount and the field text match it.
                // With preset 2500, custom "2500" highlights it, but "02500" or "25000" highlights
                // no chip even if selectedAmount is 2500.
                val selected = selectedAmount == p && custom == p.toString()
                Box(
                    modifier = Modifier.clickable(onClick = { onPreset(p) })
                        .background(
                        if (selected) colors.accent else colors.surface,
                        RoundedCornerShape(12.dp)
                    ).border(
                        1.dp,
                        if (selected) colors.accent else colors.border,
                        RoundedCornerShape(12.dp)
                    ).padding(horizontal = 16.dp, vertical = 10.dp),
                ) {
                    // The label switches to the on-primary text color when selected, so it stays
                    // readable on the accent fill.
                    Text(
                        "$p ₽", fontWeight = FontWeight.SemiBold,
                        color = if (selected) colors.textOnPrimary else colors.text,
                    )
                }
            }
        }
    }
}

/**
 * Final step:
 * the gift total with the optional fee cover, and the payment choice.
 */
@Composable
fun DonationCard(config: ConnectGiveConfig, amount: Int, open: (Boolean) -> Unit) {
    val repo = rememberChurchRepository()
    val scope = rememberCoroutineScope()
    // Saved across recreation. It is only read here, as an input to config.fee and as the value
    // passed to open.
    var agreed by rememberSaveable { mutableStateOf(false) }
    // Starts checked only when coverDefault is exactly true; false or null start unchecked.
    var cover by rememberSaveable { mutableStateOf(config.coverDefault == true) }
    var bankVerified by remember { mutableStateOf(false) }
    // Kept with remember rather than rememberSaveable, so a message is lost when the screen is
    // recreated.
    var error by remember { mutableStateOf<String?>(null) }
    // Default "cover the fee" comes from the church config; the donor can still toggle it off.
    val defaultCover = config.coverDefault
    // Starts equal to defaultCover, so the effect below changes nothing on first composition.
    // Being saved, it lets a restored screen compare against the default it already applied.
    var appliedDefault by rememberSaveable { mutableStateOf(defaultCover) }
    // Runs on entering composition and whenever the config default changes. A default that differs
    // from the last one applied overwrites the current choice when non-null; a choice restored by
    // rememberSaveable is kept, and null leaves it as is.
    LaunchedEffect(defaultCover) {
        // Comparing with the last applied value keeps an unchanged default from undoing the
        // donor's own toggle.
        if (defaultCover != appliedDefault) {
            appliedDefault = defaultCover
            config.coverDefault?.let { cover = it }
        }
    }
    // The fee depends on amount and on agreed; how it is derived is decided by ConnectGiveConfig.
    val fee = config.fee(amount, agreed)
    // Cover the fee → the fee is added on top of the amount.
    val gift = amount + (if (cover) fee else 0)
    ContentColumn {
        // Shows the total after cover. With amount 2500 and fee 75, it shows "2575 ₽" when checked
        // and "2500 ₽" when unchecked.
        Text("$gift ₽", fontWeight = FontWeight.Bold)
        Row(verticalAlignment = Alignment.CenterVertically) {
            Checkbox(checked = cover, onCheckedChange = { cover = it })
            // The fee is shown next to the checkbox whether or not it is being added.
            Text("+$fee ₽")
        }
        // Appears only while error is non-null, between the fee row and the payment choice.
        error?.let { Text(it, color = MaterialTheme.colorScheme.error) }
        // The payment choice.
        PaymentMethodSection(onOpen = { open(agreed) })
    }
}

/** Shared card chrome for the donation screen. */
@Composable
fun ContentColumn(content: @Composable () -> Unit) {
    // Full-width card with a 20dp rounded border and 16dp inner padding.
    Column(
        modifier = Modifier.fillMaxWidth()
            .churchCard(20.dp, MaterialTheme.colorScheme.surface, churchBorderColor(), true)
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        // Children are stacked with 12dp between them and aligned to the start edge.
        content()
    }
}

/**
 * Clickable PayPal row: icon badge, title, a note that card payments carry no fee
 * for the church, and a trailing arrow.
 */
@Composable
fun PaymentMethodSection(onOpen: () -> Unit) {
    // The whole row is one click target. Role.Button makes accessibility services announce it as a
    // button.
    Row(
        modifier = Modifier.fillMaxWidth()
            .churchCard(20.dp, MaterialTheme.colorScheme.surface, churchBorderColor(), true)
            .clickable(role = Role.Button, onClick = onOpen)
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Circle badge: the accent color at 12% alpha behind an accent-tinted icon.
        Box(
            modifier = Modifier.size(34.dp)
                .background(churchAccentColor().copy(alpha = 0.12f), CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // Decorative, so it has no content description; the row's texts describe it instead.
            Icon(
                PaymentIcon,
                contentDescription = null,
                modifier = Modifier.size(18.dp),
                tint = churchAccentColor(),
            )
        }
        Spacer(Modifier.width(12.dp))
        // Takes all leftover width, which pushes the trailing arrow to the far end.
        Column(modifier = Modifier.weight(1f)) {
            Text("PayPal", fontWeight = FontWeight.SemiBold)
            Text(
                Localizer.localized("Картой, без комиссии для церкви.", "By card \u2014 no fee to the church."),
                color = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.6f),
                style = MaterialTheme.typography.labelMedium,
            )
        }
        // Muted trailing arrow, also decorative.
        Icon(
            OpenIcon,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onSurface.copy(alpha = 0.35f),
        )
    }
}

/** Card with a link item that opens [url] in a custom tab. */
@Composable
fun ExternalLinkItem(url: String?, name: String) {
    val context = LocalContext.current
    val colors = ChurchTheme.colors()
    var opened by remember { mutableStateOf(false) }
    ContentColumn {
        Text(
            name,
            color = colors.accent,
            modifier = Modifier.padding(0.dp).clickable(enabled = url != null) {
                url?.let {
                    opened = true
                    openInCustomTab(context, it)
                }
            },
        )
    }
}

/**
 * Opens [url] in a Chrome Custom Tab, building the intent by hand from the custom-tabs extras:
 * an empty session, the toolbar color and the share state. Launch failures are ignored.
 */
fun openInCustomTab(context: Context, url: String) {
    // Uri.parse does not validate, so a malformed URL only fails when the activity is started.
    val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
    val customTabExtras = Bundle().apply {
        // Under the custom-tabs protocol, the session key being present, even with a null binder,
        // asks a supporting browser to open a custom tab. Other handlers treat it as a plain view
        // intent.
        putBinder("android.support.customtabs.extra.SESSION", null)
    }
    viewIntent.putExtras(customTabExtras)
    // The toolbar color is sent as an ARGB int.
    viewIntent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", Color(0xFF142D3E).toArgb())
    viewIntent.putExtra("androidx.browser.customtabs.extra.SHARE_STATE", 2)
    // Needed because the context may not be an Activity; starting an activity from another kind of
    // context requires a new task.
    viewIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    // Any launch failure, such as no app handling the URL, is dropped silently, and the user sees
    // nothing.
    runCatching {
        context.startActivity(viewIntent)
    }
}
