// Stand-in for androidx.databinding.DataBinderMapperImpl, the mapper the data-binding build
// generates into the app (not served, and no processor runs here): it merges the app's own
// generated mappers, found by name because they join the build one by one.
package androidx.databinding;

class DataBinderMapperImpl extends MergedDataBinderMapper {
  private static final String[] APP_MAPPERS = {
      "com.bridabex.android.DataBinderMapperImpl",
      "com.bridabex.android.bridabex_pdp.DataBinderMapperImpl",
      "com.bridabex.android.bridabex_views.DataBinderMapperImpl",
      "com.bridabex.android.checkout.DataBinderMapperImpl",
      "com.bridabex.android.core.DataBinderMapperImpl",
      "com.bridabex.android.coupons.DataBinderMapperImpl",
      "com.bridabex.android.love.DataBinderMapperImpl",
      "com.bridabex.android.rewards.DataBinderMapperImpl",
  };

  DataBinderMapperImpl() {
    for (String name : APP_MAPPERS) {
      try {
        addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException notInBuild) {
        // that module's bindings are not in the build
      }
    }
  }
}
