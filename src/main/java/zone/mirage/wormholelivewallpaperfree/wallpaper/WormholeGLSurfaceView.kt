/*
 * Sets up an OpenGL ES 2.0 surface with a native renderer only when the device reports ES 2.0
 * support, recording the outcome in glSupported. Pause and resume reach the GL thread only when
 * that setup ran, and resume reloads settings first.
 */
package zone.mirage.wormholelivewallpaperfree.wallpaper

import android.app.ActivityManager
import android.content.Context
import android.opengl.GLSurfaceView
import android.util.AttributeSet
import android.util.Log
import zone.mirage.wormholelivewallpaperfree.settings.Settings

open class WormholeGLSurfaceView(
    context: Context,
    attrs: AttributeSet?
) : GLSurfaceView(context, attrs) {
    lateinit var renderer: WormholeNativeRenderer
    /**
     * When false, renderer stays uninitialized, so reading it throws.
     */
    var glSupported = false

    init {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val configurationInfo = activityManager.deviceConfigurationInfo

        // 0x20000 is OpenGL ES 2.0
        if (configurationInfo.reqGlEsVersion >= 0x20000) {
            Settings.instance.loadSettings(context)

            // GLSurfaceView requires this call before setRenderer.
            setEGLContextClientVersion(2)

            renderer = WormholeNativeRenderer(this.context)
            setRenderer(renderer)
            glSupported = true
            preserveEGLContextOnPause = true
        } else {
            Log.e("Error", "OpenGL ES 2.0 is not supported on your device.")
        }
    }

    final override fun onPause() {
        if (glSupported) super.onPause()
    }

    final override fun onResume() {
        Settings.instance.loadSettings(context)
        if (glSupported) super.onResume()
    }
}
