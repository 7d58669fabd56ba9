/*
 * Bounded queue of events that watches its own fill-level notifications and turns each into node
 * alarms and a handleEventQueue call on the node. It also holds the action client that
 * enqueueActionClient schedules on the shared ThreadPool.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Alarm.eSeverity;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.BoundedQueue;
import sellatix.util.threadpool.IActionClient;
import sellatix.util.threadpool.IThreadWorker;
import sellatix.util.threadpool.ThreadPool;

import java.util.Observable;
import java.util.Observer;

public class EventQueue extends BoundedQueue implements Observer
{
    private NodeModelDelegate theNode;
    private boolean theResetNodeAnswer = true;
    private IActionClient actionClient = null;
    private IThreadWorker tw = null;

    public EventQueue(NodeModelDelegate node, String name)
    {
        super(name);
        db = node.db.getChildDebug("EventQueue-" + name); // must do first
        if (db.on()) {
            db.println("<init>");
        }
        // Observes itself, so the parent's fill-level notifications arrive in update().
        addObserver(this);
        this.theNode = node;
    }

    public EventQueue(NodeModelDelegate node, String name, IActionClient ac)
    {
        super(name);
        db = node.db.getChildDebug("EventQueue-" + name); // must do first
        if (db.on()) {
            db.println("<init>");
        }
        addObserver(this);
        this.theNode = node;
        actionClient = ac;
    }

    /**
     * set is 0 when raised and 1 when cleared. At 90 percent the MINOR alarm 1027 is posted both
     * ways; at any other percentage the MAJOR alarm 1026 is posted only when raised.
     * handleEventQueue is called in every case.
     */
    private void raiseQueueAlarm(int perc, boolean raised)
    {
        final int set = raised ? 0 : 1;
        if (perc == 90) {
            eSeverity severity = eSeverity.MINOR;
            theNode.postNodeAlarm((short)1027, severity, (char)set);
        }
        else {
            eSeverity severity = eSeverity.MAJOR;
            int alarm = 1026;
            // only raised, never cleared, here
            if (set == 0) {
                theNode.postNodeAlarm((short)alarm, severity, (char)set);
            }
        }
        theNode.handleEventQueue(perc, raised);
        if ( db.on )
            db.println("RAISED ALARMS, perc="+perc+", state:" +((raised?"R":"C")));
    }

    public void update(Observable theQueue, Object o)
    {
        if (theQueue instanceof BoundedQueue) {
            StringBuffer b1 = new StringBuffer();
            StringBuffer b2 = new StringBuffer();
            extractCmdAndPerct((String)o, b1, b2);
            // Any command other than "raise" counts as cleared; a percentage that is not a number
            // makes parseInt throw.
            boolean raised = (b1.toString().equals("raise")) ? true : false;
            raiseQueueAlarm( Integer.parseInt(b2.toString()), raised );
        }
    }

    /**
     * Removes the previous client from the ThreadPool queue before replacing it; null detaches
     * without a successor.
     */
    public void setActionClient(IActionClient ac) {
        if (actionClient != null) {
            ThreadPool.instance().deleteClientFromQueue(actionClient);
        }
        actionClient = ac;
    }
    public void enqueue(EventInfo event, boolean raiseQueueWhenDiscard)
    {
        super.enqueue(event, raiseQueueWhenDiscard);
    }
    public void enqueue(ObjectMessageInfo event)
    {
        super.enqueue(event);
    }
    /**
     * Schedules the current client on the ThreadPool; its doAction then drains this queue.
     */
    public void enqueueActionClient() {
        ThreadPool.instance().enqueueClient(actionClient);
    }
}
