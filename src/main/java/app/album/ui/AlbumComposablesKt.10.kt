package app.album.ui

import V.z3_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.church.ui.EditGroupFormSheet
import app.church.ui.FormCard
import app.church.ui.LoadingIndicator
import app.church.ui.rememberChurchRepository
import app.church.ui.showSectionHeader
import app.church.ui3.FormTarget
import app.donate.EmptyMarker
import app.parsing.KeyValue
import app.parsing.ParsedItem
import com.bribero.church.data.GroupForm
import com.bribero.church.data.GroupSummary
import com.bribero.church.data.localized

// Splits a value into ','-separated items, each with optional ';'-separated key=value parameters.
fun parsePairs(value: String?): List<ParsedItem> {
    var result: List<ParsedItem> = emptyList()
    if (value != null) {
        // Both lists are lazy, so null, empty input and items without parameters return
        // emptyList() with no allocation.
        val items = lazy(LazyThreadSafetyMode.NONE) { ArrayList<ParsedItem>() }
        var index = 0
        while (index <= value.lastIndex) {
            val pairs = lazy(LazyThreadSafetyMode.NONE) { ArrayList<KeyValue>() }
            var pairEnd: Int? = null
            var i = index
            itemLoop@ while (true) {
                if (i <= value.lastIndex) {
                    when (value[i]) {
                        ',' -> {
                            // The item text ends at its first ';' or at this comma; index then
                            // moves past the comma.
                            items.value.add(ParsedItem(trimmedSubstring(index, value, pairEnd ?: i), if (pairs.isInitialized()) pairs.value else emptyList()))
                            i++
                        }
                        ';' -> {
                            // Only the first ';' sets pairEnd, so the item text stops before its
                            // parameters and later ';' leave it in place.
                            if (pairEnd == null) pairEnd = i
                            i++
                            var keyEnd = i
                            while (true) {
                                if (keyEnd > value.lastIndex) {
                                    addPair(pairs, value, i, keyEnd, "")
                                    break
                                }
                                val kc = value[keyEnd]
                                if (kc == ',' || kc == ';') {
                                    addPair(pairs, value, i, keyEnd, "")
                                    break
                                }
                                if (kc != '=') {
                                    keyEnd++
                                    continue
                                }
                                val valueStart = keyEnd + 1
                                val (nextKeyEnd, nextValue) = run {
                                    // A trailing '=' yields an empty value.
                                    if (value.length == valueStart) {
                                        return@run valueStart to ""
                                    }
                                    // A value counts as quoted only if '"' directly follows '='.
                                    // Example: a;k="x;y";m=1,b gives item a with k=x;y and m=1,
                                    // then item b.
                                    if (value[valueStart] != '"') {
                                        var endV = valueStart
                                        while (endV <= value.lastIndex) {
                                            val vc = value[endV]
                                            if (vc == ',' || vc == ';') {
                                                return@run endV to trimmedSubstring(valueStart, value, endV)
                                            }
                                            endV++
                                        }
                                        return@run endV to trimmedSubstring(valueStart, value, endV)
                                    }
                                    // keyEnd + 2 skips the '=' and the opening quote.
                                    var endV = keyEnd + 2
                                    val vBuilder = StringBuilder()
                                    while (endV <= value.lastIndex) {
                                        val vc = value[endV]
                                        if (vc == '"') {
                                            // A quote closes the value only when followed by spaces and then ';' or the end
                                            var k2 = endV + 1
                                            while (k2 < value.length && value[k2] == ' ') k2++
                                            if (k2 == value.length || value[k2] == ';') {
                                                return@run (endV + 1) to vBuilder.toString()
                                            }
                                        }
                                        if (vc == '\\' && endV < value.lastIndex - 2) {
                                            vBuilder.append(value[endV + 1])
                                            endV += 2
                                            continue
                                        }
                                        vBuilder.append(vc)
                                        endV++
                                    }
                                    // Unterminated quote: keep the opening quote in the value
                                    endV to ("\"" + vBuilder.toString())
                                }
                                addPair(pairs, value, i, keyEnd, nextValue)
                                // Resumes at the ',' or ';' after an unquoted value, or just past
                                // a closing quote; spaces before the next ';' pass through the
                                // else branch.
                                i = nextKeyEnd
                                continue@itemLoop
                            }
                            // The key hit ',', ';' or the end with no '=', so it was stored with
                            // an empty value; parsing resumes at that delimiter, which ends the
                            // item or starts the next pair.
                            i = keyEnd
                            continue@itemLoop
                        }
                        else -> {
                            i++
                            continue@itemLoop
                        }
                    }
                } else {
                    items.value.add(ParsedItem(trimmedSubstring(index, value, pairEnd ?: i), if (pairs.isInitialized()) pairs.value else emptyList()))
                }
                index = i
                break
            }
        }
        if (items.isInitialized()) {
            result = items.value
        }
    }
    return result
}

@Composable
fun showGroupForms(group: GroupSummary, expanded: Boolean) {
    val repo = rememberChurchRepository()
    var forms by remember(group.id) { mutableStateOf<List<GroupForm>>(emptyList()) }
    var isLoaded by remember(group) { mutableStateOf(false) }
    var error by remember { mutableStateOf<Int?>(null) }
    var showAddGroupForm  by remember { mutableStateOf(false) }
    // Bumped by the dialog and sheet callbacks only to force a refetch.
    val refreshTrigger = remember { mutableIntStateOf(0) }
    // Reruns when the group id changes or refreshTrigger is bumped; isLoaded is not reset, so the
    // current list stays shown while reloading.
    LaunchedEffect(group.id, refreshTrigger.intValue) {
        forms = repo.getGroupForms(group.id)
        isLoaded = true
    }

    Column(Modifier.fillMaxSize()) {
        if (expanded) {
            z3_2.k({ showAddGroupForm = !showAddGroupForm }, Modifier.padding(horizontal = 8.dp)) {
                Text("➕ Add Group Form")
            }
        }
        when {
            !isLoaded -> LoadingIndicator()
            forms.isEmpty() -> showSectionHeader(EmptyMarker,
                title = localized("Пока нет форм", "No forms yet"),
                body = localized(
                    "Когда группа опубликует форму, она появится здесь.",
                    "When this group publishes a form, it will appear here."
                )
            )
            else -> LazyColumn(
                Modifier.fillMaxSize(),
                contentPadding = PaddingValues(12.dp, 8.dp, 12.dp, 8.dp),
                verticalArrangement = Arrangement.spacedBy(12.dp)
            ) {
                // Storing the form id opens the dialog below.
                items(forms) { form -> FormCard(form, expanded, onClick = { error = form.id }) }
            }
        }
    }
    error?.let {
        // The first callback just closes; the second also reloads; the last reloads and keeps the
        // dialog open.
        showDialog(
            it,
            { error = null },
            { error = null; refreshTrigger.intValue++ },
            expanded,
            { refreshTrigger.intValue++ }
        )
    }
    if (showAddGroupForm) {
        // The sheet targets only this group; saving reloads the list.
        EditGroupFormSheet(existing = listOf(FormTarget(group.id, group.displayName)), onDismiss = { showAddGroupForm = false }, onSaved = { refreshTrigger.intValue++ })
    }
}

fun addPair(pairs: Lazy<ArrayList<KeyValue>>, value: String, start: Int, end: Int, paramValue: String) {
    val key = trimmedSubstring(start, value, end)
    // Empty keys, as from ";;" or ";=x", are dropped, though a value after them is still consumed.
    if (key.isEmpty()) {
        return
    }
    pairs.value.add(KeyValue(key, paramValue))
}
