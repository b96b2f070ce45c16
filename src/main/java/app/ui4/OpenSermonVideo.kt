package app.ui4

import android.content.Context
import com.bribero.church.data.Sermon

/** Opens the sermon's video link with the app that plays it (as the sermons page does). */
fun openSermonVideo(context: Context, sermon: Sermon) = context.openUrl(sermon.videoUrl)
