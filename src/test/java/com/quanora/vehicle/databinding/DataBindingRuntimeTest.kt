package com.quanora.vehicle.databinding

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.quanora.vehicle.widget.dialog.TipDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** Texts a view tree shows. */
private fun texts(v: View): List<String> = when (v) {
    is TextView -> listOf(v.text.toString())
    is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
    else -> emptyList()
}

/** Bindings map the processed layouts, bind included layouts, and follow the LiveData they read. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class DataBindingRuntimeTest {
    @Test
    fun includedTitleIsBoundThroughTheScreenBinding() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = ActivityChestPainImageBinding.inflate(activity.layoutInflater)
        binding.executePendingBindings()
        assertTrue(texts(binding.root).contains(activity.getString(com.quanora.vehicle.R.string.ecg)))
        assertEquals(binding, androidx.databinding.DataBindingUtil.getBinding<ActivityChestPainImageBinding>(binding.root))
    }

    @Test
    fun tipDialogBindingFollowsLiveData() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val binding = TipDialogBinding.inflate(activity.layoutInflater)
        val dialog = TipDialog()
        binding.lifecycleOwner = activity
        binding.tipDialog = dialog
        dialog.rightButtonText.value = "确定"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("确定", binding.upgradeConfirm.text.toString())

        dialog.rightButtonText.value = "好的"
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("好的", binding.upgradeConfirm.text.toString())
    }
}
