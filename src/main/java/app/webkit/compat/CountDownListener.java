package app.webkit.compat;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.CountDownLatch;

/** Counts the latch down once the task completes, whatever its outcome. */
public final class CountDownListener implements OnCompleteListener<Object> {
    private final CountDownLatch latch;

    public CountDownListener(CountDownLatch latch) {
        this.latch = latch;
    }

    @Override
    public void onComplete(Task<Object> task) {
        // Counts down once per completion, success or failure alike. A null latch makes this a
        // no-op.
        if (latch != null) latch.countDown();
    }
}
