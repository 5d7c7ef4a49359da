/*
 * Turns the user stream into device details. For each User from UserRepository.observeErrors it
 * requests observed devices using the user's synced-at value and drops consecutive results with
 * matching MAC collections. Each remaining result yields one GetDeviceByMacAddressRequest per MAC,
 * and the replies are gathered with toList. Both repositories are set once in the constructor, and
 * the static helpers adapt t8 function objects into operator lambdas.
 */
package devices;

import io.reactivex.SingleSource;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import app.onboarding.User;
import app.measurement4.DeviceRepository;
import io.reactivex.schedulers.Schedulers;
import app.state.MacAddress;
import app.device.PairedDevices;
import app.request.GetDeviceByMacAddressRequest;
import app.request.GetObservedDevicesRequest;
import app.measurement.source.UserRepository;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Collection;

public final class UserDevicesStream
  implements ObservedDevicesSource
{
  private final UserRepository userRepository;
  
  public UserDevicesStream(UserRepository userRepository, DeviceRepository deviceRepository)
  {
    Intrinsics.checkNotNullParameter(userRepository, "userRepository");
    Intrinsics.checkNotNullParameter(deviceRepository, "deviceRepository");
    this.userRepository = userRepository;
    this.deviceRepository = deviceRepository;
  }

  private final DeviceRepository deviceRepository;

  /**
   * Gives l_2.a the values() of both results' a() and returns its answer; distinctUntilChanged in
   * loadUserDevices uses it as the comparator.
   */
  private static final boolean haveSameDevices(PairedDevices first, PairedDevices second) {
    Intrinsics.checkNotNullParameter(first, "first");
    Intrinsics.checkNotNullParameter(second, "second");
    return Intrinsics.areEqual(new HashSet<>(first.a().values()), new HashSet<>(second.a().values()));
  }

  private static final boolean compareDeviceResults(kotlin.jvm.functions.Function2 function, Object p0, Object p1) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    Intrinsics.checkNotNullParameter(p1, "p1");
    return (boolean) function.invoke(p0, p1);
  }

  /**
   * Two MAC addresses yield two requests sharing the same user, each sent through
   * fetchDeviceDetails via concatMapMaybe, and toList gathers what they return.
   */
  private static final SingleSource mapDeviceResult(User user, UserDevicesStream stream, PairedDevices observedDeviceResult) {
    Intrinsics.checkNotNullParameter(user, "$user");
    Intrinsics.checkNotNullParameter(stream, "this$0");
    Intrinsics.checkNotNullParameter(observedDeviceResult, "observedDeviceResult");
    Collection<MacAddress> macAddresses = observedDeviceResult.a().values();
    Single result;
    // A null or empty MAC collection makes no repository call and takes the y_2.J branch.
    if (macAddresses != null && !macAddresses.isEmpty()) {
      Iterable<MacAddress> macs = macAddresses;
      // j_2.q(macs, 10) only sizes the ArrayList; the loop below still adds one request per MAC.
      Collection<GetDeviceByMacAddressRequest> requests = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(macs, 10));
      for (MacAddress mac : macs)
        requests.add(new GetDeviceByMacAddressRequest(mac, user));
      Observable macSource = io.reactivex.rxkotlin.ObservableKt.toObservable(requests);
      kotlin.jvm.functions.Function1 fetchDetails = item -> fetchDeviceDetails(stream, (GetDeviceByMacAddressRequest) item);
      result = macSource.concatMapMaybe(o -> invokeDetailsSource(fetchDetails, o)).toList();
    } else {
      result = Single.just(CollectionsKt.emptyList());
    }
    return result;
  }

    /**
     * Applies N with the same a_2.c() that observeDevices passes to subscribeOn.
     */
    private static final MaybeSource fetchDeviceDetails(UserDevicesStream stream, GetDeviceByMacAddressRequest it) {
      Intrinsics.checkNotNullParameter(stream, "this$0");
      Intrinsics.checkNotNullParameter(it, "it");
      return stream.deviceRepository.createStableCountResult(it).subscribeOn(Schedulers.io());
    }

    private static final MaybeSource invokeDetailsSource(kotlin.jvm.functions.Function1 function, Object p0)
    {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        Intrinsics.checkNotNullParameter(p0, "p0");
        return (MaybeSource) function.invoke(p0);
    }

  @Override
  public Observable observeDevices() {
    Observable observed = userRepository.observeErrors().subscribeOn(Schedulers.io());
    kotlin.jvm.functions.Function1 mapper = item -> loadUserDevices((User) item);
    Observable flatMapped = observed.flatMap(o -> invokeUserDevices(mapper, o));
    Intrinsics.checkNotNullExpressionValue(flatMapped, "flatMap(...)");
    return flatMapped;
  }

  private ObservableSource loadUserDevices(User user) {
    Intrinsics.checkNotNullParameter(user, "user");
    // Uses getSyncedAt(), whereas PairedDevicesSummary builds its request from getCreatedAt().
    Observable devices = deviceRepository.createWaveformResult(new GetObservedDevicesRequest(user.getSyncedAt()));
    kotlin.jvm.functions.Function2 comparator = (first, second) -> haveSameDevices((PairedDevices) first, (PairedDevices) second);
    // An unchanged MAC set is filtered out here, so it triggers no new per-MAC fetches.
    Observable distinct = devices.distinctUntilChanged((previous, current) -> compareDeviceResults(comparator, previous, current));
    kotlin.jvm.functions.Function1 mapper = item -> mapDeviceResult(user, this, (PairedDevices) item);
    return distinct.concatMapSingle(o -> invokeDeviceSingle(mapper, o));
  }

  private static final SingleSource invokeDeviceSingle(kotlin.jvm.functions.Function1 function, Object p0) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (SingleSource) function.invoke(p0);
  }

  private static final ObservableSource invokeUserDevices(kotlin.jvm.functions.Function1 function, Object p0) {
    Intrinsics.checkNotNullParameter(function, "$tmp0");
    Intrinsics.checkNotNullParameter(p0, "p0");
    return (ObservableSource) function.invoke(p0);
  }
}
