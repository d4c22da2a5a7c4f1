package a2;

/** The work-progress DAO. */
public interface WorkProgressDao {
}
