/*
 * Joins the VtTopologyUpgrade operations with CORBA identity and TopologyUpgrade.
 */
package sellatix.cms.idl.SonetTopology;

public interface VtTopologyUpgrade
	extends VtTopologyUpgradeOperations, org.omg.CORBA.Object, org.omg.CORBA.portable.IDLEntity, TopologyUpgrade
{
} // interface VtTopologyUpgrade
