/*
 * Gives typed access to the views of course_layout_item_expert_tag and the static ways to get a
 * binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view already inflated from that
 * layout. Each overload without a component passes DataBindingUtil.getDefaultComponent() to the
 * overload that takes one, so every path ends in one of two library calls. The subclass made for
 * the layout supplies the rebinding behaviour.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.course.R;

public abstract class CourseLayoutItemExpertTagBinding extends ViewDataBinding {

    @NonNull
    public final TextView tvTag;

    protected CourseLayoutItemExpertTagBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView tvTag
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // tvTag is final and set once from the subclass's mapped views, so it holds the same view
        // for the binding's whole life.
        this.tvTag = tvTag;
    }

    @NonNull
    public static CourseLayoutItemExpertTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseLayoutItemExpertTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CourseLayoutItemExpertTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_layout_item_expert_tag, root, attachToRoot, component);
    }

    @NonNull
    public static CourseLayoutItemExpertTagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseLayoutItemExpertTagBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root to a
        // container itself.
        return (CourseLayoutItemExpertTagBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_layout_item_expert_tag, null, false, component);
    }

    public static CourseLayoutItemExpertTagBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseLayoutItemExpertTagBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id goes along so the library builds the binding that matches this layout for
        // the given view.
        return (CourseLayoutItemExpertTagBinding)bind(component, view, R.layout.course_layout_item_expert_tag);
    }
}
