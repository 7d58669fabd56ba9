/*
 * An LMP control channel that gives its remote node id, or fails with LmpException.
 */
package sellatix.cms.model;

/**
 * The lmp ctrl channel model as the model and the UI call it; LmpCtrlChannelModel implements it.
 */
public interface ILmpCtrlChannelModel {
    public IIpAddr getIRemoteNodeId() throws LmpException;
}
