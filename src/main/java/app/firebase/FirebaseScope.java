/*
 * Stateless singleton, reached only as INSTANCE, that getFirebaseApp in FirebaseScopeKt takes as
 * its receiver.
 */
package app.firebase;

/**
	* A singleton object representing the Firebase scope in your application.
	*/
	public final class FirebaseScope {
		public static final FirebaseScope INSTANCE = new FirebaseScope();

		// Private constructor. Access instance directly as FirebaseScope.INSTANCE.
		private FirebaseScope() {
		}
	}
