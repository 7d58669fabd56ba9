/*
 * Ties a map node to its toolkit and model object, places it by its center, and takes it out of
 * its graph on destroy.
 */
package com.cisco.ctc.util.map;

/**
 * A node placed on a map toolkit. A fixed node keeps its place when the map is laid out again.
 */
public class Node extends AbstractNode
{
  protected MapToolkit mtk;
  private boolean fixed = false;

  public Node(MapToolkit mtk)
  {
    this.mtk = mtk;
  }

  /**
   * Binds the node to its model object and centers it on x, y. A clone node, when given, lends
   * its size and icon.
   */
  public void init(Object obj, double x, double y, Object clone)
  {
    setUserObject(obj);
    // A name set earlier is kept; otherwise the object's string form becomes the name.
    if (obj != null && getName() == null)
      setName(obj.toString());
    if (clone instanceof AbstractNode) {
      AbstractNode c = (AbstractNode)clone;
      // The clone's size is copied before centering, so the centering below uses that size.
      this.bounds.width = c.bounds.width;
      this.bounds.height = c.bounds.height;
      setIcon(c.getIcon());
    }
    // Example: a node 40 wide centered on x 100 gets a left edge at 80.
    this.bounds.x = (float)(x - this.bounds.width / 2);
    this.bounds.y = (float)(y - this.bounds.height / 2);
  }

  public MapToolkit getMapToolkit()
  {
    return this.mtk;
  }

  public boolean isFixed()
  {
    return this.fixed;
  }

  public void setFixed(boolean fixed)
  {
    this.fixed = fixed;
  }

  /** Takes the node out of its graph. */
  public void destroy()
  {
    AbstractGraph graph = getGraph();
    // A node that is in no graph is left as it is.
    if (graph != null)
      graph.remove(this);
  }
}
