/*
 * Implementations are queued by ThreadPool, which compares them with equals to drop a second
 * waiting copy.
 */
package sellatix.util.threadpool;

/**
 * Work handed to the ThreadPool: a worker thread calls doAction, and failedAction if doAction
 * throws.
 */
public interface IActionClient {

    public void doAction() throws Exception;

    /**
     * Called on the worker whose doAction threw.
     */
    public void failedAction(IThreadWorker worker);

    public void dispose();
}
