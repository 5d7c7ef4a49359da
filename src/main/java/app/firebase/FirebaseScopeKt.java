/*
 * Returns the default FirebaseApp for a FirebaseScope receiver and null-checks both;
 * FirebaseApp.getInstance throws when no default app has been initialized.
 */
package app.firebase;

import com.google.firebase.FirebaseApp;

import kotlin.jvm.internal.Intrinsics;

/**
	* Returns default [FirebaseApp] instance.
	*/
	public abstract class FirebaseScopeKt {

		public static final FirebaseApp getFirebaseApp( FirebaseScope scope) {
			Intrinsics.checkNotNullParameter(scope, "<this>");
			FirebaseApp app = FirebaseApp.getInstance();
			Intrinsics.checkNotNullExpressionValue(app, "getInstance()");
			return app;
		}
	}
