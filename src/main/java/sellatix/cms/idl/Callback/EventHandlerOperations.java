/*
 * Declares the three callback operations shared by the client stub and the servant side; each
 * takes a client id and returns nothing.
 */
package sellatix.cms.idl.Callback;

public interface EventHandlerOperations {
    public abstract void updateAlarms(final int iClientId, final sellatix.cms.idl.Alarm.sAlarmMessage sAlarmMessages[]);

    public abstract void updateObjects(final int iClientId, final sellatix.cms.idl.Event.sObjectChange sObjectChanges[]);

    public abstract void update(final int iClientId, final sellatix.cms.idl.Common.ObjectType eType, final int iId, final sellatix.cms.idl.Event.eUpdateType eUpdateType);

}
