/*
 * The rectangle an overlay opens from, with its corner radius.
 */
package app.pullrefresh

import r0.c_2 as Rect

data class ZoomOrigin(val rect: Rect, val radiusPx: Float)
