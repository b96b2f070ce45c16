package app.pages

/** A page entry's tap (MemberCardListContent): [ItemSaveAction], built the same way (route stack, page entry, kind). */
typealias PageItemAction = ItemSaveAction
