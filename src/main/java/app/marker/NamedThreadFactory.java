/*
 * Creates plain threads for a pool, numbering them from 1 through an atomic counter so that
 * concurrent calls never repeat a number.
 */
package app.marker;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Names each thread it makes after the pool, with a running number: name#1, name#2, ...
 */
public class NamedThreadFactory implements ThreadFactory {
    public final String name;
    public final AtomicInteger count = new AtomicInteger();

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable task) {
        return new Thread(task, name + "#" + count.incrementAndGet());
    }
}
