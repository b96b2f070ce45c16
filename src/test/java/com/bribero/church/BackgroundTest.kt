/*
 * Exercises widgets, push notifications, live-service alarms and background video uploads against
 * the in-process ChurchServer that AppRig starts and signs out around each test. Tests seed the
 * server's widget, feed and video tables, then run a worker's doWork() directly with
 * WidgetHost.params, deliver a push through PushHost, or drive the UI with AppRig's signIn and
 * tap. Results are read through WidgetDataStore, WidgetHost.texts and Robolectric's shadows of
 * NotificationManager and AlarmManager. Tests that count notifications grant POST_NOTIFICATIONS
 * first.
 */
package com.bribero.church

import android.Manifest
import android.app.NotificationManager
import android.content.Context
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.host.PushHost
import stubs.host.WidgetHost
import stubs.server.WidgetScriptureRow
import stubs.server.WidgetServiceRow
import app.widget.ChurchGlanceWidget
import app.widget.MemberCardGlanceWidget
import app.widget.ScheduleGlanceWidget
import app.widget.VerseGlanceWidget
import com.bribero.church.data.ChurchApi
import com.bribero.church.data.SessionCleanup
import com.bribero.church.data.WidgetDataStore
import com.bribero.church.ui.widget.WidgetRefreshWorker
import android.app.AlarmManager
import android.net.Uri
import app.ui7.retryLastAction
import com.bribero.church.data.FeedPostId
import com.bribero.church.data.GroupMessageId
import com.bribero.church.data.LiveServiceNotifier
import com.bribero.church.data.StagedVideo
import com.bribero.church.data.UploadState
import com.bribero.church.data.VideoUploadManager
import com.bribero.church.data.VideoUploadWorker
import java.io.File

/** Jobs 145-153: widgets, push and background work, against the server stand-in. */
class BackgroundTest : AppRig() {

    @Test
    fun job151_pushShowsANotificationThatOpensItsPlace_notForTheChatOnScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val nm = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        PushHost.deliver(mapOf("title" to "New comment", "body" to "Amen"), tag = "post-12")
        // single() also fails if the push posted more than one notification.
        val n = nm.allNotifications.single()
        assertEquals("fmc", n.channelId)
        val open = shadowOf(n.contentIntent).savedIntent
        assertEquals("fmc://post/12", open.dataString)
        assertEquals(app.packageName, open.`package`)

        // The chat on screen gets no banner while the app is in front; another chat does, and so does
        // this one once it is closed.
        val youth = server.shell.newGroup("Youth", 1)
        signIn()
        tap("Groups")
        tap("Youth")
        waitFor("Members")
        PushHost.deliver(mapOf("title" to "Youth", "body" to "hi"), tag = "group-${youth.id}")
        // Still one: the push for the Youth chat, open on screen, posted nothing.
        assertEquals(1, nm.allNotifications.size)
        PushHost.deliver(mapOf("title" to "Choir", "body" to "hello"), tag = "group-99")
        // The chat not on screen posts a second notification, found by the tag's hashCode as its
        // id, and it opens the groups list.
        assertEquals("fmc://groups", shadowOf(nm.getNotification("group-99".hashCode()).contentIntent).savedIntent.dataString)
        tap("Back")
        waitFor("Create group")
        PushHost.deliver(mapOf("title" to "Youth", "body" to "again"), tag = "group-${youth.id}")
        // Three: once Back leaves the chat, the same Youth push posts again.
        assertEquals(3, nm.allNotifications.size)
    }

    /**
     * Runs the widget refresh worker in place, without WorkManager, and fails the test unless it
     * returns success.
     */
    private fun refresh() = runBlocking {
        assertEquals(androidx.work.ListenableWorker.Result.success(), WidgetRefreshWorker(app, WidgetHost.params()).doWork())
    }

    /**
     * An ISO-8601 instant the given minutes from now; negative values lie in the past, so at(-90)
     * is an hour and a half ago.
     */
    private fun at(minutes: Long) = java.time.Instant.now().plusSeconds(minutes * 60).toString()

    @Test
    fun job149_145_146_refreshStoresTheChurchAndTheWidgetsShowIt() {
        // One service 90 minutes in the past and one 30 minutes ahead; the past one is beyond the
        // one-hour cutoff the schedule widget applies.
        server.widget.services += WidgetServiceRow(1, "Old prayer meeting", "Hall", at(-90))
        server.widget.services += WidgetServiceRow(2, "Sunday service", "Main hall", at(30))
        server.widget.prayerCount = 4
        refresh()
        // Index 1 holds the later service, so the stored data keeps the old row too; only the
        // schedule widget drops it.
        assertEquals("Sunday service", runBlocking { WidgetDataStore.church(app) }!!.services[1].title)
        val church = WidgetHost.texts(app, ChurchGlanceWidget())
        assertTrue(church.toString(), "Next service" in church && "Old prayer meeting" in church)
        val events = WidgetHost.texts(app, ScheduleGlanceWidget())
        // Events that started more than an hour ago are dropped.
        assertTrue(events.toString(), "Sunday service" in events && "Old prayer meeting" !in events)
    }

    @Test
    fun job147_feedWidgetOnlyForASignedInMember() {
        // Before any sign-in the member widget shows only the sign-in prompt.
        assertTrue(WidgetHost.texts(app, MemberCardGlanceWidget()).contains("Sign in to see the feed"))
        signInDirectly()
        val me = server.people.values.first()
        server.feed.posts[7] = stubs.server.FeedPost(7, me.id, "member", "Choir practice moved", java.time.Instant.now().toString())
        // The feed is fetched straight through ChurchApi with the session's URL and token and
        // stored, without running a worker.
        runBlocking { WidgetDataStore.putFeed(app, ChurchApi.feed(app.session.serverUrl(), app.session.token())!!) }
        // The posts go into a collection list (its rows are the launcher's to inflate): the stored
        // feed carries the post, and the widget no longer asks to sign in.
        assertEquals("Choir practice moved", runBlocking { WidgetDataStore.feed(app) }!!.posts.first().body)
        val texts = WidgetHost.texts(app, MemberCardGlanceWidget())
        assertTrue(texts.toString(), "Feed" in texts && "Sign in to see the feed" !in texts)
        // Sign-out clears the member's feed from the widget.
        runBlocking { app.session.clear(); SessionCleanup.run(app) }
        assertEquals(null, runBlocking { WidgetDataStore.feed(app) })
    }

    @Test
    fun job148_verseWidgetFallsBackToAPsalmAndOpensIt() {
        // Only the psalm row is seeded, so the verse widget has to fall back to it.
        server.widget.psalm = WidgetScriptureRow("Psalm 23:1", "The Lord is my shepherd", "PSA", 23, 1)
        refresh()
        val texts = WidgetHost.texts(app, VerseGlanceWidget())
        assertTrue(texts.toString(), "The Lord is my shepherd" in texts && "Psalm 23:1" in texts)
        assertEquals("fmc://verse/PSA/23/1", runBlocking { WidgetDataStore.church(app) }!!.psalm!!.link)
    }

    @Test
    fun job152_liveNotificationAtEachServiceStartClearedTwoHoursLater() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val nm = shadowOf(app.getSystemService(NotificationManager::class.java))
        // One service began 30 minutes ago and one starts in 45, so exactly one is in progress
        // when the refresh runs.
        server.widget.services += WidgetServiceRow(7, "Morning service", "Main hall", at(-30))
        server.widget.services += WidgetServiceRow(8, "Evening service", "Chapel", at(45))
        refresh()
        // The service in progress shows at once; the later one gets a START alarm, both an END two hours on.
        assertEquals("Morning service", nm.allNotifications.single().extras.getString("android.title"))
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        // Finds the one alarm whose PendingIntent carries the given kind and fires within 120000
        // ms (two minutes) of the expected time, which allows for the seconds between at() and
        // scheduling.
        fun alarm(kind: String, at: Long) = alarms.single {
            shadowOf(it.operation).savedIntent.getStringExtra("kind") == kind && Math.abs(it.triggerAtMs - at) < 120_000
        }
        // services[1] is the evening row, in the order the rows were added.
        val evening = java.time.Instant.parse(server.widget.services[1].startsAt).toEpochMilli()
        // Sending the alarm's PendingIntent and idling the main looper delivers it as the alarm
        // would; afterwards only the evening notification remains.
        alarm(LiveServiceNotifier.ACTION_START, evening).operation!!.send()
        ShadowLooper.idleMainLooper()
        assertEquals("Evening service", nm.allNotifications.single().extras.getString("android.title"))
        // 2 * 3600000 ms is two hours after the evening start; once that alarm fires, no
        // notification is left.
        alarm(LiveServiceNotifier.ACTION_END, evening + 2 * 3_600_000).operation!!.send()
        ShadowLooper.idleMainLooper()
        assertTrue(nm.allNotifications.isEmpty())
    }

    @Test
    fun job153_videoUploadsInTheBackgroundAndTheLastFailedOneIsRetried() {
        signInDirectly()
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // 300000 bytes whose values count 0 to 255 and repeat, since it.toByte() wraps, so the
        // byte-for-byte check below can tell chunks apart.
        val file = File(app.cacheDir, "clip.mp4").apply { writeBytes(ByteArray(300_000) { it.toByte() }) }
        // Duration 12.5 seconds and a three-byte poster; the server later reports the duration as
        // 13.
        val staged = StagedVideo(Uri.fromFile(file), "clip.mp4", "video/mp4", 12.5, file.length(), byteArrayOf(1, 2, 3))
        // Storage refuses all three attempts: the upload fails; retrying the last one lands it.
        server.videos.refuseNextPuts.set(3)
        assertTrue(runBlocking { VideoUploadManager.attach(app, app.api, staged, FeedPostId(5)) }.isFailure)
        assertEquals(UploadState.Failed, VideoUploadManager.progress.value!!.phase)
        // The three refusals are used up by now, so repeating the last failed upload lands it.
        runBlocking { retryLastAction(app, app) }
        val landed = server.videos.videos.values.single { it.ready }
        // FeedPostId(5) arrives as parent "post-5", and 12.5 seconds as 13.
        assertEquals("post-5" to 13, landed.parent to landed.durationSeconds)
        assertTrue(landed.bytes!!.contentEquals(file.readBytes()) && landed.poster!!.contentEquals(byteArrayOf(1, 2, 3)))

        // The durable worker uploads under its progress notification.
        val input = VideoUploadWorker.request(app, staged, GroupMessageId(9)).workSpec.input
        assertEquals(androidx.work.ListenableWorker.Result.success(), runBlocking { VideoUploadWorker(app, WidgetHost.params(input)).doWork() })
        assertTrue(server.videos.videos.values.any { it.parent == "group-9" && it.ready })
        // The single notification left is the upload progress one, on its own fmc-uploads channel.
        val progress = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("fmc-uploads" to "Uploading a video", progress.channelId to progress.extras.getString("android.title"))
    }
}
