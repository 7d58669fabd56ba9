/*
 * Adds optical line queries to the interface model: the reverse port, the side, and whether the
 * port is a channel, OMS, OTS or receive port.
 */
package sellatix.cms.model;

/**
 * The optical line model as the model and the UI call it; AbstractOpticsLineModel implements it.
 */
public interface IOpticsModel extends IInterfaceModel {
    public int getReversePort() throws NoSuchInterface, WrongInterfaceType;

    public int getSide() throws NoSuchInterface, WrongInterfaceType, InternalCommError;

    public boolean isChannelPort() throws NoSuchInterface;

    public boolean isOmsPort() throws NoSuchInterface;

    public boolean isOtsPort() throws NoSuchInterface;

    public boolean isPortTypeRX();
}
