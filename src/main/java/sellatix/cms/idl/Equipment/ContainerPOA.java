/*
 * Server skeleton for Container objects. _invoke looks the operation name up in a static table,
 * unmarshals the arguments, calls the matching abstract operation a subclass implements, and
 * marshals the result or a declared exception into the reply. Besides getPluggableTypeList it
 * dispatches five Entity operations, and it reports both repository ids as supported interfaces.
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

public abstract class ContainerPOA extends Servant
		implements InvokeHandler,
		ContainerOperations
{
	/**
	 * Maps operation names to the case numbers of the switch in _invoke. It is filled once in the
	 * static block, so a new operation needs both an entry here and a matching case.
	 */
	private static final Hashtable m_opsHash = new Hashtable();
	/**
	 * Repository ids returned by _all_interfaces: Container's first, then its base Entity.
	 */
	private String[] ids = { "IDL:Equipment/Container:1.0", "IDL:Equipment/Entity:1.0" };

	static
	{
		m_opsHash.put("entityInfo", new Integer(0)); // Equipment/Entity
		m_opsHash.put("getPluggableTypeList", new Integer(1)); // Equipment/Container
		m_opsHash.put("getAlarmProfileName", new Integer(2)); // Equipment/Entity
		m_opsHash.put("setAlarmProfileName", new Integer(3)); // Equipment/Entity
		m_opsHash.put("suppressAlarms", new Integer(4)); // Equipment/Entity
		m_opsHash.put("setSuppressAlarms", new Integer(5)); // Equipment/Entity
	}

	public Container _this()
	{
		return ContainerHelper.narrow(_this_object());
	}

	public Container _this(ORB orb)
	{
		return ContainerHelper.narrow(_this_object(orb));
	}

	public OutputStream _invoke(String method,
			InputStream _input,
			ResponseHandler handler)
			throws SystemException
	{
		OutputStream _output = null;
		Integer opsIndex = (Integer) m_opsHash.get(method);
		// A name missing from the table raises BAD_OPERATION with that name, before any argument
		// is read.
		if (null == opsIndex)
			throw new BAD_OPERATION(method + " not found");

		switch (opsIndex.intValue())
		{
		case 0: // Equipment/Entity.entityInfo
		{
			try
			{
				// The IDL unsigned long maps to a Java int, so an id above 2147483647 reaches the
				// operation as a negative number.
				int id = _input.read_ulong();
				// The normal reply is created before the call so the result can be written into
				// it. If a declared exception is caught, _output is replaced by an exception reply
				// and the first is dropped.
				_output = handler.createReply();
				sEntity _arg = entityInfo(id);
				sEntityHelper.write(_output, _arg);
			}
			catch (xWrongEquipmentType _exc)
			{
				_output = handler.createExceptionReply();
				xWrongEquipmentTypeHelper.write(_output, _exc);
			}
			catch (xNoSuchEquipment _exc)
			{
				_output = handler.createExceptionReply();
				xNoSuchEquipmentHelper.write(_output, _exc);
			}

			break;
		}

		case 1: // Equipment/Container.getPluggableTypeList
		{
			try
			{
				int id = _input.read_ulong();
				_output = handler.createReply();
				eEqType[] _arg = getPluggableTypeList(id);
				// The array goes out through sPluggableTypeListHelper as a sequence of eEqType.
				sPluggableTypeListHelper.write(_output, _arg);
			}
			catch (xWrongEquipmentType _exc)
			{
				_output = handler.createExceptionReply();
				xWrongEquipmentTypeHelper.write(_output, _exc);
			}
			catch (xNoSuchEquipment _exc)
			{
				_output = handler.createExceptionReply();
				xNoSuchEquipmentHelper.write(_output, _exc);
			}

			break;
		}

		case 2: // Equipment/Entity.getAlarmProfileName
		{
			try
			{
				int id = _input.read_ulong();
				_output = handler.createReply();
				String _arg = getAlarmProfileName(id);
				_output.write_string(_arg);
			}
			catch (xWrongEquipmentType _exc)
			{
				_output = handler.createExceptionReply();
				xWrongEquipmentTypeHelper.write(_output, _exc);
			}
			catch (xNoSuchEquipment _exc)
			{
				_output = handler.createExceptionReply();
				xNoSuchEquipmentHelper.write(_output, _exc);
			}

			break;
		}

		case 3: // Equipment/Entity.setAlarmProfileName
		{
			try
			{
				int id = _input.read_ulong();
				// Arguments are read in declaration order, id then name; any other order would
				// misread the stream.
				String name = _input.read_string();
				_output = handler.createReply();
				// Void operation: on success the reply carries no body.
				setAlarmProfileName(id, name);
			}
			catch (xInvalidUpperBound _exc)
			{
				_output = handler.createExceptionReply();
				xInvalidUpperBoundHelper.write(_output, _exc);
			}
			catch (xWrongEquipmentType _exc)
			{
				_output = handler.createExceptionReply();
				xWrongEquipmentTypeHelper.write(_output, _exc);
			}
			catch (xNoSuchEquipment _exc)
			{
				_output = handler.createExceptionReply();
				xNoSuchEquipmentHelper.write(_output, _exc);
			}

			break;
		}

		case 4: // Equipment/Entity.suppressAlarms
		{
			try
			{
				int id = _input.read_ulong();
				_output = handler.createReply();
				boolean result = suppressAlarms(id);
				_output.write_boolean(result);
			}
			catch (xWrongEquipmentType _exc)
			{
				_output = handler.createExceptionReply();
				xWrongEquipmentTypeHelper.write(_output, _exc);
			}
			catch (xNoSuchEquipment _exc)
			{
				_output = handler.createExceptionReply();
				xNoSuchEquipmentHelper.write(_output, _exc);
			}

			break;
		}

		case 5: // Equipment/Entity.setSuppressAlarms
		{
			try
			{
				int id = _input.read_ulong();
				boolean suppress = _input.read_boolean();
				_output = handler.createReply();
				setSuppressAlarms(id, suppress);
			}
			catch (xWrongEquipmentType _exc)
			{
				_output = handler.createExceptionReply();
				xWrongEquipmentTypeHelper.write(_output, _exc);
			}
			catch (xNoSuchEquipment _exc)
			{
				_output = handler.createExceptionReply();
				xNoSuchEquipmentHelper.write(_output, _exc);
			}

			break;
		}

		}

		// Only the exceptions each operation declares are caught. Anything else leaves _invoke
		// without a reply being built here.
		return _output;
	}

	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		// Ignores both arguments and returns the shared array itself, not a copy.
		return ids;
	}

}
