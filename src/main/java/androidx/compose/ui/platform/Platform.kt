@file:JvmName("PlatformShrunkNames")

package androidx.compose.ui.platform

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.compose.runtime.ProvidableCompositionLocal

/**
 * AndroidCompositionLocals_androidKt's locals as R8 named its static fields, in declaration order:
 * a LocalConfiguration, b LocalContext, c LocalResources, f LocalView (d, e are the image-vector and
 * resource-id caches, not used by the app).
 */
object AndroidCompositionLocalsNames {
    @JvmField val a: ProvidableCompositionLocal<Configuration> = LocalConfiguration
    @JvmField val b: ProvidableCompositionLocal<Context> = LocalContext
    @JvmField val c: ProvidableCompositionLocal<Resources> = LocalResources
    @JvmField val f: ProvidableCompositionLocal<View> = LocalView
}

typealias AndroidCompositionLocals_androidKt = AndroidCompositionLocalsNames
