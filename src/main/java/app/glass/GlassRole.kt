package app.glass

/**
 * What a glass surface is for; [glassSurface] picks its fill opacity by this order (a menu is
 * filled more than a control, so its text stays legible over the backdrop).
 */
enum class GlassRole {
    Control,
    Menu,
}
