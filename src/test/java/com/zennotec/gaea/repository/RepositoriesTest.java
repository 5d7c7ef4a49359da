/*
 * Checks that PulseUserRepository stores a user set through a SetCurrentUserRequest and reads the
 * same user back as its state. It also checks that reset clears the stored user id. Blocking calls
 * run off the test thread through offMain.
 */
package com.zennotec.gaea.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import injection.ApplicationComponent;
import model.User;
import request.SetCurrentUserRequest;

import com.zennotec.gaea.repository.user.PulseUserRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.Callable;
import java.util.concurrent.Executors;

@RunWith(RobolectricTestRunner.class)
public class RepositoriesTest {

    private static <T> T offMain(Callable<T> work) throws Exception {
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    private static ApplicationComponent component() {
        return (ApplicationComponent) ((GeneratedComponentManagerHolder) RuntimeEnvironment.getApplication()).generatedComponent();
    }

    @Test
    public void theSignedInUserIsStoredAndReadBackAsTheCurrentUser() throws Exception {
        PulseUserRepository users = component().pulseUserRepository();
        assertNull(users.getUserId());
        // The request's arguments are id 7, name "ann" and organisation 3, which the assertions
        // below read back in that order.
        User created = offMain(() -> (User) users.observeRequest(new SetCurrentUserRequest(7L, "ann", 3L)).blockingGet());
        User current = offMain(() -> (User) users.observeState().blockingGet());
        assertEquals(7L, current.getId());
        assertEquals(3L, current.getOrganisationId());
        assertEquals("ann", current.getName());
        // The user returned by the request must equal the one later read as state.
        assertEquals(created, current);
        // After reset the repository holds no user again, so the id reads as null.
        users.reset();
        assertNull(users.getUserId());
    }
}
