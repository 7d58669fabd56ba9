/*
 * Fixes the linked graph, its side id and its receive and transmit line ports at construction. It
 * also keeps a growing list of the inter-graph links drawn for that side. Links are added one at a
 * time and cleared all at once. The list is handed out live, so callers see and can change the
 * same list.
 */
package com.cisco.ctc.util.map;

import sellatix.util.view.fv.ViewPortGraphic;

import java.util.LinkedList;

/**
 * What an open node graph knows of a side of another node graph it is linked to: that graph, the
 * side id, the line ports the links end on, and the inter-graph links drawn for it.
 */
public class LinkedSideInfo
{
  private final AbstractGraph otherEnd;
  private final int otherEndSideId;
  private final ViewPortGraphic lineRxPort;
  private final ViewPortGraphic lineTxPort;
  private final LinkedList<InterGraphLink> associatedLinks = new LinkedList<InterGraphLink>();

  public LinkedSideInfo(AbstractGraph otherEnd, int otherEndSideId, ViewPortGraphic lineRxPort, ViewPortGraphic lineTxPort)
  {
    this.otherEnd = otherEnd;
    this.otherEndSideId = otherEndSideId;
    this.lineRxPort = lineRxPort;
    this.lineTxPort = lineTxPort;
  }

  public AbstractGraph getOtherEnd()
  {
    return this.otherEnd;
  }

  public int getOtherEndSideId()
  {
    return this.otherEndSideId;
  }

  public ViewPortGraphic getLineRxPort()
  {
    return this.lineRxPort;
  }

  public ViewPortGraphic getLineTxPort()
  {
    return this.lineTxPort;
  }

  public void addLink(InterGraphLink link)
  {
    this.associatedLinks.add(link);
  }

  /**
   * Returns the internal list itself rather than a copy, so any change the caller makes affects
   * this object.
   */
  public LinkedList<InterGraphLink> getAssociatedLinks()
  {
    return this.associatedLinks;
  }

  public void clearTheAssociatedLinkList()
  {
    this.associatedLinks.clear();
  }
}
