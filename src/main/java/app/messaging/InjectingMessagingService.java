/*
 * Base for the Firebase messaging service that gets its dependencies through Hilt. The component
 * manager is created lazily on first use. onCreate injects fields once, guarded by a flag, before
 * the platform's own onCreate runs. Injection takes the generated component as a
 * MessagingServiceInjector and passes it this object cast to ConnectFirebaseMessagingService.
 */
package app.messaging;

import dagger.hilt.android.internal.managers.ServiceComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

import com.zennotec.gaea.firebase.ConnectFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class InjectingMessagingService extends FirebaseMessagingService implements GeneratedComponentManager {
   private final Object componentLock = new Object();
   /**
    * Volatile so the unlocked null check in getComponent sees a manager fully built by another
    * thread.
    */
   private volatile ServiceComponentManager component;
   private boolean injected = false;

   @Override
   public final Object generatedComponent() {
      return this.getComponent().generatedComponent();
   }

   @Override
   public void onCreate() {
      // Runs before super.onCreate so the injected fields are set when later callbacks use them.
      this.injectOnce();
      super.onCreate();
   }

   public final ServiceComponentManager getComponent() {
      if (this.component == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.component == null) {
               this.component = this.createComponent();
            }
         }
      }

      return this.component;
   }

   protected ServiceComponentManager createComponent() {
      return new ServiceComponentManager(this);
   }

   protected void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         ((MessagingServiceInjector)this.generatedComponent()).injectInto((ConnectFirebaseMessagingService)UnsafeCasts.unsafeCast(this));
      }
   }
}
