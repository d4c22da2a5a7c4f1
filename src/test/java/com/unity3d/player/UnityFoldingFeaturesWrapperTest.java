/*
 * Exercises UnityFoldingFeaturesWrapper's static singleton and its forwarding. getInstance waits
 * until init publishes the instance, and a second init throws. Each public call goes to an inner
 * IFoldingFeaturesWrapper when one is set and otherwise gives an empty result. Reflection writes
 * both the static singleton field and the inner wrapper field so that the tests can reset and
 * inject them.
 */
package com.unity3d.player;

import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.FutureTask;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UnityFoldingFeaturesWrapperTest {
    private final UnityPlayer player = new UnityPlayer(RuntimeEnvironment.getApplication());

    /**
     * The singleton is static and init refuses a second call, so it is cleared before each test;
     * otherwise the second test to run would hit the only-once error.
     */
    @Before
    public void reset() throws Exception {
        set(null, "s_UnityFoldingFeaturesWrapper", null);
    }

    /**
     * Writes a declared field by name through reflection; a null target is used for the static
     * field.
     */
    private static void set(Object target, String name, Object value) throws Exception {
        Field f = UnityFoldingFeaturesWrapper.class.getDeclaredField(name);
        f.setAccessible(true);
        f.set(target, value);
    }

    @Test
    public void initPublishesSingleton() throws Exception {
        FutureTask<UnityFoldingFeaturesWrapper> waiter = new FutureTask<>(UnityFoldingFeaturesWrapper::getInstance);
        new Thread(waiter).start();
        // The 100 ms pause gives the background thread time to call getInstance, so isDone being
        // false shows that the call is waiting instead of returning early.
        Thread.sleep(100);
        assertFalse(waiter.isDone());
        UnityFoldingFeaturesWrapper w = UnityFoldingFeaturesWrapper.init(player);
        // waiter.get blocks until the background getInstance returns, and it is expected to return
        // the very instance that init produced.
        assertSame(w, waiter.get());
        try {
            UnityFoldingFeaturesWrapper.init(player);
            fail();
        } catch (RuntimeException e) {
            assertTrue(e.getMessage().contains("should be called only once"));
        }
    }

    @Test
    public void foldingFeaturesWithoutAndWithImpl() throws Exception {
        UnityFoldingFeaturesWrapper w = UnityFoldingFeaturesWrapper.init(player);
        // Without an inner wrapper, the JSON is expected to be an empty m_FoldingFeatures array,
        // and the start, stop and register calls are expected to return quietly on null arguments.
        assertTrue(w.windowManagerApiMissing());
        assertEquals("{\"m_FoldingFeatures\":[]}", w.currentFoldingFeaturesJson());
        w.onStart(null);
        w.onStop();
        w.registerFoldingFeaturesUpdatedListener(null);
        List<String> calls = new ArrayList<>();
        set(w, "m_FoldingFeaturesWrapper", Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {IFoldingFeaturesWrapper.class}, (proxy, m, args) -> calls.add(m.getName()) ? "{}" : null));
        // The proxy records each method name and returns {} because ArrayList.add always yields
        // true. That value matters only for currentFoldingFeaturesJson; the proxy's return value
        // is ignored for void methods.
        assertEquals("{}", w.currentFoldingFeaturesJson());
        w.onStart(null);
        w.onStop();
        w.registerFoldingFeaturesUpdatedListener(null);
        // The recorded list matches the call order exactly, so each call was forwarded once and in
        // sequence.
        assertEquals(List.of("currentFoldingFeaturesJson", "onStart", "onStop", "registerFoldingFeaturesUpdatedListener"), calls);
    }
}
