/*
 * Gives code typed access to the bind-order layout. It holds nine views as fields (search box,
 * cover image, name, order number and source texts, three ShadowLayouts and a RecyclerView) and
 * the bound IBaseView in mView. inflate and bind produce an instance, and the subclass's setView
 * supplies the click target.
 */
package com.dalridor.order.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.base.view.IBaseView;
import com.dalridor.order.R;

/**
 * Exposes the views of order_fragment_bind_order that code reaches directly, and its variables.
 */
public abstract class OrderFragmentBindOrderBinding extends ViewDataBinding {
  /**
   * Search input; the tv_search view sets off the search through the bound IBaseView.
   */
  @NonNull
  public final android.widget.EditText etSearch;

  @NonNull
  public final android.widget.ImageView ivCover;

  /**
   * List inside slBaby; callers attach its adapter and layout manager.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvBaby;

  @NonNull
  public final com.lihang.ShadowLayout slBaby;

  /**
   * Besides being exposed here, the subclass also routes this view's clicks to the bound
   * IBaseView.
   */
  @NonNull
  public final com.lihang.ShadowLayout slConfirm;

  @NonNull
  public final com.lihang.ShadowLayout slOrder;

  /**
   * tvName, tvOrderNo and tvSource are filled in by callers; the layout binds no text to them.
   */
  @NonNull
  public final android.widget.TextView tvName;

  @NonNull
  public final android.widget.TextView tvOrderNo;

  @NonNull
  public final android.widget.TextView tvSource;

  /**
   * Null until setView runs; getView returns it as is.
   */
  @Bindable
  protected IBaseView mView;

  protected OrderFragmentBindOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.EditText etSearch, android.widget.ImageView ivCover, androidx.recyclerview.widget.RecyclerView rvBaby, com.lihang.ShadowLayout slBaby, com.lihang.ShadowLayout slConfirm, com.lihang.ShadowLayout slOrder, android.widget.TextView tvName, android.widget.TextView tvOrderNo, android.widget.TextView tvSource) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etSearch = etSearch;
    this.ivCover = ivCover;
    this.rvBaby = rvBaby;
    this.slBaby = slBaby;
    this.slConfirm = slConfirm;
    this.slOrder = slOrder;
    this.tvName = tvName;
    this.tvOrderNo = tvOrderNo;
    this.tvSource = tvSource;
  }

  /**
   * Implementations must store the view and request a rebind, so the tv_search and sl_confirm
   * clicks reach it.
   */
  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static OrderFragmentBindOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates order_fragment_bind_order; root is attached to only when attachToRoot is true.
    return ViewDataBinding.<OrderFragmentBindOrderBinding>inflateInternal(inflater, R.layout.order_fragment_bind_order, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderFragmentBindOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root view comes back detached.
    return inflate(inflater, null, false);
  }

  public static OrderFragmentBindOrderBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout.
    return (OrderFragmentBindOrderBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.order_fragment_bind_order);
  }
}
