/*
 * An LMP data link giving its local port id; may throw LmpException.
 */
package sellatix.cms.model;

/**
 * The lmp data link model as the model and the UI call it; LmpDataLinkModel implements it.
 */
public interface ILmpDataLinkModel {
    public int getLocalPortId() throws LmpException;
}
