/*
 * Builds a stream for a paired-device summary. The constructor turns each user from
 * UserRepository.observeErrors into a GetPairedDevicesRequest built from the user's created-at
 * value, then flatMaps that into DeviceRepository.createStatusReport. It hands the result to
 * RxExtensionsKt.h0 with summarizeDevices as the list formatter. The chain is built once in the
 * constructor and stored in summaryStream.
 */
package devices;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import app.onboarding.User;
import app.measurement4.DeviceRepository;
import app.extensions.RxExtensionsKt;
import io.reactivex.subjects.BehaviorSubject;
import app.device.Device;
import app.request.GetPairedDevicesRequest;
import app.measurement.source.UserRepository;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class PairedDevicesSummary
  implements PairedDevicesStream
{
  private final DeviceRepository deviceRepository;
  private final Observable summaryStream;
  private BehaviorSubject summarySubject;

  public PairedDevicesSummary(DeviceRepository deviceRepository, UserRepository userRepository) {
    Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    this.deviceRepository = deviceRepository;
    Observable users = userRepository.observeErrors();
    kotlin.jvm.functions.Function1 toRequest = item -> toDeviceCollection((User) item);
    Observable requests = users.map(o -> invokeMapper(toRequest, o));
    kotlin.jvm.functions.Function1 fetch = item -> fetchPairedDevices(this, (GetPairedDevicesRequest) item);
    Observable flattened = requests.flatMap(o -> invokeFlatMapper(fetch, o));
    Intrinsics.checkNotNullExpressionValue(flattened, "flatMap(...)");
    this.summaryStream = RxExtensionsKt.logMaybeDefault(flattened, null, 0, list -> summarizeDevices(this, (List) list), 3, null);
  }

  @Override
  public synchronized BehaviorSubject observeSummary() {
    // Calls share one a_2 from a_2.i() that is subscribed to summaryStream once; a new one is
    // created only after the previous one has terminated.
    BehaviorSubject observer = summarySubject;
    if (observer == null || observer.hasComplete() || observer.hasThrowable()) {
      observer = BehaviorSubject.create();
      summarySubject = observer;
      summaryStream.subscribe(observer);
    }
    Intrinsics.checkNotNullExpressionValue(observer, "apply(...)");
    return observer;
  }

  /**
   * Builds the text by repeated concatenation. An empty list gives an empty string, and one device
   * named Scale with address AA yields " Paired Device:\n Name = Scale \n Address = AA \n".
   */
  private final String formatDevices(List<Device> devices) {
    String string = "";
    for (Device device : devices)
      string = string + " Paired Device:\n Name = " + device.getName() + " \n Address = " + device.getMacAddress() + " \n";
    return string;
  }
  
  private static final GetPairedDevicesRequest toDeviceCollection(User it) {
    Intrinsics.checkNotNullParameter(it, "it");
    return new GetPairedDevicesRequest(it.getCreatedAt());
  }

  private static final GetPairedDevicesRequest invokeMapper(kotlin.jvm.functions.Function1 function, Object p0) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (GetPairedDevicesRequest) function.invoke(p0);
  }

  private static final ObservableSource fetchPairedDevices(PairedDevicesSummary summary, GetPairedDevicesRequest it) {
    Intrinsics.checkNotNullParameter(summary, "this$0");
    Intrinsics.checkNotNullParameter(it, "it");
    return summary.deviceRepository.createStatusReport(it);
  }

  private static final ObservableSource invokeFlatMapper(kotlin.jvm.functions.Function1 function, Object p0) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (ObservableSource) function.invoke(p0);
  }

  private static final String summarizeDevices(PairedDevicesSummary summary, List list) {
    Intrinsics.checkNotNullParameter(summary, "this$0");
    // l_2.c receives the raw list before formatDevices iterates it as a List of Device.
    Intrinsics.checkNotNull(list);
    return summary.formatDevices(list);
  }
}
