/*
 * Converts between topology objects (network links, link spans, network elements, node models) and
 * the nodes and links drawn on a circuit design map, and builds display text for map links. Every
 * lookup goes through the CircuitDesignMap given at construction, and each public lookup returns
 * null on null input. getSpanDesc joins the two ends' entity strings with their high-order and
 * optional low-order numbers, and orders the ends by arrow direction.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.INodeModel;
import sellatix.cms.route.NetLinkSpan;
import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;
import sellatix.cms.topo.Network;
import sellatix.cms.ui.network.NetMapLink;
import sellatix.util.HoLoHelper;
import sellatix.util.ILoNum;

import com.cisco.ctc.util.map.MapLink;
import com.cisco.ctc.util.map.MapNode;

public class CcdRoutePaneHelper {
    private CircuitDesignMap circuitMap;
    
    CcdRoutePaneHelper(CircuitDesignMap map) {
        circuitMap = map;
    }

    public String getSpanDesc(MapLink mapLink, NetLinkSpan span) {
        return getSpanDesc(mapLink, span.getLink(), span.getLoNum());
    }

    public String getSpanDesc(MapLink mapLink, INetLink netLink) {
        return getSpanDesc(mapLink, netLink, null);
    }

    /**
     * Builds "A - B (protection linktype)", or "A - B (Unknown)" when the two directions differ in
     * physical size. When only the source arrow is enabled, the destination end is written first:
     * a link from X to Y shown with only its source arrow reads "Y - X (...)". A null netLink
     * leaves both ends as bare entity strings.
     */
    private String getSpanDesc(MapLink mapLink, INetLink netLink, ILoNum lsp) {
        NetMapLink nmLink = (NetMapLink)mapLink;
        String srcDesc = nmLink.getSrcEntityString();
        // The link type is unknown when both directions differ in physical size
        boolean unknown = false;
        if (netLink != null) {
            INetLink reverseLink = netLink.getReverseLink();
            if (reverseLink != null && reverseLink.getPhysicalSize() != netLink.getPhysicalSize()) {
                unknown = true;
            }
        }
        if (netLink != null && netLink.getSrcHo() != null) {
            srcDesc += "/" + HoLoHelper.getDisplay(netLink.getSrcHo(), true);
        }
        
        String dstDesc = nmLink.getDstEntityString();
        if (netLink != null && netLink.getDstHo() != null) {
            dstDesc += "/" + HoLoHelper.getDisplay(netLink.getDstHo(), true);
        }
        
        // The same low-order number is appended to both ends, after any high-order part.
        if (lsp != null) {     
            dstDesc += "/" + HoLoHelper.getDisplay(lsp, "", true);  
            srcDesc += "/" + HoLoHelper.getDisplay(lsp, "", true);
        }
   
        if (mapLink.isSrcArrowEnabled() && !mapLink.isTargetArrowEnabled())
            if (unknown)
                return dstDesc + " - " + srcDesc + " (Unknown)";
            else
                return dstDesc + " - " + srcDesc + " (" +
                    nmLink.getProtectionTypeString() +
                    " " + nmLink.getLinkTypeString() + ")";
        else
            if (unknown)
                return srcDesc + " - " + dstDesc + " (Unknown)";
            else
                return srcDesc + " - " + dstDesc + " (" +
                    nmLink.getProtectionTypeString() +
                    " " + nmLink.getLinkTypeString() + ")";
    }

    public INetLink getNetLink(NetLinkSpan ncpHop) {
        if (ncpHop == null) return null;
        return ncpHop.getLink();
    }

    /**
     * Unlike netToMapLink, this does not fall back to the reverse link, so it returns null for a
     * link drawn only in the other direction.
     */
    protected MapLink getMapLink(INetLink netLink) {
        if (netLink == null) return null;
        return circuitMap.getDirectionalMapLink(netLink);
    }

    /**
     * Gives the same result as getMapLink(INetLink) applied to the span's link, without the
     * reverse-link fallback.
     */
    public MapLink getMapLink(NetLinkSpan span) {
        if (span == null) return null;
        INetLink netLink = getNetLink(span);
        if (netLink == null) return null;
        return circuitMap.getDirectionalMapLink(netLink);
    }

    public MapLink netToMapLink(NetLinkSpan span) {
        if (span == null) return null;
        return netToMapLink(span.getLink());
    }
    
    /**
     * Tries the link's own direction first, then the reverse link the map finds, so a link drawn
     * in only one direction still resolves.
     */
    public MapLink netToMapLink(INetLink netLink) {
        if (netLink == null) return null;
        MapLink mapLink = circuitMap.getDirectionalMapLink(netLink);
        if (mapLink == null) {
            INetLink reverseLink = circuitMap.findReverseLink(netLink);
            mapLink = circuitMap.getDirectionalMapLink(reverseLink);
        }
        return mapLink;
    }

    /**
     * The map node's user object must be an INodeModel. The network element is then fetched from
     * the Network singleton by that node's ID.
     */
    protected INetElement getNetElement(MapNode mapNode) {
        if (mapNode == null) return null;
        INodeModel nodeModel = getNodeModel(mapNode);
        return Network.instance().getNetElem(nodeModel.getNodeId());
    }

    public INodeModel getNodeModel(MapNode mapNode) {
        if (mapNode == null) return null;
        return (INodeModel)mapNode.getUserObject();
    }

    public MapNode getMapNode(INetElement ne) {
        if (ne == null) return null;
        return getMapNode(ne.getNodeModel());
    }

    public MapNode getMapNode(INodeModel nModel) {
        if (nModel == null) return null;
        return circuitMap.getMapNode(nModel);
    }
}
