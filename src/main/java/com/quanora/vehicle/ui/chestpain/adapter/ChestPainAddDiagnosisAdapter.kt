/*
 * Shows the diagnosis list followed by one add button, using two view types: each position below
 * data.size is a diagnosis row, and position data.size is the add slot. A callback registered at
 * construction turns changes to the observable list into RecyclerView notifications, so callers
 * only need to change data. Clicks are passed to the onAddClick, onItemClick and onItemDeleteClick
 * listeners. The item listeners get the row's layout position at the time of the click. The
 * adapter itself never edits data.
 */
package com.quanora.vehicle.ui.chestpain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.ChestPainEditBean
import com.quanora.vehicle.databinding.ItemChestPainAddDiagnosisBinding
import com.quanora.vehicle.utils.clickWithTrigger

class ChestPainAddDiagnosisAdapter(var context: Context, var data: ObservableArrayList<ChestPainEditBean.Diagnosis>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type ids returned by getItemViewType and checked in onCreateViewHolder.
     */
    private val ADD_IMAGE = 1
    private val IAMGE = 2

    var onAddClick: OnAddClickListener? = null
    fun setOnAddClickListener(onAddClickListener: OnAddClickListener) {
        onAddClick = onAddClickListener
    }
    var onItemClick: ((v: View, position: Int) -> Unit)? = null
    fun setOnItemClickListener(onItemClickListener: (v: View, position: Int) -> Unit) {
        onItemClick = onItemClickListener
    }

    var onItemDeleteClick: ((v: View, position: Int) -> Unit)? = null
    fun setOnItemDeleteClickListener(onItemDeleteClickListener: (v: View, position: Int) -> Unit) {
        onItemDeleteClick = onItemDeleteClickListener
    }

    /**
     * The callback is added only when data is non-null at construction; a list assigned to data
     * later gets no callback.
     */
    init {
        data?.addOnListChangedCallback(object :
            ObservableList.OnListChangedCallback<ObservableArrayList<ChestPainEditBean.Diagnosis>>() {
            override fun onChanged(sender: ObservableArrayList<ChestPainEditBean.Diagnosis>?) {
                notifyDataSetChanged()
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<ChestPainEditBean.Diagnosis>?,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<ChestPainEditBean.Diagnosis>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeInserted(positionStart, itemCount)
                // The rows after the insertion point shift, so they are rebound too. For example,
                // inserting 1 item at position 1 into 4 items gives size 5, which rebinds
                // positions 1 to 4.
                notifyItemRangeChanged(positionStart, sender.size - positionStart)
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<ChestPainEditBean.Diagnosis>?,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // A single moved item can be animated; larger moves fall back to a full refresh.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition)
                } else {
                    notifyDataSetChanged()
                }
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<ChestPainEditBean.Diagnosis>?,
                positionStart: Int,
                itemCount: Int
            ) {
                // A single removal is animated and the position it now occupies is rebound;
                // removing several items redraws everything.
                if (itemCount == 1) {
                    notifyItemRemoved(positionStart)
                    notifyItemRangeChanged(positionStart, itemCount)
                } else {
                    notifyDataSetChanged()
                }
            }
        })
    }

    override fun getItemViewType(position: Int): Int {
        // Example: with 3 diagnoses, positions 0 to 2 are diagnosis rows and position 3 is the add
        // slot.
        return if (data != null && position == data?.size) ADD_IMAGE else IAMGE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        var holder: RecyclerView.ViewHolder?

        if (viewType == ADD_IMAGE) {
            val view: View = inflateItemView(parent, R.layout.item_add_diagnosis_adapter)
            holder = AddViewHolder(view)
        } else {

            // The view is inflated first and then bound, and the result is cast to the diagnosis
            // binding type.
            val binding = DataBindingUtil.bind<ViewDataBinding>(
                inflateItemView(
                    parent, R.layout.item_chest_pain_add_diagnosis
                )
            )!! as ItemChestPainAddDiagnosisBinding
            holder = DiagnosisViewHolder(binding)
        }

        return holder
    }

    private fun inflateItemView(viewGroup: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(viewGroup.context)
            .inflate(layoutId, viewGroup, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is AddViewHolder) {

            holder.itemView.clickWithTrigger {
                onAddClick?.onAddClick()
            }
        } else if (holder is DiagnosisViewHolder) {

            holder.binding.bean = data?.get(position)
            // A diagnosis with a non-empty icd_code shows its icd_name; otherwise it shows its
            // free-text content.
            if(data?.get(position)?.icd_code!=null&&data?.get(position)?.icd_code!!.length>0){

                holder?.binding?.tvNewDiagnosis?.text = data?.get(position)?.icd_name

            }else{
                holder?.binding?.tvNewDiagnosis?.text = data?.get(position)?.content

            }

            holder.itemView.clickWithTrigger {
                // layoutPosition is read when the click happens, so after items are inserted or
                // removed the listener gets the row's current position.
                onItemClick?.invoke(it,holder.layoutPosition)
            }
            holder.itemView?.findViewById<ImageView>(R.id.iv_delete)?.clickWithTrigger {
                onItemDeleteClick?.invoke(it,holder.layoutPosition)
            }
        }

    }

    // One extra slot at the end for the add button
    override fun getItemCount(): Int {
        // data must be non-null here; if it is null, the !! throws a NullPointerException.
        return data?.let {
            it.size + 1
        }!!
    }

    internal class AddViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView)
    internal class DiagnosisViewHolder(binding: ItemChestPainAddDiagnosisBinding) : DataBindingViewHolder<ItemChestPainAddDiagnosisBinding>(binding)

    /**
     * Declared as a fun interface so a lambda can be passed to setOnAddClickListener.
     */
    fun interface OnAddClickListener {
        fun onAddClick()
    }

}
