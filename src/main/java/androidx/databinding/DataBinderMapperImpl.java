package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: the app's modules that have layouts, each bringing its
 * own dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalridor.base.DataBinderMapperImpl());
    addMapper(new com.dalridor.image.DataBinderMapperImpl());
  }
}
