/*
 * Typed handle for the mine_activity_user_info layout. It exposes the head image and the two text
 * views as final fields, and holds the title and the view as bindable variables whose setters a
 * generated subclass implements. Callers get an instance from inflate or bind and then set both
 * variables; the getters only read back what the setters stored.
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
 * User info: head, nick name and the number of babies; the rows open their editors.
 */
public abstract class MineActivityUserInfoBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setTitle, which passes it to the included title bar on the next
   * binding pass.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  /**
   * Once bound, it receives taps from the clickable rows; null leaves them with no listener after
   * the next pass.
   */
  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final android.widget.TextView tvBabyCount;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * The subclass finds these views in its slot array, so the parameter order must match the casts
   * there.
   */
  protected MineActivityUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivHead, android.widget.TextView tvBabyCount, android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivHead = ivHead;
    this.tvBabyCount = tvBabyCount;
    this.tvName = tvName;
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
  public static MineActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineActivityUserInfoBinding>inflateInternal(inflater, R.layout.mine_activity_user_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of this layout for the cast to hold.
   */
  public static MineActivityUserInfoBinding bind(@NonNull View view) {
    return (MineActivityUserInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_user_info);
  }
}
