/*
 * Declares the knowledge_activity_search binding's views as public final fields, along with its
 * single bindable variable. That variable is the IBaseView that handles clicks, set through the
 * abstract setView and read back through getView. The generated subclass supplies the views from
 * its mapped slots and attaches the listeners.
 */
package com.dalridor.knowledge.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.view.IBaseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for knowledge_activity_search: the search box with its clear and cancel buttons, the
 * search history with its delete button, and the results inside their refresh layout. The view
 * variable receives the clicks on clear, cancel and delete.
 */
public abstract class KnowledgeActivitySearchBinding extends ViewDataBinding {
  /**
   * Only ivClear, ivDel and tvCancel get listeners from the binding; the other views are only
   * exposed here.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final LinearLayout llBody;

  @NonNull
  public final LinearLayout llHistory;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvResult;

  @NonNull
  public final RecyclerView rvSearchHistory;

  @NonNull
  public final TextView tvCancel;

  @Bindable
  protected IBaseView mView;

  /**
   * Views arrive in alphabetical parameter order, which is not slot order; the subclass maps each
   * slot to its parameter.
   */
  protected KnowledgeActivitySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText etSearch, ImageView ivClear, ImageView ivDel,
      LinearLayout llBody, LinearLayout llHistory, SmartRefreshLayout refresh,
      RecyclerView rvResult, RecyclerView rvSearchHistory, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivClear = ivClear;
    this.ivDel = ivDel;
    this.llBody = llBody;
    this.llHistory = llHistory;
    this.refresh = refresh;
    this.rvResult = rvResult;
    this.rvSearchHistory = rvSearchHistory;
    this.tvCancel = tvCancel;
  }

  /**
   * The subclass stores the view and requests a rebind that reattaches the click listeners.
   */
  public abstract void setView(@Nullable IBaseView view);

  /**
   * Returns the last view set, or null before any.
   */
  @Nullable
  public IBaseView getView() {
    return mView;
  }
}
