/*
 * Watches the list of observed devices. For each device seen in live scan results with
 * advertisement data, it runs that device's record through an ordered chain of watch sources and
 * emits the first change the chain finds. The observed-device list is de-duplicated and reduced to
 * MAC addresses, then switchMap opens a scan subscription filtered by those addresses.
 * attachRecords pairs each match with the user, and the checker map supplied at construction
 * decides which sources run and in what order. Results are de-duplicated against their
 * predecessor, delayed, and logged, and any MissingConfiguration showing a local shortfall is also
 * sent to analytics.
 */
package device.discovery;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import app.onboarding.User;

import app.state.MacAddress;

import advertisement.AdvertisementData;

import analytics.Analytics;

import app.device.ConnectedDevice;
import app.device.Device;
import app.device.ScannedDevice;

import com.zennotec.gaea.domain.device.entity.DeviceType;

import configuration.MissingConfiguration;

import io.reactivex.schedulers.Schedulers;

import app.extensions.RxExtensionsKt;

import io.reactivex.BackpressureStrategy;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.collections.CollectionsKt;

import app.measurement3.NotificationSourceData;

import devices.ObservedDevicesSource;

import scan.ScanSource;

import tracking.MissingConfigurationEvent;

import kotlin.jvm.internal.Intrinsics;

import version.Version;

public final class ObservedDeviceStream implements DeviceStream {

   private final Analytics analytics;
   private final ScanSource deviceResults;
   private final ObservedDevicesSource observedDevicesSource;
   /**
    * Keys order the checkers: the map is sorted on every record, so its keys must be mutually
    * comparable, and its values are cast to DeviceWatchSource.
    */
   private final Map advertisementCheckerMap;

   public ObservedDeviceStream(
         ScanSource deviceResults,
         ObservedDevicesSource observedDevicesSource,
         Map advertisementCheckerMap,
         Analytics analytics
   )
   {
      Intrinsics.checkNotNullParameter( deviceResults, "deviceResults" );
      Intrinsics.checkNotNullParameter( observedDevicesSource, "observedDevicesSource" );
      Intrinsics.checkNotNullParameter( advertisementCheckerMap, "advertisementCheckerMap" );
      Intrinsics.checkNotNullParameter( analytics, "analytics" );
      this.deviceResults = deviceResults;
      this.observedDevicesSource = observedDevicesSource;
      this.advertisementCheckerMap = advertisementCheckerMap;
      this.analytics = analytics;
   }

   @Override
   public Flowable observe( User user1 )
   {
      Intrinsics.checkNotNullParameter( user1, "user" );
      Observable devices = this.observedDevicesSource.observeDevices();

      // two lists count as the same when their MAC addresses are equal in order
      Observable listFlowable = devices.distinctUntilChanged( ( previous, current ) -> {
         Intrinsics.checkNotNullParameter( previous, "first" );
         Intrinsics.checkNotNullParameter( current, "second" );
         // collectionSizeOrDefault only sizes the list; the MAC lists are compared with equals, so
         // the same devices in a different order count as a change and pass through.
         Collection previousAddresses = new ArrayList( CollectionsKt.collectionSizeOrDefault( (Iterable) previous, 10 ) );

         for( Object device : (Iterable) previous ) {
            previousAddresses.add( ( (Device) device ).getMacAddress() );
         }

         Collection currentAddresses = new ArrayList( CollectionsKt.collectionSizeOrDefault( (Iterable) current, 10 ) );

         for( Object device : (Iterable) current ) {
            currentAddresses.add( ( (Device) device ).getMacAddress() );
         }

         return Intrinsics.areEqual( previousAddresses, currentAddresses );
      } );
      Intrinsics.checkNotNullExpressionValue( listFlowable, "distinctUntilChanged(...)" );

      String TAG = ObservedDeviceStream.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue( TAG, "getSimpleName(...)" );

      listFlowable = RxExtensionsKt.logObservable(
            listFlowable,
            TAG,
            0,
            received -> {
               StringBuilder builder = new StringBuilder().append( "\n\n Observed devices received: \n " );
               Intrinsics.checkNotNull( received );
               Collection addresses = new ArrayList( CollectionsKt.collectionSizeOrDefault( (Iterable) received, 10 ) );

               for( Object device : (Iterable) received ) {
                  addresses.add( ( (Device) device ).getMacAddress() );
               }

               return builder.append( addresses ).append( ' ' ).toString();
            },
            2,
            null
      );
      Flowable observable = listFlowable.map( deviceList -> {
         Intrinsics.checkNotNullParameter( deviceList, "result" );
         Collection addresses = new ArrayList( CollectionsKt.collectionSizeOrDefault( (Iterable) deviceList, 10 ) );

         for( Object device : (Iterable) deviceList ) {
            addresses.add( ( (Device) device ).getMacAddress() );
         }

         return (List) addresses;
      } ).toFlowable( BackpressureStrategy.LATEST ).switchMap( addresses -> {
         Intrinsics.checkNotNullParameter( addresses, "addresses" );
         Flowable matchingDevices;
         if( ( (Collection) addresses ).isEmpty() ) {
            timber.log.Timber.d( "There are no observed devices" );
            // With no addresses the inner stream emits nothing and never ends, so the output stays
            // quiet until a non-empty list arrives.
            matchingDevices = Flowable.never();
         } else {
            // Each new list subscribes to the scan results afresh, delivered on a newly created
            // thread.
            Flowable deviceFlow = this.deviceResults.observeResults().observeOn( Schedulers.newThread() );

            Flowable advertisingDevices = deviceFlow.filter( device -> {
               Intrinsics.checkNotNullParameter( device, "it" );
               // Dropping devices without advertisement data here is what lets attachRecords
               // assert it non-null.
               return ( (ConnectedDevice) device ).getAdvertisementData() != null;
            } );

            matchingDevices = advertisingDevices.filter( device -> {
               Intrinsics.checkNotNullParameter( device, "it" );
               // Membership uses MacAddress equals against the current list.
               return ( (List) addresses ).contains( ( (ConnectedDevice) device ).getMacAddress() );
            } );
         }

         Intrinsics.checkNotNull( matchingDevices );
         Flowable records = this.attachRecords( matchingDevices, user1 );
         // concatMapMaybe handles records one at a time, so a slow checker chain delays later
         // devices rather than reordering their results.
         Flowable checks = records.concatMapMaybe( data -> {
            Intrinsics.checkNotNullParameter( data, "data" );
            // Sorting by key fixes the order of the chain; each checker's Maybe is built here but
            // subscribed only if every earlier one completed empty.
            Collection checkers = kotlin.collections.MapsKt.toSortedMap( this.advertisementCheckerMap ).values();
            Intrinsics.checkNotNullExpressionValue( checkers, "<get-values>(...)" );
            Collection watches = new ArrayList( CollectionsKt.collectionSizeOrDefault( (Iterable) checkers, 10 ) );

            for( Object checker : checkers ) {
               watches.add( ( (DeviceWatchSource) checker ).watchChanges( (NotificationSourceData) data ) );
            }

            // fall through to the next checker whenever the previous one emits nothing
            Iterator iterator = ( (List) watches ).iterator();
            if( !iterator.hasNext() ) {
               // An empty checker map ends the stream here: the exception thrown inside the mapper
               // reaches subscribers as an error.
               throw new UnsupportedOperationException( "Empty collection can't be reduced." );
            } else {
               Object accumulator = iterator.next();
               Maybe switched;

               for( ; iterator.hasNext(); accumulator = switched ) {
                  // For checkers A, B, C the loop builds A.switchIfEmpty(B).switchIfEmpty(C), so
                  // the first non-empty one in key order wins, and if all are empty the record
                  // yields nothing.
                  switched = ( (Maybe) accumulator ).switchIfEmpty( (Maybe) iterator.next() );
                  Intrinsics.checkNotNullExpressionValue( switched, "switchIfEmpty(...)" );
               }

               return (Maybe) accumulator;
            }
         } );
         // Drops a result equal to the one just emitted for the current list; a new list starts a
         // fresh comparison.
         Flowable checkStream = checks.distinctUntilChanged();

         // Every result is held back by 100 ms before it goes downstream.
         return checkStream.delay( 100L, TimeUnit.MILLISECONDS );
      } );

      Flowable obs = observable.doAfterNext( event -> {
         // Only MissingConfiguration events with fewer local than remote configurations are
         // tracked, and each is reported after it has been delivered downstream.
         if( event instanceof MissingConfiguration ) {
            MissingConfiguration missingConf = (MissingConfiguration) event;
            if( missingConf.getLocalCount() < missingConf.getRemoteCount() ) {
               this.analytics.track( new MissingConfigurationEvent( missingConf.getUserId(), missingConf.getRemoteCount(), missingConf.getLocalCount() ) );
            }
         }
      } );
      Intrinsics.checkNotNullExpressionValue( obs, "doAfterNext(...)" );

      TAG = ObservedDeviceStream.class.getSimpleName();
      Intrinsics.checkNotNullExpressionValue( TAG, "getSimpleName(...)" );

      obs = RxExtensionsKt.logFlowable(
            obs,
            TAG,
            4,
            event -> "\n\n" + event + "\n\n"
      );

      return obs;
   }

   private Flowable attachRecords( Flowable devices, final User user1 )
   {
      // The map below casts every item it receives from filterAndMapSupportedDevices to
      // ScannedDevice.
      Flowable scannedDevices = RxExtensionsKt.filterAndMapSupportedDevices( devices );
      Flowable records = scannedDevices.map( device -> {
         ScannedDevice scannedDevice = (ScannedDevice) device;
         Intrinsics.checkNotNullParameter( user1, "$user" );
         Intrinsics.checkNotNullParameter( scannedDevice, "it" );

         AdvertisementData advertisementData = scannedDevice.getAdvertisementData();
         Intrinsics.checkNotNull( advertisementData );

         String interfaceVersion = scannedDevice.getInterfaceVersion();
         DeviceType deviceType = scannedDevice.getDeviceType();

         MacAddress macAddress = scannedDevice.getMacAddress();
         Version firmwareVersion = scannedDevice.getFirmwareVersion();

         String name = scannedDevice.getName();

         // Bundles the advertisement, device identity and firmware with the observing user,
         // forming the record each checker reads.
         return new NotificationSourceData( advertisementData, interfaceVersion, deviceType, macAddress, firmwareVersion, user1, name );
      } );
      Intrinsics.checkNotNullExpressionValue( records, "map(...)" );

      return records;
   }
}
