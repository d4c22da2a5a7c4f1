package a2;

/** The work-progress DAO. */
public interface o_2 {
}
