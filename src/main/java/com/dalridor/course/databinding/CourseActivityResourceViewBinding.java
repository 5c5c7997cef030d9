/*
 * Declares the web view reference and the bindable title and view variables for the resource view
 * layout. Concrete subclasses decide how those variables reach the views. The inflate and bind
 * overloads create or attach a binding for that one layout, and the forms without a component
 * argument fill in DataBindingUtil's default component. Setters are abstract here; the getters
 * return whatever the subclass last stored.
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;
import com.tencent.smtt.sdk.WebView;

public abstract class CourseActivityResourceViewBinding extends ViewDataBinding {
    /**
     * The web view, held as the type from the imported web SDK rather than the platform WebView,
     * is captured once when the binding is built.
     */
    @NonNull
    public final WebView web;
    /**
     * Bindable so that changing it can raise a property change under BR.title.
     */
    @Bindable
    protected Title mTitle;
    @Bindable
    protected IBaseView mView;

    protected CourseActivityResourceViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, WebView web) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.web = web;
    }

    public abstract void setTitle(@Nullable Title title);

    @Nullable
    public Title getTitle() {
        return mTitle;
    }

    public abstract void setView(@Nullable IBaseView view);

    @Nullable
    public IBaseView getView() {
        return mView;
    }

    @NonNull
    public static CourseActivityResourceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated view is added to root or root only supplies
        // layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseActivityResourceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Always inflates the resource view layout, whatever binding the caller expects.
        return ViewDataBinding.<CourseActivityResourceViewBinding>inflateInternal(inflater, R.layout.course_activity_resource_view, root, attachToRoot, component);
    }

    @NonNull
    public static CourseActivityResourceViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseActivityResourceViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // No parent and no attaching: the inflated root gets no layout parameters from a
        // container.
        return ViewDataBinding.<CourseActivityResourceViewBinding>inflateInternal(inflater, R.layout.course_activity_resource_view, null, false, component);
    }

    @NonNull
    public static CourseActivityResourceViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static CourseActivityResourceViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes view is the root of the resource view layout.
        return (CourseActivityResourceViewBinding)bind(component, view, R.layout.course_activity_resource_view);
    }
}
