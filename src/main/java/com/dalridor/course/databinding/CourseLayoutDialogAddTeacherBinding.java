/*
 * Abstract binding for the course_layout_dialog_add_teacher layout. It exposes a close image, a
 * second image named ivCode and a TextView named tvAddTeacher. It also declares one bindable
 * variable, view, an IBaseView stored in mView: the concrete subclass implements setView, and
 * getView reads the field. The inflate and bind helpers pass this layout id to the data binding
 * library, which creates the subclass and supplies the three views through the protected
 * constructor. Overloads without a component use DataBindingUtil.getDefaultComponent().
 */
package com.dalridor.course.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.course.R;

public abstract class CourseLayoutDialogAddTeacherBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivCode;

    @NonNull
    public final TextView tvAddTeacher;

    @Bindable
    protected IBaseView mView;

    /**
     * The views arrive in alphabetical order of field name. _localFieldCount is the number of
     * observable fields the subclass tracks.
     */
    protected CourseLayoutDialogAddTeacherBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ImageView ivClose, ImageView ivCode, TextView tvAddTeacher) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.ivCode = ivCode;
        this.tvAddTeacher = tvAddTeacher;
    }

    /**
     * Each subclass decides how the handler is stored and applied to the dialog's views.
     */
    public abstract void setView(@Nullable IBaseView view);

    @Nullable
    public IBaseView getView() {
        // Returns the handler last passed to setView, or null if none was set.
        return mView;
    }

    @NonNull
    public static CourseLayoutDialogAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component. attachToRoot decides whether the inflated root
        // joins root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseLayoutDialogAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates this layout id through the library and narrows the returned binding to this
        // type.
        return (CourseLayoutDialogAddTeacherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_layout_dialog_add_teacher, root, attachToRoot, component);
    }

    @NonNull
    public static CourseLayoutDialogAddTeacherBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static CourseLayoutDialogAddTeacherBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates without a parent, so no container layout parameters apply and the caller has to
        // attach the root.
        return (CourseLayoutDialogAddTeacherBinding) ViewDataBinding.inflateInternal(inflater, R.layout.course_layout_dialog_add_teacher, null, false, component);
    }

    public static CourseLayoutDialogAddTeacherBinding bind(@NonNull View view) {
        // Binds a view already inflated from course_layout_dialog_add_teacher, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static CourseLayoutDialogAddTeacherBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the library which binding class to create, so the cast matches only
        // views from this layout.
        return (CourseLayoutDialogAddTeacherBinding)bind(component, view, R.layout.course_layout_dialog_add_teacher);
    }

    
}
