/*
 * Combines TapOperations with CORBA object identity and IDLEntity.
 */
package sellatix.cms.idl.SonetTopology;

public interface Tap
	extends TapOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface Tap
