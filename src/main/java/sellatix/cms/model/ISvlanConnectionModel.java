/*
 * A connection that carries one SVLAN over its path definitions; dispose releases it.
 */
package sellatix.cms.model;

/**
 * The SVLAN connection model as the model and the UI call it; SvlanConnectionModel implements it.
 */
public interface ISvlanConnectionModel extends IConnectionModel {
    public void dispose();

    public ISvlanPathDefModel[] getPaths();

    public short getSvlan();
}
