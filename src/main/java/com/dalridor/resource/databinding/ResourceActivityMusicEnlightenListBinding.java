/*
 * Gives typed access to the indicator and pager of resource_activity_music_enlighten_list and
 * stores its title and view variables. inflate creates the layout and its binding in one step, and
 * bind wraps a view already inflated from that layout. The concrete subclass fills the view fields
 * and implements the setters that push values into the layout.
 */
package com.dalridor.resource.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dalridor.resource.R;

/**
 * Binding of resource_activity_music_enlighten_list: its views with ids, the title and the view that takes its clicks.
 */
public abstract class ResourceActivityMusicEnlightenListBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the view mapped by id; the field is final, so it never
   * changes.
   */
  @NonNull
  public final net.lucode.hackware.magicindicator.MagicIndicator indicator;

  @NonNull
  public final androidx.viewpager.widget.ViewPager vpMusic;

  @Bindable
  protected com.dalridor.base.bean.Title mTitle;

  @Bindable
  protected com.dalridor.base.view.IBaseView mView;

  protected ResourceActivityMusicEnlightenListBinding(Object _bindingComponent, View _root, int _localFieldCount, net.lucode.hackware.magicindicator.MagicIndicator indicator, androidx.viewpager.widget.ViewPager vpMusic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indicator = indicator;
    this.vpMusic = vpMusic;
  }

  /**
   * The subclass implementation stores the value, marks it dirty and requests a rebind.
   */
  public abstract void setTitle(@Nullable com.dalridor.base.bean.Title title);

  @Nullable
  public com.dalridor.base.bean.Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable com.dalridor.base.view.IBaseView view);

  @Nullable
  public com.dalridor.base.view.IBaseView getView() {
    return mView;
  }

  @NonNull
  public static ResourceActivityMusicEnlightenListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout becomes a child of root. Otherwise root is only
    // used for layout parameters.
    return ViewDataBinding.<ResourceActivityMusicEnlightenListBinding>inflateInternal(inflater, R.layout.resource_activity_music_enlighten_list, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ResourceActivityMusicEnlightenListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<ResourceActivityMusicEnlightenListBinding>inflateInternal(inflater, R.layout.resource_activity_music_enlighten_list, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static ResourceActivityMusicEnlightenListBinding bind(@NonNull View view) {
    // Expects the root view of an inflated resource_activity_music_enlighten_list; the result is
    // cast to this type.
    return (ResourceActivityMusicEnlightenListBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.resource_activity_music_enlighten_list);
  }
}
