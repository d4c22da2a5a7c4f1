package l1;

// A validated database configuration.
public interface ConfigurationResult {
}
