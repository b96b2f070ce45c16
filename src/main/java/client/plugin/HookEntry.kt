/*
 * Pairs a hook with the handler function that hook installs.
 */
package client.plugin

class HookEntry(
    val hook: Hook,
    val scope: Function<*>,
)
