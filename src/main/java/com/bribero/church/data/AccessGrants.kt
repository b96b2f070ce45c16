package com.bribero.church.data

/** Who is granted something: everyone, or the chosen role, user and group ids. */
typealias AccessGrants = AudienceInput
