/*
 * Runs a thrombolysis screening form with four checklist sections: indication, absolute taboo,
 * relative taboo and family consent. init binds the view model and asks it for form data. When
 * formDataResult succeeds, the response object becomes viewModel.formData, its check time is
 * stamped, handover info is requested, and each section's RecyclerView gets an adapter over that
 * same response's child list. Because formData and the adapters share those Child objects, code
 * here changes answers in place and then calls postValue or notifyDataSetChanged so bound views
 * redraw. Adapter callbacks open showNoDialog, which either resets the answer to -1 or saves, and
 * a successful save broadcasts an EventBus event and finishes the activity.
 */
package com.quanora.vehicle.ui.grade

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.LogUtils
import com.quanora.vehicle.R
import com.quanora.vehicle.api.coroutines.Result
import com.quanora.vehicle.base.BaseActivity
import com.quanora.vehicle.bean.Child
import com.quanora.vehicle.databinding.ActivityThrombolyticScreeningBinding
import com.quanora.vehicle.ui.grade.adapter.AbsoluteAdapter
import com.quanora.vehicle.ui.grade.adapter.FamilyAdapter
import com.quanora.vehicle.ui.grade.adapter.IndicationAdapter
import com.quanora.vehicle.ui.grade.adapter.RelativeAdapter
import com.quanora.vehicle.ui.grade.vm.ThrombolyticScreeningViewModel
import com.quanora.vehicle.utils.clickWithTrigger
import com.quanora.vehicle.utils.getTime
import com.quanora.vehicle.utils.dateTimePicker.DateTimePickerUtils
import com.quanora.vehicle.utils.eventBus.Event
import com.quanora.vehicle.widget.dialog.AutoHideBottomUIDialog
import org.greenrobot.eventbus.EventBus

/**
 * 溶栓筛查 和整个页面的逻辑处理
 */
class ThrombolyticScreeningActivity :
    BaseActivity<ActivityThrombolyticScreeningBinding, ThrombolyticScreeningViewModel>() {
    /**
     * The four adapters stay null until the first successful form load; they are kept as fields so
     * showNoDialog can refresh the matching list after resetting an answer.
     */
    var indicationAdapter: IndicationAdapter? = null
    var absoluteAdapter: AbsoluteAdapter? = null
    var relativeAdapter: RelativeAdapter? = null
    var familyAdapter: FamilyAdapter? = null

    override fun getViewId(): Int {
        return R.layout.activity_thrombolytic_screening
    }

    /**
     * No extras are read from the launching intent.
     */
    override fun onBundle(bundle: Bundle) {
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun initViewModel(): ThrombolyticScreeningViewModel =
        createViewModel()

    /**
     * The binding must have vm assigned before the data arrives, so layout expressions can read
     * formData; getStemiFormData starts the load whose outcome arrives in the formDataResult
     * observer.
     */
    override fun init(savedInstanceState: Bundle?) {
        binding?.apply {
            vm = viewModel
        }
        //接口 数据 获取
        viewModel.getStemiFormData()
    }

    override fun initListener() {
        findViewById<FrameLayout>(R.id.back)?.clickWithTrigger  { finish() }
        //保存
        findViewById<TextView>(R.id.save)?.clickWithTrigger  {
            viewModel.saveStemi()
        }
        //选择时间
        findViewById<TextView>(R.id.tv_select_screening_time)?.clickWithTrigger  {
            // The form's current check_time text is passed to selectTime; before any form has
            // loaded, the value is null and this passes the text "null".
            selectTime(viewModel.formData.value?.check_time.toString())
        }

    }

    override fun observerUI() {
        //表单数据接口结果
        viewModel.formDataResult.observe(this) {
            when (it?.status) {
                Result.Status.Loading -> {
                }

                // Order matters here: formData is set first so that getHandover's result, the
                // forced answers below, and the adapters all work on the same loaded object.
                Result.Status.Success -> {
                    //STEMI检查表单数据
                    viewModel.formData.value = it.response
                    //STEMI检查时间
                    viewModel.formData.value?.check_time = getTime(System.currentTimeMillis())
                    //获取交班信息
                    viewModel.getHandover()

                    //"适应症",/***** 适应症 */
                    indicationAdapter = IndicationAdapter(
                        context,
                        it.response?.list?.indication?.child ?: ObservableArrayList(),
                        viewModel
                    )
                    //绑定 Recyclerview Adapter
                    findViewById<RecyclerView>(R.id.rcv_indication)?.layoutManager =
                        LinearLayoutManager(context)
                    findViewById<RecyclerView>(R.id.rcv_indication)?.adapter =
                        indicationAdapter
                    // The callback gets an adapter position, and its section type is read from the
                    // response's child at that position, so the dialog text matches the row. A
                    // missing type becomes 0, which shows no content text and resets nothing on
                    // close.
                    indicationAdapter?.setIndicationNoListener { position ->
                        val type = it.response?.list?.indication?.child?.get(position)?.type ?: 0
                        showNoDialog(position,type)
                    }

                    //发病时间不在12小时内的话 将适应症中 id 为 3 的项设为 0 并弹出提示
                    if (viewModel.formData.value?.is_elt_12h == 0) {
                        // When is_elt_12h is 0, every indication child with id 3 has its answer
                        // forced to 0 and a dialog is opened for it. This runs after
                        // indicationAdapter exists, so closing that dialog can refresh the list.
                        viewModel.formData.value?.list?.indication?.child?.forEachIndexed { index, child ->
                            if (child.id == 3) {
                                child.answer = 0
                                viewModel.formData.postValue(viewModel.formData.value)
                                val type = it.response?.list?.indication?.child?.get(index)?.type ?: 0
                                showNoDialog(index,type)
                            }
                        }
                    }


                    //存在脑出血的话 将绝对禁忌中 id 为 5 的项设为 1
                    if (viewModel.formData.value?.have_cerebral_hemorrhage == true) {
                        // When have_cerebral_hemorrhage is true, absolute taboo child id 5 is
                        // forced to 1 without a dialog. Because this runs before absoluteAdapter
                        // is built, the adapter shows the forced answer on its first bind.
                        viewModel.formData.value?.list?.absolute_taboo?.child?.forEach { child ->
                            if (child.id == 5) {
                                child.answer = 1
                                viewModel.formData.postValue(viewModel.formData.value)
                            }
                        }
                    }


                    //"绝对禁忌症", /***** 绝对禁忌症 */
                    absoluteAdapter = AbsoluteAdapter(
                        context,
                        it.response?.list?.absolute_taboo?.child ?: ObservableArrayList(),
                        viewModel
                    )
                    // Each section repeats the same steps: a vertical LinearLayoutManager, then
                    // the adapter, then a listener that opens the dialog for that section.
                    findViewById<RecyclerView>(R.id.rcv_absolute_taboo)?.layoutManager =
                        LinearLayoutManager(context)
                    findViewById<RecyclerView>(R.id.rcv_absolute_taboo)?.adapter =
                        absoluteAdapter
                    // A dialog opened from this list gets the row's type, normally 2, which picks
                    // the absolute taboo text and, on close, the absolute_taboo reset branch.
                    absoluteAdapter?.setAbsoluteYesListener { position ->
                        val type = it.response?.list?.absolute_taboo?.child?.get(position)?.type ?: 0
                        showNoDialog(position,type)
                    }

                    //"相对禁忌症", /***** 相对禁忌症 */
                    relativeAdapter = RelativeAdapter(
                        context,
                        it.response?.list?.relative_taboo?.child ?: ObservableArrayList(),
                        viewModel
                    )
                    findViewById<RecyclerView>(R.id.rcv_relative_taboo)?.layoutManager =
                        LinearLayoutManager(context)
                    findViewById<RecyclerView>(R.id.rcv_relative_taboo)?.adapter =
                        relativeAdapter
                    relativeAdapter?.setRelativeYesListener { position ->
                        val type = it.response?.list?.relative_taboo?.child?.get(position)?.type ?: 0
                        showNoDialog(position,type)
                    }

                    //        "家属知情同意" /***** 家属知情同意 */

                    familyAdapter = FamilyAdapter(
                        context,
                        it.response?.list?.family?.child ?: ObservableArrayList(),
                        viewModel
                    )
                    findViewById<RecyclerView>(R.id.rcv_family)?.layoutManager =
                        LinearLayoutManager(context)
                    findViewById<RecyclerView>(R.id.rcv_family)?.adapter =
                        familyAdapter
                    familyAdapter?.setFamilyNoListener { position ->
                        val type = it.response?.list?.family?.child?.get(position)?.type ?: 0
                        showNoDialog(position,type)
                    }

                }

                // A timeout or failure only shows a toast; nothing retries, and the lists remain
                // without adapters.
                Result.Status.OutTime -> {
                    showToast(it.message)
                }

                Result.Status.Failure -> {
                    showToast(it.message)
                }

                else -> Unit
            }
        }

        // Save results drive the loading indicator: Loading shows it, and each terminal status
        // dismisses it before acting.
        viewModel.saveStemiResult.observe(this) {
            when (it?.status) {
                Result.Status.Loading -> {
                    showLoading()
                }

                Result.Status.Success -> {
                    dismissLoading()
                    // The first response element's isAppropriate value is logged and then sent, as
                    // text, in event code 2005 to subscribers on the default EventBus before the
                    // screen closes.
                    LogUtils.e("TAG","response?.get(0)?.isAppropriate == ${it.response?.get(0)?.isAppropriate}")
                    //通知是否适合溶栓
                            EventBus.getDefault().post(
                                Event(2005, it.response?.get(0)?.isAppropriate.toString())
                            )
                    finish()
                }

                Result.Status.OutTime -> {
                    dismissLoading()
                    showToast(it.message)
                }

                Result.Status.Failure -> {
                    dismissLoading()
                    showToast(it.message)
                }

                else -> Unit
            }
        }

        // Only Success is handled. Because getHandover is called only after formData is set,
        // doctor_name can be copied into it, and postValue refreshes the bound views.
        viewModel.getHandoverInfoResult.observe(this) {
            when (it?.status) {
                Result.Status.Success -> {
                    viewModel.formData.value?.doctor_name = it.response?.doctor_name.toString()
                    viewModel.formData.postValue(viewModel.formData.value)
                }

                else -> Unit
            }
        }

    }

    //选择时间控件
    fun selectTime(time: String) {
        // The picker's chosen date is formatted with getTime into check_time and reposted; cancel
        // and delete leave the form unchanged.
        DateTimePickerUtils.selectTime(
            context,
            time,
            function = { date ->
                viewModel.formData.value?.check_time = getTime(date)
                viewModel.formData.postValue(viewModel.formData.value)
            },
            onCancel = {},
            onDelete = {},
        )
    }

    /**
     * 提示  1溶栓适应证的Stemi 2绝对禁忌证的Stemi 3相对禁忌证的Stemi 4家属知情同意的Stemi
     */
    private fun showNoDialog(position: Int,type: Int){
        // current holds the Child whose answer the close button resets, chosen by type and
        // position.
        var current: Child? = null
        val dialog = AutoHideBottomUIDialog(context)
        val dialogView = layoutInflater.inflate(R.layout.dialog_center_close, null)
        dialog.setContentView(dialogView)
        dialog.setDialogHeight(1f)
        dialog.setDialogWith(1f)
        // Touching outside does not dismiss the dialog, so the user must choose either the close
        // icon or the right button.
        dialog.setCanceledOnTouchOutside(false)
        dialog.show()
        // The left button is hidden, so only the close icon and the right button remain as
        // actions.
        dialogView.findViewById<TextView>(R.id.tv_left_btn)?.visibility = View.GONE
        dialogView?.findViewById<TextView>(R.id.tv_title)?.text = "STEMI溶栓筛查提示"
        // Each type from 1 to 4 sets its own refusal message; any other type leaves the layout's
        // default content text.
        when(type){
            //1溶栓适应证的Stemi
            1->{
                dialogView?.findViewById<TextView>(R.id.tv_content)?.text = "当前病人不符合溶栓适应症，不可以溶栓治疗"
            }
            //2绝对禁忌证的Stemi
            2->{
                dialogView?.findViewById<TextView>(R.id.tv_content)?.text = "当前病人存在绝对禁忌症，不可以溶栓治疗"
            }
            //3相对禁忌证的Stemi
            3->{
                dialogView?.findViewById<TextView>(R.id.tv_content)?.text = "当前病人存在相对禁忌症，不可以溶栓治疗"
            }
            //4家属知情同意的Stemi
            4->{
                dialogView?.findViewById<TextView>(R.id.tv_content)?.text = "当前病人家属未知情同意，不可以溶栓治疗"
            }
        }

        // Closing clears the answer that triggered the prompt. For example, with type 2 and
        // position 0, absolute_taboo.child[0].answer becomes -1, formData is reposted and
        // absoluteAdapter redraws, so that row shows no answer.
        dialogView.findViewById<ImageView>(R.id.iv_close_dialog).clickWithTrigger  { // 关闭dialog
            when(type){
                1->{
                    current = viewModel.formData.value?.list?.indication?.child?.get(position)//溶栓适应证的Stemi
                    current?.answer = -1
                    viewModel.formData.postValue(viewModel.formData.value)
                    indicationAdapter?.notifyDataSetChanged()
                }
                2->{
                    current = viewModel.formData.value?.list?.absolute_taboo?.child?.get(position)//绝对禁忌证的Stemi
                    current?.answer = -1
                    viewModel.formData.postValue(viewModel.formData.value)
                    absoluteAdapter?.notifyDataSetChanged()
                }
                3->{
                    current = viewModel.formData.value?.list?.relative_taboo?.child?.get(position)//相对禁忌证的Stemi
                    current?.answer = -1
                    viewModel.formData.postValue(viewModel.formData.value)
                    relativeAdapter?.notifyDataSetChanged()
                }
                4->{
                    current = viewModel.formData.value?.list?.family?.child?.get(position)//家属知情同意的Stemi
                    current?.answer = -1
                    viewModel.formData.postValue(viewModel.formData.value)
                    familyAdapter?.notifyDataSetChanged()
                }
            }
            dialog.dismiss()
        }

        // The right button keeps the answer and saves the whole form; saveStemiResult then reports
        // the result and, on success, finishes the activity.
        dialogView.findViewById<TextView>(R.id.tv_right_btn).clickWithTrigger  { // 右侧 保存并关闭
            viewModel.saveStemi()
            dialog.dismiss()
        }
    }
}
