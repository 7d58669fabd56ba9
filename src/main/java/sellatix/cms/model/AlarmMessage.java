/*
 * Carries one alarm event as an immutable record: all five values are set once in the constructor
 * and are only read afterwards.
 */
package sellatix.cms.model;

/**
 * One alarm message of the node: the object raised on, its alarm state, when, and its
 * sequence and reference numbers.
 */
public class AlarmMessage implements IAlarmMessage {

    private IObjectIdent object;
    private IOneAlarmState alarm;
    private int timeStamp;
    /**
     * The sequence and reference numbers are shorts, so they range from -32768 to 32767.
     */
    private short seqNum;
    private short refNum;

    public AlarmMessage(IObjectIdent object, IOneAlarmState alarm, int timeStamp, short seqNum, short refNum) {
        this.object = object;
        this.alarm = alarm;
        this.timeStamp = timeStamp;
        this.seqNum = seqNum;
        this.refNum = refNum;
    }

    public IObjectIdent getObject() {
        return object;
    }

    public IOneAlarmState getAlarm() {
        return alarm;
    }

    public int getTimeStamp() {
        return timeStamp;
    }

    public short getSeqNum() {
        return seqNum;
    }

    public short getRefNum() {
        return refNum;
    }
}
