/*
 * Extends a map link with a connector and a port at each end. Connectors are only stored and
 * returned. Setting a port also records it in the end node's per-link port table when that node is
 * a DetailedMapNode, so the node can later look up which port this link ends on. The getters
 * return what the setters stored.
 */
package com.cisco.ctc.util.map;

/**
 * A link of a detailed map, whose ends go through connectors on ports of the end nodes instead of
 * the node centers.
 */
public class DetailedMapLink extends MapLink
{
  /**
   * All four fields start null and stay null until their setter is called.
   */
  private MapLinkConnector sourceConnector = null;
  private MapLinkConnector targetConnector = null;
  private MapPort sourcePort = null;
  private MapPort targetPort = null;

  public DetailedMapLink(MapToolkit mtk, MapNode from, MapNode to, String linkClass)
  {
    super(mtk, from, to, linkClass);
  }

  public void setSourceConnector(MapLinkConnector mlc)
  {
    this.sourceConnector = mlc;
  }

  public void setTargetConnector(MapLinkConnector mlc)
  {
    this.targetConnector = mlc;
  }

  public MapLinkConnector getSourceConnector()
  {
    return this.sourceConnector;
  }

  public MapLinkConnector getTargetConnector()
  {
    return this.targetConnector;
  }

  /** Sets the port at the source end; a detailed source node also records it for this link. */
  public void setSourcePort(MapPort port)
  {
    this.sourcePort = port;
    if (getSrc() instanceof DetailedMapNode)
      ((DetailedMapNode)getSrc()).setPort(this, port);
  }

  public void setTargetPort(MapPort port)
  {
    // Works like setSourcePort but for the destination node; a null port removes this link from
    // that node's table.
    this.targetPort = port;
    if (getDst() instanceof DetailedMapNode)
      ((DetailedMapNode)getDst()).setPort(this, port);
  }

  public MapPort getSourcePort()
  {
    return this.sourcePort;
  }

  public MapPort getTargetPort()
  {
    return this.targetPort;
  }
}
