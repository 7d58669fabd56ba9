/*
 * Data struct that pairs an IP address with a port id; the helper sends the port id as an unsigned
 * long.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Common.sIpAddr;

import org.omg.CORBA.portable.IDLEntity;

public final class sPptNode implements IDLEntity {
 public sIpAddr ipAddr;
 public int portId;
 public sPptNode() {	
 }
 public sPptNode(sIpAddr ipAddr, int portId) {
	 this.ipAddr = ipAddr; 
	 this.portId = portId; 
 }
}
