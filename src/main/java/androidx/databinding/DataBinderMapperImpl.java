package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name, as the data-binding compiler writes it: it adds the
 * app's mapper, which brings every module's own through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dalridor.wonderbox.DataBinderMapperImpl());
  }
}
