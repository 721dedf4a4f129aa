package com.quanora.vehicle.ui.adls

import android.app.Application
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import androidx.test.core.app.ApplicationProvider
import com.quanora.vehicle.ServerRule
import com.quanora.vehicle.TestServer
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.ContextProvider
import com.quanora.vehicle.ui.adls.vm.ADLSViewModel
import com.quanora.vehicle.utils.SpUtil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** J66: the ADLS tags are read from the server and the chosen ones saved for the patient. */
@RunWith(RobolectricTestRunner::class)
class ADLSViewModelTest {

    @get:Rule
    val server = ServerRule()

    companion object {
        // The application takes the server's address when it starts.
        @BeforeClass
        @JvmStatic
        fun serverBeforeApp() {
            TestServer.start()
        }
    }

    private fun <T> await(live: MutableLiveData<Result<T>>): Result<T>? {
        val end = System.currentTimeMillis() + 5000
        while ((live.value == null || live.value?.status == Result.Loading) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return live.value
    }

    private fun viewModel(): ADLSViewModel {
        val app = ApplicationProvider.getApplicationContext<Application>()
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light)
        val activity = controller.setup().get()
        ContextProvider.get().attach(activity)
        SpUtil.initDefault(app)
        SpUtil.prefs.edit().putInt("patient_id", 41).putString("hospital_id", "1").commit()
        return ADLSViewModel(app).also { it.initOwner(activity) }
    }

    @Test
    fun chosenTagsAreSavedAndOtherTextOnlyWithOther() {
        val vm = viewModel()
        vm.getADLSDict()
        val dict = await(vm.adlsDictResult)!!
        assertEquals(Result.Status.Success, dict.status)
        assertTrue(dict.response!!.any { it.adls_id == "30" })

        vm.adlsSelected.addAll(listOf("1", "30"))
        vm.adlsOtherText.value = "跌倒"
        vm.saveAdls()
        assertEquals(Result.Status.Success, await(vm.saveAdlsResult)!!.status)
        val got = server.stub.last("savePatientAdlsInfo")
        assertEquals("41", got.param("patient_id"))
        assertEquals("跌倒", got.param("adls_other_text"))

        vm.saveAdlsResult.value = null
        vm.adlsSelected.remove("30")
        vm.saveAdls()
        await(vm.saveAdlsResult)
        assertEquals("", server.stub.last("savePatientAdlsInfo").param("adls_other_text"))
    }
}
