/*
 * Typed CORBA object reference for virtual links, joining their operations with
 * org.omg.CORBA.Object.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.portable.IDLEntity;

public interface VirtualLink extends VirtualLinkOperations,
	org.omg.CORBA.Object, IDLEntity
{
} // interface
