/*
 * Hosts the app's Compose UI and turns incoming intents into a link state. onCreate sets up
 * edge-to-edge system bars for the running API level and attaches a composition context backed by
 * a single shared host. It then either reuses an existing ContentView or creates one and marks
 * this activity as owner of the view tree. Links arrive through handleIntent on first creation and
 * through onNewIntent afterwards, and both paths write intentState.
 */
package com.bribero.church

import activity.BarStyle
import activity.BarStyles
import activity.BaseActivity
import activity.EdgeToEdgeApi28
import activity.EdgeToEdgeApi29
import activity.EdgeToEdgeApi30
import activity.EdgeToEdgeBase
import activity.ScrimColors
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.LifecycleStatics as V_2
import appstate.SharedHost
import com.bribero.church.data.UrlScheme
import composables.ComposableBlock
import composeui.CompositionContexts
import composeui.ContentView
import composeui.compositionScope
import content.ContentDefaults
import registry.RegistryOwners
import startup.MainContent
import state.MutableValue
import state.States

class MainActivity : BaseActivity() {
    /**
     * Starts as null and is replaced by each link that handleIntent parses. Nothing in this class
     * clears it after use.
     */
    @JvmField
    val intentState: MutableValue<UrlScheme?> = States.mutableOf(null)

    fun handleIntent(intent: Intent?) {
        if (intent == null) return
        // Intents replayed from the recents screen are ignored
        if ((intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) != 0) return
        val link = UrlScheme.from(intent) ?: return
        intentState.value = link
        // The stored intent is replaced by a copy without its data, so a later getIntent no longer
        // carries the link that was just handled.
        setIntent(Intent(intent).setData(null))
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Edge-to-edge system bars
        val defaultScrim = ScrimColors.lightScrim
        val detectDarkMode = BarStyles.detectDarkMode
        val statusBarStyle = BarStyle(0, 0, detectDarkMode)
        val lightScrim = ScrimColors.lightScrim
        val darkScrim = ScrimColors.darkScrim
        val navigationBarStyle = BarStyle(lightScrim, darkScrim, detectDarkMode)
        val decorView = window.decorView
        // Both bar flags come from the same detector applied to the same resources.
        val statusBarIsDark = detectDarkMode.invoke(decorView.resources) as Boolean
        val navigationBarIsDark = detectDarkMode.invoke(decorView.resources) as Boolean
        val sdk = Build.VERSION.SDK_INT
        // Each API level from 28 up gets its matching subclass, and anything below 28 uses the
        // base implementation. For example, API 29 picks EdgeToEdgeApi29.
        val edgeToEdge: EdgeToEdgeBase = if (sdk >= 30) {
            EdgeToEdgeApi30()
        } else if (sdk >= 29) {
            EdgeToEdgeApi29()
        } else if (sdk >= 28) {
            EdgeToEdgeApi28()
        } else {
            EdgeToEdgeBase()
        }
        edgeToEdge.setUp(statusBarStyle, navigationBarStyle, window, decorView, statusBarIsDark, navigationBarIsDark)
        edgeToEdge.applyCutoutMode(window)

        val fmcApplication = application as FmcApplication
        // This runs only on a fresh start. After recreation the saved state is present and the
        // launch intent is not parsed again, so a link is not replayed.
        if (savedInstanceState == null) handleIntent(intent)

        val contentDecorView = window.decorView
        // Double-checked creation under SharedHost.lock: the first activity to reach this point
        // creates the host, and later ones reuse it.
        val host: SharedHost = SharedHost.instance ?: synchronized(SharedHost.lock) {
            SharedHost.instance ?: SharedHost(this).also { SharedHost.instance = it }
        }
        contentDecorView.setTag(
            R.id.androidx_compose_ui_view_composition_context,
            CompositionContexts.create(contentDecorView, host, compositionScope)
        )

        val content = ComposableBlock(MainContent(this, fmcApplication, 1), true, -201936388)
        val defaultParams = ContentDefaults.layoutParams
        // If the content frame already holds a ContentView, it is reused and only its content is
        // replaced.
        val existing = window.decorView.findViewById<ViewGroup>(android.R.id.content)?.getChildAt(0) as? ContentView
        if (existing != null) {
            existing.setParentCompositionContext(null)
            existing.setContent(content)
        } else {
            val view = ContentView(this)
            view.setParentCompositionContext(null)
            view.setContent(content)
            val root = window.decorView
            // Each owner tag is set only when its check returns null, so values already attached
            // to the decor view are kept.
            if (V_2.f(root) == null) {
                V_2.l(root, this)
            }
            if (V_2.g(root) == null) {
                root.setTag(R.id.view_tree_view_model_store_owner, this)
            }
            if (RegistryOwners.find(root) == null) {
                root.setTag(R.id.view_tree_saved_state_registry_owner, this)
            }
            setContentView(view, ContentDefaults.layoutParams)
        }
    }

    final override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    companion object {
        @JvmField
        val defaultValue: Int = 0
    }
}
