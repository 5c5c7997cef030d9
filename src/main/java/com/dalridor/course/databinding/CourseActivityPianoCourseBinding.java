/*
 * Typed handle for the piano course screen's layout. It holds final references to its views and
 * two bindable variables, title and view, and offers static factories that inflate the layout
 * resource or attach to a hierarchy already inflated from it. The factories hand off to the data
 * binding library, which creates the concrete subclass; that subclass fills the view fields
 * through the protected constructor. Callers supply the variables through the abstract setters,
 * and the subclass copies them into the views on its next rebind.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout;
import com.donkingliang.consecutivescroller.ConsecutiveViewPager;
import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;
import com.dalridor.player.widget.AliyunVodPlayerView;
import com.lihang.ShadowLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Each view field is fixed at construction, so after inflate or bind a caller reaches views
 * directly without findViewById.
 */
public abstract class CourseActivityPianoCourseBinding extends ViewDataBinding {

    public final MagicIndicator indicator;

    public final ImageView ivMusicEar;

    public final AliyunVodPlayerView player;

    public final RelativeLayout rlBottom;

    public final LinearLayout rlIndicator;

    public final RelativeLayout rlTitle;

    public final ConsecutiveScrollerLayout scroller;

    public final ShadowLayout slTitle;

    public final TextView tvConfirm;

    public final TextView tvContent;

    public final TextView tvTitle;

    public final ConsecutiveViewPager viewpager;

    /**
     * Holds the last value given to setTitle, and getTitle returns it as is; the value stays null
     * until a title is set.
     */
    @Bindable
    protected Title mTitle;

    /**
     * Holds the last value given to setView; the subclass reads it when it builds click listeners,
     * and it stays null until set.
     */
    @Bindable
    protected IBaseView mView;

    /**
     * Only subclasses call this, passing views already found in the inflated hierarchy. Each
     * argument is stored without a null check, so each field is exactly what the subclass passed
     * in.
     */
    protected CourseActivityPianoCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                               MagicIndicator indicator,
                                               ImageView ivMusicEar,
                                               AliyunVodPlayerView player,
                                               RelativeLayout rlBottom,
                                               LinearLayout rlIndicator,
                                               RelativeLayout rlTitle,
                                               ConsecutiveScrollerLayout scroller,
                                               ShadowLayout slTitle,
                                               TextView tvConfirm,
                                               TextView tvContent,
                                               TextView tvTitle,
                                               ConsecutiveViewPager viewpager) {
        // The local field count goes to the base class, which sizes its tracking of observable
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.indicator = indicator;
        this.ivMusicEar = ivMusicEar;
        this.player = player;
        this.rlBottom = rlBottom;
        this.rlIndicator = rlIndicator;
        this.rlTitle = rlTitle;
        this.scroller = scroller;
        this.slTitle = slTitle;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvTitle = tvTitle;
        this.viewpager = viewpager;
    }

    /**
     * Implementations store the value and schedule a rebind rather than touching views directly,
     * so the views change on the next binding pass.
     */
    public abstract void setTitle(Title title);
    public Title getTitle() {
        return mTitle;
    }

    public abstract void setView(IBaseView view);
    public IBaseView getView() {
        return mView;
    }

    /**
     * Uses the default binding component. When attachToRoot is true and root is not null, the
     * inflated layout is added to root.
     */
    @NonNull
    public static CourseActivityPianoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseActivityPianoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Three calls name this layout id: this one, the inflate without a parent, and bind.
        // Changing the layout means changing all three.
        return ViewDataBinding.<CourseActivityPianoCourseBinding>inflateInternal(inflater, R.layout.course_activity_piano_course, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * to a hierarchy itself.
     */
    @NonNull
    public static CourseActivityPianoCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CourseActivityPianoCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CourseActivityPianoCourseBinding>inflateInternal(inflater, R.layout.course_activity_piano_course, null, false, component);
    }
    /**
     * For a view tree that was inflated elsewhere from this same layout; it uses the default
     * component.
     */
    public static CourseActivityPianoCourseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CourseActivityPianoCourseBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the view was inflated from this layout, so binding a view from
        // another layout is not supported.
        return (CourseActivityPianoCourseBinding)bind(component, view, R.layout.course_activity_piano_course);
    }
}
