package sellatix.cms.fv;

/**
 * A provisioned optical link (patch cord) between two ports of a node.
 */
public interface IFvOptLinkModel {

    public int getIndex();

    public int getFrom();

    public int getTo();

    public int getFromOpticsSideId();

    public IFvPortModel getFromPortModel();

    public IFvPortModel getToPortModel();
}
