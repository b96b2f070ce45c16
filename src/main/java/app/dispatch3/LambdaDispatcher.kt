/*
 * Maps each integer opcode to one single-argument body, so one class can stand in for many
 * different function values. ThreadDispatcher's context key uses opcode 0. The other opcodes pass
 * the argument, cast to the type that body expects, to a configuration, formatting, sorting or
 * preference call elsewhere in the app. The opcode is fixed at construction and read on every
 * invoke, and no other state is kept.
 */
package app.dispatch3

import android.content.SharedPreferences
import collections.IndexedEntry
import com.bribero.church.data.BibleRepository
import com.bribero.church.data.BodyConfig
import com.bribero.church.data.ChurchRepository
import com.bribero.church.data.ClientConfig
import com.bribero.church.data.ClientPlugin
import com.bribero.church.data.DisplayItem
import com.bribero.church.data.HeaderConfig
import com.bribero.church.data.HomeCardStore
import com.bribero.church.data.HomeDoorSorter
import com.bribero.church.data.HomeDoorSorter.HomeDoorMatch
import com.bribero.church.data.ItemFormatter
import com.bribero.church.data.JsonConfig
import com.bribero.church.data.ListTransforms
import com.bribero.church.data.LoggingPlugin
import com.bribero.church.data.OfflinePageCache
import com.bribero.church.data.ParserConfig
import com.bribero.church.data.Post
import com.bribero.church.data.RequestConfig
import com.bribero.church.data.ResponsePlugin
import com.bribero.church.data.RetryPlugin
import com.bribero.church.data.TimeoutPlugin
import com.bribero.church.data.UiPreferences
import com.bribero.church.data.ValidationRules
import com.bribero.church.data.ValueFormatter
import config.ConfigBuilder
import plugins.PluginBuilder
import plugins.PluginHooks
import request.RequestSettings
import timeout.TimeoutSettings
import validation.RequestValidationHook
import validation.ResponseValidationHook
import validation.ValidationConfig
import validation.ValidationEntry
import kotlin.coroutines.CoroutineContext

/** Shared function object; [opcode] selects which body runs. */
class LambdaDispatcher(
    @JvmField val opcode: Int,
) : (Any?) -> Any? {
    /**
     * The input is cast without a check, so a value of the wrong type for the opcode throws
     * ClassCastException rather than returning null.
     */
    override fun invoke(input: Any?): Any? {
        return when (opcode) {
            // This is the transform of ThreadDispatcher.key. It returns the element when it is a
            // ThreadDispatcher and null otherwise, and get and minusKey use that result to decide
            // whether the key matches.
            0 -> {
                val element = input as CoroutineContext.Element
                element as? ThreadDispatcher
            }

            1 -> ChurchRepository.configureValidation(input as ValidationConfig)

            2 -> ClientConfig.configure(input as ConfigBuilder)

            3 -> ClientPlugin.setup(input as PluginBuilder)

            4 -> BibleRepository.configure(input as ConfigBuilder)

            5 -> HomeCardStore.labelOf(input as IndexedEntry)

            6 -> HomeCardStore.itemsOf(input as IndexedEntry)

            7 -> RequestConfig.configure(input as ConfigBuilder)

            8 -> HeaderConfig.configure(input as ConfigBuilder)

            9 -> ValidationRules.configure(input as ValidationConfig)

            10 -> ListTransforms.transform(input as List<*>)

            11 -> HomeDoorSorter.secondaryKey(input as HomeDoorMatch)

            12 -> HomeDoorSorter.primaryKey(input as HomeDoorMatch)

            13 -> OfflinePageCache.configure(input as ConfigBuilder)

            14 -> ItemFormatter.format(input as DisplayItem)

            15 -> JsonConfig.configure(input as ConfigBuilder)

            16 -> ParserConfig.configure(input as ConfigBuilder)

            17 -> TimeoutPlugin.configureTimeout(input as TimeoutSettings)

            18 -> TimeoutPlugin.setup(input as PluginBuilder)

            19 -> LoggingPlugin.setup(input as PluginBuilder)

            20 -> UiPreferences.writeDefaults(input as SharedPreferences.Editor)

            21 -> ValueFormatter.format(input as Float)

            22 -> RetryPlugin.setup(input as PluginBuilder)

            23 -> ResponsePlugin.configureValidation(input as ValidationConfig)

            24 -> ResponsePlugin.configureRequest(input as RequestSettings)

            25 -> BodyConfig.configure(input as ConfigBuilder)

            26 -> {
                // Registers the request and response validation handlers on the plugin
                val builder = input as PluginBuilder
                // The plugin's config must be a ValidationConfig. Both hooks receive the same
                // validators and handlers collections, so request and response validation work
                // from the same lists.
                val config = builder.pluginConfig as ValidationConfig
                val validators = config.validators
                val handlers = config.handlers
                builder.on(PluginHooks.requestHook, RequestValidationHook(null, builder, validators, handlers))
                builder.on(PluginHooks.responseHook, ResponseValidationHook(null, builder, validators, handlers))
                Unit
            }

            27 -> {
                val entry = input as ValidationEntry
                // Returns the string form of the entry's item, not of the entry itself.
                entry.item.toString()
            }

            28 -> {
                val post = input as Post
                // Returns a new Post with one more comment and leaves the input unchanged.
                post.copy(commentCount = post.commentCount + 1)
            }

            else -> {
                // Any opcode not listed above, including negative ones, lands here and removes one
                // comment. The count floors at zero: a post with commentCount 0 gives -1, which is
                // stored as 0.
                val post = input as Post
                val count = post.commentCount - 1
                post.copy(commentCount = if (count < 0) 0 else count)
            }
        }
    }
}
