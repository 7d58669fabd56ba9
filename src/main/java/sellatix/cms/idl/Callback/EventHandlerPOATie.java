/*
 * Lets an object that only implements EventHandlerOperations serve requests without subclassing
 * the skeleton: the inherited _invoke unmarshals arguments and calls the methods below, which hand
 * them to the held delegate.
 */
package sellatix.cms.idl.Callback;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;

//
//			Tie skeleton forwarding every call to an EventHandlerOperations delegate
//
public class EventHandlerPOATie extends EventHandlerPOA {
    /**
     * Can be replaced at any time through the setter; calls made while it is null throw
     * NullPointerException.
     */
    private EventHandlerOperations _delegate;

    /**
     * Stays null with the one-argument constructor, making _default_POA fall back to the inherited
     * choice.
     */
    private org.omg.PortableServer.POA _poa;

    public EventHandlerPOATie(final EventHandlerOperations delegate) {
        this._delegate = delegate;
    }

    public EventHandlerPOATie(final EventHandlerOperations delegate, final org.omg.PortableServer.POA poa) {
        this._delegate = delegate;
        this._poa = poa;
    }

    public EventHandler _this() {
        return EventHandlerHelper.narrow(_this_object());
    }

    public EventHandler _this(final org.omg.CORBA.ORB orb) {
        return EventHandlerHelper.narrow(_this_object(orb));
    }

    public EventHandlerOperations _delegate() {
        return this._delegate;
    }

    public void _delegate(final EventHandlerOperations delegate) {
        this._delegate = delegate;
    }

    /**
     * Returns the POA given at construction, or the Servant default when none was given.
     */
    public org.omg.PortableServer.POA _default_POA() {
        if (null != _poa) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    public void updateAlarms(final int iClientId, final sellatix.cms.idl.Alarm.sAlarmMessage sAlarmMessages[]) {
        _delegate.updateAlarms(iClientId, sAlarmMessages);
    }

    public void updateObjects(final int iClientId, final sellatix.cms.idl.Event.sObjectChange sObjectChanges[]) {
        _delegate.updateObjects(iClientId, sObjectChanges);
    }

    public void update(final int iClientId, final ObjectType eType, final int iId, final eUpdateType eUpdateType) {
        _delegate.update(iClientId, eType, iId, eUpdateType);
    }
}
