/*
 * Abstract type for the title bar. It is held both by direct callers and by the binding of any
 * layout that includes the bar. It exposes the four bound views and the Title variable. inflate
 * and bind pass the default component and base_layout_title_bar's id, so the mapper builds a
 * BaseLayoutTitleBarBindingImpl.
 */
package com.dalridor.base.databinding;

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

import com.dalridor.base.R;
import com.dalridor.base.bean.Title;

/**
 * Binding for base_layout_title_bar, the title bar that other layouts include. Its only variable
 * is the Title that fills it.
 */
public abstract class BaseLayoutTitleBarBinding extends ViewDataBinding {
  @Bindable
  protected Title mTitle;

  public final TextView tvRight;

  public final TextView tvTitle;

  /**
   * The back arrow. The Impl gives it the same Title action that tvRight gets as its click
   * listener.
   */
  public final ImageView vback;

  /**
   * A divider whose only bound property is its background colour, taken from the Title's line
   * colour.
   */
  public final View vLine;

  protected BaseLayoutTitleBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvRight, TextView tvTitle, ImageView vback, View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.vback = vback;
    this.vLine = vLine;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  @NonNull
  public static BaseLayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<BaseLayoutTitleBarBinding>inflateInternal(inflater, R.layout.base_layout_title_bar, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static BaseLayoutTitleBarBinding bind(@NonNull View view) {
    return (BaseLayoutTitleBarBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.base_layout_title_bar);
  }
}
