/*
 * Binds a MessageBean to a message row, so that the row background, the icon's visibility and the
 * title text follow the bean's is_top and title values. setBean sets dirty bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2. executeBindings later copies and clears the flags under
 * the object lock, derives the three values and writes them to the views. The constructor maps the
 * row's views into an array, clears their tags and calls invalidateAll, so the first pass binds
 * even when no bean has been set.
 */
package com.quanora.vehicle.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.quanora.vehicle.R;

/**
 * 消息 item
 *
 *
 */
public class ItemMessageBindingImpl extends ItemMessageBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views found only by id go into slots 3 to 7 of the bindings array; slots 0 to 2 (root,
        // icon, title) are located through their binding tags during mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_msg_title, 3);
        sViewsWithIds.put(R.id.tv_msg_view_type, 4);
        sViewsWithIds.put(R.id.tv_msg_view_num, 5);
        sViewsWithIds.put(R.id.tv_msg_time, 6);
        sViewsWithIds.put(R.id.line, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout rlRoot;
    @NonNull
    private final android.widget.ImageView ivIcon;

    public ItemMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are requested, matching indices 0 through 7 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        this.rlRoot = (android.widget.RelativeLayout) bindings[0];
        // The binding tags were needed only to locate the views in mapBindings, so they are
        // cleared here.
        this.rlRoot.setTag(null);
        this.ivIcon = (android.widget.ImageView) bindings[2];
        this.ivIcon.setTag(null);
        this.tvMsgTitle.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings runs the 0x3 branch even with a null
        // bean.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones starting value with the
                // single invalidate bit. Bit 0x2 and the bean bit 0x1 together form the 0x3 mask
                // tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, including the all-ones value held before the constructor runs
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 10 is the bean variable. Any other id returns false so the caller learns the variable
        // was not taken.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.bean.MessageBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.quanora.vehicle.bean.MessageBean Bean) {
        // Only the flag update is guarded by the lock; the field itself is written outside it.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners on this binding that variable 10 changed.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBean arriving during this pass sets
            // fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvMsgTitleText = null;
        int rlRootBackgroundColor = 0;
        int ivIconVisibility = 0;
        int isTop = 0;
        boolean titleIsNull = false;
        java.lang.String title = null;
        boolean beanIsTop = false;
        // mBean is read once so every derived value comes from the same bean.
        com.quanora.vehicle.bean.MessageBean Bean = mBean;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, isTop stays 0 and title stays null. That yields an empty
                // title, the colorFFF background and a GONE icon.
                if (Bean != null) {
                    // read bean.is_top
                    isTop = Bean.is_top();
                    // read bean.title
                    title = Bean.getTitle();
                }


                // read bean.is_top == 1
                beanIsTop = (isTop==1);
                // read bean.title == null
                titleIsNull = (title == null);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsTop) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(titleIsNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read bean.title == null ? "" : bean.title
                tvMsgTitleText = titleIsNull ? "" : title;
                // read bean.is_top == 1 ? @color/grayEAEAEA : @color/colorFFF
                rlRootBackgroundColor = beanIsTop ? getColorFromResource(rlRoot, R.color.grayEAEAEA) : getColorFromResource(rlRoot, R.color.colorFFF);
                // read bean.is_top == 1 ? View.VISIBLE : View.GONE
                ivIconVisibility = beanIsTop ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Example: a bean with is_top 1 and a null title gives the grayEAEAEA background, a
        // visible icon and empty text.
        if ((dirtyFlags & 0x3L) != 0) {

            // The color int is wrapped in a drawable because setBackground takes a Drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlRoot, androidx.databinding.adapters.Converters.convertColorToDrawable(rlRootBackgroundColor));
            this.ivIcon.setVisibility(ivIconVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMsgTitle, tvMsgTitleText);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then overwrites it with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
