/*
 * Combines TopologyUpgradeOperations with CORBA object identity.
 */
package sellatix.cms.idl.SonetTopology;

public interface TopologyUpgrade
	extends TopologyUpgradeOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity
{
} // interface TopologyUpgrade
