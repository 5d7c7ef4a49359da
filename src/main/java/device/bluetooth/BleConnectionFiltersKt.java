/*
 * Holds one stream operator for ConnectedDevice items: it keeps those whose mode equals
 * ResultState.Failure.INSTANCE and whose connect-to-facade function is present, then converts each
 * to a ConnectingDevice through RxExtensionsKt. The private static methods are the predicate and
 * mapping bodies, and the three adapters cast each Function1 result to the type the Rx operator
 * expects.
 */
package device.bluetooth;

import io.reactivex.Flowable;

import app.device.ConnectedDevice;
import app.device.ConnectingDevice;

import app.state.ResultState;

import kotlin.jvm.functions.Function1;

import app.extensions.RxExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class BleConnectionFiltersKt {

   public static final Flowable filterConnectedBootloader(Flowable observable) {
      Intrinsics.checkNotNullParameter(observable, "<this>");
      // Equality uses areEqual, so a null mode never matches the Failure instance.
      Function1 isBootloaderPredicate = device -> isBootloaderConnection((ConnectedDevice) device);
      Flowable filtered = observable.filter(o -> filterWithPredicate(isBootloaderPredicate, o));
      Function1 extractConnectionPredicate = device -> hasConnection((ConnectedDevice) device);
      Function1 extractConnectionFunction = device -> extractConnection((ConnectedDevice) device);
      // The connect-function check runs before mapping, so the conversion is only reached for
      // entries that have one.
      Flowable mapped = filtered.filter(o -> filterBooleanWrapper(extractConnectionPredicate, o)).map(o -> mapConnection(extractConnectionFunction, o));

      Intrinsics.checkNotNullExpressionValue(mapped, "map(...)");
      return mapped;

   }

   private static final ConnectingDevice extractConnection(ConnectedDevice it) {
      Intrinsics.checkNotNullParameter(it, "it");
      ConnectingDevice connection = RxExtensionsKt.toConnectedDevice(it);
      // A null conversion result throws here, which surfaces as an error on the returned Flowable.
      Intrinsics.checkNotNull(connection);
      return connection;
   }

   private static final boolean hasConnection(ConnectedDevice it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return it.getConnectToFacadeFunction() != null;
   }

   private static final boolean isBootloaderConnection(ConnectedDevice it) {
      Intrinsics.checkNotNullParameter(it, "it");
      return Intrinsics.areEqual(it.getMode(), ResultState.Failure.INSTANCE);
   }

   /**
    * Casts and unboxes; a null from the function would throw NullPointerException.
    */
   private static final boolean filterWithPredicate(Function1 function, Object value) {
      return (Boolean) function.invoke(value);
   }

   private static final boolean filterBooleanWrapper(Function1 function, Object value) {
      return (Boolean) function.invoke(value);
   }

   private static final ConnectingDevice mapConnection(Function1 function, Object value) {
      return (ConnectingDevice) function.invoke(value);
   }
}
