package model;

import android.view.View;
import android.view.WindowManager;

import java.util.ArrayDeque;

import queue.QueuedTask;

/**
 * Holds one current item shown or run for an owner. As the HSDP loading panel: owner is the
 * Activity, current the panel view, container its WindowManager. As a task pool: container is an
 * ArrayDeque of QueuedTasks and current the one running.
 */
public class ConfigProvider {
    public Object owner;
    public Object current;
    public Object container;

    public ConfigProvider(Object owner, Object container) {
        this.owner = owner;
        this.container = container;
    }

    // Takes the panel view off the window.
    public void dismiss() {
        // current is cleared afterwards, so a second dismiss does nothing instead of removing the
        // view again.
        if (current != null) {
            ((WindowManager) container).removeView((View) current);
            current = null;
        }
    }

    // Starts the next queued task, if any.
    public void advance() {
        // poll returns null on an empty deque, which leaves current null and the pool idle.
        QueuedTask next = (QueuedTask) ((ArrayDeque) container).poll();
        // current is set before run(). A task that calls finish() synchronously therefore recurses
        // into advance for the next task.
        current = next;
        if (next != null) {
            next.run();
        }
    }
}
