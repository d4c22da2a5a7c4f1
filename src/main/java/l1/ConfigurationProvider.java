package l1;

// Opens database configurations from a request (name, callback, context).
public interface ConfigurationProvider {
    /**
     * Turns one request into its validated configuration.
     */
    ConfigurationResult createConfiguration(com.google.android.gms.internal.ads.f_2 config);
}
