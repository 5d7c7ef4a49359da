/*
 * Carries the result of picking a medium as an immutable value that can cross an Android Parcel: a
 * numeric local id, a UUID global id and a name. writeToParcel and ParcelCreator.createFromParcel
 * must use the same field order (long, serializable UUID, string), because a Parcel is read back
 * by position. equals, hashCode and toString all use the three fields, so two results with the
 * same ids but different names are unequal.
 */
package com.zennotec.gaea.ui.media.navigation.fragmentevent.result;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

public final class SelectMediumResult implements Parcelable {
   /**
    * Android finds this static CREATOR field by name when unparcelling, and it rebuilds instances
    * through the constructor, so the constructor's null checks also apply to parcelled data.
    */
   public static final Parcelable.Creator<SelectMediumResult> CREATOR = new ParcelCreator();
   private final UUID globalId;
   private final long localId;
   private final String name;

   public SelectMediumResult(long localId, UUID globalId, String name) {
      // Both references must be non-null, and the Kotlin intrinsic throws otherwise, which is why
      // hashCode can dereference them directly.
      Intrinsics.checkNotNullParameter(globalId, "globalId");
      Intrinsics.checkNotNullParameter(name, "name");
      this.localId = localId;
      this.globalId = globalId;
      this.name = name;
   }

   public final UUID getGlobalId() {
      return this.globalId;
   }

   public final long getLocalId() {
      return this.localId;
   }

   public final String getName() {
      return this.name;
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof SelectMediumResult)) {
         return false;
      } else {
         SelectMediumResult otherResult = (SelectMediumResult)other;
         if (this.localId != otherResult.localId) {
            return false;
         } else if (!Intrinsics.areEqual(this.globalId, otherResult.globalId)) {
            return false;
         } else {
            return Intrinsics.areEqual(this.name, otherResult.name);
         }
      }
   }

   @Override
   public int hashCode() {
      // Combines the fields with multiplier 31 in field order, covering the same three fields that
      // equals compares.
      return (Long.hashCode(this.localId) * 31 + this.globalId.hashCode()) * 31 + this.name.hashCode();
   }

   @Override
   public String toString() {
      return "SelectMediumResult(localId=" + this.localId + ", globalId=" + this.globalId + ", name=" + this.name + ")";
   }

   @Override
   public final void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "dest");
      dest.writeLong(this.localId);
      // The UUID is written as a Serializable object, so createFromParcel has to read it back with
      // readSerializable and cast it.
      dest.writeSerializable(this.globalId);
      dest.writeString(this.name);
   }

   public static final class ParcelCreator implements Creator {
        @Override
        public final SelectMediumResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            long localId = parcel.readLong();
            Serializable serializable = parcel.readSerializable();
            String name = parcel.readString();

            // If the parcel held a null name, the constructor's check rejects it here instead of
            // creating a result with a null name.
            return new SelectMediumResult(localId, (UUID) serializable, name);
        }

        @Override
        public final SelectMediumResult[] newArray(int size) {
            return new SelectMediumResult[size];
        }
    }
}
