package f3;

/** The event store the runtime's scheduler and initializer share. */
public interface EventStore {
}
