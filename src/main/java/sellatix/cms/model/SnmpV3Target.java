/*
 * Plain holder grouping the SNMPv3 target parameters, address and notify filter profile
 * structures.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.sSnmpV3NotifyFilterProfile;
import sellatix.cms.idl.Node.sSnmpV3TargetAddress;
import sellatix.cms.idl.Node.sSnmpV3TargetParams;

public class SnmpV3Target
{
	public sSnmpV3TargetParams sParams;
	public sSnmpV3TargetAddress sTargetAddress;
	public sSnmpV3NotifyFilterProfile sFilterProfile;
}
