/*
 * Reads and writes the SF and SD BER levels as shorts. Every call may fail with NoSuchInterface or
 * WrongInterfaceType, so the levels belong to an interface of a fitting kind.
 */
package sellatix.cms.model;

/**
 * The sf sd model as the model and the UI call it; HoSfSdModel implements it.
 */
public interface ISfSdModel {
    public short getSdBerLevel() throws NoSuchInterface, WrongInterfaceType;

    public short getSfBerLevel() throws NoSuchInterface, WrongInterfaceType;

    public void setSdBerLevel(short level) throws NoSuchInterface, WrongInterfaceType;

    public void setSfBerLevel(short level) throws NoSuchInterface, WrongInterfaceType;
}
