// Stand-in for Firebase Cloud Messaging on the device (not part of the app): it sets up what Google Play
// services and the Firebase start-up provider would (the Play services package, a Firebase app, and the
// push token Firebase would have fetched and cached), and delivers a push to the app's own
// FirebaseMessagingService subclass the way the system does (a RemoteMessage from an intent's extras).
package stubs.host

import android.app.Application
import android.content.pm.PackageInfo
import android.os.Bundle
import com.bribero.church.data.FmcMessagingService
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.messaging.RemoteMessage
import org.json.JSONObject
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

object PushHost {
    private const val SENDER = "100000000001"

    /** Play services present, a Firebase app initialised, and [token] as the token FCM handed out. */
    fun install(app: Application, token: String) {
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.google.android.gms" })
        // A Firebase app left from an earlier Application in this process (tests) belongs to that one.
        FirebaseApp.getApps(app).filter { it.applicationContext !== app }.forEach { it.delete() }
        // So is FCM's static token store, which would read that Application's files.
        com.google.firebase.messaging.FirebaseMessaging::class.java.getDeclaredField("store").apply { isAccessible = true }.set(null, null)
        if (FirebaseApp.getApps(app).isEmpty()) {
            FirebaseApp.initializeApp(
                app,
                FirebaseOptions.Builder()
                    .setApplicationId("1:$SENDER:android:0000000000000001")
                    .setApiKey("AIzaSyStandInKeyForTheChurchAppsTests0")
                    .setProjectId("church-stand-in")
                    .setGcmSenderId(SENDER)
                    .build(),
            )
        }
        cacheToken(app, token)
    }

    /** FCM's own token cache ("com.google.android.gms.appid"), as it stands after a token fetch. */
    private fun cacheToken(app: Application, token: String) {
        @Suppress("DEPRECATION")
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionCode.toString()
        val entry = JSONObject().put("token", token).put("appVersion", version).put("timestamp", System.currentTimeMillis())
        // FCM's marker that this install's store was not restored from a backup, first: a store FCM's
        // own threads open between the token and the marker would clear the token as restored.
        java.io.File(app.noBackupFilesDir, "com.google.android.gms.appid-no-backup").createNewFile()
        app.getSharedPreferences("com.google.android.gms.appid", 0).edit()
            .putString("|T|$SENDER|*", entry.toString()).commit()
    }

    /** The app's messaging service, created as the system creates it. */
    fun service(): FmcMessagingService = Robolectric.buildService(FmcMessagingService::class.java).create().get()

    /** FCM rotated the token: the new one is cached and handed to the service. */
    fun rotate(app: Application, token: String) {
        cacheToken(app, token)
        service().onNewToken(token)
    }

    /**
     * Delivers a push as the system would: [data] is the message's data payload, [tag] its notification
     * tag (with [title]/[body] the notification block), [collapseKey] the collapse key.
     */
    fun deliver(data: Map<String, String>, tag: String? = null, title: String? = null, body: String? = null, collapseKey: String? = null) {
        val extras = Bundle()
        data.forEach { (k, v) -> extras.putString(k, v) }
        collapseKey?.let { extras.putString("collapse_key", it) }
        if (tag != null || title != null || body != null) {
            extras.putString("gcm.n.e", "1")
            tag?.let { extras.putString("gcm.n.tag", it) }
            title?.let { extras.putString("gcm.n.title", it) }
            body?.let { extras.putString("gcm.n.body", it) }
        }
        service().onMessageReceived(RemoteMessage(extras))
    }
}
