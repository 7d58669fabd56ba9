/*
 * Joins StsTapOperations with CORBA object identity and the Tap interface.
 */
package sellatix.cms.idl.SonetTopology;

public interface StsTap
	extends StsTapOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Tap
{
} // interface StsTap
