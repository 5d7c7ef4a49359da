/*
 * Holds one onboarding page's title, subtitle and image values and an optional tint, and moves
 * them through a Parcel. writeToParcel and Creator must use the same field order, and the tint is
 * preceded by a presence flag.
 */
package com.zennotec.gaea.ui.authentication.onboarding;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class OnBoardingItem implements Parcelable {
    public static final Parcelable.Creator<OnBoardingItem> CREATOR = new Creator();
    private final int imageRes;
    private final Integer tintColor;
    private final int titleRes;
    private final int subtitleRes;

    public final int getImageRes() {
        return this.imageRes;
    }

    public final Integer getTintColor() {
        return this.tintColor;
    }

    public final int getTitleRes() {
        return this.titleRes;
    }

    public final int getSubtitleRes() {
        return this.subtitleRes;
    }

    public OnBoardingItem(int titleRes, int subtitleRes, int imageRes, Integer tintColor) {
        this.titleRes = titleRes;
        this.subtitleRes = subtitleRes;
        this.imageRes = imageRes;
        this.tintColor = tintColor;
    }

    // Bits 4 and 8 of the mask select the defaults for imageRes and tintColor
    public OnBoardingItem(int titleRes, int subtitleRes, int imageRes, Integer tintColor, int mask, DefaultConstructorMarker marker) {
        // Example: mask 12 sets both bits, giving imageRes 0 and tintColor null whatever was
        // passed; mask 0 keeps both arguments.
        this(titleRes, subtitleRes, (mask & 4) != 0 ? 0 : imageRes, (mask & 8) != 0 ? null : tintColor);
    }

    public static final class Creator implements android.os.Parcelable.Creator<OnBoardingItem> {
        @Override
        public final OnBoardingItem createFromParcel(Parcel parcel) {
            // Java evaluates arguments left to right, so the reads follow the write order; the
            // presence flag is read before the tint, and a zero flag skips the tint read.
            return new OnBoardingItem(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt()));
        }

        @Override
        public final OnBoardingItem[] newArray(int size) {
            return new OnBoardingItem[size];
        }
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.titleRes);
        dest.writeInt(this.subtitleRes);
        dest.writeInt(this.imageRes);
        // A null tint writes only the 0 flag; otherwise flag 1 is followed by the value, so a tint
        // of 0 still comes back as 0 rather than null.
        if (this.tintColor == null) {
            dest.writeInt(0);
        } else {
            dest.writeInt(1);
            dest.writeInt(this.tintColor);
        }
    }
}
