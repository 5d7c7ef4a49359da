/*
 * Splits one source tag (tagInfo) into separate editable LiveData streams for its name, its input
 * type as an InputType ordinal, and its values joined with commas, then recombines them. Whenever
 * any of the three changes, tagValue is rebuilt as a NamedTagInput, and modified is recomputed by
 * comparing that rebuilt tag with the current tagInfo. valueListData splits the joined values back
 * into a list, and hasDropDown reports whether the chosen type is DropDown.
 */
package com.zennotec.gaea.ui.tag;

import app.tags.NamedTagInput;
import app.tags.TagInput;
import app.tags.TagInputSource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Transformations;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class TagConfigurationViewModel {
    /**
     * The tag being edited; every derived stream starts from its emissions.
     */
    private final LiveData tagInfo;
    private final MediatorLiveData nameData;
    private final MediatorLiveData tagValue;
    private final MediatorLiveData typeData;
    /**
     * Labels in ordinal order, so a spinner position equals the InputType ordinal, e.g. position 0
     * is "Drop Down".
     */
    private final List inputTypeLabels;
    private final MediatorLiveData valueData;
    private final LiveData valueListData;

    private final MediatorLiveData modified;
    private final LiveData hasDropDown;

    public final MediatorLiveData<Boolean> getModified() {
        return this.modified;
    }

    public final LiveData getHasDropDown() {
        return this.hasDropDown;
    }

    public final MediatorLiveData getTypeData() {
        return this.typeData;
    }

    public final MediatorLiveData getValueData() {
        return this.valueData;
    }

    public final LiveData getValueListData() {
        return this.valueListData;
    }

    public final List getInputTypeLabels() {
        return this.inputTypeLabels;
    }

    public final MediatorLiveData getNameData() {
        return this.nameData;
    }

    public final MediatorLiveData getTagValue() {
        return this.tagValue;
    }

    public TagConfigurationViewModel(LiveData tagInfo) {
        Intrinsics.checkNotNullParameter(tagInfo, "tagInfo");
        this.tagInfo = tagInfo;
        InputType[] types = InputType.values();
        ArrayList labels = new ArrayList(types.length);

        for (InputType type : types) {
            labels.add(type.getLabel());
        }

        this.inputTypeLabels = (List) labels;

        // The three mediators are MediatorLiveData, so callers holding them can also set values
        // directly, and each such edit flows on into tagValue.
        MediatorLiveData nameSource = new MediatorLiveData();
        Function1 updateName = source -> updateNameFromTag(nameSource, (TagInputSource) source);
        nameSource.addSource(this.tagInfo, new ObserverAdapter(updateName));
        this.nameData = nameSource;

        MediatorLiveData typeSource = new MediatorLiveData();
        Function1 updateType = source -> updateTypeFromTag(typeSource, (TagInputSource) source);
        typeSource.addSource(this.tagInfo, new ObserverAdapter(updateType));
        this.typeData = typeSource;

        MediatorLiveData valueSource = new MediatorLiveData();
        Function1 updateValues = source -> updateValuesFromTag(valueSource, (TagInputSource) source);
        valueSource.addSource(this.tagInfo, new ObserverAdapter(updateValues));
        this.valueData = valueSource;

        Function1 splitList = values -> splitValues((String) values);
        this.valueListData = Transformations.map(this.valueData, splitList::invoke);

        // The edited tag is rebuilt whenever its name, type or values change.
        MediatorLiveData tagSource = new MediatorLiveData();
        // Each observer ignores its argument and rereads all three current values through
        // buildTag, so one tagInfo emission can produce several intermediate tags while name, type
        // and values are updated one after another.
        Function1 tagFromName = name -> updateTagFromName(tagSource, this, (String) name);
        tagSource.addSource(this.nameData, new ObserverAdapter(tagFromName));
        Function1 tagFromType = typeIndex -> updateTagFromType(tagSource, this, (Integer) typeIndex);
        tagSource.addSource(this.typeData, new ObserverAdapter(tagFromType));
        Function1 tagFromValue = value -> updateTagFromValue(tagSource, this, (String) value);
        tagSource.addSource(this.valueData, new ObserverAdapter(tagFromValue));
        this.tagValue = tagSource;

        MediatorLiveData modifiedSource = new MediatorLiveData();
        // Both tagInfo and tagValue feed modified, so it is refreshed when the original is
        // replaced as well as when an edit rebuilds the tag.
        Function1 modifiedFromTagInfo = source -> updateModifiedFromTagInfo(modifiedSource, this, (TagInputSource) source);
        modifiedSource.addSource(this.tagInfo, new ObserverAdapter(modifiedFromTagInfo));
        Function1 modifiedFromTagValue = source -> updateModifiedFromTagValue(modifiedSource, this, (TagInputSource) source);
        modifiedSource.addSource(this.tagValue, new ObserverAdapter(modifiedFromTagValue));
        this.modified = modifiedSource;

        Function1 dropDownCheck = typeIndex -> isDropDown((Integer) typeIndex);
        this.hasDropDown = Transformations.map(this.typeData, dropDownCheck::invoke);
    }

    /**
     * Splits on every comma with no limit: "a,b" gives [a, b], an empty string gives one empty
     * element, and null stays null.
     */
    private static final List splitValues(String values) {
        return values != null ? StringsKt.split(values, new String[]{","}, false, 0) : null;
    }

    private static final Unit updateNameFromTag(MediatorLiveData nameSource, TagInputSource source) {
        nameSource.setValue(source.getName());
        return Unit.INSTANCE;
    }

    private static final Unit updateTagFromValue(MediatorLiveData tagSource, TagConfigurationViewModel viewModel, String value) {
        tagSource.setValue(viewModel.buildTag());
        return Unit.INSTANCE;
    }

    private static final Unit updateTagFromName(MediatorLiveData tagSource, TagConfigurationViewModel viewModel, String name) {
        tagSource.setValue(viewModel.buildTag());
        return Unit.INSTANCE;
    }

    private static final Unit updateTagFromType(MediatorLiveData tagSource, TagConfigurationViewModel viewModel, Integer typeIndex) {
        tagSource.setValue(viewModel.buildTag());
        return Unit.INSTANCE;
    }

    /**
     * Uses areEqual, so two nulls count as unmodified; otherwise the result depends on equals of
     * the tag classes.
     */
    private final boolean isModified() {
        TagInputSource original = (TagInputSource)this.tagInfo.getValue();

        return !Intrinsics.areEqual((TagInputSource)this.tagValue.getValue(), original);
    }

    /**
     * Reads whatever the three streams currently hold, any of which may be null before the first
     * tagInfo emission.
     */
    private final TagInputSource buildTag() {
        String name = (String)this.nameData.getValue();

        Integer typeIndex = (Integer)this.typeData.getValue();

        String value = (String)this.valueData.getValue();

        return new NamedTagInput(name, this.buildInputOption(typeIndex, value));
    }

    private final TagInput buildInputOption(Integer typeIndex, String data) {
        TagInput input;
        // A missing type index falls back to free text with no options.
        if (typeIndex == null) {
            input = TagInput.EmptyTagInput.INSTANCE;
        } else {
            // An index outside 0..1 throws ArrayIndexOutOfBoundsException here.
            switch (InputType.values()[typeIndex]) {
                case DropDown:
                    // DropDown keeps the comma-joined string as the option data, which may be
                    // null.
                    input = (TagInput)(new TagInput.OptionList(data));
                    break;
                case FreeText:
                    // Free text ignores data, so the built tag carries no values even if valueData
                    // holds some.
                    input = TagInput.EmptyTagInput.INSTANCE;
                    break;
                // Not reached while InputType has only these two constants.
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        return input;
    }

    private static final Unit updateModifiedFromTagInfo(MediatorLiveData modifiedSource, TagConfigurationViewModel viewModel, TagInputSource source) {
        modifiedSource.setValue(viewModel.isModified());
        return Unit.INSTANCE;
    }

    private static final Unit updateModifiedFromTagValue(MediatorLiveData modifiedSource, TagConfigurationViewModel viewModel, TagInputSource source) {
        modifiedSource.setValue(viewModel.isModified());
        return Unit.INSTANCE;
    }

    private static final boolean isDropDown(Integer typeSpinnerIndex) {
        InputType[] types = InputType.values();
        // Throws NullPointerException if the type index is null.
        Intrinsics.checkNotNull(typeSpinnerIndex);
        return types[typeSpinnerIndex.intValue()] == InputType.DropDown;
    }

    private static final Unit updateTypeFromTag(MediatorLiveData typeSource, TagInputSource source) {
        // Stores the ordinal, e.g. an OptionList source sets 0 and an EmptyTagInput source sets 1.
        typeSource.setValue(InputType.Companion.fromInputOption(source.getTagInput()).ordinal());
        return Unit.INSTANCE;
    }

    private static final Unit updateValuesFromTag(MediatorLiveData valueSource, TagInputSource source) {
        List values = source.getTagInput().getValues();
        // Joins with commas, no prefix, postfix or limit, so values [a, b, c] become "a,b,c"; a
        // null list stores null.
        valueSource.setValue(values != null
                ? CollectionsKt.joinToString((Iterable) values, ",", "", "", -1, "...", null) : null);
        return Unit.INSTANCE;
    }
}
