/*
 * Lists the two ways a tag's value can be entered, each with a display label that toString
 * returns, and maps a tag input object to one of them.
 */
package com.zennotec.gaea.ui.tag;

import app.tags.TagInput;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Constant order matters: the view model uses the ordinal as a spinner index, so DropDown is 0 and
 * FreeText is 1.
 */
public enum InputType {
    DropDown("Drop Down"),
    FreeText("Text/Number");

    private static final EnumEntries<com.zennotec.gaea.ui.tag.InputType> entries = EnumEntriesKt.enumEntries(values());
    public static final InputTypeCompanion Companion = new InputTypeCompanion(null);
    private final String label;

    public final String getLabel() {
        return this.label;
    }

    public String toString() {
        return this.label;
    }

    InputType(String label) {
        this.label = label;
    }

    public static final class InputTypeCompanion {
        private InputTypeCompanion() {
        }

        /**
         * OptionList maps to DropDown and EmptyTagInput to FreeText; any other TagInput subtype
         * throws NoWhenBranchMatchedException.
         */
        public final com.zennotec.gaea.ui.tag.InputType fromInputOption(TagInput inputOption) {
            Intrinsics.checkNotNullParameter(inputOption, "inputOption");
            InputType type;
            if (inputOption instanceof TagInput.OptionList) {
                type = InputType.DropDown;
            } else if (inputOption instanceof TagInput.EmptyTagInput) {
                type = InputType.FreeText;
            } else {
                throw new NoWhenBranchMatchedException();
            }

            return type;
        }

        /**
         * Takes an unused marker and only delegates to the private constructor.
         */
        public InputTypeCompanion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
