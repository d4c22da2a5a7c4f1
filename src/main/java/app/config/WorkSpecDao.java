package app.config;

/** Reads stored work specs by id. */
public interface WorkSpecDao {
    WorkSpec getWorkSpec(String id);
}
