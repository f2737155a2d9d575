package androidx.databinding;

/**
 * The app's aggregated data-binding mapper, the class that DataBindingUtil instantiates (the
 * Android build generates it; this build has none). It merges the mapper of every module that has
 * data-binding layouts. They are added by name, so a module whose mapper is not in the build yet
 * is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    // Added one by one here: the runtime's addMapper(String) drops the rest of its list after the
    // first mapper it loads.
    for (String name : new String[] {
        "com.solbeno.box.book.app.DataBinderMapperImpl",
        "com.solbeno.box.book.common.DataBinderMapperImpl",
        "com.solbeno.box.book.features.guide.pkg.DataBinderMapperImpl",
        "com.solbeno.box.book.features.web.pkg.DataBinderMapperImpl",
        "com.solbeno.box.book.features.home.pkg.DataBinderMapperImpl"}) {
      try {
        addMapper((DataBinderMapper) Class.forName(name).getDeclaredConstructor().newInstance());
      } catch (ReflectiveOperationException e) {
        // not in the build yet
      }
    }
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
