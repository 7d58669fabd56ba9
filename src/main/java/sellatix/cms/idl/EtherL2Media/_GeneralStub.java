/*
 * Acts as the client-side proxy for the General interface: each method turns a Java call into a
 * two-way CORBA request, or into a direct call on the local servant when the object reference is
 * colocated. On the remote path a method opens a request named after the operation, writes its
 * arguments in parameter order and invokes it. It then either decodes the typed reply or matches
 * the returned user exception's repository ID to the Java exception it declares. A
 * RemarshalException sends control back round the loop, which checks locality again before the
 * next attempt. The only shared state is the repository-ID array and the operations class used to
 * type the local servant.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Epos.eBridgePortState;
import sellatix.cms.idl.Epos.eBridgePortStateHelper;
import sellatix.cms.idl.Epos.sVlanListHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper;
import sellatix.cms.idl.If.sIndexListHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OnsError.xProvisionErrorHelper;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.Optics.xFeatureUnsupportedHelper;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, so every _request, _invoke, _releaseReply and _servant_preinvoke call is
 * delegated to the ORB delegate set on this instance; ObjectImpl throws BAD_OPERATION while no
 * delegate is set, so an instance works only after the ORB has bound it to an object reference.
 */
public class _GeneralStub extends ObjectImpl implements General {

    /**
     * Holds the one repository ID this proxy reports as its type; the ORB reads it through _ids()
     * for checks such as _is_a, so it has to match the ID the server uses for the interface. It is
     * a per-instance field, not a static one.
     */
    private String[] ids = {"IDL:EtherL2Media/General:1.0"};

    /**
     * Returns the field array itself, not a copy, so a caller that writes into the returned array
     * changes the IDs this instance reports from then on.
     */
    public String[] _ids() {
        return ids;
    }

    /**
     * Passed to every _servant_preinvoke call as the expected servant type; the local path then
     * casts the servant to GeneralOperations, so a colocated servant that does not implement that
     * interface fails the cast with ClassCastException.
     */
    public final static Class _opsClass = GeneralOperations.class;
    /**
     * Fetches a list of sMcastReportInfo for a port and a VLAN ID. Both arguments travel as CORBA
     * unsigned types held in signed Java values: port goes out as a 16-bit ushort and vid as a
     * 32-bit ulong, so a port number of 40000 has to be passed as the short -25536 and reaches the
     * server with the same 16 bits. The reply is decoded by sMcastReportListHelper, and three user
     * exceptions are recognised by ID.
     */
    public sMcastReportInfo[] getActualMcastInfoPerPort(short port, int vid) throws xWrongInterfaceType,
            xProvisionError, xNoSuchInterface {
        // The loop body is the remote path; an attempt leaves it by returning or throwing, while a
        // RemarshalException only ends the iteration, so the condition is tested again and a
        // reference that became colocated meanwhile drops to the servant path below.
        while (!this._is_local()) {
            // Both streams start as null so the finally block can tell whether a request was ever
            // created and whether there is a reply to release.
            InputStream _is = null;
            OutputStream _os = null;
            try {
                // The true flag asks for a reply. The operation string has to equal the server's
                // operation name exactly, case included, or the server cannot dispatch the
                // request.
                _os = _request("getActualMcastInfoPerPort", true);
                // Arguments go on the wire in the interface's parameter order; writing vid before
                // port would shift every value the server reads.
                _os.write_ushort(port);
                _os.write_ulong(vid);
                // Blocks until the reply arrives: a normal reply comes back as the stream to
                // decode, a user exception as ApplicationException, and a request to resend as
                // RemarshalException, for example after the ORB is forwarded to another location.
                _is = _invoke(_os);
                // Decoding happens inside the try, so the finally block still closes the request
                // stream and releases this reply after the result is read and before the return
                // completes.
                sMcastReportInfo[] _result = sMcastReportListHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                // The repository ID names the user exception the server raised; equals needs the
                // exact string, module path and version suffix included.
                String _exception_id = _exception.getId();

                try {
                    // Each matching branch decodes the exception body with its helper and throws
                    // it as the checked exception this method declares; an ID outside the declared
                    // set becomes a RuntimeException carrying that ID. Every branch throws, so an
                    // ApplicationException never leads to another attempt.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    // Runs whether or not the helper read succeeded, so the exception's reply
                    // stream is closed in every case; if close throws IOException, the
                    // RuntimeException raised here replaces the user exception that was on its way
                    // out.
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                // _os is still null if _request itself threw, and then there is nothing to close.
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                // Runs on every exit from an attempt, returns and exceptions alike; when _invoke
                // did not return normally, _is is still null at this point and null is what gets
                // passed.
                _releaseReply(_is);
            }
        }
        // Reached only for a local reference; the ORB uses the operation name and _opsClass to
        // hand over a servant that can be called in-process without marshalling.
        ServantObject _so = _servant_preinvoke("getActualMcastInfoPerPort", _opsClass);
        // A null ServantObject means the ORB offers no colocated servant for this call, and the
        // method fails with CORBA UNKNOWN instead of going back to the remote loop.
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            // Arguments and result are passed as Java references with no marshalling, and any
            // exception the servant throws propagates as it is, without the repository-ID mapping
            // of the remote path.
            return _localServant.getActualMcastInfoPerPort(port,vid);
        } finally {
            // Placed in finally so that every successful preinvoke is paired with a postinvoke,
            // even when the servant throws.
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a whole array of sVlanCrossInfoData rules for one port index in a single request.
     * idxPort is a 32-bit ulong, so an index above Integer.MAX_VALUE has to be passed as a
     * negative int: 3000000000 becomes -1294967296 and reaches the server with the same 32 bits.
     * The array is encoded by tVlanCrossInfoDataListHelper, the same helper
     * getSelectiveQinQInfoData uses to decode its reply, so both methods exchange the same
     * sequence shape.
     */
    public void setSelectiveQinQInfoData(int idxPort, sVlanCrossInfoData[] rules) throws xWrongInterfaceType,
            xProvisionError, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setSelectiveQinQInfoData", true);
                _os.write_ulong(idxPort);
                // The list helper writes the whole sequence after the port index, following the
                // parameter order of the operation.
                tVlanCrossInfoDataListHelper.write(_os,rules);
                // The reply stream is kept only so it can be released; a void operation has no
                // result body to decode.
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // The void methods have to continue explicitly, unlike the value-returning ones
                // that fall through: otherwise control would reach the return after the try and
                // the call would end as if the server had accepted the request.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            // Reached only after a normal reply, because an ApplicationException always leaves by
            // throwing and a remarshal skips this line through continue.
            return;
        }
        ServantObject _so = _servant_preinvoke("setSelectiveQinQInfoData", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            // The servant receives the caller's own rules array, not a decoded copy, so any change
            // the servant makes to its elements is visible to the caller afterwards.
            _localServant.setSelectiveQinQInfoData(idxPort,rules);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends one sBasicL2Info for a card index, which is written as a 32-bit ulong. The helper that
     * encodes the structure here also decodes getBasicL2Info's reply and writes the third argument
     * of setDefaultBasicL2Info, so a value read through one of them can be sent back through the
     * others unchanged. The three exception IDs checked below are exactly the three exceptions
     * declared.
     */
    public void setBasicL2Info(int idxCard, sBasicL2Info cardl2info) throws xWrongInterfaceType, xProvisionError,
            xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setBasicL2Info", true);
                _os.write_ulong(idxCard);
                sBasicL2InfoHelper.write(_os,cardl2info);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Goes back to the loop condition so the request is built and marshalled again
                // from the start.
                continue;
            } 
             catch (ApplicationException _exception) {
            // The same ID strings as in the port-indexed methods are tested, so the card-indexed
            // call reports a missing or mistyped interface with the same exception types.
            String _exception_id = _exception.getId();

            try {
                if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                    throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                    throw xProvisionErrorHelper.read(_exception.getInputStream());
                 else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                    throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                else
                    throw new RuntimeException("Unexpected exception " + _exception_id);
            } finally {
                try {
                    _exception.getInputStream().close();
                } catch (java.io.IOException ioe) {
                    throw new RuntimeException("Unexpected exception " + ioe.toString());
                }
            }
        }
         finally {
            // The request stream is closed whether the attempt returned, threw or was retried.
            if (_os != null) {
                try {
                    _os.close();
                } catch (java.io.IOException ioe) {
                    throw new RuntimeException("Unexpected exception " + ioe.toString());
                }
            }
            _releaseReply(_is);
        }
            return;
        }
        // The local branch receives the caller's sBasicL2Info object itself; it is not copied as
        // it would be by marshalling.
        ServantObject _so = _servant_preinvoke("setBasicL2Info", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.setBasicL2Info(idxCard,cardl2info);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a policy-map name as a CORBA string and expects an empty reply. xProvisionError is the
     * only declared exception, so the catch block tests a single ID and turns any other user
     * exception, including the interface exceptions other methods declare, into a
     * RuntimeException.
     */
    public void deleteQosPolicyMap(String name) throws xProvisionError {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("deleteQosPolicyMap", true);
                // The name is the only argument; getQosPolicyMap writes its name argument the same
                // way.
                _os.write_string(name);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the whole request, re-checking locality first.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    // Only one ID is recognised here; every other ID takes the RuntimeException
                    // branch.
                    if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            // An empty reply counts as success; nothing is read from _is.
            return;
        }
        ServantObject _so = _servant_preinvoke("deleteQosPolicyMap", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.deleteQosPolicyMap(name);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends two equipment types and an sBasicL2Info in one request, with no card or port index.
     * The types are written toType first and fromType second, the same order getDefaultBasicL2Info
     * uses, so swapping the arguments at a call site swaps their meaning on the server without any
     * error. The only declared failure is xNotSupportedOnEquipment, whose ID is under the
     * Equipment module.
     */
    public void setDefaultBasicL2Info(eEqType toType,eEqType fromType, sBasicL2Info fromBasicInfo)
            throws xNotSupportedOnEquipment {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setDefaultBasicL2Info", true);
                // Both equipment types go through the same enum helper, so only their position
                // tells the server which is which.
                eEqTypeHelper.write(_os,toType);
                eEqTypeHelper.write(_os,fromType);
                // The structure follows the two types, matching the parameter order.
                sBasicL2InfoHelper.write(_os,fromBasicInfo);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                continue;
            } 
             catch (ApplicationException _exception) {
            String _exception_id = _exception.getId();

            try {
                // The one recognised ID; the interface and provisioning exceptions that most other
                // methods map are not expected from this operation and would become
                // RuntimeException.
                if (_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
                else
                    throw new RuntimeException("Unexpected exception " + _exception_id);
            } finally {
                try {
                    _exception.getInputStream().close();
                } catch (java.io.IOException ioe) {
                    throw new RuntimeException("Unexpected exception " + ioe.toString());
                }
            }
        }
         finally {
            if (_os != null) {
                try {
                    _os.close();
                } catch (java.io.IOException ioe) {
                    throw new RuntimeException("Unexpected exception " + ioe.toString());
                }
            }
            _releaseReply(_is);
        }
            return;
        }
        // The local call passes toType, fromType and fromBasicInfo in the same order as the remote
        // path writes them.
        ServantObject _so = _servant_preinvoke("setDefaultBasicL2Info", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.setDefaultBasicL2Info(toType,fromType,fromBasicInfo);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends an sMacInfo for a card index. getMacInfo decodes its reply with the same
     * sMacInfoHelper, so the structure read there has the shape accepted here. Three user
     * exceptions are declared: wrong interface type, provisioning error and no such interface.
     */
    public void setMacInfo(int idxCard,sMacInfo macinfo) throws xWrongInterfaceType, xProvisionError,
            xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setMacInfo", true);
                _os.write_ulong(idxCard);
                // The helper writes every field of the structure in the order the helper defines,
                // after the card index.
                sMacInfoHelper.write(_os,macinfo);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the request from the beginning.
                continue;
            } 
             catch (ApplicationException _exception) {
            String _exception_id = _exception.getId();

            try {
                if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                    throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                    throw xProvisionErrorHelper.read(_exception.getInputStream());
                 else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                    throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                else
                    throw new RuntimeException("Unexpected exception " + _exception_id);
            } finally {
                try {
                    _exception.getInputStream().close();
                } catch (java.io.IOException ioe) {
                    throw new RuntimeException("Unexpected exception " + ioe.toString());
                }
            }
        }
         finally {
            if (_os != null) {
                try {
                    _os.close();
                } catch (java.io.IOException ioe) {
                    throw new RuntimeException("Unexpected exception " + ioe.toString());
                }
            }
            // Releases whatever reply this attempt received, including when the attempt ended in a
            // user exception.
            _releaseReply(_is);
        }
            return;
        }
        ServantObject _so = _servant_preinvoke("setMacInfo", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.setMacInfo(idxCard,macinfo);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a port index as a ulong followed by one svlan as a 16-bit ushort. As svlan is a signed
     * Java short, a wire value above 32767 is passed as a negative number; 65535, for instance, is
     * passed as -1. deleteSvlanEntryOnNNIPort sends the same pair with identical encoding, while
     * setSvlanListOnNNIPort sends a whole list of such values for the same kind of index.
     */
    public void addSvlanEntryOnNNIPort(int idxPort, short svlan) throws xWrongInterfaceType, xProvisionError,
            xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("addSvlanEntryOnNNIPort", true);
                _os.write_ulong(idxPort);
                // The port index goes first; the server reads the 16-bit value only after the
                // 32-bit index.
                _os.write_ushort(svlan);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("addSvlanEntryOnNNIPort", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.addSvlanEntryOnNNIPort(idxPort,svlan);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a single sVlanCrossInfoData rule for a port index. The same element helper,
     * sVlanCrossInfoDataHelper, encodes the rule of addSelectiveQinQInfoDataEntry, while
     * deleteSelectiveQinQInfoDataEntry identifies its entry by an sCVlanRange instead of a full
     * rule.
     */
    public void modifySelectiveQinQInfoDataEntry(int idxPort, sVlanCrossInfoData rule) throws xWrongInterfaceType,
            xProvisionError, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("modifySelectiveQinQInfoDataEntry", true);
                _os.write_ulong(idxPort);
                // This element helper is the one used per item by the list helper in
                // setSelectiveQinQInfoData.
                sVlanCrossInfoDataHelper.write(_os,rule);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries after the ORB asks for the request to be marshalled again.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            // Success is signalled only by a normal reply arriving.
            return;
        }
        ServantObject _so = _servant_preinvoke("modifySelectiveQinQInfoDataEntry", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.modifySelectiveQinQInfoDataEntry(idxPort,rule);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the eBridgePortState for a port index. Only two exceptions are declared, so an
     * xProvisionError ID returned for this operation would become a RuntimeException rather than a
     * checked exception. getActualBridgePortState sends the same argument and decodes with the
     * same helper; the two differ only in the operation name sent.
     */
    public eBridgePortState getBridgePortState(int idxPort) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getBridgePortState", true);
                _os.write_ulong(idxPort);
                _is = _invoke(_os);
                // The enum helper decodes the value from the reply body.
                eBridgePortState _result = eBridgePortStateHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    // Two IDs are tested; their order does not matter because each ID can match
                    // only one branch.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        // The local branch returns the servant's value directly.
        ServantObject _so = _servant_preinvoke("getBridgePortState", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getBridgePortState(idxPort);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends an eMRouter value for a port index. The operation name is sent as setIGMPMrouter with
     * a lower-case r, while the matching getter sends getIGMPMRouter; each string has to equal the
     * server's operation name exactly, so neither can be changed on its own. Two user exceptions
     * are declared.
     */
    public void setIGMPMrouter(int idxPort, eMRouter val) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setIGMPMrouter", true);
                _os.write_ulong(idxPort);
                // Written with the same eMRouterHelper that getIGMPMRouter uses to read the value
                // back.
                eMRouterHelper.write(_os,val);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the request after a remarshal signal.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("setIGMPMrouter", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.setIGMPMrouter(idxPort,val);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the list of sL2EtherAttributes for a card index. No user exceptions are declared, so
     * any ApplicationException the server returns becomes a RuntimeException whose message carries
     * the repository ID.
     */
    public sL2EtherAttributes[] getL2InterfacesOnSlot(int idxCard) {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getL2InterfacesOnSlot", true);
                _os.write_ulong(idxCard);
                _is = _invoke(_os);
                // The list helper decodes the sequence into an array.
                sL2EtherAttributes[] _result = sL2EtherAttributesListHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    // No ID is tested; the finally block still closes the exception's reply stream
                    // before the RuntimeException leaves.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        // The local path uses the same name and operations class as the remote one.
        ServantObject _so = _servant_preinvoke("getL2InterfacesOnSlot", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getL2InterfacesOnSlot(idxCard);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the eAISActionType for a port index. setAISAction writes a value of the same type with
     * the same helper, but that setter also declares xProvisionError, which this getter does not
     * map.
     */
    public eAISActionType getAISAction(int idxPort) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getAISAction", true);
                _os.write_ulong(idxPort);
                _is = _invoke(_os);
                // The enum helper decodes the value; the finally block then releases the reply.
                eAISActionType _result = eAISActionTypeHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getAISAction", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getAISAction(idxPort);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a port index and an sCVlanRange. Unlike the add and modify calls, which carry a full
     * sVlanCrossInfoData rule, this one carries only a range value. Three exceptions are declared
     * and mapped by ID.
     */
    public void deleteSelectiveQinQInfoDataEntry(int idxPort, sCVlanRange range) throws xWrongInterfaceType,
            xProvisionError, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("deleteSelectiveQinQInfoDataEntry", true);
                _os.write_ulong(idxPort);
                // The range structure is written after the 32-bit index.
                sCVlanRangeHelper.write(_os,range);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Starts the request over on a remarshal signal.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("deleteSelectiveQinQInfoDataEntry", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.deleteSelectiveQinQInfoDataEntry(idxPort,range);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends an eProtActionType for a card index. getProtAction reads the same type with the same
     * helper, but declares two exceptions instead of the three declared here.
     */
    public void setProtAction(int idxCard, eProtActionType val) throws xWrongInterfaceType, xProvisionError,
            xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setProtAction", true);
                _os.write_ulong(idxCard);
                // The enum helper writes the value after the card index.
                eProtActionTypeHelper.write(_os,val);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the call.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("setProtAction", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.setProtAction(idxCard,val);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the node VLAN list with no arguments: the request carries only the operation name. The
     * reply is decoded by tNodeVlanFuncListHelper, and the single declared failure,
     * xFeatureUnsupported, comes from the Optics module.
     */
    public sNodeVlanFuncItem[] getNodeVlanDb() throws xFeatureUnsupported {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getNodeVlanDb", true);
                // Nothing is written between _request and _invoke because the operation has no
                // parameters.
                _is = _invoke(_os);
                sNodeVlanFuncItem[] _result = tNodeVlanFuncListHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    // Only the Optics feature exception is recognised; any other ID becomes a
                    // RuntimeException.
                    if (_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                        throw xFeatureUnsupportedHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        // With no arguments, the local path just forwards the call and returns its array.
        ServantObject _so = _servant_preinvoke("getNodeVlanDb", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getNodeVlanDb();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads an sEgressInfo for a card index. setEgressInfo encodes the same structure with the
     * same helper, so a value read here can be sent back there unchanged.
     */
    public sEgressInfo getEgressInfo(int idxCard) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getEgressInfo", true);
                _os.write_ulong(idxCard);
                _is = _invoke(_os);
                // The structure helper decodes the full reply body.
                sEgressInfo _result = sEgressInfoHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getEgressInfo", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getEgressInfo(idxCard);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads an eProtActionType for a card index, decoded by the same helper setProtAction uses to
     * write it.
     */
    public eProtActionType getProtAction(int idxCard) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getProtAction", true);
                _os.write_ulong(idxCard);
                _is = _invoke(_os);
                // Decoded inside the try so the reply is released by the finally block before the
                // value is returned.
                eProtActionType _result = eProtActionTypeHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getProtAction", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getProtAction(idxCard);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a full sQosPolicyMap and returns a 16-bit ushort read into a signed Java short. A wire
     * value above 32767 arrives negative: 60000 arrives as -5536, and Short.toUnsignedInt gives
     * back 60000. The returned short has the same wire form as the mapid parameter of
     * updateAppliedPolicyMap and getQosPolicyMapById, so it can be passed to them as it is.
     */
    public short createQosPolicyMap(sQosPolicyMap fromQosmap) throws xProvisionError {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("createQosPolicyMap", true);
                // The same helper writes the map for updateQosPolicyMap and decodes it for
                // getQosPolicyMap.
                sQosPolicyMapHelper.write(_os,fromQosmap);
                _is = _invoke(_os);
                // Read with read_ushort, so the raw 16 bits are kept unchanged in the Java short.
                short _result = _is.read_ushort();
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        // Locally the servant's short is returned as it is; no unsigned conversion happens on
        // either path.
        ServantObject _so = _servant_preinvoke("createQosPolicyMap", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.createQosPolicyMap(fromQosmap);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads a boolean for a card index; setBpdu writes the same value as a CORBA boolean. Two
     * exceptions are declared.
     */
    public boolean getBpdu(int idxCard) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getBpdu", true);
                _os.write_ulong(idxCard);
                _is = _invoke(_os);
                // A CORBA boolean is one octet on the wire; read_boolean turns it back into the
                // Java value.
                boolean _result = _is.read_boolean();
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getBpdu", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getBpdu(idxCard);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Looks up an sQosPolicyMap by its name string. getQosPolicyMapById reads the same structure
     * type selected by a ushort id instead, and getQosPolicyMaps reads them as a list.
     */
    public sQosPolicyMap getQosPolicyMap(String name) throws xProvisionError {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getQosPolicyMap", true);
                _os.write_string(name);
                _is = _invoke(_os);
                // Decoded with the same helper that createQosPolicyMap and updateQosPolicyMap use
                // to write a map.
                sQosPolicyMap _result = sQosPolicyMapHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getQosPolicyMap", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getQosPolicyMap(name);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a dscp2COSInfo structure for a card index; getDscpInfo reads the same type with the
     * same helper. Three exceptions are declared.
     */
    public void setDscpInfo(int idxCard,dscp2COSInfo info) throws xWrongInterfaceType, xProvisionError,
            xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setDscpInfo", true);
                _os.write_ulong(idxCard);
                // The structure follows the card index on the wire.
                dscp2COSInfoHelper.write(_os,info);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the request from scratch.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("setDscpInfo", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.setDscpInfo(idxCard,info);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads an eMRouter for a port index. The operation name sent is getIGMPMRouter, with an
     * upper-case R, unlike the setter's setIGMPMrouter; each string is sent exactly as written.
     */
    public eMRouter getIGMPMRouter(int idxPort) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getIGMPMRouter", true);
                _os.write_ulong(idxPort);
                _is = _invoke(_os);
                // Decoded with the helper setIGMPMrouter uses to write the value.
                eMRouter _result = eMRouterHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getIGMPMRouter", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getIGMPMRouter(idxPort);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads a list of VLAN values for a port index as a short array decoded by sVlanListHelper,
     * the helper setSvlanListOnNNIPort uses to write such a list. If the elements are ushort on
     * the wire, as the single svlan arguments elsewhere are, values above 32767 arrive negative.
     */
    public short[] getVlanListOnNNIPort(int idxPort) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getVlanListOnNNIPort", true);
                _os.write_ulong(idxPort);
                _is = _invoke(_os);
                // The list helper is imported from the Epos module and shared with getSvlanOnPort.
                short[] _result = sVlanListHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getVlanListOnNNIPort", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getVlanListOnNNIPort(idxPort);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a port index and a single 16-bit svlan, encoded exactly as in addSvlanEntryOnNNIPort,
     * so the same pair of values has to be passed to reach the same entry.
     */
    public void deleteSvlanEntryOnNNIPort(int idxPort, short svlan) throws xWrongInterfaceType, xProvisionError,
            xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("deleteSvlanEntryOnNNIPort", true);
                _os.write_ulong(idxPort);
                // The value is written as a ushort after the 32-bit index.
                _os.write_ushort(svlan);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Resends after a remarshal signal.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("deleteSvlanEntryOnNNIPort", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.deleteSvlanEntryOnNNIPort(idxPort,svlan);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends an eQosType for a card index. Unlike most of the card setters, it declares only two
     * exceptions and does not map xProvisionError, so that ID would come back as a
     * RuntimeException.
     */
    public void setQosType(int idxCard, eQosType val) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setQosType", true);
                _os.write_ulong(idxCard);
                // getQosType reads the value back with the same helper.
                eQosTypeHelper.write(_os,val);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the call.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("setQosType", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.setQosType(idxCard,val);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads every sQosPolicyMap as an array with no arguments; the request carries only the
     * operation name. The single declared exception is xProvisionError.
     */
    public sQosPolicyMap[] getQosPolicyMaps() throws xProvisionError {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getQosPolicyMaps", true);
                _is = _invoke(_os);
                // The list helper decodes the sequence; each element has the structure shape of
                // the single-map getters.
                sQosPolicyMap[] _result = sQosPolicyMapListHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getQosPolicyMaps", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getQosPolicyMaps();
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the svlan list for a port index as a short array. It is the only method here that
     * declares xFeatureUnsupported together with the two interface exceptions, so three IDs are
     * checked. The list is decoded by the same sVlanListHelper as getVlanListOnNNIPort.
     */
    public short[] getSvlanOnPort(int idxPort) throws xWrongInterfaceType, xFeatureUnsupported, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getSvlanOnPort", true);
                _os.write_ulong(idxPort);
                _is = _invoke(_os);
                // The same list helper serves both VLAN list getters and the list setter.
                short[] _result = sVlanListHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    // The Optics feature exception sits between the two interface exceptions in
                    // the chain; because the IDs differ, the order of the tests does not change
                    // the result.
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                        throw xFeatureUnsupportedHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getSvlanOnPort", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getSvlanOnPort(idxPort);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a boolean for a card index with two declared exceptions; getBpdu reads it back.
     */
    public void setBpdu(int idxCard, boolean bpdu) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setBpdu", true);
                _os.write_ulong(idxCard);
                // The flag is written as a one-octet CORBA boolean after the index.
                _os.write_boolean(bpdu);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Resends on a remarshal signal.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("setBpdu", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.setBpdu(idxCard,bpdu);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends only a 16-bit map id. The short is written as a ushort, so an id of 60000 has to be
     * passed as -5536, which is the form createQosPolicyMap returns it in. xProvisionError is the
     * only declared failure.
     */
    public void updateAppliedPolicyMap(short mapid) throws xProvisionError {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("updateAppliedPolicyMap", true);
                // The raw 16 bits of the short are sent unchanged.
                _os.write_ushort(mapid);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the request.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("updateAppliedPolicyMap", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.updateAppliedPolicyMap(mapid);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads an array of sVlanCondReportInfo for a port index through its list helper; two
     * exceptions are declared.
     */
    public sVlanCondReportInfo[] getActualVlanConditions(int idxPort) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getActualVlanConditions", true);
                _os.write_ulong(idxPort);
                _is = _invoke(_os);
                // The list helper decodes the sequence into an array.
                sVlanCondReportInfo[] _result = sVlanCondReportListHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getActualVlanConditions", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getActualVlanConditions(idxPort);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends an eAISActionType for a card index, with the same helper getAISAction uses to read it.
     * It declares xProvisionError as well as the two interface exceptions, where the getter
     * declares only the latter two.
     */
    public void setAISAction(int idxCard, eAISActionType val) throws xWrongInterfaceType, xProvisionError,
            xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setAISAction", true);
                _os.write_ulong(idxCard);
                // The enum value follows the card index.
                eAISActionTypeHelper.write(_os,val);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the request.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("setAISAction", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.setAISAction(idxCard,val);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads an sQosPolicyMap selected by a 16-bit id. The id is written as a ushort, so a short
     * returned by createQosPolicyMap can be passed straight back. Only xProvisionError is
     * declared.
     */
    public sQosPolicyMap getQosPolicyMapById(short mapid) throws xProvisionError {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getQosPolicyMapById", true);
                _os.write_ushort(mapid);
                _is = _invoke(_os);
                // The same structure helper as getQosPolicyMap decodes the reply.
                sQosPolicyMap _result = sQosPolicyMapHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getQosPolicyMapById", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getQosPolicyMapById(mapid);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads an sBasicL2Info for a card index, decoded with the helper that setBasicL2Info and
     * setDefaultBasicL2Info use for writing.
     */
    public sBasicL2Info getBasicL2Info(int idxCard) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getBasicL2Info", true);
                _os.write_ulong(idxCard);
                _is = _invoke(_os);
                // The reply is decoded before the finally block releases it.
                sBasicL2Info _result = sBasicL2InfoHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getBasicL2Info", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getBasicL2Info(idxCard);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads an sBasicL2Info selected by two equipment types, written toType first and fromType
     * second as in setDefaultBasicL2Info. Its only declared failure is xNotSupportedOnEquipment.
     */
    public sBasicL2Info getDefaultBasicL2Info(eEqType toType,eEqType fromType) throws xNotSupportedOnEquipment {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getDefaultBasicL2Info", true);
                eEqTypeHelper.write(_os,toType);
                // The order of these two writes has to match the server's parameter order; the
                // helper does not tell them apart.
                eEqTypeHelper.write(_os,fromType);
                _is = _invoke(_os);
                sBasicL2Info _result = sBasicL2InfoHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    // Only the Equipment exception is recognised; other IDs become a
                    // RuntimeException.
                    if (_exception_id.equals("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                        throw xNotSupportedOnEquipmentHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getDefaultBasicL2Info", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getDefaultBasicL2Info(toType,fromType);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a single sVlanCrossInfoData rule for a port index, encoded exactly as in
     * modifySelectiveQinQInfoDataEntry; the two calls differ only in the operation name. Three
     * exceptions are declared.
     */
    public void addSelectiveQinQInfoDataEntry(int idxPort, sVlanCrossInfoData rule) throws xWrongInterfaceType,
            xProvisionError, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("addSelectiveQinQInfoDataEntry", true);
                _os.write_ulong(idxPort);
                // The element helper writes the rule after the index.
                sVlanCrossInfoDataHelper.write(_os,rule);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the request.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("addSelectiveQinQInfoDataEntry", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.addSelectiveQinQInfoDataEntry(idxPort,rule);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a boolean for a card index. Three exceptions are declared here, while
     * getEgressQOSState, which reads the flag back, declares two.
     */
    public void setEgressQOSState(int idxCard, boolean val) throws xWrongInterfaceType, xProvisionError,
            xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setEgressQOSState", true);
                _os.write_ulong(idxCard);
                // Written as a one-octet CORBA boolean.
                _os.write_boolean(val);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Resends after a remarshal signal.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("setEgressQOSState", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.setEgressQOSState(idxCard,val);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads an eBridgePortState for a port index, exactly like getBridgePortState except for the
     * operation name sent, so the same enum type and helper serve both.
     */
    public eBridgePortState getActualBridgePortState(int idxPort) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getActualBridgePortState", true);
                _os.write_ulong(idxPort);
                _is = _invoke(_os);
                // Decoded with the helper setBridgePortState uses for writing.
                eBridgePortState _result = eBridgePortStateHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getActualBridgePortState", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getActualBridgePortState(idxPort);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends an sQinQInfo structure for a port index; getQinQInfo reads the same type with the same
     * helper. Three exceptions are declared.
     */
    public void setQinQInfo(int idxPort, sQinQInfo info) throws xWrongInterfaceType, xProvisionError,
            xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setQinQInfo", true);
                _os.write_ulong(idxPort);
                // The structure follows the port index.
                sQinQInfoHelper.write(_os,info);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the request.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("setQinQInfo", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.setQinQInfo(idxPort,info);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads an sMacInfo for a card index, decoded by the helper setMacInfo writes with. Two
     * exceptions are declared.
     */
    public sMacInfo getMacInfo(int idxCard) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getMacInfo", true);
                _os.write_ulong(idxCard);
                _is = _invoke(_os);
                // The structure helper decodes the full reply body.
                sMacInfo _result = sMacInfoHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getMacInfo", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getMacInfo(idxCard);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads an eQosType for a card index; setQosType writes the same type and declares the same
     * two exceptions.
     */
    public eQosType getQosType(int idxCard) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getQosType", true);
                _os.write_ulong(idxCard);
                _is = _invoke(_os);
                // The enum helper decodes the reply.
                eQosType _result = eQosTypeHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getQosType", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getQosType(idxCard);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads an int array of indexes for a card index through sIndexListHelper from the If module.
     * No user exceptions are declared, so any ApplicationException becomes a RuntimeException.
     * getQOSEnabledPortListOnCard uses the same helper and the same argument.
     */
    public int[] getNNIPortListOnCard(int idxCard) {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getNNIPortListOnCard", true);
                _os.write_ulong(idxCard);
                _is = _invoke(_os);
                // The list helper decodes the sequence into an int array.
                int[] _result = sIndexListHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    // Every user exception becomes a RuntimeException; its reply stream is still
                    // closed first.
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getNNIPortListOnCard", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getNNIPortListOnCard(idxCard);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads a boolean for a card index with two declared exceptions; setEgressQOSState writes it.
     */
    public boolean getEgressQOSState(int idxCard) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getEgressQOSState", true);
                _os.write_ulong(idxCard);
                _is = _invoke(_os);
                // read_boolean decodes the single octet written by the server.
                boolean _result = _is.read_boolean();
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getEgressQOSState", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getEgressQOSState(idxCard);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads the array of sVlanCrossInfoData rules for a port index, decoded by
     * tVlanCrossInfoDataListHelper, the helper setSelectiveQinQInfoData uses to send a whole
     * array. It declares two exceptions, while the setter declares three.
     */
    public sVlanCrossInfoData[] getSelectiveQinQInfoData(int idxPort) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getSelectiveQinQInfoData", true);
                _os.write_ulong(idxPort);
                _is = _invoke(_os);
                // The list helper decodes the sequence in one call.
                sVlanCrossInfoData[] _result = tVlanCrossInfoDataListHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getSelectiveQinQInfoData", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getSelectiveQinQInfoData(idxPort);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends an sEgressInfo for a card index, encoded with the helper getEgressInfo uses for
     * decoding. Three exceptions are declared.
     */
    public void setEgressInfo(int idxCard,sEgressInfo egressinfo) throws xWrongInterfaceType, xProvisionError,
            xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setEgressInfo", true);
                _os.write_ulong(idxCard);
                // The structure follows the card index on the wire.
                sEgressInfoHelper.write(_os,egressinfo);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the request.
                continue;
            } 
             catch (ApplicationException _exception) {
            String _exception_id = _exception.getId();

            try {
                if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                    throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                    throw xProvisionErrorHelper.read(_exception.getInputStream());
                 else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                    throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                else
                    throw new RuntimeException("Unexpected exception " + _exception_id);
            } finally {
                try {
                    _exception.getInputStream().close();
                } catch (java.io.IOException ioe) {
                    throw new RuntimeException("Unexpected exception " + ioe.toString());
                }
            }
        }
         finally {
            if (_os != null) {
                try {
                    _os.close();
                } catch (java.io.IOException ioe) {
                    throw new RuntimeException("Unexpected exception " + ioe.toString());
                }
            }
            _releaseReply(_is);
        }
            return;
        }
        ServantObject _so = _servant_preinvoke("setEgressInfo", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.setEgressInfo(idxCard,egressinfo);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a full sQosPolicyMap with the same helper as createQosPolicyMap, but expects an empty
     * reply instead of a 16-bit id. xProvisionError is the only declared failure.
     */
    public void updateQosPolicyMap(sQosPolicyMap fromQosmap) throws xProvisionError {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("updateQosPolicyMap", true);
                // The map is the only argument.
                sQosPolicyMapHelper.write(_os,fromQosmap);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the request.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("updateQosPolicyMap", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.updateQosPolicyMap(fromQosmap);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads a dscp2COSInfo for a card index through the helper setDscpInfo writes with. Two
     * exceptions are declared.
     */
    public dscp2COSInfo getDscpInfo(int idxCard) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getDscpInfo", true);
                _os.write_ulong(idxCard);
                _is = _invoke(_os);
                // The structure helper decodes the reply body.
                dscp2COSInfo _result = dscp2COSInfoHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getDscpInfo", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getDscpInfo(idxCard);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads an int array of indexes for a card index, with the same helper and argument as
     * getNNIPortListOnCard. No user exceptions are declared, so every server-raised user exception
     * becomes a RuntimeException.
     */
    public int[] getQOSEnabledPortListOnCard(int idxCard) {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getQOSEnabledPortListOnCard", true);
                _os.write_ulong(idxCard);
                _is = _invoke(_os);
                // The index list helper decodes the sequence.
                int[] _result = sIndexListHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        ServantObject _so = _servant_preinvoke("getQOSEnabledPortListOnCard", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getQOSEnabledPortListOnCard(idxCard);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends a whole short array of svlan values for a port index, encoded by sVlanListHelper, the
     * helper the VLAN list getters decode with. Each element has the signed Java short form, so a
     * wire value above 32767 has to be given as a negative short. Three exceptions are declared.
     */
    public void setSvlanListOnNNIPort(int idxPort, short[] svlan) throws xWrongInterfaceType, xProvisionError,
            xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setSvlanListOnNNIPort", true);
                _os.write_ulong(idxPort);
                // The list helper writes the array after the 32-bit index.
                sVlanListHelper.write(_os,svlan);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the request.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("setSvlanListOnNNIPort", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            // The servant receives the caller's own array; nothing is copied on this path.
            _localServant.setSvlanListOnNNIPort(idxPort,svlan);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Sends an eBridgePortState for a port index and declares three exceptions, while
     * getBridgePortState and getActualBridgePortState, which read the same type, declare two.
     */
    public void setBridgePortState(int idxPort, eBridgePortState val) throws xWrongInterfaceType, xProvisionError,
            xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("setBridgePortState", true);
                _os.write_ulong(idxPort);
                // The same enum helper that decodes both bridge-state getters writes the value
                // here.
                eBridgePortStateHelper.write(_os,val);
                _is = _invoke(_os);
            } catch (RemarshalException _exception) {
                // Retries the request.
                continue;
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:OnsError/xProvisionError:1.0"))
                        throw xProvisionErrorHelper.read(_exception.getInputStream());
                    else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
            return;
        }
        ServantObject _so = _servant_preinvoke("setBridgePortState", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            _localServant.setBridgePortState(idxPort,val);
        } finally {
            _servant_postinvoke(_so);
        }
    }

    /**
     * Reads an sQinQInfo for a port index, decoded with the helper setQinQInfo writes with. Two
     * exceptions are declared.
     */
    public sQinQInfo getQinQInfo(int idxPort) throws xWrongInterfaceType, xNoSuchInterface {
        while (!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
                _os = _request("getQinQInfo", true);
                _os.write_ulong(idxPort);
                _is = _invoke(_os);
                // The structure helper decodes the reply before the finally block releases it.
                sQinQInfo _result = sQinQInfoHelper.read(_is);
                return _result;
            } catch (RemarshalException _exception) {
                // Fall-through
            } 
            catch (ApplicationException _exception) {
                String _exception_id = _exception.getId();

                try {
                    if (_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                   else if (_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    else
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                } finally {
                    try {
                        _exception.getInputStream().close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
            } finally {
                if (_os != null) {
                    try {
                        _os.close();
                    } catch (java.io.IOException ioe) {
                        throw new RuntimeException("Unexpected exception " + ioe.toString());
                    }
                }
                _releaseReply(_is);
            }
        }
        // Local path: the servant's sQinQInfo is returned directly, without a marshalled copy.
        ServantObject _so = _servant_preinvoke("getQinQInfo", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        GeneralOperations _localServant = (GeneralOperations) _so.servant;

        try {
            return _localServant.getQinQInfo(idxPort);
        } finally {
            _servant_postinvoke(_so);
        }
    }

}
