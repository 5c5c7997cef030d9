/*
 * Declares the typed handle for the baby info screen. It holds seven view references, fixed once
 * by the constructor, and two bindable variables: a title and the IBaseView that receives taps.
 * The setters are abstract, and the concrete subclass writes the protected fields, so each getter
 * reports only what was last set. Both static entry points resolve
 * R.layout.mine_activity_baby_info with the default binding component.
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
 * A baby's profile: head, name, sex, birthday and relation.
 */
public abstract class MineActivityBabyInfoBinding extends ViewDataBinding {
  /**
   * Written by the subclass setTitle, and null until a title has been set.
   */
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  /**
   * Receiver for the screen's taps; the subclass installs or clears the click listeners depending
   * on whether this is null.
   */
  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.EditText etName;

  @NonNull
  public final android.widget.ImageView ivBoy;

  @NonNull
  public final android.widget.ImageView ivGirl;

  @NonNull
  public final android.widget.ImageView ivHead;

  @NonNull
  public final com.dalridor.base.databinding.BaseLayoutTitleBarBinding layoutTitle;

  @NonNull
  public final android.widget.TextView tvBirthday;

  @NonNull
  public final android.widget.TextView tvRelation;

  /**
   * Each view arrives already cast from the subclass's slot array, and _localFieldCount is the
   * number of observable fields the binding watches.
   */
  protected MineActivityBabyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etName, android.widget.ImageView ivBoy, android.widget.ImageView ivGirl, android.widget.ImageView ivHead, com.dalridor.base.databinding.BaseLayoutTitleBarBinding layoutTitle, android.widget.TextView tvBirthday, android.widget.TextView tvRelation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etName = etName;
    this.ivBoy = ivBoy;
    this.ivGirl = ivGirl;
    this.ivHead = ivHead;
    this.layoutTitle = layoutTitle;
    this.tvBirthday = tvBirthday;
    this.tvRelation = tvRelation;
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
  public static MineActivityBabyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates a new tree for this layout; with attachToRoot false, root only supplies layout
    // params and the caller must add the returned root view itself.
    return ViewDataBinding.<MineActivityBabyInfoBinding>inflateInternal(inflater, R.layout.mine_activity_baby_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityBabyInfoBinding bind(@NonNull View view) {
    // Wraps a view of this layout that is already inflated, instead of inflating a new one.
    return (MineActivityBabyInfoBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_baby_info);
  }
}
