package com.bribero.church.data

/** A row of GET /api/groups: the group as the server lists it. */
typealias GroupSummary = Group
