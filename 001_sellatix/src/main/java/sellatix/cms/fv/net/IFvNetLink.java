package sellatix.cms.fv.net;

/**
 * A link between two elements of the network.
 */
public interface IFvNetLink {

    public IFvNetElement getSource();

    public IFvNetElement getDestination();

    public int getSrcEntityIndex();

    public int getDstEntityIndex();

    public int getLinkType();

    /** The link that runs the other way between the same ports, or null. */
    public IFvNetLink getReverseLink();

    public IFvLinkModel getTheLinkModel();

    public boolean isVirtual();
}
