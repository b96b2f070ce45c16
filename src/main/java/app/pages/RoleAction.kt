package app.pages

/** A role row's tap (MemberCardListContent): [IdEventAction], built the same way (route stack, role, kind). */
typealias RoleAction = IdEventAction
