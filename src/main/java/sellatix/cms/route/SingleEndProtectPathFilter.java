/*
 * Splits a route's links into runs that need an alternate path, and asks the ProtectedPathFilter
 * to route each run between its converted endpoints, merging the result into a CircuitPath. A run
 * is consecutive fully unprotected links whose source node type, as found by the active member, is
 * neither 2 nor 4. computeCircuitPathSegments separately cuts one member's link list into
 * PathSegments wherever the protection type changes. At source node types 2, 3 and 4 such a change
 * is allowed and no cut is made. Node-type lookup and endpoint conversion both go through the
 * RoutePrefs active member.
 */
package sellatix.cms.route;

import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;
import sellatix.util.ILabel;

import java.util.Iterator;
import java.util.LinkedList;

public class SingleEndProtectPathFilter implements IEndProtectPathFilter {

	public SingleEndProtectPathFilter(RoutePrefs prefs, ProtectedPathFilter filter) {
		this.prefs= prefs;
		this.filter= filter;
	}
	
	/**
	 * tmpLinks is null between runs: a qualifying link opens or extends the run, and any other
	 * link closes it and routes it. Example: A and B unprotected with type 1, C protected, D
	 * unprotected with type 1 give runs [A,B] and [D]. Failure is reported only by
	 * xNoAlternatePath, never by returning false.
	 */
	public boolean alternatePaths(CircuitPath path, LinkedList links) throws xNoAlternatePath {
		info("SingleEnd: Computing AlternatePaths for the following Links");
		LinkedList tmpLinks = null;
		INetLink currLink;
		for (Iterator it = links.iterator(); it.hasNext();) {
			currLink= (INetLink)it.next();
			info(currLink.prettyString());
			int srcType= prefs.getActiveMember().findDriNodeType(currLink.getSrc());
			if (currLink.isFullyUnprotected() && (srcType != 2) &&
					(srcType != 4)) {
				if (tmpLinks == null)
					tmpLinks = new LinkedList();
				tmpLinks.add(currLink);
			} else {
				if (tmpLinks == null)
					continue;
				alternatePathSegment(path, tmpLinks, links);
				tmpLinks = null;
			}
		}
		// Without this flush, a run that reaches the end of the list would get no alternate path.
		if (tmpLinks != null)
			alternatePathSegment(path, tmpLinks, links);
		return true;
	}
	
	/**
	 * The endpoints are the first link's source and the last link's destination, converted by the
	 * active member before routing. With a null path the alternate is still computed but never
	 * merged.
	 */
	public void alternatePathSegment(CircuitPath path, LinkedList linkSegment, LinkedList links) throws xNoAlternatePath {
		INetElement src = ((INetLink)linkSegment.getFirst()).getSrc();
		INetElement dst = ((INetLink)linkSegment.getLast()).getDst();
		info("Alterate path segment endpoints: " + src.prettyString() + ", " + dst.prettyString());
		src = prefs.getActiveMember().convertPathSegmentEndPoint(src);
		dst = prefs.getActiveMember().convertPathSegmentEndPoint(dst);
		info("Converted Alterate path segment endpoints: " + src.prettyString() + ", " + dst.prettyString());
		CircuitPath altPath = filter.computeAlternatePath(linkSegment, links, src, dst, 
				3, null, null);
		if (path != null)
			path.updatePathSegments(altPath);
	}
	
	public void cleanup() {
	}
	
	public LinkedList computeCircuitPathSegments(LinkedList linkList, int memberNo) {
		LinkedList segments = new LinkedList();
		PathSegment segment = null;
		LinkedList linkSpanList = new LinkedList();
		INetLink prevLink = null;
		Iterator it = linkList.iterator();
		info("SEP path filter: computing circuit path segments");
		while (it.hasNext()) {
			SptLink sptLink = (SptLink)it.next();
			int srcType, dstType;
			boolean changeSegment = false;
			srcType = prefs.getActiveMember().findDriNodeType(sptLink.getLink().getSrc());
			dstType = prefs.getActiveMember().findDriNodeType(sptLink.getLink().getDst());
			info("SEP Working on link : " + sptLink.getLink().prettyString() + "srcType = " + srcType +
				"dstType = " + dstType);
			// prevLink is null only for the first link, which always opens the first segment.
			if ((prevLink == null) || 
				(!filter.areProtectionTypesSimilar(prevLink, sptLink.getLink()))) {
				if (prevLink == null) {
					changeSegment = true;
				} else {
					/*
					 * Check if protection change is allowed at this node.
					 */
					info("protection changed at " + sptLink.getLink().getSrc().prettyString());
					if ((srcType == 2) ||
						(srcType == 3) ||
						(srcType == 4)) {
						/*
						 * Protection change is allowed at these DRI node types,
						 * so the current segment is kept.
						 */
						info("protection change allowed at trad BLSR DRI nodes");
					} else {
						changeSegment = true;
					}
				}
				if (changeSegment) {
					info("creating a new path segment");
					// A finished segment receives its spans only when the next one starts; segment
					// is null before the first.
					if (segment != null) {
						segment.setPrimary(linkSpanList); 
						segments.add(segment);
					}
					segment = new PathSegment(prefs.getSrc(), prefs.getDst());
					linkSpanList= new LinkedList();
				}
			}
			ILabelSet srcSet = sptLink.getSrcLabelSet();
			ILabelSet dstSet = sptLink.getDstLabelSet();
			ILabel []srcLabels = srcSet.getLabels(prefs.getMemberCount());
			ILabel []dstLabels = dstSet.getLabels(prefs.getMemberCount());
			INetLink currLink = sptLink.getLink();
			INetLink revLink= currLink.getReverseLink();
			// Indexing assumes memberNo is below prefs.getMemberCount(), the size the label arrays
			// are built with.
			ILabel srcLabel= srcLabels[memberNo];
			ILabel dstLabel= dstLabels[memberNo];
            NetLinkSpan span =  new NetLinkSpan(currLink, revLink, srcLabel, dstLabel); 
			linkSpanList.add(span);
			prevLink = sptLink.getLink();
		}
		// An empty link list produces no segment, so an empty list is returned.
		if (segment != null) {
			segment.setPrimary(linkSpanList);
			segments.add(segment);
		}
		return segments;
	}


	RoutePrefs prefs;
	ProtectedPathFilter filter;
	
	private void info(String message) {
		prefs.getLog().getDebugLog().info(message);
	}
}
