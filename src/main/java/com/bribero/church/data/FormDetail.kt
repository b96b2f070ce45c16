package com.bribero.church.data

/** A form as GET /api/forms/{id} and GET /api/groups/{id}/forms return it: a [GroupForm]. */
typealias FormDetail = GroupForm
