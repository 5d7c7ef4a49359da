package device.discovery;

import F7.f_2;
import F7.k_2;
import F7.p_2;

import account.User;

import app.state.MacAddress;

import advertisement.AdvertisementData;

import analytics.Analytics;

import app.device.ConnectedDevice;
import app.device.Device;
import app.device.ScannedDevice;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import configuration.MissingConfiguration;

import e8.a_2;

import extensions.RxExtensionsKt;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.collections.j_2;

import app.measurement3.NotificationSourceData;

import observation.ObservedDevicesSource;

import results.DeviceResults;

import tracking.MissingConfigurationEvent;

import u8.l_2;

import version.Version;

public final class ObservedDeviceStream implements DeviceStream {

   private final Analytics analytics;
   private final DeviceResults deviceResults;
   private final ObservedDevicesSource observedDevicesSource;
   private final Map advertisementCheckerMap;

   public ObservedDeviceStream(
         DeviceResults deviceResults,
         ObservedDevicesSource observedDevicesSource,
         Map advertisementCheckerMap,
         Analytics analytics
   )
   {
      l_2.f( deviceResults, "deviceResults" );
      l_2.f( observedDevicesSource, "observedDevicesSource" );
      l_2.f( advertisementCheckerMap, "advertisementCheckerMap" );
      l_2.f( analytics, "analytics" );
      this.deviceResults = deviceResults;
      this.observedDevicesSource = observedDevicesSource;
      this.advertisementCheckerMap = advertisementCheckerMap;
      this.analytics = analytics;
   }

   @Override
   public f_2 observe( User user1 )
   {
      l_2.f( user1, "user" );
      p_2 devices = this.observedDevicesSource.observeDevices();

      // two lists count as the same when their MAC addresses are equal in order
      p_2 listFlowable = devices.distinctUntilChanged( ( previous, current ) -> {
         l_2.f( previous, "first" );
         l_2.f( current, "second" );
         Collection previousAddresses = new ArrayList( j_2.q( (Iterable) previous, 10 ) );

         for( Object device : (Iterable) previous ) {
            previousAddresses.add( ( (Device) device ).getMacAddress() );
         }

         Collection currentAddresses = new ArrayList( j_2.q( (Iterable) current, 10 ) );

         for( Object device : (Iterable) current ) {
            currentAddresses.add( ( (Device) device ).getMacAddress() );
         }

         return l_2.a( previousAddresses, currentAddresses );
      } );
      l_2.e( listFlowable, "distinctUntilChanged(...)" );

      String TAG = ObservedDeviceStream.class.getSimpleName();
      l_2.e( TAG, "getSimpleName(...)" );

      listFlowable = RxExtensionsKt.logObservableItems(
            listFlowable,
            TAG,
            0,
            received -> {
               StringBuilder builder = new StringBuilder().append( "\n\n Observed devices received: \n " );
               l_2.c( received );
               Collection addresses = new ArrayList( j_2.q( (Iterable) received, 10 ) );

               for( Object device : (Iterable) received ) {
                  addresses.add( ( (Device) device ).getMacAddress() );
               }

               return builder.append( addresses ).append( ' ' ).toString();
            },
            2,
            null
      );
      f_2 observable = listFlowable.map( deviceList -> {
         l_2.f( deviceList, "result" );
         Collection addresses = new ArrayList( j_2.q( (Iterable) deviceList, 10 ) );

         for( Object device : (Iterable) deviceList ) {
            addresses.add( ( (Device) device ).getMacAddress() );
         }

         return (List) addresses;
      } ).toFlowable( BackpressureStrategy.LATEST ).T0( addresses -> {
         l_2.f( addresses, "addresses" );
         f_2 matchingDevices;
         if( ( (Collection) addresses ).isEmpty() ) {
            h9.a_2.a.a( "There are no observed devices" );
            matchingDevices = f_2.m0();
         } else {
            f_2 deviceFlow = this.deviceResults.observeResults().n0( a_2.d() );

            f_2 advertisingDevices = deviceFlow.R( device -> {
               l_2.f( device, "it" );
               return ( (ConnectedDevice) device ).getAdvertisementData() != null;
            } );

            matchingDevices = advertisingDevices.R( device -> {
               l_2.f( device, "it" );
               return ( (List) addresses ).contains( ( (ConnectedDevice) device ).getMacAddress() );
            } );
         }

         l_2.c( matchingDevices );
         f_2 records = this.attachRecords( matchingDevices, user1 );
         f_2 checks = records.v( data -> {
            l_2.f( data, "data" );
            Collection checkers = kotlin.collections.u_2.g( this.advertisementCheckerMap ).values();
            l_2.e( checkers, "<get-values>(...)" );
            Collection watches = new ArrayList( j_2.q( (Iterable) checkers, 10 ) );

            for( Object checker : checkers ) {
               watches.add( ( (DeviceWatchSource) checker ).watchChanges( (NotificationSourceData) data ) );
            }

            // fall through to the next checker whenever the previous one emits nothing
            Iterator iterator = ( (List) watches ).iterator();
            if( !iterator.hasNext() ) {
               throw new UnsupportedOperationException( "Empty collection can't be reduced." );
            } else {
               Object accumulator = iterator.next();
               k_2 switched;

               for( ; iterator.hasNext(); accumulator = switched ) {
                  switched = ( (k_2) accumulator ).P( (k_2) iterator.next() );
                  l_2.e( switched, "switchIfEmpty(...)" );
               }

               return (k_2) accumulator;
            }
         } );
         f_2 checkStream = checks.D();

         return checkStream.z( 100L, TimeUnit.MILLISECONDS );
      } );

      f_2 obs = observable.F( event -> {
         if( event instanceof MissingConfiguration ) {
            MissingConfiguration missingConf = (MissingConfiguration) event;
            if( missingConf.getLocalCount() < missingConf.getRemoteCount() ) {
               this.analytics.track( new MissingConfigurationEvent( missingConf.getUserId(), missingConf.getRemoteCount(), missingConf.getLocalCount() ) );
            }
         }
      } );
      l_2.e( obs, "doAfterNext(...)" );

      TAG = ObservedDeviceStream.class.getSimpleName();
      l_2.e( TAG, "getSimpleName(...)" );

      obs = RxExtensionsKt.logFlowableItems(
            obs,
            TAG,
            4,
            event -> "\n\n" + event + "\n\n"
      );

      return obs;
   }

   private f_2 attachRecords( f_2 devices, final User user1 )
   {
      f_2 scannedDevices = RxExtensionsKt.asScannedDevices( devices );
      f_2 records = scannedDevices.j0( device -> {
         ScannedDevice scannedDevice = (ScannedDevice) device;
         l_2.f( user1, "$user" );
         l_2.f( scannedDevice, "it" );

         AdvertisementData advertisementData = scannedDevice.getAdvertisementData();
         l_2.c( advertisementData );

         String interfaceVersion = scannedDevice.getInterfaceVersion();
         DeviceType deviceType = scannedDevice.getDeviceType();

         MacAddress macAddress = scannedDevice.getMacAddress();
         Version firmwareVersion = scannedDevice.getFirmwareVersion();

         String name = scannedDevice.getName();

         return new NotificationSourceData( advertisementData, interfaceVersion, deviceType, macAddress, firmwareVersion, user1, name );
      } );
      l_2.e( records, "map(...)" );

      return records;
   }
}
