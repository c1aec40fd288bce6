package androidx.databinding;

/** The mapper that databinding-runtime's DataBindingUtil loads by name: it hands on to the app's own mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        // The app's generated mapper supplies every layout's binding.
        addMapper(new com.example.smartgencloud.DataBinderMapperImpl());
    }
}
