/*
 * Typed handle for the piano introduction layout. It holds references to its views, a single
 * bindable view variable, and static factories that inflate the layout resource or attach to an
 * existing view. The library creates the concrete subclass, which stores the views through the
 * protected constructor and implements setView to apply the variable on its next rebind. Unlike
 * the two course handles, it has no title variable.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;
import com.dalridor.player.widget.AliyunVodPlayerView;
import com.lihang.ShadowLayout;
import com.youth.banner.Banner;

/**
 * Callers use these fields to reach views directly after inflate or bind, without looking them up.
 */
public abstract class CourseActivityPianoIntroduceBinding extends ViewDataBinding {

    public final Banner banner;

    public final CardView cardView;

    public final ImageView ivClose;

    public final ImageView ivPlay;

    /**
     * Holds the player view found in this layout; the class stores the reference only.
     */
    public final AliyunVodPlayerView player;

    public final RelativeLayout rlRoot;

    public final RelativeLayout rlTitle;

    public final ShadowLayout sh;

    public final ShadowLayout shBanner;

    public final TextView tvConfirm;

    public final View vBottom;

    public final View vTop;

    /**
     * The only bindable variable here; getView returns it and it is null until setView is called.
     */
    @Bindable
    protected IBaseView mView;

    /**
     * Subclasses pass the twelve views they found in the hierarchy, and each is stored as given
     * with no null check.
     */
    protected CourseActivityPianoIntroduceBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                  Banner banner,
                                                  CardView cardView,
                                                  ImageView ivClose,
                                                  ImageView ivPlay,
                                                  AliyunVodPlayerView player,
                                                  RelativeLayout rlRoot,
                                                  RelativeLayout rlTitle,
                                                  ShadowLayout sh,
                                                  ShadowLayout shBanner,
                                                  TextView tvConfirm,
                                                  View vBottom,
                                                  View vTop) {
        // The local field count goes to the base class, which uses it to size its observable field
        // tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardView = cardView;
        this.ivClose = ivClose;
        this.ivPlay = ivPlay;
        this.player = player;
        this.rlRoot = rlRoot;
        this.rlTitle = rlTitle;
        this.sh = sh;
        this.shBanner = shBanner;
        this.tvConfirm = tvConfirm;
        this.vBottom = vBottom;
        this.vTop = vTop;
    }

    /**
     * Implementations store the value and request a rebind, so the layout updates on the next
     * binding pass.
     */
    public abstract void setView(IBaseView view);
    public IBaseView getView() {
        return mView;
    }

    /**
     * Uses the default component; with attachToRoot true and a non-null root, the inflated layout
     * is added to root.
     */
    @NonNull
    public static CourseActivityPianoIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseActivityPianoIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate path reaches inflateInternal with this layout id.
        return ViewDataBinding.<CourseActivityPianoIntroduceBinding>inflateInternal(inflater, R.layout.course_activity_piano_introduce, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must place the returned root
     * view itself.
     */
    @NonNull
    public static CourseActivityPianoIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseActivityPianoIntroduceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CourseActivityPianoIntroduceBinding>inflateInternal(inflater, R.layout.course_activity_piano_introduce, null, false, component);
    }
    /**
     * For a view inflated elsewhere from this same layout, using the default component.
     */
    public static CourseActivityPianoIntroduceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseActivityPianoIntroduceBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout.
        return (CourseActivityPianoIntroduceBinding)bind(component, view, R.layout.course_activity_piano_introduce);
    }
}
