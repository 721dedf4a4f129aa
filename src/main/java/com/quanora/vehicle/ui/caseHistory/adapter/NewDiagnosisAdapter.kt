/*
 * Shows a list of diagnosis strings followed by one extra cell for adding a new entry. The list is
 * observed, and each change to it is turned into the matching RecyclerView notification. Clicks on
 * a row, its delete icon or the add cell are passed to callbacks set through the setters, together
 * with the row's layout position at click time.
 */
package com.quanora.vehicle.ui.caseHistory.adapter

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
import com.quanora.vehicle.databinding.ItemDiagnosisAdapterBinding
import com.quanora.vehicle.utils.clickWithTrigger

class NewDiagnosisAdapter(var context:Context, data1: ObservableArrayList<String>?):RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val ADD_IMAGE = 1
    private val IAMGE = 2
    /**
     * Only the list given to the constructor gets the change callback. Assigning another list here
     * later does not observe it.
     */
    var data: ObservableArrayList<String>? = null
    var onAddClick: OnAddClickListener? = null
    var onItemClick: ((View, Int) -> Unit)? = null
    var onItemDeleteClick: ((View, Int) -> Unit)? =null

    init {
        this.data =data1
        data1?.addOnListChangedCallback(object :ObservableList.OnListChangedCallback<ObservableArrayList<String>>(){
            override fun onChanged(sender: ObservableArrayList<String>?) {
                notifyDataSetChanged()
            }

            // A single removal is animated and the removed range is rebound. Any larger removal
            // redraws everything.
            override fun onItemRangeRemoved(sender: ObservableArrayList<String>?, positionStart: Int, itemCount: Int) {
                positionStart?.let {
                    itemCount?.let {
                        if (itemCount == 1) {
                            notifyItemRemoved(positionStart)
                            notifyItemRangeChanged(positionStart, itemCount)
                        } else {
                            notifyDataSetChanged()
                        }
                    }
                }
            }

            override fun onItemRangeInserted(sender: ObservableArrayList<String>?, positionStart: Int, itemCount: Int) {
                notifyItemRangeInserted(positionStart,itemCount)
                // Rebinds every row from the insertion point to the end, so the rows after the
                // insert show current data. For example, inserting at 1 into a list that now holds
                // 4 rebinds positions 1 to 3.
                notifyItemRangeChanged(positionStart,sender!!.size - positionStart)

            }

            // Only single-item moves are animated; a multi-item move redraws the whole list.
            override fun onItemRangeMoved(sender: ObservableArrayList<String>?, fromPosition: Int, toPosition: Int, itemCount: Int) {
                itemCount?.let {
                    if (it == 1) {
                        notifyItemMoved(fromPosition, toPosition)
                    } else {
                        notifyDataSetChanged()
                    }
                }
            }

            override fun onItemRangeChanged(sender: ObservableArrayList<String>?, positionStart: Int, itemCount: Int) {
                notifyItemRangeChanged(positionStart,itemCount)
            }

        })
    }

    override fun getItemViewType(position: Int): Int {
        // The position one past the last string is the add cell. With 3 strings, positions 0 to 2
        // are diagnosis rows and position 3 is the add cell.
        return if (data != null && position == data!!.size) {
            ADD_IMAGE
        } else {
            IAMGE
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val holder: RecyclerView.ViewHolder
        if (viewType == ADD_IMAGE) {
            holder = AddViewHolder(inflateItemView(parent, R.layout.item_add_diagnosis_adapter))
        } else {
            // The inflated layout is bound and cast to ItemDiagnosisAdapterBinding, so
            // item_diagnosis_adapter must produce that binding class.
            holder =  DiagnosisViewHolder(DataBindingUtil.bind<ViewDataBinding>(inflateItemView(parent, R.layout.item_diagnosis_adapter))!! as ItemDiagnosisAdapterBinding)
        }
        return holder
    }

    private fun inflateItemView(viewGroup: ViewGroup, layoutId: Int): View {
        return LayoutInflater.from(viewGroup.context).inflate(layoutId, viewGroup, false)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddViewHolder) {
            holder.itemView.clickWithTrigger {
                onAddClick?.onAddClick()
            }
        }else if(holder is DiagnosisViewHolder){
            holder.itemView.clickWithTrigger {
                // layoutPosition is read when the click happens rather than when the row is bound,
                // so the index reflects moves and removals made since binding.
                onItemClick?.invoke(it,holder.layoutPosition)
            }
            // The delete icon is looked up by id. If the layout has no iv_delete, no delete
            // listener is set.
            holder.itemView.findViewById<ImageView>(R.id.iv_delete)?.clickWithTrigger {
                onItemDeleteClick?.invoke(it,holder.layoutPosition)
            }
            holder.binding.bean =  data?.get(position)
        }
    }

    override fun getItemCount(): Int {
        // The count is one more than the list size, to include the add cell. A null list throws
        // NullPointerException here.
        return data?.size?.plus(1)!!
    }

    class AddViewHolder (itemView: View) : RecyclerView.ViewHolder(itemView)
    class DiagnosisViewHolder( binding: ItemDiagnosisAdapterBinding) : DataBindingViewHolder<ItemDiagnosisAdapterBinding>(binding)

    fun interface OnAddClickListener {
        fun onAddClick()
    }

    fun setOnAddClickListener(onAddClickListener: OnAddClickListener){
        this.onAddClick = onAddClickListener
    }

    fun setOnItemClickListener(onItemClickListener: (View,Int)->Unit){
        this.onItemClick = onItemClickListener
    }

    fun setOnItemDeleteClickListener(onItemDeleteClickListener: (View,Int)->Unit){
        this.onItemDeleteClick = onItemDeleteClickListener
    }
}
