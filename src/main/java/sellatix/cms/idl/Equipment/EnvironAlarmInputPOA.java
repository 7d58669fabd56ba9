/*
 * Server-side skeleton for EnvironAlarmInput. For each incoming request, the ORB calls _invoke,
 * which maps the operation name to an index and unmarshals the arguments in request order. It then
 * calls the abstract operation a subclass implements, and writes the result or a declared user
 * exception into the reply. Of the nine dispatchable operations, three are declared in
 * EnvironAlarmInputOperations and six are inherited through SensorOperations. The ids array,
 * returned by _all_interfaces, lists the repository IDs the servant supports, and _this turns the
 * servant into a typed object reference.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;

import java.util.Hashtable;

import org.omg.CORBA.BAD_OPERATION;
import org.omg.CORBA.ORB;
import org.omg.CORBA.SystemException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.InvokeHandler;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.ResponseHandler;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.Servant;

abstract public class EnvironAlarmInputPOA extends Servant implements InvokeHandler, EnvironAlarmInputOperations
{
	/**
	 * Static and filled once when the class loads, so all instances share it; each number must
	 * match a case label in _invoke, so adding an operation needs both a new entry here and a new
	 * case.
	 */
	private static final Hashtable m_opsHash = new Hashtable ();
	static
	{
		m_opsHash.put ("setAlarmProfileName", new Integer (0));
		m_opsHash.put ("entityInfo", new Integer (1));
		m_opsHash.put ("settings", new Integer (2));
		m_opsHash.put ("getCount", new Integer (3));
		m_opsHash.put ("setSuppressAlarms", new Integer (4));
		m_opsHash.put ("setEnvAlmSettings", new Integer (5));
		m_opsHash.put ("suppressAlarms", new Integer (6));
		m_opsHash.put ("lastValue", new Integer (7));
		m_opsHash.put ("getAlarmProfileName", new Integer (8));
	}

	/**
	 * Most-derived interface first, then its bases; the first entry must equal
	 * EnvironAlarmInputHelper.id() or narrowing this servant's reference fails.
	 */
	private String[] ids =
	{ "IDL:Equipment/EnvironAlarmInput:1.0", "IDL:Equipment/Sensor:1.0",
			"IDL:Equipment/Entity:1.0" };

	public EnvironAlarmInput _this ()
	{
		// _this_object returns a reference for this servant, and narrow converts it to the typed
		// interface, throwing BAD_PARAM if the reference does not report this type.
		return EnvironAlarmInputHelper.narrow (_this_object ());
	}

	public EnvironAlarmInput _this (ORB orb)
	{
		// Same as _this(), but the reference is obtained through the given ORB.
		return EnvironAlarmInputHelper.narrow (_this_object (orb));
	}

	public OutputStream _invoke (String opName, InputStream in, ResponseHandler rh)
			throws SystemException
	{
		OutputStream out = null;
		// An unknown operation name gives null here and is rejected with BAD_OPERATION, a system
		// exception returned to the caller.
		Integer opsIndex = (Integer) m_opsHash.get (opName);
		if (null == opsIndex)
			throw new BAD_OPERATION (opName + " not found");
		// Every path in each case ends in break, which leaves the switch even from inside try or
		// catch, so no case falls through into the next.
		switch (opsIndex.intValue ())
		{
		case 0: // setAlarmProfileName
		{
			try
			{
				// read_ulong yields a Java int, so an unsigned value above 2147483647 arrives
				// negative, e.g. 4294967295 becomes -1; arguments must be read in the order the
				// client wrote them, idx first.
				int idx = in.read_ulong ();
				String profileName = in.read_string ();
				// The normal reply is created before the call; if the call throws a declared
				// exception, the catch creates an exception reply and that stream is the one
				// returned.
				out = rh.createReply ();
				setAlarmProfileName (idx, profileName);
				break;
			}
			catch (xInvalidUpperBound ex)
			{
				// Among the dispatched operations, only setAlarmProfileName can answer with
				// xInvalidUpperBound.
				out = rh.createExceptionReply ();
				xInvalidUpperBoundHelper.write (out, ex);
				break;
			}
			catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex)
			{
				out = rh.createExceptionReply ();
				xWrongEquipmentTypeHelper.write (out, ex);
				break;
			}
			catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
			{
				out = rh.createExceptionReply ();
				xNoSuchEquipmentHelper.write (out, ex);
				break;
			}
		} // case

		case 1: // entityInfo
		{
			try
			{
				int idx = in.read_ulong ();
				out = rh.createReply ();
				// Only the exceptions caught below become exception replies; any other exception
				// propagates out of _invoke to the ORB.
				sEntityHelper.write (out, entityInfo (idx));
				break;
			}
			catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex)
			{
				out = rh.createExceptionReply ();
				xWrongEquipmentTypeHelper.write (out, ex);
				break;
			}
			catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
			{
				out = rh.createExceptionReply ();
				xNoSuchEquipmentHelper.write (out, ex);
				break;
			}
		} // case

		case 2: // settings
		{
			try
			{
				int idx = in.read_ulong ();
				out = rh.createReply ();
				sEnvAlrmInputConfigHelper.write (out, settings (idx));
				break;
			}
			catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex)
			{
				out = rh.createExceptionReply ();
				xWrongEquipmentTypeHelper.write (out, ex);
				break;
			}
			catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
			{
				out = rh.createExceptionReply ();
				xNoSuchEquipmentHelper.write (out, ex);
				break;
			}
		} // case

		case 3: // getCount
		{
			try
			{
				int idx = in.read_ulong ();
				out = rh.createReply ();
				// getCount's int result is marshalled as an IDL long.
				out.write_long (getCount (idx));
				break;
			}
			catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex)
			{
				out = rh.createExceptionReply ();
				xWrongEquipmentTypeHelper.write (out, ex);
				break;
			}
			catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
			{
				out = rh.createExceptionReply ();
				xNoSuchEquipmentHelper.write (out, ex);
				break;
			}
		} // case

		case 4: // setSuppressAlarms
		{
			try
			{
				int idx = in.read_ulong ();
				// The boolean follows idx in the request body, so it must be read second.
				boolean boolVal = in.read_boolean ();
				out = rh.createReply ();
				setSuppressAlarms (idx, boolVal);
				break;
			}
			catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex)
			{
				out = rh.createExceptionReply ();
				xWrongEquipmentTypeHelper.write (out, ex);
				break;
			}
			catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
			{
				out = rh.createExceptionReply ();
				xNoSuchEquipmentHelper.write (out, ex);
				break;
			}
		} // case

		case 5: // setEnvAlmSettings
		{
			try
			{
				int idx = in.read_ulong ();
				// The whole config struct is unmarshalled before the reply is created, so the
				// operation never runs if reading the arguments throws.
				sEnvAlrmInputConfig sEPCfg = sEnvAlrmInputConfigHelper.read (in);
				out = rh.createReply ();
				setEnvAlmSettings (idx, sEPCfg);
				break;
			}
			catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex)
			{
				out = rh.createExceptionReply ();
				xWrongEquipmentTypeHelper.write (out, ex);
				break;
			}
			catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
			{
				out = rh.createExceptionReply ();
				xNoSuchEquipmentHelper.write (out, ex);
				break;
			}
			catch (sellatix.cms.idl.Equipment.xNotSupportedOnEquipment ex)
			{
				// setEnvAlmSettings is the only dispatched operation that can answer with
				// xNotSupportedOnEquipment.
				out = rh.createExceptionReply ();
				xNotSupportedOnEquipmentHelper.write (out, ex);
				break;
			}
		} // case

		case 6: // suppressAlarms
		{
			try
			{
				int idx = in.read_ulong ();
				out = rh.createReply ();
				out.write_boolean (suppressAlarms (idx));
				break;
			}
			catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex)
			{
				out = rh.createExceptionReply ();
				xWrongEquipmentTypeHelper.write (out, ex);
				break;
			}
			catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
			{
				out = rh.createExceptionReply ();
				xNoSuchEquipmentHelper.write (out, ex);
				break;
			}
		} // case

		case 7: // lastValue
		{
			try
			{
				int idx = in.read_ulong ();
				out = rh.createReply ();
				// lastValue's int is sent as an IDL long, as getCount's is.
				out.write_long (lastValue (idx));
				break;
			}
			catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex)
			{
				out = rh.createExceptionReply ();
				xWrongEquipmentTypeHelper.write (out, ex);
				break;
			}
			catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
			{
				out = rh.createExceptionReply ();
				xNoSuchEquipmentHelper.write (out, ex);
				break;
			}
		} // case

		case 8: // getAlarmProfileName
		{
			try
			{
				int idx = in.read_ulong ();
				out = rh.createReply ();
				// The returned String is marshalled with write_string.
				out.write_string (getAlarmProfileName (idx));
				break;
			}
			catch (sellatix.cms.idl.Equipment.xWrongEquipmentType ex)
			{
				out = rh.createExceptionReply ();
				xWrongEquipmentTypeHelper.write (out, ex);
				break;
			}
			catch (sellatix.cms.idl.Equipment.xNoSuchEquipment ex)
			{
				out = rh.createExceptionReply ();
				xNoSuchEquipmentHelper.write (out, ex);
				break;
			}
		} // case

		} // switch
		// Every index stored in m_opsHash has a case, so out here is the reply stream, normal or
		// exception, created by the matched case.
		return out;
	} // _invoke

	public String[] _all_interfaces (POA poa, byte[] objectId)
	{
		// The POA and objectId arguments are ignored; the same array instance is returned for
		// every object.
		return ids;
	}
} // class EnvironAlarmInputPOA
