/*
 * Typed binding for the opinion layout. Public final fields give direct access to the contact
 * EditText, the contact-type row, the image RecyclerView and two type labels. Two @Bindable fields
 * hold the activity and the view model that the concrete subclass reads when binding. Static
 * inflate and bind methods create or attach an instance for R.layout.activity_opinion, and the
 * overloads without a component fall back to DataBindingUtil's default component.
 */
package com.quanora.vehicle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quanora.vehicle.R;
import com.quanora.vehicle.ui.opinion.OpinionActivity;
import com.quanora.vehicle.ui.opinion.vm.OpinionViewModel;

/**
 * The setters are abstract so the concrete subclass can set its dirty bits and request a rebind
 * whenever a variable changes.
 */
public abstract class ActivityOpinionBinding extends ViewDataBinding {

    @NonNull
    public final EditText etContact;
    @NonNull
    public final LinearLayout llContactType;
    @NonNull
    public final RecyclerView rvOpinionImage;
    @NonNull
    public final TextView tvContactType;
    @NonNull
    public final TextView tvOpinionType;

    /**
     * Holds the activity passed to setOpinion; the subclass reads its opinionType and contactType
     * LiveData.
     */
    @Bindable
    protected OpinionActivity mOpinion;
    @Bindable
    protected OpinionViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass registers; each view
     * argument arrives already located by mapBindings.
     */
    protected ActivityOpinionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        EditText etContact, LinearLayout llContactType, RecyclerView rvOpinionImage,
        TextView tvContactType, TextView tvOpinionType) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etContact = etContact;
        this.llContactType = llContactType;
        this.rvOpinionImage = rvOpinionImage;
        this.tvContactType = tvContactType;
        this.tvOpinionType = tvOpinionType;
    }

    public abstract void setOpinion(@Nullable OpinionActivity opinion);

    @Nullable
    public OpinionActivity getOpinion() {
        return mOpinion;
    }

    public abstract void setViewModel(@Nullable OpinionViewModel viewModel);

    @Nullable
    public OpinionViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so static adapters resolve the same way as for any
        // other layout.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates activity_opinion and returns its binding; root and attachToRoot
        // follow the usual LayoutInflater rules.
        return ViewDataBinding.<ActivityOpinionBinding>inflateInternal(inflater, R.layout.activity_opinion, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved against a
        // container and the view is not attached.
        return ViewDataBinding.<ActivityOpinionBinding>inflateInternal(inflater, R.layout.activity_opinion, null, false, component);
    }

    public static ActivityOpinionBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated; the view must be the root of an
        // activity_opinion layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityOpinionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the binding returned for this layout id is an ActivityOpinionBinding.
        return (ActivityOpinionBinding)bind(component, view, R.layout.activity_opinion);
    }
}
