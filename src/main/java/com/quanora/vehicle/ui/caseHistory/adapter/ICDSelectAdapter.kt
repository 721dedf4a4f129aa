/*
 * Lists ICD10List entries and highlights, in each entry's name, the text that matches the view
 * model's current diagnosis value. Binding stores the item on the row binding, then builds a
 * styled copy of the name and puts it into tvName. Rows are marked not recyclable after each bind.
 */
package com.quanora.vehicle.ui.caseHistory.adapter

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
import com.quanora.vehicle.databinding.ItemIcdSelectAdpaterBinding
import com.quanora.vehicle.ui.caseHistory.vm.AddNewDiagnosisViewModel

import java.util.regex.Matcher
import java.util.regex.Pattern

class ICDSelectAdapter(context: Context, data: ObservableArrayList<ICD10List>, var viewModel: AddNewDiagnosisViewModel) :
    DataBindBaseAdapter<ICD10List,ItemIcdSelectAdpaterBinding>(context,data){

    override fun getItemLayout(): Int = R.layout.item_icd_select_adpater

    override fun bindItems(binding: ItemIcdSelectAdpaterBinding?, item: ICD10List, position: Int) {
        binding?.let {
            it.bean = item
            val name = item.name
            val builder = SpannableStringBuilder(name)
            // The value is read at bind time, so a row shows the value as it was when that row was
            // last bound. A null value becomes the text "null".
            val s = viewModel.diagnosisValue.value.toString()
            //SpannableString对象设置字体样式
            //Pattern.matcher匹配指定内容，然后返回下标，根据对应的下标，setSpan添加对应的样式
            try {
                // The typed text is used as a regular expression, so characters such as dots or
                // brackets act as regex syntax. For example, "(" fails to compile and falls
                // through to the catch.
                val pattern = Pattern.compile(s)
                val matcher: Matcher = pattern.matcher(item.name)
                // Each match gets a bold span and a color span. For the name "J10 flu" and the
                // text "J1", the range 0 to 2 is styled.
                while (matcher.find()) {
                    val matcherStart: Int = matcher.start()
                    val matcherEnd: Int = matcher.end()
                    //粗体
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        matcherStart,
                        matcherEnd,
                        Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                    )
                    //字体颜色
                    val colorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
                    builder.setSpan(colorSpan, matcherStart, matcherEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)

                }
            } catch (e: Exception){
                // When the text does not compile, the first s.length characters of the name (at
                // most the whole name) are styled instead, as if the name starts with the typed text.
                val end = minOf(s.length, builder.length)
                builder.setSpan(
                    StyleSpan(Typeface.BOLD),
                    0,
                    end,
                    Spannable.SPAN_EXCLUSIVE_INCLUSIVE
                )
                //字体颜色
                val colorSpan = ForegroundColorSpan(Color.parseColor("#333333"))
                builder.setSpan(colorSpan, 0, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            }
            binding.tvName.text = builder
        }
    }

    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemIcdSelectAdpaterBinding>,
        position: Int,
    ) {
        super.onBindViewHolder(holder, position)
        // Keeps the row holder from being put back into the view pool, so its views are not reused
        // for other positions.
        holder.isRecyclable = false
    }
}
