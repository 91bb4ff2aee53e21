package androidx.databinding;

/**
 * The mapper DataBindingUtil creates. Each module's own mapper is added here, one line per module;
 * MergedDataBinderMapper then pulls in the mappers those name in collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  public DataBinderMapperImpl() {
    addMapper(new com.ixtato.login.DataBinderMapperImpl());
    addMapper(new com.ixtato.home.DataBinderMapperImpl());
    addMapper(new com.ixtato.read.DataBinderMapperImpl());
    addMapper(new com.ixtato.mine.DataBinderMapperImpl());
  }
}
