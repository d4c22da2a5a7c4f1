package app.config;

/** Reads stored work specs by id. */
public interface WorkSpecDao {
    WorkSpec h(String id);
}
