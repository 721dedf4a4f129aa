/*
 * Renders one group of selectable option rows for a NIHSS form item and writes the tapped option
 * into the shared NihssDetailViewModel. The string myKey picks which field of
 * saveBean.value.items_json the group reads and writes. Every row compares its own item.value
 * against that field to decide its highlight and whether its explanation box is visible. A tap
 * stores item.value in that field, reposts saveBean and rebinds all rows, so only the newly chosen
 * row stays highlighted. For six keys the explanation EditText feeds typed text back into the
 * matching Desc field. The box is shown only when both the stored value and the row's value are
 * "9".
 */
package com.quanora.vehicle.ui.grade.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.content.ContextCompat
import androidx.databinding.ObservableArrayList
import com.quanora.vehicle.R
import com.quanora.vehicle.adapter.DataBindBaseAdapter
import com.quanora.vehicle.adapter.DataBindingViewHolder
import com.quanora.vehicle.bean.NihssAddBean
import com.quanora.vehicle.bean.NihssFormBean
import com.quanora.vehicle.databinding.ItemNihssThirdBinding
import com.quanora.vehicle.ui.grade.vm.NihssDetailViewModel
import com.quanora.vehicle.utils.clickWithTrigger

/**
 * One instance serves one myKey. Edits change the object held by viewModel.saveBean in place, so
 * the screen that owns the same viewModel sees them without any copy being passed back.
 */
class NihssThirdAdapter(
    context: Context,
    data: ObservableArrayList<NihssFormBean.Nihs.ItemList>,
    myKey: String,
    viewModel: NihssDetailViewModel
) :
    DataBindBaseAdapter<NihssFormBean.Nihs.ItemList, ItemNihssThirdBinding>(context, data) {
    /**
     * Selects the items_json field this group binds; the constructor argument overwrites the empty
     * default in init. A key that no when block below matches makes taps store nothing, and it
     * leaves rows with whatever styling the layout gives them, because setColor is never reached.
     */
    var myKey = ""
    /**
     * Source of both the edit flag and saveBean. Both are read again on every bind and every tap,
     * never cached here.
     */
    var viewModel: NihssDetailViewModel

    /**
     * Copies the constructor arguments into the properties, because the parameters themselves are
     * not declared as val or var.
     */
    init {
        this.myKey = myKey
        this.viewModel = viewModel
    }

    /**
     * Row layout for each option; its generated binding class is ItemNihssThirdBinding, which this
     * adapter is typed on.
     */
    override fun getItemLayout(): Int {
        return R.layout.item_nihss_third
    }

    override fun bindItems(
        binding: ItemNihssThirdBinding?,
        item: NihssFormBean.Nihs.ItemList,
        position: Int
    ) {
        // A null binding leaves the row unbound and with no listeners attached.
        if (binding == null) return
        // Exposes the option to the layout's data binding expressions.
        binding.bean = item
        // Styles the row from the value already stored before this bind's text watcher exists, so
        // the setText inside setDesc cannot trigger that watcher here.
        init(binding, item)
        // Tap handler: the selection is recorded in saveBean, and then the whole list redraws.
        binding.tvItem.clickWithTrigger() {
            // Only an explicit false blocks the tap. A null isEdit value lets it through, since
            // null == false is false.
            if (viewModel?.isEdit?.value == false)
                return@clickWithTrigger
            // The labeled run lets each branch leave with return@breaking. A when branch ends
            // there anyway, so these returns only mark the end of the branch. An unknown myKey
            // writes nothing but still falls through to the repost and redraw below.
            run breaking@{
                // Each branch stores the tapped option's value into the field named by myKey. The
                // *_desc keys store item.value into a Desc field, the same field that the text
                // watcher fills with free text for the matching base key.
                when (myKey) {
                    "say" -> {
                        viewModel?.saveBean?.value?.items_json?.say = item.value
                        return@breaking
                    }
                    "say_desc" -> run {
                        viewModel?.saveBean?.value?.items_json?.sayDesc = item.value
                        return@breaking
                    }
                    "language" -> run {
                        viewModel?.saveBean?.value?.items_json?.language = item.value
                        return@breaking
                    }
                    "attention" -> run {
                        viewModel?.saveBean?.value?.items_json?.attention = item.value
                        return@breaking
                    }
                    "stare" -> run {
                        viewModel?.saveBean?.value?.items_json?.stare = item.value
                        return@breaking
                    }
                    "feel" -> run {
                        viewModel?.saveBean?.value?.items_json?.feel = item.value
                        return@breaking
                    }
                    "scan" -> run {
                        viewModel?.saveBean?.value?.items_json?.scan = item.value
                        return@breaking
                    }
                    "facioplegia" -> run {
                        viewModel?.saveBean?.value?.items_json?.facioplegia =
                            item.value
                        return@breaking
                    }
                    "upper_limb_1" -> run {
                        viewModel?.saveBean?.value?.items_json?.upperLimb1 =
                            item.value
                        return@breaking
                    }
                    "upper_limb_1_desc" -> run {
                        viewModel?.saveBean?.value?.items_json?.upperLimb1Desc =
                            item.value
                        return@breaking
                    }
                    "awake_1" -> run {
                        viewModel?.saveBean?.value?.items_json?.awake1 =
                            item.value
                        return@breaking
                    }
                    "awake_2" -> run {
                        viewModel?.saveBean?.value?.items_json?.awake2 =
                            item.value
                        return@breaking
                    }
                    "awake_3" -> run {
                        viewModel?.saveBean?.value?.items_json?.awake3 =
                            item.value
                        return@breaking
                    }
                    "upper_limb_2" -> run {
                        viewModel?.saveBean?.value?.items_json?.upperLimb2 =
                            item.value
                        return@breaking
                    }
                    "upper_limb_2_desc" -> run {
                        viewModel?.saveBean?.value?.items_json?.upperLimb2Desc =
                            item.value
                        return@breaking
                    }
                    "imbalance" -> run {
                        viewModel?.saveBean?.value?.items_json?.imbalance =
                            item.value
                        return@breaking
                    }
                    "imbalance_desc" -> run {
                        viewModel?.saveBean?.value?.items_json?.imbalanceDesc =
                            item.value
                        return@breaking
                    }
                    "lower_limb_1" -> run {
                        viewModel?.saveBean?.value?.items_json?.lowerLimb1 =
                            item.value
                        return@breaking
                    }
                    "lower_limb_1_desc" -> run {
                        viewModel?.saveBean?.value?.items_json?.lowerLimb1Desc =
                            item.value
                        return@breaking
                    }
                    "lower_limb_2" -> run {
                        viewModel?.saveBean?.value?.items_json?.lowerLimb2 =
                            item.value
                        return@breaking
                    }
                    "lower_limb_2_desc" -> run {
                        viewModel?.saveBean?.value?.items_json?.lowerLimb2Desc =
                            item.value
                        return@breaking
                    }
                }
            }
            // Reposts the same object so that saveBean observers run. postValue delivers later on
            // the main thread, so observers see the change only after this handler returns. If
            // saveBean.value is null, null is posted.
            viewModel?.saveBean?.postValue(viewModel?.saveBean?.value)
            // Restyles the tapped row right away, before the repost is delivered.
            init(binding, item)
            // Redraws every row, so the previously selected option loses its highlight. Example:
            // with options "0", "1" and "9" and key "upper_limb_1", tapping "9" sets upperLimb1 to
            // "9". On rebind, row "9" turns blue with its explanation box shown and filled from
            // upperLimb1Desc. Rows "0" and "1" get card_background, and their boxes are hidden.
            notifyDataSetChanged()
        }
        // A new watcher is attached on each call to bindItems. It mirrors typed text into the Desc
        // field for the six keys that have an explanation box; for every other key the text is
        // ignored.
        binding.etExplain.addTextChangedListener(object : TextWatcher {
            // Runs after each edit, including setText calls made by setDesc once this watcher is
            // attached; those calls write the loaded description back into the same field. A null
            // Editable becomes the string "null" through toString.
            override fun afterTextChanged(s: Editable?) {
                run breaking@{
                    when (myKey) {
                        "say" -> run {
                            viewModel?.saveBean?.value?.items_json?.sayDesc =
                                s.toString()
                            return@breaking
                        }
                        "upper_limb_1" -> run {
                            viewModel?.saveBean?.value?.items_json?.upperLimb1Desc =
                                s.toString()
                            return@breaking
                        }
                        "upper_limb_2" -> run {
                            viewModel?.saveBean?.value?.items_json?.upperLimb2Desc =
                                s.toString()
                            return@breaking
                        }
                        "imbalance" -> run {
                            viewModel?.saveBean?.value?.items_json?.imbalanceDesc =
                                s.toString()
                            return@breaking
                        }
                        "lower_limb_1" -> run {
                            viewModel?.saveBean?.value?.items_json?.lowerLimb1Desc =
                                s.toString()
                            return@breaking
                        }
                        "lower_limb_2" -> run {
                            viewModel?.saveBean?.value?.items_json?.lowerLimb2Desc =
                                s.toString()
                            return@breaking
                        }
                    }
                }
            }

            // The two remaining TextWatcher callbacks do nothing; only afterTextChanged acts on
            // the text.
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    /**
     * Fills the explanation box only on the row where both this row's value and the stored value
     * are "9". In every other case the EditText keeps whatever text it already had, since nothing
     * here clears it.
     */
    private fun setDesc(
        binding: ItemNihssThirdBinding,
        item: NihssFormBean.Nihs.ItemList,
        str: String?,
        desc: String?
    ) {
        if (str == "9" && item.value == "9") {
            binding.etExplain.setText(desc)
        }
    }

    /**
     * Restyles one row from the value stored under myKey. Null fields become "", which matches no
     * option unless an option's own value is empty. The six base keys also refill the explanation
     * text through setDesc, always after setColor. The *_desc keys and all other keys get only
     * setColor, compared against their own stored field.
     */
    private fun init(binding: ItemNihssThirdBinding, item: NihssFormBean.Nihs.ItemList) {
        run breaking@{
            when (myKey) {
                "upper_limb_1" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.upperLimb1 ?: ""
                    )
                    // The stored choice is passed again so that setDesc can apply the same "9"
                    // check as setColor before writing upperLimb1Desc into the box.
                    setDesc(
                        binding, item,
                        viewModel?.saveBean?.value?.items_json?.upperLimb1
                            ?: "",
                        viewModel?.saveBean?.value?.items_json?.upperLimb1Desc
                            ?: ""
                    )
                    return@breaking
                }
                "upper_limb_1_desc" -> run {
                    // For a *_desc key, the selection itself is compared with the Desc field,
                    // which matches what a tap stores for this key.
                    setColor(
                        binding,
                        item, viewModel?.saveBean?.value?.items_json?.upperLimb1Desc
                            ?: ""
                    )
                    return@breaking
                }
                "upper_limb_2" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.upperLimb2 ?: ""
                    )
                    setDesc(
                        binding, item,
                        viewModel?.saveBean?.value?.items_json?.upperLimb2
                            ?: "",
                        viewModel?.saveBean?.value?.items_json?.upperLimb2Desc
                            ?: ""
                    )
                    return@breaking
                }
                "upper_limb_2_desc" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.upperLimb2Desc
                            ?: ""
                    )
                    return@breaking
                }
                "lower_limb_1" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.lowerLimb1 ?: ""
                    )
                    setDesc(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.lowerLimb1
                            ?: "",
                        viewModel?.saveBean?.value?.items_json?.lowerLimb1Desc
                            ?: ""
                    )
                    return@breaking
                }
                "lower_limb_1_desc" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.lowerLimb1Desc
                            ?: ""
                    )
                    return@breaking
                }
                "lower_limb_2" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.lowerLimb2 ?: ""
                    )
                    setDesc(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.lowerLimb2
                            ?: "",
                        viewModel?.saveBean?.value?.items_json?.lowerLimb2Desc
                            ?: ""
                    )
                    return@breaking
                }
                "lower_limb_2_desc" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.lowerLimb2Desc
                            ?: ""
                    )
                    return@breaking
                }
                "say" -> run {
                    // The say key works like the limb keys: its highlight follows say, and its
                    // explanation text comes from sayDesc.
                    setColor(
                        binding,
                        item, viewModel?.saveBean?.value?.items_json?.say ?: ""
                    )
                    setDesc(
                        binding,
                        item, viewModel?.saveBean?.value?.items_json?.say ?: "",
                        viewModel?.saveBean?.value?.items_json?.sayDesc ?: ""
                    )
                    return@breaking
                }
                "say_desc" -> run {
                    setColor(
                        binding, item,
                        viewModel?.saveBean?.value?.items_json?.sayDesc ?: ""
                    )
                    return@breaking
                }
                "imbalance" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.imbalance ?: ""
                    )
                    setDesc(
                        binding, item,
                        viewModel?.saveBean?.value?.items_json?.imbalance
                            ?: "",
                        viewModel?.saveBean?.value?.items_json?.imbalanceDesc
                            ?: ""
                    )
                    return@breaking
                }
                "imbalance_desc" -> run {
                    setColor(
                        binding, item,
                        viewModel?.saveBean?.value?.items_json?.imbalanceDesc
                            ?: ""
                    )
                    return@breaking
                }
                "language" -> run {
                    // The keys from here down have no explanation text, so only the highlight is
                    // refreshed, compared against their own stored field.
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.language ?: ""
                    )
                    return@breaking
                }
                "attention" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.attention ?: ""
                    )
                    return@breaking
                }
                "stare" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.stare ?: ""
                    )
                    return@breaking
                }
                "feel" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.feel ?: ""
                    )
                    return@breaking
                }
                "scan" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.scan ?: ""
                    )
                    return@breaking
                }
                "facioplegia" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.facioplegia ?: ""
                    )
                    return@breaking
                }
                "awake_1" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.awake1 ?: ""
                    )
                    return@breaking
                }
                "awake_2" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.awake2 ?: ""
                    )
                    return@breaking
                }
                "awake_3" -> run {
                    setColor(
                        binding,
                        item,
                        viewModel?.saveBean?.value?.items_json?.awake3 ?: ""
                    )
                    return@breaking
                }
            }
        }
    }

    /**
     * Applies two independent checks. The explanation box needs both the stored value and this
     * row's value to be "9", while the highlight needs only equality between them.
     */
    private fun setColor(
        binding: ItemNihssThirdBinding,
        item: NihssFormBean.Nihs.ItemList,
        str: String?
    ) {
        // Both branches set the visibility, so a rebound row never keeps the box from an earlier
        // selection.
        if (str == "9" && item.value == "9") {
            binding.llExplain.visibility = View.VISIBLE
        } else {
            binding.llExplain.visibility = View.GONE
        }
        // Equality with the stored value marks the selected row: blue text on bg_f0f1ff_radius_5.
        // Every other row gets color33 text on card_background. Both branches set both the color
        // and the background, so a rebound row never keeps its old look.
        if (item.value == str) {
            binding.tvItem.setTextColor(ContextCompat.getColor(context, R.color.blue5B68DE))
            binding.tvItem.background =
                ContextCompat.getDrawable(context, R.drawable.bg_f0f1ff_radius_5)
        } else {
            binding.tvItem.setTextColor(ContextCompat.getColor(context, R.color.color33))
            binding.tvItem.background =
                ContextCompat.getDrawable(context, R.drawable.card_background)
        }
    }

    /**
     * Calls the base binding first, then marks the holder as not recyclable. RecyclerView
     * therefore does not put this row's views, along with the watcher added in bindItems, into its
     * pool for reuse at another position.
     */
    override fun onBindViewHolder(
        holder: DataBindingViewHolder<ItemNihssThirdBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        holder.isRecyclable = false
    }
}
