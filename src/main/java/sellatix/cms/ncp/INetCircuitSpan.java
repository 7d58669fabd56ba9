/*
 * Joins two circuit nodes over one network link. To the span view it extends, it adds the link,
 * both end nodes and a test for a span that stays inside one element.
 */
package sellatix.cms.ncp;

import sellatix.cms.fv.net.IFVCircuitSpan;
import sellatix.cms.topo.INetLink;

/**
 * A span of a circuit: the link it takes between two circuit nodes.
 */
public interface INetCircuitSpan extends IFVCircuitSpan {

    public INetLink getLink();

    public INetCircuitNode getSrcNCN();

    public INetCircuitNode getDstNCN();

    /** Whether the span joins two circuit nodes of the same element. */
    public boolean isInternalSpan();
}
