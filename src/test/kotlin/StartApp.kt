/*
 * Starts the app under Robolectric from its launcher intent and follows it from one screen to the
 * next. Robolectric only records the activities that a screen starts. So each round drains the
 * main looper and builds the last recorded activity by hand. Whatever was built last is drawn into
 * a 1080×2160 bitmap and written out as a PNG.
 */
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import com.oblelia.oblelia_mobile_android.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import server.StubServer
import java.io.File

/**
 * The start command (README): the stand-in server, then the program as its host starts it (the
 * manifest's Application and launcher activity). Each screen that the program opens is started
 * in turn; the last one reached is saved as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        println("stand-in server: " + StubServer.start())
        val app = RuntimeEnvironment.getApplication()
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity = Robolectric.buildActivity(SplashActivity::class.java, launcher).setup().get()
        // 400 rounds with a 25 ms sleep give background work about 10 s of wall time to post its
        // results. A screen started after that is never followed.
        repeat(400) {
            shadowOf(Looper.getMainLooper()).idle()
            val next = shadowOf(app).nextStartedActivity
            if (next != null) {
                // Only the class name of the started intent is known, so the class is loaded by
                // name. A component that is not an Activity makes asSubclass throw.
                val type = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
                screen = Robolectric.buildActivity(type, next).setup().get()
            }
            Thread.sleep(25)
        }
        println("screen reached: " + screen.javaClass.name)
        save(screen.window.decorView, File("target/start.png"))
    }

    private fun save(view: View, file: File) {
        val width = 1080
        val height = 2160
        // Exact specs and a layout at the origin size the decor view to the bitmap, whatever size
        // the window had.
        view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        // PNG is lossless, so the quality value of 100 is ignored. The use block closes the stream
        // even when compress throws.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("saved " + file.absolutePath)
    }
}
