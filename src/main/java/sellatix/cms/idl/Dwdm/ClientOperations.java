/*
 * Declares the Java methods that a Client servant implements and a Client stub exposes, on top of
 * those inherited from GeneralOperations.
 */
package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;

/**
 * Operations side of the Client interface: the General operations plus the two that only a client
 * port answers.
 */
public interface ClientOperations extends GeneralOperations
{
	/**
	 * Lists line attributes for every client line interface on one slot.
	 */
	sClientLineAttributes[] getLineInterfacesOnSlot(int slot);
	/**
	 * Returns one byte for the given index. Callers must catch or declare xWrongInterfaceType and
	 * xNoSuchInterface.
	 */
	byte getCurrentPayloadLabel(int index) throws xWrongInterfaceType, xNoSuchInterface;
} // interface ClientOperations
