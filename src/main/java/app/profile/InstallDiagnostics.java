package app.profile;

/** Told what the profile installer found and how it ended. */
public interface InstallDiagnostics {
    /**
     * Carries no payload. Details arrive only through onResult's code and data.
     */
    void onDiagnostic();

    void onResult(int code, Object data);
}
