/*
 * Declares the poster-creation screen's binding contract, which has three parts. First, public
 * handles to seven views in the mine_activity_share_active_create_posters layout, among them a
 * MagicIndicator and a ViewPager. Second, two bindable variables, a Title and an IBaseView click
 * handler. Third, static factories that inflate the layout or bind to a view already built from
 * it. Subclasses implement setTitle and setView, while the getters here return the stored fields.
 * Each factory without a component argument passes DataBindingUtil's default component to its
 * counterpart that takes one.
 */
package com.dalridor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class MineActivityShareActiveCreatePostersBinding extends ViewDataBinding {

    @Bindable
    protected Title mTitle;

    @Bindable
    protected IBaseView mView;

    public final MagicIndicator indicator;

    public final RelativeLayout rlBody;

    public final RelativeLayout rlBottom;

    public final TextView tvCreatePosters;

    /**
     * vleft and vright are typed only as View; their one binding is the shared click listener.
     */
    public final View vleft;

    public final ViewPager vpPosters;

    public final View vright;
    /**
     * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
     * arrive already cast from its bindings array.
     */
    protected MineActivityShareActiveCreatePostersBinding(Object _bindingComponent, View _root, int _localFieldCount, MagicIndicator indicator, RelativeLayout rlBody, RelativeLayout rlBottom, TextView tvCreatePosters, View vleft, ViewPager vpPosters, View vright) {
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.rlBody = rlBody;
        this.rlBottom = rlBottom;
        this.tvCreatePosters = tvCreatePosters;
        this.vleft = vleft;
        this.vpPosters = vpPosters;
        this.vright = vright;
    }
    /**
     * The Impl stores the value, marks it dirty and schedules a rebind. getTitle returns the
     * stored value at once.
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
    public static MineActivityShareActiveCreatePostersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityShareActiveCreatePostersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout through the data-binding machinery and returns the binding
        // registered for its id.
        return ViewDataBinding.<MineActivityShareActiveCreatePostersBinding>inflateInternal(inflater, R.layout.mine_activity_share_active_create_posters, root, attachToRoot, component);
    }
    @NonNull
    public static MineActivityShareActiveCreatePostersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MineActivityShareActiveCreatePostersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root view has no
        // parent.
        return ViewDataBinding.<MineActivityShareActiveCreatePostersBinding>inflateInternal(inflater, R.layout.mine_activity_share_active_create_posters, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating a new one.
     */
    public static MineActivityShareActiveCreatePostersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static MineActivityShareActiveCreatePostersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from this layout; the layout id selects the binding
        // class.
        return (MineActivityShareActiveCreatePostersBinding)bind(component, view, R.layout.mine_activity_share_active_create_posters);
    }
}
