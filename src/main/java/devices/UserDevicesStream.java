/*
 * Turns the user stream into device details. For each User from UserRepository.observeErrors it
 * requests observed devices using the user's synced-at value and drops consecutive results with
 * matching MAC collections. Each remaining result yields one GetDeviceByMacAddressRequest per MAC,
 * and the replies are gathered with toList. Both repositories are set once in the constructor, and
 * the static helpers adapt t8 function objects into operator lambdas.
 */
package devices;

import F7.C_2;
import F7.m_2;
import F7.p_2;
import F7.u_2;
import F7.y_2;

import app.onboarding.User;
import app.measurement4.DeviceRepository;
import e8.a_2;
import app.state.MacAddress;
import app.device.PairedDevices;
import app.request.GetDeviceByMacAddressRequest;
import app.request.GetObservedDevicesRequest;
import app.measurement.source.UserRepository;

import kotlin.collections.j_2;

import u8.l_2;

import java.util.ArrayList;
import java.util.Collection;

public final class UserDevicesStream
  implements ObservedDevicesSource
{
  private final UserRepository userRepository;
  
  public UserDevicesStream(UserRepository userRepository, DeviceRepository deviceRepository)
  {
    l_2.f(userRepository, "userRepository");
    l_2.f(deviceRepository, "deviceRepository");
    this.userRepository = userRepository;
    this.deviceRepository = deviceRepository;
  }

  private final DeviceRepository deviceRepository;

  /**
   * Gives l_2.a the values() of both results' a() and returns its answer; distinctUntilChanged in
   * loadUserDevices uses it as the comparator.
   */
  private static final boolean haveSameDevices(PairedDevices first, PairedDevices second) {
    l_2.f(first, "first");
    l_2.f(second, "second");
    return l_2.a(first.a().values(), second.a().values());
  }

  private static final boolean compareDeviceResults(t8.p_2 function, Object p0, Object p1) {
    l_2.f(function, "$tmp0");
    l_2.f(p0, "p0");
    l_2.f(p1, "p1");
    return (boolean) function.l(p0, p1);
  }

  /**
   * Two MAC addresses yield two requests sharing the same user, each sent through
   * fetchDeviceDetails via concatMapMaybe, and toList gathers what they return.
   */
  private static final C_2 mapDeviceResult(User user, UserDevicesStream stream, PairedDevices observedDeviceResult) {
    l_2.f(user, "$user");
    l_2.f(stream, "this$0");
    l_2.f(observedDeviceResult, "observedDeviceResult");
    Collection<MacAddress> macAddresses = observedDeviceResult.a().values();
    y_2 result;
    // A null or empty MAC collection makes no repository call and takes the y_2.J branch.
    if (macAddresses != null && !macAddresses.isEmpty()) {
      Iterable<MacAddress> macs = macAddresses;
      // j_2.q(macs, 10) only sizes the ArrayList; the loop below still adds one request per MAC.
      Collection<GetDeviceByMacAddressRequest> requests = new ArrayList<>(j_2.q(macs, 10));
      for (MacAddress mac : macs)
        requests.add(new GetDeviceByMacAddressRequest(mac, user));
      p_2 macSource = d8.g_2.a(requests);
      t8.l_2 fetchDetails = item -> fetchDeviceDetails(stream, (GetDeviceByMacAddressRequest) item);
      result = macSource.concatMapMaybe(o -> invokeDetailsSource(fetchDetails, o)).toList();
    } else {
      result = y_2.J(j_2.g());
    }
    return result;
  }

    /**
     * Applies N with the same a_2.c() that observeDevices passes to subscribeOn.
     */
    private static final m_2 fetchDeviceDetails(UserDevicesStream stream, GetDeviceByMacAddressRequest it) {
      l_2.f(stream, "this$0");
      l_2.f(it, "it");
      return stream.deviceRepository.createStableCountResult(it).N(a_2.c());
    }

    private static final m_2 invokeDetailsSource(t8.l_2 function, Object p0)
    {
        l_2.f(function, "$tmp0");
        l_2.f(p0, "p0");
        return (m_2) function.invoke(p0);
    }

  @Override
  public p_2 observeDevices() {
    p_2 observed = userRepository.observeErrors().subscribeOn(a_2.c());
    t8.l_2 mapper = item -> loadUserDevices((User) item);
    p_2 flatMapped = observed.flatMap(o -> invokeUserDevices(mapper, o));
    l_2.e(flatMapped, "flatMap(...)");
    return flatMapped;
  }

  private u_2 loadUserDevices(User user) {
    l_2.f(user, "user");
    // Uses getSyncedAt(), whereas PairedDevicesSummary builds its request from getCreatedAt().
    p_2 devices = deviceRepository.createWaveformResult(new GetObservedDevicesRequest(user.getSyncedAt()));
    t8.p_2 comparator = (first, second) -> haveSameDevices((PairedDevices) first, (PairedDevices) second);
    // An unchanged MAC set is filtered out here, so it triggers no new per-MAC fetches.
    p_2 distinct = devices.distinctUntilChanged((previous, current) -> compareDeviceResults(comparator, previous, current));
    t8.l_2 mapper = item -> mapDeviceResult(user, this, (PairedDevices) item);
    return distinct.concatMapSingle(o -> invokeDeviceSingle(mapper, o));
  }

  private static final C_2 invokeDeviceSingle(t8.l_2 function, Object p0) {
    l_2.f(function, "$tmp0");
    l_2.f(p0, "p0");
    return (C_2) function.invoke(p0);
  }

  private static final u_2 invokeUserDevices(t8.l_2 function, Object p0) {
    l_2.f(function, "$tmp0");
    l_2.f(p0, "p0");
    return (u_2) function.invoke(p0);
  }
}
