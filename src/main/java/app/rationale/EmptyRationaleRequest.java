/*
 * An activity result action with no fields, so it carries no data.
 */
package app.rationale;

import app.navigation.ActivityResultAction;

public final class EmptyRationaleRequest implements ActivityResultAction {
}
