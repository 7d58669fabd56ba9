/*
 * A map node type that adds no behaviour; only its type sets it apart from other map nodes.
 */
package com.cisco.ctc.util.map;

/**
 * A node for an element outside the managed network, shown where links leave it. It is left out
 * of the auto layout choices.
 */
public class ExternalMapNode extends MapNode
{
  public ExternalMapNode(MapToolkit mtk)
  {
    super(mtk);
  }
}
