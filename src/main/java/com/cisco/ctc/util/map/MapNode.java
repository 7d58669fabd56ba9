/*
 * A map node with a virtual flag that starts false; here it is only stored and returned.
 */
package com.cisco.ctc.util.map;

/**
 * A network element on the map. A virtual node stands in for an end that is not a real element
 * (the far end of a virtual link) and is not counted as a member of its domain.
 */
public class MapNode extends Node
{
  private boolean virtual = false;

  public MapNode(MapToolkit mtk)
  {
    super(mtk);
  }

  public boolean isVirtual()
  {
    return this.virtual;
  }

  public void setVirtual(boolean virtual)
  {
    this.virtual = virtual;
  }
}
