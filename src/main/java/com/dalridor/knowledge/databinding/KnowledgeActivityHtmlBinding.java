/*
 * Abstract binding for the knowledge_activity_html layout. It holds the included title bar's own
 * binding and the WebView, and it declares two bindable variables, a Title and an IBaseView, whose
 * setters a subclass supplies. The static inflate and bind methods all pass
 * R.layout.knowledge_activity_html to ViewDataBinding; the overloads without a component fill in
 * DataBindingUtil's default.
 */
package com.dalridor.knowledge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.dalridor.knowledge.R;

public abstract class KnowledgeActivityHtmlBinding extends ViewDataBinding {
  /**
   * This is the binding of the included title bar, not a plain view; its own variables are driven
   * from this binding.
   */
  @NonNull
  public final BaseLayoutTitleBarBinding includeTitle;

  @NonNull
  public final WebView web;

  /**
   * These back getView and getTitle and are written by the subclass setters.
   */
  @Bindable
  protected IBaseView mView;

  @Bindable
  protected Title mTitle;

  /**
   * The subclass passes in view references it has already resolved; _localFieldCount is the number
   * of observable fields the subclass tracks.
   */
  protected KnowledgeActivityHtmlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutTitleBarBinding includeTitle, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeTitle = includeTitle;
    this.web = web;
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
   * Uses the default component; the deprecated four-argument form takes an explicit one.
   */
  @NonNull
  public static KnowledgeActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<KnowledgeActivityHtmlBinding>inflateInternal(inflater, R.layout.knowledge_activity_html, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the result is not attached to any view group.
   */
  @NonNull
  public static KnowledgeActivityHtmlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static KnowledgeActivityHtmlBinding inflate(@NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.<KnowledgeActivityHtmlBinding>inflateInternal(inflater, R.layout.knowledge_activity_html, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the view must carry this layout's tag for the mapper to
   * accept it.
   */
  public static KnowledgeActivityHtmlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static KnowledgeActivityHtmlBinding bind(@NonNull View view,
      @androidx.annotation.Nullable Object component) {
    return (KnowledgeActivityHtmlBinding)bind(component, view, R.layout.knowledge_activity_html);
  }
}
