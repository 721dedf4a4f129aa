/*
 * Shows a list of Diagnosi entries followed by one extra "add" cell, and keeps the RecyclerView in
 * step with an ObservableArrayList. Changes to the list reach the view through a list-changed
 * callback registered in init, so callers only need to edit the list. getItemCount reserves the
 * slot after the last entry for the add cell, getItemViewType picks it out, and onCreateViewHolder
 * and onBindViewHolder branch on the same two view types. Clicks go to optional callbacks that
 * callers set through the setters: onAddClick for the add cell, and onItemClick and
 * onItemDeleteClick for a row.
 */
package com.quanora.vehicle.ui.apoplexy.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableList
import androidx.recyclerview.widget.RecyclerView
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.Diagnosi
import com.quanora.vehicle.databinding.ItemApoplexyDiagnosisBinding
import com.quanora.vehicle.utils.clickWithTrigger

//填写初步诊断
class ApoplexyDiagnosisAdapter(var context: Context, var data: ObservableArrayList<Diagnosi>?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Called with the tapped row view and the row's layout position at the moment of the click.
     */
    var onItemClick: ((view: View, pos: Int) -> Unit)? = null
    var onItemDeleteClick: ((view: View, pos: Int) -> Unit)? = null

    /**
     * View type 1 marks the trailing add cell and view type 2 marks a diagnosis row;
     * getItemViewType returns one of them and onCreateViewHolder branches on it.
     */
    private val ADD_IMAGE = 1
    private val IAMGE = 2


    init {
        // Turns each list mutation into the matching RecyclerView notification, so rows animate
        // instead of the whole list redrawing.
        this.data?.addOnListChangedCallback(object : ObservableList.OnListChangedCallback<ObservableArrayList<Diagnosi>>() {
            override fun onChanged(sender: ObservableArrayList<Diagnosi>) {
                notifyDataSetChanged()
            }

            override fun onItemRangeMoved(
                sender: ObservableArrayList<Diagnosi>,
                fromPosition: Int,
                toPosition: Int,
                itemCount: Int
            ) {
                // notifyItemMoved moves a single item, so a move of several items falls back to a
                // full refresh.
                if (itemCount == 1) {
                    notifyItemMoved(fromPosition, toPosition)
                } else {
                    notifyDataSetChanged()
                }
            }

            override fun onItemRangeInserted(
                sender: ObservableArrayList<Diagnosi>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeInserted(positionStart, itemCount)
                // Rebinds every row from the insert point to the last entry, so rows that shifted
                // down are drawn again; e.g. inserting 1 item at 2 into a list that now holds 5
                // rebinds positions 2 to 4.
                notifyItemRangeChanged(positionStart, sender.size - positionStart)
            }

            override fun onItemRangeChanged(
                sender: ObservableArrayList<Diagnosi>,
                positionStart: Int,
                itemCount: Int
            ) {
                notifyItemRangeChanged(positionStart, itemCount)
            }

            override fun onItemRangeRemoved(
                sender: ObservableArrayList<Diagnosi>,
                positionStart: Int,
                itemCount: Int
            ) {
                // A single removal animates and then rebinds the one row that slid into the gap; a
                // removal of several items redraws the whole list.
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
        // The position equal to the list size is one past the last entry, so it is the add cell;
        // e.g. with 3 diagnoses, positions 0 to 2 are rows and position 3 is the add cell.
        return if (data != null && position == data!!.size) {
            ADD_IMAGE
        } else {
            IAMGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == ADD_IMAGE) {
            val view = inflateItemView(parent, R.layout.item_add_diagnosis_adapter)
            return AddViewHolder(view)
        } else {
            // bind returns the generated binding for the inflated view, and !! requires that the
            // layout is a data-binding layout.
            val binding: ItemApoplexyDiagnosisBinding = DataBindingUtil.bind(
                inflateItemView(
                    parent,
                    R.layout.item_apoplexy_diagnosis
                )
            )!!
            return DiagnosisViewHolder(binding)
        }
    }

    private fun inflateItemView(viewGroup: ViewGroup, layoutId: Int): View {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        return LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            holder.itemView.clickWithTrigger {
                if (onAddClick != null) {
                    onAddClick?.onAddClick()
                }
            }
        } else if (holder is DiagnosisViewHolder) {
            // Hands the entry to the layout's bean variable; the label set below is assigned
            // directly.
            holder.binding.bean = data?.get(position)

            val bean1 = data?.get(position)
            val code = bean1?.icd_code
            // An entry with a non-empty ICD code shows icd_name; otherwise the free-text content
            // is shown, e.g. an icd_code of "" shows content.
            val hasCode = data != null && bean1 != null && code?.isNotEmpty() == true
            if (hasCode) {
                holder.binding.tvNewDiagnosis.text = data?.get(position)?.icd_name
            } else {
                holder.binding.tvNewDiagnosis.text = data?.get(position)?.content
            }

            holder.itemView.clickWithTrigger {
                // Reads layoutPosition when the click happens, not the bound position, so the
                // index stays correct after inserts or removals shift the row.
                onItemClick?.invoke(it, holder.layoutPosition)
            }

            // The delete icon is looked up by id, and ?. skips wiring it if the layout has no such
            // view.
            holder.itemView.findViewById<ImageView>(R.id.iv_delete)?.clickWithTrigger {
                onItemDeleteClick?.invoke(it, holder.layoutPosition)
            }
        }
    }

    override fun getItemCount(): Int {
        // Adds one slot for the add cell; e.g. 3 diagnoses give 4 items.
        return data?.let { data?.size?.plus(1) }!!
    }

    var onAddClick: OnAddClickListener? = null

    fun setOnAddClickListener(onAddClickListener: OnAddClickListener) {
        onAddClick = onAddClickListener
    }

    fun setOnItemClickListener(onItemClickListener: ((view: View, position: Int) -> Unit)) {
        onItemClick = onItemClickListener
    }

    fun setOnItemDeleteClickListener(onItemDeleteClickListener: ((view: View, position: Int) -> Unit)) {
        onItemDeleteClick = onItemDeleteClickListener
    }

    class DiagnosisViewHolder(binding: ItemApoplexyDiagnosisBinding) :
        DataBindingViewHolder<ItemApoplexyDiagnosisBinding>(binding)

    class AddViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    }

    /**
     * Declared as a fun interface so that a lambda can be passed to setOnAddClickListener.
     */
    fun interface OnAddClickListener {
        fun onAddClick()
    }

}
