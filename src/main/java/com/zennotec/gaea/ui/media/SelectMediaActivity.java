/*
 * Lets the caller pick a media model and returns its id as the activity result. The intent flags
 * replace the constructor defaults in onCreate and feed the base class's model listing. Choosing a
 * model sets RESULT_OK with the id and finishes.
 */
package com.zennotec.gaea.ui.media;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zennotec.gaea.model.GaeaModel;

public class SelectMediaActivity extends MediaAndCalibrationActivityBase {


    /**
     * wantNonCalibrated is stored as the custom-models extra and includeCalibrated as the
     * calibratable-models extra, under the keys that readIntentFlags reads.
     */
    public static Intent newIntent(Context context, boolean wantNonCalibrated,
                                   boolean includeCalibrated) {
        Intent intent = new Intent(context, SelectMediaActivity.class);

        intent.putExtra("EXTRA_PARAM_CUSTOM_MODELS", wantNonCalibrated);

        intent.putExtra("EXTRA_PARAM_CALIBRATABLE_MODELS", includeCalibrated);
        return intent;
    }

    private void returnSelectedModel(long modelId) {
        Intent intent = new Intent();
        intent.putExtra("SELECTED_MODEL_RESULT", modelId);
        // The result is set before finish so the caller receives RESULT_OK together with the id.
        setResult(RESULT_OK, intent);
        finish();
    }

    public static long getSelectedModelId(Intent data) {
        // Returns 0 when the extra is absent; data must not be null, since it is dereferenced
        // directly.
        return data.getLongExtra("SELECTED_MODEL_RESULT", 0);
    }

    private void readIntentFlags() {
        Intent intent = getIntent();
        if (intent != null) {
            // Runs after super.onCreate, so these values replace the constructor defaults; a
            // missing extra falls back to false, which matches those defaults.
            customModels = intent.getBooleanExtra("EXTRA_PARAM_CUSTOM_MODELS", false);
            calibratableModels = intent.getBooleanExtra("EXTRA_PARAM_CALIBRATABLE_MODELS", false);
        }
    }

    //--------------------------------------------------------------------------

    @Override
    public void onModelSelected(GaeaModel model) {
        // Return selected model id to the caller
        returnSelectedModel(model.getId());
    }

    //--------------------------------------------------------------------------
    // Android

    public SelectMediaActivity() {
        // Default flags. override with Intent params
        selectCustom = true;

        // selectCustom stays true for this screen, unlike the management screen, and
        // loadSelectable keeps Java's default of false.
        customModels = false;
        calibratableModels = false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        readIntentFlags();
    }

}
