package app.widget

/**
 * The announcement widget's column content (next service, its time pill, place, prayer count):
 * EventSheetLambda kind 0, built with the same (service, church, context, kind) arguments.
 */
typealias AnnouncementContentLambda = EventSheetLambda
