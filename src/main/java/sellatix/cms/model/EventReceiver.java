/*
 * Receives alarm and object-change callbacks from a node as a CORBA servant and turns them into
 * entries on the alarm and object-message queues. It also registers itself with the node's event
 * service through the four NonCachedValue wrappers. The constructor activates the servant in its
 * own POA and keeps its stringified reference. registerCMS sends a client id whose locator is that
 * reference, rewritten for proxies or a static bind address, and stores the sequence number the
 * node returns. Each handled change then advances lastUpdateSeqProcessed. When isCMSRegistered
 * finds the registration gone, reregisterCMS asks for the missed changes after that number and
 * replays them. dispose unregisters, deactivates and drops the queues, after which incoming
 * callbacks return early.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Alarm.sAlarmMessage;
import sellatix.cms.idl.Callback.EventHandlerPOA;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.clientId;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.Event.sObjectChange;
import sellatix.cms.idl.Event.sObjectChangesListHolder;
import sellatix.cms.model.event.ElementAlarmStore;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.cms.model.event.EventInfo;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.cms.model.event.ObjectMessageInfoFactory;
import sellatix.util.EnumStrings;
import sellatix.util.InetUtil;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.ior.IiopProfile;
import sellatix.util.ior.Ior;
import sellatix.util.ior.IorFactory;
import sellatix.util.ior.SslTransport;
import sellatix.util.ior.TaggedComponent;
import sellatix.util.orb.CtcIncarnationException;
import sellatix.util.orb.OngORB;
import sellatix.util.proxy.CtcProxy;
import sellatix.util.proxy.CtcProxyFactory;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.omg.CORBA.BooleanHolder;
import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UserException;
import org.omg.PortableServer.IdAssignmentPolicyValue;
import org.omg.PortableServer.IdUniquenessPolicyValue;
import org.omg.PortableServer.LifespanPolicyValue;
import org.omg.PortableServer.POAManagerPackage.AdapterInactive;
import org.omg.PortableServer.RequestProcessingPolicyValue;
import org.omg.PortableServer.ServantRetentionPolicyValue;

public class EventReceiver extends EventHandlerPOA {
  /**
   * Child POA looked up under RootPOA and created on first use by getEventReceiverPOA.
   */
  private static final String EVENT_RECEIVER_POA_NAME = "EventReceiverPOA";

  // instance variables
  private SDebug db;
  private EventUtilities eventUtilities;
  private EventQueue alarmEventQueue;
  private EventQueue objectMessageQueue;
  private NodeModelDelegate nmd;
  private Register register;
  private Reregister reregister;
  private IsRegistered isRegistered;
  private UnRegister unRegister;
  /**
   * objChangeSeq of the last change handled. It is seeded by registerCMS from the node's reply,
   * advanced by each update, and sent in reregisterCMS so the node can return only the changes
   * after it.
   */
  private long lastUpdateSeqProcessed;
  /**
   * Stringified reference of this servant, set by connectToORB. getIor rewrites it for each
   * registration, and it is cleared on disconnect.
   */
  private String _ior;

  /**
   * clientIds sent to the node, newest at index 0. isCMSRegistered checks only that entry, and
   * unRegisterCMS drops an entry only once the node reports it gone.
   */
  private ArrayList _registrations;
  private HashMap _proxies;

  /**
   * Wraps RegisterClient; the request must be a clientId, and the node's sequence number comes
   * back boxed as a Long.
   */
  class Register extends NonCachedValue {
    public Register(NodeModelDelegate nmd, String name) {
      super(nmd, name);
    }

    protected Object getValue(Object request) throws UserException {
      return new Long(EventReceiver.this.nmd.getIorRepository().getEventRef().RegisterClient((clientId) request));
    }

    public Object outer() {
      return EventReceiver.this;
    }
  }

  /**
   * Wraps registerCachingClient. The request is Object[]{clientId, Integer last sequence}, and the
   * two CORBA out holders are returned as Object[]{Boolean, sObjectChange[]}.
   */
  class Reregister extends NonCachedValue {
    public Reregister(NodeModelDelegate nmd, String name) {
      super(nmd, name);
    }

    protected Object getValue(Object request) throws UserException {
      Object args[] = ((Object[]) request);
      Object out[] = new Object[2];
      BooleanHolder b = new BooleanHolder();
      sObjectChangesListHolder ochList = new sObjectChangesListHolder();
      EventReceiver.this.nmd.getIorRepository().getEventRef().registerCachingClient((clientId) args[0], (Integer) args[1], b, ochList);
      out[0] = new Boolean(b.value);
      out[1] = ochList.value;
      return out;
    }

    public Object outer() {
      return EventReceiver.this;
    }
  }

  /**
   * Wraps IsClientRegistered for a clientId request and boxes the answer as a Boolean.
   */
  class IsRegistered extends NonCachedValue {
    public IsRegistered(NodeModelDelegate nmd, String name) {
      super(nmd, name);
    }

    protected Object getValue(Object request) throws UserException {
      return new Boolean(EventReceiver.this.nmd.getIorRepository().getEventRef().IsClientRegistered((clientId) request));
    }

    public Object outer() {
      return EventReceiver.this;
    }
  }

  /**
   * Wraps UnRegisterClient; only setValue is overridden, so this wrapper is driven with set rather
   * than get.
   */
  class UnRegister extends NonCachedValue {
    public UnRegister(NodeModelDelegate nmd, String name) {
      super(nmd, name);
    }

    protected void setValue(Object request) throws UserException {
      EventReceiver.this.nmd.getIorRepository().getEventRef().UnRegisterClient((clientId) request);
    }

    public Object outer() {
      return EventReceiver.this;
    }
  }

  // singleton specific stuff
  private static NodeSingletonFactory<EventReceiver> sfactory = new NodeSingletonFactory<EventReceiver>(EventReceiver.class);

  /**
   * One receiver per NodeModelDelegate, handed out by the NodeSingletonFactory; the constructor is
   * private.
   */
  public static EventReceiver getInstance(NodeModelDelegate nmd) {
    return sfactory.getInstance(nmd);
  }

  /**
   * Queues and wrappers are built before connectToORB activates the servant, because an active
   * servant can be called by the ORB at once. connectToORB also sets _ior, which getClientId
   * needs.
   */
  private EventReceiver(NodeModelDelegate nmd) throws CtcIncarnationException {
    this.nmd = nmd;
    this.db = new SDebug(nmd.getDebug(),"EventReceiver");
    this.lastUpdateSeqProcessed = 0;

    _registrations = new ArrayList();
    _proxies = new HashMap();

    eventUtilities = EventUtilities.getInstance(nmd);
    alarmEventQueue = AlarmEventQueue.getInstance(nmd);
    objectMessageQueue = ObjectMessageQueue.getInstance(nmd);

    register = new Register(nmd, "EventReceiver.register");
    reregister = new Reregister(nmd, "EventReceiver.reregister");
    isRegistered = new IsRegistered(nmd, "EventReceiver.isRegistered");
    unRegister = new UnRegister(nmd, "EventReceiver.unRegister");

    connectToORB();
  }

  /**
   * Converts each alarm into an EventInfo and enqueues it, then asks the queue to schedule its
   * client. The call returns at once after dispose, when the queue is null.
   */
  public void updateAlarms(int sender, sAlarmMessage a[]) {
    if (alarmEventQueue == null)
      return;

    try {
      
      if (db.on())
        db.println("(ALM) received updateAlarms from "+InetUtil.makeDottedString(sender));
      
      long timeMs = 0;
      String localDate = null;
      String neDate = null;

      EventInfo ianextinfo = null;

      long now = System.currentTimeMillis();
      // Holding the queue's monitor for the whole batch keeps one call's alarms together relative
      // to other code that locks the same queue.
      synchronized (alarmEventQueue) {
        for (int i = 0; i < a.length; i++) {
          long timeStamp = a[i].timeStamp;
          // A zero timestamp means the node gave no time. Every such alarm in the batch gets the
          // single instant captured before the loop, while a non-zero value is taken as seconds
          // and shown in both the local zone and the node's zone.
          if (timeStamp == 0) {
            // use local time
            timeMs = now;
            localDate = eventUtilities.getLocalTime(timeMs);
            neDate = eventUtilities.getNeTime();
          } else {
            // use NE time
            timeMs = eventUtilities.convertSecondsToMilliSeconds(timeStamp);
            localDate = eventUtilities.formatAbsoluteNeTimeasCtcTimeZoneString(timeMs);
            neDate = eventUtilities.formatAbsoluteNeTimeasNeTimeZoneString(timeMs);
          }
          ianextinfo = new EventInfo(nmd, timeMs, localDate, neDate, AlarmMessageFactory.getIAlarmMessage(a[i]), nmd.getAlarmDecoder());
          eventUtilities.checkForWavelength(ianextinfo);
          // The second argument is true only for the last alarm; with three alarms it is true at i
          // == 2 alone.
          alarmEventQueue.enqueue(ianextinfo, i == a.length - 1);
        }
      }
    } catch (Throwable e) {
      if (db.on()) {
        db.println("***** Throwable caught in updateAlarms *****");
        db.println("\tSender is " + sender + " Alarm List is\n\t");
        for (int i = 0; i < a.length; i++) {
          sAlarmMessage alarm = a[i];
          db.print(alarm.toString());
          if (i != a.length - 1)
            db.print(", ");
        }
        db.printStackTrace(e);
      }
    }
    // Runs even if the loop above failed, so alarms queued before the failure still get handled.
    try {
      alarmEventQueue.enqueueActionClient();
    } catch (Throwable e) {
      if (db.on()) {
        db.println("***** Throwable caught queueing actionClient in updateAlarms *****");
        db.println("\tSender is " + sender + " Alarm List is\n\t");
        for (int i = 0; i < a.length; i++) {
          sAlarmMessage alarm = a[i];
          db.print(alarm.toString());
          if (i != a.length - 1)
            db.print(", ");
        }
        db.printStackTrace(e);
      }
    }
  }

  public void update(int node, ObjectType objType, int objIndex, eUpdateType updateType) {
    // noop
  }

  // cut off "Object" if prefixed
  private String noObject(String s) {
    final String PREFIX = "Object";
    return s.startsWith(PREFIX) ? s.substring(PREFIX.length()) : s;
  }

  // cut off "Object" if prefixed and "Msg" if suffixed
  private String noMsg(String s) {
    final String PREFIX = "Object";
    final String SUFFIX = "Msg";
    return s.startsWith(PREFIX) ? (s.endsWith(SUFFIX) ?
        s.substring(PREFIX.length(),s.length() - SUFFIX.length()) :
        s.substring(PREFIX.length())) :
        (s.endsWith(SUFFIX) ?
        s.substring(0,s.length() - SUFFIX.length()) : s);
  }

  /**
   * Right-aligns val's hex form in an eight-character column by inserting spaces at the start. For
   * example, 0x1f gives six spaces then "1f". An int never has more than eight hex digits, so the
   * column is always exactly eight wide.
   */
  private void add(StringBuffer buf, int val) {
    int start = buf.length();
    buf.append(Integer.toHexString(val));
    while (buf.length() < start + 8)
      buf.insert(start, ' ');
  }

  private boolean isEntityAdded(sObjectChange och) {
    return och.objType == ObjectType.ObjectEntity &&
        och.updateType == eUpdateType.ObjectAddedMsg;
  }

  // a repeated add of the same entity is logged but not queued
  private void update(int node, sObjectChange och, sObjectChange last) {
    boolean dup = last != null &&
        isEntityAdded(last) &&
        isEntityAdded(och) && och.objIndex == last.objIndex;
    if (db.on) {
      StringBuffer buf = new StringBuffer();
      String[] objStrings = EnumStrings.getStrings(ObjectType.class);
      String[] updateStrings = EnumStrings.getStrings(eUpdateType.class);
      buf.append("(EVT)");
      buf.append(dup ? " -" : " +");
      if (och.updateType == null)
        buf.append("null");
      else
        buf.append(noMsg(updateStrings[och.updateType.value()]));
      buf.append(" index=");
      add(buf,och.objIndex);
      buf.append(" child=");
      add(buf,och.childIndex);
      buf.append(" module=");
      add(buf,och.moduleIndex);
      buf.append(" type=");
      if (och.objType == null)
        buf.append("null");
      else
        buf.append(noObject(objStrings[och.objType.value()]));
      buf.append(" childType=");
      if (och.childObjType == null)
        buf.append("null");
      else
        buf.append(noObject(objStrings[och.childObjType.value()]));
      buf.append(" typeSeqNum=");
      buf.append(och.typeSeqNum);
      buf.append(" from=");
      buf.append(Integer.toHexString(node));
      db.println(buf.toString());
    }
    // The queue entry needs all three enum values, so a change lacking any of them is only logged.
    if (och.childObjType != null &&
        och.objType != null &&
        och.updateType != null &&
        !dup) {
      ObjectMessageInfo omi = ObjectMessageInfoFactory.getObjectMessageInfo(nmd, och);
      synchronized (objectMessageQueue) {
        objectMessageQueue.enqueue(omi);
      }
    }
    // Advanced even for skipped or duplicate changes, so a later reregister does not ask for them
    // again.
    lastUpdateSeqProcessed = och.objChangeSeq;
  }

  /**
   * Looks up the enum constant's name by its int value and trims a leading "Object" and a trailing
   * "Msg", the same way noMsg does.
   */
  private static String getDescription(Class c, int i) {
    String s = EnumStrings.getStrings(c)[i];
    final String PREFIX = "Object";
    if (s.startsWith(PREFIX))
      s = s.substring(PREFIX.length());
    final String SUFFIX = "Msg";
    if (s.endsWith(SUFFIX))
      s = s.substring(0,s.length() - SUFFIX.length());
    return s;
  }

  private static String getDescription(eUpdateType i) {
    return i == null ? "null" : getDescription(eUpdateType.class, i.value());
  }

  private static String getDescription(ObjectType i) {
    return i == null ? "null" : getDescription(ObjectType.class, i.value());
  }

  /**
   * Same filtering and sequence bookkeeping as the private overload, but it takes separate fields
   * and applies no duplicate check.
   */
  public void update(int node, ObjectType objType, int objIndex, ObjectType childObjType,
      int childIndex, int moduleIndex, eUpdateType updateType, 
      long objChangeSeq, long typeSeqNum) {
    try {
      if (db.on)
        db.println(getDescription(updateType) + " " +
            getDescription(objType) + " 0x" +
            Integer.toHexString(objIndex) + " child " +
            getDescription(childObjType) + " 0x" +
            Integer.toHexString(childIndex) + " module 0x" +
            Integer.toHexString(moduleIndex) + " typeSeqNum=" +
            typeSeqNum + " from=" + InetUtil.makeDottedString(node));
      if (childObjType != null &&
          objType != null &&
          updateType != null) {
        ObjectMessageInfo omi = ObjectMessageInfoFactory.getObjectMessageInfo(nmd, objType, objIndex, 
            childObjType, childIndex, moduleIndex, updateType,
            objChangeSeq, typeSeqNum);
        synchronized (objectMessageQueue) {
          objectMessageQueue.enqueue(omi);
        }
      }
      lastUpdateSeqProcessed = objChangeSeq;
    } catch (Throwable e) {
      db.println("Throwable caught in update()\nParms: sender = " + node +
          "; type = " + objType.toString() + "; index = " + objIndex +
          "; childType = " + childObjType.toString() + "; childIndex = " + childIndex +
          "; updateType = " + updateType.toString());
      db.printStackTrace(e);
    }
  }

  /**
   * Handles a batch of changes in order under the object-queue lock. It returns early after
   * dispose or for a null list.
   */
  public void updateObjects(int sender, sObjectChange changeList[]) {
    if (objectMessageQueue == null)
      return;

    if (changeList == null) {
      if (db.on())
        db.println("changeList is NULL in UpdateObjects.");
      return;
    }
    try {
      if (db.on()) {
        db.println("updateObjects: " + changeList.length +
            " update(s) from " + InetUtil.makeDottedString(sender));
        if (changeList.length > 0)
          db.println("updateObjects: seq #'s: " + changeList[0].objChangeSeq +
              " - " + changeList[changeList.length - 1].objChangeSeq);
      }
    } catch (Throwable e) {
      db.println("updateObjects: Throwable in debug info print");
      db.printStackTrace(e);
    }
    // i is declared outside the loop so the catch below can report which entry failed.
    int i = 0;
    sObjectChange last = null;
    synchronized (objectMessageQueue) {
      // Each change gets its own try so one bad entry does not stop the rest of the batch; last
      // moves on entity adds and is cleared by any other change to that entity or to the child
      // it added.
      for (; i < changeList.length; i++) {
        // Example: add entity 5 sets last. A second add of entity 5 is logged but not queued, and
        // it becomes last. Any other change to entity 5, or to the entity whose objIndex equals
        // last.childIndex, then clears last.
        try {
          update(sender,changeList[i],last);
          if (isEntityAdded(changeList[i]))
            last = changeList[i];
          else if (last != null && changeList[i].objType == ObjectType.ObjectEntity &&
              (changeList[i].objIndex == last.objIndex ||
               changeList[i].objIndex == last.childIndex))
            last = null;
        } catch (Throwable e) {
          db.println("Throwable caught in updateObjects(): " +
              changeList.length + " update(s) from " +
              InetUtil.makeDottedString(sender) + ", seq #'s: " +
              changeList[0].objChangeSeq + " - " +
              changeList[changeList.length - 1].objChangeSeq);
          db.println("Thrown when i = " + i + ", lastUpdateSeqProcessed = " + lastUpdateSeqProcessed);
          db.printStackTrace(e);
        }
      }
      // The queue's client is scheduled once per batch, after every change has been offered, and
      // still inside the lock.
      try {
        objectMessageQueue.enqueueActionClient();
      } catch (Throwable e) {
        db.println("Throwable caught in updateObjects(): " +
            changeList.length + " update(s) from " +
            InetUtil.makeDottedString(sender));
        db.println("Thrown when enqueueing actionClient");
        db.printStackTrace(e);
      }
    }
  }

  // builds the client id to register with the node, dropping earlier registrations
  private clientId getClientId(String nodeName) {
    unRegisterCMS(nodeName);
    String node = nmd.getCorbaHost();
    clientId k = new clientId();
    k.name = nodeName;
    k.locator = getIor(_ior, node);
    _registrations.add(0, k);
    if (db.on) {
      try {
        db.println("node           = " + node);
        db.println("IorRepository  = " + nmd.getIorRepository().getNodeRootRef());
        db.println("EventRef       = " + nmd.getIorRepository().getEventRef());
        db.println("myself.name    = " + k.name);
        db.println("myself.locator = " + k.locator);
      } catch (IOException e) {
        db.println("failed to get the node root ref: " + e);
      }
    }
    return k;
  }

  // call to interface method
  private boolean reregisterCMS(String transactionId) throws UserException, NO_IMPLEMENT {
    Object[] args = new Object[2];
    boolean valid = false;
    Object[] ret = new Object[2];
    sObjectChange[] changeList = null;

    if (db.on()) {
      db.println("calling reregisterCMS for node " + nmd.getHostName());
      db.println("lastUpdateSeqProcessed = " + lastUpdateSeqProcessed);
    }
    try {
      args[0] = getClientId(transactionId);
      // The interface takes an int, so the long counter is narrowed here.
      args[1] = new Integer((int) lastUpdateSeqProcessed);
      ret = (Object[]) reregister.get(args);
    } catch (org.omg.CORBA.NO_IMPLEMENT e) {
      if (db.on())
          db.printStackTrace(e);
      throw e;
    } catch (org.omg.CORBA.UserException e) {
      db.println("Caught a CORBA.UserException in EventReceiver.registerCMS. This should not happen.");
      db.printStackTrace(e);
      throw e;
    }

    if (ret != null) {
      // Only a non-null Boolean flag paired with an sObjectChange array is accepted; any other
      // reply leaves valid false.
      if (ret[0] != null && ret[0] instanceof Boolean && ret[1] instanceof sObjectChange[]) {
        valid = ((Boolean) ret[0]).booleanValue();
        if (db.on())
            db.println("reregisterCMS: valid=" + valid);
        changeList = (sObjectChange[]) ret[1];
        if (changeList == null) {
            if (db.on())
                db.println("Received list is null.");
            valid = false;
            return false;
        } else if (changeList.length == 0) {
            if (db.on())
                db.println("Received list zero length");
            return valid;
        // The returned list must continue right after the last processed update.
        } else if (changeList[0].objChangeSeq != lastUpdateSeqProcessed + 1) {
            valid = false;
            if (db.on())
                db.println("UpdateSeq mismatch, last seen = " + lastUpdateSeqProcessed +
                        ", first in list = " + changeList[0].objChangeSeq + 
                        ", valid is now false");
        }
        else
        {
            if (db.on()) {
                db.println("Received list contains " + changeList.length + " items");
                db.println("Received list seq number = {" + changeList[0].objChangeSeq + ","
                        + changeList[changeList.length - 1].objChangeSeq + "}");
            }
        }
      } else {
            if (db.on())
                db.println("Return value is null or does not contain expected values");
      }
    } else {
        if (db.on())
            db.println("Return value is null -- expected an array");
    }

    // On false nothing is replayed; isCMSRegistered then unregisters.
    if (valid && changeList != null && changeList.length > 0) {
      ElementAlarmStore eas = (ElementAlarmStore) nmd.getElementAlarmStore();
      // replay the missed changes as if sent from 127.0.0.1
      updateObjects(0x7f000001, changeList);
      // Flush, fetch pending alarms, then notify: the event store is told about the
      // re-registration only after the alarm store has been refreshed.
      eas.flushAlarmStore();
      eas.getPendingAlarms();
      ElementEventStore ees = (ElementEventStore) nmd.getElementEventStore();
      if (db.on())
        db.println("Event Receiver:  sending alarm store flush notification " + ees);
      ees.sendReregisterNotification();
    }
    return valid;
  }

  /**
   * A UserException is logged and swallowed, which leaves lastUpdateSeqProcessed at its previous
   * value.
   */
  public void registerCMS(String nodeName) throws java.io.UnsupportedEncodingException, java.net.UnknownHostException {
    Long result;
    try {
      result = (Long) register.get(getClientId(nodeName));
      lastUpdateSeqProcessed = result.longValue();
      if (db.on)
        db.println("  sequence Num from NE = " + result);
    } catch (org.omg.CORBA.UserException e) {
      db.println("Caught a CORBA.UserException in EventReceiver.registerCMS. This should not happen.");
      db.printStackTrace(e);
    }
  }

  /**
   * Without any registration, the answer is false without asking the node. Otherwise the newest id
   * is checked. If the node no longer knows it, a reregister is tried, and if that fails every
   * registration is dropped.
   */
  public boolean isCMSRegistered(String nodeName) {
    if (_registrations.size() == 0)
      return false;
    clientId key = (clientId) _registrations.get(0);
    boolean registered = false;
    try {
      registered = ((Boolean) isRegistered.get(key)).booleanValue();
      if (!registered) {
        if (db.on()) {
          db.println("isCMSRegistered: the call to isRegistered(myself) return false.");
          db.println("Calling reregisterCMS(name)");
        }
        try {
          // reregisterCMS builds and registers a new client id, so a success here replaces the id
          // at index 0.
          if (!(registered = reregisterCMS(nodeName))) {
            if (db.on())
                db.println("isCMSregistered: re-register failed");
            unRegisterCMS(nodeName);
          }
        } catch (UserException e) {
          registered = false;
          if (db.on()) {
            db.println("isCMSRegistered: " + e.toString());
            db.printStackTrace(e);
          }
        } catch (org.omg.CORBA.NO_IMPLEMENT e) {
          // A node that does not implement caching registration is treated as not registered.
          registered = false;
        }
      }
    } catch (org.omg.CORBA.UserException e) {
      if (db.on()) {
        db.println("Caught a CORBA.UserException in EventReceiver.isCmsRegistered. This should not happen.");
        db.printStackTrace(e);
      }
      registered = false;
    }
    if (!registered)
      db.println("isCMSRegistered returning false");
    return registered;
  }

  /**
   * Turns off secure mode and closes the socket of each proxy that is actively proxying, and
   * removes every entry from the map, active or not.
   */
  private void deleteProxies() {
    Iterator iter = _proxies.values().iterator();
    while (iter.hasNext()) {
      CtcProxy cp = (CtcProxy) iter.next();
      if (cp.isProxying()) {
        cp.setSecure(false);
        try {
          cp.getSocket().close();
        } catch (IOException e) {
          db.println("deleteProxies: " + e);
        }
      }
      iter.remove();
    }
  }

  /**
   * Unregisters each stored id, then asks the node. An id the node still reports as registered, or
   * whose call threw, stays in the list for a later attempt. The nodeName argument is not used.
   */
  public void unRegisterCMS(String nodeName) {
    for (Iterator it = _registrations.iterator(); it.hasNext();) {
      try {
        clientId key = (clientId) it.next();
        unRegister.set(key);
        boolean registered = ((Boolean) isRegistered.get(key)).booleanValue();
        if (registered)
          db.println("Failed to unregister: " + key.name + "/" + key.locator);
        else
          it.remove();
      } catch (org.omg.CORBA.UserException e) {
        db.println("Caught a CORBA.UserException in EventReceiver.unRegisterCMS. This should not happen.");
        db.printStackTrace(e);
      }
    }
    deleteProxies();
  }

  /**
   * Disconnecting comes first so the node is unregistered and the servant deactivated. The queues
   * are then set to null, which makes updateAlarms and updateObjects return at once.
   */
  public void dispose() {
    if (db.on())
      db.println("dispose(): start");
    
    disconnectFromORB();
    eventUtilities = null;
    alarmEventQueue.clear();
    alarmEventQueue = null;
    objectMessageQueue = null;
    lastUpdateSeqProcessed = 0;
    _set_delegate(null);
    nmd = null;
    db.dispose();
  }

  /**
   * Makes _this() in connectToORB activate and describe the servant in the EventReceiverPOA rather
   * than the root POA.
   */
  public org.omg.PortableServer.POA _default_POA() {
    return getEventReceiverPOA();
  }
  
  /**
   * Read once when the class loads; if the preference is absent, secure callbacks are enabled.
   */
  private static boolean supportsSecureCallbacks = 
      Preferences.instance().getBoolean("ctc.orb.callback.secure", "enable", true);
  /**
   * Ignores host and returns the class-wide preference.
   */
  private boolean doesSupportSecureCallbacks (String host)
  {
      /*
       * Possibly check if the Node supports this.
       */
      return supportsSecureCallbacks;
  }
  /*
   * Modify host where appropriate
   */
  private boolean checkComponents (IiopProfile p, String host, String staticHost, HashMap proxies)
          throws IOException 
  {
      // Returns true when the profile's host, an SSL port or the component list was changed, so
      // the caller knows to stringify the IOR again.
      boolean ret = false;
      boolean			secureCallbacks = doesSupportSecureCallbacks(host);
      int[]				removeComp = null;
      int					removed = 0;
      TaggedComponent[]	tc;

      int len = p.getNumComponents();
      for (int i = 0; i < len; i++)
      {
          // With secure callbacks off, each SSL transport component is marked for removal.
          // Otherwise its endpoint is routed through a proxy or pointed at the static host, the
          // same way as in checkProfiles.
          if (p.getComponentAt(i).isSslTransportComponent())
          {
              SslTransport comp = (SslTransport)p.getComponentAt(i).getComponent();
               
              if (! secureCallbacks)
              {
                  if (db.on())
                      db.println("By pref setting, removing secure component..."
                          + "only GIOP call be used for callbacks");
                  // Sized for the worst case of removing every component; indices are stored in
                  // ascending order because the loop runs forward.
                  if (removeComp == null)
                      removeComp = new int[len];
                  removeComp[removed++] = i;
              }
              else
              {
                  String key = "ssliop://" + p.getHost() + ":" + comp.getSslPort();
                  CtcProxy cp = (CtcProxy)proxies.get(key);
                  if (cp == null)
                  {
                      cp = CtcProxyFactory.accept(p.getHost(), comp.getSslPort(), host, true);
                      proxies.put(key, cp);
                  }
  
                  // A static bind address takes precedence: proxy rewriting happens only when no
                  // static host is set, and the static case changes the host but keeps the SSL
                  // port.
                  if (staticHost == null && cp.isProxying())
                  {
                      if (db.on())
                          db.println("checkComponents(" + host + "): proxying " +
                                  cp.getHost() + ":" + cp.getPort() + "->" +
                                  p.getHost() + ":" + comp.getSslPort());
                      ret = true;
                      p.setHost(cp.getHost());
                      comp.setSslPort(cp.getPort());
                  }
                  else if (staticHost != null && ! p.getHost().equals(staticHost))
                  {
                      if (db.on())
                          db.println("checkComponents(" + host + "): static " +
                                  staticHost + ":" + comp.getSslPort() + "->" +
                                  p.getHost() + ":" + comp.getSslPort());
                      ret = true;
                      p.setHost(staticHost);
                  }                                  
              }
          }
      }
      // components were marked for removal -- build a copy without them rather than edit in place
      if (removeComp != null)
      {
        ret = true;
        tc = new TaggedComponent[len - removed];
        int to = 0;
        int last = 0;
        for (int i = 0; i < removed; i++)
        {
          int from = removeComp[i];
          for (int j = last; j < from; j++)
              tc[to++] = p.getComponentAt(j);
          last = from + 1;
        }
        for (int i = last; i < len; i++)
          tc[to++] = p.getComponentAt(i);
        p.setComponents(tc);
      }
      return ret;
  }
  
  /**
   * Applies the proxy or static-host rewrite to every IIOP profile's host and port, then to that
   * profile's SSL components, and returns true if anything changed.
   */
  private boolean checkProfiles (Ior ibj, String host, String staticHost, HashMap proxies)
          throws IOException 
  {
      boolean ret = false;
      
      int len = ibj.getNumProfiles();
      for (int i = 0; i < len; i++)
      {
          if (ibj.getProfileAt(i).isIiopProfile())
          {
              IiopProfile p = (IiopProfile)ibj.getProfileAt(i).getProfile();
              String key = "iiop://" + p.getHost() + ":" + p.getPort();
              CtcProxy cp = (CtcProxy)proxies.get(key);
              if (cp == null)
              {
                  cp = CtcProxyFactory.accept(p.getHost(), p.getPort(), host);
                  proxies.put(key, cp);
              }

              if (staticHost == null && cp.isProxying())
              {
                  if (db.on())
                      db.println("checkProfiles(" + host + "): proxying " +
                              cp.getHost() + ":" + cp.getPort() + "->" +
                              p.getHost() + ":" + p.getPort());
                  ret = true;
                  p.setHost(cp.getHost());
                  p.setPort(cp.getPort());
              }
              else if (staticHost != null && ! p.getHost().equals(staticHost))
              {
                  if (db.on())
                      db.println("checkComponents(" + host + "): static " +
                              staticHost + ":" + p.getPort() + "->" +
                              p.getHost() + ":" + p.getPort());
                  ret = true;
                  p.setHost(staticHost);
              }
              // Runs after this profile's host may have been rewritten, so the ssliop keys built
              // in checkComponents use the new host.
              ret |= checkComponents(p, host, staticHost, proxies);
          }
      }
      return ret;
  }

  /**
   * Returns oldIor unchanged when no profile or component changed, or when parsing or rewriting
   * throws.
   */
  private String getIor(String oldIor, String host) {
      String ret = oldIor;
      
      try
      {
          int numBytes = 0;
          Ior ibj = IorFactory.parse(oldIor);
          // The "ctc.proxy" "bindAddress" preference, when set, replaces proxying with a fixed
          // host.
          String staticHost = Preferences.instance().getProperty("ctc.proxy", "bindAddress", null);

          db.finest("Parsed IOR:");
          db.finest(ibj.toString());
          
          if (checkProfiles(ibj, host, staticHost, _proxies))
          {
              ret = IorFactory.stringify(ibj);
              db.finest("Changed IOR:");
              db.finest(ibj.toString());
          }
          else 
          {
              if (db.on())
                  db.println("getIor(" + host + "): no IOR Change");
          }
      }
      catch (Exception e)
      {
          db.println("getIor() failed: " + e);
          db.printStackTrace(e);
      }
      return ret;
  }

  /**
   * Activation has to happen before the reference is stringified; POA errors are rethrown as
   * CtcIncarnationException.
   */
  private void connectToORB() throws CtcIncarnationException {
    try {
      org.omg.PortableServer.POA eventReceiverPOA = getEventReceiverPOA();

      eventReceiverPOA.activate_object(this);
      _ior = OngORB.instance().object_to_string(this._this());
    }
    catch (org.omg.PortableServer.POAPackage.ServantAlreadyActive e) {
      throw new CtcIncarnationException(e.toString());
    }
    catch (org.omg.PortableServer.POAPackage.WrongPolicy e) {
      throw new CtcIncarnationException(e.toString());
    }

  }

  /**
   * Unregisters every stored id, ignoring the name, and clears _ior before deactivating the
   * servant in its POA.
   */
  private void disconnectFromORB() throws CtcIncarnationException {
    try {
      unRegisterCMS("");
       _ior = null;
    } catch (CmsCommFailException e) {
      // ignore
    }

    try {
      org.omg.PortableServer.POA eventReceiverPOA = getEventReceiverPOA();
      byte[] oid = eventReceiverPOA.servant_to_id(this);
      eventReceiverPOA.deactivate_object(oid);
    }
    catch (org.omg.PortableServer.POAPackage.ObjectNotActive e) {
      throw new CtcIncarnationException(e.toString());
    }
    catch (org.omg.PortableServer.POAPackage.WrongPolicy e) {
      throw new CtcIncarnationException(e.toString());
    }
    catch (org.omg.PortableServer.POAPackage.ServantNotActive e) {
      throw new CtcIncarnationException(e.toString());
    }

  }

  /**
   * find_POA is called with false, so no adapter activator is used; a missing POA is created
   * directly instead.
   */
  private org.omg.PortableServer.POA getEventReceiverPOA() {

    org.omg.PortableServer.POA eventReceiverPOA;

    try {
      eventReceiverPOA = org.omg.PortableServer.POAHelper.narrow(
          OngORB.instance().resolve_initial_references("RootPOA")).find_POA(
          EVENT_RECEIVER_POA_NAME, false);

    }
    catch (org.omg.CORBA.ORBPackage.InvalidName e) {
      throw new CtcIncarnationException(e.toString());
    }
    catch (org.omg.PortableServer.POAPackage.AdapterNonExistent e) {
      eventReceiverPOA = createEventReceiverPOA();
    }

    return eventReceiverPOA;
  }

  /**
   * System-assigned unique ids, active-object-map lookup only, retained servants and transient
   * lifespan. The transient lifespan means the reference stops working once this ORB ends. The new
   * POA shares the root POA's manager, which is activated so requests are dispatched.
   */
  private org.omg.PortableServer.POA createEventReceiverPOA() {

    org.omg.PortableServer.POA eventReceiverPOA;
    try {
      org.omg.PortableServer.POA rootPOA = org.omg.PortableServer.POAHelper
          .narrow(OngORB.instance().resolve_initial_references("RootPOA"));
      org.omg.PortableServer.POAManager mgr = rootPOA.the_POAManager();

      org.omg.CORBA.Policy[] persistentPolicies = new org.omg.CORBA.Policy[5];

      persistentPolicies[0] = rootPOA
          .create_id_assignment_policy(IdAssignmentPolicyValue.SYSTEM_ID);
      persistentPolicies[1] = rootPOA
          .create_id_uniqueness_policy(IdUniquenessPolicyValue.UNIQUE_ID);
      persistentPolicies[2] = rootPOA
          .create_request_processing_policy(RequestProcessingPolicyValue.USE_ACTIVE_OBJECT_MAP_ONLY);
      persistentPolicies[3] = rootPOA
          .create_servant_retention_policy(ServantRetentionPolicyValue.RETAIN);
      persistentPolicies[4] = rootPOA
          .create_lifespan_policy(LifespanPolicyValue.TRANSIENT);

      eventReceiverPOA = rootPOA.create_POA(EVENT_RECEIVER_POA_NAME, mgr, persistentPolicies);

      mgr.activate();
    }
    catch (org.omg.CORBA.ORBPackage.InvalidName e) {
      throw new CtcIncarnationException(e.toString());
    }
    catch (org.omg.PortableServer.POAPackage.AdapterAlreadyExists e) {
      throw new CtcIncarnationException(e.toString());
    }
    catch (org.omg.PortableServer.POAPackage.InvalidPolicy e) {
      throw new CtcIncarnationException(e.toString());
    }
    catch (AdapterInactive e) {
      throw new CtcIncarnationException(e.toString());
    }
    return eventReceiverPOA;
  }
}
