/*
 * Runs queued clients on ten daemon workers, created the first time instance() is called.
 * enqueueClient adds to the tail of the shared deque and wakes one worker. Each Worker waits on
 * the deque's monitor, removes the head and runs it outside the lock, so a slow doAction holds no
 * lock. The timer thread only enqueues periodic clients, so their work always runs on workers. The
 * periodic map ties each client to its one live TimerTask, so that killing it or giving it a new
 * period can cancel that task.
 */
package sellatix.util.threadpool;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import sellatix.util.SDebug;

/**
 * The client's pool of worker threads. Clients wait in one queue, in order, and each is run once
 * per time it was queued; a client already waiting is not queued a second time. Periodic clients
 * are queued again by a timer every period. A null client is refused where it is queued (the
 * queue holds no null), so that no worker takes it.
 */
public class ThreadPool {

    /**
     * A fixed count: at most ten doAction calls run at once, and the pool never makes more
     * threads.
     */
    private static final int WORKERS = 10;
    private static ThreadPool instance;
    private static final SDebug db = new SDebug("ThreadPool");

    private final ArrayDeque<IActionClient> queue = new ArrayDeque<IActionClient>();
    private final Map<IActionClient, TimerTask> periodic = new HashMap<IActionClient, TimerTask>();
    /**
     * A daemon timer, like the workers, so neither keeps the process alive.
     */
    private final Timer timer = new Timer("ThreadPool-timer", true);

    private ThreadPool() {
        for (int i = 0; i < WORKERS; i++) {
            new Worker("ThreadPool-" + i).start();
        }
    }

    public static synchronized ThreadPool instance() {
        if (instance == null) {
            instance = new ThreadPool();
        }
        return instance;
    }

    public void enqueueClient(IActionClient client) {
        synchronized (queue) {
            // contains uses equals and walks the whole deque, and a client already waiting keeps
            // its place. A client being run right now is not in the deque, so it can be queued and
            // run again, even on another worker at the same time.
            if (!queue.contains(client)) {
                queue.addLast(client);
                // notify wakes one waiting worker, which is enough because one client was added.
                queue.notify();
            }
        }
    }

    /**
     * Takes every waiting run of the client out of the queue; a run already started goes on.
     */
    public void deleteClientFromQueue(IActionClient client) {
        synchronized (queue) {
            // Loops until remove finds no more, although enqueueClient keeps at most one waiting
            // copy.
            while (queue.remove(client)) {
            }
        }
    }

    /**
     * Queues the client every seconds seconds, the first time one period from now (a caller that
     * wants a run at once queues it itself, as ModelPoller does for each client it is given), on
     * the pool's threads, until killPeriodicNonAwtClient.
     */
    public void enqueuePeriodicNonAwtClient(final IActionClient client, int seconds) {
        TimerTask task = new TimerTask() {
            public void run() {
                enqueueClient(client);
            }
        };
        synchronized (periodic) {
            // Registering a client again replaces its task and cancels the old one, so only the
            // new period fires.
            TimerTask old = periodic.put(client, task);
            if (old != null) {
                old.cancel();
            }
        }
        // Repeats with a fixed delay. The long product avoids int overflow for large periods, and
        // a period of zero or less makes schedule throw IllegalArgumentException.
        timer.schedule(task, seconds * 1000L, seconds * 1000L);
    }

    public void killPeriodicNonAwtClient(IActionClient client) {
        TimerTask task;
        synchronized (periodic) {
            task = periodic.remove(client);
        }
        if (task != null) {
            task.cancel();
        }
        // Also drops a run that is already queued; a run in progress finishes.
        deleteClientFromQueue(client);
    }

    /**
     * An inner class, so each worker shares the pool's queue.
     */
    private class Worker extends Thread implements IThreadWorker {

        Worker(String name) {
            super(name);
            setDaemon(true);
        }

        public void run() {
            while (true) {
                IActionClient client;
                synchronized (queue) {
                    // The loop covers spurious wakeups and another worker taking the client first.
                    while (queue.isEmpty()) {
                        try {
                            queue.wait();
                        } catch (InterruptedException e) {
                            // a worker lives as long as the program
                        }
                    }
                    client = queue.removeFirst();
                }
                try {
                    // Runs without the queue lock, so other workers keep taking clients.
                    client.doAction();
                } catch (Exception e) {
                    if (db.on()) {
                        db.println(getName() + ": " + client + " failed: " + e);
                        SDebug.printStackTrace(e);
                    }
                    // failedAction runs on this worker, which then goes back to the queue.
                    client.failedAction(this);
                }
            }
        }
    }
}
