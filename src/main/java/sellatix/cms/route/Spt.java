/*
 * Finds least-cost routes by Dijkstra's algorithm over a copy of the network's link list. grow
 * maps each reached element to the SptLink it is entered by, and consults the path filter only
 * when a link would lower a distance. computeRingRoute walks that map back from the destination
 * and keeps the result for getPathLinks. computeReachableNodes takes the map's key set.
 */
package sellatix.cms.route;

import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;
import sellatix.cms.topo.Network;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Shortest path tree over the links of the network that the path filter lets the circuit use,
 * grown from the source of the route preferences by link cost.
 */
public class Spt {

    private final RoutePrefs prefs;
    private final IPathFilter filter;
    /**
     * Null until the first successful computeRingRoute; a computation that throws leaves the
     * previous route in place.
     */
    private LinkedList pathLinks;

    public Spt(RoutePrefs prefs, IPathFilter filter) {
        this.prefs = prefs;
        this.filter = filter;
    }

    /**
     * Computes the cheapest route from the source to the destination; getPathLinks then gives
     * it. A route from an element to itself has no links.
     *
     * @throws NoRoute when the destination cannot be reached
     */
    public void computeRingRoute() throws NoRoute {
        INetElement src = prefs.getSrc();
        INetElement dst = prefs.getDst();
        Map<INetElement, SptLink> via = grow(src, dst);
        // Equal ends skip the check: grow stops at once when the source is also the stop, so the
        // map is empty and the walk below adds no links.
        if (src != dst && !via.containsKey(dst)) {
            throw new NoRoute("No route from " + src.prettyString() + " to " + dst.prettyString());
        }
        LinkedList links = new LinkedList();
        // Each map entry's link starts at an element settled earlier, so following sources back
        // from dst always ends at src. For example, links A to B cost 1, B to C cost 1 and A to C
        // cost 5 give C the entry B to C, and the list A to B, B to C.
        for (INetElement ne = dst; ne != src;) {
            SptLink l = via.get(ne);
            links.addFirst(l);
            ne = l.getLink().getSrc();
        }
        pathLinks = links;
    }

    /**
     * @return the SptLinks of the route, from source to destination
     * @throws NoRoute when no route has been computed
     */
    public LinkedList getPathLinks() throws NoRoute {
        if (pathLinks == null) throw new NoRoute("No route has been computed");
        // The stored list itself, so a caller's changes to it change the route kept here.
        return pathLinks;
    }

    /**
     * The elements the source reaches over usable links, the source first.
     */
    public INetElement[] computeReachableNodes() {
        List<INetElement> ans = new ArrayList<INetElement>();
        ans.add(prefs.getSrc());
        // With no stop the search runs until nothing unsettled is left, so the keys are every
        // element reachable over usable links; src is never a key, so it is not listed twice.
        ans.addAll(grow(prefs.getSrc(), null).keySet());
        return ans.toArray(new INetElement[ans.size()]);
    }

    /**
     * Dijkstra from src; maps each element reached to the link it is reached by. Stops once stop
     * is settled.
     */
    private Map<INetElement, SptLink> grow(INetElement src, INetElement stop) {
        Map<INetElement, SptLink> via = new HashMap<INetElement, SptLink>();
        Map<INetElement, Integer> dist = new HashMap<INetElement, Integer>();
        Set<INetElement> settled = new HashSet<INetElement>();
        List links = Network.instance().getNetLinks();
        dist.put(src, 0);
        while (true) {
            INetElement next = null;
            for (Map.Entry<INetElement, Integer> e : dist.entrySet()) {
                // A linear scan for the smallest tentative distance; equal distances are taken in
                // the hash map's iteration order.
                if (!settled.contains(e.getKey()) && (next == null || e.getValue() < dist.get(next))) {
                    next = e.getKey();
                }
            }
            // Breaking when stop is picked leaves its distance and its map entry final.
            if (next == null || next == stop) break;
            settled.add(next);
            for (Iterator it = links.iterator(); it.hasNext();) {
                INetLink link = (INetLink) it.next();
                if (link.getSrc() != next || settled.contains(link.getDst())) continue;
                SptLink sl = new SptLink(link, prefs);
                int d = dist.get(next) + link.getCost();
                Integer old = dist.get(link.getDst());
                if ((old == null || d < old) && usable(sl)) {
                    dist.put(link.getDst(), d);
                    via.put(link.getDst(), sl);
                }
            }
        }
        via.remove(src);
        return via;
    }

    private boolean usable(SptLink link) {
        try {
            // Only a thrown exception is logged; a plain false from the filter refuses the link
            // silently.
            return filter.isUsable(link);
        } catch (xLinkNotUsable e) {
            prefs.getLog().getDebugLog().fine("Link not usable: " + link.getLink().prettyString() + ": " + e.getMessage());
            return false;
        }
    }
}
