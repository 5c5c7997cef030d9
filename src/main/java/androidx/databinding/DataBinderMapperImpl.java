package androidx.databinding;

import android.view.View;

import com.dalridor.wonderbox.R;
import com.dalridor.wonderbox.databinding.MainActivityLaunchBindingImpl;
import com.dalridor.wonderbox.databinding.MainActivityWakeUpBindingImpl;
import com.dalridor.wonderbox.databinding.MainDialogProtocolBindingImpl;

/**
 * The mapper DataBindingUtil loads by name: the app's modules that have layouts, each bringing its
 * own dependencies. com.dalridor.wonderbox.DataBinderMapperImpl needs every module's mapper, so
 * until all modules are in the build the wonderbox layouts that are in it are mapped here.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new WonderboxLayouts());
    addMapper(new com.dalridor.base.DataBinderMapperImpl());
    addMapper(new com.dalridor.image.DataBinderMapperImpl());
    addMapper(new com.dalridor.login.DataBinderMapperImpl());
    addMapper(new com.dalridor.notice.DataBinderMapperImpl());
    addMapper(new com.dalridor.push.DataBinderMapperImpl());
    addMapper(new com.dalridor.logistics.DataBinderMapperImpl());
    addMapper(new com.dalridor.mall.DataBinderMapperImpl());
    addMapper(new com.dalridor.wonder.growthrecord.DataBinderMapperImpl());
  }

  private static class WonderboxLayouts extends DataBinderMapper {
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      Object tag = view.getTag();
      if (layoutId == R.layout.main_activity_launch && "layout/main_activity_launch_0".equals(tag)) {
        return new MainActivityLaunchBindingImpl(component, view);
      }
      if (layoutId == R.layout.main_activity_wake_up && "layout/main_activity_wake_up_0".equals(tag)) {
        return new MainActivityWakeUpBindingImpl(component, view);
      }
      if (layoutId == R.layout.main_dialog_protocol && "layout/main_dialog_protocol_0".equals(tag)) {
        return new MainDialogProtocolBindingImpl(component, view);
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
}
