package androidx.databinding;

/**
 * Normally generated into the app by the data binding compiler. DataBindingUtil instantiates
 * androidx.databinding.DataBinderMapperImpl in its static initializer, so the app must provide it.
 * The app's own mapper brings in the library mappers through collectDependencies.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.brateza.hdwallpapers.DataBinderMapperImpl());
    }
}
