/*
 * Runs UploadImageActivity with a patient_id extra against the stub server. To pick a photo, the
 * test taps the grid's add tile and then calls the selector's result listener with LocalMedia
 * items directly, as the gallery would. The upload shows as the view model's list growing and as a
 * patient/upload request. Deletion goes through the tile's iv_del button and a confirm dialog. The
 * last test stubs an image record up front and removes it from the list while its tile is being
 * redrawn, collecting any uncaught throwable.
 */
package com.quanora.vehicle.ui.uploadImage

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.gson.JsonParser
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.quanora.vehicle.R
import com.quanora.vehicle.WithServer
import com.quanora.vehicle.ui.main.ActivatedDevice
import com.quanora.vehicle.ui.main.waitUntil
import com.quanora.vehicle.utils.saveValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.io.FileOutputStream
import java.time.Duration
import com.quanora.vehicle.ui.tap

/** A patient's photos: listed, one picked is compressed and uploaded, then deleted after confirming. */
@RunWith(RobolectricTestRunner::class)
class UploadImageActivityTest : WithServer() {
    /**
     * Measures the grid at a fixed 1080 px width and up to 8000 px height and lays it out, so
     * findViewHolderForAdapterPosition has holders to return.
     */
    private fun layOut(list: RecyclerView) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, list.measuredHeight)
    }

    @Test
    fun picksUploadsAndDeletesAPhoto() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivatedDevice.prepare()
        saveValue(app, "event_id", 9400)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(app, UploadImageActivity::class.java).putExtra("patient_id", "5411")
        val activity = Robolectric.buildActivity(UploadImageActivity::class.java, intent).setup().get()
        waitUntil("list loaded") { server.stub.last("v9/patient/get_img") != null }
        // The image list is requested for the patient named in the intent extra, and it starts
        // empty.
        assertEquals("5411", server.stub.last("v9/patient/get_img")!!.param("patient_id"))
        assertEquals(0, activity.viewModel.list.size)

        // the add tile opens the gallery; the user picks one photo there
        val grid = activity.findViewById<RecyclerView>(R.id.rv_img)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the gallery refuses a tap in the device's first 600 ms
        layOut(grid)
        // With no photos listed, position 0 is the add tile.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        // Runs what the tap posted before the pick result is delivered.
        shadowOf(Looper.getMainLooper()).idle()
        val photo = File(app.cacheDir, "scene.png")
        // A real 1600 × 1200 PNG is written so that the compression step has a readable file.
        FileOutputStream(photo).use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val picked = LocalMedia().apply { realPath = photo.path; path = photo.path; mimeType = "image/png" }
        // Delivers the pick straight to the listener that the gallery would call on confirm.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(picked))

        waitUntil("photo uploaded") { activity.viewModel.list.size == 1 }
        val sent = server.stub.last("patient/upload")!!
        assertEquals("5411", sent.param("patient_id"))
        assertEquals("9400", sent.param("event_id"))
        assertEquals("image", sent.param("type"))
        assertTrue(activity.viewModel.list[0].url.contains("/files/"))

        // delete: asked first, removed once the server confirms
        layOut(grid)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<ImageView>(R.id.iv_del).tap()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tv_right_btn).tap()
        // Removal waits for the server, so the list empties only after the confirm.
        waitUntil("photo deleted") { activity.viewModel.list.isEmpty() }
        // The stub's images records no longer hold any entry for patient 5411.
        assertTrue(server.stub.records("images").none { it.get("patient_id")?.asString == "5411" })
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun unreadablePhotoDoesNotHoldBackTheOthers() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivatedDevice.prepare()
        saveValue(app, "event_id", 9400)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val intent = Intent(app, UploadImageActivity::class.java).putExtra("patient_id", "5412")
        val activity = Robolectric.buildActivity(UploadImageActivity::class.java, intent).setup().get()
        waitUntil("list loaded") { server.stub.last("v9/patient/get_img") != null }

        val grid = activity.findViewById<RecyclerView>(R.id.rv_img)
        // the gallery also refuses a tap within 600 ms (device clock) of the one it last took, in the test before too
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        layOut(grid)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.tap()
        shadowOf(Looper.getMainLooper()).idle()
        // two photos picked; the gallery still lists the second, but its file is gone
        val photo = File(app.cacheDir, "scene.png")
        FileOutputStream(photo).use { Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // gone.png is never written, so its path points at no file.
        val gone = File(app.cacheDir, "gone.png")
        val picked = listOf(photo, gone).map { f -> LocalMedia().apply { realPath = f.path; path = f.path; mimeType = "image/png" } }
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(ArrayList(picked))

        // One of the two picks ends up listed: the missing file does not stop the readable one.
        waitUntil("readable photo uploaded") { activity.viewModel.list.size == 1 }
        assertEquals("5412", server.stub.last("patient/upload")!!.param("patient_id"))
    }

    @Test
    fun photoRemovedRightAfterItsTileIsBoundDoesNotCrash() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        ActivatedDevice.prepare()
        // The image is put into the stub's images records directly, so the list loads with one
        // photo and no upload is needed.
        server.stub.put("images", JsonParser.parseString(
            """{"event_media_id":"913","patient_id":"5413","event_id":"9400","type":"image","url":"http://127.0.0.1/files/913/scene.png"}""").asJsonObject)
        saveValue(app, "event_id", 9400)
        val intent = Intent(app, UploadImageActivity::class.java).putExtra("patient_id", "5413")
        val activity = Robolectric.buildActivity(UploadImageActivity::class.java, intent).setup().get()
        waitUntil("list loaded") { activity.viewModel.list.size == 1 }
        val grid = activity.findViewById<RecyclerView>(R.id.rv_img)
        layOut(grid)
        // Lets the first binding and its pending work run before the crash watch starts.
        shadowOf(Looper.getMainLooper()).idle()

        val crashes = mutableListOf<Throwable>()
        val main = Thread.currentThread()
        val before = main.uncaughtExceptionHandler
        // Collects anything thrown uncaught on the test thread. The old handler is restored in
        // finally so that later tests keep it.
        main.setUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            // the grid is redrawn (as after an upload), and the photo leaves the list before its tile's picture loads
            grid.adapter!!.notifyDataSetChanged()
            layOut(grid)
            // The photo is removed from the view model's list without notifying the adapter, so
            // the tile just rebound refers to a position the list no longer has.
            activity.viewModel.list.removeAt(0)
            // Runs the pending main-looper work, including whatever the rebinding posted.
            shadowOf(Looper.getMainLooper()).idle()
        } finally {
            main.uncaughtExceptionHandler = before
        }
        // Compared with an empty list so that any collected throwable shows up in the failure
        // message.
        assertEquals(emptyList<Throwable>(), crashes)
    }
}
