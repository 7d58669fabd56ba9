/*
 * Wraps an alarm message from a node together with its time and two ready-made date strings, and
 * exposes the message's object and alarm fields through flat getters. The event's place on the
 * node (shelf, slot, and port or pluggable numbers) is looked up lazily in the node's entity table
 * on first request and then cached. Condition code and description come from the supplied decoder,
 * and isSameAlarm sets the identity that stores use to replace or clear entries. The correlated,
 * new-alarm and wavelength fields are mutable notes set after construction.
 */
package sellatix.cms.model.event;

import sellatix.cms.idl.Alarm.CLEARED;
import sellatix.cms.idl.Alarm.RAISED;
import sellatix.cms.idl.Alarm.TRANSIENT;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.IAlarmMessage;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PluggableModel;
import sellatix.cms.model.PortModel;

/**
 * One alarm or event of a node, as the stores and the alarm and history panes hold it: the alarm
 * message the node sent, the time it happened and where on the node it is.
 */
public class EventInfo
{
private final NodeModelDelegate node;
private final long timeStamp;
private final String localDate;
private final String neDate;
private final IAlarmMessage message;
private final AlarmDecoder decoder;
/**
 * Set by the correlation step and null until then.
 */
private EventInfo correlated;
private boolean newAlm;
/**
 * -1 marks the wavelength as not yet known, which is exactly what needsWavelength tests.
 */
private int wavelength=-1;

// where the entity of the event is, found in the entity table on first use
private boolean located=false;
/**
 * Stays 0 when the index is not in the entity table, which makes the event a condition of the
 * whole node.
 */
private int shelfId;
private int slot;
private int[] hierarchyNum;

	/**
	 * @param timeStamp the time of the event in milliseconds
	 * @param localDate the time shown in the time zone of the client
	 * @param neDate the time shown in the time zone of the node
	 */
	public EventInfo(NodeModelDelegate node, long timeStamp, String localDate, String neDate,
		IAlarmMessage message, AlarmDecoder decoder)
	{
	this.node=node;
	this.timeStamp=timeStamp;
	this.localDate=localDate;
	this.neDate=neDate;
	this.message=message;
	this.decoder=decoder;
	}

	public IAlarmMessage getAlarmMessage() { return message; }
	public long getTimeStamp() { return timeStamp; }
	public String getLocalDate() { return localDate; }
	public String getNeDate() { return neDate; }
	public int getNodeId() { return node.getNodeId(); }
	public boolean isOnMultishelf() { return node.isMultishelf(); }

	public int getIndex() { return message.getObject().getIndex(); }
	public int getEntityType() { return message.getObject().getEntityType(); }
	public int getEqType() { return message.getObject().getEqType(); }
	public int getPort() { return message.getObject().getPortNumber(); }
	public int getPortType() { return message.getObject().getPortType(); }
	public int getSequenceNumber() { return message.getSeqNum(); }

	public int getCondition() { return message.getAlarm().getCondition(); }
	public int getSeverity() { return message.getAlarm().getSeverity(); }
	public int getSubTypeInt() { return message.getAlarm().getSubtype(); }
	public int getData1() { return message.getAlarm().getDat(); }
	public int getData2() { return message.getAlarm().getDat2(); }

	/**
	 * @return 'R' for a raised alarm, 'C' for a cleared one and 'T' for a transient event
	 */
	public char getState()
	{
	// Maps the Alarm RAISED, CLEARED and TRANSIENT constants to R, C and T; any other character is
	// returned unchanged.
	char s=message.getAlarm().getState();
	if (s==RAISED.value) return 'R';
	if (s==CLEARED.value) return 'C';
	if (s==TRANSIENT.value) return 'T';
	return s;
	}

	public String getCondCode()
	{
	// Handed to the decoder together with the node, so the text depends on that decoder.
	return decoder.getCondCode(node, this);
	}

	public String getCondDesc()
	{
	return decoder.getCondDesc(node, this);
	}

	/**
	 * @return the shelf of the entity of the event, 0 for the node itself
	 */
	public int getShelfId()
	{
	locate();
	return shelfId;
	}

	/**
	 * @return the slot of the entity of the event, 0 when it is on no card
	 */
	public int getSlot()
	{
	locate();
	return slot;
	}

	/**
	 * @return the port numbers of a port, or the hierarchy numbers of a pluggable; empty for
	 *         other entities
	 */
	public int[] getEntityHierarchyNum()
	{
	locate();
	return hierarchyNum;
	}

	/**
	 * True for the conditions of the node as a whole, which the multishelf view shows.
	 */
	public boolean isMultishelfViewCondition()
	{
	// True whenever the lookup failed or the entity sits on shelf 0.
	return getShelfId()==0;
	}

	private synchronized void locate()
	{
	// located is set before the lookup, so the lookup runs at most once per event whatever its
	// outcome, and later calls only read the cached fields.
	if (located) return;
	located=true;
	// Empty default for entities that are neither ports nor pluggables, and for unknown indices.
	hierarchyNum=new int[0];
	try {
		IEntityModel em=node.getEntityTableModel().getEntityModelByIndex(getIndex());
		shelfId=em.getShelfId();
		slot=em.getSlot();
		// Only ports and pluggables carry hierarchy numbers; other entity models keep the empty
		// array.
		if (em instanceof PortModel)
			hierarchyNum=((PortModel)em).getPortNum();
		else if (em instanceof PluggableModel)
			hierarchyNum=((PluggableModel)em).getHierarchyNums();
	} catch (AbstractCmsNoSuchEntityException e) {
		// not an entity of the node: a condition of the node itself (shelf 0, slot 0)
	}
	}

	/**
	 * The entry that the stores hold for this event once it was stored and correlated.
	 */
	public EventInfo getCorrelated() { return correlated; }
	public void setCorrelated(EventInfo e) { correlated=e; }

	public boolean isNewAlm() { return newAlm; }
	public void setNewAlm(boolean b) { newAlm=b; }

	/**
	 * @return the wavelength of the optical channel of the event, -1 while unknown
	 */
	public int getWavelength() { return wavelength; }
	public void setWavelength(int wl) { wavelength=wl; }

	public boolean needsWavelength() { return wavelength==-1; }

	/**
	 * Whether the two are the same alarm of the same entity, which a later event raises again or
	 * clears.
	 */
	public boolean isSameAlarm(EventInfo e)
	{
	// The node is compared by identity, and severity and state are not compared, so a clear
	// matches the raise it clears and a change of severity still counts as the same alarm.
	return e.node==node && e.getIndex()==getIndex() && e.getCondition()==getCondition()
		&& e.getSubTypeInt()==getSubTypeInt();
	}

	public String toString()
	{
	// The index prints in hex, for example 255 as 0xff.
	return "EventInfo["+node.getNodeId()+" 0x"+Integer.toHexString(getIndex())+" cond="+getCondition()
		+" sev="+getSeverity()+" state="+getState()+" seq="+getSequenceNumber()+" "+localDate+"]";
	}
}
