/*
 * Describes a directed link between two network elements by its ends, entity indices and type,
 * with its reverse link and model; it is observable so views can follow changes.
 */
package sellatix.cms.fv.net;

import sellatix.util.IObservable;

/**
 * A link between two elements of the network.
 */
public interface IFvNetLink extends IObservable {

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
