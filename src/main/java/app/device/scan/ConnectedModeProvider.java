/*
 * Yields a device facade in the requested mode by connecting directly to a known MAC address.
 * provide asks the Bluetooth repository for a connection, runs each GattGateway through
 * BaseModeFacade.connectForMode via connectInMode, and turns the outcome into a flowable. The
 * scan-based provider's stream for the same address, user and mode, and then the retry predicate,
 * are applied to that flowable. The mode factory is held here and handed to the base class through
 * getModeFacadeFactory.
 */
package app.device.scan;

import bluetooth.DiscoverListener;

import io.reactivex.Flowable;
import io.reactivex.Maybe;
import io.reactivex.MaybeSource;
import io.reactivex.Observable;

import facade.ModeFacadeFactory;

import connection.ConnectionRequest;

import app.device.GattGateway;
import app.functional.Predicate2;
import app.onboarding.User;
import app.state.MacAddress;
import app.state.ResultState;

import com.zennotec.gaea.domain.measurement.error.IncorrectModeException;

import io.reactivex.BackpressureStrategy;

public final class ConnectedModeProvider extends BaseModeFacade {
    
    private final DiscoverListener repository;
    private final ModeFacadeFactory modeFacadeFactory;
    private final FacadeProvider scanFacadeProvider;
    private final Predicate2 retryPredicate;
    
    public ConnectedModeProvider(DiscoverListener bluetoothRepository, ModeFacadeFactory modeFacadeFactory, 
                                FacadeProvider scanFacadeProvider, Predicate2 facadeConnectionRetryPredicate) {
        super();
        repository = bluetoothRepository;
        this.modeFacadeFactory = modeFacadeFactory;
        this.scanFacadeProvider = scanFacadeProvider;
        this.retryPredicate = facadeConnectionRetryPredicate;
    }
    
    /**
     * Static helper that keeps the lambda in provide small; the IncorrectModeException message
     * carries the requested mode, as "Expected mode " followed by the mode's string form.
     */
    private static final MaybeSource connectInMode(ConnectedModeProvider provider, ResultState mode, User user, GattGateway connection) {
        return provider.connectForMode(connection, mode, user)
            .switchIfEmpty(Maybe.error(new IncorrectModeException("Expected mode " + mode)));
    }
    
    @Override
    public Flowable provide(MacAddress macAddress, User user, ResultState mode) {
        Observable connectionStream = repository.connect(new ConnectionRequest(macAddress));
        
        // Each connection item is cast to GattGateway, so an item of another type fails with
        // ClassCastException; BackpressureStrategy.MISSING adds no buffering or dropping at this
        // point.
        Flowable result = connectionStream.switchMapMaybe(o -> connectInMode(this, mode, user, (GattGateway) o))
            .toFlowable(BackpressureStrategy.MISSING)
            .onErrorResumeNext(scanFacadeProvider.provide(macAddress, user, mode))
            .retry(retryPredicate);
        return result;
    }
    
    @Override
    protected ModeFacadeFactory getModeFacadeFactory() {
        return modeFacadeFactory;
    }

    public ConnectedModeProvider(DiscoverListener repository, ModeFacadeFactory facadeFactory,
                                ScanModeFacadeProvider scannedFacadeProvider, Predicate2 retryPredicate) {
        // The cast selects the primary constructor instead of this one.
        this(repository, facadeFactory, (FacadeProvider) scannedFacadeProvider, retryPredicate);
    }
}
