/*
 * Finds a device by scanning instead of connecting directly. provide keeps only scan results whose
 * MAC address equals the requested one and applies a 500 ms timing step. It then turns each match
 * into its connect notifications and resolves every resulting GattGateway for the mode through
 * BaseModeFacade.connectForMode. The factory is held here and exposed to the base class.
 */
package app.device.scan;

import scan.ScanSource;

import io.reactivex.Flowable;
import io.reactivex.MaybeSource;

import facade.ModeFacadeFactory;

import app.device.ConnectedDevice;
import app.device.GattGateway;
import app.onboarding.User;
import app.state.MacAddress;
import app.state.ResultState;

import org.reactivestreams.Publisher;

import io.reactivex.BackpressureStrategy;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

public final class ScanModeFacadeProvider extends BaseModeFacade {
    
    private final ScanSource scanSource;
    private final ModeFacadeFactory modeFacadeFactory;
    
    public ScanModeFacadeProvider(ScanSource scanSource, ModeFacadeFactory modeFacadeFactory) {
        super();
        this.scanSource = scanSource;
        this.modeFacadeFactory = modeFacadeFactory;
    }
    
    /**
     * Objects.equals avoids a null dereference: a device with a null address matches only a null
     * argument.
     */
    private static final boolean matchesMacAddress(MacAddress macAddress, ConnectedDevice device) {
        return Objects.equals(device.getMacAddress(), macAddress);
    }
    
    /**
     * With BackpressureStrategy.MISSING the notifications are neither buffered nor dropped, so
     * downstream operators must keep up.
     */
    private static final Publisher toNotifyFlowable(ConnectedDevice device) {
        return device.observeConnect().toFlowable(BackpressureStrategy.MISSING);
    }
    
    private static final MaybeSource connectInMode(ScanModeFacadeProvider provider, ResultState mode, User user, GattGateway connection) {
        return provider.connectForMode(connection, mode, user);
    }
    
    @Override
    public Flowable provide(MacAddress macAddress, User user, ResultState mode) {
        Flowable scan = scanSource.scan();
        // Each scan item is cast to ConnectedDevice before matching, so items of another type fail
        // with ClassCastException.
        Flowable filtered = scan.filter(o -> matchesMacAddress(macAddress, (ConnectedDevice) o))
            .delay(500L, TimeUnit.MILLISECONDS);
        
        Flowable notified = filtered.switchMap(o -> toNotifyFlowable((ConnectedDevice) o));
        
        // Items from observeConnect are cast to GattGateway, and every one of them goes through
        // connectForMode separately.
        Flowable result = notified.flatMapMaybe(o -> connectInMode(this, mode, user, (GattGateway) o));
        return result;
    }
    
    @Override
    protected ModeFacadeFactory getModeFacadeFactory() {
        return modeFacadeFactory;
    }
}
