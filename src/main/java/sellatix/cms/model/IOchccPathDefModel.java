/*
 * An ochcc path def: its node, och trail adit, port entity index and service.
 */
package sellatix.cms.model;

/**
 * The ochcc path def model as the model and the UI call it.
 */
public interface IOchccPathDefModel {
    public INodeModel getNodeModel();

    public IOchTrailAditModel getOchTrailAdit();

    public int getPortEntityIdx();

    public int getService();
}
