package app.church.ui3

import com.bribero.church.data.GroupFormSubmission

/** A row of a form's submissions list (the answers a delete may take along): a [GroupFormSubmission]. */
typealias FormListItem = GroupFormSubmission
