package com.bribero.church.data

/** A youth member as the attendance sheet lists them: the attendance call's YouthAttendee {user_id, display_name}. */
typealias YouthMember = YouthAttendee
