/*
 * Mutable holder for one SNMPv3 trap destination: user name, security level, target address and
 * UDP port, proxy tags, filter profile and the proxyTrapsOnly flag. It can be filled in field by
 * field, built from all values at once, or copied from another instance.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.SnmpV3SecurityLevel;

public class SnmpV3TrapDestination
{
	public String userName;
	public SnmpV3SecurityLevel securityLevel;
	public sIpAddr targetAddress;
	public short udpPort;
	public String proxyTags;
	public String filterProfile;
	public Boolean proxyTrapsOnly;

	/**
	 * Leaves every field null and udpPort at 0 for the caller to fill in.
	 */
	public SnmpV3TrapDestination()
	{
	}
	
	public SnmpV3TrapDestination(String userName, SnmpV3SecurityLevel securityLevel, sIpAddr targetAddress, 
	  short udpPort, String proxyTags, String filterProfile, boolean proxyTrapsOnly)
	{
		this.userName = userName;
		this.securityLevel = securityLevel;
		this.targetAddress = targetAddress;
		this.udpPort = udpPort;
		this.proxyTags = proxyTags;
		this.filterProfile = filterProfile;
		// The primitive boolean is autoboxed into the Boolean field.
		this.proxyTrapsOnly = proxyTrapsOnly;
	}
	
	/**
	 * Copies references only, so the address and security level objects are shared with the
	 * source.
	 */
	public SnmpV3TrapDestination(SnmpV3TrapDestination v3TrapDest)
	{
		userName = v3TrapDest.userName;
		securityLevel = v3TrapDest.securityLevel;
		targetAddress = v3TrapDest.targetAddress;
		udpPort = v3TrapDest.udpPort;
		proxyTags = v3TrapDest.proxyTags;
		filterProfile = v3TrapDest.filterProfile;
		proxyTrapsOnly =  v3TrapDest.proxyTrapsOnly;
	}
  }
