package com.bribero.church.data

/** Body of a preset change: the preset key and the role, user and group ids it opens to. */
typealias PresetBody = PresetDryBody
