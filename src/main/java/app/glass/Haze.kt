@file:JvmName("HazeJoins")

package app.glass

/** haze's HazeState (the blur source the glass surfaces read). */
typealias HazeState = dev.chrisbanes.haze.HazeState
