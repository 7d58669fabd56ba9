/*
 * Routes one node's object update messages to registered observers and its alarm events to the
 * node's alarm and event stores. One instance exists per node, obtained through getInstance.
 * start() builds two action clients and attaches them to the node's object message queue and alarm
 * event queue; a queue's enqueueActionClient hands its client to the ThreadPool, whose doAction
 * drains that queue. Observers are kept in two shared maps of StatsObservable, one keyed by object
 * type and index and one by object type alone, and each delivery can be timed through StatsMgr.
 * reset() and dispose() detach both clients but keep the observer maps.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Alarm.sAlarmMessage;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.model.event.AlarmDecoder;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.EnumStrings;
import sellatix.util.IObserver;
import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.stats.StatsMgr;
import sellatix.util.threadpool.IActionClient;
import sellatix.util.threadpool.IThreadWorker;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observer;

public class EventDispatcher
{
    /**
     * Batch limit for alarm events: a batch is flushed once it holds more than this, i.e. at 101
     * events.
     */
    public final static int maxAlrBuff = 100;

    private DispatcherDebug db;
    private ObjectMessageActionClient objectMessageActionClient;
    private AlarmEventActionClient alarmEventActionClient;
    private NodeModelDelegate nodeModel;
    /**
     * Maps OID to CmsObservable; a synchronized map handed by reference to
     * ObjectMessageActionClient, so observers added or removed here are seen by the draining
     * thread.
     */
    private Map observableList;
    /**
     * Maps ObjectType enum values to CmsObservable for observers of every index of a type; also
     * shared by reference with ObjectMessageActionClient.
     */
    private Map indexLessObservableList;
    private EventUtilities eventUtilities;
    private EventQueue alarmEventQueue;
    private EventQueue objectMessageQueue;
    private ElementAlarmStore alarmStore;
    private ElementEventStore eventStore;

    /**
     * Drains the object message queue and notifies the matching observers for each message.
     */
    public class ObjectMessageActionClient implements IActionClient
    {
        private EventDispatcher theDisp = null;
        private NodeModelDelegate theNode = null;
        private Map theObservers = null;
        private Map theIndexLessObservers = null;
        /**
         * Held for the whole of doAction, so at most one thread drains through this client at a
         * time.
         */
        private Object acLock = null;
        /**
         * Set by dispose(); doAction checks it before each dequeue and returns once it is set.
         */
        private boolean destroyed = false;

        ObjectMessageActionClient(EventDispatcher disp, NodeModelDelegate node, Map observers, Map indexLessObservers)
        {
            theDisp = disp;
            theNode = node;
            theObservers = observers;
            theIndexLessObservers = indexLessObservers;

            acLock = new Object();

            destroyed = false;
        }
        public void doAction()
        {
            IObjectMessageInfo news;
            int qsize = 0;

            // Each turn checks and dequeues under the queue's lock, then notifies observers after
            // that lock is released; the loop returns when the queue is empty or the client is
            // disposed.
            synchronized (acLock) {
                while (true) {
                    try {
                        Object tmp;
                        synchronized (objectMessageQueue) {
                            qsize = objectMessageQueue.size();
                            if (destroyed || qsize==0) {
                                return;
                            }
                            tmp = objectMessageQueue.dequeue();
                        }
                        // A null element stops this drain; the break leaves the loop and doAction
                        // returns.
                        if (tmp == null) {
                            if (db.on()) {
                                db.println("ObjectMessageQueue for " + theNode.getHostName() + " stopping...");
                            }
                            break;
                        }
                        if (db.on()) {
                            db.println("EventDispatcher: eventReceived() " + qsize + " events in queue");
                        }

                        news = (IObjectMessageInfo)tmp;

                        if (db.isWatchingFor(news.getObjectType())) {
                            db.println("(UPDATEMESSAGE): " + msgInfoToString(news));
                        }
                        // Counts how many observables received the message, used only for the "No
                        // Observers found" log line.
                        int vargCount = 0;

                        // observers registered for this object type and index
                        CmsObservable sobs = (CmsObservable) theObservers.get(new OID(news.getObjectType(), news.getIndex()));
                        // A message can reach both the per-index observers here and the type-wide
                        // observers below; per-index observers are notified first.
                        if (sobs != null) {
                            if (db.on()) {
                                db.println("EventDispatcher is notifying: " + sobs);
                            }
                            sobs.setChanged();
                            sobs.notifyObservers(news);
                            ++vargCount;
                        }

                        // Converts the int code to the enum, because the type-wide map is keyed by
                        // ObjectType values stored by addObserver(ObjectType, Observer).
                        ObjectType objectType = ObjectType.from_int(news.getObjectType());
                        CmsObservable obs = (CmsObservable) theIndexLessObservers.get(objectType);
                        if (obs != null) {
                            // observers registered for the whole object type
                            if (db.on()) {
                                db.println("EventDispatcher is notifying: " + obs);
                            }
                            obs.setChanged();
                            obs.notifyObservers(news);
                            ++vargCount;
                        }
                        if (db.on() && vargCount == 0) {
                            db.println("No Observers found for: " + msgInfoToString(news));
                        }
                    } catch (Exception e) {
                        // A failure drops only the current message; the loop goes on with the next
                        // one.
                        if (db.on())
                            db.println("Exception in EventDispatcher update processing (2)");

                        db.printStackTrace(e);
                    }
                }
            }
        }
        /**
         * Builds a one-line debug description; type names come from the arrays in DispatcherDebug
         * indexed by the message's int codes. The time uses Calendar.HOUR (12-hour clock) with
         * unpadded fields, e.g. 3:5:7.42.
         */
        private String msgInfoToString(IObjectMessageInfo o)
        {
            GregorianCalendar rightNow = new GregorianCalendar();
            String timeStr = rightNow.get(Calendar.HOUR) + ":" +
                             rightNow.get(Calendar.MINUTE) + ":" +
                             rightNow.get(Calendar.SECOND) + "." +
                             rightNow.get(Calendar.MILLISECOND);
            return "from=" + theNode.getName() +
                   ";  ObjectType=" + db.objectTypeNames[o.getObjectType()] +
                   "; updateType= " + db.updateTypeNames[o.getUpdateType()] +
                   "; index= " + Integer.toHexString(o.getIndex()) +
                   "; childObjectType=" + db.objectTypeNames[o.getChildObjectType()] +
                   "; childIndex=" + Integer.toHexString(o.getChildIndex()) +
                   "; timestampe= " + timeStr +
                   "; moduleIndex=" + Integer.toHexString(o.getModuleIndex());
        }
        public String toString()
        {
            return "Node " + theNode.getHostName() + ": Update AC";
        }
        /**
         * A failed action is ignored; nothing is retried or logged.
         */
        public void failedAction(IThreadWorker theWorker)
        {
            // do nothing
        }
        /**
         * Only sets the flag; a drain in progress stops at its next check.
         */
        public void dispose()
        {
            destroyed = true;
        }
    }

    /**
     * Drains the alarm event queue, keeps events of severity 1 or more, and hands them in batches
     * to the alarm store and the event store.
     */
    public class AlarmEventActionClient implements IActionClient
    {
        private EventDispatcher theDisp = null;
        private NodeModelDelegate theNode = null;
        private Object acLock = null;
        private boolean destroyed = false;

        AlarmEventActionClient(EventDispatcher disp, NodeModelDelegate node)
        {
            theDisp = disp;
            theNode = node;

            acLock = new Object();

            destroyed = false;
        }
        public void doAction()
        {
            // The batch lives for one doAction call; it is flushed when the queue is seen empty,
            // which is always checked before the empty-queue return.
            ArrayList events = new ArrayList();
            EventInfo event;

            synchronized (acLock) {
                while (true) {
                    try {
                        Object tmp;
                        synchronized (alarmEventQueue) {
                            if (destroyed || alarmEventQueue.size()==0) {
                                return;
                            }
                            tmp = alarmEventQueue.dequeue();
                        }
                        // On a null element, events still pending in the batch are flushed before
                        // the drain stops.
                        if (tmp == null) {
                            if (db.on()) {
                                db.println("AlarmEventQueue for " + theNode.getHostName() + " stopping...");
                            }
                            if (!destroyed && !events.isEmpty()) {
                                alarmStore.addEvents(events);
                                eventStore.addEvents(events);
                                events.clear();
                            }
                            break;
                        }
                        event = (EventInfo)tmp;

                        if (!destroyed && db.on) {
                            AlarmDecoder decoder = theNode.getAlarmDecoder();
                            db.println("(EventDisp) (ALM) recv alarm: " +
                                "Index: " + Integer.toHexString(event.getIndex()) +
                                "; cond: " + decoder.getConditionCode(event.getCondition()) +
                                "; stat: " + event.getState());
                        }

                    // Events with severity 0 are dropped, yet the flush check below still runs for
                    // them.
                    if (!destroyed && event.getSeverity() >= 1) {
                        events.add(event);
                        }

                        // flush when the buffer is full or the queue has been drained
                        if (!destroyed && (events.size() > maxAlrBuff || alarmEventQueue.size() == 0)) {
                        if (db.on) {
                            db.println("sending " + events.size() + " events");
                        }
                        // Both stores receive the same list, then it is cleared and reused for the
                        // next batch.
                        alarmStore.addEvents(events);
                        eventStore.addEvents(events);
                        events.clear();
                        }
                    } catch (Exception e) {
                        if (db.on())
                            db.println("Exception in EventDispatcher update processing (2)");
                        db.printStackTrace(e);
                    }
                }
            }
        }
        public String toString()
        {
            return "Node " + theNode.getHostName() + ": Alm/Evt AC";
        }
        public void failedAction(IThreadWorker theWorker)
        {
            // do nothing
        }
        public void dispose()
        {
            destroyed = true;
        }
    }

    /**
     * Holds one EventDispatcher per node; getInstance returns the factory's instance for the given
     * node.
     */
    private static NodeSingletonFactory<EventDispatcher> sfactory = new NodeSingletonFactory<EventDispatcher>(EventDispatcher.class);

    public static EventDispatcher getInstance(NodeModelDelegate node)
    {
        return sfactory.getInstance(node);
    }

    /**
     * Fetches the node's queues, stores and utilities; no action client exists until start().
     */
    private EventDispatcher(NodeModelDelegate node)
    {
        nodeModel = node;
        alarmEventActionClient = null; // created in start(), cleared in reset()
        objectMessageActionClient = null; // created in start(), cleared in reset()
        eventUtilities = EventUtilities.getInstance(node);
        alarmEventQueue = AlarmEventQueue.getInstance(nodeModel);
        objectMessageQueue = ObjectMessageQueue.getInstance(nodeModel);
        // Initial capacities: 101 for per-index entries, 10 for type-wide ones.
        observableList = Collections.synchronizedMap(new HashMap(101));
        indexLessObservableList = Collections.synchronizedMap(new HashMap(10));
        alarmStore = (ElementAlarmStore)nodeModel.getElementAlarmStore();
        eventStore = (ElementEventStore)nodeModel.getElementEventStore();
        db = new DispatcherDebug(node.getDebug(), "EventDispatcher");
    }
    /**
     * Creates only the clients that are absent, so calling it twice has no extra effect; after
     * reset() it creates fresh clients.
     */
    public synchronized void start() {
        if (alarmEventActionClient == null) {
            alarmEventActionClient = new AlarmEventActionClient(this, nodeModel);
            alarmEventQueue.setActionClient(alarmEventActionClient);
        }
        if (objectMessageActionClient == null) {
            objectMessageActionClient = new ObjectMessageActionClient(this, nodeModel, observableList, indexLessObservableList);
            objectMessageQueue.setActionClient(objectMessageActionClient);
        }
        if (db.on()) {
            db.println("Dispatcher started");
        }
    }

    /**
     * Delegates unchanged to the node's EventUtilities.
     */
    public void convertAlarmsToEventInfo(ArrayList info, sAlarmMessage[] msg, long dev, boolean agingOff, boolean cleaned, boolean isRaised, boolean isCleared, boolean isHazardous)
    {
        eventUtilities.convertAlarmsToEventInfo(info, msg, dev, agingOff, cleaned, isRaised, isCleared, isHazardous);
    }

    /**
     * Creates a StatsObservable for the key on its first observer; the debug output lists observer
     * classes whenever a key has more than one.
     */
    private void addObserver(OID key, Observer seenBy)
    {
        if (db.on()) {
            db.println("addObserver: " + key + ", " + seenBy);
        }
        CmsObservable sobs = null;
        sobs = (CmsObservable)observableList.get(key);
        if (sobs == null) {
            sobs = new StatsObservable();
            observableList.put(key, sobs);
        }
        sobs.addObserver(seenBy);
        if (db.on()) {
            final int numobs = sobs.getObservers().size();
            if (numobs>1) {
                db.println("Number of observers = " + numobs);
                db.println("Type = " + EnumStrings.getStrings(ObjectType.class)[key.getObjectType()]);
                db.println("Index = " + key.getIndex());
                Object[] list = sobs.getObservers().toArray();
                for (int i=0; i< numobs; ++i) {
                    db.println("Class name = " + list[i].getClass().getName());
                }
            }
        }
    }

    /**
     * OID equality compares the int type and index, so this overload and the int one below share
     * map entries.
     */
    public void addObserver(ObjectType objectType, int index, Observer seenBy)
    {
        addObserver(new OID(objectType, index), seenBy);
    }

    public void addObserver(int objectType, int index, Observer seenBy)
    {
        addObserver(new OID(objectType, index), seenBy);
    }

    /**
     * Registers for every index of a type; doAction notifies these for each message whose type
     * matches.
     */
    public void addObserver(ObjectType type, Observer seenBy)
    {
        CmsObservable o = null;
        if (db.on) db.println("addObserver will add the type: " + EnumStrings.getStrings(ObjectType.class)[type.value()] + " list of Index Less Observers.");
        if (db.on) db.println("The Observer is: " + seenBy);
        o = (CmsObservable)indexLessObservableList.get(type);
        if (o == null) {
            o = new StatsObservable();
            indexLessObservableList.put(type, o);
        }
        o.addObserver(seenBy);
    }

    /**
     * Removes the key's entry once its last observer is gone, so doAction's lookup finds null and
     * skips it.
     */
    private void deleteObserver(OID key, Observer seenBy)
    {
        if (db.on) db.println("deleteObserver: " + key + ", " + seenBy);
        CmsObservable sobs = null;
        sobs = (CmsObservable)observableList.get(key);
        if (sobs != null) {
            sobs.deleteObserver(seenBy);
            if (sobs.countObservers() == 0) {
                observableList.remove(key);
            }
        }
        if (db.on) db.println("deleteObserver: Hash table size = " + observableList.size());
    }

    public void deleteObserver(ObjectType type, int index, Observer seenBy)
    {
        deleteObserver(new OID(type, index), seenBy);
    }

    public void deleteObserver(int objectType, int index, Observer seenBy)
    {
        deleteObserver(new OID(objectType, index), seenBy);
    }

    /**
     * Same as the per-index removal, but for the type-wide map.
     */
    public void deleteObserver(ObjectType type, Observer seenBy)
    {
        CmsObservable sobs = null;
        sobs = (CmsObservable)indexLessObservableList.get(type);
        if (sobs != null) {
            sobs.deleteObserver(seenBy);
            if (sobs.countObservers() == 0) {
                indexLessObservableList.remove(type);
            }
        }
        if (db.on) db.println("deleteObserver: Hash table size = " + indexLessObservableList.size());

    }

    /**
     * Detaches all observers from each per-index observable and removes its entry; the type-wide
     * map is left as it is.
     */
    private void deleteObservers()
    {
        CmsObservable sobs = null;
        for (Iterator i = observableList.keySet().iterator(); i.hasNext(); ) {
            OID key = (OID)i.next();
            sobs = (CmsObservable)observableList.get(key);
            if (sobs != null) {
                sobs.deleteObservers();
                observableList.remove(key);
            }
        }
    }

    /**
     * Prints each OID key through its precomputed toString, e.g. OID[name, ff].
     */
    public void dumpObservables ()
    {
        Iterator list = observableList.keySet().iterator();
        db.println("----[EventDispatcher] Dump of observableList keys:");
        while (list.hasNext()) {
            OID obj = (OID)list.next();
            db.println("----[EventDispatcher]     key: " + obj);
        }
        db.println("----[EventDispatcher] End of Key Dump ---");
    }

    /**
     * setActionClient(null) removes the old client from the ThreadPool queue; the client's
     * dispose() is not called, so a doAction already running drains until the queue is empty.
     * Observer maps are kept.
     */
    public synchronized void reset() {
        if (alarmEventActionClient != null) {
            alarmEventQueue.setActionClient(null);
            alarmEventActionClient = null;
            if (db.on()) {
                db.println("reset(): alarmEventActionClient = null");
            }
        }
        if (objectMessageActionClient != null) {
            objectMessageQueue.setActionClient(null);
            objectMessageActionClient = null;
            if (db.on()) {
                db.println("reset(): objectMessageActionClient = null");
            }
        }
    }
    /**
     * Only detaches the clients through reset().
     */
    public void dispose() {
        if (db.on()) {
            db.println("dispose(): entered");
        }
        reset();
        if (db.on()) {
            db.println("dispose(): exited");
        }
    }


    /**
     * Debug controls for the dispatcher; each public command method has a matching String field
     * named H plus the method name holding its one-line help text.
     */
    public class DispatcherDebug extends SDebug {

        private boolean watchAllObjectTypes = false;
        /**
         * Integer codes of object types whose messages are printed in full; duplicates are kept.
         */
        private ArrayList objectTypesToWatch = new ArrayList();

        protected String[] objectTypeNames = EnumStrings.getStrings(ObjectType.class);
        protected String[] updateTypeNames = EnumStrings.getStrings(eUpdateType.class);

        public DispatcherDebug(KDebug parent, String name)
        {
            super(parent, name);
        }

        public final String Hlisten = "Watch for a certain event type";
        /**
         * Accepts the name with or without the "Object" prefix, e.g. "Foo" becomes "ObjectFoo",
         * and reads that public int field of IObjectType by reflection. An unknown name makes
         * getField throw, which ends in the exception message.
         */
        public final void listen (String eventName)
        {
            try {
                if (!eventName.startsWith("Object")){
                    eventName = "Object" + eventName;
                }
                Field field = IObjectType.class.getField(eventName);
                if (field != null) {
                    int i = field.getInt(IObjectType.class);
                    Integer type = new Integer (i);
                    objectTypesToWatch.add(type);
                    EventDispatcher.this.db.println("Added EventDispatcher listener: " + eventName);
                }
                else
                    EventDispatcher.this.db.println("Invalid ObjectType entered.");
            } catch (Exception e){
                EventDispatcher.this.db.println("Exception Occurred - unable to add EventDispatcher listener: " + eventName);
            }
        }

        public final String Hunlisten = "Stop watching for a certain event type";
        /**
         * Resolves the name as listen() does and removes the matching code through the private
         * overload.
         */
        public final void unlisten(String eventName)
        {
            try {
                if (!eventName.startsWith("Object")){
                    eventName = "Object" + eventName;
                }
                Field field = IObjectType.class.getField(eventName);
                if (field != null) {
                    int i = field.getInt(IObjectType.class);
                    unlisten(eventName, i);
                }
                else
                    EventDispatcher.this.db.println("Invalid ObjectType entered.");
            } catch (Exception e){
                EventDispatcher.this.db.println("Exception Occurred - unable to remove EventDispatcher listener: " + eventName);
            }
        }

        public final String HlistenAll = "Watch for all event types";
        public final void listenAll ()
        {
            watchAllObjectTypes = true;
            EventDispatcher.this.db.println("EventDispatcher ListenAll: On");
        }

        public final String HlistenAllOff = "Stop watching for all event types";
        public final void listenAllOff ()
        {
            watchAllObjectTypes = false;
            EventDispatcher.this.db.println("EventDispatcher ListenAll: Off");
        }

        public final String HdumpAllObservables = "List observables";
        public final void dumpAllObservables ()
        {
            dumpObservables();
        }

        /**
         * listenAll overrides the list; otherwise true when any stored code equals the type.
         */
        public boolean isWatchingFor(int type)
        {
            if (watchAllObjectTypes) return true;

            boolean isWatching = false;
            Integer listenerType;
            for (int i = 0; i < objectTypesToWatch.size(); i++){
                listenerType = (Integer)objectTypesToWatch.get(i);
                if (listenerType.intValue() == type)
                    isWatching = true;
            }
            return isWatching;
        }

        /**
         * Removes one stored occurrence, so a type listened to twice stays watched after one
         * unlisten.
         */
        private void unlisten(String eventName, int i)
        {
            Integer type = null;
            Integer listenerType;
            for (int j = 0; j < objectTypesToWatch.size(); j++){
                listenerType = (Integer)objectTypesToWatch.get(j);
                if (listenerType.intValue() == i){
                    type = listenerType;
                }
            }
            if (type != null){
                objectTypesToWatch.remove(type);
                EventDispatcher.this.db.println("Removed EventDispatcher listener: " + eventName);
            }
        }
    }

    /**
     * The class name of an observer, for the stats; an anonymous observer is named after the
     * class it is written in, since its own name ("Outer$1") tells nothing.
     */
    private static String getRealObserverClassName(Object target)
    {
        Class c = target.getClass();
        // Walks outward through nested anonymous classes, e.g. Outer$1$1 gives Outer$1 and then
        // Outer.
        while (c.isAnonymousClass())
            c = c.getEnclosingClass();
        return c.getName();
    }

    /**
     * Delivers a notification to one observer and, while StatsMgr has updates started, records the
     * delivery as an operation.
     */
    public class StatsObservable extends CmsObservable
    {
        protected void sendUpdate(Object target, Object arg, int vargCount)
        {
            Object action = null;
            String msg = null;
            Exception err = null;
            // The operation is keyed by node name, object type name, update type and index; the
            // label is the observer's class name plus " #n" when vargCount is above 1.
            if (StatsMgr.instance().isUpdateStarted()) {
                IObjectMessageInfo news = (IObjectMessageInfo)arg;
                action = StatsMgr.instance().beginOperation(nodeModel.getName(), db.objectTypeNames[news.getObjectType()], news.getUpdateType(), news.getIndex());
                msg = getRealObserverClassName(target);
                if (vargCount > 1)
                    msg += " #" + vargCount;
            }

            // IObserver is checked first, so a target implementing both interfaces receives
            // IObserver.update; any other target raises an exception that is passed to
            // handleException and recorded as the error.
            try { // transmit by calling the "update" function on all the Observers
                if (target instanceof IObserver)
                    ((IObserver)target).update(this, arg);
                else if (target instanceof Observer)
                    ((Observer)target).update(this, arg);
                else
                    throw new Exception("target: " + target.getClass().getName() + " must be an observer type");
            } catch (Exception ex) {
                err = ex;
                handleException(ex, target, arg);
            } finally {
                // Runs in finally so every begun operation is ended, with the error if one
                // occurred; action stays null when stats are off.
                if (action != null) {
                    StatsMgr.instance().endOperation(action, msg, err);
                }
            }
        }
    }

    /**
     * Map key combining an int object type and an index.
     */
    private class OID
    {
        private int objectType;
        private int index;
        private String myString;

        /**
         * The display string is built once here; the type indexes the ObjectType name array, and
         * the index is shown in hex, e.g. 255 as ff.
         */
        public OID(int type, int index)
        {
            objectType = type;
            this.index = index;
            myString = new StringBuffer().append("OID[")
                .append(EnumStrings.getStrings(ObjectType.class)[objectType])
                .append(", ")
                .append(Integer.toHexString(index))
                .append("]")
                .toString();
        }

        public OID(ObjectType type, int index)
        {
            this(type.value(), index);
        }

        public int getObjectType()
        {
            return objectType;
        }

        public int getIndex()
        {
            return index;
        }

        public String toString()
        {
            return myString;
        }

        /**
         * Uses only the index; equal keys share an index, so keys of different types with the same
         * index land in the same bucket.
         */
        public int hashCode()
        {
            return index;
        }

        public boolean equals(Object obj)
        {
            boolean retval = false;
            if (obj instanceof OID) {
                OID ooid = (OID)obj;
                retval = (ooid.getIndex() == this.index) &&
                         (ooid.getObjectType() == this.objectType);
            }
            return retval;
        }
    }
}
