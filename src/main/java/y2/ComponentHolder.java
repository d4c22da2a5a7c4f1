package y2;

import app.dispatch.Provider;
import app.dispatch.TaggedHolder;

// The event-runtime component graph that AdsComponentModule wires.
public final class ComponentHolder {
    /**
     * All six fields start null until the module sets them.
     */
    public Provider config;
    public Provider single;
    public Provider dispatch;
    public Provider signal;
    public TaggedHolder tagged;
    public TaggedHolder tagged2;
}
