/*
 * Abstract binding for the knowledge_activity_knowledge_home layout. It exposes six of the
 * layout's views as final fields and declares Title and IBaseView as bindable variables whose
 * setters a subclass provides. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.knowledge_activity_knowledge_home, using DataBindingUtil's default component when none
 * is given.
 */
package com.dalridor.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.view.IBaseView;
import com.dalridor.base.widget.NoScrollViewPager;
import com.dalridor.knowledge.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class KnowledgeActivityKnowledgeHomeBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator indicator;

  /**
   * Its click handler comes from the bound IBaseView in the subclass.
   */
  @NonNull
  public final LinearLayout llSearch;

  /**
   * Its background colour comes from the bound Title.
   */
  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final RelativeLayout rlTitle;

  /**
   * Its image and its click handler both come from the bound Title.
   */
  @NonNull
  public final ImageView vback;

  @NonNull
  public final NoScrollViewPager vpKnowEdge;

  /**
   * These back getView and getTitle and are written only by the subclass setters.
   */
  @Bindable
  protected IBaseView mView;

  @Bindable
  protected Title mTitle;

  /**
   * Receives views that the subclass has already cast from its binding slots; the parameter order
   * must match the subclass's super call.
   */
  protected KnowledgeActivityKnowledgeHomeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MagicIndicator indicator, LinearLayout llSearch, LinearLayout llTitle,
      RelativeLayout rlTitle, ImageView vback, NoScrollViewPager vpKnowEdge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.llSearch = llSearch;
    this.llTitle = llTitle;
    this.rlTitle = rlTitle;
    this.vback = vback;
    this.vpKnowEdge = vpKnowEdge;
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

  /**
   * Inflates with the default component; when attachToRoot is true, the result is added to root.
   */
  @NonNull
  public static KnowledgeActivityKnowledgeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeActivityKnowledgeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<KnowledgeActivityKnowledgeHomeBinding>inflateInternal(inflater, R.layout.knowledge_activity_knowledge_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached to any view group.
   */
  @NonNull
  public static KnowledgeActivityKnowledgeHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeActivityKnowledgeHomeBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<KnowledgeActivityKnowledgeHomeBinding>inflateInternal(inflater, R.layout.knowledge_activity_knowledge_home, null, false, component);
  }

  /**
   * Wraps a view of this layout that is already inflated; the view's tag must match for the mapper
   * to build the binding.
   */
  public static KnowledgeActivityKnowledgeHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeActivityKnowledgeHomeBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (KnowledgeActivityKnowledgeHomeBinding)bind(component, view, R.layout.knowledge_activity_knowledge_home);
  }
}
