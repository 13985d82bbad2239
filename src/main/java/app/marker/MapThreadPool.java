/*
 * Lazily builds one shared ThreadPoolExecutor behind a double-checked singleton and runs submitted
 * Runnables on it. getInstance creates the pool on first use, and execute forwards tasks while
 * swallowing submission failures. release shuts the executor down at once and clears both fields,
 * so the next getInstance builds a fresh pool.
 */
package app.marker;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class MapThreadPool {
    /**
     * Volatile so the unsynchronized first check in getInstance cannot observe a partly
     * constructed pool.
     */
    public static volatile MapThreadPool instance = null;
    public ExecutorService executor = null;
    public BlockingQueue<Runnable> taskQueue = new LinkedBlockingQueue<Runnable>();

    public MapThreadPool() {
        int threadCount = Runtime.getRuntime().availableProcessors();
        ThreadFactory factory = new NamedThreadFactory("AMapThreadUtil");
        // Core size is the processor count, for example 4 on a four-core device. AbortPolicy makes
        // a rejected task throw, and execute catches that.
        executor = new ThreadPoolExecutor(threadCount, threadCount * 2, 10, TimeUnit.SECONDS, taskQueue,
                factory, new ThreadPoolExecutor.AbortPolicy());
    }

    public static MapThreadPool getInstance() {
        if (instance == null) {
            synchronized (MapThreadPool.class) {
                if (instance == null) {
                    instance = new MapThreadPool();
                }
            }
        }
        return instance;
    }

    public static void release() {
        if (instance != null) {
            try {
                instance.executor.shutdownNow();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            instance.executor = null;
            instance = null;
        }
    }

    public void execute(Runnable task) {
        // Read once into a local so that a concurrent release nulling the field cannot strike
        // between the check and the call. After release, tasks are silently dropped.
        ExecutorService executor = this.executor;
        if (executor != null) {
            try {
                executor.execute(task);
            } catch (Throwable th) {
                th.printStackTrace();
            }
        }
    }
}
