/*
 * Base class for data-bound fragments that ties a view model, a cached inflated layout and a
 * shared loading dialog to the fragment lifecycle. onCreate passes any arguments to onBundle, then
 * builds the view model with initViewModel and registers it as a lifecycle observer. onCreateView
 * inflates the root view, or reuses it, and binds it. onActivityCreated then runs observerUI, init
 * and, except in a LazyFragment, initListener, in that order. Resume, pause and hide events are
 * turned into the onVisible and onHidden hooks, and helpers show toasts and the loading dialog.
 */
package com.quanora.vehicle.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.quanora.vehicle.api.gson
import com.quanora.vehicle.utils.SpUtil
import com.quanora.vehicle.utils.ToastFactory
import com.quanora.vehicle.widget.dialog.DialogLoading
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

abstract class BaseFragment<V : ViewDataBinding, VM : BaseViewModel> : Fragment() {

    @get:JvmName("viewModelProperty")
    lateinit var viewModel: VM
    var rootView: View? = null
    @get:JvmName("bindingProperty")
    var binding: V? = null
    /**
     * Set in onCreate, so reading it earlier throws; a host activity that is not a BaseActivity
     * fails the cast with ClassCastException.
     */
    lateinit var context: BaseActivity<*, *>
    var job: Job? = null
    /**
     * Lazy, so both showLoading overloads and dismissLoading share one dialog instance.
     */
    private val loadingDialog by lazy { DialogLoading() }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        context = activity as BaseActivity<*, *>
        if (arguments != null) {
            // Runs before initViewModel, so subclasses can use argument values when they build the
            // view model.
            onBundle(arguments ?: Bundle())
        }
        viewModel = initViewModel()
        // The owner is set before the view model is registered as an observer, so it already knows
        // this fragment when it gets its first lifecycle event.
        viewModel.initOwner(this)
        lifecycle.addObserver(viewModel)
    }

    /** Subclasses give the layout either as `override fun getViewId()` or `override val viewId`. */
    @Suppress("INAPPLICABLE_JVM_NAME")
    @JvmName("layoutViewId")
    open fun getViewId(): Int = viewId

    @Suppress("INAPPLICABLE_JVM_NAME")
    @get:JvmName("viewIdProperty")
    open val viewId: Int
        get() = getViewId()

    /** Java-style accessors some subclasses call. */
    fun getViewModel(): VM = viewModel

    fun getBinding(): V? = binding

    abstract fun init(savedInstanceState: Bundle?)

    abstract fun initViewModel(): VM

    abstract fun observerUI()

    abstract fun onBundle(bundle: Bundle)

    abstract fun initListener()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding gets this fragment as its lifecycle owner, so LiveData bound in the layout
        // follows the fragment's lifecycle.
        return setContentView(inflater, getViewId()).also {
            it?.let {
                binding = DataBindingUtil.bind(it.rootView)
            }
            binding?.lifecycleOwner = this
        }
    }

    private fun setContentView(inflater: LayoutInflater, resId: Int): View? {
        // The view is inflated once with no parent and reused when the view is recreated; it is
        // first detached from any old parent, because adding a view that already has a parent
        // throws IllegalStateException.
        if (rootView == null) {
            rootView = inflater.inflate(resId, null)
        }
        rootView?.let {
            val parent = it.rootView?.parent
            if (parent != null) {
                (it.rootView.parent as ViewGroup).removeView(it.rootView)
            }
        }
        return rootView
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Observers are set up before init, so values that init posts already reach them.
        observerUI()
        init(savedInstanceState)
        // a LazyFragment sets its listeners after its own init(), on the first onVisible
        if (this !is LazyFragment<*, *>) initListener()
    }


    override fun onResume() {
        super.onResume()
        // A fragment hidden with a transaction gets onVisible from onHiddenChanged instead, so it
        // is not reported visible while hidden.
        if (isAdded && !isHidden) { //默认 isHidden = false 显示
            onVisible()
        }
    }

    override fun onPause() {
        // isVisible is true only when the fragment is added, not hidden and its view is attached
        // and shown.
        if (isVisible) {
            onHidden()
        }
        super.onPause()
    }

    /**
     * 是否隐藏状态
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            onVisible()
        } else {
            onHidden()
        }
    }

    open fun onVisible() {}

    open fun onHidden() {}

    /**
     * 使用宿主 Activity 的 ViewModelStore 创建 ViewModel
     */
    inline fun <reified VM : ViewModel> createViewModel() =
        createViewModelLazy(VM::class, { requireActivity().viewModelStore }, {
            ViewModelProvider.AndroidViewModelFactory(context.application)
        }).value

    /**
     * 显示加载数据
     */
    fun showLoading(tag: String, message: String = "") {
        // Pending transactions are run first so isAdded reflects a show committed just before;
        // otherwise a second quick call could add the dialog twice.
        childFragmentManager.executePendingTransactions()
        if (!loadingDialog.isAdded) {
            loadingDialog.show(childFragmentManager, tag)
        }
        job?.cancel()
        // Each call cancels the earlier timer. After 30000 ms the dialog is closed only if it is
        // still showing under this tag.
        job = GlobalScope.launch(Dispatchers.IO) {
            delay(30000)
            if (loadingDialog.isAdded && loadingDialog.tag.contentEquals(tag)) {
                loadingDialog.dismissAllowingStateLoss()
            }
        }
    }

    /**
     * 显示加载数据
     */
    fun showLoading() {
        // Uses an empty tag and sets no timer, so the dialog stays until dismissLoading is called.
        childFragmentManager.executePendingTransactions()
        if (!loadingDialog.isAdded) {
            loadingDialog.show(childFragmentManager, "")
        }
    }

    /**
     * 关闭加载数据
     */
    fun dismissLoading() {
        // dismissAllowingStateLoss does not throw when it is called after the state has been
        // saved.
        if (loadingDialog.isAdded) {
            loadingDialog.dismissAllowingStateLoss()
        }
    }

    /**
     * 展示一般消息
     */
    fun showToast(message: String?) {
        // Callers pass the server's message, which may be absent.
        val message = message ?: ""
        // The region list is stored as a JSON string array; if it is empty or malformed,
        // provinceIds is null and the message is shown unchanged.
        val regions = SpUtil.getData(context, "region_center_province_ids", "")
        val provinceIds = if (regions.isEmpty()) null else {
            try {
                gson.fromJson<ArrayList<String>>(regions, object : TypeToken<ArrayList<String>>() {}.type)
            } catch (e: JsonSyntaxException) {
                null
            }
        }
        val provinceId = SpUtil.getData(context, "province_id", "")
        // The message is replaced only when the province id is in the list, the stored value is
        // "16" and the message matches the fixed text; in every other case it is shown as passed.
        if (provinceIds?.contains(provinceId) == true) {
            val dataContent = SpUtil.getData(context, "province_id", "")
            if (dataContent.contentEquals("16")) {
                if (message.contentEquals("\u5df2\u4e0a\u62a5\u6570\u636e\uff0c\u4e0d\u53ef\u7f16\u8f91")) {
                    ToastFactory.createToast("\u5df2\u4e0a\u62a5\u6216\u5ba1\u6838\u4e2d\u6570\u636e\uff0c\u4e0d\u53ef\u7f16\u8f91")
                } else {
                    ToastFactory.createToast(message)
                }
            } else {
                ToastFactory.createToast(message)
            }
        } else {
            ToastFactory.createToast(message)
        }
    }

}
