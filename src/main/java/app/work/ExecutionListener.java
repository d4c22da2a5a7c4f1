package app.work;

/** Told when a work run ends and whether it must run again. */
public interface ExecutionListener {
    /**
     * id names the finished work. needsReschedule asks for another run of it.
     */
    void onExecuted(String id, boolean needsReschedule);
}
