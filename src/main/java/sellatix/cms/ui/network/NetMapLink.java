/*
 * Gives the texts shown for a link of the network map: its type, its protection and its two end
 * ports. Each text reads the INetLink set as the map link's user object.
 */
package sellatix.cms.ui.network;

import sellatix.cms.topo.INetElement;
import sellatix.cms.topo.INetLink;
import sellatix.cms.ui.circuits.CircuitMapUtil;

import com.cisco.ctc.util.map.MapLink;
import com.cisco.ctc.util.map.MapNode;
import com.cisco.ctc.util.map.MapToolkit;

/**
 * A link of the network map; its user object is the network link (INetLink) it draws. The texts
 * below describe that link; a link without a network link gives empty texts.
 */
public class NetMapLink extends MapLink
{
  public NetMapLink(MapToolkit mtk, MapNode from, MapNode to, String linkClass)
  {
    super(mtk, from, to, linkClass);
  }

  private INetLink getNetLink()
  {
    // A null user object also fails the instanceof test, so a link with no network link gives null
    // here and "" in every text.
    return (getUserObject() instanceof INetLink) ? (INetLink)getUserObject() : null;
  }

  /** The class the link was made with (for example "OTS"), which is its type. */
  public String getLinkTypeString()
  {
    return getNetLink() == null ? "" : getLinkClass();
  }

  public String getProtectionTypeString()
  {
    INetLink link = getNetLink();
    if (link == null)
      return "";
    // Only a link that is fully unprotected shows "Unprotected"; a partly protected one counts as
    // protected.
    return link.isFullyUnprotected() ? "Unprotected" : "Protected";
  }

  public String getSrcEntityString()
  {
    INetLink link = getNetLink();
    return link == null ? "" : getEntityString(link.getSrc(), link.getSrcEntityIndex());
  }

  public String getDstEntityString()
  {
    INetLink link = getNetLink();
    return link == null ? "" : getEntityString(link.getDst(), link.getDstEntityIndex());
  }

  /** The span label of the port, or the node name alone when the port cannot be read. */
  private static String getEntityString(INetElement ne, int entityIndex)
  {
    try
    {
      // The port's span label comes from CircuitMapUtil; any exception on the way falls back to
      // the node name.
      return CircuitMapUtil.getSpanLabel(
          ne.getNodeModel().getEntityTable().getEntityModelByIndex(entityIndex), null, null);
    }
    catch (Exception e)
    {
      return ne.getNodeModel().getName();
    }
  }
}
