package app.ui7

import android.content.Context
import android.net.Uri
import com.bribero.church.FmcApplication
import com.bribero.church.data.OutgoingFile
import com.bribero.church.data.OutgoingFileReader

/** Reads the picked files named by their Uri strings; one that can't be read is left out. */
fun readOutgoingFiles(context: Context, files: List<String>): List<OutgoingFile> =
    OutgoingFileReader.readOutgoingFiles(context.applicationContext as FmcApplication, files.map(Uri::parse))
