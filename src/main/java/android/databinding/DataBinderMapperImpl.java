package android.databinding;

/**
 * The mapper DataBindingUtil loads by name (normally generated): it joins the app's mapper, which
 * brings in the goal module's and the base adapters' through its dependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mimeza.goalcountdown.DataBinderMapperImpl());
  }
}
