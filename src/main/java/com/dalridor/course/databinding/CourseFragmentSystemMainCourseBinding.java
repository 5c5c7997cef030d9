/*
 * Abstract binding for the course_fragment_system_main_course layout, exposing its single
 * RecyclerView as recycler. Each static inflate or bind helper passes this layout id to
 * ViewDataBinding, either through inflateInternal or through bind. The library creates the
 * concrete subclass, which hands the RecyclerView to the protected constructor. Overloads that
 * take no component supply DataBindingUtil.getDefaultComponent() and call the deprecated forms.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.course.R;

public abstract class CourseFragmentSystemMainCourseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recycler;

    /**
     * _localFieldCount is the number of observable fields tracked by the subclass; the concrete
     * class passes 0.
     */
    protected CourseFragmentSystemMainCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    @NonNull
    public static CourseFragmentSystemMainCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated root is added to root. With false, it is returned
        // detached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentSystemMainCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the given layout id and returns the binding the library builds
        // for it, and this cast narrows that binding.
        return (CourseFragmentSystemMainCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_system_main_course, root, attachToRoot, component);
    }

    @NonNull
    public static CourseFragmentSystemMainCourseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseFragmentSystemMainCourseBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the root's XML layout parameters are not resolved, and the returned root
        // still has to be placed by the caller.
        return (CourseFragmentSystemMainCourseBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_fragment_system_main_course, null, false, component);
    }

    public static CourseFragmentSystemMainCourseBinding bind(@NonNull View view) {
        // For a view already inflated from course_fragment_system_main_course, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseFragmentSystemMainCourseBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The library uses the layout id to choose the binding class for the view, so the cast is
        // valid only for this layout.
        return (CourseFragmentSystemMainCourseBinding)bind(component, view, R.layout.course_fragment_system_main_course);
    }

    
}
