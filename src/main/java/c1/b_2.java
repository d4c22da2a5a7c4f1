package c1;

import app.core.SignalProvider;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.channels.SendChannel;

/** Kind 2: the completion handler of an actor's scope; tells the owner and closes the actor's queue. */
public final class b_2 implements Function1<Throwable, Unit> {
    public final Object a;
    public final Object b;

    public b_2(int kind, Object a, Object b) {
        this.a = a;
        this.b = b;
    }

    /**
     * Tells the owner first, then closes the queue with the same cause. A null cause closes it
     * normally.
     */
    @Override
    public Unit invoke(Throwable cause) {
        ((androidx.fragment.app.q_2) a).a(cause);
        ((SendChannel<?>) ((SignalProvider) b).third).close(cause);
        return Unit.INSTANCE;
    }
}
