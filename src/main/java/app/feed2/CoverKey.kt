package app.feed2

/** The key of a Home door's cover picture, e.g. SermonCover (a sermon's cover by its id); equal keys share a cover. */
interface CoverKey
