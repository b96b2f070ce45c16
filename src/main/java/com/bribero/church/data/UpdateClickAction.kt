package com.bribero.church.data

import android.content.Context

/** An R8-merged click action holding a context; [kind] 1: "Update" on the update banner opens the church download. */
class UpdateClickAction(private val context: Context, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            1 -> UpdateChecker.open(context)
        }
    }
}
