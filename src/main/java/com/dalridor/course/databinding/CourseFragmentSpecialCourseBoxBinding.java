/*
 * Gives typed access to the view tree of course_fragment_special_course_box. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout id, and the overloads without
 * a component argument fill in DataBindingUtil's default component. bind wraps a view that is
 * already inflated. The subclass CourseFragmentSpecialCourseBoxBindingImpl hands the WebView to
 * the protected constructor.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.course.R;

/**
 * Typed access to the single WebView of course_fragment_special_course_box. Get instances through
 * inflate or bind, not the constructor.
 */
public abstract class CourseFragmentSpecialCourseBoxBinding extends ViewDataBinding {

    /**
     * Final and set only in the constructor, so it refers to the same WebView for as long as the
     * binding lives.
     */
    @NonNull
    public final WebView web;

    protected CourseFragmentSpecialCourseBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView web
    ) {
        // The superclass is set up first; _localFieldCount is how many observable fields it
        // tracks, and the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
    }

    @NonNull
    public static CourseFragmentSpecialCourseBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentSpecialCourseBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CourseFragmentSpecialCourseBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_special_course_box, root, attachToRoot, component);
    }

    @NonNull
    public static CourseFragmentSpecialCourseBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentSpecialCourseBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflated with no parent and without attaching, so the caller must add the returned root
        // to a view group itself.
        return (CourseFragmentSpecialCourseBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_special_course_box, null, false, component);
    }

    /**
     * The view must be the root inflated from course_fragment_special_course_box, or the cast below
     * cannot succeed.
     */
    public static CourseFragmentSpecialCourseBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseFragmentSpecialCourseBoxBinding bind(@NonNull View view,
        @Nullable Object component) {
        return (CourseFragmentSpecialCourseBoxBinding)bind(component, view, R.layout.course_fragment_special_course_box);
    }

    
}
