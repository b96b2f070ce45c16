package app.church.ui3

import com.bribero.church.data.GroupForm

/** A form-builder template as GET /api/forms/templates returns it: a [GroupForm]. */
typealias FormTemplate = GroupForm
