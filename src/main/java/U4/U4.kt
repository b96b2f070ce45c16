package U4

/** Obfuscated package U4 = dev.chrisbanes.haze. */
typealias m_2 = dev.chrisbanes.haze.HazeState
