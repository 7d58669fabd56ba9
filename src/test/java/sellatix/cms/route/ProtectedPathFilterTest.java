/*
 * Builds small networks of test nodes and costed links in the shared Network singleton, then asks
 * ProtectedPathFilter for the cheapest route and for a disjoint alternate. When no alternate
 * exists, the filter is expected to throw xNoAlternatePath.
 */
package sellatix.cms.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import sellatix.cms.fv.net.IFvNetNode;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ITdmProtocolType;
import sellatix.cms.topo.AbstractNetLink;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.Network;
import sellatix.util.ILabel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ProtectedPathFilterTest {

    /**
     * A bare network element whose node id is its name's hash code; its node model, protocol type
     * and network node are all null.
     */
    static class Ne extends CmsObservable implements INetElement {
        final String name;
        Ne(String name) { this.name = name; }
        public int getNodeId() { return name.hashCode(); }
        public INodeModel getNodeModel() { return null; }
        public ITdmProtocolType getTdmProtocolTypeObj() { return null; }
        public String prettyString() { return name; }
        public IFvNetNode getNetworkNode() { return null; }
    }

    static class Link extends AbstractNetLink {
        Link(INetElement src, INetElement dst, int cost) {
            // Both ends use port 1, and the link carries a single empty label plus the given cost.
            super(src, 1, dst, 1, null, 0, cost, Arrays.asList(new ILabel() { }));
        }
        public int getLinkType() { return 7; }
    }

    /**
     * Links are registered in the process-wide Network. removeLinks takes them out after each test
     * so that the next test routes over its own links only.
     */
    private final List<Link> added = new ArrayList<Link>();

    private Link link(INetElement a, INetElement b, int cost) {
        Link l = new Link(a, b, cost);
        Network.instance().addNetLink(l);
        added.add(l);
        return l;
    }

    @After
    public void removeLinks() {
        for (Link l : added) Network.instance().removeNetLink(l);
    }

    /**
     * Accepts every link, so link cost alone decides the route.
     */
    private static final IGranularityFilter ANY = new IGranularityFilter() {
        public boolean isUsable(SptLink link) { return true; }
    };

    @Test
    public void routesTheCheapestWayAndFindsANodeDisjointAlternate() throws Exception {
        Ne a = new Ne("A"), b = new Ne("B"), c = new Ne("C"), d = new Ne("D");
        Link ab = link(a, b, 1), bc = link(b, c, 1);
        // A-B-C costs 1+1=2 and A-D-C costs 5+5=10, so the route goes through B and the only way
        // around B is through D.
        Link ad = link(a, d, 5), dc = link(d, c, 5);
        ProtectedPathFilter filter = new ProtectedPathFilter(new RoutePrefs(a, c, 0, 1, 1, false), ANY);

        LinkedList route = filter.getPathLinks();
        assertEquals(2, route.size());
        assertSame(ab, ((SptLink) route.get(0)).getLink());
        assertSame(bc, ((SptLink) route.get(1)).getLink());

        LinkedList links = new LinkedList(Arrays.asList(ab, bc));
        // The same list is passed as both link arguments. With NODE_DISJOINT, B may not be reused,
        // which forces the alternate through D.
        CircuitPath alt = filter.computeAlternatePath(links, links, a, c, ProtectedPathFilter.NODE_DISJOINT, null, null);
        PathSegment seg = (PathSegment) alt.getDropPath().getMemberPaths().get(0).getPathSegments().get(0);
        assertSame(ad, ((NetLinkSpan) seg.getPrimary().get(0)).getLink());
        assertSame(dc, ((NetLinkSpan) seg.getPrimary().get(1)).getLink());
    }

    @Test
    public void noAlternateWhenEveryWayUsesTheRoute() throws Exception {
        Ne a = new Ne("A2"), b = new Ne("B2");
        Link ab = link(a, b, 1);
        ProtectedPathFilter filter = new ProtectedPathFilter(new RoutePrefs(a, b, 0, 1, 1, false), ANY);
        LinkedList links = new LinkedList(Arrays.asList(ab));
        try {
            // The single link A-B is excluded as link-disjoint, which leaves no path from A to B.
            filter.computeAlternatePath(links, links, a, b, ProtectedPathFilter.LINK_DISJOINT, null, null);
            fail("the only link is the route itself");
        } catch (xNoAlternatePath expected) {
        }
    }
}
