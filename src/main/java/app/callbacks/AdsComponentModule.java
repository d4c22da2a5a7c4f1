/*
 * Serves as a context-backed module with three jobs: wiring a ComponentHolder of providers,
 * checking and building a database configuration, and producing an object from the context through
 * a deep-link service factory. All three paths read the same context field. That field stays null
 * after the no-argument constructor. In that case buildComponent throws, createConfiguration logs
 * a message and returns null, and create passes the null on to the factory.
 */
package app.callbacks;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.b81;
import com.google.android.gms.internal.games_v2.v0_2;
import com.google.android.gms.internal.measurement.cg;
import com.google.android.play.core.hsdp.service.HsdpDeepLinkServiceFactory;

import a2.ConfigProvider;
import app.dispatch.Provider;
import app.dispatch.Providers;
import app.dispatch.TaggedHolder;
import m1.DatabaseConfiguration;
import k1.Logger;
import l1.ConfigurationProvider;
import l1.ConfigurationResult;
import p4.ContextProvider;
import app.webkit.compat.DelegatingProviderFactory;
import r1.SingleProviderFactory;
import x3.SignalGenerationProvider;
import app.core.SignalProvider;
import y2.ComponentHolder;
import y2.DefaultsHolder;

public final class AdsComponentModule implements ContextProvider, ConfigurationProvider {
    public Context context;

    public AdsComponentModule(Context context) {
        this.context = context;
    }

    /**
     * Builds the graph in dependency order, creating each provider only after the holders and
     * providers it receives. The results are stored on the holder as config, tagged, single,
     * tagged2, dispatch and signal.
     */
    public ComponentHolder buildComponent() {
        Context context = this.context;
        if (context == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        ComponentHolder componentHolder = new ComponentHolder();
        componentHolder.config = Providers.cached(DefaultsHolder.value);
        TaggedHolder taggedHolder = new TaggedHolder(context, 0);
        componentHolder.tagged = taggedHolder;
        SingleProviderFactory singleProviderFactory = new SingleProviderFactory(taggedHolder);
        componentHolder.single = Providers.cached(new cg(15, taggedHolder, singleProviderFactory));
        componentHolder.tagged2 = new TaggedHolder(taggedHolder, 18);
        Provider dispatchFactory = Providers.cached(new DelegatingProviderFactory(taggedHolder, 16));
        // The first DelegatingProviderFactory provider is wrapped by a second one that also takes
        // tagged2. Only the wrapper is stored as dispatch and handed to the providers below.
        dispatchFactory = Providers.cached(new com.google.android.gms.internal.games_v2.p_2(10, componentHolder.tagged2, dispatchFactory));
        componentHolder.dispatch = dispatchFactory;
        ConfigProvider configProvider = new ConfigProvider(22, taggedHolder, dispatchFactory, new v0_2(11));
        Provider defaultValue = componentHolder.config;
        Provider singleHolder = componentHolder.single;
        // The same dispatch provider fills more than one argument slot, here and in the next two
        // constructors, so all three signal pieces share one dispatch source.
        com.google.android.gms.ads.nonagon.signalgeneration.n objectProvider = new com.google.android.gms.ads.nonagon.signalgeneration.n(defaultValue, singleHolder, configProvider, dispatchFactory, dispatchFactory, 6);
        com.google.android.gms.internal.consent_sdk.m_2 objectProvider2 = new com.google.android.gms.internal.consent_sdk.m_2(taggedHolder, singleHolder, dispatchFactory, configProvider, defaultValue, dispatchFactory, dispatchFactory);
        SignalProvider objectProvider3 = new SignalProvider(defaultValue, dispatchFactory, configProvider, dispatchFactory, 21);
        // The three pieces are combined into one provider and stored as signal, the last field set
        // before the holder is returned.
        componentHolder.signal = Providers.cached(new SignalGenerationProvider(objectProvider, objectProvider2, objectProvider3));
        return componentHolder;
    }

    @Override // l1.ConfigurationProvider
    public ConfigurationResult createConfiguration(com.google.android.gms.internal.ads.f_2 config) {
        // The checks run in a fixed order: callback, then context, then name. Only the first
        // failure is reported. For example, with a callback set but a null context and an empty
        // name, only the context message is logged before null is returned.
        Context context = this.context;
        String name = (String) config.c;
        b81 callback = (b81) config.d;
        if (callback == null) {
            Logger.report("Must set a callback to create the configuration.");
            return null;
        } else if (context == null) {
            Logger.report("Must set a non-null context to create the configuration.");
            return null;
        } else if (TextUtils.isEmpty(name)) {
            Logger.report("Must set a non-null database name to a configuration that uses the no backup directory.");
            return null;
        } else {
            // The config is rebuilt with the module's context and a true flag. Its fields are then
            // copied into a DatabaseConfiguration as context, name, callback and remaining value.
            com.google.android.gms.internal.ads.f_2 resolved = new com.google.android.gms.internal.ads.f_2(context, name, callback, true);
            return new DatabaseConfiguration((Context) resolved.b, (String) resolved.c, (b81) resolved.d, resolved.a);
        }
    }

    @Override // p4.ContextProvider
    public Object create() {
        // Passes the current context, which is null if the no-argument constructor was used and
        // the field was never assigned.
        return HsdpDeepLinkServiceFactory._lambda$createInternal$1(this.context);
    }

    /**
     * Leaves context null, so callers must set the public field before buildComponent, or
     * buildComponent throws.
     */
    public AdsComponentModule() {
    }
}
