package slots;

/** An entry of a fixed-size slot list. */
public interface Slot {
}
