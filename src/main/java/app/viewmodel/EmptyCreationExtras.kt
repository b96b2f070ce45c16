package app.viewmodel

/** The empty [CreationExtras]: no entries (lifecycle's CreationExtras.Empty). */
object EmptyCreationExtras : CreationExtras()
