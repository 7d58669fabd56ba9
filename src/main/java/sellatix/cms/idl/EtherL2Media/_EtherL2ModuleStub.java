/*
 * Implements the EtherL2Module operations on the client side, either by sending a CORBA request to
 * a remote object or by calling a servant in the same process. Each method runs a loop. When the
 * reference is remote, the method writes its arguments in parameter order onto a request stream,
 * invokes it, and reads the typed result. Any user exception that comes back is matched by
 * repository id and rethrown as the declared Java exception. When the reference is local, the
 * method borrows the servant through _servant_preinvoke, calls it directly and releases it in a
 * finally block. A RemarshalException restarts the loop with a freshly built request; the only
 * state kept across calls is the repository id list and the operations class handed to the ORB.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.sServiceStateHelper;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Equipment.eBackPlaneRate;
import sellatix.cms.idl.Equipment.eBackPlaneRateHelper;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eCardTransportMode;
import sellatix.cms.idl.Equipment.eEqState;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eLogLevel;
import sellatix.cms.idl.Equipment.eLogLevelHelper;
import sellatix.cms.idl.Equipment.eModuleOp;
import sellatix.cms.idl.Equipment.ePortToVtMappingMode;
import sellatix.cms.idl.Equipment.ePortToVtMappingModeHelper;
import sellatix.cms.idl.Equipment.eShowCmd;
import sellatix.cms.idl.Equipment.eShowCmdHelper;
import sellatix.cms.idl.Equipment.sCardOperModeListHelper;
import sellatix.cms.idl.Equipment.sCardPeerInfo;
import sellatix.cms.idl.Equipment.sCardPeerInfoHelper;
import sellatix.cms.idl.Equipment.sEntity;
import sellatix.cms.idl.Equipment.sMfgData;
import sellatix.cms.idl.Equipment.sMfgDataHelper;
import sellatix.cms.idl.Equipment.sMfgData_2_01;
import sellatix.cms.idl.Equipment.sMfgData_2_01Helper;
import sellatix.cms.idl.Equipment.sObflInfo;
import sellatix.cms.idl.Equipment.sObflInfoHelper;
import sellatix.cms.idl.Equipment.xBusy;
import sellatix.cms.idl.Equipment.xDuplexLocked;
import sellatix.cms.idl.Equipment.xDuplexUnlocked;
import sellatix.cms.idl.Equipment.xInUse;
import sellatix.cms.idl.Equipment.xInvalidState;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xProtectActive;
import sellatix.cms.idl.Equipment.xProtectFailedOrMissing;
import sellatix.cms.idl.Equipment.xProtectLocked;
import sellatix.cms.idl.Equipment.xSwitchMatrixFailure;
import sellatix.cms.idl.Equipment.xUnsupportedOperMode;
import sellatix.cms.idl.Equipment.xUnsupportedTransportMode;
import sellatix.cms.idl.Equipment.xWorkingFailedOrMissing;
import sellatix.cms.idl.Equipment.xWorkingLocked;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.Vlan.sVlanRangeInfo;
import sellatix.cms.idl.Vlan.sVlanRangeInfoListHelper;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ObjectImpl;

/**
 * CORBA client stub for EtherL2Module. Remote calls are retried on remarshal;
 * collocated calls go straight to the local servant.
 */
public class _EtherL2ModuleStub
    extends ObjectImpl
    implements EtherL2Module
{
    /**
     * Repository ids this reference answers to. The EtherL2Module id comes first, followed by
     * three interfaces from the Equipment module, so the ORB can accept this stub wherever any of
     * those four types is expected.
     */
    private String[] ids = {
        "IDL:EtherL2Media/EtherL2Module:1.0", "IDL:Equipment/CardModule:1.0",
        "IDL:Equipment/Entity:1.0", "IDL:Equipment/IModule:1.0"
    };

    /**
     * Returns the field itself rather than a copy, so every caller sees the same array and none
     * should change its elements.
     */
    public String[] _ids() { return ids; }

    /**
     * Passed to each _servant_preinvoke call as the type the local servant must implement; the
     * local branches then cast the servant to this same interface.
     */
    public final static Class _opsClass = sellatix.cms.idl.EtherL2Media.EtherL2ModuleOperations.class;

    /**
     * Sends slot, equip and fCh to the changeCardEqType operation and returns nothing on success.
     * Four failures can come back from the server: xInUse, xProvisionError, xWrongEquipmentType
     * and xNoSuchEquipment, each decoded from its repository id below.
     */
    public void
    changeCardEqType (
	int slot,
	eEqType equip,
	eEqType[] fCh)

	throws xInUse, 
            xProvisionError, 
            xWrongEquipmentType, 
            xNoSuchEquipment
    {
	// The loop exists only for retries. Every pass ends in a return, a throw, or a continue after
	// a RemarshalException, and each pass re-checks _is_local, so a retried call may take the
	// collocated branch.
	while(true) {
	    // _is_local reports whether the reference is served in this process; only then is the
	    // direct servant path tried.
	    if (!_is_local()) {
		// in and out start as null so that the finally block can tell which streams were really
		// created: out stays null if _request throws, and in stays null if _invoke throws.
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    // _request opens a request for the named operation; the true flag asks for a reply, so
		    // _invoke waits for the server's answer or failure.
		    out = _request("changeCardEqType",true);
		    // The slot goes out as a CORBA unsigned long with the int's 32 bits unchanged, so a
		    // Java -1 is the bit pattern of 4294967295 to a reader that treats it as unsigned.
		    out.write_ulong((int)slot);
		    // Arguments must be written in exactly the order the server reads them: slot, then
		    // equip, then fCh. Swapping two writes would misalign every field after them.
		    sellatix.cms.idl.Equipment.eEqTypeHelper.write(out,equip);
		    // fCh is marshalled as a sequence through sCarrierSubEntityListHelper, so an empty
		    // array sends a length of zero and no elements.
		    sellatix.cms.idl.Equipment.sCarrierSubEntityListHelper.write(out,fCh);
		    in = _invoke(out);
		    // The operation has no return value, so nothing is read from in; the reply is still
		    // released by the outer finally block.
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    // The ORB raises RemarshalException when the same call must be marshalled again, for
		    // example after a location forward. The finally block closes out before the loop
		    // builds a new request.
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    // The repository id says which user exception the server raised; the exception body is
		    // still unread in ex.getInputStream().
		    String id = ex.getId();
		    try {
			// Each check reads the exception body with its helper and throws the result, so at
			// most one branch runs. The ids are all different, so the order of the checks does not
			// change the outcome.
			if (id.equals("IDL:Equipment/xInUse:1.0"))
			    throw sellatix.cms.idl.Equipment.xInUseHelper.read(ex.getInputStream());

			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			// An id not declared for this operation cannot become a checked exception here, so it
			// surfaces as an unchecked RuntimeException that carries the id text.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    // This inner finally runs after whichever throw fired above, so the exception's
			    // reply stream is closed before the exception leaves the method.
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    // A failed close is reported as a RuntimeException carrying the IOException's
			    // text.
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    // out is null only when _request itself threw, in which case there is nothing to
		    // close.
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    // Hands the reply back to the ORB on every exit from the remote branch, including
		    // returns, thrown exceptions and retries; in is still null here when _invoke did not
		    // complete.
		    _releaseReply(in);
		}
	    } else {
		// Looks up the local servant for this operation and checks it against _opsClass; a null
		// result means a direct call is not possible.
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("changeCardEqType",_opsClass);
		// Without a servant the stub throws CORBA UNKNOWN; it does not fall back to a remote
		// request.
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		// The cast is sound because _servant_preinvoke was given _opsClass, which is this same
		// operations interface.
		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // No marshalling happens on this branch, so the servant receives the caller's own fCh
		    // array. Any change it makes to that array is visible to the caller, which does not
		    // happen on the remote branch.
		    servant.changeCardEqType(slot,equip,fCh);
		    return;
		} 
		finally { 
		    // Every _servant_preinvoke that returned a servant must be matched by
		    // _servant_postinvoke; the finally block runs it whether the servant returns or
		    // throws.
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Fetches the sEntity for an entry. The remote branch decodes the sEntity from the reply, and
     * the local branch returns the servant's object as is. Only xWrongEquipmentType and
     * xNoSuchEquipment are mapped back to checked exceptions.
     */
    public sEntity entityInfo(int entry)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	// Same retry loop as changeCardEqType: only a RemarshalException brings control back to the
	// top.
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("entityInfo",true);
		    // entry is the only argument and is written as an unsigned long.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // The result is decoded inside the try, so the reply stream is still open while
		    // sEntityHelper reads it; the finally block releases it only after the return value
		    // exists.
		    return sellatix.cms.idl.Equipment.sEntityHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			// Any other repository id, such as xInUse, which this operation does not declare, ends
			// in a RuntimeException.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		// The operation name passed here must match the one used by _request above, so both
		// branches address the same operation.
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("entityInfo",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The value is returned straight from the servant; the finally block still calls
		    // _servant_postinvoke afterwards.
		    return servant.entityInfo(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Reads the port-to-VT mapping mode of a slot. The enum in the reply is decoded by
     * ePortToVtMappingModeHelper, and setPortToVtMappingMode at the end of the class writes the
     * same type with the same helper.
     */
    public ePortToVtMappingMode getPortToVtMappingMode(int slot)
	throws xWrongEquipmentType, 
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getPortToVtMappingMode",true);
		    // The slot is written as an unsigned long, exactly as in changeCardEqType.
		    out.write_ulong((int)slot);
		    in = _invoke(out);
		    // Returning from inside the try still runs the finally block, so out is closed and the
		    // reply released after the enum is decoded.
		    return ePortToVtMappingModeHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			// Every id other than the two declared ones becomes a RuntimeException.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getPortToVtMappingMode",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // On the local branch no enum is marshalled; the servant's own ePortToVtMappingMode
		    // object is handed back.
		    return servant.getPortToVtMappingMode(slot);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Queries the eCardTransportMode of a slot. setCardTransportMode writes the same enum and can
     * additionally raise xUnsupportedTransportMode, which this getter never decodes.
     */
    public eCardTransportMode getCardTransportMode(int slot)
	throws xWrongEquipmentType, 
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getCardTransportMode",true);
		    // The slot is the only request field.
		    out.write_ulong((int)slot);
		    in = _invoke(out);
		    // eCardTransportModeHelper turns the enum value in the reply into the Java enum
		    // object.
		    return sellatix.cms.idl.Equipment.eCardTransportModeHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		// Uses the operation name getCardTransportMode so that the ORB can find the matching
		// servant method.
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getCardTransportMode",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant's result is returned directly, with postinvoke handled by the finally
		    // block.
		    return servant.getCardTransportMode(slot);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Returns the sFrpInfo for an entry. Unlike entityInfo, it also maps xNotSupportedOnEquipment,
     * and setFrpInfo writes the same structure back with sFrpInfoHelper.
     */
    public sFrpInfo getFrpInfo(int entry)
	throws xWrongEquipmentType, 
	xNoSuchEquipment,
	xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getFrpInfo",true);
		    // entry is written as an unsigned long and is the only argument.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // sFrpInfoHelper reads every field of the structure from the reply before the finally
		    // block releases it.
		    return sellatix.cms.idl.EtherL2Media.sFrpInfoHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			// A server reply naming xNotSupportedOnEquipment is decoded here instead of falling
			// through to the RuntimeException.
			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFrpInfo",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local servant's result is passed back unchanged.
		    return servant.getFrpInfo(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Returns the whole VLAN list of a module as an array read with tVlanFuncListHelper. setVlanDb
     * sends a list of the same shape, while addVlan, modifyVlan and deleteVlan each send a single
     * entry.
     */
    public sVlanFuncItem[] getVlanDb(int module)
	throws xWrongEquipmentType, 
	xFeatureUnsupported, 
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getVlanDb",true);
		    // module is the only argument.
		    out.write_ulong((int)module);
		    in = _invoke(out);
		    // The list arrives as a CORBA sequence: a length followed by that many sVlanFuncItem
		    // entries, all decoded here.
		    return sellatix.cms.idl.EtherL2Media.tVlanFuncListHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			// xFeatureUnsupported belongs to the Optics module, so its repository id starts with
			// IDL:Optics rather than IDL:Equipment. The string must match exactly for the
			// exception to be decoded.
			if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
			    throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			// Ids outside the three declared exceptions become a RuntimeException.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getVlanDb",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local servant returns its own array object; no sequence copy is made on this
		    // branch.
		    return servant.getVlanDb(module);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Requests the learned MAC entries of a module for the given VLAN ranges, passing initialState
     * and maxRecords through unchanged. Each call sends one request, apart from remarshal retries,
     * and all seven declared exceptions are decoded below.
     */
    public sLearnedMacAddressTable getLearnedMacInfo(
	int module,
	sVlanRangeInfo[] vlanList,
	eMultiGetProtocolStates initialState,
	int maxRecords)

	throws xWrongParameters, 
	xMgetReqInProgress, 
	xMgetReqExpiredTimeout, 
	xMgetReqProtocolError, 
	xNoSuchEquipment,
	xNotSupportedOnEquipment,
	xBoardBusy
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getLearnedMacInfo",true);
		    // The server reads the four arguments in this order: module, vlanList, initialState,
		    // maxRecords.
		    out.write_ulong((int)module);
		    // vlanList is written as a sequence of sVlanRangeInfo from the Vlan module; an empty
		    // array sends a length of zero.
		    sellatix.cms.idl.Vlan.sVlanRangeInfoListHelper.write(out,vlanList);
		    // The initial state is an enum from this module, written through
		    // eMultiGetProtocolStatesHelper.
		    sellatix.cms.idl.EtherL2Media.eMultiGetProtocolStatesHelper.write(out,initialState);
		    // maxRecords is sent as an unsigned long with its bits unchanged; the stub applies no
		    // limit or default to it.
		    out.write_ulong((int)maxRecords);
		    in = _invoke(out);
		    // sLearnedMacAddressTableHelper decodes the table. getCompressedLearnedMacInfo sends
		    // the same arguments but receives raw bytes instead.
		    return sLearnedMacAddressTableHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			// Five of the ids checked here belong to the EtherL2Media module and two to Equipment;
			// each prefix must match exactly.
			if (id.equals("IDL:EtherL2Media/xWrongParameters:1.0"))
			    throw sellatix.cms.idl.EtherL2Media.xWrongParametersHelper.read(ex.getInputStream());

			if (id.equals("IDL:EtherL2Media/xMgetReqInProgress:1.0"))
			    throw sellatix.cms.idl.EtherL2Media.xMgetReqInProgressHelper.read(ex.getInputStream());

			if (id.equals("IDL:EtherL2Media/xMgetReqExpiredTimeout:1.0"))
			    throw sellatix.cms.idl.EtherL2Media.xMgetReqExpiredTimeoutHelper.read(ex.getInputStream());

			if (id.equals("IDL:EtherL2Media/xMgetReqProtocolError:1.0"))
			    throw sellatix.cms.idl.EtherL2Media.xMgetReqProtocolErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			// xBoardBusy is checked last, but because every id is distinct the order of checks
			// does not matter.
			if (id.equals("IDL:EtherL2Media/xBoardBusy:1.0"))
			    throw sellatix.cms.idl.EtherL2Media.xBoardBusyHelper.read(ex.getInputStream());

			// Any undeclared id becomes a RuntimeException after the exception stream is closed.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getLearnedMacInfo",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local branch passes all four arguments, including the caller's vlanList array,
		    // straight to the servant.
		    return servant.getLearnedMacInfo(module,vlanList,initialState,maxRecords);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Stores an sMcastInfo for an entry. getMCastInfo reads the same structure back, so a value
     * set here and read there passes through sMcastInfoHelper in both directions.
     */
    public void setMCastInfo(
	int entry,
	sMcastInfo mcastInfo)

	throws xProvisionError,
	xWrongEquipmentType, 
	xNoSuchEquipment,
	xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setMCastInfo",true);
		    // entry is already an int, so it is written without the cast used elsewhere; the bits
		    // on the wire are the same.
		    out.write_ulong(entry);
		    // The structure follows the entry number, in the order the server reads them.
		    sMcastInfoHelper.write(out,mcastInfo);
		    in = _invoke(out);
		    // Nothing is read from the reply on success.
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			// Ids other than the four declared ones become a RuntimeException.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setMCastInfo",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant receives the caller's mcastInfo object itself, not a marshalled copy.
		    servant.setMCastInfo(entry,mcastInfo);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }
       
    /**
     * Reads the sMcastInfo for an entry and maps three exceptions; xProvisionError, which
     * setMCastInfo declares, is not decoded here.
     */
    public sMcastInfo getMCastInfo(int entry)
	throws xWrongEquipmentType, 
	xNoSuchEquipment,
	xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getMCastInfo",true);
		    // Written without a cast, exactly like the entry in setMCastInfo.
		    out.write_ulong(entry);
		    in = _invoke(out);
		    // sMcastInfoHelper decodes the whole structure from the reply.
		    return sellatix.cms.idl.EtherL2Media.sMcastInfoHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getMCastInfo",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local result is returned unchanged.
		    return servant.getMCastInfo(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Reads the alarm suppression flag of a module; setSuppressAlarms near the end of the class
     * writes it.
     */
    public boolean suppressAlarms (int module)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("suppressAlarms",true);
		    // module is the only request field.
		    out.write_ulong((int)module);
		    in = _invoke(out);
		    // A CORBA boolean is a single octet, and read_boolean turns it into Java true or
		    // false.
		    return (boolean)in.read_boolean();
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("suppressAlarms",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local path returns the servant's flag directly.
		    return servant.suppressAlarms(module);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Asks whether port group pgrp of a module is closed; setPortGroupState sends the same module
     * and pgrp together with the flag to set.
     */
    public boolean isPortGroupStateClosed(
	int module,
	short pgrp)
	
	throws xProvisionError, 
	xWrongEquipmentType, 
	xNoSuchEquipment,
        xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("isPortGroupStateClosed",true);
		    // The server reads module first, then pgrp.
		    out.write_ulong((int)module);
		    // pgrp is sent as a CORBA unsigned short carrying the short's 16 bits, so a group
		    // number above 32767 has to be passed as its negative short form, for example 40000 as
		    // -25536.
		    out.write_ushort(pgrp);
		    in = _invoke(out);
		    // The single-octet boolean reply is the whole result.
		    return (boolean)in.read_boolean();
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("isPortGroupStateClosed",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant receives module and pgrp as Java primitives, with no unsigned conversion
		    // on this branch.
		    return servant.isPortGroupStateClosed(module,pgrp);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Writes the retiming flag of a module; getCardRetimingEnabled reads it back and maps the same
     * exceptions apart from xProvisionError.
     */
    public void setCardRetimingEnabled(
	int module,
	boolean enabled)
	
	throws xProvisionError, 
	xWrongEquipmentType, 
	xNoSuchEquipment,
        xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setCardRetimingEnabled",true);
		    // module goes out first, then the flag.
		    out.write_ulong((int)module);
		    // The flag is encoded as a single CORBA boolean octet.
		    out.write_boolean(enabled);
		    in = _invoke(out);
		    // On success the reply carries no value.
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setCardRetimingEnabled",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local call passes the same two arguments straight to the servant.
		    servant.setCardRetimingEnabled(module,enabled);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Returns the sServiceState of an entry, a structure from the Common module decoded with
     * sServiceStateHelper.
     */
    public sServiceState serviceState(int entry)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("serviceState",true);
		    // entry is written as an unsigned long.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // The helper reads the structure while the reply is still open.
		    return sServiceStateHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("serviceState",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant's structure is returned as is.
		    return servant.serviceState(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Sends one sVlanFuncItem for a module, using the same helper and exception set as addVlan.
     * The request carries only the module and the item, so the server has to pick the affected
     * entry from fields inside the item.
     */
    public void modifyVlan(
	int module,
	sVlanFuncItem vlanEntry)
	
	throws xProvisionError, 
	xWrongEquipmentType, 
	xFeatureUnsupported, 
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("modifyVlan",true);
		    // The module number precedes the item in the request.
		    out.write_ulong((int)module);
		    // sVlanFuncItemHelper writes every field of the item in its declared order.
		    sellatix.cms.idl.EtherL2Media.sVlanFuncItemHelper.write(out,vlanEntry);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
			    throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			// Ids other than the four declared exceptions become a RuntimeException.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("modifyVlan",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant receives the caller's item object itself.
		    servant.modifyVlan(module,vlanEntry);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /** Sets the administrative state of a card slot. */
    public void setAdminState(
	int entry,
	eAdminState adminstate,
	eEdAdminStateCmd cmd)
	
	throws xInvalidState, 
	xWrongEquipmentType, 
	xNoSuchEquipment,
	xNotSupportedOnEquipment
    {
	// Follows the same remote-or-local loop; it retries only on RemarshalException.
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setAdminState",true);
		    // The server reads entry first, then the two enums.
		    out.write_ulong((int)entry);
		    // adminstate and cmd are enums from the Common module, each written through its own
		    // helper.
		    sellatix.cms.idl.Common.eAdminStateHelper.write(out,adminstate);
		    sellatix.cms.idl.Common.eEdAdminStateCmdHelper.write(out,cmd);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			// xInvalidState is the first id checked; it is one of the four exceptions this
			// operation declares.
			if (id.equals("IDL:Equipment/xInvalidState:1.0"))
			    throw sellatix.cms.idl.Equipment.xInvalidStateHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			// An id outside the declared four becomes a RuntimeException.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setAdminState",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local call hands entry and both enum objects to the servant unchanged.
		    servant.setAdminState(entry,adminstate,cmd);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Reads manufacturing data as sMfgData_2_01. programMfgData writes the same structure with the
     * same helper, while mfgData returns the separate sMfgData structure.
     */
    public sMfgData_2_01 mfgData_2_01 (int entry)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("mfgData_2_01",true);
		    // entry is the only argument.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // sMfgData_2_01Helper decodes the structure before the reply is released.
		    return sMfgData_2_01Helper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("mfgData_2_01",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local branch returns the servant's structure unchanged.
		    return servant.mfgData_2_01(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Reads the retiming flag that setCardRetimingEnabled writes and maps three exceptions,
     * including xNotSupportedOnEquipment.
     */
    public boolean getCardRetimingEnabled (int module)
	throws xWrongEquipmentType,
	xNoSuchEquipment,
        xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getCardRetimingEnabled",true);
		    // module is the only request field.
		    out.write_ulong((int)module);
		    in = _invoke(out);
		    // Decodes the one-octet boolean reply.
		    return in.read_boolean();
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			// xNotSupportedOnEquipment is decoded here just as in the setter.
			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getCardRetimingEnabled",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant's flag is returned directly.
		    return servant.getCardRetimingEnabled(module);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Returns the eEqState of an entry, decoded from the reply by eEqStateHelper.
     */
    public eEqState state (int entry)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("state",true);
		    // entry is written as an unsigned long.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // The enum is read while the reply stream is still held.
		    return sellatix.cms.idl.Equipment.eEqStateHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("state",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local path returns the servant's enum object.
		    return servant.state(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Returns a boolean flag for an entry; only two exceptions are mapped.
     */
    public boolean everPluggedIn (int entry)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("everPluggedIn",true);
		    // entry is the only argument.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // The one-octet boolean reply is the result.
		    return in.read_boolean();
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("everPluggedIn",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant's answer is returned with postinvoke still run by the finally block.
		    return servant.everPluggedIn(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /** Returns the peer group to which an ML card is assigned. */
    public sCardPeerInfo getCardPeerGroup (int module)
	throws xProvisionError,
	xWrongEquipmentType,
	xNoSuchEquipment
    {
	// Same retry loop as the other operations.
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getCardPeerGroup",true);
		    // module is the only request field.
		    out.write_ulong((int)module);
		    in = _invoke(out);
		    // sCardPeerInfoHelper decodes the structure; setCardPeerGroup writes the same type
		    // with the same helper.
		    return sCardPeerInfoHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			// xProvisionError is decoded even though this call only reads data, because the
			// operation declares it.
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getCardPeerGroup",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local result is returned unchanged.
		    return servant.getCardPeerGroup(module);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Sends an inventory code string for a module. The stub applies no length or content check, so
     * any limit on invcode is enforced by the ORB or the server.
     */
    public void setInventoryCode (
	int module,
	String invcode)
	
	throws xProvisionError, 
	xWrongEquipmentType, 
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setInventoryCode",true);
		    // The module number is written before the string, matching the server's read order.
		    out.write_ulong((int)module);
		    // write_string encodes the code as a CORBA string.
		    out.write_string(invcode);
		    in = _invoke(out);
		    // On success the reply carries no value.
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setInventoryCode",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant receives the caller's String directly.
		    servant.setInventoryCode(module,invcode);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Sends a module operation for an entry. This method decodes thirteen exception types, the
     * most of any method here, each checked by its repository id below.
     */
    public void doCommand (
	int entry,
	eModuleOp op)
	
	throws xWorkingLocked, 
	xProtectFailedOrMissing, 
	xDuplexLocked, 
	xProtectActive, 
	xWorkingFailedOrMissing, 
	xSwitchMatrixFailure, 
	xProtectLocked, 
	xBusy, 
	xNoSuchEquipment, 
	xWrongEquipmentType, 
	xProvisionError, 
	xDuplexUnlocked, 
	xInvalidState
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("doCommand",true);
		    // entry is written first, then the operation.
		    out.write_ulong((int)entry);
		    // eModuleOpHelper writes the enum that selects the operation.
		    sellatix.cms.idl.Equipment.eModuleOpHelper.write(out,op);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			// The ids are checked in the order of the throws clause; because they are distinct,
			// the first match is the only possible match.
			if (id.equals("IDL:Equipment/xWorkingLocked:1.0"))
			    throw sellatix.cms.idl.Equipment.xWorkingLockedHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xProtectFailedOrMissing:1.0"))
			    throw sellatix.cms.idl.Equipment.xProtectFailedOrMissingHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xDuplexLocked:1.0"))
			    throw sellatix.cms.idl.Equipment.xDuplexLockedHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xProtectActive:1.0"))
			    throw sellatix.cms.idl.Equipment.xProtectActiveHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWorkingFailedOrMissing:1.0"))
			    throw sellatix.cms.idl.Equipment.xWorkingFailedOrMissingHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xSwitchMatrixFailure:1.0"))
			    throw sellatix.cms.idl.Equipment.xSwitchMatrixFailureHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xProtectLocked:1.0"))
			    throw sellatix.cms.idl.Equipment.xProtectLockedHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xBusy:1.0"))
			    throw sellatix.cms.idl.Equipment.xBusyHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			// xProvisionError comes from the OnsError module, so its id starts with IDL:OnsError.
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xDuplexUnlocked:1.0"))
			    throw sellatix.cms.idl.Equipment.xDuplexUnlockedHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xInvalidState:1.0"))
			    throw sellatix.cms.idl.Equipment.xInvalidStateHelper.read(ex.getInputStream());

			// Only an id outside all thirteen declared exceptions reaches this RuntimeException.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("doCommand",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local call runs the servant's doCommand, whose checked exceptions pass through
		    // the finally block to the caller.
		    servant.doCommand(entry,op);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Returns a string for an entry, read with read_string, and maps two exceptions.
     */
    public java.lang.String getFpgaVersion (int entry)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getFpgaVersion",true);
		    // entry is the only argument.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // The reply is a CORBA string, converted to a Java String.
		    return in.read_string();
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getFpgaVersion",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant's String is returned as is.
		    return servant.getFpgaVersion(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /** Assigns an alarm profile to an Ethernet Module. */
    public void setAlarmProfileName (
	int entry,
	String alarmProfile)

	throws xInvalidUpperBound,
	xWrongEquipmentType, 
	xNoSuchEquipment
    {
	// Retries the whole request after a RemarshalException, as every method here does.
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setAlarmProfileName",true);
		    // entry goes out first, then the profile name.
		    out.write_ulong((int)entry);
		    // The profile name is written as a CORBA string, with no check made by the stub.
		    out.write_string(alarmProfile);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			// xInvalidUpperBound comes from the Common module, and setAlarmProfileName is the only
			// method here that decodes it.
			if (id.equals("IDL:Common/xInvalidUpperBound:1.0"))
			    throw sellatix.cms.idl.Common.xInvalidUpperBoundHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setAlarmProfileName",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant receives the caller's String itself.
		    servant.setAlarmProfileName(entry,alarmProfile);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /** Gets the number of slots occupied by a card. */
    public short getSlotsOccupied (int entry)
	
	throws xProvisionError,
	xWrongEquipmentType,
	xNoSuchEquipment
    {
	// Same remote-or-local loop.
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getSlotsOccupied",true);
		    // entry is the only request field.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // The reply is an unsigned short stored in a Java short, so counts above 32767 come
		    // back negative; a wire value of 40000 reads as -25536.
		    return (short)in.read_ushort();
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			// xProvisionError is the first of the three declared ids checked.
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getSlotsOccupied",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local servant's short is returned without any unsigned conversion.
		    return servant.getSlotsOccupied(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Sends one sVlanFuncItem for a module. It shares its encoding and exceptions with modifyVlan;
     * only the operation name sent to the server differs.
     */
    public void addVlan(
	int module,
	sVlanFuncItem vlanEntry)

	throws xProvisionError, 
	xWrongEquipmentType, 
	xFeatureUnsupported, 
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("addVlan",true);
		    // module precedes the item in the request.
		    out.write_ulong((int)module);
		    // The item is written with sVlanFuncItemHelper, field by field.
		    sellatix.cms.idl.EtherL2Media.sVlanFuncItemHelper.write(out,vlanEntry);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			// xFeatureUnsupported comes from the Optics module, just as in the other VLAN
			// operations.
			if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
			    throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("addVlan",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant receives the caller's item object.
		    servant.addVlan(module,vlanEntry);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Writes an sFrpInfo for an entry; getFrpInfo reads it back and maps the same exceptions apart
     * from xProvisionError.
     */
    public void setFrpInfo(
	int entry,
	sFrpInfo frpInfo)

	throws xProvisionError,
	xWrongEquipmentType,
	xNoSuchEquipment,
	xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setFrpInfo",true);
		    // entry is written first.
		    out.write_ulong((int)entry);
		    // The structure follows, written with sFrpInfoHelper.
		    sellatix.cms.idl.EtherL2Media.sFrpInfoHelper.write(out,frpInfo);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			// Ids beyond the four declared ones become a RuntimeException.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setFrpInfo",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local call passes the caller's structure straight to the servant.
		    servant.setFrpInfo(entry,frpInfo);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Sends a whole VLAN list for a module in one request, using the same sequence helper that
     * getVlanDb reads with.
     */
    public void setVlanDb(
	int module,
	sVlanFuncItem[] vlanList)

	throws xProvisionError, 
	xWrongEquipmentType, 
	xFeatureUnsupported, 
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setVlanDb",true);
		    // module precedes the list.
		    out.write_ulong((int)module);
		    // The list is written as a sequence: its length followed by each item. An empty array
		    // sends a length of zero, and the stub itself does not reject that.
		    sellatix.cms.idl.EtherL2Media.tVlanFuncListHelper.write(out,vlanList);
		    in = _invoke(out);
		    // On success the reply carries no value.
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
			    throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setVlanDb",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant receives the caller's array object itself.
		    servant.setVlanDb(module,vlanList);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Takes the same four arguments and exception set as getLearnedMacInfo but returns a byte
     * array. The stub does not unpack these bytes; it returns them exactly as read from the reply.
     */
    public byte[] getCompressedLearnedMacInfo(
	int module,
	sVlanRangeInfo[] vlanList,
	eMultiGetProtocolStates initialState,
	int maxRecords)

	throws xWrongParameters,
	xMgetReqInProgress,
	xMgetReqExpiredTimeout,
	xMgetReqProtocolError,
	xNoSuchEquipment,
	xNotSupportedOnEquipment,
	xBoardBusy
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getCompressedLearnedMacInfo",true);
		    // Argument order matches getLearnedMacInfo: module, vlanList, initialState,
		    // maxRecords.
		    out.write_ulong((int)module);
		    // These two helpers are the imported classes that getLearnedMacInfo names by full
		    // package; the encoding is the same.
		    sVlanRangeInfoListHelper.write(out,vlanList);
		    eMultiGetProtocolStatesHelper.write(out,initialState);
		    // maxRecords is sent with its bits unchanged.
		    out.write_ulong((int)maxRecords);
		    in = _invoke(out);
		    // sLearnedAddressCompressedListHelper reads a sequence of octets into a byte array.
		    return sLearnedAddressCompressedListHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:EtherL2Media/xWrongParameters:1.0"))
			    throw sellatix.cms.idl.EtherL2Media.xWrongParametersHelper.read(ex.getInputStream());

			if (id.equals("IDL:EtherL2Media/xMgetReqInProgress:1.0"))
			    throw sellatix.cms.idl.EtherL2Media.xMgetReqInProgressHelper.read(ex.getInputStream());

			if (id.equals("IDL:EtherL2Media/xMgetReqExpiredTimeout:1.0"))
			    throw sellatix.cms.idl.EtherL2Media.xMgetReqExpiredTimeoutHelper.read(ex.getInputStream());

			if (id.equals("IDL:EtherL2Media/xMgetReqProtocolError:1.0"))
			    throw sellatix.cms.idl.EtherL2Media.xMgetReqProtocolErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:EtherL2Media/xBoardBusy:1.0"))
			    throw sellatix.cms.idl.EtherL2Media.xBoardBusyHelper.read(ex.getInputStream());

			// Any id outside the seven declared exceptions becomes a RuntimeException.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getCompressedLearnedMacInfo",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local branch returns the servant's byte array directly.
		    return servant.getCompressedLearnedMacInfo(module,vlanList,initialState,maxRecords);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Returns the ProtectionGroup for an entry, decoded from the reply with ProtectionGroupHelper.
     */
    public sellatix.cms.idl.Equipment.ProtectionGroup protectionGrp (int entry)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("protectionGrp",true);
		    // entry is the only argument.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // The helper reads the value while the reply is still open.
		    return sellatix.cms.idl.Equipment.ProtectionGroupHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("protectionGrp",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant's result is returned unchanged.
		    return servant.protectionGrp(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Returns a 64-bit value for an entry; the shown code does not state its unit.
     */
    public long lastInterfaceChange (int entry)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("lastInterfaceChange",true);
		    // entry is written as an unsigned long.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // read_longlong reads a signed 64-bit CORBA long long into a Java long.
		    return in.read_longlong();
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("lastInterfaceChange",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local servant's long is returned directly.
		    return servant.lastInterfaceChange(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Sends module, stsx and vtg and reads back a port group number. Both ushort fields, vtg and
     * the result, carry 16 bits in a Java short.
     */
    public short getOcnPortGroupNumber (
	int module,
	int stsx,
	short vtg)
	throws xProvisionError, 
	xWrongEquipmentType,
	xNoSuchEquipment,
        xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getOcnPortGroupNumber",true);
		    // module and stsx are both written as unsigned longs, in that order.
		    out.write_ulong((int)module);
		    out.write_ulong((int)stsx);
		    // vtg is written as an unsigned short; a value above 32767 must be passed as its
		    // negative short form.
		    out.write_ushort((short)vtg);
		    in = _invoke(out);
		    // The result is an unsigned short, so a group number of 40000 reaches the caller as
		    // -25536.
		    return (short)in.read_ushort();
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getOcnPortGroupNumber",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local branch passes all three arguments and returns the servant's short.
		    return servant.getOcnPortGroupNumber(module,stsx,vtg);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Reads the eAdminState of an entry, the Common-module enum that setAdminState writes.
     */
    public eAdminState getAdminState (int entry)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getAdminState",true);
		    // entry is the only request field.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // eAdminStateHelper decodes the enum from the reply.
		    return sellatix.cms.idl.Common.eAdminStateHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAdminState",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant's enum is returned as is.
		    return servant.getAdminState(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Reads manufacturing data as sMfgData, a separate structure from the one mfgData_2_01
     * returns.
     */
    public sMfgData mfgData (int entry)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("mfgData",true);
		    // entry is written as an unsigned long.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // sMfgDataHelper decodes the structure before release.
		    return sMfgDataHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("mfgData",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local result is returned unchanged.
		    return servant.mfgData(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Writes the transport mode of a slot. It maps five exceptions, including
     * xUnsupportedTransportMode, which no other method here decodes.
     */
    public void setCardTransportMode(
	int slot,
	eCardTransportMode transportMode)

	throws xProvisionError, 
	xWrongEquipmentType, 
	xNoSuchEquipment,
	xNotSupportedOnEquipment,
	xUnsupportedTransportMode
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setCardTransportMode",true);
		    // The slot is written first.
		    out.write_ulong((int)slot);
		    // The enum follows, written with the same helper that getCardTransportMode reads with.
		    sellatix.cms.idl.Equipment.eCardTransportModeHelper.write(out,transportMode);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			// xUnsupportedTransportMode is the last id checked; its repository id is in the
			// Equipment module.
			if (id.equals("IDL:Equipment/xUnsupportedTransportMode:1.0"))
			    throw sellatix.cms.idl.Equipment.xUnsupportedTransportModeHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setCardTransportMode",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant receives slot and the enum object directly.
		    servant.setCardTransportMode(slot,transportMode);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Writes an sCardPeerInfo for a module; getCardPeerGroup reads the same structure with the
     * same exceptions.
     */
    public void setCardPeerGroup (
	int module,
	sCardPeerInfo peerInfo)
	
	throws xProvisionError,
	xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setCardPeerGroup",true);
		    // module precedes the structure.
		    out.write_ulong((int)module);
		    // sCardPeerInfoHelper writes the structure's fields.
		    sCardPeerInfoHelper.write(out,peerInfo);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			// Undeclared ids become a RuntimeException.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setCardPeerGroup",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant receives the caller's peerInfo object.
		    servant.setCardPeerGroup(module,peerInfo);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Writes the backplane rate enum of a module; getBackPlaneRate reads it with
     * eBackPlaneRateHelper and maps the same four exceptions.
     */
    public void setBackPlaneRate(
	int module,
	eBackPlaneRate rate)

	throws xProvisionError, 
	xWrongEquipmentType, 
	xNoSuchEquipment,
        xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setBackPlaneRate",true);
		    // module is written first.
		    out.write_ulong((int)module);
		    // The rate enum follows.
		    sellatix.cms.idl.Equipment.eBackPlaneRateHelper.write(out,rate);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setBackPlaneRate",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local call passes module and the enum to the servant.
		    servant.setBackPlaneRate(module,rate);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Reads the backplane rate. Unlike most getters here, it also decodes xProvisionError and
     * xNotSupportedOnEquipment.
     */
    public eBackPlaneRate getBackPlaneRate (int module)
	
	throws xProvisionError, 
	xWrongEquipmentType, 
	xNoSuchEquipment,
        xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getBackPlaneRate",true);
		    // module is the only request field.
		    out.write_ulong((int)module);
		    in = _invoke(out);
		    // eBackPlaneRateHelper decodes the enum from the reply.
		    return eBackPlaneRateHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getBackPlaneRate",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant's enum is returned directly.
		    return servant.getBackPlaneRate(module);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Returns a boolean flag for a module; two exceptions are mapped.
     */
    public boolean unprovisionOnExtract (int module)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("unprovisionOnExtract",true);
		    // module is the only argument.
		    out.write_ulong((int)module);
		    in = _invoke(out);
		    // The one-octet boolean reply is the result.
		    return in.read_boolean();
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("unprovisionOnExtract",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local servant's flag is returned unchanged.
		    return servant.unprovisionOnExtract(module);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Removes a single VLAN by id from a module. Only module and vlanId are sent, unlike addVlan
     * and modifyVlan, which send a whole sVlanFuncItem.
     */
    public void deleteVlan(
	int module,
	short vlanId)

	throws xProvisionError, 
	xWrongEquipmentType, 
	xFeatureUnsupported, 
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("deleteVlan",true);
		    // module goes first.
		    out.write_ulong((int)module);
		    // vlanId is sent as an unsigned short, so ids up to 32767 keep the same value on both
		    // sides.
		    out.write_ushort(vlanId);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
			    throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("deleteVlan",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant receives module and vlanId as plain Java values.
		    servant.deleteVlan(module,vlanId);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Sets whether port group pgrp of a module is closed; isPortGroupStateClosed reads the flag
     * back using the same module and pgrp encoding.
     */
    public void setPortGroupState(
	int module,
	short pgrp,
	boolean closed)

	throws xProvisionError, 
	xWrongEquipmentType, 
	xNoSuchEquipment,
	xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setPortGroupState",true);
		    // The server reads module, pgrp and closed in this order.
		    out.write_ulong((int)module);
		    // pgrp is sent as an unsigned short, exactly as in isPortGroupStateClosed.
		    out.write_ushort((short)pgrp);
		    // The flag is one boolean octet.
		    out.write_boolean(closed);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setPortGroupState",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local call passes all three arguments to the servant.
		    servant.setPortGroupState(module,pgrp,closed);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Writes the operating mode of a module. Five exceptions are mapped, beginning with xInUse and
     * ending with xUnsupportedOperMode.
     */
    public void setCardOperMode(
	int module,
	eCardOperMode operMode)
	throws xInUse, 
	xProvisionError,
	xWrongEquipmentType,
	xNoSuchEquipment,
        xUnsupportedOperMode
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setCardOperMode",true);
		    // module precedes the mode.
		    out.write_ulong((int)module);
		    // eCardOperModeHelper writes the enum; getCardOperMode reads it with the same helper.
		    sellatix.cms.idl.Equipment.eCardOperModeHelper.write(out,operMode);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xInUse:1.0"))
			    throw sellatix.cms.idl.Equipment.xInUseHelper.read(ex.getInputStream());

			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());
			
			// xUnsupportedOperMode is decoded only by this method.
			if (id.equals("IDL:Equipment/xUnsupportedOperMode:1.0"))
			    throw sellatix.cms.idl.Equipment.xUnsupportedOperModeHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setCardOperMode",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant receives module and the enum object directly.
		    servant.setCardOperMode(module,operMode);
		    return;
		}
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Reads the operating mode of a module; getCardOperModeList returns the modes as an array.
     */
    public eCardOperMode getCardOperMode (int module) 
    throws xWrongEquipmentType,
    xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getCardOperMode",true);
		    // module is the only request field.
		    out.write_ulong((int)module);
		    in = _invoke(out);
		    // The enum is decoded while the reply is still held.
		    return sellatix.cms.idl.Equipment.eCardOperModeHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getCardOperMode",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant's enum is returned unchanged.
		    return servant.getCardOperMode(module);
		}
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }
    
    /**
     * Returns the eProtectionState of an entry, decoded with eProtectionStateHelper.
     */
    public sellatix.cms.idl.Equipment.eProtectionState protectionState (int entry)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("protectionState",true);
		    // entry is written as an unsigned long.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // The enum is read before the finally block releases the reply.
		    return sellatix.cms.idl.Equipment.eProtectionStateHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("protectionState",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local result is returned as is.
		    return servant.protectionState(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /** Unprovisions a card slot. */
    public void unprovision(int entry)
	throws xInUse, 
	xProvisionError, 
	xWrongEquipmentType, 
	xNoSuchEquipment
    {
	// Same retry loop; a remarshal rebuilds the request from scratch.
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("unprovision",true);
		    // entry is the only argument.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			// xInUse is the first id checked, followed by xProvisionError, xWrongEquipmentType and
			// xNoSuchEquipment.
			if (id.equals("IDL:Equipment/xInUse:1.0"))
			    throw sellatix.cms.idl.Equipment.xInUseHelper.read(ex.getInputStream());

			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("unprovision",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local call runs the servant's unprovision with the same entry.
		    servant.unprovision(entry);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Reads the alarm profile name that setAlarmProfileName writes; only two exceptions are mapped
     * here.
     */
    public String getAlarmProfileName (int entry)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getAlarmProfileName",true);
		    // entry is the only request field.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // The name comes back as a CORBA string.
		    return in.read_string();
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getAlarmProfileName",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant's String is returned directly.
		    return servant.getAlarmProfileName(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Sends an entry and a list of VLAN ranges and receives an array of sMcastReportInfo decoded
     * with sMcastReportListHelper.
     */
    public sMcastReportInfo[] getActualMcastInfo (int entry, sVlanRangeInfo[] vlanInfo)
        throws xProvisionError,
	xWrongEquipmentType,
	xNoSuchEquipment,
        xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getActualMcastInfo",true);
		    // entry is written without a cast, with the same bits as the cast form.
		    out.write_ulong(entry);
		    // vlanInfo follows as a sequence; an empty array sends a length of zero.
		    sVlanRangeInfoListHelper.write(out,vlanInfo);
		    in = _invoke(out);
		    // The reply is a sequence decoded into the returned array.
		    return sMcastReportListHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getActualMcastInfo",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant receives the caller's vlanInfo array itself.
		    return servant.getActualMcastInfo(entry,vlanInfo);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Returns a boolean flag for an entry, with two exceptions mapped.
     */
    public boolean inUse (int entry)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("inUse",true);
		    // entry is the only argument.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // The single boolean octet is the result.
		    return in.read_boolean();
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("inUse",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local servant's flag is returned unchanged.
		    return servant.inUse(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Reads sObflInfo for an entry. It declares no checked exceptions, so any user exception from
     * the server becomes an unchecked RuntimeException.
     */
    public sObflInfo getObflInfo(int entry)
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getObflInfo",true);
		    // entry is written as an unsigned long.
		    out.write_ulong((int)entry);
		    in = _invoke(out);
		    // sObflInfoHelper decodes the structure from the reply.
		    return sObflInfoHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			// There are no ids to match here, so every application exception ends up in this
			// RuntimeException once the inner finally has closed its stream.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getObflInfo",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant's structure is returned as is.
		    return servant.getObflInfo(entry);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Sends entry, index, a show command and a log level, and returns the server's text reply.
     * Only xNotSupportedOnEquipment is mapped back to a checked exception.
     */
    public String showCommand (
	int entry, 
	int index,
	eShowCmd cmd, 
	eLogLevel level)
	throws xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("showCommand",true);
		    // entry and index are both unsigned longs and go out in this order.
		    out.write_ulong((int)entry);
		    out.write_ulong((int)index);
		    // The command enum follows the two numbers.
		    eShowCmdHelper.write(out,cmd);
		    // The log level enum is written last.
		    eLogLevelHelper.write(out,level);
		    in = _invoke(out);
		    // The result is a CORBA string.
		    return in.read_string();
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("showCommand",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local call passes all four arguments and returns the servant's String.
		    return servant.showCommand(entry,index,cmd,level);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Returns a boolean after a clear request for a module. It maps xMgetReqInProgress, which the
     * two learned-MAC getters also decode.
     */
    public boolean clearLearnedMacInfo(int module)
	throws xMgetReqInProgress,
	xNoSuchEquipment,
	xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("clearLearnedMacInfo",true);
		    // module is the only argument.
		    out.write_ulong((int)module);
		    in = _invoke(out);
		    // The boolean reply is the only value read.
		    return in.read_boolean();
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			// The xMgetReqInProgress id is in the EtherL2Media module.
			if (id.equals("IDL:EtherL2Media/xMgetReqInProgress:1.0"))
			    throw sellatix.cms.idl.EtherL2Media.xMgetReqInProgressHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("clearLearnedMacInfo",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant's flag is returned directly.
		    return servant.clearLearnedMacInfo(module);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Writes the alarm suppression flag that suppressAlarms reads; the same two exceptions are
     * mapped.
     */
    public void setSuppressAlarms(
	int module,
	boolean supAlarms)
	
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setSuppressAlarms",true);
		    // module is written first.
		    out.write_ulong((int)module);
		    // The flag follows as one boolean octet.
		    out.write_boolean(supAlarms);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setSuppressAlarms",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local call passes both values to the servant.
		    servant.setSuppressAlarms(module,supAlarms);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Returns the operating modes of a module as an array, read with sCardOperModeListHelper.
     */
    public eCardOperMode[] getCardOperModeList(int module)
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("getCardOperModeList",true);
		    // module is the only request field.
		    out.write_ulong((int)module);
		    in = _invoke(out);
		    // The sequence of mode enums is decoded into a Java array.
		    return sCardOperModeListHelper.read(in);
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			  throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			  // Ids other than the two declared ones become a RuntimeException.
			  throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("getCardOperModeList",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant's array is returned without a copy.
		    return servant.getCardOperModeList(module);
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }
    
    /**
     * Writes sMfgData_2_01 for an entry, the same structure that mfgData_2_01 reads. Only two
     * exceptions are mapped.
     */
    public void programMfgData (
	int entry,
	sMfgData_2_01 mfgData)
	
	throws xWrongEquipmentType,
	xNoSuchEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("programMfgData",true);
		    // entry precedes the structure.
		    out.write_ulong((int)entry);
		    // sMfgData_2_01Helper writes every field of the structure.
		    sMfgData_2_01Helper.write(out,mfgData);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("programMfgData",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The servant receives the caller's structure object itself.
		    servant.programMfgData(entry,mfgData);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }

    /**
     * Writes the port-to-VT mapping mode of a module. It maps four exceptions, two more than
     * getPortToVtMappingMode does.
     */
    public void setPortToVtMappingMode(
        int module,
	ePortToVtMappingMode portToVtMappingMode)
	
	throws xProvisionError, 
	xWrongEquipmentType,
	xNoSuchEquipment,
        xNotSupportedOnEquipment
    {
	while(true) {
	    if (!_is_local()) {
		org.omg.CORBA.portable.InputStream in = null;
		org.omg.CORBA.portable.OutputStream out = null;
		try {
		    out = _request("setPortToVtMappingMode",true);
		    // module is written first.
		    out.write_ulong((int)module);
		    // The mode enum is written with the same helper the getter uses to read it.
		    ePortToVtMappingModeHelper.write(out,portToVtMappingMode);
		    in = _invoke(out);
		    return;
		} catch (org.omg.CORBA.portable.RemarshalException ex) {
		    continue;
		} catch (org.omg.CORBA.portable.ApplicationException ex) {
		    String id = ex.getId();
		    try {
			if (id.equals("IDL:OnsError/xProvisionError:1.0"))
			    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0"))
			    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read(ex.getInputStream());

			if (id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
			    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read(ex.getInputStream());

			// Undeclared ids become a RuntimeException.
			throw new RuntimeException("Unexpected exception " + id);
		    } finally {
			try {
			    ex.getInputStream().close();
			} catch (java.io.IOException ioex) {
			    throw new RuntimeException("Unexpected exception "  + ioex.toString());
			}
		    }
		} finally {
		    if (out != null) {
			try {
			    out.close();
			} catch (java.io.IOException ex) {
			    throw new RuntimeException("Unexpected exception " + ex.toString());
			}
		    }
		    _releaseReply(in);
		}
	    } else {
		org.omg.CORBA.portable.ServantObject so = _servant_preinvoke("setPortToVtMappingMode",_opsClass);
		if (so == null) 
		    throw new UNKNOWN("local invocations not supported!");

		EtherL2ModuleOperations servant = (EtherL2ModuleOperations) so.servant;
		try {
		    // The local call passes module and the enum object straight to the servant.
		    servant.setPortToVtMappingMode(module,portToVtMappingMode);
		    return;
		} 
		finally { 
		    _servant_postinvoke(so); 
		}
	    }
	}
    }
}
