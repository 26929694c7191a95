package androidx.databinding;

/** The mapper that the data-binding runtime loads by this name (generated per app): it hands on to the app's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.oblelia.oblelia_mobile_android.DataBinderMapperImpl());
    }
}
