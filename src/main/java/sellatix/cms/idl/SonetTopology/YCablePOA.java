/*
 * Server-side skeleton for YCable: the ORB passes each request to _invoke by operation name.
 * _invoke looks the name up in a fixed table, reads the arguments from the request stream, calls
 * the matching YCableOperations method that a subclass implements, and writes the result or a
 * declared user exception into the reply. Attribute reads and writes arrive under _get_ and _set_
 * names, and _all_interfaces reports the repository ids this servant answers to.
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

public abstract class YCablePOA extends Servant
	implements InvokeHandler, YCableOperations
{
	/**
	 * Maps each wire operation name to its case index in _invoke; a table entry and its case have
	 * to be added or removed together, and a name missing here is refused with BAD_OPERATION.
	 */
	private static final Hashtable m_opsHash = new Hashtable();
	static {
		m_opsHash.put ( "_get_type", new Integer (0));
		m_opsHash.put ( "_get_name", new Integer (1));
		m_opsHash.put ( "_set_name", new Integer (2));
		m_opsHash.put ( "_get_protectionOp", new Integer (3));
		m_opsHash.put ( "_set_protectionOp", new Integer (4));
		m_opsHash.put ( "setBidirectional", new Integer (5));
		m_opsHash.put ( "setReversion", new Integer (6));
		m_opsHash.put ( "setProtectionOp", new Integer (7));
		m_opsHash.put ( "destroy", new Integer (8));
		m_opsHash.put ( "_get_provision", new Integer (9));
	}

	/**
	 * The most derived id comes first, then the inherited Element id.
	 */
	private String[] ids = {"IDL:SonetTopology/YCable:1.0", "IDL:SonetTopology/Element:1.0"};

	public sellatix.cms.idl.SonetTopology.YCable _this()
	{
		// Gets this servant's reference from the ORB it is active in and narrows it to YCable.
		return YCableHelper.narrow(_this_object());
	} // _this

	public sellatix.cms.idl.SonetTopology.YCable _this(org.omg.CORBA.ORB orb)
	{
		// Passes the given ORB to _this_object, which may connect the servant to it, then narrows.
		return YCableHelper.narrow(_this_object(orb));
	} // _this

	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) throws SystemException
	{
		OutputStream _out = null;
		// An unknown name gives a null entry, and the request is refused before any argument is
		// read.
		Integer _opsEntry = (Integer)m_opsHash.get(opName);
		if (_opsEntry == null)
			throw new BAD_OPERATION(opName + " not found");
		int _opsIndex = _opsEntry.intValue();

		switch(_opsIndex)
		{
			// Getters take no arguments: open a normal reply, call the method, then write the
			// value with the type's helper.
			case 0: // SonetTopology/YCable/_get_type
			{
				sellatix.cms.idl.SonetTopology.eElementType $result = null;
				_out = rh.createReply();
				$result = this.type ();
				eElementTypeHelper.write (_out, $result);
				break;
			}

			case 1: // SonetTopology/YCable/_get_name
			{
				String $result = null;
				_out = rh.createReply();
				$result = this.name ();
				_out.write_string ($result);
				break;
			}

			case 2: // SonetTopology/YCable/_set_name
			{
				// The argument comes off the request before the reply is opened; a setter's reply
				// has no body.
				String name = in.read_string ();
				_out = rh.createReply();
				this.name (name);
				break;
			}

			case 3: // SonetTopology/YCable/_get_protectionOp
			{
				sellatix.cms.idl.SonetTopology.eProtectionOp $result = null;
				_out = rh.createReply();
				$result = this.protectionOp ();
				eProtectionOpHelper.write (_out, $result);
				break;
			}

			// Attribute write, routed to the protectionOp(val) overload, which declares no user
			// exceptions, unlike case 7.
			case 4: // SonetTopology/YCable/_set_protectionOp
			{
				sellatix.cms.idl.SonetTopology.eProtectionOp protectionOp = eProtectionOpHelper.read (in);
				_out = rh.createReply();
				this.protectionOp (protectionOp);
				break;
			}

			case 5: // SonetTopology/YCable/setBidirectional
			{
				boolean bidirectional = in.read_boolean ();
				// The normal reply is opened first; if the servant throws xProvisionError, _out is
				// replaced by an exception reply carrying it, and any other exception leaves
				// _invoke for the ORB to handle.
				try
				{
					_out = rh.createReply();
					this.setBidirectional (bidirectional);
				}
				catch( sellatix.cms.idl.OnsError.xProvisionError $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, $ex);
				}
				break;
			}

			case 6: // SonetTopology/YCable/setReversion
			{
				sellatix.cms.idl.Common.sRevertiveBehavior period = sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read (in);
				_out = rh.createReply();
				this.setReversion (period);
				break;
			}

			case 7: // SonetTopology/YCable/setProtectionOp
			{
				// Two declared exceptions, each written by its own helper into a new exception
				// reply that replaces the normal one.
				sellatix.cms.idl.SonetTopology.eProtectionOp val = eProtectionOpHelper.read (in);
				try
				{
					_out = rh.createReply();
					this.setProtectionOp (val);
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
				break;
			}

			case 8: // SonetTopology/YCable/destroy
			{
				// destroy has no arguments; only xBusy and xProvisionError go back as user
				// exceptions.
				try
				{
					_out = rh.createReply();
					this.destroy ();
				}
				catch( sellatix.cms.idl.SonetTopology.xBusy $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.SonetTopology.xBusyHelper.write(_out, $ex);
				}
				catch( sellatix.cms.idl.OnsError.xProvisionError $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.OnsError.xProvisionErrorHelper.write(_out, $ex);
				}
				break;
			}

			case 9: // SonetTopology/YCable/_get_provision
			{
				// provision is read-only: the table has only a _get_ entry for it, so a set
				// request is refused.
				sellatix.cms.idl.SonetTopology.sYCableProvision $result = null;
				_out = rh.createReply();
				$result = this.provision ();
				sYCableProvisionHelper.write (_out, $result);
				break;
			}

		}

		// _out would be null only if a table index had no case here.
		return _out;
	} // invoke

	/**
	 * The arguments are ignored; every POA and object id gets the same list.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return ids;
	} // _all_interfaces

} // class YCablePOA
