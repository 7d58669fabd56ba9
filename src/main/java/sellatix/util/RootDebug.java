/*
 * The top channel of the debug tree. It keeps the switches for time stamps and thread names on
 * every line. dumpDiag writes each channel the DebugManager lists with its on or off state, then
 * each live thread's stack, each as one display call.
 */
package sellatix.util;

import java.util.Map;

/**
 * The root of the debug channel tree, held by the DebugManager. Its time and thread switches add
 * a time stamp and the writing thread's name to every line, and dumpDiag writes a diagnostic
 * snapshot: every live channel with its state, then the stack of every thread.
 */
public class RootDebug extends KDebug {
    /**
     * Volatile because writing threads read these switches while another thread may flip them.
     */
    private volatile boolean time;
    private volatile boolean thread;

    RootDebug() {
        super(null, "root");
    }

    public boolean getTime() {
        return time;
    }

    public void time(boolean on) {
        time = on;
    }

    public boolean getThread() {
        return thread;
    }

    public void thread(boolean on) {
        thread = on;
    }

    public void dumpDiag() {
        DebugManager dm = DebugManager.instance();
        for (KDebug d : dm.channels()) {
            display("channel " + d.path() + (d.on() ? " on" : " off"));
        }
        for (Map.Entry<Thread, StackTraceElement[]> e : Thread.getAllStackTraces().entrySet()) {
            // Each thread's name and frames go out as one message, one frame per line.
            StringBuffer sb = new StringBuffer("thread " + e.getKey().getName());
            for (StackTraceElement el : e.getValue()) {
                sb.append("\n\tat ").append(el);
            }
            display(sb.toString());
        }
    }
}
