package sellatix.util.threadpool;

/**
 * A worker thread of the ThreadPool, as handed to IActionClient.failedAction.
 */
public interface IThreadWorker {
}
