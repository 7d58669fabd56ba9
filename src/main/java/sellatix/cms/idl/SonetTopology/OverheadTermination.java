/*
 * Remote reference type for an overhead termination, with the operations declared in
 * OverheadTerminationOperations.
 */
package sellatix.cms.idl.SonetTopology;

public interface OverheadTermination
	extends OverheadTerminationOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface OverheadTermination
