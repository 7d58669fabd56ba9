/*
 * Remote reference type for an overhead cross-connection, with operations from
 * OverheadXConnectionOperations.
 */
package sellatix.cms.idl.SonetTopology;

public interface OverheadXConnection
	extends OverheadXConnectionOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface OverheadXConnection
