package sellatix.cms.fv.net;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;

/**
 * Knows how the virtual links of the network run.
 */
public interface IFvVirtualLinksDirector {

    /** The two ends of the link, in the direction of its light. */
    public Object[] getTheLinkTerminations(IFvVirtualLink link);

    /** Whether the link has separate transmit and receive fibers. */
    public boolean hasASeparateTxRx(IFvVirtualLink link) throws AbstractCmsNoSuchEntityException;
}
