/*
 * Declares the binding type for the share copy-select dialog layout. It holds the six views the
 * layout exposes as final fields, plus the bindable IBaseView variable, and offers static
 * factories that inflate or bind that layout. Each factory without a component argument passes
 * DataBindingUtil's default component to a deprecated overload, which calls into ViewDataBinding
 * with R.layout.mine_dialog_share_copy_select. Subclasses supply setView, which must store into
 * mView for getView to return it.
 */
package com.dalridor.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.dalridor.mine.R;

public abstract class MineDialogShareCopySelectBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivRefresh;
    @NonNull
    public final android.widget.LinearLayout llRefresh;
    @NonNull
    public final android.widget.TextView tvCancel;
    @NonNull
    public final android.widget.TextView tvInfo;
    @NonNull
    public final android.widget.TextView tvShare;
    @NonNull
    public final android.widget.TextView tvShareHint;
    @Bindable
    protected com.dalridor.base.view.IBaseView mView;

    protected MineDialogShareCopySelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivRefresh
        , android.widget.LinearLayout llRefresh
        , android.widget.TextView tvCancel
        , android.widget.TextView tvInfo
        , android.widget.TextView tvShare
        , android.widget.TextView tvShareHint
        ) {
        // _localFieldCount is the number of observable fields the subclass tracks; the Impl in
        // this package passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivRefresh = ivRefresh;
        this.llRefresh = llRefresh;
        this.tvCancel = tvCancel;
        this.tvInfo = tvInfo;
        this.tvShare = tvShare;
        this.tvShareHint = tvShareHint;
    }
    /**
     * Abstract: the subclass decides what storing the view triggers, while getView only reads
     * mView.
     */
    public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);
    @Nullable
    public com.dalridor.base.view.IBaseView getView() {
        return mView;
    }
    /**
     * With attachToRoot true, the inflated layout is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static MineDialogShareCopySelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineDialogShareCopySelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and builds its binding through the given component,
        // which may be null.
        return androidx.databinding.ViewDataBinding.<MineDialogShareCopySelectBinding>inflateInternal(inflater, R.layout.mine_dialog_share_copy_select, root, attachToRoot, component);
    }
    @NonNull
    public static MineDialogShareCopySelectBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineDialogShareCopySelectBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and nothing is attached, so the caller must add the returned root
        // view itself.
        return androidx.databinding.ViewDataBinding.<MineDialogShareCopySelectBinding>inflateInternal(inflater, R.layout.mine_dialog_share_copy_select, null, false, component);
    }
    @NonNull
    public static MineDialogShareCopySelectBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineDialogShareCopySelectBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The binding is looked up by layout id, and the result is then cast to this type.
        return (MineDialogShareCopySelectBinding)bind(component, view, R.layout.mine_dialog_share_copy_select);
    }
}
