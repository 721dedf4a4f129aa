/*
 * Binds activity_msg_info to a MessageViewModel's msgInfoBean LiveData, showing the message's
 * title, jump url and view count and choosing which of the web, video and image panels is visible.
 * setBean and LiveData callbacks set dirty bits and request a rebind; executeBindings snapshots
 * the bits, reads the current MessageBean once, derives visibilities from its type, ad type and
 * jump url, and writes every bound view in one block. The MessageInfoActivity variable is only
 * stored.
 */
package com.quanora.vehicle.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanora.vehicle.R;

public class ActivityMsgInfoBindingImpl extends ActivityMsgInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; these three views are mapped by id into slots 11, 12 and 13 of the
        // 14-slot array, while slots 0 to 10 hold views that take bound values.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 11);
        sViewsWithIds.put(R.id.play_view, 12);
        sViewsWithIds.put(R.id.iv_cover, 13);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView9;

    public ActivityMsgInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slots 0 to 13 filled by mapBindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityMsgInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One LiveData slot, msgInfoBean at 0; each view handed to the base comes from its mapped
        // slot, e.g. llWeb from 4 and tvViewNum from 3.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (com.google.android.material.card.MaterialCardView) bindings[5]
            , (android.webkit.WebView) bindings[4]
            , (xyz.doikki.videoplayer.player.VideoView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            );
        // Each bound view's tag is cleared once mapBindings has located it.
        this.llImage.setTag(null);
        this.llVideo.setTag(null);
        this.llWeb.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.tvJumpUrl.setTag(null);
        this.tvTitleText.setTag(null);
        this.tvVideoJumpUrl.setTag(null);
        this.tvViewNum.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of the 0xb mask that gates every read and every view write, so a
                // full refresh follows.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10 matches the id setBean passes to notifyPropertyChanged; 7 routes to setActivity; any
        // other id returns false.
        if (10 == variableId) {
            setBean((com.quanora.vehicle.ui.message.vm.MessageViewModel) variable);
        }
        else if (7 == variableId) {
            setActivity((com.quanora.vehicle.ui.message.MessageInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.quanora.vehicle.ui.message.vm.MessageViewModel Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x2 lies in 0xb, so a new bean re-reads and re-registers msgInfoBean.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setActivity(@Nullable com.quanora.vehicle.ui.message.MessageInfoActivity Activity) {
        // Only stores the value: no dirty bit, notification or rebind, and executeBindings never
        // reads mActivity.
        this.mActivity = Activity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the msgInfoBean LiveData registered in executeBindings; its value change
        // arrives with fieldId 0 and sets bit 0x1.
        switch (localFieldId) {
            case 0 :
                return onChangeBeanMsgInfoBean((androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.MessageBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBeanMsgInfoBean(androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.MessageBean> BeanMsgInfoBean, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change arriving during the pass sets bits for
            // the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.quanora.vehicle.ui.message.vm.MessageViewModel bean = mBean;
        androidx.lifecycle.MutableLiveData<com.quanora.vehicle.bean.MessageBean> beanMsgInfoBean = null;
        com.quanora.vehicle.bean.MessageBean beanMsgInfoBeanValue = null;
        java.lang.String beanMsgInfoBeanValueJumpUrl = null;
        int beanMsgInfoBeanValueViewNum = 0;
        java.lang.String beanMsgInfoBeanValueViewNumJavaLangObjectNull = null;
        int beanMsgInfoBeanValueType = 0;
        boolean beanMsgInfoBeanValueTypeEquals1 = false;
        boolean beanMsgInfoBeanValueTypeEquals2 = false;
        boolean beanMsgInfoBeanValueJumpUrlEquals = false;
        boolean beanMsgInfoBeanValueJumpUrlNotEmpty = false;
        java.lang.String beanMsgInfoBeanValueTitle = null;
        int beanMsgInfoBeanValueAdType = 0;
        boolean beanMsgInfoBeanValueAdTypeEquals2Int0 = false;
        boolean beanMsgInfoBeanValueAdTypeEquals1Int0 = false;
        int llImageVisibility = 0;
        int llVideoVisibility = 0;
        int llWebVisibility = 0;
        int jumpUrlVisibility = 0;

        // 0xb is 0x1 | 0x2 | 0x8: a new LiveData value, a new bean or full invalidation.
        if ((dirtyFlags & 0xbL) != 0) {

                if (bean != null) {
                    // read bean.msgInfoBean
                    beanMsgInfoBean = bean.getMsgInfoBean();
                }
                // Re-points slot 0 at the current bean's LiveData; with a null bean the old source
                // is dropped and every derived value keeps its default.
                updateLiveDataRegistration(0, beanMsgInfoBean);


                if (beanMsgInfoBean != null) {
                    // read bean.msgInfoBean.getValue()
                    beanMsgInfoBeanValue = beanMsgInfoBean.getValue();
                }


                // With a null value, type stays 0, view count 0 and title and jump url null, so
                // the web, video, image and jump views all end up GONE.
                if (beanMsgInfoBeanValue != null) {
                    // read bean.msgInfoBean.getValue().jumpUrl
                    beanMsgInfoBeanValueJumpUrl = beanMsgInfoBeanValue.getJump_url();
                    // read bean.msgInfoBean.getValue().type
                    beanMsgInfoBeanValueType = beanMsgInfoBeanValue.getType();
                    // read bean.msgInfoBean.getValue().viewNum
                    beanMsgInfoBeanValueViewNum = beanMsgInfoBeanValue.getView_num();
                    // read bean.msgInfoBean.getValue().title
                    beanMsgInfoBeanValueTitle = beanMsgInfoBeanValue.getTitle();
                }


                // Types 1 and 2 are each compared once here; the view count string built next
                // turns view_num 37 into "37" and a null message into "0".
                beanMsgInfoBeanValueTypeEquals1 = (beanMsgInfoBeanValueType) == (1);
                beanMsgInfoBeanValueTypeEquals2 = (beanMsgInfoBeanValueType) == (2);

                // read ("") + (bean.msgInfoBean.getValue().viewNum)
                beanMsgInfoBeanValueViewNumJavaLangObjectNull = ("") + (beanMsgInfoBeanValueViewNum);

                // The bits added here live only in the local copy and steer the later blocks of
                // this same pass.
                if(beanMsgInfoBeanValueTypeEquals1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                // Type 2 adds 0x200 and 0x20000 for the ad type reads and 0x800 for the jump url
                // check; any other type adds only bits those blocks ignore.
                if(beanMsgInfoBeanValueTypeEquals2) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x10000L;
                }

                // the web view is shown for type 1 messages
                llWebVisibility = beanMsgInfoBeanValueTypeEquals1 ? View.VISIBLE : View.GONE;
        }

        // the ad type is only needed for type 2 messages
        if ((dirtyFlags & 0x20200L) != 0) {

                // These bits are set only inside the 0xb block above, so the message value read
                // there is the current one.
                if (beanMsgInfoBeanValue != null) {
                    // read bean.msgInfoBean.getValue().adType
                    beanMsgInfoBeanValueAdType = beanMsgInfoBeanValue.getAd_type();
                }

                if ((dirtyFlags & 0x200L) != 0) {
                    // read (bean.msgInfoBean.getValue().adType) == (2)
                    beanMsgInfoBeanValueAdTypeEquals2Int0 = (beanMsgInfoBeanValueAdType) == (2);
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    // read (bean.msgInfoBean.getValue().adType) == (1)
                    beanMsgInfoBeanValueAdTypeEquals1Int0 = (beanMsgInfoBeanValueAdType) == (1);
                }
        }

        if ((dirtyFlags & 0x800L) != 0) {

                    // For a type 2 message, a null jump url leaves the equality false, so the
                    // not-empty result is true; only an empty string hides the jump views.
                    if (beanMsgInfoBeanValueJumpUrl != null) {
                        // read bean.msgInfoBean.getValue().jumpUrl.equals("")
                        beanMsgInfoBeanValueJumpUrlEquals = beanMsgInfoBeanValueJumpUrl.equals("");
                    }


                // read !(bean.msgInfoBean.getValue().jumpUrl.equals(""))
                beanMsgInfoBeanValueJumpUrlNotEmpty = !(beanMsgInfoBeanValueJumpUrlEquals);
        }

        if ((dirtyFlags & 0xbL) != 0) {

                // video, image and jump links only apply to type 2 messages
                if (!beanMsgInfoBeanValueTypeEquals2) {
                        // For any type other than 2, the video, image and jump views end up GONE
                        // whatever the ad type or url.
                        beanMsgInfoBeanValueAdTypeEquals2Int0 = false;
                        beanMsgInfoBeanValueJumpUrlNotEmpty = false;
                        beanMsgInfoBeanValueAdTypeEquals1Int0 = false;
                }

                if(beanMsgInfoBeanValueAdTypeEquals2Int0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
                if(beanMsgInfoBeanValueJumpUrlNotEmpty) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
                if(beanMsgInfoBeanValueAdTypeEquals1Int0) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }

                // Example: type 2 with ad_type 1 and jump url "x" shows the image card and jump
                // views and hides video; type 1 shows only the web view.
                llVideoVisibility = beanMsgInfoBeanValueAdTypeEquals2Int0 ? View.VISIBLE : View.GONE;
                jumpUrlVisibility = beanMsgInfoBeanValueJumpUrlNotEmpty ? View.VISIBLE : View.GONE;
                llImageVisibility = beanMsgInfoBeanValueAdTypeEquals1Int0 ? View.VISIBLE : View.GONE;
        }
        // Any of the three triggers rewrites every bound view; the title goes to both mboundView1
        // and tvTitleText, and the jump url to both tvJumpUrl and tvVideoJumpUrl.
        if ((dirtyFlags & 0xbL) != 0) {

            this.llImage.setVisibility(llImageVisibility);
            this.llVideo.setVisibility(llVideoVisibility);
            this.llWeb.setVisibility(llWebVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, beanMsgInfoBeanValueTitle);
            // One jump visibility drives four views: mboundView6, mboundView9, tvJumpUrl and
            // tvVideoJumpUrl.
            this.mboundView6.setVisibility(jumpUrlVisibility);
            this.mboundView9.setVisibility(jumpUrlVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvJumpUrl, beanMsgInfoBeanValueJumpUrl);
            this.tvJumpUrl.setVisibility(jumpUrlVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitleText, beanMsgInfoBeanValueTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVideoJumpUrl, beanMsgInfoBeanValueJumpUrl);
            this.tvVideoJumpUrl.setVisibility(jumpUrlVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvViewNum, beanMsgInfoBeanValueViewNumJavaLangObjectNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
