/*
 * Remote reference type for a roll, with operations from RollOperations; StsRoll extends it.
 */
package sellatix.cms.idl.SonetTopology;

public interface Roll
	extends RollOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface Roll
