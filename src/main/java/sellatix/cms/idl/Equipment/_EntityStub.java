/*
 * Client-side proxy for the Equipment Entity interface: each of its five operations takes an
 * equipment index and either sends a CORBA request to the remote object or, when the reference is
 * local, calls the servant directly. Remote calls put the index and any extra argument on a
 * request stream, invoke it and read the reply. User exceptions arriving as ApplicationException
 * are matched by repository id and rethrown as typed exceptions through their helpers. A
 * RemarshalException restarts the loop, which checks locality again, so a retried call may end up
 * on the local path.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBoundHelper;

import java.io.IOException;

import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 *     Client stub for the Equipment Entity interface
 */
public class _EntityStub extends ObjectImpl implements Entity {
    /**
     * Repository ids this stub reports through _ids; ObjectImpl consults this list when answering
     * type queries such as _is_a for the reference.
     */
    private String[] ids = {
        "IDL:Equipment/Entity:1.0"
    };

    public String[] _ids() {
        return ids;
    }

    /**
     * Expected servant type handed to _servant_preinvoke, so a local servant is only used when it
     * implements EntityOperations.
     */
    public static final Class _opsClass = EntityOperations.class;

    /**
     *         Gets the structure that contains some info about the
     *         entity
     */
    public sEntity entityInfo (int _index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        // Loops only to retry after a RemarshalException, since every other outcome returns or
        // throws. The loop test runs again on each pass, so a reference that has become local
        // falls through to the direct servant call below.
        while (!(_is_local())) {
            InputStream in = null;
            OutputStream out = null;

            try {
                // The true argument asks for a reply, which the result read below depends on.
                out = this._request("entityInfo", true);
                // The index travels as an IDL unsigned long held in a Java int.
                out.write_ulong (_index);
                in = this._invoke(out);
                // The helper decodes the whole sEntity structure from the reply stream.
                sEntity _result = sEntityHelper.read(in);
                return _result;
            }

            catch(RemarshalException e) {
                // The ORB asks for the request to be built and sent again, for example after the
                // object reference is forwarded. The finally block below still runs first and
                // closes and releases the streams of the abandoned attempt.
                continue;
            }

            catch(ApplicationException e) {
                // The id is the repository id of the user exception raised by the server. For
                // example, "IDL:Equipment/xNoSuchEquipment:1.0" fails the first test, matches the
                // second, and is rethrown as xNoSuchEquipment read from the reply body.
                String id = e.getId();
                try {
                    if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
                        throw xWrongEquipmentTypeHelper.read(e.getInputStream());
                    }
                    if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(e.getInputStream());
                    }

                    // Any repository id not declared for this operation ends as an unchecked
                    // RuntimeException carrying that id.
                    throw new RuntimeException("Unexpected exception " + id);
                } finally {
                    try {
                        // Runs after the typed exception has been read and thrown, so the reply
                        // stream is closed only once its body is consumed. An IOException here
                        // replaces the exception in flight with a RuntimeException.
                        e.getInputStream().close();
                    } catch(IOException e1) {
                        throw new RuntimeException("Unexpected exception " + e1.toString());
                    }
                }
            }

            finally {
                // out stays null if _request itself threw, so only a request stream that was
                // actually created is closed.
                if (out != null)
                    try {
                        out.close();
                    }
                    catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                // Hands the reply back to the ORB on every exit from the try, including returns
                // and retries. in is still null when _invoke did not complete.
                this._releaseReply(in);
            }
        }
        // Local path: the ORB supplies the servant in this process, or null if it cannot serve
        // this operation locally.
        ServantObject _so = _servant_preinvoke ("entityInfo", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        EntityOperations _self = (EntityOperations) _so.servant;
        try {
            return _self.entityInfo (_index);
        }
        finally {
            // Must pair with the successful preinvoke on every exit, including exceptions thrown
            // by the servant.
            _servant_postinvoke (_so);
        }
    }

    /**
     *         Set the name of the alarm profile used by this entity
     */
    public void setAlarmProfileName (int _index, java.lang.String _name) throws sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        // Same remote and local pattern as entityInfo, but with two arguments, no result, and one
        // extra declared exception.
        while (!(_is_local())) {
            InputStream in = null;
            OutputStream out = null;

            try {
                out = this._request("setAlarmProfileName", true);
                out.write_ulong (_index);
                // Arguments must be written in the order the server reads them: index first, then
                // the name.
                out.write_string (_name);
                in = this._invoke(out);
            }

            catch(RemarshalException e) {
                continue;
            }

            catch(ApplicationException e) {
                String id = e.getId();
                try {
                    // Besides the two Equipment exceptions, this operation can also fail with the
                    // Common upper-bound exception, which is tested first.
                    if (id.equals("IDL:Common/xInvalidUpperBound:1.0")) {
                        throw xInvalidUpperBoundHelper.read(e.getInputStream());
                    }
                    if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
                        throw xWrongEquipmentTypeHelper.read(e.getInputStream());
                    }
                    if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(e.getInputStream());
                    }

                    throw new RuntimeException("Unexpected exception " + id);
                } finally {
                    try {
                        e.getInputStream().close();
                    } catch(IOException e1) {
                        throw new RuntimeException("Unexpected exception " + e1.toString());
                    }
                }
            }

            finally {
                if (out != null)
                    try {
                        out.close();
                    }
                    catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                this._releaseReply(in);
            }
            // Without this return the void call would loop and send the request again, because a
            // successful invoke has no value to return from inside the try.
            return;
        }
        ServantObject _so = _servant_preinvoke ("setAlarmProfileName", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        EntityOperations _self = (EntityOperations) _so.servant;
        try {
            // Exceptions thrown by the servant propagate unchanged to the caller, and postinvoke
            // still runs.
            _self.setAlarmProfileName (_index, _name);
        }
        finally {
            _servant_postinvoke (_so);
        }
    }

    /**
     *         Get the alarm profile name
     */
    public java.lang.String getAlarmProfileName (int _index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        // Mirrors entityInfo, but the reply is a single IDL string.
        while (!(_is_local())) {
            InputStream in = null;
            OutputStream out = null;

            try {
                out = this._request("getAlarmProfileName", true);
                out.write_ulong (_index);
                in = this._invoke(out);
                // The reply carries only the name, read straight from the stream with no helper.
                String _result = in.read_string();
                return _result;
            }

            catch(RemarshalException e) {
                continue;
            }

            catch(ApplicationException e) {
                String id = e.getId();
                try {
                    if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
                        throw xWrongEquipmentTypeHelper.read(e.getInputStream());
                    }
                    if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(e.getInputStream());
                    }

                    throw new RuntimeException("Unexpected exception " + id);
                } finally {
                    try {
                        e.getInputStream().close();
                    } catch(IOException e1) {
                        throw new RuntimeException("Unexpected exception " + e1.toString());
                    }
                }
            }

            finally {
                if (out != null)
                    try {
                        out.close();
                    }
                    catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                this._releaseReply(in);
            }
        }
        // Fallback when the reference is local, with the same null check and pre/post pairing as
        // the other operations.
        ServantObject _so = _servant_preinvoke ("getAlarmProfileName", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        EntityOperations _self = (EntityOperations) _so.servant;
        try {
            return _self.getAlarmProfileName (_index);
        }
        finally {
            _servant_postinvoke (_so);
        }
    }

    /**
     *         True if alarms are suppressed
     */
    public boolean suppressAlarms (int _index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        // Same shape as getAlarmProfileName, except that the reply is one IDL boolean.
        while (!(_is_local())) {
            InputStream in = null;
            OutputStream out = null;

            try {
                out = this._request("suppressAlarms", true);
                out.write_ulong (_index);
                in = this._invoke(out);
                // A true reply means alarms are suppressed for the entity at this index.
                boolean _result = in.read_boolean();
                return _result;
            }

            catch(RemarshalException e) {
                continue;
            }

            catch(ApplicationException e) {
                String id = e.getId();
                try {
                    if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
                        throw xWrongEquipmentTypeHelper.read(e.getInputStream());
                    }
                    if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(e.getInputStream());
                    }

                    throw new RuntimeException("Unexpected exception " + id);
                } finally {
                    try {
                        e.getInputStream().close();
                    } catch(IOException e1) {
                        throw new RuntimeException("Unexpected exception " + e1.toString());
                    }
                }
            }

            finally {
                if (out != null)
                    try {
                        out.close();
                    }
                    catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                this._releaseReply(in);
            }
        }
        ServantObject _so = _servant_preinvoke ("suppressAlarms", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        EntityOperations _self = (EntityOperations) _so.servant;
        try {
            return _self.suppressAlarms (_index);
        }
        finally {
            _servant_postinvoke (_so);
        }
    }

    /**
     *         Set the alarm suppression
     */
    public void setSuppressAlarms (int _index, boolean _suppress) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
        // Setter counterpart of suppressAlarms: it sends the index, then the flag, and expects no
        // result.
        while (!(_is_local())) {
            InputStream in = null;
            OutputStream out = null;

            try {
                out = this._request("setSuppressAlarms", true);
                out.write_ulong (_index);
                // The flag follows the index, matching the argument order the server reads.
                out.write_boolean (_suppress);
                in = this._invoke(out);
            }

            catch(RemarshalException e) {
                continue;
            }

            catch(ApplicationException e) {
                String id = e.getId();
                try {
                    if (id.equals("IDL:Equipment/xWrongEquipmentType:1.0")) {
                        throw xWrongEquipmentTypeHelper.read(e.getInputStream());
                    }
                    if (id.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                        throw xNoSuchEquipmentHelper.read(e.getInputStream());
                    }

                    throw new RuntimeException("Unexpected exception " + id);
                } finally {
                    try {
                        e.getInputStream().close();
                    } catch(IOException e1) {
                        throw new RuntimeException("Unexpected exception " + e1.toString());
                    }
                }
            }

            finally {
                if (out != null)
                    try {
                        out.close();
                    }
                    catch (IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString());
                    }

                this._releaseReply(in);
            }
            // Ends the loop after a completed invoke so the request is sent once. Only a
            // RemarshalException reaches the continue above.
            return;
        }
        ServantObject _so = _servant_preinvoke ("setSuppressAlarms", _opsClass);
        if (_so == null) {
            throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
        }
        EntityOperations _self = (EntityOperations) _so.servant;
        try {
            // Direct call on the local servant with the same arguments the remote path would send.
            _self.setSuppressAlarms (_index, _suppress);
        }
        finally {
            // Releases the servant obtained by preinvoke even when the setter throws.
            _servant_postinvoke (_so);
        }
    }
}
