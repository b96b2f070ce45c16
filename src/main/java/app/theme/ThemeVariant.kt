package app.theme

/**
 * The app's theme variants (ChurchTheme rebuilds its colour scheme from the chosen one; Classic
 * keeps the base scheme). Only the constants the code names are known: their saved keys and role
 * colours are nowhere in the tree.
 */
enum class ThemeVariant {
    Classic,
    Graphite,
}
