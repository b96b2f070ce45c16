/*
 * A roster action that carries only a page key; equality compares that key.
 */
package app.pages

data class PageWording(val key: String) : RosterAction
