package app.messaging;

import B7.h_2;

import D7.b_2;
import D7.d_2;

import com.zennotec.gaea.firebase.ConnectFirebaseMessagingService;
import com.google.firebase.messaging.FirebaseMessagingService;

public abstract class InjectingMessagingService extends FirebaseMessagingService implements b_2 {
   private final Object componentLock = new Object();
   private volatile h_2 component;
   private boolean injected = false;

   @Override
   public final Object f() {
      return this.getComponent().f();
   }

   @Override
   public void onCreate() {
      this.injectOnce();
      super.onCreate();
   }

   public final h_2 getComponent() {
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

   protected h_2 createComponent() {
      return new h_2(this);
   }

   protected void injectOnce() {
      if (!this.injected) {
         this.injected = true;
         ((MessagingServiceInjector)this.f()).injectInto((ConnectFirebaseMessagingService)d_2.a(this));
      }
   }
}
