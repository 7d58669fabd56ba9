/*
 * Getters that identify an alarm's object; names come back as char arrays, not Strings, and ho
 * width and port type come back as shorts.
 */
package sellatix.cms.model;

/**
 * The object ident of an alarm as the model and the UI call it; ObjectIdent implements it.
 */
public interface IObjectIdent {
    public char[] getDetectName();

    public int getEntityType();

    public int getEqType();

    public short getHoWidth();

    public int getIndex();

    public char[] getName();

    public int getPortNumber();

    public short getPortType();

    public int getType();
}
