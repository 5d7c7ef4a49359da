package tagmodule;

import tagusecases.CombineTagInfo;
import tagusecases.CombineTagInfoUseCase;
import tagusecases.FetchCombinedTagValues;
import tagusecases.FetchCombinedTagValuesUseCase;
import tagusecases.GetTagValuesForPulseMeasurement;
import tagusecases.GetTagValuesForPulseMeasurementUseCase;
import tagusecases.PreferenceTagRepository;
import tagusecases.SaveCombinedTagValues;
import tagusecases.SaveCombinedTagValuesUseCase;
import tagusecases.SaveTagInfo;
import tagusecases.SaveTagInfoUseCase;

import app.prefs.TagPreferenceRepository;

import jvminternal.Intrinsics;

public final class TagUseCaseModule {
    public final FetchCombinedTagValues provideFetchCombinedTagValues(FetchCombinedTagValuesUseCase fetchCombinedTagValuesUseCase) {
        Intrinsics.checkNotNullParameter(fetchCombinedTagValuesUseCase, "fetchCombinedTagValuesUseCase");
        return fetchCombinedTagValuesUseCase;
    }

    public final CombineTagInfo provideCombineTagInfo(CombineTagInfoUseCase combineTagInfoUseCase) {
        Intrinsics.checkNotNullParameter(combineTagInfoUseCase, "combineTagInfoUseCase");
        return combineTagInfoUseCase;
    }

    public final GetTagValuesForPulseMeasurement provideGetTagValuesForPulseMeasurement(GetTagValuesForPulseMeasurementUseCase getTagValuesForPulseMeasurementUseCase) {
        Intrinsics.checkNotNullParameter(getTagValuesForPulseMeasurementUseCase, "getTagValuesForPulseMeasurementUseCase");
        return getTagValuesForPulseMeasurementUseCase;
    }

    public final SaveTagInfo provideSaveTagInfo(SaveTagInfoUseCase saveTagInfoUseCase) {
        Intrinsics.checkNotNullParameter(saveTagInfoUseCase, "saveTagInfoUseCase");
        return saveTagInfoUseCase;
    }

    public final SaveCombinedTagValues provideSaveCombinedTagValues(SaveCombinedTagValuesUseCase saveCombinedTagValuesUseCase) {
        Intrinsics.checkNotNullParameter(saveCombinedTagValuesUseCase, "saveCombinedTagValuesUseCase");
        return saveCombinedTagValuesUseCase;
    }

    public final PreferenceTagRepository providePreferenceTagRepository(TagPreferenceRepository preferenceTagRepository) {
        Intrinsics.checkNotNullParameter(preferenceTagRepository, "preferenceTagRepository");
        return preferenceTagRepository;
    }
}
