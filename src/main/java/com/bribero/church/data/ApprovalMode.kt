package com.bribero.church.data

/** Approval mode identified by its wire [key]; [of] returns null for an unknown key. */
enum class ApprovalMode(val key: String) {
    LetIn("let_in"),
    KeepOff("keep_off"),
    None("none");
    /**
     * Exact key match; null or differently cased input yields null.
     */
    companion object { fun of(raw: String?) = entries.firstOrNull { it.key == raw } }
}
