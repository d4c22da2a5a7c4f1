// Stand-in for the completion callback the actor's owner gives it: told when the actor's scope ends.
package androidx.fragment.app;

public interface q_2 {
    void a(Throwable cause);
}
