/*
 * Lets an object that implements only PoolOperations serve Pool requests. PoolPOA's _invoke
 * decodes a request and calls the matching method here, which forwards it unchanged to the held
 * delegate. The delegate can be swapped at run time, and a POA given at construction overrides the
 * default POA.
 */
package sellatix.cms.idl.SonetMedia;

import sellatix.cms.idl.OnsError.eProvDataErrorHolder;
import sellatix.cms.idl.OnsError.xProvisionError;

/**
 *	Generated from IDL interface "Pool"
 */

public class PoolPOATie
	extends PoolPOA
{
	/**
	 * Every forwarded call dereferences this directly with no check, so it must be non-null before
	 * the first request arrives.
	 */
	private PoolOperations _delegate;
	/**
	 * Null after the one-argument constructor, in which case _default_POA falls back to the
	 * superclass.
	 */
	private org.omg.PortableServer.POA _poa;
	public PoolPOATie(PoolOperations delegate)
	{
		_delegate = delegate;
	}
	public PoolPOATie(PoolOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	public Pool _this()
	{
		return PoolHelper.narrow(_this_object());
	}
	public Pool _this(org.omg.CORBA.ORB orb)
	{
		return PoolHelper.narrow(_this_object(orb));
	}
	public PoolOperations _delegate()
	{
		return _delegate;
	}
	/**
	 * Affects only calls that start afterwards. A call already running keeps the object it read,
	 * because no lock is held.
	 */
	public void _delegate(PoolOperations delegate)
	{
		_delegate = delegate;
	}
	public org.omg.PortableServer.POA _default_POA()
	{
		// A supplied POA takes precedence, and otherwise Servant's default, the ORB's root POA, is
		// used.
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}
	public sPathInfo includedPath()
	{
		return _delegate.includedPath();
	}
	public short biggestPathAvailable()
	{
		return _delegate.biggestPathAvailable();
	}
	public sPathInfo[] getAvailablePaths(short capacity)
	{
		return _delegate.getAvailablePaths(capacity);
	}
	public int objIndex()
	{
		return _delegate.objIndex();
	}
	public eMediumType mediumType()
	{
		return _delegate.mediumType();
	}
	public String containerName()
	{
		return _delegate.containerName();
	}
	public sBundleInfo bundleOnePlusOne()
	{
		return _delegate.bundleOnePlusOne();
	}
	public boolean addConnectedVtAditPath(org.omg.CORBA.ShortHolder operateInfo)
	{
		return _delegate.addConnectedVtAditPath(operateInfo);
	}
	/**
	 * An xProvisionError from the delegate passes through to PoolPOA, which turns it into an
	 * exception reply.
	 */
	public sPathStateInfo[] getAutoSelectVtPaths(eVtPathWidth width, short degType, sPathStateInfo[] usedPaths) throws xProvisionError
	{
		return _delegate.getAutoSelectVtPaths(width,degType,usedPaths);
	}
	public sPathStateInfo[] getAllVtInfoList(eVtPathWidth width) throws xProvisionError
	{
		return _delegate.getAllVtInfoList(width);
	}
	public sPathInfo[] getAvailableVcatPathsForLO(short num, short vcat, eVtPathWidth width)
	{
		return _delegate.getAvailableVcatPathsForLO(num,vcat,width);
	}
	public void removeConnectedPath(short packedPathIndex, short bundleIndex)
	{
		_delegate.removeConnectedPath(packedPathIndex,bundleIndex);
	}
	public int getPortIndex()
	{
		return _delegate.getPortIndex();
	}
	/**
	 * The holders come from PoolPOA, and the delegate must set their value fields for the reply.
	 */
	public void getVtStsIndexes(short vtIndex, org.omg.CORBA.ShortHolder stsIndex, org.omg.CORBA.ShortHolder vtInStsIndex)
	{
		_delegate.getVtStsIndexes(vtIndex,stsIndex,vtInStsIndex);
	}
	public sPathInfo[] getAvailablePathsForLO(short num, eVtPathWidth width)
	{
		return _delegate.getAvailablePathsForLO(num,width);
	}
	public sPathStateInfo[] getAutoSelectStsPaths(short atlHint, short degType, sPathStateInfo[] usedPaths) throws xProvisionError
	{
		return _delegate.getAutoSelectStsPaths(atlHint,degType,usedPaths);
	}
	public sBundleInfo bundle1()
	{
		return _delegate.bundle1();
	}
	public boolean addConnectedPath(short pathIndex, org.omg.CORBA.ShortHolder operateInfo, eProvDataErrorHolder err)
	{
		return _delegate.addConnectedPath(pathIndex,operateInfo,err);
	}
	public sPathInfo[] getAvailableVcatPaths(short num, short vcat)
	{
		return _delegate.getAvailableVcatPaths(num,vcat);
	}
	public sPathStateInfo[] getAllStsInfoList(short atlHint, eVtPathWidth width) throws xProvisionError
	{
		return _delegate.getAllStsInfoList(atlHint,width);
	}
	public sPathInfo[] connectedPaths()
	{
		return _delegate.connectedPaths();
	}
}
