/*
 * Abstract binding for course_fragment_lecture_experience_course_box, a layout whose bound view is
 * a WebView exposed as web. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout id, using the default component unless one is given, and the overloads without a
 * parent inflate the view detached. Both bind overloads attach to an existing view of the layout.
 * The generated subclass supplies the WebView.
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

public abstract class CourseFragmentLectureExperienceCourseBoxBinding extends ViewDataBinding {

    @NonNull
    public final WebView web;

    protected CourseFragmentLectureExperienceCourseBoxBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WebView web
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
    }

    @NonNull
    public static CourseFragmentLectureExperienceCourseBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent's layout params are applied to the root, and whether the root is added to the
        // parent follows attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentLectureExperienceCourseBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (CourseFragmentLectureExperienceCourseBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_lecture_experience_course_box, root, attachToRoot, component);
    }

    @NonNull
    public static CourseFragmentLectureExperienceCourseBoxBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentLectureExperienceCourseBoxBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the WebView comes back unattached and without layout params from a
        // container, so the caller must add it somewhere.
        return (CourseFragmentLectureExperienceCourseBoxBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_lecture_experience_course_box, null, false, component);
    }

    public static CourseFragmentLectureExperienceCourseBoxBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseFragmentLectureExperienceCourseBoxBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Works on a view already inflated from this layout; the cast relies on that.
        return (CourseFragmentLectureExperienceCourseBoxBinding)bind(component, view, R.layout.course_fragment_lecture_experience_course_box);
    }
}
