/*
 * Routes SVLAN circuits. isUsable limits links to VirtualNetLink or OchTrailTunnelNetLink when
 * prefs mark an SVLAN circuit, then defers to the granularity filter. getCircuitPath runs an Spt
 * ring route with this object as its link filter. It then builds a CircuitPath with one DropPath
 * holding one MemberPath per member, each with a single segment spanning every link with that
 * member's labels.
 */
package sellatix.cms.route;

import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;
import sellatix.cms.topo.OchTrailTunnelNetLink;
import sellatix.cms.topo.VirtualNetLink;
import sellatix.util.ILabel;

import java.util.Iterator;
import java.util.LinkedList;

public class SvlanProtectedPathFilter implements IPathFilter {

	public SvlanProtectedPathFilter(RoutePrefs prefs, IGranularityFilter gFilter) {
		this.prefs = prefs;		
		this.gFilter = gFilter;
	}
	
	/**
	 * For non-SVLAN circuits the link-type check is skipped and only the granularity filter
	 * decides.
	 */
	public boolean isUsable(SptLink link) throws xLinkNotUsable {
		/*
		 * SVLAN circuits can be supported only on PPC/OTT Links.
		 */
		if (prefs.isSvlanCircuit() && !(link.getLink() instanceof VirtualNetLink) &&
				!(link.getLink() instanceof OchTrailTunnelNetLink)) {
			throw new xLinkNotUsable("SVLAN circuits can be supported only on PPC/OTT Links");
		}
		return gFilter.isUsable(link);
	}
	
	public boolean isUsableByParent(SptLink link) throws xLinkNotUsable {
		return true;
	}

	public CircuitPath getCircuitPath() throws NoRoute {
		LinkedList linkList = getPathLinks();
		return buildCircuitPath(linkList);
	}
	
	protected CircuitPath buildCircuitPath(LinkedList linkList) {
		CircuitPath path = new CircuitPath(prefs);
		DropPath dropPath = new DropPath(path);
		// An InvalidCircuitPath here is only logged, and building continues with the same drop
		// path.
		try {
			path.setDropPath(dropPath);
		} catch (InvalidCircuitPath ex) {
			prefs.getLog().getDebugLog().info("Invalid Drop Path");
		}
		MemberPath []memberPath = new MemberPath[prefs.getMemberCount()];
		for (int i = 0; i < prefs.getMemberCount(); i++) {
			memberPath[i] = new MemberPath(dropPath);
			dropPath.addMemberPath(memberPath[i]);
			/*
			 * generate circuit-path-segments
			 */
			LinkedList pathSegmentList = computeCircuitPathSegments(linkList, i);
			memberPath[i].addPathSegments(pathSegmentList);
			memberPath[i].setMemberPrefs(prefs.getActiveDropPrefs()
					.getActiveMemberGroupPrefs().getActiveMember());
		}
		prefs.getLog().getDebugLog().info(path.prettyString());
		return path;
	}

	/**
	 * There is no protection-based splitting, so the result is a single segment; an empty link
	 * list gives one segment with no spans.
	 */
	protected LinkedList computeCircuitPathSegments(LinkedList linkList, int memberNo) {
		LinkedList segments= new LinkedList();
		PathSegment segment= new PathSegment(prefs.getSrc(), prefs.getDst());
		LinkedList spanList= new LinkedList();
		for (Iterator it = linkList.iterator(); it.hasNext(); ) {
			SptLink sptLink = (SptLink)it.next();
			ILabelSet srcSet= sptLink.getSrcLabelSet();
			ILabelSet dstSet= sptLink.getDstLabelSet();
			ILabel []srcLabels= srcSet.getLabels(prefs.getMemberCount());
			ILabel []dstLabels= dstSet.getLabels(prefs.getMemberCount());
			INetLink link= sptLink.getLink();
			INetLink revLink = link.getReverseLink();
			NetLinkSpan span = new NetLinkSpan(link, revLink, srcLabels[memberNo],
					dstLabels[memberNo]); 
			spanList.add(span);
		}
		if (linkList != null) {
			segment.setPrimary(spanList);
			segments.add(segment);
		}
		return segments;
	}
	
	public LinkedList getPathLinks() throws NoRoute{
		// A fresh Spt is built on each call, with this filter deciding link usability during the
		// ring route.
		Spt spt = new Spt(prefs, this);
		spt.computeRingRoute();
		return spt.getPathLinks();
	}

	public INetElement[] getReachableNodes() {
		Spt spt= new Spt(prefs, this);
		return spt.computeReachableNodes();
	}
		
	protected RoutePrefs prefs;
	protected IGranularityFilter gFilter;
}
