/*
 * Declares the settings screen's binding contract, which has three parts. First, public handles to
 * nine views in the mine_activity_settings layout. Second, two bindable variables, a Title and an
 * IBaseView click handler. Third, static factories that inflate that layout or attach to a view
 * already built from it. Subclasses supply setTitle and setView, while the getters here return the
 * stored fields as they are. Each factory overload without a component argument passes
 * DataBindingUtil's default component to its counterpart that takes one.
 */
package com.dalridor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.R;
import com.lihang.ShadowLayout;

public abstract class MineActivitySettingsBinding extends ViewDataBinding {

    @Bindable
    protected Title mTitle;

    @Bindable
    protected IBaseView mView;

    /**
     * The Impl attaches the shared click listener to the six RelativeLayouts and slLogout.
     * switchPush and tvBabyCount get no binding logic there.
     */
    public final RelativeLayout llAboutUs;

    public final RelativeLayout llModifyPwd;

    public final RelativeLayout llPersonalizedPush;

    public final RelativeLayout rlAddress;

    public final RelativeLayout rlBaby;

    public final RelativeLayout rlCancelAccount;

    public final ShadowLayout slLogout;

    public final Switch switchPush;

    public final TextView tvBabyCount;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive already cast from the subclass's bindings array.
     */
    protected MineActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout llAboutUs, RelativeLayout llModifyPwd, RelativeLayout llPersonalizedPush, RelativeLayout rlAddress, RelativeLayout rlBaby, RelativeLayout rlCancelAccount, ShadowLayout slLogout, Switch switchPush, TextView tvBabyCount) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llAboutUs = llAboutUs;
        this.llModifyPwd = llModifyPwd;
        this.llPersonalizedPush = llPersonalizedPush;
        this.rlAddress = rlAddress;
        this.rlBaby = rlBaby;
        this.rlCancelAccount = rlCancelAccount;
        this.slLogout = slLogout;
        this.switchPush = switchPush;
        this.tvBabyCount = tvBabyCount;
    }
    /**
     * The Impl stores the value, marks it dirty and schedules a rebind. getTitle returns the
     * stored value at once, before any rebind has run.
     */
    public abstract void setTitle(@Nullable Title Title);
    @Nullable
    public Title getTitle() {
        return mTitle;
    }

    public abstract void setView(@Nullable IBaseView View);
    @Nullable
    public IBaseView getView() {
        return mView;
    }

    @NonNull
    public static MineActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates mine_activity_settings through the data-binding machinery and returns the
        // binding registered for that layout id.
        return ViewDataBinding.<MineActivitySettingsBinding>inflateInternal(inflater, R.layout.mine_activity_settings, root, attachToRoot, component);
    }
    @NonNull
    public static MineActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivitySettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view has no
        // parent.
        return ViewDataBinding.<MineActivitySettingsBinding>inflateInternal(inflater, R.layout.mine_activity_settings, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static MineActivitySettingsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from mine_activity_settings; the layout id
        // selects which binding class is built.
        return (MineActivitySettingsBinding)bind(component, view, R.layout.mine_activity_settings);
    }
}
