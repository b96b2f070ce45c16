package com.bribero.church.data

/**
 * The body of POST /api/admin/psalms/singing-plan. Its callers pass, in order, the date, plan type,
 * item id, category, both titles, tag and notes: the fields of [PlanEntryBody].
 */
typealias PlanEntryRequest = PlanEntryBody
