/*
 * Declares the reader list view of the pdf view layout and a single bindable Title, with no view
 * variable. The subclass implements setTitle, and getTitle returns the stored value, which is null
 * until it is set.
 */
package com.dalridor.course.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;

/** The views and variables of course_activity_pdf_view. */
public abstract class CourseActivityPdfViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvReader;

  @Bindable
  protected Title mTitle;

  /**
   * The subclass finds the reader list in its bindings array and passes it in here.
   */
  protected CourseActivityPdfViewBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvReader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvReader = rvReader;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }
}
