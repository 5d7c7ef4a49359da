/*
 * Stores four tag definitions (a title plus an optional list of predefined values) and four
 * current tag values in one SharedPreferences file. Each of these is exposed as a BehaviorSubject,
 * so a subscriber sees the stored state and then every later save. The preferences and all eight
 * subjects are built lazily on first use, and a subject's starting value is read from preferences
 * at that moment. Each save method returns a Completable whose action writes through an Editor,
 * commits synchronously and then pushes the new data into the matching subject. Field.Field1 to
 * Field4 supply the keys that tie together each slot's title, flag, values and current value.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.zennotec.gaea.repository.tag.Field;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.subjects.BehaviorSubject;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.domain.usecases.PreferenceTagRepository;

import app.tags.NamedTagInput;
import app.tags.TagInput;
import app.tags.TagInputSource;

public final class TagPreferenceRepository implements PreferenceTagRepository {
    private final Context context;
    // Preferences and subjects are created on first access
    private final Lazy sharedPreferences;
    /**
     * Definition subjects, one per slot. Each is seeded by readTagInfo and updated by the matching
     * saveTagNInfo.
     */
    private final Lazy tag1Subject;
    private final Lazy tag2Subject;
    private final Lazy tag3Subject;
    private final Lazy tag4Subject;
    /**
     * Current-value subjects, one per slot. Each is seeded with the stored string, or "" when the
     * key is absent.
     */
    private final Lazy value1Subject;
    private final Lazy value2Subject;
    private final Lazy value3Subject;
    private final Lazy value4Subject;

    public TagPreferenceRepository(Context context) {
        this.context = context;
        // Each lambda captures this but runs only on the first getValue call, after the
        // constructor has returned, so context is already set.
        this.sharedPreferences = LazyKt.lazy(() -> createSharedPreferences(this));
        this.tag1Subject = LazyKt.lazy(() -> createTag1Source(this));
        this.tag2Subject = LazyKt.lazy(() -> createTag2Source(this));
        this.tag3Subject = LazyKt.lazy(() -> createTag3Source(this));
        this.tag4Subject = LazyKt.lazy(() -> createTag4Source(this));
        this.value1Subject = LazyKt.lazy(() -> createValue1Source(this));
        this.value2Subject = LazyKt.lazy(() -> createValue2Source(this));
        this.value3Subject = LazyKt.lazy(() -> createValue3Source(this));
        this.value4Subject = LazyKt.lazy(() -> createValue4Source(this));
    }

    /**
     * Seeds slot 1 from whatever is stored when the subject is first requested. Later saves
     * replace that value through onNext, and a new subscriber receives the latest one immediately.
     */
    private static final BehaviorSubject createTag1Source(TagPreferenceRepository repository) {
        SharedPreferences preferences = repository.getSharedPreferences();
        return BehaviorSubject.<NamedTagInput>createDefault(repository.readTagInfo(preferences, Field.Field1));
    }

    /**
     * If slot 1's value key has never been written, the subject starts with "".
     */
    private static final BehaviorSubject createValue1Source(TagPreferenceRepository repository) {
        return BehaviorSubject.<String>createDefault(repository.getSharedPreferences().getString(Field.Field1.getPreferenceKey(), ""));
    }

    /**
     * Same as slot 1, keyed by Field.Field2.
     */
    private static final BehaviorSubject createTag2Source(TagPreferenceRepository repository) {
        SharedPreferences preferences = repository.getSharedPreferences();
        return BehaviorSubject.<NamedTagInput>createDefault(repository.readTagInfo(preferences, Field.Field2));
    }

    private static final BehaviorSubject createValue2Source(TagPreferenceRepository repository) {
        return BehaviorSubject.<String>createDefault(repository.getSharedPreferences().getString(Field.Field2.getPreferenceKey(), ""));
    }

    /**
     * Same as slot 1, keyed by Field.Field3.
     */
    private static final BehaviorSubject createTag3Source(TagPreferenceRepository repository) {
        SharedPreferences preferences = repository.getSharedPreferences();
        return BehaviorSubject.<NamedTagInput>createDefault(repository.readTagInfo(preferences, Field.Field3));
    }

    private static final BehaviorSubject createValue3Source(TagPreferenceRepository repository) {
        return BehaviorSubject.<String>createDefault(repository.getSharedPreferences().getString(Field.Field3.getPreferenceKey(), ""));
    }

    /**
     * Same as slot 1, keyed by Field.Field4.
     */
    private static final BehaviorSubject createTag4Source(TagPreferenceRepository repository) {
        SharedPreferences preferences = repository.getSharedPreferences();
        return BehaviorSubject.<NamedTagInput>createDefault(repository.readTagInfo(preferences, Field.Field4));
    }

    private static final BehaviorSubject createValue4Source(TagPreferenceRepository repository) {
        return BehaviorSubject.<String>createDefault(repository.getSharedPreferences().getString(Field.Field4.getPreferenceKey(), ""));
    }

    /**
     * Calling any of these getters forces the lazy subject and, through it, the preferences.
     */
    private final BehaviorSubject getTag1Subject() {
        return (BehaviorSubject) this.tag1Subject.getValue();
    }

    private final BehaviorSubject getValue1Subject() {
        return (BehaviorSubject) this.value1Subject.getValue();
    }

    private final BehaviorSubject getTag2Subject() {
        return (BehaviorSubject) this.tag2Subject.getValue();
    }

    private final BehaviorSubject getValue2Subject() {
        return (BehaviorSubject) this.value2Subject.getValue();
    }

    private final BehaviorSubject getTag3Subject() {
        return (BehaviorSubject) this.tag3Subject.getValue();
    }

    private final BehaviorSubject getValue3Subject() {
        return (BehaviorSubject) this.value3Subject.getValue();
    }

    private final BehaviorSubject getTag4Subject() {
        return (BehaviorSubject) this.tag4Subject.getValue();
    }

    private final BehaviorSubject getValue4Subject() {
        return (BehaviorSubject) this.value4Subject.getValue();
    }

    private final SharedPreferences getSharedPreferences() {
        return (SharedPreferences) this.sharedPreferences.getValue();
    }

    /**
     * Builds a definition from three keys of field. The title falls back to field.name() when
     * unset, and the flag defaults to false. Only when the flag is true are the values read, and
     * null reaches OptionList if the values key is missing. Example: on a fresh install, slot 1
     * yields title Field1.name() with EmptyTagInput.INSTANCE.
     */
    private final NamedTagInput readTagInfo(SharedPreferences preferences, Field field) {
        String title = preferences.getString(field.getTitleKey(), field.name());
        boolean usePreDefinedValues = preferences.getBoolean(field.getUsePreDefinedValuesKey(), false);
        TagInput tagInput;
        if (usePreDefinedValues) {
            String values = preferences.getString(field.getValuesKey(), null);
            tagInput = new TagInput.OptionList(values);
        } else {
            tagInput = TagInput.EmptyTagInput.INSTANCE;
        }
        return new NamedTagInput(title, tagInput);
    }

    /**
     * Writes and commits slot 1's definition, then emits tagInfo to the subject whatever
     * writeTagInfo returned. If the subject did not exist yet, creating it here seeds it from the
     * keys just committed, and onNext then sets tagInfo on top.
     */
    private static final void saveTag1Info(TagPreferenceRepository repository, TagInputSource tagInfo) {
        SharedPreferences.Editor editor = repository.getSharedPreferences().edit();
        repository.writeTagInfo(editor, Field.Field1, tagInfo);
        repository.getTag1Subject().onNext(tagInfo);
    }

    /**
     * Slot 2 counterpart of saveTag1Info.
     */
    private static final void saveTag2Info(TagPreferenceRepository repository, TagInputSource tagInfo) {
        SharedPreferences.Editor editor = repository.getSharedPreferences().edit();
        repository.writeTagInfo(editor, Field.Field2, tagInfo);
        repository.getTag2Subject().onNext(tagInfo);
    }

    /**
     * Slot 3 counterpart of saveTag1Info.
     */
    private static final void saveTag3Info(TagPreferenceRepository repository, TagInputSource tagInfo) {
        SharedPreferences.Editor editor = repository.getSharedPreferences().edit();
        repository.writeTagInfo(editor, Field.Field3, tagInfo);
        repository.getTag3Subject().onNext(tagInfo);
    }

    /**
     * Slot 4 counterpart of saveTag1Info.
     */
    private static final void saveTag4Info(TagPreferenceRepository repository, TagInputSource tagInfo) {
        SharedPreferences.Editor editor = repository.getSharedPreferences().edit();
        repository.writeTagInfo(editor, Field.Field4, tagInfo);
        repository.getTag4Subject().onNext(tagInfo);
    }

    private final boolean writeTagInfo(SharedPreferences.Editor editor, Field field, TagInputSource tagInfo) {
        editor.putString(field.getTitleKey(), tagInfo.getName());
        // The flag mirrors hasValues(), and readTagInfo uses it to decide between OptionList and
        // EmptyTagInput.
        editor.putBoolean(field.getUsePreDefinedValuesKey(), tagInfo.getTagInput().hasValues());
        // With no values, the values key is left untouched, so an older list may remain stored.
        // readTagInfo ignores it because the flag is now false.
        if (tagInfo.getTagInput().hasValues()) {
            editor.putString(field.getValuesKey(), tagInfo.getTagInput().joinValues());
        }

        // commit writes synchronously and reports whether it succeeded; the callers shown here do
        // not check the result.
        return editor.commit();
    }

    /**
     * Emits only when commit returns true, so after a failed write subscribers keep the previous
     * value. If the subject is first created here, it is seeded with the value just committed, and
     * onNext then sets the same value again.
     */
    private static final void saveValue1(TagPreferenceRepository repository, String value) {
        SharedPreferences.Editor editor = repository.getSharedPreferences().edit();
        SharedPreferences.Editor actual = editor.putString(Field.Field1.getPreferenceKey(), value);
        if (actual.commit()) {
            repository.getValue1Subject().onNext(value);
        }
    }

    /**
     * Slot 2 counterpart of saveValue1.
     */
    private static final void saveValue2(TagPreferenceRepository repository, String value) {
        SharedPreferences.Editor editor = repository.getSharedPreferences().edit();
        SharedPreferences.Editor actual = editor.putString(Field.Field2.getPreferenceKey(), value);
        if (actual.commit()) {
            repository.getValue2Subject().onNext(value);
        }
    }

    /**
     * Slot 3 counterpart of saveValue1.
     */
    private static final void saveValue3(TagPreferenceRepository repository, String value) {
        SharedPreferences.Editor editor = repository.getSharedPreferences().edit();
        SharedPreferences.Editor actual = editor.putString(Field.Field3.getPreferenceKey(), value);
        if (actual.commit()) {
            repository.getValue3Subject().onNext(value);
        }
    }

    /**
     * Slot 4 counterpart of saveValue1.
     */
    private static final void saveValue4(TagPreferenceRepository repository, String value) {
        SharedPreferences.Editor editor = repository.getSharedPreferences().edit();
        SharedPreferences.Editor actual = editor.putString(Field.Field4.getPreferenceKey(), value);
        if (actual.commit()) {
            repository.getValue4Subject().onNext(value);
        }
    }

    /**
     * Opens one fixed-name preferences file in mode 0 (Context.MODE_PRIVATE), and every key of
     * this class lives in it.
     */
    private static final SharedPreferences createSharedPreferences(TagPreferenceRepository repository) {
        return repository.context.getSharedPreferences("com.zennotec.gaea.user.settings", 0);
    }

    @Override
    public Completable saveTag2Input(TagInputSource tagInfo) {
        Completable completable = Completable.fromAction(() -> saveTag2Info(this, tagInfo));
        return completable;
    }

    @Override
    public Observable observeTag1Value() {
        return this.getValue1Subject();
    }

    @Override
    public Observable observeTag4Input() {
        return this.getTag4Subject();
    }

    @Override
    public Completable saveTag1Input(TagInputSource tagInfo) {
        Completable completable = Completable.fromAction(() -> saveTag1Info(this, tagInfo));
        return completable;
    }

    @Override
    public Observable observeTag2Value() {
        return this.getValue2Subject();
    }

    @Override
    public Observable observeTag3Input() {
        return this.getTag3Subject();
    }

    @Override
    public Completable saveTag3Value(String value) {
        Completable completable = Completable.fromAction(() -> saveValue3(this, value));
        return completable;
    }

    @Override
    public Completable saveTag4Input(TagInputSource tagInfo) {
        Completable completable = Completable.fromAction(() -> saveTag4Info(this, tagInfo));
        return completable;
    }

    @Override
    public Observable observeTag2Input() {
        return this.getTag2Subject();
    }

    @Override
    public Completable saveTag3Input(TagInputSource tagInfo) {
        Completable completable = Completable.fromAction(() -> saveTag3Info(this, tagInfo));
        return completable;
    }

    @Override
    public Completable saveTag1Value(String value) {
        Completable completable = Completable.fromAction(() -> saveValue1(this, value));
        return completable;
    }

    @Override
    public Observable observeTag1Input() {
        return this.getTag1Subject();
    }

    @Override
    public Observable observeTag4Value() {
        return this.getValue4Subject();
    }

    @Override
    public Observable observeTag3Value() {
        return this.getValue3Subject();
    }

    @Override
    public Completable saveTag2Value(String value) {
        // Deferred like saveTag3Value, for slot 2.
        Completable completable = Completable.fromAction(() -> saveValue2(this, value));
        return completable;
    }

    @Override
    public Completable saveTag4Value(String value) {
        Completable completable = Completable.fromAction(() -> saveValue4(this, value));
        return completable;
    }
}
