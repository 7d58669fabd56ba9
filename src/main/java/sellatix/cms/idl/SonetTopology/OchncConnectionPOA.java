/*
 * Server-side skeleton that turns incoming CORBA requests for an OchncConnection into calls on the
 * abstract operations and marshals the results into the reply. _invoke looks the operation name up
 * in a static table, reads any arguments from the request stream, calls the matching method, and
 * writes its return value or declared user exception through the ResponseHandler. Subclasses such
 * as OchncConnectionPOATie supply the operations, and _this turns the servant into a typed
 * reference through OchncConnectionHelper.narrow.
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

public abstract class OchncConnectionPOA extends Servant
	implements InvokeHandler, OchncConnectionOperations
{
	/**
	 * Maps each wire operation name to a switch index in _invoke; IDL attribute reads and writes
	 * arrive as _get_ and _set_ names. It is filled once at class load and only read afterward, so
	 * every number here must match a case label below.
	 */
	private static final Hashtable m_opsHash = new Hashtable();
	static {
		m_opsHash.put ( "_get_connectionType", new Integer (0));
		m_opsHash.put ( "getConnectionName", new Integer (1));
		m_opsHash.put ( "_get_adminState", new Integer (2));
		m_opsHash.put ( "setConnectionName", new Integer (3));
		m_opsHash.put ( "_get_circuitId", new Integer (4));
		m_opsHash.put ( "getDiagnosticInfo", new Integer (5));
		m_opsHash.put ( "getServiceState", new Integer (6));
		m_opsHash.put ( "_set_circuitId", new Integer (7));
		m_opsHash.put ( "_get_paths", new Integer (8));
		m_opsHash.put ( "_get_isPartial", new Integer (9));
		m_opsHash.put ( "setAdminState", new Integer (10));
		m_opsHash.put ( "destroy", new Integer (11));
		m_opsHash.put ( "_get_objIndex", new Integer (12));
		m_opsHash.put ( "_get_isDCN", new Integer (13));
		m_opsHash.put ( "validateNewState", new Integer (14));
	}

	/**
	 * Repository IDs reported by _all_interfaces; only this one is listed because
	 * OchncConnectionOperations extends no other IDL interface.
	 */
	private String[] ids = {"IDL:SonetTopology/OchncConnection:1.0"};

	/**
	 * Returns this servant's object reference typed as OchncConnection; the ORB overload can be
	 * used before the servant is associated with an ORB.
	 */
	public sellatix.cms.idl.SonetTopology.OchncConnection _this()
	{
		return OchncConnectionHelper.narrow(_this_object());
	} // _this

	public sellatix.cms.idl.SonetTopology.OchncConnection _this(org.omg.CORBA.ORB orb)
	{
		return OchncConnectionHelper.narrow(_this_object(orb));
	} // _this

	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh) throws SystemException
	{
		OutputStream _out = null;
		// An unknown name, such as a misspelled operation, has no entry and ends the call with
		// BAD_OPERATION before any argument is read.
		Integer _opsEntry = (Integer)m_opsHash.get(opName);
		if (_opsEntry == null)
			throw new BAD_OPERATION(opName + " not found");
		int _opsIndex = _opsEntry.intValue();

		switch(_opsIndex)
		{
			// Attribute reads follow one pattern: create the normal reply, call the getter, then
			// write the value with the type's helper.
			case 0: // SonetTopology/OchncConnection/_get_connectionType
			{
				_out = rh.createReply();
				sellatix.cms.idl.SonetTopology.eConnectionType $result = null;
				$result = this.connectionType ();
				sellatix.cms.idl.SonetTopology.eConnectionTypeHelper.write (_out,$result);
				break;
			}

			case 1: // SonetTopology/OchncConnection/getConnectionName
			{
				_out = rh.createReply();
				java.lang.String $result = null;
				$result = this.getConnectionName ();
				_out.write_string ($result);
				break;
			}

			case 2: // SonetTopology/OchncConnection/_get_adminState
			{
				_out = rh.createReply();
				sellatix.cms.idl.Common.eAdminState $result = null;
				$result = this.adminState ();
				sellatix.cms.idl.Common.eAdminStateHelper.write (_out,$result);
				break;
			}

			case 3: // SonetTopology/OchncConnection/setConnectionName
			{
				// Arguments are read before the reply is created, and multiple arguments must be
				// read in IDL parameter order.
				java.lang.String name; name=in.read_string();
				try
				{
					_out = rh.createReply();
					this.setConnectionName (name);
				}
				catch( sellatix.cms.idl.Circuits.xInvalidCircuitName $ex)
				{
					// When the servant throws xInvalidCircuitName, the normal reply is replaced
					// with an exception reply carrying it, so the caller gets the declared user
					// exception; other runtime exceptions are not caught here and propagate to the
					// ORB.
					_out = rh.createExceptionReply();
					sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper.write(_out, $ex);
				}
				break;
			}

			case 4: // SonetTopology/OchncConnection/_get_circuitId
			{
				_out = rh.createReply();
				sellatix.cms.idl.Circuits.sCircuitId $result = null;
				$result = this.circuitId ();
				sellatix.cms.idl.Circuits.sCircuitIdHelper.write (_out,$result);
				break;
			}

			case 5: // SonetTopology/OchncConnection/getDiagnosticInfo
			{
				_out = rh.createReply();
				// The array goes through the list helper, which writes the whole sequence in one
				// call.
				sellatix.cms.idl.SonetTopology.sOchncPathDiagnosticItem $result[] = null;
				$result = this.getDiagnosticInfo ();
				sellatix.cms.idl.SonetTopology.sOchncPathDiagnosticListHelper.write (_out,$result);
				break;
			}

			case 6: // SonetTopology/OchncConnection/getServiceState
			{
				_out = rh.createReply();
				sellatix.cms.idl.Common.sServiceState $result = null;
				$result = this.getServiceState ();
				sellatix.cms.idl.Common.sServiceStateHelper.write (_out,$result);
				break;
			}

			case 7: // SonetTopology/OchncConnection/_set_circuitId
			{
				_out = rh.createReply();
				// The attribute write returns nothing, so the reply created above stays empty; the
				// new value is read after it.
				sellatix.cms.idl.Circuits.sCircuitId id = sellatix.cms.idl.Circuits.sCircuitIdHelper.read (in);
				this.circuitId (id);
				break;
			}

			case 8: // SonetTopology/OchncConnection/_get_paths
			{
				_out = rh.createReply();
				sellatix.cms.idl.SonetTopology.sOchncPathDef $result[] = null;
				$result = this.paths ();
				sellatix.cms.idl.SonetTopology.sOchncPathDefListHelper.write (_out,$result);
				break;
			}

			case 9: // SonetTopology/OchncConnection/_get_isPartial
			{
				_out = rh.createReply();
				boolean $result = false;
				$result = this.isPartial ();
				_out.write_boolean ($result);
				break;
			}

			case 10: // SonetTopology/OchncConnection/setAdminState
			{
				// The target state is read before the command, matching the IDL parameter order.
				sellatix.cms.idl.Common.eAdminState newAdminState = sellatix.cms.idl.Common.eAdminStateHelper.read (in);
				sellatix.cms.idl.Common.eEdAdminStateCmd cmd = sellatix.cms.idl.Common.eEdAdminStateCmdHelper.read (in);
				try
				{
					_out = rh.createReply();
					this.setAdminState (newAdminState, cmd);
				}
				catch( sellatix.cms.idl.SonetTopology.xTestAccessActive $ex)
				{
					// Each declared exception has its own catch so that it is written with its own
					// helper, and the exception reply carries that exception's repository ID.
					_out = rh.createExceptionReply();
					sellatix.cms.idl.SonetTopology.xTestAccessActiveHelper.write(_out, $ex);
				}
				catch( sellatix.cms.idl.If.xInvalidState $ex)
				{
					_out = rh.createExceptionReply();
					sellatix.cms.idl.If.xInvalidStateHelper.write(_out, $ex);
				}
				break;
			}

			case 11: // SonetTopology/OchncConnection/destroy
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

			case 12: // SonetTopology/OchncConnection/_get_objIndex
			{
				_out = rh.createReply();
				int $result = 0;
				$result = this.objIndex ();
				// The Java int carries the same 32 bits as the IDL unsigned long.
				_out.write_ulong ($result);
				break;
			}

			case 13: // SonetTopology/OchncConnection/_get_isDCN
			{
				_out = rh.createReply();
				boolean $result = false;
				$result = this.isDCN ();
				_out.write_boolean ($result);
				break;
			}

			case 14: // SonetTopology/OchncConnection/validateNewState
			{
				// Unlike setAdminState, this path declares no user exceptions, so the outcome
				// travels only as the boolean result.
				sellatix.cms.idl.Common.eAdminState newState = sellatix.cms.idl.Common.eAdminStateHelper.read (in);
				_out = rh.createReply();
				boolean $result = false;
				$result = this.validateNewState (newState);
				_out.write_boolean ($result);
				break;
			}

		}

		// Every index in m_opsHash has a case above, so _out has been set whenever this line is
		// reached.
		return _out;
	} // invoke

	/**
	 * Ignores poa and objectId: every object served by this skeleton reports the same IDs.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return ids;
	} // _all_interfaces

} // class OchncConnectionPOA
