/*
 * A State holding data, at whatever version its caller gives.
 */
package app.state;

public final class DataState extends State {
    public DataState(int version) {
        super(version);
    }
}
