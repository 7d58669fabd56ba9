/*
 * Holds one alarm of an object exactly as the node gives it. The constructor stores all ten values
 * and the getters return them unchanged; with no setter, an instance stays as built.
 */
package sellatix.cms.model;

/**
 * The state of one alarm of an object: its condition, severity and service effect (values of
 * the node's eSeverity and eService), its state, subtype, data and suppression flag, and the
 * optional name and description.
 */
public class OneAlarmState implements IOneAlarmState {

    private short condition;
    private int severity;
    private int service;
    /**
     * The state and the suppression flag are kept as the single characters the constructor
     * receives; nothing here maps them to names.
     */
    private char state;
    private int subtype;
    /**
     * Kept as raw integers; this class gives dat and dat2 no meaning of their own.
     */
    private int dat;
    private int dat2;
    private char suppressFlag;
    /**
     * The optional name and description hold whatever the caller passed, null included; no default
     * is put in.
     */
    private String optionalName;
    private String optionalDesc;

    public OneAlarmState(short condition, int severity, int service, char state, int subtype, int dat, int dat2, char suppressFlag, String optionalName, String optionalDesc) {
        this.condition = condition;
        this.severity = severity;
        this.service = service;
        this.state = state;
        this.subtype = subtype;
        this.dat = dat;
        this.dat2 = dat2;
        this.suppressFlag = suppressFlag;
        this.optionalName = optionalName;
        this.optionalDesc = optionalDesc;
    }

    public short getCondition() {
        return condition;
    }

    public int getSeverity() {
        return severity;
    }

    public int getService() {
        return service;
    }

    public char getState() {
        return state;
    }

    public int getSubtype() {
        return subtype;
    }

    public int getDat() {
        return dat;
    }

    public int getDat2() {
        return dat2;
    }

    public char getSuppressFlag() {
        return suppressFlag;
    }

    public String getOptionalName() {
        return optionalName;
    }

    public String getOptionalDesc() {
        return optionalDesc;
    }
}
