/*
 * Runs the real RetrofitRepository against a local backend started for each test. The repository
 * is built through the network module's provider factories: the client and Gson feed Retrofit, and
 * Retrofit feeds the repository. Each test waits on the repository's observables with Sync.await,
 * which turns an error into an AssertionError, then checks the decoded JSON or ServerResponse.
 */
package com.pelvezo.rest;

import com.google.gson.JsonObject;
import com.pelvezo.dagger.modules.NetworkModule;
import com.pelvezo.dagger.modules.NetworkModule_ProvideGsonFactory;
import com.pelvezo.dagger.modules.NetworkModule_ProvideOkHttpClientFactory;
import com.pelvezo.dagger.modules.NetworkModule_ProvideRepositoryFactory;
import com.pelvezo.dagger.modules.NetworkModule_ProvideRetrofitFactory;
import com.pelvezo.models.ServerResponse;
import com.pelvezo.models.Store;
import com.pelvezo.models.User;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import backend.Backend;

import static com.pelvezo.Sync.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RetrofitRepositoryTest {
    private Backend backend;
    private RetrofitRepository repository;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        // The backend's address is published under pelvezo.api before the module builds anything
        // from it.
        System.setProperty("pelvezo.api", backend.url());
        NetworkModule module = new NetworkModule();
        // get() builds the chain once for this test, so each test talks to its own backend.
        repository = NetworkModule_ProvideRepositoryFactory.create(module, NetworkModule_ProvideRetrofitFactory.create(module,
                NetworkModule_ProvideOkHttpClientFactory.create(module), NetworkModule_ProvideGsonFactory.create(module))).get();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void fetchesTheSplashReferenceData() {
        JsonObject categories = await(repository.getCategories("hash"));
        assertEquals(1, categories.get("status").getAsInt());
        assertEquals("Electronics", categories.getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString());
        assertTrue(await(repository.getCountries("hash")).getAsJsonArray("data").size() > 5);
        assertTrue(await(repository.getFaq("hash")).getAsJsonArray("data").size() > 0);
        assertEquals(10, await(repository.getSettings("hash")).getAsJsonObject("data").get("min_reward").getAsInt());

        ServerResponse<List<Store>> slides = await(repository.getSlides("hash"));
        assertEquals(1, slides.getStatus());
        // Image addresses come back absolute and point at the backend's files path. For a backend
        // url ending in api/v2/en/, each image must start with that url with api/v2/en/ replaced
        // by files/.
        assertTrue(slides.getData().get(0).getImage().startsWith(backend.url().replace("api/v2/en/", "files/")));
    }

    @Test
    public void aRefusedSessionReachesTheCallerAsAServerResponse() {
        // await would fail the test on an error, so reaching the asserts shows that a refused
        // token arrives as an ordinary response: status 0, a message and no data.
        ServerResponse<User> response = await(repository.getUserStatus("hash", "1", "not-a-token"));
        assertEquals(0, response.getStatus());
        assertEquals("Your session has ended, please sign in again", response.getMessage());
        assertNull(response.getData());
    }
}
