package app.constraints;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import app.config.WorkSpec;

/** The constrained work specs being tracked; callback hears the whole set after each change, under lock. */
public final class ConstraintController {
    public interface Callback {
        void onChanged(Collection<WorkSpec> specs);
    }

    /**
     * Guards specsById and trackedSpecs. Hold it while changing either and while calling callback.
     */
    public final Object lock = new Object();
    public final Map<String, WorkSpec> specsById = new HashMap<>();
    /**
     * LinkedHashSet keeps the tracked specs in insertion order for the callback.
     */
    public final Set<WorkSpec> trackedSpecs = new LinkedHashSet<>();
    public final Callback callback;

    public ConstraintController(Callback callback) {
        this.callback = callback;
    }
}
