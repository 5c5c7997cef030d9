/*
 * Holds the about-us layout's FrameLayout and two bindable values, a Title and an IBaseView. The
 * concrete subclass stores these in setTitle and setView, the getters return them, and static
 * inflate and bind create or attach the binding.
 */
package com.dalridor.mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.mine.R;

/**
 * About us: the frame that holds the web view.
 */
public abstract class MineActivityAboutUsBinding extends ViewDataBinding {
  /**
   * Handed to the included title bar when the subclass runs its bindings.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.FrameLayout frame;

  /**
   * Only the frame is exposed as a field of this class.
   */
  protected MineActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout frame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frame = frame;
  }

  public abstract void setTitle(@Nullable com.dalridor.base.bean.Title title);

  @Nullable
  public com.dalridor.base.bean.Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static MineActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineActivityAboutUsBinding>inflateInternal(inflater, R.layout.mine_activity_about_us, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be the root of a tree inflated from mine_activity_about_us.
   */
  public static MineActivityAboutUsBinding bind(@NonNull View view) {
    return (MineActivityAboutUsBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_about_us);
  }
}
