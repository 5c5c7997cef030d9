/*
 * Typed handle for the mine_layout_task_list_item layout. It holds a task title text and a task
 * list as final fields, plus the view as a bindable variable set through a generated subclass.
 * Callers get it from inflate or bind; getView returns the last stored view.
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
 * One task group: its header and its tasks
 */
public abstract class MineLayoutTaskListItemBinding extends ViewDataBinding {
  /**
   * Stored by the subclass's setView. No view in this layout takes taps, so nothing forwards to it
   * here.
   */
  @Bindable
  protected IBaseView mView;

  /**
   * Filled from slot 2 of the subclass's array.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvTask;

  /**
   * Filled from slot 1 of the subclass's array.
   */
  @NonNull
  public final android.widget.TextView tvTaskTitle;

  /**
   * The parameter order must match the subclass's casts: the list first, then the title.
   */
  protected MineLayoutTaskListItemBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.recyclerview.widget.RecyclerView rvTask, android.widget.TextView tvTaskTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvTask = rvTask;
    this.tvTaskTitle = tvTaskTitle;
  }

  /**
   * The subclass marks itself dirty and schedules a rebind.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static MineLayoutTaskListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<MineLayoutTaskListItemBinding>inflateInternal(inflater, R.layout.mine_layout_task_list_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Works only on a view that is the root of this layout.
   */
  public static MineLayoutTaskListItemBinding bind(@NonNull View view) {
    return (MineLayoutTaskListItemBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.mine_layout_task_list_item);
  }
}
