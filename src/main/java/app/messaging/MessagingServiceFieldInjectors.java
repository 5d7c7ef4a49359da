/*
 * Static setters that write injected values straight into the service's fields: the primary method
 * sets serviceProvider and the secondary method sets tokenStore.
 */
package app.messaging;

import com.zennotec.gaea.firebase.ConnectFirebaseMessagingService;
import com.zennotec.gaea.service.ConnectServiceProvider;
import com.zennotec.gaea.service.TokenStore2;

public abstract class MessagingServiceFieldInjectors {
   public static void injectPrimaryService(ConnectFirebaseMessagingService service, ConnectServiceProvider value) {
      service.serviceProvider = value;
   }

   public static void injectSecondaryService(ConnectFirebaseMessagingService service, TokenStore2 value) {
      service.tokenStore = value;
   }
}
