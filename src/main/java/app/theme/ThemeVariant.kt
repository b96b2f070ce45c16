package app.theme

/**
 * The app's theme variants (ChurchTheme rebuilds its colour scheme from the chosen one; Classic
 * keeps the base scheme). Only the constants the code names are known: their role colours are
 * nowhere in the tree.
 */
enum class ThemeVariant {
    Classic,
    Graphite,
    ;

    /** The key the variant is saved under in "fmc-theme" (appTheme.variant). */
    val key: String get() = name.lowercase()
}
