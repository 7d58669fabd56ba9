/*
 * Defines one SVLAN path end by its node, its port entity index and its SVLAN.
 */
package sellatix.cms.model;

/**
 * The svlan path def model as the model and the UI call it; SvlanPathDefModel implements it.
 */
public interface ISvlanPathDefModel {
    public INodeModel getNodeModel();

    public int getPortEntityIdx();

    public short getSvlan();
}
