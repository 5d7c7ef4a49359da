/*
 * Contract the generated component uses to fill the fields of a ConnectFirebaseMessagingService.
 */
package app.messaging;

import com.zennotec.gaea.firebase.ConnectFirebaseMessagingService;

public interface MessagingServiceInjector {
   void injectInto(ConnectFirebaseMessagingService service);
}
