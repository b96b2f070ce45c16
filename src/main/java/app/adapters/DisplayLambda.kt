/*
 * Wraps an action, name and kind as a function over PlanReading; whatever the kind, it calls
 * display with the stored action and name.
 */
package app.adapters

import com.bribero.church.data.PlanReading

class DisplayLambda(private val action: (String) -> String, private val name: String, private val kind: Int) :
    (PlanReading) -> Any? {
    override fun invoke(it: PlanReading): Any? =
        when (kind) {
            0 ->  it.display(action, name)
            else -> it.display(action, name)
        }
}
