/*
 * Exercises the tag view model and the component's tag use cases against the app's stored user
 * settings under Robolectric. Each call to tagViewModel builds a fresh view model, so a second
 * instance sees only what the first one persisted. The helpers await and configure drive LiveData
 * the way a screen would: they attach an observer, idle the main looper until a value appears, and
 * then write the setup's name, type and option fields. The last two tests skip the view model and
 * check how the save use cases merge new input into stored values.
 */
package injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.SavedStateHandle;

import com.zennotec.gaea.ui.tag.InputType;
import com.zennotec.gaea.ui.tag.TagConfigurationViewModel;
import com.zennotec.gaea.ui.tag.TagViewModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import app.dialog.BluetoothEvent;
import app.tags.NamedTagInput;
import app.tags.SaveTagValuesRequest;
import app.tags.TagInput;
import app.tags.TagValues;

/** Jobs 29 and 30: configuring the four tags and setting their current values, through the component's view model. */
@RunWith(RobolectricTestRunner.class)
public class TagsTest {
    private ApplicationComponent component;

    @Before
    public void setUp() {
        // The Robolectric application is cast to BaseApplication to reach its generated component,
        // which is rebuilt before every test.
        component = (ApplicationComponent) ((BaseApplication) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    private TagViewModel tagViewModel() {
        // A new ViewModelComponent on each call, so the returned view model shares no in-memory
        // state with earlier instances.
        return (TagViewModel) new ViewModelComponent(component, new SavedStateHandle()).getHiltViewModelMap()
                .get(TagViewModel.class.getName()).get();
    }

    /** Observes the data as the screen does and waits (the setup stream is debounced) until it holds a value. */
    private static <T> T await(LiveData<T> data) throws InterruptedException {
        data.observeForever(value -> { });
        // Up to 100 rounds of 30 ms (about 3 seconds). A value that is still null after that is
        // returned as null, and the caller's assertion fails instead of this loop.
        for (int i = 0; i < 100 && data.getValue() == null; i++) {
            Thread.sleep(30);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return data.getValue();
    }

    private static void configure(TagConfigurationViewModel setup, String name, InputType type, String options) throws InterruptedException {
        // The fields are written only after the setup has loaded its stored tag.
        await(setup.getTagValue());
        setup.getNameData().setValue(name);
        // The type field holds the enum's ordinal, not the enum value itself.
        setup.getTypeData().setValue(type.ordinal());
        // Options are one comma-separated string, and null is passed for a free-text tag.
        setup.getValueData().setValue(options);
    }

    @Test
    public void configuredTagsAreKeptInTheUserSettings() throws InterruptedException {
        TagViewModel viewModel = tagViewModel();
        await(viewModel.getConfiguration());
        // An unconfigured first tag shows the default name Field1, and the configuration flag
        // starts false.
        assertEquals("Field1", await(viewModel.getFirstTagSetup().getNameData()));
        assertFalse(viewModel.getConfiguration().getValue());

        configure(viewModel.getFirstTagSetup(), "Crop", InputType.DropDown, "Wheat,Barley");
        configure(viewModel.getSecondTagSetup(), "Plot", InputType.FreeText, null);
        // Once the first two tags have names and types, the flag reads true.
        assertTrue(viewModel.getConfiguration().getValue());
        viewModel.saveConfiguration();

        assertTrue(viewModel.getSaveResult().getValue() instanceof BluetoothEvent);
        // Saving writes to the user-settings preferences file in private mode (0). Tag 1 keeps its
        // title and its raw option string, and the free-text tag 2 has its predefined-values flag
        // stored as false.
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("com.zennotec.gaea.user.settings", 0);
        assertEquals("Crop", prefs.getString("field1title", null));
        assertEquals("Wheat,Barley", prefs.getString("field1Values", null));
        assertFalse(prefs.getBoolean("field2UsePreDefinedValues", true));

        TagViewModel reopened = tagViewModel();
        // A second view model reads back from storage. "Wheat,Barley" becomes a two-entry
        // OptionList, and Plot, saved with null options, becomes EmptyTagInput.
        assertEquals(new NamedTagInput("Crop", new TagInput.OptionList(Arrays.asList("Wheat", "Barley"))),
                await(reopened.getFirstTagSetup().getTagValue()));
        assertEquals(new NamedTagInput("Plot", TagInput.EmptyTagInput.INSTANCE), await(reopened.getSecondTagSetup().getTagValue()));
        assertEquals(Arrays.asList("Wheat", "Barley"), await(reopened.getFirstTagSetup().getValueListData()));
        // The reopened view model starts with the configuration flag false again.
        assertFalse(await(reopened.getConfiguration()));
    }

    @Test
    public void pickedAndTypedValuesBecomeTheCurrentTagValues() throws InterruptedException {
        TagViewModel viewModel = tagViewModel();
        configure(viewModel.getFirstTagSetup(), "Crop", InputType.DropDown, "Wheat,Barley");
        viewModel.saveConfiguration();

        // A separate view model, filled only from what the first one saved.
        TagViewModel sheet = tagViewModel();
        await(sheet.getFirstTagPair().getOptions());
        await(sheet.getFirstTagPair().getText());
        // Options, text and value of the first pair are each loaded before the pick below.
        await(sheet.getFirstTagPair().getValue());
        // The value is an index into the options, so 1 picks the second option and the text
        // follows to Barley; 0 would give Wheat.
        sheet.getFirstTagPair().getValue().setValue(1);
        assertEquals("Barley", sheet.getFirstTagPair().getText().getValue());
        await(sheet.getThirdTagPair().getText());
        sheet.getThirdTagPair().getText().setValue("Row 7");
        sheet.saveValues();

        assertNotNull(sheet.getSaveResult().getValue());
        // Tags 2 and 4 were never given a value, so they come back as empty strings.
        assertEquals(new TagValues("Barley", "", "Row 7", ""), component.fetchCombinedTagValues().execute().blockingFirst());
    }

    @Test
    public void savingValuesLeavesTheTagsWithoutAValueAsTheyWere() {
        component.saveCombinedTagValues().merge(new SaveTagValuesRequest("a", "b", "c", "d")).blockingAwait();
        // A null field leaves the stored value as it was. a,b,c,d merged with null,B,null,null
        // gives a,B,c,d.
        component.saveCombinedTagValues().merge(new SaveTagValuesRequest(null, "B", null, null)).blockingAwait();

        assertEquals(new TagValues("a", "B", "c", "d"), component.fetchCombinedTagValues().execute().blockingFirst());
    }

    @Test
    public void aTagTurnedBackToFreeTextLosesItsOptions() {
        component.saveTagInfo().merge(Arrays.asList(new NamedTagInput("Crop", new TagInput.OptionList("Wheat,Barley")))).blockingAwait();
        // Merging Crop as EmptyTagInput over the option list must drop the stored options.
        component.saveTagInfo().merge(Arrays.asList(new NamedTagInput("Crop", TagInput.EmptyTagInput.INSTANCE))).blockingAwait();

        // A fresh repository reads the preferences directly, so the assertions see only what was
        // stored.
        app.prefs.TagPreferenceRepository fresh = new app.prefs.TagPreferenceRepository(RuntimeEnvironment.getApplication());
        assertEquals(new NamedTagInput("Crop", TagInput.EmptyTagInput.INSTANCE), fresh.observeTag1Input().blockingFirst());
        // Tag 2 was never merged and keeps its default name Field2.
        assertEquals(new NamedTagInput("Field2", TagInput.EmptyTagInput.INSTANCE), fresh.observeTag2Input().blockingFirst());
    }
}
