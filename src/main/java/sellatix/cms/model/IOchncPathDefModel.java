/*
 * An ochnc path def: its node, circuit size, opt channel and port entity index.
 */
package sellatix.cms.model;

/**
 * The ochnc path def model as the model and the UI call it.
 */
public interface IOchncPathDefModel {
    public int getCircuitSize();

    public INodeModel getNodeModel();

    public int getOptChannel();

    public int getPortEntityIdx();
}
