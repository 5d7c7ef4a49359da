/*
 * Binds each tag use-case implementation, and a preference repository, to the interface type its
 * provider returns. Every provider returns its argument itself, so the same instance is seen
 * through the interface and nothing is wrapped or created. The static factory classes in this
 * package call these methods and add a null check on each result.
 */
package tagmodule;

import app.domain.usecases.CombineTagInfo;
import app.domain.usecases.CombineTagInfoUseCase;
import app.domain.usecases.FetchCombinedTagValues;
import app.domain.usecases.FetchCombinedTagValuesUseCase;
import app.domain.usecases.GetTagValuesForPulseMeasurement;
import app.domain.usecases.GetTagValuesForPulseMeasurementUseCase;
import app.domain.usecases.PreferenceTagRepository;
import app.domain.usecases.SaveCombinedTagValues;
import app.domain.usecases.SaveCombinedTagValuesUseCase;
import app.domain.usecases.SaveTagInfo;
import app.domain.usecases.SaveTagInfoUseCase;

import app.prefs.TagPreferenceRepository;

import kotlin.jvm.internal.Intrinsics;

public final class TagUseCaseModule {
    public final FetchCombinedTagValues provideFetchCombinedTagValues(FetchCombinedTagValuesUseCase fetchCombinedTagValuesUseCase) {
        // A null argument fails here with a NullPointerException that names the parameter, before
        // any instance is handed out.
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

    /**
     * This provider crosses packages: it exposes a repository from the preferences package as the
     * use-case package's PreferenceTagRepository type.
     */
    public final PreferenceTagRepository providePreferenceTagRepository(TagPreferenceRepository preferenceTagRepository) {
        Intrinsics.checkNotNullParameter(preferenceTagRepository, "preferenceTagRepository");
        return preferenceTagRepository;
    }
}
