/*
 * Server-side dispatch for the optical patch cord interface: a request names an operation, and the
 * static table turns that name into a case number. _invoke then decodes the arguments from the
 * request stream and calls the matching abstract method. It marshals either the result or a
 * declared user exception into a reply obtained from the ResponseHandler. The operation methods
 * come from OpticalPatchCordOperations and must be supplied by a subclass, such as the tie class
 * that forwards them to a delegate. The table is filled once at class load and only read
 * afterwards.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Equipment.sIndexListHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.Optics.xFeatureUnsupportedHelper;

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

public abstract class OpticalPatchCordPOA extends Servant
	implements InvokeHandler, OpticalPatchCordOperations
{
	/**
	 * Narrows the CORBA reference for this servant to the OpticalPatchCord type through the
	 * helper, so callers get the typed interface rather than a plain org.omg.CORBA.Object.
	 */
	public OpticalPatchCord _this()
	{
		return OpticalPatchCordHelper.narrow(_this_object());
	}

	/**
	 * Same as the no-argument form, except that the reference is obtained through the given ORB.
	 */
	public OpticalPatchCord _this(ORB orb)
	{
		return OpticalPatchCordHelper.narrow(_this_object(orb));
	}

	/**
	 * Maps each operation name accepted by _invoke to its case number; lookups are exact and
	 * case-sensitive, so a name absent here is rejected before any argument is read.
	 */
	private static final Hashtable m_opsHash = new Hashtable();

	static
	{
		m_opsHash.put("add", new Integer(0));
		m_opsHash.put("createAutomaticConnections", new Integer(1));
		m_opsHash.put("getOpticalLinksByCard", new Integer(2));
		m_opsHash.put("getReversePort", new Integer(3));
		m_opsHash.put("inUse", new Integer(4));
		m_opsHash.put("getAllOpticalLinks", new Integer(5));
		m_opsHash.put("getOpticalLinksByType", new Integer(6));
		m_opsHash.put("removeByIndex", new Integer(7));
		m_opsHash.put("get", new Integer(8));
		m_opsHash.put("measureInsertionLoss", new Integer(9));
		m_opsHash.put("getPossiblePatchCordsOnBoards", new Integer(10));
		m_opsHash.put("getByIndex", new Integer(11));
		m_opsHash.put("remove", new Integer(12));
	}

	/**
	 * Repository id of the single interface this servant supports, returned by _all_interfaces for
	 * every POA and object id.
	 */
	private String[] ids = {"IDL:OpticsTopology/OpticalPatchCord:1.0"};
	/**
	 * Arguments are decoded in the order the client wrote them, because the request stream is read
	 * sequentially; reading them in another order or skipping one would misalign every later
	 * value. The reply is created after the arguments are read and before the operation runs. If
	 * the operation throws one of its declared user exceptions, an exception reply replaces it.
	 * Exceptions not caught in a case, including runtime and system exceptions, leave _invoke
	 * unchanged.
	 */
	public OutputStream _invoke(String method, InputStream _input, ResponseHandler handler) throws SystemException
	{
		OutputStream _out = null;
		Integer __method = (Integer)m_opsHash.get(method);
		// An unknown operation name reaches the client as the CORBA system exception
		// BAD_OPERATION, with the name in its message.
		if (null==__method)
		{
			throw new BAD_OPERATION(method + " not found");
		}
		// The switch has no default branch; every number in the table has a case, so a new table
		// entry needs a matching case or _invoke returns null.
		switch(__method.intValue())
		{
			case 0:
			{
				try
				{
					// read_ulong returns the unsigned 32-bit IDL value in a Java int, so indexes
					// above 2147483647 arrive negative; for example 4294967295 is read as -1.
					int index1 = _input.read_ulong();
					int index2 = _input.read_ulong();
					eConnectionPortsType portsType = eConnectionPortsTypeHelper.read(_input);
					_out = handler.createReply();
					sOpticalPatchCordHelper.write(_out,add(index1,index2,portsType));
				}
				catch(xWavelengthIncompatible __ex)
				{
					_out = handler.createExceptionReply();
					xWavelengthIncompatibleHelper.write(_out,__ex);
				}
				catch(xEndPointIncompatible __ex)
				{
					_out = handler.createExceptionReply();
					xEndPointIncompatibleHelper.write(_out,__ex);
				}
				catch(xDuplicatedPatchCord __ex)
				{
					_out = handler.createExceptionReply();
					xDuplicatedPatchCordHelper.write(_out,__ex);
				}
				catch(xWavelengthNotSupported __ex)
				{
					_out = handler.createExceptionReply();
					xWavelengthNotSupportedHelper.write(_out,__ex);
				}
				catch(xNoSuchEquipment __ex)
				{
					_out = handler.createExceptionReply();
					xNoSuchEquipmentHelper.write(_out,__ex);
				}
				catch(xFeatureUnsupported __ex)
				{
					_out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write(_out,__ex);
				}
				catch(xEndPointInUse __ex)
				{
					_out = handler.createExceptionReply();
					xEndPointInUseHelper.write(_out,__ex);
				}
			} //case
			break;
			case 1:
			{
				try
				{
					// The reply is created before the void call, so if the call completes the
					// client receives that empty reply.
					_out = handler.createReply();
					createAutomaticConnections();
				}
				catch(xCannotPerform __ex)
				{
					_out = handler.createExceptionReply();
					xCannotPerformHelper.write(_out,__ex);
				}
				catch(xFeatureUnsupported __ex)
				{
					_out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write(_out,__ex);
				}
			} //case
			break;
			case 2:
			{
				try
				{
					int cardIndex = _input.read_ulong();
					_out = handler.createReply();
					sOpticalPatchCordListHelper.write(_out,getOpticalLinksByCard(cardIndex));
				}
				catch(xFeatureUnsupported __ex)
				{
					_out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write(_out,__ex);
				}
			} //case
			break;
			case 3:
			{
				try
				{
					int index = _input.read_ulong();
					_out = handler.createReply();
					sIndexListHelper.write(_out,getReversePort(index));
				}
				catch(xWrongEquipmentType __ex)
				{
					_out = handler.createExceptionReply();
					xWrongEquipmentTypeHelper.write(_out,__ex);
				}
				catch(xNoSuchEquipment __ex)
				{
					_out = handler.createExceptionReply();
					xNoSuchEquipmentHelper.write(_out,__ex);
				}
			} //case
			break;
			case 4:
			{
				try
				{
					int index1 = _input.read_ulong();
					int index2 = _input.read_ulong();
					_out = handler.createReply();
					// The boolean result is written straight to the stream, because a primitive
					// needs no helper.
					_out.write_boolean(inUse(index1,index2));
				}
				catch(xNoSuchPatchCord __ex)
				{
					_out = handler.createExceptionReply();
					xNoSuchPatchCordHelper.write(_out,__ex);
				}
				catch(xNoSuchEquipment __ex)
				{
					_out = handler.createExceptionReply();
					xNoSuchEquipmentHelper.write(_out,__ex);
				}
				catch(xFeatureUnsupported __ex)
				{
					_out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write(_out,__ex);
				}
			} //case
			break;
			case 5:
			{
				try
				{
					_out = handler.createReply();
					sOpticalPatchCordListHelper.write(_out,getAllOpticalLinks());
				}
				catch(xFeatureUnsupported __ex)
				{
					_out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write(_out,__ex);
				}
			} //case
			break;
			case 6:
			{
				try
				{
					eConnectionType type = eConnectionTypeHelper.read(_input);
					_out = handler.createReply();
					sOpticalPatchCordListHelper.write(_out,getOpticalLinksByType(type));
				}
				catch(xFeatureUnsupported __ex)
				{
					_out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write(_out,__ex);
				}
			} //case
			break;
			case 7:
			{
				try
				{
					int index = _input.read_ulong();
					_out = handler.createReply();
					removeByIndex(index);
				}
				catch(xBusy __ex)
				{
					_out = handler.createExceptionReply();
					xBusyHelper.write(_out,__ex);
				}
				catch(xNoSuchPatchCord __ex)
				{
					_out = handler.createExceptionReply();
					xNoSuchPatchCordHelper.write(_out,__ex);
				}
				catch(xNoSuchEquipment __ex)
				{
					_out = handler.createExceptionReply();
					xNoSuchEquipmentHelper.write(_out,__ex);
				}
				catch(xFeatureUnsupported __ex)
				{
					_out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write(_out,__ex);
				}
			} //case
			break;
			case 8:
			{
				try
				{
					int index1 = _input.read_ulong();
					int index2 = _input.read_ulong();
					_out = handler.createReply();
					sOpticalPatchCordHelper.write(_out,get(index1,index2));
				}
				catch(xNoSuchPatchCord __ex)
				{
					_out = handler.createExceptionReply();
					xNoSuchPatchCordHelper.write(_out,__ex);
				}
				catch(xNoSuchEquipment __ex)
				{
					_out = handler.createExceptionReply();
					xNoSuchEquipmentHelper.write(_out,__ex);
				}
				catch(xFeatureUnsupported __ex)
				{
					_out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write(_out,__ex);
				}
			} //case
			break;
			case 9:
			{
				// the index list here is the interface module's type, not the equipment one
				int[] indexes = sellatix.cms.idl.If.sIndexListHelper.read(_input);
				// measureInsertionLoss declares no user exceptions, so this case has no try block
				// and anything it throws leaves _invoke directly.
				_out = handler.createReply();
				sOpticalPatchCordMeasureListHelper.write(_out,measureInsertionLoss(indexes));
			} //case
			break;
			case 10:
			{
				try
				{
					int board1 = _input.read_ulong();
					int board2 = _input.read_ulong();
					_out = handler.createReply();
					sOpticalPatchCordListHelper.write(_out,getPossiblePatchCordsOnBoards(board1,board2));
				}
				catch(xNoSuchEquipment __ex)
				{
					_out = handler.createExceptionReply();
					xNoSuchEquipmentHelper.write(_out,__ex);
				}
			} //case
			break;
			case 11:
			{
				try
				{
					int index = _input.read_ulong();
					_out = handler.createReply();
					sOpticalPatchCordHelper.write(_out,getByIndex(index));
				}
				catch(xNoSuchPatchCord __ex)
				{
					_out = handler.createExceptionReply();
					xNoSuchPatchCordHelper.write(_out,__ex);
				}
				catch(xFeatureUnsupported __ex)
				{
					_out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write(_out,__ex);
				}
			} //case
			break;
			case 12:
			{
				try
				{
					int index1 = _input.read_ulong();
					int index2 = _input.read_ulong();
					_out = handler.createReply();
					remove(index1,index2);
				}
				catch(xBusy __ex)
				{
					_out = handler.createExceptionReply();
					xBusyHelper.write(_out,__ex);
				}
				catch(xNoSuchPatchCord __ex)
				{
					_out = handler.createExceptionReply();
					xNoSuchPatchCordHelper.write(_out,__ex);
				}
				catch(xNoSuchEquipment __ex)
				{
					_out = handler.createExceptionReply();
					xNoSuchEquipmentHelper.write(_out,__ex);
				}
				catch(xFeatureUnsupported __ex)
				{
					_out = handler.createExceptionReply();
					xFeatureUnsupportedHelper.write(_out,__ex);
				}
			} //case
			break;
		} //switch
		// Holds the normal reply or the exception reply built by the selected case.
		return _out;
	} //_invoke

	/**
	 * Ignores both arguments and returns the same id array for any object this servant serves.
	 */
	public String[] _all_interfaces(POA poa, byte[] objectId)
	{
		return ids;
	}
}
