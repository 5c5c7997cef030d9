/*
 * Holds the growth-record form's views: title and content EditTexts, a word-count TextView and an
 * image RecyclerView. It also holds bindable Title and IBaseView values. The concrete subclass
 * supplies the views and the setTitle and setView bodies, and getTitle and getView return what
 * those setters stored. Static inflate and bind create or attach the binding.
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
 * A new growth record: title, content, word count and pictures.
 */
public abstract class MineActivityAddGrowthRecordBinding extends ViewDataBinding {
  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  /**
   * Set by the subclass's setView; its onClick receives the taps the form forwards.
   */
  @Bindable
  protected IBaseView mView;

  @NonNull
  public final android.widget.EditText etContent;

  @NonNull
  public final android.widget.EditText etTitle;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final android.widget.TextView tvWordNum;

  /**
   * The order is content field before title field, then the image list and the word count.
   */
  protected MineActivityAddGrowthRecordBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etContent, android.widget.EditText etTitle, androidx.recyclerview.widget.RecyclerView rvImage, android.widget.TextView tvWordNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etContent = etContent;
    this.etTitle = etTitle;
    this.rvImage = rvImage;
    this.tvWordNum = tvWordNum;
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
  public static MineActivityAddGrowthRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<MineActivityAddGrowthRecordBinding>inflateInternal(inflater, R.layout.mine_activity_add_growth_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MineActivityAddGrowthRecordBinding bind(@NonNull View view) {
    // view must be the root of a tree inflated from mine_activity_add_growth_record.
    return (MineActivityAddGrowthRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_activity_add_growth_record);
  }
}
