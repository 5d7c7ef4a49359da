/*
 * Shows a short sequence of information pages, chosen by an integer type carried in the launching
 * intent. createIntent stores the type as an extra; onCreate reads it into infoType before the
 * parent activity is created, and createPageItems turns it into a list of GuidedPage objects.
 * Every page uses the same background colour, and a type with no matching case yields an empty
 * list.
 */
package com.zennotec.gaea.ui.configuration;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.zennotec.gaea.R;
import com.zennotec.gaea.ui.guidedprocess.GuidedPage;
import com.zennotec.gaea.ui.guidedprocess.GuidedProcessActivity;

import java.util.ArrayList;
import java.util.List;

public class ConfigurationInfoActivity extends GuidedProcessActivity {

    private static final String EXTRA_PARAM_INFO_TYPE = "EXTRA_PARAM_INFO_TYPE";

    private int infoType;

    /**
     * Falls back to 0 when there is no intent or the extra is absent; 0 matches no case in
     * createPageItems, so the page list comes out empty.
     */
    private int getCurrentPageItem() {
        Intent i = getIntent();
        return (i != null) ? i.getIntExtra(EXTRA_PARAM_INFO_TYPE, 0) : 0;
    }

    public static Intent createIntent(Context context, int infotype) {
        Intent intent = new Intent(context, ConfigurationInfoActivity.class);
        intent.putExtra(EXTRA_PARAM_INFO_TYPE, infotype);
        return intent;
    }

    private GuidedPage createPage(int imageRes, int titleRes, int descriptionRes) {
        // The background colour is resolved on every call, so all pages share the same
        // guided-process background.
        return new GuidedPage(imageRes, titleRes, descriptionRes, resolveColor(R.color.guided_process_background));
    }

    private void addMediaPages(List<GuidedPage> res) {

        res.add(createPage(R.drawable.media_info, R.string.media_info_title, R.string.media_info_description));
    }

    private void addMoisturePages(List<GuidedPage> res) {

        res.add(createPage(R.drawable.range_info_1_moisture, R.string.range_info_1_title, R.string.range_info_1_moisture_description));
        // Both range sequences end with this same second page; only the first page differs between
        // moisture and nutrient.
        res.add(createPage(R.drawable.range_info_2, R.string.range_info_2_title, R.string.range_info_2_description));
    }

    private void addNutrientPages(List<GuidedPage> res) {

        res.add(createPage(R.drawable.range_info_1_nutrient, R.string.range_info_1_title, R.string.range_info_1_nutrient_description));
        res.add(createPage(R.drawable.range_info_2, R.string.range_info_2_title, R.string.range_info_2_description));
    }

    @Override
    protected void onFinish() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // infoType is set before super.onCreate so that any createPageItems call made during the
        // parent's creation sees the requested type rather than the default 0.
        this.infoType = getCurrentPageItem();
        super.onCreate(savedInstanceState);
    }

    @Override
    protected List<GuidedPage> createPageItems() {

        // Example: type 2 gives two pages, the nutrient range page and then the shared range page;
        // type 1 gives one page, and any other value returns an empty list.
        List<GuidedPage> res = new ArrayList<>();

        // Info type: 1 = media, 2 = nutrient range, 3 = moisture range
        switch (infoType) {
            case 2:
                addNutrientPages(res);
                break;
            case 3:
                addMoisturePages(res);
                break;
            case 1:
                addMediaPages(res);
                break;
        }

        return res;
    }
}
