/*
 * Remote reference type for an STS roll that also extends Roll.
 */
package sellatix.cms.idl.SonetTopology;

public interface StsRoll
	extends StsRollOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, Roll
{
} // interface StsRoll
