// Stand-in for the church server (not the real one): the published sheet-music library of the
// songbooks. Scores are kept in memory (number, title, the PDF's bytes); the start command can fill
// the library from a folder of `<number> <title>.pdf` files named by -Dstart.scores=<folder>.
package stubs.server

import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import java.io.File
import java.util.WeakHashMap
import java.util.concurrent.ConcurrentHashMap

/** One published score. */
class StoredScore(val number: Int, val title: String, val pdf: ByteArray)

/** The church's score library, by hymn number. */
class ScoreStore {
    val scores = ConcurrentHashMap<Int, StoredScore>()

    fun add(number: Int, title: String, pdf: ByteArray) { scores[number] = StoredScore(number, title, pdf) }

    /** Adds each `<number> <title>.pdf` of [folder]. */
    fun addFolder(folder: File) {
        folder.listFiles { f -> f.extension.lowercase() == "pdf" }.orEmpty().forEach { f ->
            val number = f.nameWithoutExtension.substringBefore(' ').toIntOrNull() ?: return@forEach
            add(number, f.nameWithoutExtension.substringAfter(' ', ""), f.readBytes())
        }
    }
}

private val scoreStores = WeakHashMap<ChurchServer, ScoreStore>()

/** This server's score library. */
val ChurchServer.scores: ScoreStore
    get() = synchronized(scoreStores) { scoreStores.getOrPut(this) { ScoreStore() } }

internal fun ChurchServer.scoreRoutes() {
    System.getProperty("start.scores")?.takeIf { it.isNotBlank() }?.let { scores.addFolder(File(it)) }
    route("GET", "/api/hymn-scores") { call ->
        authed(call) {
            Reply(200, buildJsonObject {
                put("scores", buildJsonArray {
                    scores.scores.values.sortedBy { it.number }.forEach { s ->
                        add(buildJsonObject { put("number", s.number); put("title", s.title); put("pdf", true); put("midi", false) })
                    }
                })
            })
        }
    }
    // Only PDFs are published here; a MIDI or an unknown number is 404.
    route("GET", "/api/hymn-scores/{file}") { call ->
        authed(call) {
            val name = call.groups[0]
            val score = name.removeSuffix(".pdf").takeIf { name.endsWith(".pdf") }?.toIntOrNull()?.let { scores.scores[it] }
                ?: return@authed error(404, "No such score")
            Reply(200, raw = score.pdf, rawType = "application/pdf")
        }
    }
}
