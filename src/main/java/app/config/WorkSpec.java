package app.config;

/** One stored unit of work: its id, the worker class that runs it and the constraints it waits for. */
public final class WorkSpec {
    // Constraint bits.
    public static final int CHARGING = 1, BATTERY_NOT_LOW = 2, STORAGE_NOT_LOW = 4, NETWORK = 8;

    public final String id;
    public final String workerClassName;
    public final int constraints;

    public WorkSpec(String id, String workerClassName, int constraints) {
        this.id = id;
        this.workerClassName = workerClassName;
        this.constraints = constraints;
    }

    public boolean hasConstraints() {
        // Any set bit counts. For example, CHARGING | NETWORK is 9.
        return constraints != 0;
    }
}
