package com.quanora.vehicle.widget.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment

/**
 * Window settings of a [SimpleDialogFragment], read from the annotation on the dialog's class
 * (written `@WindowParam` or `@SimpleDialogFragment.WindowParam`).
 */
typealias WindowParam = SimpleDialogFragment.WindowParam

/**
 * Base of the app's dialogs. A subclass builds its content in [build]:
 * `buildDialog { layoutRes }.onView { root -> onBindingView<XBinding>(root) { ... } }`.
 * The window follows the [WindowParam] on the subclass.
 */
abstract class SimpleDialogFragment : DialogFragment() {

    @Target(AnnotationTarget.CLASS)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class WindowParam(
        val gravity: Int = Gravity.CENTER,
        /** A touch outside the window closes the dialog. */
        val outSideCanceled: Boolean = true,
        /** The dialog can be cancelled (back key, outside touch). */
        val canceled: Boolean = true,
        /** No window animation. */
        val noAnim: Boolean = false,
        /** The back key closes the dialog. */
        val canBack: Boolean = true,
        val dimAmount: Float = 0.5f
    )

    private var layoutProvider: (() -> Int)? = null
    private var viewCallback: ((View) -> Unit)? = null

    private val windowParam: WindowParam?
        get() = javaClass.getAnnotation(WindowParam::class.java)

    abstract fun build(savedInstanceState: Bundle?)

    fun buildDialog(layout: () -> Int): SimpleDialogFragment {
        layoutProvider = layout
        return this
    }

    fun onView(callback: (View) -> Unit): SimpleDialogFragment {
        viewCallback = callback
        return this
    }

    /** Binds [view] (inflated from a data-binding layout) and hands the binding to [block]. */
    fun <T : ViewDataBinding> onBindingView(view: View, block: T.(T) -> Unit) {
        val binding: T = DataBindingUtil.getBinding(view) ?: DataBindingUtil.bind(view) ?: return
        binding.block(binding)
    }

    @JvmName("onBindingViewOf")
    fun <T : ViewDataBinding> View.onBindingView(block: T.(T) -> Unit) {
        onBindingView(this, block)
    }

    fun getActivityContext(): Context = requireActivity()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        windowParam?.let { isCancelable = it.canceled }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val param = windowParam ?: return dialog
        dialog.setCanceledOnTouchOutside(param.canceled && param.outSideCanceled)
        if (!param.canBack) {
            dialog.setOnKeyListener { _, keyCode, _ -> keyCode == KeyEvent.KEYCODE_BACK }
        }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        build(savedInstanceState)
        val layout = layoutProvider?.invoke() ?: return null
        return inflater.inflate(layout, container, false)
    }

    // the content callback runs once the fragment holds its view (callbacks may call requireView())
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewCallback?.invoke(view)
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val param = windowParam
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        if (param != null) {
            window.setGravity(param.gravity)
            window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            window.setDimAmount(param.dimAmount)
            if (param.noAnim) window.setWindowAnimations(0)
        }
    }
}
