/*
 * Adapts a one-argument call into a call on a stored function, with the integer kind choosing how
 * the argument, function and source are cast. For most kinds the argument is a numeric index into
 * source, and only the element found there reaches function. Kinds 1, 23 and 25 pass the index
 * along with the element, and kind 20 uses no index. A kind that does not match the real types of
 * function and source fails with ClassCastException, and an index outside the list throws
 * IndexOutOfBoundsException.
 */
package app.adapters

import app.feed.ContentLambda
import app.items.ItemContent
import app.keys.KeySelector2
import app.lists.IndexedItemContent
import app.pages.KeyExtractor
import app.pages.MappedSuspendFunction
import app.ui.churchscreens.ScreenItemContent
import app.ui7.KeySelector

/**
 * Looks up the item at the given index in [source] and passes it to [function];
 * [kind] selects how [function] and [source] are treated.
 */
class LambdaAdapter(
    val function: Function<*>,
    val source: Any,
    val kind: Int
) : (Any?) -> Any? {
    /**
     * Every kind except 20 needs p1 to be a Number, and toInt truncates it, so 2.9 selects index
     * 2.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // Kind 0 casts source to ArrayList, so any other List implementation fails here even
            // if it holds the element.
            0 -> (function as KeySelector).invoke((source as ArrayList<Any?>)[(p1 as Number).toInt()])
            1 -> {
                // The index is converted once, so the value passed to the function is the same one
                // used for the lookup.
                val index = (p1 as Number).toInt()
                (function as IndexedItemContent).invoke(index, (source as List<Any?>)[index])
            }
            // Kinds 2 to 5 all pass the element to a ContentLambda, and only kind 3 demands an
            // ArrayList source.
            2 -> (function as ContentLambda).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            3 -> (function as ContentLambda).invoke((source as ArrayList<Any?>)[(p1 as Number).toInt()])
            4 -> (function as ContentLambda).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            5 -> (function as ContentLambda).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            6 -> (function as ScreenItemContent).invoke((source as ArrayList<Any?>)[(p1 as Number).toInt()])
            // Kinds 7 to 19 behave identically.
            7 -> (function as ItemContent).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            8 -> (function as ItemContent).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            9 -> (function as ItemContent).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            10 -> (function as ItemContent).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            11 -> (function as ItemContent).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            12 -> (function as ItemContent).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            13 -> (function as ItemContent).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            14 -> (function as ItemContent).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            15 -> (function as ItemContent).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            16 -> (function as ItemContent).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            17 -> (function as ItemContent).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            18 -> (function as ItemContent).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            19 -> (function as ItemContent).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            20 -> {
                // Kind 20 needs a String argument. It hands the string to function first and then
                // runs source as a no-argument callback.
                val tab = p1 as String
                (function as (String) -> Unit).invoke(tab)
                (source as () -> Unit).invoke()
                // The branch yields Unit whatever the two calls return.
                Unit
            }
            // Kinds 21 and 22 share this path, and kind 24 differs only in requiring an ArrayList.
            21 -> (function as KeySelector2).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            22 -> (function as KeySelector2).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            23 -> {
                val index = (p1 as Number).toInt()
                (function as IndexedItemContent).invoke(index, (source as List<Any?>)[index])
            }
            24 -> (function as KeySelector2).invoke((source as ArrayList<Any?>)[(p1 as Number).toInt()])
            25 -> {
                val index = (p1 as Number).toInt()
                (function as MappedSuspendFunction).invoke(index, (source as List<Any?>)[index])
            }
            // Kinds 26 to 28 and every unlisted value, including negative ones, take this same
            // KeyExtractor path.
            26 -> (function as KeyExtractor).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            27 -> (function as KeyExtractor).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            28 -> (function as KeyExtractor).invoke((source as List<Any?>)[(p1 as Number).toInt()])
            else -> (function as KeyExtractor).invoke((source as List<Any?>)[(p1 as Number).toInt()])
        }
    }
}
