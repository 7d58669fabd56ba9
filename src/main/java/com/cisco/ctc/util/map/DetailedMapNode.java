/*
 * Keeps, for each link, the port that link ends on at this node. DetailedMapLink fills the table
 * through the package-private setPort when its ports are set, and getPort reads it back.
 */
package com.cisco.ctc.util.map;

import java.util.HashMap;

/**
 * A node of a detailed map, where each link ends on a port of its own along the node's border.
 */
public class DetailedMapNode extends MapNode
{
  private final HashMap<DetailedMapLink, MapPort> ports = new HashMap<DetailedMapLink, MapPort>();

  public DetailedMapNode(MapToolkit mtk)
  {
    super(mtk);
  }

  /** The port the link ends on at this node, or null. */
  public MapPort getPort(DetailedMapLink link)
  {
    // Reads and writes lock the same map, so a lookup never sees another thread's update half
    // done.
    synchronized (this.ports) {
      return this.ports.get(link);
    }
  }

  /** Records the port of link at this node; a null port forgets it. */
  void setPort(DetailedMapLink link, MapPort port)
  {
    synchronized (this.ports) {
      if (port == null)
        this.ports.remove(link);
      else
        this.ports.put(link, port);
    }
  }
}
