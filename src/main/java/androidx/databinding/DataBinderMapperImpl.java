package androidx.databinding;

/** The mapper DataBindingUtil reads: the app's layouts (com.zennotec.gaea.DataBinderMapperImpl) and its libraries'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.zennotec.gaea");
    }
}
