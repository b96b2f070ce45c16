package com.bribero.church.data

/** A reading plan of the bundled catalogue, as the plan screens name it: [ReadingPlan]. */
typealias ReadingPlan2 = ReadingPlan
