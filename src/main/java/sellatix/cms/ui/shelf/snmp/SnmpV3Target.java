/*
 * Groups the node's target parameters, target address and notification filter profile structures
 * for one SNMPv3 trap target.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpV3NotifyFilterProfile;
import sellatix.cms.idl.Node.sSnmpV3TargetAddress;
import sellatix.cms.idl.Node.sSnmpV3TargetParams;

public class SnmpV3Target {
	sSnmpV3TargetParams sParams;
	sSnmpV3TargetAddress sTargetAddress;
	sSnmpV3NotifyFilterProfile sFilterProfile;
}
