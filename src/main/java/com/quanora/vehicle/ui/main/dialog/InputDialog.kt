/*
 * Shows a centered input dialog for a doctor name and a nurse name. It inflates the layout id held
 * in layout and binds itself to it as the binding's dialog variable. Each edit field gets its own
 * watcher that caps the text at 10 characters, and the two click methods pass clicks on to
 * callbacks set by the caller.
 */
package com.quanora.vehicle.ui.main.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.widget.EditText
import androidx.lifecycle.MutableLiveData
import com.quanora.vehicle.R
import com.quanora.vehicle.databinding.DialogInputBinding
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.widget.dialog.SimpleDialogFragment
import com.quanora.vehicle.widget.dialog.WindowParam
import me.jessyan.autosize.AutoSizeCompat

@WindowParam(outSideCanceled = false, canceled = false, canBack = false, noAnim = true, gravity = Gravity.CENTER)
class InputDialog : SimpleDialogFragment() {

    private var onButtonCallClick: (() -> Unit)? = null
    private var onCloseCallClick: (() -> Unit)? = null

    var layout = MutableLiveData<Int>()
    var doctorName = MutableLiveData<String>()
    var nurseName = MutableLiveData<String>()

    init {
        layout.value = R.layout.dialog_input
        doctorName.value = ""
        nurseName.value = ""
    }

    override fun build(savedInstanceState: Bundle?) {
        // Density is adjusted before buildDialog inflates the layout, so the view is sized with
        // it. A null layout value falls back to 0.
        AutoSizeCompat.autoConvertDensityOfGlobal(resources)
        buildDialog { layout.value ?: 0 }.onView { root ->
            onBindingView<DialogInputBinding>(root) {
                this?.lifecycleOwner = this@InputDialog
                this?.let { binding ->
                    binding.dialog = this@InputDialog

                    binding.etNurseName.addTextChangedListener(CustomTextChangedListener(binding.etNurseName))

                    binding.etDoctorName.addTextChangedListener(CustomTextChangedListener(binding.etDoctorName))
                }
            }
        }
    }

    fun buttonClick() {
        // Does nothing when no listener has been set. The callback is read at click time, so it
        // can be set after build.
        onButtonCallClick?.let { it() }
    }

    fun setOnButtonCallClickListener(onButtonCallClickListener: () -> Unit) {
        this.onButtonCallClick = onButtonCallClickListener
    }
    fun closeClick() {
        onCloseCallClick?.let { it() }
    }

    fun setOnCloseCallClickListener(onCloseCallClick: () -> Unit) {
        this.onCloseCallClick = onCloseCallClick
    }

    class CustomTextChangedListener(var editText: EditText) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            // For text longer than 10 characters, say 13, the last 3 are removed and a toast tells
            // the user. The cursor then moves to the end of what remains.
            if (s != null && s.isNotEmpty() && s.length > 10) {
                ToastFactory.createToast("最多填写10个字符")
                // 截断到10个字符
                editText.setText(s.replace(10, s.length, "").toString())
                editText.setSelection(s.length);
            }
        }
    }
}
