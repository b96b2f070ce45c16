// Stand-in for the launcher and WorkManager (not part of the app): runs a worker as WorkManager would hand
// it its parameters (showing a foreground worker's notification as the system does), and shows a Glance widget the way the widget host does (its provideGlance runs in a
// Glance session, the content becomes RemoteViews, which are inflated), so the widget's texts can be read.
package stubs.host

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.glance.GlanceId
import androidx.glance.appwidget.ExperimentalGlanceRemoteViewsApi
import androidx.glance.appwidget.GlanceAppWidget
import androidx.glance.appwidget.GlanceRemoteViews
import androidx.work.Data
import androidx.work.WorkerFactory
import androidx.work.WorkerParameters
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.Executors

object WidgetHost {
    /** The parameters WorkManager hands a worker it starts with [input]; a foreground worker's notification is shown. */
    fun params(input: Data = Data.EMPTY): WorkerParameters {
        val executor = Executors.newSingleThreadExecutor()
        return WorkerParameters(
            UUID.randomUUID(), input, emptyList(), WorkerParameters.RuntimeExtras(), 0, 0, executor,
            Dispatchers.Default, WorkManagerTaskExecutor(executor), object : WorkerFactory() { override fun createWorker(c: Context, n: String, p: WorkerParameters) = null },
            { _, _, _ -> error("no progress here") },
            { context, _, info ->
                context.getSystemService(android.app.NotificationManager::class.java)!!.notify(info.notificationId, info.notification)
                androidx.concurrent.futures.CallbackToFutureAdapter.getFuture<Void?> { it.set(null) }
            },
        )
    }

    private object Id : GlanceId

    private class Captured(val content: @Composable () -> Unit) : CancellationException("content provided")

    /** Runs [widget]'s provideGlance as a Glance session does and returns the texts it shows. */
    @OptIn(ExperimentalGlanceRemoteViewsApi::class)
    fun texts(context: Context, widget: GlanceAppWidget): List<String> = runBlocking {
        // Glance's ContentReceiver (internal to the library) as a session element that keeps the content.
        val type = Class.forName("androidx.glance.appwidget.ContentReceiver")
        val key = type.getField("Key").get(null)
        lateinit var receiver: kotlin.coroutines.CoroutineContext
        receiver = java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, a ->
            @Suppress("UNCHECKED_CAST")
            when (m.name) {
                "provideContent" -> throw Captured(a!![0] as @Composable () -> Unit)
                "getKey" -> key
                "get" -> if (a!![0] === key) receiver else null
                "fold" -> (a!![1] as (Any?, Any?) -> Any?)(a[0], receiver)
                "minusKey" -> if (a!![0] === key) kotlin.coroutines.EmptyCoroutineContext else receiver
                "plus" -> kotlin.coroutines.CoroutineContext.Element::class.java.let { error("unused") }
                "hashCode" -> System.identityHashCode(receiver)
                "equals" -> a!![0] === receiver
                "toString" -> "ContentReceiver(stand-in)"
                else -> error(m.name)
            }
        } as kotlin.coroutines.CoroutineContext
        val content = try {
            withContext(receiver) { widget.provideGlance(context, Id) }
            error("provideGlance returned without content")
        } catch (c: Captured) { c.content }
        val result = GlanceRemoteViews().compose(context, DpSize(300.dp, 300.dp)) { content() }
        val parent = FrameLayout(context)
        val view = result.remoteViews.apply(context, parent)
        buildList { collect(view, this) }
    }

    private fun collect(v: View, out: MutableList<String>) {
        if (v is TextView && v.text.isNotEmpty()) out += v.text.toString()
        if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i), out)
    }
}
