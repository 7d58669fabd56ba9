/*
 * Server-side skeleton that dispatches CORBA requests for OnePlusOne to the abstract operations,
 * including name and type inherited from Element. _invoke maps the operation name to an index
 * through a static table, reads the arguments, calls the method, and writes either the result or a
 * declared user exception into the reply created by the ResponseHandler. Implementations subclass
 * it, and _all_interfaces reports both this interface and Element.
 */
package sellatix.cms.idl.SonetTopology;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

public abstract class OnePlusOnePOA extends Servant
	implements InvokeHandler, OnePlusOneOperations
{
	/**
	 * Wire names to switch indices, including _get_type, _get_name and _set_name from Element. It
	 * is filled once at class load and only read afterward, so every number must match a case
	 * label in _invoke.
	 */
	private static final Hashtable m_opsHash = new Hashtable();
	static {
		m_opsHash.put ( "_set_protectionOp", new Integer (0));
		m_opsHash.put ( "_get_type", new Integer (1));
		m_opsHash.put ( "_get_name", new Integer (2));
		m_opsHash.put ( "setBidirectional", new Integer (3));
		m_opsHash.put ( "getOptimized1P1Side", new Integer (4));
		m_opsHash.put ( "setReversion", new Integer (5));
		m_opsHash.put ( "_get_protectionOp", new Integer (6));
		m_opsHash.put ( "setRecoveryGuardTimer", new Integer (7));
		m_opsHash.put ( "setDetectionGuardTimer", new Integer (8));
		m_opsHash.put ( "setVerifyGuardTimer", new Integer (9));
		m_opsHash.put ( "_get_pool", new Integer (10));
		m_opsHash.put ( "setProtectionOp", new Integer (11));
		m_opsHash.put ( "destroy", new Integer (12));
		m_opsHash.put ( "_get_provision", new Integer (13));
		m_opsHash.put ( "_set_name", new Integer (14));
	}

	/**
	 * The base interface's ID is listed as well, so _is_a checks for Element succeed on a
	 * OnePlusOne object.
	 */
	private String[] ids = {"IDL:SonetTopology/OnePlusOne:1.0", "IDL:SonetTopology/Element:1.0"};

	/**
	 * Returns this servant's object reference typed as OnePlusOne; the ORB overload can be used
	 * before the servant is associated with an ORB.
	 */
	public sellatix.cms.idl.SonetTopology.OnePlusOne _this()
	{
		return OnePlusOneHelper.narrow(_this_object());
	} // _this

	public sellatix.cms.idl.SonetTopology.OnePlusOne _this(org.omg.CORBA.ORB orb)
	{
		return OnePlusOneHelper.narrow(_this_object(orb));
	} // _this

	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) throws SystemException
	{
		OutputStream _out = null;
		// An unknown name has no entry and ends the call with BAD_OPERATION before any argument is
		// consumed.
		Integer _opsEntry = (Integer)m_opsHash.get(opName);
		if (_opsEntry == null)
			throw new BAD_OPERATION(opName + " not found");
		int _opsIndex = _opsEntry.intValue();

		switch(_opsIndex)
		{
			case 0: // SonetTopology/OnePlusOne/_set_protectionOp
			{
				// The attribute write declares no user exceptions, so the reply is created first
				// and its body stays empty.
				_out = rh.createReply();
				sellatix.cms.idl.SonetTopology.eProtectionOp protectionOp = sellatix.cms.idl.SonetTopology.eProtectionOpHelper.read (in);
				this.protectionOp (protectionOp);
				break;
			}

			case 1: // SonetTopology/OnePlusOne/_get_type
			{
				_out = rh.createReply();
				sellatix.cms.idl.SonetTopology.eElementType $result = null;
				// type() and name() are not declared in OnePlusOneOperations; they are reached
				// through ElementOperations.
				$result = this.type ();
				sellatix.cms.idl.SonetTopology.eElementTypeHelper.write (_out,$result);
				break;
			}

			case 2: // SonetTopology/OnePlusOne/_get_name
			{
				_out = rh.createReply();
				java.lang.String $result = null;
				$result = this.name ();
				_out.write_string ($result);
				break;
			}

			case 3: // SonetTopology/OnePlusOne/setBidirectional
			{
				// The argument is read before the reply is created, and a refusal replaces that
				// reply in the catch below.
				boolean biDirectional; biDirectional=in.read_boolean();
				try
				{
					_out = rh.createReply();
					this.setBidirectional (biDirectional);
				}
				catch( sellatix.cms.idl.SonetTopology.xUniDirectionalNotSupported $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.SonetTopology.xUniDirectionalNotSupportedHelper.write(_out, $ex);
				}
				break;
			}

			case 4: // SonetTopology/OnePlusOne/getOptimized1P1Side
			{
				// The IDL unsigned long is read into a Java int, so values above 2147483647 arrive
				// negative.
				int otuIndex; otuIndex=in.read_ulong();
				sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSide $result = null;
				try
				{
					_out = rh.createReply();
					$result = this.getOptimized1P1Side (otuIndex);
					// The result is written inside the try, so when the servant throws, the
					// exception reply replaces the normal reply before any result is written.
					sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSideHelper.write (_out,$result);
				}
				catch( sellatix.cms.idl.If.xWrongInterfaceType $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.If.xWrongInterfaceTypeHelper.write(_out, $ex);
				}
				catch( sellatix.cms.idl.If.xUnsupportedOperation $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.If.xUnsupportedOperationHelper.write(_out, $ex);
				}
				catch( sellatix.cms.idl.If.xNoSuchInterface $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.If.xNoSuchInterfaceHelper.write(_out, $ex);
				}
				break;
			}

			case 5: // SonetTopology/OnePlusOne/setReversion
			{
				// The struct argument is read whole through its helper before the call.
				sellatix.cms.idl.Common.sRevertiveBehavior reversion = sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read (in);
				try
				{
					_out = rh.createReply();
					this.setReversion (reversion);
				}
				catch( sellatix.cms.idl.SonetTopology.xRevertiveNotAllowed $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.SonetTopology.xRevertiveNotAllowedHelper.write(_out, $ex);
				}
				break;
			}

			case 6: // SonetTopology/OnePlusOne/_get_protectionOp
			{
				_out = rh.createReply();
				sellatix.cms.idl.SonetTopology.eProtectionOp $result = null;
				$result = this.protectionOp ();
				sellatix.cms.idl.SonetTopology.eProtectionOpHelper.write (_out,$result);
				break;
			}

			case 7: // SonetTopology/OnePlusOne/setRecoveryGuardTimer
			{
				// The three guard-timer setters share this pattern and the xProvisionError reply;
				// each reads its own timer enum type.
				sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer timer = sellatix.cms.idl.SonetTopology.eRecoveryGuardTimerHelper.read (in);
				try
				{
					_out = rh.createReply();
					this.setRecoveryGuardTimer (timer);
				}
				catch( sellatix.cms.idl.OnsError.xProvisionError $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, $ex);
				}
				break;
			}

			case 8: // SonetTopology/OnePlusOne/setDetectionGuardTimer
			{
				sellatix.cms.idl.SonetTopology.eDetectionGuardTimer timer = sellatix.cms.idl.SonetTopology.eDetectionGuardTimerHelper.read (in);
				try
				{
					_out = rh.createReply();
					this.setDetectionGuardTimer (timer);
				}
				catch( sellatix.cms.idl.OnsError.xProvisionError $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, $ex);
				}
				break;
			}

			case 9: // SonetTopology/OnePlusOne/setVerifyGuardTimer
			{
				sellatix.cms.idl.SonetTopology.eVerifyGuardTimer timer = sellatix.cms.idl.SonetTopology.eVerifyGuardTimerHelper.read (in);
				try
				{
					_out = rh.createReply();
					this.setVerifyGuardTimer (timer);
				}
				catch( sellatix.cms.idl.OnsError.xProvisionError $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, $ex);
				}
				break;
			}

			case 10: // SonetTopology/OnePlusOne/_get_pool
			{
				_out = rh.createReply();
				sellatix.cms.idl.SonetMedia.Pool $result = null;
				$result = this.pool ();
				sellatix.cms.idl.SonetMedia.PoolHelper.write (_out,$result);
				break;
			}

			case 11: // SonetTopology/OnePlusOne/setProtectionOp
			{
				// Operation form of the protectionOp setter: unlike case 0, it can fail with three
				// declared exceptions, each written with its own helper.
				sellatix.cms.idl.SonetTopology.eProtectionOp protectionOp = sellatix.cms.idl.SonetTopology.eProtectionOpHelper.read (in);
				try
				{
					_out = rh.createReply();
					this.setProtectionOp (protectionOp);
				}
				catch( sellatix.cms.idl.If.xInternalCommError $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.If.xInternalCommErrorHelper.write(_out, $ex);
				}
				catch( sellatix.cms.idl.SonetTopology.xInvalidProtectionOp $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.SonetTopology.xInvalidProtectionOpHelper.write(_out, $ex);
				}
				catch( sellatix.cms.idl.SonetTopology.xForceToPrimaryNotAllowed $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.SonetTopology.xForceToPrimaryNotAllowedHelper.write(_out, $ex);
				}
				break;
			}

			case 12: // SonetTopology/OnePlusOne/destroy
			{
				try
				{
					_out = rh.createReply();
					// An xBusy from destroy is sent back as an exception reply instead of the
					// empty normal reply.
					this.destroy ();
				}
				catch( sellatix.cms.idl.SonetTopology.xBusy $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.SonetTopology.xBusyHelper.write(_out, $ex);
				}
				break;
			}

			case 13: // SonetTopology/OnePlusOne/_get_provision
			{
				_out = rh.createReply();
				sellatix.cms.idl.SonetTopology.sOnePlusOneProvision $result = null;
				// The provisioning struct is written through its helper.
				$result = this.provision ();
				sellatix.cms.idl.SonetTopology.sOnePlusOneProvisionHelper.write (_out,$result);
				break;
			}

			case 14: // SonetTopology/OnePlusOne/_set_name
			{
				_out = rh.createReply();
				// The string goes straight to name(String) inherited through ElementOperations,
				// and the reply created above stays empty.
				name (in.read_string());
				break;
			}

		}

		// All fifteen indices, 0 through 14, have a case, so _out is set here.
		return _out;
	} // invoke

	/**
	 * Returns the same IDs for every POA and object ID.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return ids;
	} // _all_interfaces

} // class OnePlusOnePOA
