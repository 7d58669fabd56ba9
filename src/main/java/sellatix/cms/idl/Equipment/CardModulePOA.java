/*
 * Server-side skeleton for the card-module remote interface: an abstract CORBA servant that turns
 * each incoming request into a call on one of the abstract operations inherited from
 * CardModuleOperations, which a concrete subclass supplies. The ORB hands _invoke an operation
 * name and an input stream. The name is mapped through a static table to an index, and the
 * matching switch case unmarshals that operation's arguments in wire order, asks the
 * ResponseHandler for a reply stream, runs the operation and marshals its result. Declared user
 * exceptions are caught per operation and written into an exception reply instead, while _this
 * narrows the servant's reference and _all_interfaces reports the repository ids it answers for.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.eEdAdminStateCmdHelper;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;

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

/**
 * Subclasses implement the CardModuleOperations methods; this class adds only request dispatch and
 * type identity, and keeps no per-request state outside the local reply stream in _invoke.
 */
public abstract class CardModulePOA extends Servant
	implements InvokeHandler, CardModuleOperations
	{
	// Data fields
	static private final Hashtable m_opsHash = new Hashtable();
	/**
	 * Repository ids reported by _all_interfaces, most-derived interface first, followed by Entity
	 * and IModule, which this servant also claims to implement; the same array instance is handed
	 * out for every object id.
	 */
	private String[] ids = { "IDL:Equipment/CardModule:1.0","IDL:Equipment/Entity:1.0","IDL:Equipment/IModule:1.0" };

	/**
	 * Fills the name-to-index table once at class load, before any request can be dispatched. Each
	 * index must equal the case label in _invoke that handles that name: there are 42 names
	 * numbered 0 to 41 and a case for each one. Adding an operation therefore means a new key here
	 * and a matching case there. After this block the table is only read, and Hashtable's
	 * synchronized get lets concurrent requests share it.
	 */
	static
	{
		// Keys are the exact IDL operation names the ORB passes to _invoke, so lookup is
		// case-sensitive; for example "changeCardEqType" maps to 0 and is handled by case 0.
		m_opsHash.put("changeCardEqType", new Integer(0));
		m_opsHash.put("entityInfo", new Integer(1));
		m_opsHash.put("getPortToVtMappingMode", new Integer(2));
		m_opsHash.put("getCardTransportMode", new Integer(3));
		m_opsHash.put("suppressAlarms", new Integer(4));
		m_opsHash.put("isPortGroupStateClosed", new Integer(5));
		m_opsHash.put("serviceState", new Integer(6));
		m_opsHash.put("setCardRetimingEnabled", new Integer(7));
		m_opsHash.put("setAdminState", new Integer(8));
		// mfgData_2_01 and mfgData (index 22) are separate operations returning different structs;
		// the suffix is part of the operation name and must match exactly.
		m_opsHash.put("mfgData_2_01", new Integer(9));
		m_opsHash.put("getCardRetimingEnabled", new Integer(10));
		m_opsHash.put("state", new Integer(11));
		m_opsHash.put("everPluggedIn", new Integer(12));
		m_opsHash.put("getCardPeerGroup", new Integer(13));
		m_opsHash.put("setInventoryCode", new Integer(14));
		m_opsHash.put("doCommand", new Integer(15));
		m_opsHash.put("getFpgaVersion", new Integer(16));
		m_opsHash.put("setAlarmProfileName", new Integer(17));
		m_opsHash.put("getSlotsOccupied", new Integer(18));
		m_opsHash.put("protectionGrp", new Integer(19));
		m_opsHash.put("lastInterfaceChange", new Integer(20));
		m_opsHash.put("getOcnPortGroupNumber", new Integer(21));
		m_opsHash.put("mfgData", new Integer(22));
		m_opsHash.put("getAdminState", new Integer(23));
		m_opsHash.put("setCardTransportMode", new Integer(24));
		m_opsHash.put("setCardPeerGroup", new Integer(25));
		m_opsHash.put("setBackPlaneRate", new Integer(26));
		m_opsHash.put("getBackPlaneRate", new Integer(27));
		m_opsHash.put("unprovisionOnExtract", new Integer(28));
		m_opsHash.put("setCardOperMode", new Integer(29));
		m_opsHash.put("setPortGroupState", new Integer(30));
		m_opsHash.put("getCardOperMode", new Integer(31));
		m_opsHash.put("protectionState", new Integer(32));
		m_opsHash.put("getAlarmProfileName", new Integer(33));
		m_opsHash.put("unprovision", new Integer(34));
		m_opsHash.put("inUse", new Integer(35));
		m_opsHash.put("getObflInfo", new Integer(36));
		m_opsHash.put("showCommand", new Integer(37));
		m_opsHash.put("getCardOperModeList", new Integer(38));
		m_opsHash.put("setSuppressAlarms", new Integer(39));
		m_opsHash.put("programMfgData", new Integer(40));
		m_opsHash.put("setPortToVtMappingMode", new Integer(41));
	}

	/**
	 * Returns a typed reference to the object this servant incarnates by narrowing the generic
	 * reference from _this_object(); under the standard Servant contract that works inside a
	 * request on this servant or once the servant is activated.
	 */
	public CardModule _this()
		{
		return CardModuleHelper.narrow(_this_object());
		}

	/**
	 * Same narrowing, but with the ORB passed in, so the reference can be obtained outside a
	 * request, where the POA's policies allow implicit activation.
	 */
	public CardModule _this(ORB orb)
		{
		return CardModuleHelper.narrow(_this_object(orb));
		}

	/**
	 * Dispatch entry point the ORB calls for each request on this servant. It returns either a
	 * normal reply holding the result or an exception reply holding a declared user exception. An
	 * unknown name raises BAD_OPERATION, and unmarshalling errors and exceptions the operations
	 * throw that are not caught below propagate out of this method to the ORB.
	 */
	public OutputStream _invoke(String opName, InputStream in, ResponseHandler rh)
		throws SystemException
		{
		// Null only until a case runs; every index in the table has a case and each case assigns
		// out, so a non-null stream is returned on every normal exit.
		OutputStream out = null;
		// A miss returns null, for example when the client sends a name whose case differs from
		// the key here.
		java.lang.Integer __method = (java.lang.Integer)m_opsHash.get(opName);
		if ( null == __method )
			throw new BAD_OPERATION(opName + " not found");

		// The case labels are the indices from the static table; a case is reached only after its
		// name was found, which is why there is no default branch.
		switch ( __method.intValue() )
			{
			case 0:	// changeCardEqType
			{
				try
				{
				// IDL unsigned long maps to Java int, so ids above 2147483647 arrive negative:
				// 4294967295 is read as -1. The operation receives the raw bit pattern and has to
				// treat it as unsigned if it compares or orders ids.
				int equipId = in.read_ulong();
				eEqType eqType = eEqTypeHelper.read(in);
				// Arguments are read in the order the client wrote them: id, equipment type, then
				// the sub-entity sequence. Reordering these reads would misparse the stream.
				eEqType[] subEntities = sCarrierSubEntityListHelper.read(in);

				// The normal reply stream is created before the operation runs. If the operation
				// then throws one of the caught exceptions, out is replaced by an exception reply
				// and this stream goes unused. Because all arguments are read first, a malformed
				// request fails before any reply exists.
				out = rh.createReply();
				changeCardEqType(equipId,eqType,subEntities);	// do it!
				}
				catch ( xInUse _ex )
				{
				// Each declared exception is written by its own helper, which puts that
				// exception's repository id in the reply so the client stub can raise the same
				// exception type.
				out = rh.createExceptionReply();
				xInUseHelper.write(out,_ex);
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 1:	// entityInfo
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				// entityInfo is evaluated before the helper writes anything, so if it throws, the
				// normal reply stays empty and the catch builds an exception reply instead.
				sEntityHelper.write(out,entityInfo(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 2:	// getPortToVtMappingMode
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				// Enum results are marshalled by their helper; the client decodes the same enum
				// type from the reply.
				ePortToVtMappingModeHelper.write(out,getPortToVtMappingMode(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 3:	// getCardTransportMode
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				eCardTransportModeHelper.write(out,getCardTransportMode(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 4:	// suppressAlarms
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				// Primitive results go straight onto the stream with write_boolean; only structs,
				// enums, sequences and references use helpers.
				out.write_boolean(suppressAlarms(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 5:	// isPortGroupStateClosed
			{
				try
				{
				int equipId = in.read_ulong();
				// IDL unsigned short maps to Java short, so port groups above 32767 arrive
				// negative: 65535 is read as -1.
				short portGroup = in.read_ushort();

				out = rh.createReply();
				// isPortGroupStateClosed and setPortGroupState (case 30) take the same id and port
				// group pair, read in the same order.
				out.write_boolean(isPortGroupStateClosed(equipId,portGroup));
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
				catch ( xNotSupportedOnEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNotSupportedOnEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 6:	// serviceState
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				sServiceStateHelper.write(out,serviceState(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 7:	// setCardRetimingEnabled
			{
				try
				{
				int equipId = in.read_ulong();
				boolean stat = in.read_boolean();

				out = rh.createReply();
				// Void operations write nothing after the reply header; an empty normal reply
				// tells the client the call completed.
				setCardRetimingEnabled(equipId,stat);	// do it!
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
				catch ( xNotSupportedOnEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNotSupportedOnEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 8:	// setAdminState
			{
				try
				{
				int equipId = in.read_ulong();
				// The admin state and command enums come from the Common module, so their helpers
				// are imported from there; both are read after the id, in declaration order.
				eAdminState adminStatus = eAdminStateHelper.read(in);
				eEdAdminStateCmd command = eEdAdminStateCmdHelper.read(in);

				out = rh.createReply();
				setAdminState(equipId,adminStatus,command);	// do it!
				}
				catch ( xInvalidState _ex )
				{
				out = rh.createExceptionReply();
				xInvalidStateHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
				catch ( xNotSupportedOnEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNotSupportedOnEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 9:	// mfgData_2_01
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				// The result is the struct that programMfgData (case 40) accepts, so a value read
				// here can be sent back in that form.
				sMfgData_2_01Helper.write(out,mfgData_2_01(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 10:	// getCardRetimingEnabled
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				out.write_boolean(getCardRetimingEnabled(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
				catch ( xNotSupportedOnEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNotSupportedOnEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 11:	// state
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				// Writes the equipment state enum; only the two equipment lookup exceptions are
				// caught for this query.
				eEqStateHelper.write(out,state(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 12:	// everPluggedIn
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				out.write_boolean(everPluggedIn(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 13:	// getCardPeerGroup
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				// getCardPeerGroup returns the same struct type that setCardPeerGroup (case 25)
				// reads.
				sCardPeerInfoHelper.write(out,getCardPeerGroup(equipId));
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 14:	// setInventoryCode
			{
				try
				{
				int equipId = in.read_ulong();
				// IDL strings have no null value, so the incoming invCode is a non-null String,
				// possibly empty.
				String invCode = in.read_string();

				out = rh.createReply();
				setInventoryCode(equipId,invCode);	// do it!
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 15:	// doCommand
			{
				try
				{
				int equipId = in.read_ulong();
				// The operation selector is an enum read after the id; which action runs is
				// decided inside the subclass, not here.
				eModuleOp operation = eModuleOpHelper.read(in);

				out = rh.createReply();
				// doCommand has the most catch blocks of any operation here, thirteen in all; each
				// maps one exception type to an exception reply, and anything else it throws
				// leaves _invoke uncaught.
				doCommand(equipId,operation);	// do it!
				}
				catch ( xWorkingLocked _ex )
				{
				out = rh.createExceptionReply();
				xWorkingLockedHelper.write(out,_ex);
				}
				catch ( xProtectFailedOrMissing _ex )
				{
				out = rh.createExceptionReply();
				xProtectFailedOrMissingHelper.write(out,_ex);
				}
				catch ( xDuplexLocked _ex )
				{
				out = rh.createExceptionReply();
				xDuplexLockedHelper.write(out,_ex);
				}
				catch ( xProtectActive _ex )
				{
				out = rh.createExceptionReply();
				xProtectActiveHelper.write(out,_ex);
				}
				catch ( xWorkingFailedOrMissing _ex )
				{
				out = rh.createExceptionReply();
				xWorkingFailedOrMissingHelper.write(out,_ex);
				}
				catch ( xSwitchMatrixFailure _ex )
				{
				out = rh.createExceptionReply();
				xSwitchMatrixFailureHelper.write(out,_ex);
				}
				catch ( xProtectLocked _ex )
				{
				out = rh.createExceptionReply();
				xProtectLockedHelper.write(out,_ex);
				}
				catch ( xBusy _ex )
				{
				out = rh.createExceptionReply();
				xBusyHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xDuplexUnlocked _ex )
				{
				out = rh.createExceptionReply();
				xDuplexUnlockedHelper.write(out,_ex);
				}
				catch ( xInvalidState _ex )
				{
				out = rh.createExceptionReply();
				xInvalidStateHelper.write(out,_ex);
				}
			}
			break;

			case 16:	// getFpgaVersion
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				// IDL strings cannot be null, so getFpgaVersion is expected to return a non-null
				// String for write_string.
				out.write_string(getFpgaVersion(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 17:	// setAlarmProfileName
			{
				try
				{
				int equipId = in.read_ulong();
				String ap = in.read_string();

				out = rh.createReply();
				setAlarmProfileName(equipId,ap);	// do it!
				}
				catch ( xInvalidUpperBound _ex )
				{
				// xInvalidUpperBound comes from the Common module and is caught only for
				// setAlarmProfileName.
				out = rh.createExceptionReply();
				xInvalidUpperBoundHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 18:	// getSlotsOccupied
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				// The Java short result is written as IDL unsigned short, so a negative value
				// reaches the client as a large count: -1 becomes 65535.
				out.write_ushort(getSlotsOccupied(equipId));
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 19:	// protectionGrp
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				ProtectionGroupHelper.write(out,protectionGrp(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 20:	// lastInterfaceChange
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				// The result is IDL long long, so the full 64-bit Java long crosses the wire
				// unchanged.
				out.write_longlong(lastInterfaceChange(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 21:	// getOcnPortGroupNumber
			{
				try
				{
				// This case reads three keys, two unsigned longs for card and position then an
				// unsigned short port, and in that order; no single equipment id is passed.
				int cardId = in.read_ulong();
				int posId = in.read_ulong();
				short portId = in.read_ushort();

				out = rh.createReply();
				// The Java short result is sent as unsigned short, like getSlotsOccupied.
				out.write_ushort(getOcnPortGroupNumber(cardId,posId,portId));
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
				catch ( xNotSupportedOnEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNotSupportedOnEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 22:	// mfgData
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				sMfgDataHelper.write(out,mfgData(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 23:	// getAdminState
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				eAdminStateHelper.write(out,getAdminState(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 24:	// setCardTransportMode
			{
				try
				{
				int equipId = in.read_ulong();
				// The transport mode enum is read here and returned by getCardTransportMode (case
				// 3).
				eCardTransportMode transportMode = eCardTransportModeHelper.read(in);

				out = rh.createReply();
				setCardTransportMode(equipId,transportMode);	// do it!
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
				catch ( xNotSupportedOnEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNotSupportedOnEquipmentHelper.write(out,_ex);
				}
				catch ( xUnsupportedTransportMode _ex )
				{
				// xUnsupportedTransportMode is caught only for setCardTransportMode, alongside the
				// four exceptions shared with the other setters.
				out = rh.createExceptionReply();
				xUnsupportedTransportModeHelper.write(out,_ex);
				}
			}
			break;

			case 25:	// setCardPeerGroup
			{
				try
				{
				int equipId = in.read_ulong();
				sCardPeerInfo peerInfo = sCardPeerInfoHelper.read(in);

				out = rh.createReply();
				setCardPeerGroup(equipId,peerInfo);	// do it!
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 26:	// setBackPlaneRate
			{
				try
				{
				int equipId = in.read_ulong();
				// The rate uses the same enum that getBackPlaneRate (case 27) writes.
				eBackPlaneRate rate = eBackPlaneRateHelper.read(in);

				out = rh.createReply();
				setBackPlaneRate(equipId,rate);	// do it!
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
				catch ( xNotSupportedOnEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNotSupportedOnEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 27:	// getBackPlaneRate
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				eBackPlaneRateHelper.write(out,getBackPlaneRate(equipId));
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
				catch ( xNotSupportedOnEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNotSupportedOnEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 28:	// unprovisionOnExtract
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				out.write_boolean(unprovisionOnExtract(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 29:	// setCardOperMode
			{
				try
				{
				int equipId = in.read_ulong();
				// The mode enum matches what getCardOperMode (case 31) writes and what
				// getCardOperModeList (case 38) returns as a list.
				eCardOperMode operMode = eCardOperModeHelper.read(in);

				out = rh.createReply();
				setCardOperMode(equipId,operMode);	// do it!
				}
				catch ( xInUse _ex )
				{
				out = rh.createExceptionReply();
				xInUseHelper.write(out,_ex);
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
				catch ( xUnsupportedOperMode _ex )
				{
				// xUnsupportedOperMode is caught only for setCardOperMode.
				out = rh.createExceptionReply();
				xUnsupportedOperModeHelper.write(out,_ex);
				}
			}
			break;

			case 30:	// setPortGroupState
			{
				try
				{
				int equipId = in.read_ulong();
				short portGroup = in.read_ushort();
				// The flag is read last, after the port group, matching the operation's parameter
				// order.
				boolean stat = in.read_boolean();

				out = rh.createReply();
				setPortGroupState(equipId,portGroup,stat);	// do it!
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
				catch ( xNotSupportedOnEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNotSupportedOnEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 31:	// getCardOperMode
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				eCardOperModeHelper.write(out,getCardOperMode(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 32:	// protectionState
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				eProtectionStateHelper.write(out,protectionState(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 33:	// getAlarmProfileName
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				out.write_string(getAlarmProfileName(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 34:	// unprovision
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				// unprovision and changeCardEqType (case 0) and setCardOperMode (case 29) are the
				// only operations whose xInUse is caught.
				unprovision(equipId);	// do it!
				}
				catch ( xInUse _ex )
				{
				out = rh.createExceptionReply();
				xInUseHelper.write(out,_ex);
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 35:	// inUse
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				out.write_boolean(inUse(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 36:	// getObflInfo
			{
				// No try block here: no exceptions are caught for getObflInfo, so anything it
				// throws leaves _invoke and is handled by the ORB.
				int equipId = in.read_ulong();

				out = rh.createReply();
				sObflInfoHelper.write(out,getObflInfo(equipId));
			}
			break;

			case 37:	// showCommand
			{
				// Only xNotSupportedOnEquipment is caught; unlike the other operations that take
				// an equipment id, a wrong equipment type or unknown id is not turned into a user
				// exception here.
				try
				{
				int equipId = in.read_ulong();
				// The port here is read as an unsigned long, whereas getOcnPortGroupNumber reads
				// its port as an unsigned short.
				int portId = in.read_ulong();
				eShowCmd command = eShowCmdHelper.read(in);
				eLogLevel level = eLogLevelHelper.read(in);

				out = rh.createReply();
				out.write_string(showCommand(equipId,portId,command,level));
				}
				catch ( xNotSupportedOnEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNotSupportedOnEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 38:	// getCardOperModeList
			{
				try
				{
				int equipId = in.read_ulong();

				out = rh.createReply();
				// The list result is a sequence written by its helper, with the element count
				// first.
				sCardOperModeListHelper.write(out,getCardOperModeList(equipId));
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 39:	// setSuppressAlarms
			{
				try
				{
				int equipId = in.read_ulong();
				boolean stat = in.read_boolean();

				out = rh.createReply();
				setSuppressAlarms(equipId,stat);	// do it!
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 40:	// programMfgData
			{
				try
				{
				int equipId = in.read_ulong();
				// programMfgData takes the struct that mfgData_2_01 (case 9) returns, not the one
				// mfgData (case 22) returns.
				sMfgData_2_01 mfgData = sMfgData_2_01Helper.read(in);

				out = rh.createReply();
				programMfgData(equipId,mfgData);	// do it!
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
			}
			break;

			case 41:	// setPortToVtMappingMode
			{
				try
				{
				int equipId = in.read_ulong();
				// The mapping mode enum matches what getPortToVtMappingMode (case 2) writes.
				ePortToVtMappingMode mappingMode = ePortToVtMappingModeHelper.read(in);

				out = rh.createReply();
				setPortToVtMappingMode(equipId,mappingMode);	// do it!
				}
				catch ( xProvisionError _ex )
				{
				out = rh.createExceptionReply();
				xProvisionErrorHelper.write(out,_ex);
				}
				catch ( xWrongEquipmentType _ex )
				{
				out = rh.createExceptionReply();
				xWrongEquipmentTypeHelper.write(out,_ex);
				}
				catch ( xNoSuchEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNoSuchEquipmentHelper.write(out,_ex);
				}
				catch ( xNotSupportedOnEquipment _ex )
				{
				out = rh.createExceptionReply();
				xNotSupportedOnEquipmentHelper.write(out,_ex);
				}
			}
			break;
			} // switch( __method.intValue() )
		// When the switch exits normally out holds either the normal reply or an exception reply,
		// and the ORB sends whichever stream is returned.
		return out;
		} // _invoke

	/**
	 * Ignores the POA and object id and returns the same ids for every object this servant
	 * incarnates; the ORB uses the list to answer type checks such as _is_a.
	 */
	public String[] _all_interfaces(POA poa, byte[] oid)
		{
		return ids;
		}
	} // class CardModulePOA
