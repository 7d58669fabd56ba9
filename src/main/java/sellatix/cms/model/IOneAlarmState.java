/*
 * Getters of one alarm's state: its condition, severity, service and subtype, the two dat values,
 * the state and suppress flag as chars, and an optional name and description.
 */
package sellatix.cms.model;

/**
 * The state of one alarm as the model and the UI call it; OneAlarmState implements it.
 */
public interface IOneAlarmState {
    public short getCondition();

    public int getDat();

    public int getDat2();

    public String getOptionalDesc();

    public String getOptionalName();

    public int getService();

    public int getSeverity();

    public char getState();

    public int getSubtype();

    public char getSuppressFlag();
}
