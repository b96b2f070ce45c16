/*
 * Turns a report result into feedback by comparing reportState with the SentState and
 * UnavailableState instances, in that order. The sent branch writes a localized line into
 * statusMessage. The unavailable branch builds a mailto URI from localized subject and body text
 * and starts an e-mail app. The null branch writes a localized retry line. Only the e-mail path
 * touches context; the other two only set statusMessage, which the caller's UI reads.
 */
package app.ui

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import androidx.compose.runtime.MutableState
import com.bribero.church.data.DirectRoomMessage
import com.bribero.church.data.Localizer
import com.bribero.church.data.Member
import com.bribero.church.data.SendState
import com.bribero.church.data.SentState
import com.bribero.church.data.UnavailableState

/**
 * What a direct-message report's outcome does (MultiActionLambda kind 5, moved here): sent, a thank-you
 * in [statusMessage]; the server has no report route, an e-mail report to the church's address about
 * [member]'s [message]; failed (null), a try-again note.
 */
fun showDirectReportOutcome(
    reportState: SendState?,
    context: Context,
    member: Member,
    reason: String,
    message: DirectRoomMessage?,
    statusMessage: MutableState<String?>,
) {
    // Uses == against the single SentState instance, so only that object counts as sent.
    val sent = reportState == SentState.INSTANCE

    if (sent) {
        statusMessage.value = Localizer.localized(
            "Спасибо. Жалоба отправлена служителям церкви.",
            "Thank you. The report was sent to the church team."
        )
    } else if (reportState == UnavailableState.INSTANCE) {
        val memberName = member.displayName
        // A null message leaves the body section empty instead of failing the report.
        val bodySnippet = message?.body ?: ""
        val subject = Localizer.localized(
            "Жалоба на сообщение в приложении церкви",
            "Hillside app: message report"
        )
        val intentContent = Localizer.localized(
            "Отправитель: $memberName\nПричина: $reason\nСообщение:\n$bodySnippet",
            "Sender: $memberName\nReason: $reason\nMessage:\n$bodySnippet"
        )
        // Uri.encode percent-encodes subject and body, so spaces, the newlines in intentContent
        // and Cyrillic text stay intact inside the mailto query.
        val emailUri = Uri.parse(
            "mailto:reports@hillside.example?subject=" + Uri.encode(subject) +
                "&body=" + Uri.encode(intentContent)
        )

        try {
            // ACTION_SENDTO with a mailto URI asks only for apps that handle e-mail. With none
            // installed, startActivity throws ActivityNotFoundException, and the long toast below
            // replaces the composer.
            context.startActivity(Intent(Intent.ACTION_SENDTO, emailUri))
        } catch (e: ActivityNotFoundException) {
            Toast.makeText(
                context,
                Localizer.localized(
                    "Нет почтового приложения. Напишите на reports@hillside.example.",
                    "No e-mail app found. Write to reports@hillside.example."
                ),
                Toast.LENGTH_LONG
            ).show()
        }
    } else {
        // Only null reaches the retry note. Any state other than the two instances checked above
        // throws NoWhenBranchMatchedException instead of being shown.
        if (reportState != null) {
            throw NoWhenBranchMatchedException()
        }
        statusMessage.value = Localizer.localized(
            "Не удалось отправить жалобу. Попробуйте ещё раз.",
            "Couldn't send the report. Please try again."
        )
    }
}
