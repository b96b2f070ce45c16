package app.glass

/** The kinds of frosted-glass surface [GlassModifiers.glass] draws; the bottom tab bar is a [Bar]. */
enum class GlassStyle {
    Bar,
}
