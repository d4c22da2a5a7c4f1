package l1;

/** A compiled SQLite statement handed out by a shared statement. */
public interface e_2 {
}
