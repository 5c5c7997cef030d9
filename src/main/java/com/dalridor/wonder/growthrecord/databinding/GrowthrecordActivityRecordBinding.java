/*
 * Holds the record screen's views and its two bindable variables, the title and the view. The
 * included title bar's binding, the tab strip and the pager are final fields, set once in the
 * constructor. The setters are abstract: the subclass stores each value, marks it changed and
 * schedules a rebind, while the getters here only read the stored fields. inflate builds the
 * binding from the layout through the default binding component, and bind wraps a view already
 * inflated from it.
 */
package com.dalridor.wonder.growthrecord.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.dalridor.base.bean.Title;
import com.dalridor.base.databinding.BaseLayoutTitleBarBinding;
import com.dalridor.base.view.IBaseView;
import com.dalridor.wonder.growthrecord.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding for layout growthrecord_activity_record: the title bar, the height and weight tabs and
 * their pages.
 */
public abstract class GrowthrecordActivityRecordBinding extends ViewDataBinding {
  @NonNull
  public final BaseLayoutTitleBarBinding layoutTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  @Bindable
  protected Title mTitle;

  @Bindable
  protected IBaseView mView;

  protected GrowthrecordActivityRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseLayoutTitleBarBinding layoutTitle, TabLayout tabLayout, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setTitle(@Nullable Title title);

  @Nullable
  public Title getTitle() {
    return mTitle;
  }

  public abstract void setView(@Nullable IBaseView view);

  @Nullable
  public IBaseView getView() {
    return mView;
  }

  @NonNull
  public static GrowthrecordActivityRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // returned root itself.
    return ViewDataBinding.<GrowthrecordActivityRecordBinding>inflateInternal(inflater, R.layout.growthrecord_activity_record, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static GrowthrecordActivityRecordBinding bind(@NonNull View view) {
    // The cast holds only for a view whose layout is growthrecord_activity_record, since bind
    // looks the binding up by that layout id.
    return (GrowthrecordActivityRecordBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.growthrecord_activity_record);
  }
}
