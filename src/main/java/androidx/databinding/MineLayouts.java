package androidx.databinding;

import android.view.View;

import com.dalridor.mine.R;
import com.dalridor.mine.databinding.*;

/**
 * The mine layouts that are in the build (the tab, profile, babies, settings and growth records).
 * com.dalridor.mine.DataBinderMapperImpl names every mine layout, so it joins DataBinderMapperImpl
 * when the rest of mine is in the build and this class goes.
 */
class MineLayouts extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    Object tag = view.getTag();
    if (layoutId == R.layout.mine_activity_user_info && "layout/mine_activity_user_info_0".equals(tag)) {
      return new MineActivityUserInfoBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_activity_modify_user_name && "layout/mine_activity_modify_user_name_0".equals(tag)) {
      return new MineActivityModifyUserNameBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_activity_my_baby && "layout/mine_activity_my_baby_0".equals(tag)) {
      return new MineActivityMyBabyBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_layout_my_baby_footer && "layout/mine_layout_my_baby_footer_0".equals(tag)) {
      return new MineLayoutMyBabyFooterBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_activity_baby_info && "layout/mine_activity_baby_info_0".equals(tag)) {
      return new MineActivityBabyInfoBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_activity_settings && "layout/mine_activity_settings_0".equals(tag)) {
      return new MineActivitySettingsBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_activity_change_server && "layout/mine_activity_change_server_0".equals(tag)) {
      return new MineActivityChangeServerBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_activity_about_us && "layout/mine_activity_about_us_0".equals(tag)) {
      return new MineActivityAboutUsBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_activity_cancel_account && "layout/mine_activity_cancel_account_0".equals(tag)) {
      return new MineActivityCancelAccountBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_activity_cancel_account_check && "layout/mine_activity_cancel_account_check_0".equals(tag)) {
      return new MineActivityCancelAccountCheckBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_activity_add_growth_record && "layout/mine_activity_add_growth_record_0".equals(tag)) {
      return new MineActivityAddGrowthRecordBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_activity_growth_record && "layout/mine_activity_growth_record_0".equals(tag)) {
      return new MineActivityGrowthRecordBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_activity_collection && "layout/mine_activity_collection_0".equals(tag)) {
      return new MineActivityCollectionBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_activity_active_list && "layout/mine_activity_active_list_0".equals(tag)) {
      return new MineActivityActiveListBindingImpl(component, view);
    }
    if (layoutId == R.layout.mine_fragment_home && "layout/mine_fragment_home_0".equals(tag)) {
      return new MineFragmentHomeBindingImpl(component, view);
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
