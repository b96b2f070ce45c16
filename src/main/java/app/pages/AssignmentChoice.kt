package app.pages

/** The roles (primary) and groups (secondary) chosen for a person being added: the add-person form's [StateHolder]. */
typealias AssignmentChoice = StateHolder
