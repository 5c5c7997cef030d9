/*
 * Gives the static ways to get a binding for course_layout_main_course_head, which exposes no
 * views or variables. Each overload without a component passes
 * DataBindingUtil.getDefaultComponent() to the overload that takes one. Those call
 * ViewDataBinding.inflateInternal or bind with the layout id, so every path ends in one of two
 * library calls.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.course.R;

public abstract class CourseLayoutMainCourseHeadBinding extends ViewDataBinding {

    protected CourseLayoutMainCourseHeadBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static CourseLayoutMainCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseLayoutMainCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CourseLayoutMainCourseHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_layout_main_course_head, root, attachToRoot, component);
    }

    @NonNull
    public static CourseLayoutMainCourseHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseLayoutMainCourseHeadBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller adds the returned root
        // where it is needed.
        return (CourseLayoutMainCourseHeadBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_layout_main_course_head, null, false, component);
    }

    public static CourseLayoutMainCourseHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseLayoutMainCourseHeadBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id goes along so the library builds the binding that matches this layout for
        // the given view.
        return (CourseLayoutMainCourseHeadBinding)bind(component, view, R.layout.course_layout_main_course_head);
    }
}
