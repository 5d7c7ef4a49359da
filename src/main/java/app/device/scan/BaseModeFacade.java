/*
 * Shared logic for mode providers that turns a GattGateway into a facade usable in a given mode.
 * Subclasses supply only the factory, and connectForMode builds a facade from it, then resolves
 * that facade against the requested mode and user.
 */
package app.device.scan;

import io.reactivex.Maybe;
import io.reactivex.MaybeSource;

import facade.ModeFacadeFactory;

import app.device.GattGateway;
import app.device2.DeviceContext;
import app.device2.SwitchCommands;
import app.onboarding.User;
import app.state.ResultState;

import com.zennotec.gaea.domain.device.entity.exception.NoDeviceException;
import com.polidea.rxandroidble2.exceptions.BleDisconnectedException;

import app.command.SwitchRequest;

public abstract class BaseModeFacade implements FacadeProvider {
    
    /**
     * The facade comes from the subclass factory together with a NoDeviceException, and each
     * result is passed through resolveFacade as a DeviceContext.
     */
    protected final Maybe connectForMode(GattGateway connection, ResultState mode, User user) {
        Maybe facade = getModeFacadeFactory().createFacade(connection)
            .switchIfEmpty(Maybe.error(new NoDeviceException()));
        
        Maybe result = facade.flatMap(o -> resolveFacade(mode, user, (DeviceContext) o));
        return result;
    }
    
    // Uses the facade as is when it supports the mode, otherwise asks a switchable facade to change mode.
    private static final MaybeSource resolveFacade(ResultState mode, User user, DeviceContext facade) {
        if (facade.isModeSupported(mode)) {
            return Maybe.just(facade);
        }
        
        // The predicate given to the switch chain matches only BleDisconnectedException, so other
        // throwables fail it.
        if (facade instanceof SwitchCommands) {
            return ((SwitchCommands) facade).toSwitchCompletable(new SwitchRequest(mode, user))
                .onErrorComplete(o -> isDisconnectedError((Throwable) o))
                .toMaybe();
        }
        
        // A facade that neither supports the mode nor implements SwitchCommands ends in k_2.r()
        // rather than in an exception.
        return Maybe.empty();
    }
    
    private static boolean isDisconnectedError(Throwable throwable) {
        return throwable instanceof BleDisconnectedException;
    }
    
    protected abstract ModeFacadeFactory getModeFacadeFactory();
}
