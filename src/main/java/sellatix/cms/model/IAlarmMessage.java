/*
 * Exposes one alarm, the object it belongs to, its reference and sequence numbers, and an int
 * timestamp.
 */
package sellatix.cms.model;

/**
 * The alarm message as the model and the UI call it.
 */
public interface IAlarmMessage {
    public IOneAlarmState getAlarm();

    public IObjectIdent getObject();

    public short getRefNum();

    public short getSeqNum();

    public int getTimeStamp();
}
