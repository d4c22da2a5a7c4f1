package app.config;

/** Per-start extras handed with a work id to the processor; the code passes it on unread. */
public final class ConfigProvider {
}
