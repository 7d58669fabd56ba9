package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eReachHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.eLoopbackHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

import java.io.IOException;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Client side proxy for the Trunk interface; every operation either calls a colocated servant
 * directly or marshals a request, and repeats from the start whenever the ORB asks for
 * remarshalling.
 */
public class _TrunkStub
        extends ObjectImpl
        implements Trunk
{

    /**
     * Given to _servant_preinvoke so the ORB can check that a colocated servant implements
     * TrunkOperations before it is cast.
     */
    public static final Class _opsClass = TrunkOperations.class;

    /**
     * Returns the default signal degrade BER level for a card and module type pair as a short;
     * loops only while the ORB requests remarshalling.
     */
    public short getDefaultLineSdBerLevel(eEqType cardType, eEqType moduleType) throws xUnsupportedOperation, xNoSuchEquipment
    {
        do
        {
            // Colocated objects are called directly through the operations interface and skip
            // marshalling; the retry loop only repeats for the remote path.
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getDefaultLineSdBerLevel", _opsClass);
                // A null servant means the ORB will not allow a direct call for this operation, so
                // an UNKNOWN system exception is raised instead of falling back to the remote
                // path.
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.getDefaultLineSdBerLevel(cardType, moduleType);
                }
                finally
                {
                    // Every successful preinvoke is paired with a postinvoke, even when the
                    // servant throws, so the ORB can release what it set up for the colocated
                    // call.
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                // The second argument asks for a reply, so this is a two-way call that waits for
                // the result or exception.
                _output = _request("getDefaultLineSdBerLevel", true);
                // Arguments are written in the IDL parameter order, card type then module type;
                // the server reads them back in the same order.
                eEqTypeHelper.write(_output, cardType);
                eEqTypeHelper.write(_output, moduleType);
                _input = _invoke(_output);
                // A bad result leaves the reply unread past the short, which is the only value
                // this operation returns.
                return _input.read_short();
            }
            catch(RemarshalException _exception)
            {
                // The ORB asked for the request to be remarshalled, so the whole call is repeated
                // from the colocation check; the finally block below has already closed this
                // pass's output stream and released its reply.
                continue ;
            }
            catch(ApplicationException _exception)
            {
                // The repository id picks the typed exception; only ids declared in this
                // operation's raises clause are unmarshalled, and any other user exception turns
                // into a RuntimeException naming the id.
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw xUnsupportedOperationHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    // The reply stream holding the exception body is closed whether the typed
                    // exception was read or the RuntimeException was thrown; a failure while
                    // closing replaces the exception that was in flight.
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                // Runs on every exit, including return, continue and thrown exceptions; _output
                // stays null if _request itself failed, so only a request that was created is
                // closed.
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                // The reply is released after the output is closed; _input is still null when
                // _invoke did not return normally, as with a remarshal or an application
                // exception.
                _releaseReply(_input);
            }
        } while(true);
    }

    /**
     * Returns the trace mode for one interface and monitor type; raises xWrongInterfaceType or
     * xNoSuchInterface from the server.
     */
    public eTraceMode getTTITraceMode(int ifIndex, eMonitorType monitorType) throws xWrongInterfaceType, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getTTITraceMode", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.getTTITraceMode(ifIndex, monitorType);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                // Request arguments follow the IDL order: interface index first, then monitor
                // type.
                _output = _request("getTTITraceMode", true);
                // The Java int is sent as an IDL unsigned long, so all 32 bits go on the wire
                // unchanged; an int of -1 arrives as 4294967295.
                _output.write_ulong(ifIndex);
                eMonitorTypeHelper.write(_output, monitorType);
                _input = _invoke(_output);
                return eTraceModeHelper.read(_input);
            }
            catch(RemarshalException _exception)
            {
                continue;
            }
            catch(ApplicationException _exception)
            {
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                _releaseReply(_input);
            }
        } while(true);
    }

    /**
     * Returns the payload type of one interface; only the interface index is sent.
     */
    public ePayloadType getPayloadType(int ifIndex) throws xWrongInterfaceType, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getPayloadType", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.getPayloadType(ifIndex);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                _output = _request("getPayloadType", true);
                _output.write_ulong(ifIndex);
                _input = _invoke(_output);
                return ePayloadTypeHelper.read(_input);
            }
            catch(RemarshalException _exception)
            {
                continue;
            }
            catch(ApplicationException _exception)
            {
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                _releaseReply(_input);
            }
        } while(true);
    }

    /**
     * Sets the declared signal degrade BER level on one interface and can raise a configuration
     * error besides the interface errors.
     */
    public void setLineDeclareSdBerLevel(int ifIndex, short level) throws xConfigError, xWrongInterfaceType, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("setLineDeclareSdBerLevel", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    _localServant.setLineDeclareSdBerLevel(ifIndex, level);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            else
            {
                InputStream _input = null;
                OutputStream _output = null;
                try
                {
                    _output = _request("setLineDeclareSdBerLevel", true);
                    // The index goes out as a 32 bit unsigned value and the level as a signed 16
                    // bit short, matching the IDL signature.
                    _output.write_ulong(ifIndex);
                    _output.write_short(level);
                    _input = _invoke(_output);
                }
                catch(RemarshalException _exception)
                {
                    // A RemarshalException means the ORB wants the request sent again, for example
                    // to a forwarded target; continue starts a fresh pass, which builds a new
                    // request and may take the local path this time if the target became
                    // colocated.
                    continue;
                }
                catch(ApplicationException _exception)
                {
                    String _exception_id = _exception.getId();
                    try
                    {
                        // Checked in the order of the raises clause; each id string must match the
                        // repository id byte for byte or the exception falls through to the
                        // RuntimeException.
                        if(_exception_id.equals("IDL:If/xConfigError:1.0"))
                            throw xConfigErrorHelper.read(_exception.getInputStream());
                        if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                            throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                            throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                    }
                    finally
                    {
                        try
                        {
                            _exception.getInputStream().close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }
                finally
                {
                    if(_output != null)
                        try
                        {
                            _output.close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    _releaseReply(_input);
                }
            }
            // Reached only after a local call finishes or a remote call returns without an
            // exception, so a void operation leaves the retry loop exactly once; a remarshal
            // request skips this line through continue and sends the request again.
            break;
        } while(true);
    }

    /**
     * Reads one boolean status for the interface from the reply.
     */
    public boolean getFTFLStatus(int ifIndex) throws xWrongInterfaceType, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getFTFLStatus", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.getFTFLStatus(ifIndex);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                _output = _request("getFTFLStatus", true);
                _output.write_ulong(ifIndex);
                _input = _invoke(_output);
                return _input.read_boolean();
            }
            catch(RemarshalException _exception)
            {
                continue;
            }
            catch(ApplicationException _exception)
            {
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                _releaseReply(_input);
            }
        } while(true);
    }

    /**
     * Reads one boolean status for the interface from the reply; the exception handling matches
     * the other per interface getters.
     */
    public boolean getOTNStatus(int ifIndex) throws xWrongInterfaceType, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getOTNStatus", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.getOTNStatus(ifIndex);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                _output = _request("getOTNStatus", true);
                _output.write_ulong(ifIndex);
                _input = _invoke(_output);
                return _input.read_boolean();
            }
            catch(RemarshalException _exception)
            {
                continue;
            }
            catch(ApplicationException _exception)
            {
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                _releaseReply(_input);
            }
        } while(true);
    }
    
    /**
     * Sets the default signal degrade BER level for a card and module type pair and returns
     * nothing; remote failures come back as one of the three declared user exceptions.
     */
    public void setDefaultLineSdBerLevel(eEqType cardType, eEqType moduleType, short level) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("setDefaultLineSdBerLevel", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    _localServant.setDefaultLineSdBerLevel(cardType, moduleType, level);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            else
            {
                InputStream _input = null;
                OutputStream _output = null;
                try
                {
                    // Card type, module type and level are written in that order; a different
                    // order would be read as different values by the server.
                    _output = _request("setDefaultLineSdBerLevel", true);
                    eEqTypeHelper.write(_output, cardType);
                    eEqTypeHelper.write(_output, moduleType);
                    _output.write_short(level);
                    _input = _invoke(_output);
                }
                catch(RemarshalException _exception)
                {
                    continue;
                }
                catch(ApplicationException _exception)
                {
                    String _exception_id = _exception.getId();
                    try
                    {
                        if(_exception_id.equals("IDL:If/xConfigError:1.0"))
                            throw xConfigErrorHelper.read(_exception.getInputStream());
                        if(_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                            throw xUnsupportedOperationHelper.read(_exception.getInputStream());
                        if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                            throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                    }
                    finally
                    {
                        try
                        {
                            _exception.getInputStream().close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }
                finally
                {
                    if(_output != null)
                        try
                        {
                            _output.close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    _releaseReply(_input);
                }
            }
            break;
        } while(true);
    }


    /**
     * Returns the default optics thresholds for the given card, reach, FEC mode, optics variant
     * and interval type; all five values are marshalled in that order.
     */
    public sLaserThresholds getDefaultTrunkOpticsThresholds(eEqType cardType, eReach reach, eDwdmFecMode fecMode, eTrunkOpticsVariant opticsVariant, eIntervalType intervalType) throws xUnsupportedOperation, xNoSuchEquipment
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getDefaultTrunkOpticsThresholds", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.getDefaultTrunkOpticsThresholds(cardType, reach, fecMode, opticsVariant, intervalType);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                _output = _request("getDefaultTrunkOpticsThresholds", true);
                eEqTypeHelper.write(_output, cardType);
                eReachHelper.write(_output, reach);
                eDwdmFecModeHelper.write(_output, fecMode);
                eTrunkOpticsVariantHelper.write(_output, opticsVariant);
                eIntervalTypeHelper.write(_output, intervalType);
                _input = _invoke(_output);
                return sLaserThresholdsHelper.read(_input);
            }
            catch(RemarshalException _exception)
            {
                continue;
            }
            catch(ApplicationException _exception)
            {
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xUnsupportedOperation:1.0"))
                        throw xUnsupportedOperationHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:Equipment/xNoSuchEquipment:1.0"))
                        throw xNoSuchEquipmentHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                _releaseReply(_input);
            }
        } while(true);
    }

    /**
     * The result comes back through the holder instead of a return value; the holder's value is
     * only replaced when the remote reply is read successfully, and the local servant fills it
     * directly.
     */
    public void getBulkOpticsStats(int ifIndex, sBulkOpticsPmStatsListHolder statsHolder) throws xInternalCommError, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("getBulkOpticsStats", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    _localServant.getBulkOpticsStats(ifIndex, statsHolder);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            else
            {
                InputStream _input = null;
                OutputStream _output = null;
                try
                {
                    _output = _request("getBulkOpticsStats", true);
                    _output.write_ulong(ifIndex);
                    _input = _invoke(_output);
                    // The list is unmarshalled straight into the caller's holder; if the call
                    // raises an exception the holder keeps whatever value it had before.
                    statsHolder.value = sBulkOpticsPmStatsListHelper.read(_input);
                }
                catch(RemarshalException _exception)
                {
                    continue;
                }
                catch(ApplicationException _exception)
                {
                    String _exception_id = _exception.getId();
                    try
                    {
                        if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                            throw xInternalCommErrorHelper.read(_exception.getInputStream());
                        if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                            throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                    }
                    finally
                    {
                        try
                        {
                            _exception.getInputStream().close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }
                finally
                {
                    if(_output != null)
                        try
                        {
                            _output.close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    _releaseReply(_input);
                }
            }
            break;
        } while(true);
    }

    /**
     * Reads an 8B10B statistics record for one interval of one interface; the interval index is
     * sent as a signed short after the interval type.
     */
    public s8B10BPmStats get8B10BStats(int ifIndex, eIntervalType intervalType, short intervalIndex) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("get8B10BStats", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    return _localServant.get8B10BStats(ifIndex, intervalType, intervalIndex);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            InputStream _input = null;
            OutputStream _output = null;
            try
            {
                _output = _request("get8B10BStats", true);
                _output.write_ulong(ifIndex);
                eIntervalTypeHelper.write(_output, intervalType);
                // Sent as a 16 bit short after the interval type, so the server pairs the index
                // with that interval type.
                _output.write_short(intervalIndex);
                _input = _invoke(_output);
                return s8B10BPmStatsHelper.read(_input);
            }
            catch(RemarshalException _exception)
            {
                continue;
            }
            catch(ApplicationException _exception)
            {
                String _exception_id = _exception.getId();
                try
                {
                    if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                        throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:If/xInternalCommError:1.0"))
                        throw xInternalCommErrorHelper.read(_exception.getInputStream());
                    if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                        throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                    throw new RuntimeException("Unexpected exception " + _exception_id);
                }
                finally
                {
                    try
                    {
                        _exception.getInputStream().close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                }
            }
            finally
            {
                if(_output != null)
                    try
                    {
                        _output.close();
                    }
                    catch(IOException _ex)
                    {
                        throw new RuntimeException("Unexpected exception " + _ex.toString());
                    }
                _releaseReply(_input);
            }
        } while(true);
    }


    /**
     * Besides the interface exceptions this can raise xDetailedConfigError, whose repository id
     * lives under the Dwdm module rather than If.
     */
    public void setLoopback(int ifIndex, eLoopback loopback) throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface
    {
        do
        {
            if(_is_local())
            {
                ServantObject _so = _servant_preinvoke("setLoopback", _opsClass);
                if(_so == null)
                    throw new UNKNOWN("local invocations not supported!");
                TrunkOperations _localServant = (TrunkOperations)_so.servant;
                try
                {
                    _localServant.setLoopback(ifIndex, loopback);
                }
                finally
                {
                    _servant_postinvoke(_so);
                }
            }
            else
            {
                InputStream _input = null;
                OutputStream _output = null;
                try
                {
                    _output = _request("setLoopback", true);
                    _output.write_ulong(ifIndex);
                    eLoopbackHelper.write(_output, loopback);
                    _input = _invoke(_output);
                }
                catch(RemarshalException _exception)
                {
                    continue;
                }
                catch(ApplicationException _exception)
                {
                    String _exception_id = _exception.getId();
                    try
                    {
                        if(_exception_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                            throw xWrongInterfaceTypeHelper.read(_exception.getInputStream());
                        // The Dwdm prefix in this id differs from the If ids around it; it must
                        // stay exactly as the server sends it for the detailed error to be
                        // recognised.
                        if(_exception_id.equals("IDL:Dwdm/xDetailedConfigError:1.0"))
                            throw xDetailedConfigErrorHelper.read(_exception.getInputStream());
                        if(_exception_id.equals("IDL:If/xNoSuchInterface:1.0"))
                            throw xNoSuchInterfaceHelper.read(_exception.getInputStream());
                        throw new RuntimeException("Unexpected exception " + _exception_id);
                    }
                    finally
                    {
                        try
                        {
                            _exception.getInputStream().close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    }
                }
                finally
                {
                    if(_output != null)
                        try
                        {
                            _output.close();
                        }
                        catch(IOException _ex)
                        {
                            throw new RuntimeException("Unexpected exception " + _ex.toString());
                        }
                    _releaseReply(_input);
                }
            }
            break;
        } while(true);
    }
}
