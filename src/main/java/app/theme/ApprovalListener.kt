package app.theme

/** The haptics a confirmed or decided action plays, as the shrunk code names them: [FmcHaptics]. */
typealias ApprovalListener = FmcHaptics
