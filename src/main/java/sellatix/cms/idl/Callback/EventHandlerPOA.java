/*
 * Server-side skeleton that turns incoming requests into calls on the abstract
 * EventHandlerOperations methods a subclass provides. _invoke looks the operation name up in a
 * static table, reads the arguments in the same order the stub writes them, opens a reply and then
 * runs the upcall.
 */
package sellatix.cms.idl.Callback;

import sellatix.cms.idl.Alarm.sAlarmMessage;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.Event.sObjectChange;

public abstract class EventHandlerPOA extends org.omg.PortableServer.Servant implements org.omg.CORBA.portable.InvokeHandler, sellatix.cms.idl.Callback.EventHandlerOperations {

    /**
     * Shared by all instances and filled once at class load; each index must match a case label in
     * _invoke.
     */
    private static final java.util.Hashtable m_opsHash = new java.util.Hashtable();

    static {
        m_opsHash.put("updateAlarms", new java.lang.Integer(0));
        m_opsHash.put("updateObjects", new java.lang.Integer(1));
        m_opsHash.put("update", new java.lang.Integer(2));

    }

    private String[] ids = {"IDL:Callback/EventHandler:1.0"};

    public EventHandler _this() {
        return sellatix.cms.idl.Callback.EventHandlerHelper.narrow(_this_object());
    }

    public EventHandler _this(final org.omg.CORBA.ORB orb) {
        return sellatix.cms.idl.Callback.EventHandlerHelper.narrow(_this_object(orb));
    }

    public org.omg.CORBA.portable.OutputStream _invoke(final String method, final org.omg.CORBA.portable.InputStream _input, final org.omg.CORBA.portable.ResponseHandler handler)
            throws org.omg.CORBA.SystemException {
        org.omg.CORBA.portable.OutputStream _out = null;
        // quick lookup of operation
        final java.lang.Integer opsIndex = (java.lang.Integer) m_opsHash.get(method);

        // Any operation name outside the three registered ones is rejected with BAD_OPERATION.
        if (null == opsIndex) {
            throw new org.omg.CORBA.BAD_OPERATION(method + " not found");
        }

        switch (opsIndex.intValue()) {
            case 0: // updateAlarms
            {
                // An IDL unsigned long arrives as a Java int, so values above 2147483647 come out
                // negative.
                final int iClientId = _input.read_ulong();
                final sAlarmMessage sAlarmMessages[] = sellatix.cms.idl.Alarm.sAlarmMessageListHelper.read(_input);
                // The reply is created before the upcall; since every operation returns void,
                // nothing is written to it afterwards.
                _out = handler.createReply();
                updateAlarms(iClientId, sAlarmMessages);
                break;
            }

            case 1: // updateObjects
            {
                final int iClientId = _input.read_ulong();
                final sObjectChange sObjectChanges[] = sellatix.cms.idl.Event.sObjectChangesListHelper.read(_input);
                _out = handler.createReply();
                updateObjects(iClientId, sObjectChanges);
                break;
            }

            case 2: // update
            {
                final int iClientId = _input.read_ulong();
                final ObjectType eType = sellatix.cms.idl.Common.ObjectTypeHelper.read(_input);
                // Unlike the client id, the object id is read as a signed long.
                final int iId = _input.read_long();
                final eUpdateType eUpdateType = sellatix.cms.idl.Event.eUpdateTypeHelper.read(_input);
                _out = handler.createReply();
                update(iClientId, eType, iId, eUpdateType);
                break;
            }

        }
        return _out;
    }

    /**
     * Returns the single repository id whatever POA or object id is given.
     */
    public String[] _all_interfaces(final org.omg.PortableServer.POA poa, final byte[] objectId) {
        return ids;
    }
}
