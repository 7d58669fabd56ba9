/*
 * Joins StsTopologyUpgradeOperations with CORBA object identity and TopologyUpgrade.
 */
package sellatix.cms.idl.SonetTopology;

public interface StsTopologyUpgrade
	extends StsTopologyUpgradeOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, TopologyUpgrade
{
} // interface StsTopologyUpgrade
