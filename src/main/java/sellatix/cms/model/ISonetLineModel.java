/*
 * Extends the interface model for a SONET line with its BLSR byte, its loopback as an int, its
 * medium type and its overhead connections.
 */
package sellatix.cms.model;

import java.util.List;

/**
 * The sonet line model as the model and the UI call it.
 */
public interface ISonetLineModel extends IInterfaceModel {
    public int getBlsrByte();

    public int getLoopbackAsInt();

    public int getMediumType();

    public List getOhConnectionsList();

    public void setBlsrByte(int blsrByte);

    public boolean supportsOhChannel(int channel);
}
