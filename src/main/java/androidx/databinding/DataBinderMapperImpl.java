/*
 * Constructing it registers the app package's mapper with MergedDataBinderMapper, so its lookups
 * reach the app's generated bindings.
 */
package androidx.databinding;

/**
 * What the data binding compiler generates for the app: the mapper that DataBindingUtil loads,
 * handing over to the app's own mapper (com.allenia.moov.DataBinderMapperImpl, named by its package).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.allenia.moov");
    }
}
