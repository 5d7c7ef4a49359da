/*
 * Builds the data for a numeric range picker popup and hands it to a presenter. Implementations
 * supply the current value, the options, a range function and a presenter. getModel packs the
 * first three into a DisplayRangeNumberPopupRequest, and applyTo passes a PopupNavigationEvent
 * plus that model to the presenter. getRangeRequests turns a ConfigurationRangeType's min, max and
 * step into labelled options, which an implementation can return from getOptions.
 */
package com.zennotec.gaea.ui.navigation.event.configuration;

import com.zennotec.gaea.ui.measurement.configuration.ConfigurationRangeType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

import navigation.NavigationEventHandler;
import navigation.PopupNavigationEvent;

import options.ConfigurationOption;

import popup.DisplayRangeNumberPopupRequest;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import units.ElectricalConductivity;
import units.Percent;

public interface ConfigurationState extends NavigationEventHandler {
   default DisplayRangeNumberPopupRequest getModel() { return DefaultImpls.createState(this); }

   default List<ConfigurationOption> getRangeRequests(ConfigurationRangeType rangeType) { return DefaultImpls.createOptions(this, rangeType); }

   /**
    * The controller must be a PopupNavigationEvent; any other object fails the cast with
    * ClassCastException.
    */
   default void applyTo(Object controller) { DefaultImpls.bindController(this, (PopupNavigationEvent) controller); }

   List<ConfigurationOption> getOptions();

   Function1 getRange();

   float getValue();

   Function2 getPresenter();

   public static abstract class DefaultImpls {
      public static List<ConfigurationOption> createOptions(ConfigurationState $this, ConfigurationRangeType rangeType) {
         Intrinsics.checkNotNullParameter(rangeType, "rangeType");
         float min = rangeType.getMin();
         // Works in hundredths so the stepping runs on integers. For example, min 0, max 1 and
         // step 0.25 give the range 0..100 stepped by 25, which is 0, 25, 50, 75, 100, and the
         // output is 0.0, 0.25, 0.5, 0.75, 1.0. The int casts truncate toward zero, so precision
         // below 0.01 is lost. A step below 0.01 scales to 0, which Kotlin's step function rejects
         // with IllegalArgumentException. A min above max gives an empty range and an empty list.
         int max = (int)(rangeType.getMax() * (float)100);
         int step = (int)(rangeType.getStep() * (float)100);
         Iterable steps = (Iterable)RangesKt.step(new IntRange((int)(min * (float)100), max), step);
         Collection values = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(steps, 10)));
         Iterator iterator = steps.iterator();

         while(iterator.hasNext()) {
            int scaled = ((IntIterator)iterator).nextInt();
            values.add((float)scaled / (float)100);
         }

         steps = (Iterable)((List)values);
         Collection options = (Collection)(new ArrayList(CollectionsKt.collectionSizeOrDefault(steps, 10)));
         iterator = steps.iterator();

         while(iterator.hasNext()) {
            float value = ((Number)iterator.next()).floatValue();
            String label;
            ConfigurationOption option;
            // Moisture values are labelled with the Percent number format; every other range type
            // uses the ElectricalConductivity format.
            if (rangeType == ConfigurationRangeType.MoistureRange) {
               Percent percent = Percent.INSTANCE;
               label = percent.getNumberFormat().format(Float.valueOf(value));
               Intrinsics.checkNotNullExpressionValue(label, "format(...)");
               option = new ConfigurationOption(value, label);
            } else {
               ElectricalConductivity conductivity = ElectricalConductivity.INSTANCE;
               label = conductivity.getNumberFormat().format(Float.valueOf(value));
               Intrinsics.checkNotNullExpressionValue(label, "format(...)");
               option = new ConfigurationOption(value, label);
            }

            options.add(option);
         }

         return (List)options;
      }

      public static DisplayRangeNumberPopupRequest createState(ConfigurationState $this) {
         // Reads the three getters again on each call, so the model reflects the implementation's
         // current value and options.
         return new DisplayRangeNumberPopupRequest($this.getValue(), $this.getOptions(), $this.getRange());
      }

      public static void bindController(ConfigurationState $this, PopupNavigationEvent controller) {
         Intrinsics.checkNotNullParameter(controller, "controller");
         // The model comes from getModel through the interface, so an implementation that
         // overrides getModel changes what the presenter receives.
         $this.getPresenter().invoke(controller, $this.getModel());
      }
   }
}
