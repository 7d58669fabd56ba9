/*
 * Serves Pool requests on the server side. The ORB calls _invoke with an operation name, which a
 * static table turns into a case number. Arguments are then read from the request in declared
 * order, the abstract PoolOperations method supplied by a subclass is called, and the result plus
 * any out values are written to the reply. Operations that raise xProvisionError send an exception
 * reply instead. _this turns the servant's reference into a typed Pool.
 */
package sellatix.cms.idl.SonetMedia;

import sellatix.cms.idl.OnsError.eProvDataErrorHelper;
import sellatix.cms.idl.OnsError.eProvDataErrorHolder;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

/**
 *	Generated from IDL interface "Pool"
 */

public abstract class PoolPOA
	extends org.omg.PortableServer.Servant
	implements org.omg.CORBA.portable.InvokeHandler, PoolOperations
{
	/**
	 * Maps each request name to a switch index, and attribute reads arrive as "_get_" plus the
	 * attribute name. It is filled once at class load and shared by all instances.
	 */
	private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();
	static
	{
		m_opsHash.put ( "_get_includedPath", new Integer(0));
		m_opsHash.put ( "_get_biggestPathAvailable", new Integer(1));
		m_opsHash.put ( "getAvailablePaths", new Integer(2));
		m_opsHash.put ( "_get_objIndex", new Integer(3));
		m_opsHash.put ( "_get_mediumType", new Integer(4));
		m_opsHash.put ( "_get_containerName", new Integer(5));
		m_opsHash.put ( "_get_bundleOnePlusOne", new Integer(6));
		m_opsHash.put ( "addConnectedVtAditPath", new Integer(7));
		m_opsHash.put ( "getAutoSelectVtPaths", new Integer(8));
		m_opsHash.put ( "getAllVtInfoList", new Integer(9));
		m_opsHash.put ( "getAvailableVcatPathsForLO", new Integer(10));
		m_opsHash.put ( "removeConnectedPath", new Integer(11));
		m_opsHash.put ( "getPortIndex", new Integer(12));
		m_opsHash.put ( "getVtStsIndexes", new Integer(13));
		m_opsHash.put ( "getAvailablePathsForLO", new Integer(14));
		m_opsHash.put ( "getAutoSelectStsPaths", new Integer(15));
		m_opsHash.put ( "_get_bundle1", new Integer(16));
		m_opsHash.put ( "addConnectedPath", new Integer(17));
		m_opsHash.put ( "getAvailableVcatPaths", new Integer(18));
		m_opsHash.put ( "getAllStsInfoList", new Integer(19));
		m_opsHash.put ( "_get_connectedPaths", new Integer(20));
	}
	/**
	 * The single repository id this servant reports, equal to the one PoolHelper checks.
	 */
	private String[] ids = {"IDL:SonetMedia/Pool:1.0"};
	public Pool _this()
	{
		// Turns the servant's object reference into a Pool through the checked narrow.
		return PoolHelper.narrow(_this_object());
	}
	public Pool _this(org.omg.CORBA.ORB orb)
	{
		return PoolHelper.narrow(_this_object(orb));
	}
	public org.omg.CORBA.portable.OutputStream _invoke(String method, org.omg.CORBA.portable.InputStream _input, org.omg.CORBA.portable.ResponseHandler handler)
		throws org.omg.CORBA.SystemException
	{
		org.omg.CORBA.portable.OutputStream _out = null;
		// quick lookup of operation
		java.lang.Integer opsIndex = (java.lang.Integer)m_opsHash.get ( method );
		// Names missing from the table are rejected with BAD_OPERATION before any argument is
		// read.
		if ( null == opsIndex )
			throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
		switch ( opsIndex.intValue() )
		{
			case 0: // _get_includedPath
			{
				_out = handler.createReply();
				sPathInfoHelper.write ( _out,includedPath() );
				break;
			}
			case 1: // _get_biggestPathAvailable
			{
				_out = handler.createReply();
				_out.write_ushort ( biggestPathAvailable() );
				break;
			}
			case 2: // getAvailablePaths
			{
				// A ushort lands in a Java short, so a capacity of 40000 sent by the client
				// arrives here as -25536 (40000 - 65536).
				short capacity = _input.read_ushort();
				_out = handler.createReply();
				sStsPathInfoListHelper.write ( _out,getAvailablePaths(capacity) );
				break;
			}
			case 3: // _get_objIndex
			{
				_out = handler.createReply();
				_out.write_ulong ( objIndex() );
				break;
			}
			case 4: // _get_mediumType
			{
				_out = handler.createReply();
				eMediumTypeHelper.write ( _out,mediumType() );
				break;
			}
			case 5: // _get_containerName
			{
				_out = handler.createReply();
				_out.write_string ( containerName() );
				break;
			}
			case 6: // _get_bundleOnePlusOne
			{
				_out = handler.createReply();
				sBundleInfoHelper.write ( _out,bundleOnePlusOne() );
				break;
			}
			case 7: // addConnectedVtAditPath
			{
				org.omg.CORBA.ShortHolder operateInfo = new org.omg.CORBA.ShortHolder();
				// The inout value is read first and the implementation may change it. Its final
				// value follows the boolean result in the reply.
				operateInfo._read(_input);
				_out = handler.createReply();
				_out.write_boolean ( addConnectedVtAditPath(operateInfo) );
				_out.write_ushort ( operateInfo.value );
				break;
			}
			case 8: // getAutoSelectVtPaths
			{
				try
				{
					eVtPathWidth width = eVtPathWidthHelper.read ( _input );
					short degType = _input.read_short();
					sPathStateInfo usedPaths[] = sPathInfoListHelper.read ( _input );
					_out = handler.createReply();
					sPathInfoListHelper.write ( _out,getAutoSelectVtPaths(width,degType,usedPaths) );
				}
				catch( xProvisionError _exception)
				{
					// Replaces the normal reply stream with an exception reply that carries the
					// error marshalled by its helper.
					_out = handler.createExceptionReply();
					xProvisionErrorHelper.write ( _out, _exception );
				}
				break;
			}
			case 9: // getAllVtInfoList
			{
				try
				{
					eVtPathWidth width = eVtPathWidthHelper.read ( _input );
					_out = handler.createReply();
					sPathInfoListHelper.write ( _out,getAllVtInfoList(width) );
				}
				catch( xProvisionError _exception)
				{
					_out = handler.createExceptionReply();
					xProvisionErrorHelper.write ( _out, _exception );
				}
				break;
			}
			case 10: // getAvailableVcatPathsForLO
			{
				short num = _input.read_ushort();
				// vcat is signed on the wire and num is unsigned. The read calls must match the
				// client's writes in type and order, or every later field is misaligned.
				short vcat = _input.read_short();
				eVtPathWidth width = eVtPathWidthHelper.read ( _input );
				_out = handler.createReply();
				sStsPathInfoListHelper.write ( _out,getAvailableVcatPathsForLO(num,vcat,width) );
				break;
			}
			case 11: // removeConnectedPath
			{
				short packedPathIndex = _input.read_ushort();
				short bundleIndex = _input.read_ushort();
				// This void operation has an empty reply body, which is sent once _invoke returns.
				_out = handler.createReply();
				removeConnectedPath(packedPathIndex,bundleIndex);
				break;
			}
			case 12: // getPortIndex
			{
				_out = handler.createReply();
				_out.write_ulong ( getPortIndex() );
				break;
			}
			case 13: // getVtStsIndexes
			{
				short vtIndex = _input.read_ushort();
				// Both are out parameters, so nothing is read for them. The implementation sets
				// their values, which are written in parameter order after the call.
				org.omg.CORBA.ShortHolder stsIndex = new org.omg.CORBA.ShortHolder();
				org.omg.CORBA.ShortHolder vtInStsIndex = new org.omg.CORBA.ShortHolder();
				_out = handler.createReply();
				getVtStsIndexes(vtIndex,stsIndex,vtInStsIndex);
				_out.write_ushort ( stsIndex.value );
				_out.write_ushort ( vtInStsIndex.value );
				break;
			}
			case 14: // getAvailablePathsForLO
			{
				short num = _input.read_ushort();
				eVtPathWidth width = eVtPathWidthHelper.read ( _input );
				_out = handler.createReply();
				sStsPathInfoListHelper.write ( _out,getAvailablePathsForLO(num,width) );
				break;
			}
			case 15: // getAutoSelectStsPaths
			{
				try
				{
					short atlHint = _input.read_ushort();
					short degType = _input.read_short();
					sPathStateInfo usedPaths[] = sPathInfoListHelper.read ( _input );
					_out = handler.createReply();
					sPathInfoListHelper.write ( _out,getAutoSelectStsPaths(atlHint,degType,usedPaths) );
				}
				catch( xProvisionError _exception)
				{
					_out = handler.createExceptionReply();
					xProvisionErrorHelper.write ( _out, _exception );
				}
				break;
			}
			case 16: // _get_bundle1
			{
				_out = handler.createReply();
				sBundleInfoHelper.write ( _out,bundle1() );
				break;
			}
			case 17: // addConnectedPath
			{
				short pathIndex = _input.read_ushort();
				org.omg.CORBA.ShortHolder operateInfo = new org.omg.CORBA.ShortHolder();
				operateInfo._read(_input);
				// err starts empty because it is out only. The reply holds the boolean result,
				// then operateInfo, then err, in IDL parameter order.
				eProvDataErrorHolder err = new eProvDataErrorHolder();
				_out = handler.createReply();
				_out.write_boolean ( addConnectedPath(pathIndex,operateInfo,err) );
				_out.write_ushort ( operateInfo.value );
				eProvDataErrorHelper.write ( _out, err.value );
				break;
			}
			case 18: // getAvailableVcatPaths
			{
				short num = _input.read_ushort();
				short vcat = _input.read_short();
				_out = handler.createReply();
				sStsPathInfoListHelper.write ( _out,getAvailableVcatPaths(num,vcat) );
				break;
			}
			case 19: // getAllStsInfoList
			{
				try
				{
					short atlHint = _input.read_ushort();
					eVtPathWidth width = eVtPathWidthHelper.read ( _input );
					_out = handler.createReply();
					sPathInfoListHelper.write ( _out,getAllStsInfoList(atlHint,width) );
				}
				catch( xProvisionError _exception)
				{
					_out = handler.createExceptionReply();
					xProvisionErrorHelper.write ( _out, _exception );
				}
				break;
			}
			case 20: // _get_connectedPaths
			{
				_out = handler.createReply();
				sStsPathInfoListHelper.write ( _out,connectedPaths() );
				break;
			}
			// Any index without a case leaves _out null, and null is returned.
			default:
				break;
		}
		return _out;
	}
	/**
	 * Ignores both arguments and reports the single Pool id for any POA and object id.
	 */
	public String[] _all_interfaces (org.omg.PortableServer.POA poa, byte[] obj_id)
	{
		return ids;
	}
}
