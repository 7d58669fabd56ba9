/*
 * An LMP TE link giving its remote node id and local TE link id; each may throw LmpException.
 */
package sellatix.cms.model;

/**
 * The lmp te link model as the model and the UI call it; LmpTeLinkModel implements it.
 */
public interface ILmpTeLinkModel {
    public IIpAddr getIRemoteNodeId() throws LmpException;

    public int getLocalTeLinkId() throws LmpException;
}
