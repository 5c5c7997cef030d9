package com.dalridor.knowledge.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for knowledge_activity_knowledge_list: an included title bar (includeTitle), the article
 * list inside its refresh layout, and the no-data view. It exposes the bindable variables view and
 * title; the title goes to the title bar.
 */
public abstract class KnowledgeActivityKnowledgeListBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutTitleBarBinding includeTitle;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final SmartRefreshLayout refresh;

  @NonNull
  public final RecyclerView rvList;

  @Bindable
  protected IBaseView mView;

  @Bindable
  protected Title mTitle;

  protected KnowledgeActivityKnowledgeListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseLayoutTitleBarBinding includeTitle, LinearLayout llNoData,
      SmartRefreshLayout refresh, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.llNoData = llNoData;
    this.refresh = refresh;
    this.rvList = rvList;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }
}
