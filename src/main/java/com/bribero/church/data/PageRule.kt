package com.bribero.church.data

/** The capability a page rule is stored under; its key names the rule (`/api/pages/{id}/rules/{key}`). */
typealias PageRule = Permission2
