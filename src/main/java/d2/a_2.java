package d2;

/** The parameters handed to the process-wide component holder's parts. */
public final class a_2 {
}
