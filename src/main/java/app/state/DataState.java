package app.state;

public final class DataState extends State {
    public final Object value;

    public DataState(Object value, int version) {
        super(version);
        this.value = value;
    }
}
