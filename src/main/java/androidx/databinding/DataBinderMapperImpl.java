package androidx.databinding;

/**
 * The app's aggregated data-binding mapper, the class that DataBindingUtil instantiates (the
 * Android build generates it; this build has none). It merges the mapper of every module that has
 * data-binding layouts. They are added by name, so a module whose mapper is not in the build yet
 * is skipped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.solbeno.box.book.app.DataBinderMapperImpl");
    addMapper("com.solbeno.box.book.common.DataBinderMapperImpl");
    addMapper("com.solbeno.box.book.features.guide.pkg.DataBinderMapperImpl");
    addMapper("com.solbeno.box.book.features.web.pkg.DataBinderMapperImpl");
    addMapper("com.solbeno.box.book.features.home.pkg.DataBinderMapperImpl");
    addMapper(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
  }
}
