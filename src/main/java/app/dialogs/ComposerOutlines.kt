package app.dialogs

/** R8's outline holder (applyKeyHash: remember the composite key hash and set it on the node). */
typealias ComposerOutlines = app.ui7.g3_2
