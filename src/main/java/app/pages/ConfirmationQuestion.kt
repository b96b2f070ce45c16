package app.pages

/** The question a dry run asks before a change (ChurchComposables.checkConfirmation's answer). */
typealias ConfirmationQuestion = GuardQuestion
