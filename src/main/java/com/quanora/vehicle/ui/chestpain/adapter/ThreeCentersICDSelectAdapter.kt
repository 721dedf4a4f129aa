/*
 * Binds ICD10List rows and rebuilds each name as a SpannableStringBuilder. Every match of the view
 * model's current diagnosisValue, compiled as a regular expression, is made bold and dark grey. If
 * the text does not compile, the catch block highlights a leading prefix instead. Each bind reads
 * diagnosisValue again, so redrawing after the search text changes refreshes the highlighting.
 */
package com.quanora.vehicle.ui.chestpain.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.ICD10List
import com.quanora.vehicle.databinding.ItemIcdSelect3CentersBinding
import com.quanora.vehicle.ui.chestpain.vm.ThreeCentersAddNewDiagnosisViewModel
import java.util.regex.Pattern

/**
 * 三大中心—诊断，ICD列表适配器
 */
class ThreeCentersICDSelectAdapter(context: Context, data: ObservableArrayList<ICD10List>,var viewModel:ThreeCentersAddNewDiagnosisViewModel ) :
    DataBindBaseAdapter<ICD10List, ItemIcdSelect3CentersBinding>(context, data) {
    override val itemLayout: Int
        get() = R.layout.item_icd_select_3_centers

    override fun bindItems(
        binding: ItemIcdSelect3CentersBinding?,
        item: ICD10List,
        position: Int
    ) {
        binding?.apply {
            bean = item
            val spannableString = SpannableStringBuilder(item.name)
            // toString() turns a null LiveData value into the text "null", which is then used as
            // the pattern.
            val diagnosisValue = viewModel.diagnosisValue.value.toString()

            try {
                //根据pattern正则表达式查找item.name字符串中与diagnosisValue匹配的部分
                val pattern = Pattern.compile(diagnosisValue)
                val matcher = pattern.matcher(item.name)
                // Each find() resumes after the previous match, so every occurrence gets styled.
                // For example, the search "a.c" on the name "abc adc" marks ranges 0..3 and 4..7.
                while (matcher.find()) {
                    val startPos = matcher.start() // 获取起始位置
                    val endPos = matcher.end() // 获取结束位置
                    spannableString.setSpan(StyleSpan(Typeface.BOLD), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), startPos, endPos, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            } catch (e: Exception) {
                // When the text is not a valid pattern, the first diagnosisValue.length characters
                // (at most the whole name) are highlighted instead, e.g. typing "(" bolds the first character.
                spannableString.setSpan(StyleSpan(Typeface.BOLD), 0, minOf(diagnosisValue.length, spannableString.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                spannableString.setSpan(ForegroundColorSpan(Color.parseColor("#333333")), 0, minOf(diagnosisValue.length, spannableString.length), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            }
            tvName.text = spannableString
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemIcdSelect3CentersBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Tells RecyclerView not to reuse this holder for other positions, so rows are not rebound
        // from recycled views.
        holder.isRecyclable = false
    }
}
