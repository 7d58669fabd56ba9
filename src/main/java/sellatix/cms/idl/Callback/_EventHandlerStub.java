/*
 * Client-side proxy that sends each EventHandler call to the object behind its ORB delegate. Every
 * method loops: a remote target gets the arguments marshaled in a fixed order that EventHandlerPOA
 * reads back, sent with a reply expected and retried from the start on RemarshalException; a
 * colocated servant is fetched with _servant_preinvoke and called directly. Streams and servant
 * access are released in finally blocks on every path.
 */
package sellatix.cms.idl.Callback;

public class _EventHandlerStub extends org.omg.CORBA.portable.ObjectImpl implements EventHandler {

    /**
     * Single repository id this stub reports through _ids.
     */
    private String[] ids = {"IDL:Callback/EventHandler:1.0"};

    public String[] _ids() {
        return ids;
    }

    /**
     * Tells _servant_preinvoke which type the colocated servant is expected to have; the local
     * path casts to it.
     */
    public final static java.lang.Class _opsClass = EventHandlerOperations.class;

    public void updateAlarms(final int iClientId, final sellatix.cms.idl.Alarm.sAlarmMessage sAlarmMessages[]) {
        // The loop exists only for retries: the remote path leaves with return, the local path
        // with break, and a RemarshalException jumps back here.
        while (true) {
            // Locality is checked again on each pass, so a retry may switch between remote and
            // local calls.
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try {
                    // true asks for a response, so _invoke below waits for the server's reply
                    // before returning.
                    _os = _request("updateAlarms", true);
                    // Arguments are written in the order EventHandlerPOA reads them: client id as
                    // unsigned long, then the alarm list.
                    _os.write_ulong(iClientId);
                    sellatix.cms.idl.Alarm.sAlarmMessageListHelper.write(_os, sAlarmMessages);
                    _is = _invoke(_os);
                } catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
                    // The ORB asks for the request to be marshaled again, for example after a
                    // location forward; the finally block runs first, then the loop restarts.
                    continue;
                } catch (final org.omg.CORBA.portable.ApplicationException applicationExc) {
                    // No user exceptions are declared for this operation, so any one received
                    // becomes a RuntimeException carrying its repository id, after its reply
                    // stream is closed.
                    final String id = applicationExc.getId();
                    try {
                        applicationExc.getInputStream().close();
                    } catch (final java.io.IOException ie) {
                        throw new RuntimeException("Unexpected exception " + ie.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + id);
                } finally {
                    // _os stays null if _request itself threw; _releaseReply is called even when
                    // _is is null.
                    if (null != _os) {
                        try {
                            _os.close();
                        } catch (final java.io.IOException ioException) {
                            throw new RuntimeException("Unexpected exception " + ioException.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                // Reached only after a reply arrived without an exception.
                return;
            } else { // local invocation
                // Returns null when the ORB will not hand out the colocated servant, which ends in
                // UNKNOWN.
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateAlarms", _opsClass);
                if (null == _so) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                EventHandlerOperations _self = (EventHandlerOperations) _so.servant;
                // Arguments go to the servant as the same Java references, without marshaling.
                try {
                    _self.updateAlarms(iClientId, sAlarmMessages);
                } finally {
                    // Pairs with _servant_preinvoke whether or not the servant throws.
                    _servant_postinvoke(_so);
                }
                break;
            }
        }
    } // updateAlarms

    /**
     * Same protocol as updateAlarms, with the object change list marshaled after the client id.
     */
    public void updateObjects(final int iClientId, final sellatix.cms.idl.Event.sObjectChange sObjectChanges[]) {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try {
                    _os = _request("updateObjects", true);
                    _os.write_ulong(iClientId);
                    sellatix.cms.idl.Event.sObjectChangesListHelper.write(_os, sObjectChanges);
                    _is = _invoke(_os);
                } catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (final org.omg.CORBA.portable.ApplicationException applicationExc) {
                    final String id = applicationExc.getId();
                    try {
                        applicationExc.getInputStream().close();
                    } catch (final java.io.IOException ie) {
                        throw new RuntimeException("Unexpected exception " + ie.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + id);
                } finally {
                    if (null != _os) {
                        try {
                            _os.close();
                        } catch (final java.io.IOException ioException) {
                            throw new RuntimeException("Unexpected exception " + ioException.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                return;
            } else { // local invocation
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("updateObjects", _opsClass);
                if (null == _so) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                EventHandlerOperations _self = (EventHandlerOperations) _so.servant;
                try {
                    _self.updateObjects(iClientId, sObjectChanges);
                } finally {
                    _servant_postinvoke(_so);
                }
                break;
            }
        }
    } // updateObjects

    /**
     * Same protocol as updateAlarms; the four arguments are written in the order client id, object
     * type, object id, update type.
     */
    public void update(final int iClientId, final sellatix.cms.idl.Common.ObjectType eType, final int iId, final sellatix.cms.idl.Event.eUpdateType eUpdateType) {
        while (true) {
            if (!this._is_local()) {
                org.omg.CORBA.portable.InputStream _is = null;
                org.omg.CORBA.portable.OutputStream _os = null;
                try {
                    _os = _request("update", true);
                    _os.write_ulong(iClientId);
                    sellatix.cms.idl.Common.ObjectTypeHelper.write(_os, eType);
                    // Signed long, matching the read_long on the skeleton side; the client id
                    // above uses write_ulong.
                    _os.write_long(iId);
                    sellatix.cms.idl.Event.eUpdateTypeHelper.write(_os, eUpdateType);
                    _is = _invoke(_os);
                } catch (final org.omg.CORBA.portable.RemarshalException remarshalException) {
                    continue;
                } catch (final org.omg.CORBA.portable.ApplicationException applicationExc) {
                    final String id = applicationExc.getId();
                    try {
                        applicationExc.getInputStream().close();
                    } catch (final java.io.IOException ie) {
                        throw new RuntimeException("Unexpected exception " + ie.toString());
                    }
                    throw new RuntimeException("Unexpected exception " + id);
                } finally {
                    if (null != _os) {
                        try {
                            _os.close();
                        } catch (final java.io.IOException ioException) {
                            throw new RuntimeException("Unexpected exception " + ioException.toString());
                        }
                    }
                    _releaseReply(_is);
                }
                return;
            } else { // local invocation
                final org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke("update", _opsClass);
                if (null == _so) {
                    throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                }
                EventHandlerOperations _self = (EventHandlerOperations) _so.servant;
                try {
                    _self.update(iClientId, eType, iId, eUpdateType);
                } finally {
                    _servant_postinvoke(_so);
                }
                break;
            }
        }
    } // update

}
