/*
 * Declares updating stored data with a function and reading it through getData.
 */
package app.datastore;

import app.function.p_2;

public interface DataStore {
    Object updateData(p_2 updateFunction, m8.a_2 continuation);

    I8.a_2 getData();
}
