/*
 * Builds a stream for a paired-device summary. The constructor turns each user from
 * UserRepository.observeErrors into a GetPairedDevicesRequest built from the user's created-at
 * value, then flatMaps that into DeviceRepository.createStatusReport. It hands the result to
 * RxExtensionsKt.h0 with summarizeDevices as the list formatter. The chain is built once in the
 * constructor and stored in summaryStream.
 */
package devices;

import F7.p_2;
import F7.u_2;

import app.onboarding.User;
import app.measurement4.DeviceRepository;
import app.extensions.RxExtensionsKt;
import f8.a_2;
import app.device.Device;
import app.request.GetPairedDevicesRequest;
import app.measurement.source.UserRepository;

import u8.l_2;

import java.util.List;

public final class PairedDevicesSummary
  implements PairedDevicesStream
{
  private final DeviceRepository deviceRepository;
  private final p_2 summaryStream;

  public PairedDevicesSummary(DeviceRepository deviceRepository, UserRepository userRepository) {
    l_2.f(deviceRepository, "deviceRepository");
    l_2.f(userRepository, "userRepository");
    this.deviceRepository = deviceRepository;
    p_2 users = userRepository.observeErrors();
    t8.l_2 toRequest = item -> toDeviceCollection((User) item);
    p_2 requests = users.map(o -> invokeMapper(toRequest, o));
    t8.l_2 fetch = item -> fetchPairedDevices(this, (GetPairedDevicesRequest) item);
    p_2 flattened = requests.flatMap(o -> invokeFlatMapper(fetch, o));
    l_2.e(flattened, "flatMap(...)");
    this.summaryStream = RxExtensionsKt.h0(flattened, null, 0, list -> summarizeDevices(this, (List) list), 3, null);
  }

  @Override
  public a_2 observeSummary() {
    // Each call creates a fresh a_2 from a_2.i() and subscribes it to the shared summaryStream, so
    // every caller gets its own subscription.
    a_2 observer = a_2.i();
    summaryStream.subscribe(observer);
    l_2.e(observer, "apply(...)");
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
    l_2.f(it, "it");
    return new GetPairedDevicesRequest(it.getCreatedAt());
  }

  private static final GetPairedDevicesRequest invokeMapper(t8.l_2 function, Object p0) {
    l_2.f(function, "$tmp0");
    l_2.f(p0, "p0");
    return (GetPairedDevicesRequest) function.invoke(p0);
  }

  private static final u_2 fetchPairedDevices(PairedDevicesSummary summary, GetPairedDevicesRequest it) {
    l_2.f(summary, "this$0");
    l_2.f(it, "it");
    return summary.deviceRepository.createStatusReport(it);
  }

  private static final u_2 invokeFlatMapper(t8.l_2 function, Object p0) {
    l_2.f(function, "$tmp0");
    l_2.f(p0, "p0");
    return (u_2) function.invoke(p0);
  }

  private static final String summarizeDevices(PairedDevicesSummary summary, List list) {
    l_2.f(summary, "this$0");
    // l_2.c receives the raw list before formatDevices iterates it as a List of Device.
    l_2.c(list);
    return summary.formatDevices(list);
  }
}
