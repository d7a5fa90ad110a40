/*
 * Gives DataBindingUtil a single mapper: the constructor registers the com.dalvirel.arenaapp
 * module's mapper in the merged mapper.
 */
package androidx.databinding;

/**
 * The app's mapper, which DataBindingUtil looks up: it merges the app module's mapper with every
 * module mapper that one depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.dalvirel.arenaapp.DataBinderMapperImpl());
    }
}
