package app.theme

/** The colour roles a theme variant may define (ChurchTheme builds its scheme from them). */
enum class ThemeRole {
    Canvas,
    Surface,
    SheetGround,
    Ink,
    AccentFill,
    Sky,
    Navy,
    DeepSurface,
}
