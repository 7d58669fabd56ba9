/*
 * Remote reference type for the overhead factory, combining OverheadFactoryOperations with CORBA
 * object behaviour.
 */
package sellatix.cms.idl.SonetTopology;

public interface OverheadFactory
	extends OverheadFactoryOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface OverheadFactory
