package com.bribero.church.data

import android.content.Context
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File

object ScoreRepository {
    private val json = Json { ignoreUnknownKeys = true }

    /** The published score library, when it has been loaded. */
    var scores by mutableStateOf<List<HymnScore>>(emptyList())
        private set

    /** True when fetching the library failed and no scores are held. */
    var failed by mutableStateOf(false)
        private set

    /** Number of scores with a PDF on disk. */
    var downloaded by mutableIntStateOf(0)
        internal set

    /** Where the native scores live on this device. */
    fun folder(context: Context): File =
        File(context.noBackupFilesDir, "hymn-scores").apply { mkdirs() }

    /** The last library the server answered with, kept on disk. */
    private fun indexFile(context: Context) = File(folder(context), "index.json")

    /** Book count to show before the library has ever been fetched. */
    private const val KNOWN_COUNT = 752

    /** Library size: the loaded count, or the known total. */
    fun knownCount(): Int = scores.size.takeIf { it > 0 } ?: KNOWN_COUNT

    /** Count the books with a PDF actually on disk. */
    suspend fun countDownloaded(context: Context) {
        // Taking the list before switching threads means one list is counted, even if `scores` is
        // replaced meanwhile.
        val list = scores
        downloaded = withContext(Dispatchers.IO) {
            list.count { localFile(context, it.number, "pdf").exists() }
        }
    }

    /** Load the library: cache first, then the network. */
    suspend fun load(context: Context, repository: ChurchRepository) {
        // The disk index is read only when nothing is held yet, so it never replaces a list
        // already in memory.
        if (scores.isEmpty()) {
            withContext(Dispatchers.IO) { loadIndex(context) }?.let { scores = it }
        }
        repository.hymnScores()
            .onSuccess { list ->
                scores = list
                failed = false
                withContext(Dispatchers.IO) { saveIndex(context, list) }
            }
            .onFailure { failed = scores.isEmpty() }
        countDownloaded(context)
    }

    /**
     * The local copy of one format. Downloads it first if it is not on disk yet,
     * and returns null when the download or saving it fails.
     */
    suspend fun file(
        context: Context,
        repository: ChurchRepository,
        number: Int,
        format: String,
    ): File? {
        val target = localFile(context, number, format)
        // A zero-length file counts as missing and is downloaded again.
        if (target.exists() && target.length() > 0) return target

        val url = "${repository.session.serverUrl()}/api/hymn-scores/$number.$format"
        val bytes = repository.download(url) ?: return null
        return withContext(Dispatchers.IO) {
            runCatching {
                // Writing to a ".part" file first means an interrupted write never leaves a
                // partial PDF under the final name.
                val part = File(target.parentFile, target.name + ".part")
                part.writeBytes(bytes)
                part.renameTo(target)
                target
            }.getOrNull()
        }
    }

    /**
     * Numbers are zero-padded to three digits: 7 becomes "007.pdf", while 1234 stays "1234.pdf".
     */
    fun localFile(context: Context, number: Int, ext: String): File =
        File(folder(context), "%03d.%s".format(number, ext))

    /**
     * A missing or unreadable index gives null, which leaves `scores` unchanged.
     */
    private fun loadIndex(context: Context): List<HymnScore>? =
        runCatching {
            json.decodeFromString(ListSerializer(HymnScore.serializer()), indexFile(context).readText())
        }.getOrNull()

    private fun saveIndex(context: Context, list: List<HymnScore>) {
        runCatching {
            indexFile(context).writeText(json.encodeToString(ListSerializer(HymnScore.serializer()), list))
        }
    }
}
