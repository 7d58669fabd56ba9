/*
 * Declares the Java signatures of the Pool operations, shared by the client interface Pool and the
 * servants PoolPOA and PoolPOATie. Attributes appear as no-argument getters, and out or inout
 * parameters are Holder objects whose value the implementation sets.
 */
package sellatix.cms.idl.SonetMedia;

import sellatix.cms.idl.OnsError.eProvDataErrorHolder;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.CORBA.ShortHolder;

/**
 *	Generated from IDL interface "Pool"
 */

public interface PoolOperations
{
	// attributes

	public int objIndex();
	public String containerName();
	public sBundleInfo bundle1();
	public sBundleInfo bundleOnePlusOne();
	public eMediumType mediumType();

	// Paths

	public sPathInfo[] connectedPaths();

	/**
	 * Sent as an unsigned short, so results above 32767 appear here as negative Java shorts.
	 */
	public short biggestPathAvailable();

	/********************* STS PATHS: ****************/

	public sPathInfo[] getAvailablePaths(short capacity);
	public sPathInfo[] getAvailableVcatPaths(short num, short capacity);

	/********************* VT PATHS: *****************/

	/* with specified path width constraint */
	public sPathInfo[] getAvailablePathsForLO(short num, eVtPathWidth width);
	public sPathInfo[] getAvailableVcatPathsForLO(short num, short vcat, eVtPathWidth width);

	public sPathInfo includedPath();
	public int getPortIndex();

	/**
	 * operateInfo is inout and is filled from the request before the call. err is out only, and
	 * both values are returned after the call.
	 */
	public boolean addConnectedPath(short pathIndex, ShortHolder operateInfo, eProvDataErrorHolder err);
	public boolean addConnectedVtAditPath(ShortHolder operateInfo);
	public void removeConnectedPath(short packedPathIndex, short bundleIndex);
	public void getVtStsIndexes(short vtIndex, ShortHolder stsIndex, ShortHolder vtInStsIndex);
	/**
	 * An xProvisionError thrown here reaches the client as a user exception through PoolPOA.
	 */
	public sPathStateInfo[] getAllStsInfoList(short atlHint, eVtPathWidth width) throws xProvisionError;
	public sPathStateInfo[] getAllVtInfoList(eVtPathWidth width) throws xProvisionError;
	public sPathStateInfo[] getAutoSelectStsPaths(short atlHint, short degType, sPathStateInfo[] usedPaths) throws xProvisionError;
	public sPathStateInfo[] getAutoSelectVtPaths(eVtPathWidth width, short degType, sPathStateInfo[] usedPaths) throws xProvisionError;

} // interface PoolOperations
