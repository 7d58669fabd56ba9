/*
 * Holds the attributes of one network interface as a mutable struct with public fields.
 * sInterfaceHelper reads and writes these fields in a fixed wire order. Both constructors only
 * assign fields, without validating or copying them.
 */
package sellatix.cms.idl.If;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;

import org.omg.CORBA.portable.IDLEntity;

/**
 * Information for a single network interface
 */
public final class sInterface implements IDLEntity
{
	/**
	 * The interface type
	 */
	public eIfType ifType;
	public char[] name;
	/**
	 * Starts as an empty string. Every other reference field starts null when the no-argument
	 * constructor is used.
	 */
	public String descr = "";

	/**
	 * sInterfaceHelper carries this as an unsigned 64-bit value, so speeds of 2^63 or more appear
	 * negative here.
	 */
	public long ifSpeed;
	public boolean connectorPresent;
	public int portIndex;
	public eOperStatus operStatus;
	public eAdminState adminState;
	public long lastChange;
	public byte[] physAddr;
	public int ifMtu;
	/**
	 * This and the other short fields travel as unsigned 16-bit values, so values above 32767 read
	 * back negative.
	 */
	public short slotNumber;
	public short portNumber;
	public int muxIndex;
	public short ainsSoakTime;
	public sServiceState serviceState;
	public boolean facLoopbackAIS;
	public boolean termLoopbackAIS;
	public short shelfId;

	public sInterface()
	{
	}

	public sInterface(eIfType ifType, char[] name, String descr, long ifSpeed, boolean connectorPresent, int portIndex, eOperStatus operStatus, eAdminState adminState, long lastChange, byte[] physAddr, int ifMtu, short slotNumber, short portNumber, int muxIndex, short ainsSoakTime, sServiceState serviceState, boolean facLoopbackAIS, boolean termLoopbackAIS, short shelfId)
	{
		this.ifType = ifType;
		// Arrays are stored by reference, so later changes by the caller show through this object.
		this.name = name;
		this.descr = descr;
		this.ifSpeed = ifSpeed;
		this.connectorPresent = connectorPresent;
		this.portIndex = portIndex;
		this.operStatus = operStatus;
		this.adminState = adminState;
		this.lastChange = lastChange;
		this.physAddr = physAddr;
		this.ifMtu = ifMtu;
		this.slotNumber = slotNumber;
		this.portNumber = portNumber;
		this.muxIndex = muxIndex;
		this.ainsSoakTime = ainsSoakTime;
		this.serviceState = serviceState;
		this.facLoopbackAIS = facLoopbackAIS;
		this.termLoopbackAIS = termLoopbackAIS;
		this.shelfId = shelfId;
	}
}
