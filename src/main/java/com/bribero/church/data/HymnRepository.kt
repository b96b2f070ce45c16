package com.bribero.church.data

/** The bundled hymnals as the hymn screens reach them: [HymnCatalogue]. */
typealias HymnRepository = HymnCatalogue
