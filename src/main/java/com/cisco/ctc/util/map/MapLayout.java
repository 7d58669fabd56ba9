/*
 * Positions nodes either by a force-directed spring simulation inside a rectangle or by a
 * breadth-first tree layout under a root. The spring variants collect the graph's map nodes and
 * nested graphers and derive an ideal distance k from the rectangle area per node. They then run a
 * fixed number of cooling iterations before writing centers back through MapObjectAdapter. Fixed
 * nodes take part in the forces, but their positions are never written.
 */
package com.cisco.ctc.util.map;

import ilog.views.IlvGrapher;
import ilog.views.IlvGraphic;
import ilog.views.IlvGraphicEnumeration;
import ilog.views.IlvLinkImage;

import java.awt.geom.Rectangle2D;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Lays out the nodes of a map graph: its map nodes and the node graphs it holds. Fixed nodes keep
 * their place but still pull and push the others.
 */
public class MapLayout
{
  private static final int ITERATIONS = 200;

  /**
   * A spring layout inside rect, where the ideal distance is half the side of the square each node
   * would get if rect were shared out evenly.
   */
  public static void doSpringLayout(AbstractGraph graph, Rectangle2D rect)
  {
    ArrayList<IlvGraphic> nodes = nodesOf(graph);
    if (!nodes.isEmpty())
      layout(graph, nodes, rect, Math.sqrt(rect.getWidth() * rect.getHeight() / nodes.size()) / 2, false);
  }

  /**
   * A spring layout inside rect that gives every link the same length, the side of the square
   * each node would get if rect were shared out evenly.
   */
  public static void doUniformLengthEdgesLayout(AbstractGraph graph, Rectangle2D rect)
  {
    ArrayList<IlvGraphic> nodes = nodesOf(graph);
    // Uses the same k as doSpringLayout without halving it, so the 400 by 300 rectangle with 12
    // nodes gives k = 100.
    if (!nodes.isEmpty())
      layout(graph, nodes, rect, Math.sqrt(rect.getWidth() * rect.getHeight() / nodes.size()), true);
  }

  /**
   * Places rootNode at the top center of the canvas and each level of children interval below
   * the one before, spread evenly across the canvas. childrenDesc maps a node to its children, as
   * a collection or an array; a node is placed once, at its first level.
   */
  public static void doTreeLayout(AbstractGraph graph, MapNode rootNode, Map<? extends Object, ? extends Object> childrenDesc, float interval)
  {
    ArrayList<Object> level = new ArrayList<Object>();
    ArrayList<Object> placed = new ArrayList<Object>();
    level.add(rootNode);
    // The root row sits at y = interval, and each later row sits one interval lower.
    double y = interval;
    while (!level.isEmpty()) {
      ArrayList<Object> next = new ArrayList<Object>();
      for (int i = 0; i < level.size(); i++) {
        Object node = level.get(i);
        placed.add(node);
        // The i-th node of a row of m goes to x = canvasWidth * (i+1) / (m+1). For example, two
        // nodes on an 800-wide canvas go to about 266.7 and 533.3. Fixed nodes keep their place
        // but still count in the row.
        if (node instanceof IlvGraphic && !isFixed((IlvGraphic)node))
          MapObjectAdapter.setCenter(graph, (IlvGraphic)node, AbstractView.getCanvasWidth() * (i + 1.0D) / (level.size() + 1), y);
        Object children = childrenDesc.get(node);
        // Children may be stored as an array or as a collection. A node with no entry gets null
        // here and has no children.
        Collection<?> list = children instanceof Object[] ? Arrays.asList((Object[])children) : (Collection<?>)children;
        // A child that is already placed, queued for the next row, or in the current row is
        // skipped. Cycles and shared children therefore end the loop instead of repeating.
        if (list != null)
          for (Object child : list)
            if (!placed.contains(child) && !next.contains(child) && !level.contains(child))
              next.add(child);
      }
      level = next;
      y += interval;
    }
  }

  private static boolean isFixed(IlvGraphic node)
  {
    return node instanceof Node && ((Node)node).isFixed();
  }

  private static ArrayList<IlvGraphic> nodesOf(AbstractGraph graph)
  {
    ArrayList<IlvGraphic> nodes = new ArrayList<IlvGraphic>();
    for (IlvGraphicEnumeration e = graph.getObjects(); e.hasMoreElements();) {
      IlvGraphic g = e.nextElement();
      // Both map nodes and nested graphers count as layout nodes; links and other graphics are
      // left out.
      if (g instanceof AbstractNode || g instanceof IlvGrapher)
        nodes.add(g);
    }
    return nodes;
  }

  /**
   * Linked nodes attract and all nodes repel (Fruchterman and Reingold), with a step that cools
   * down; uniform springs pull every link towards length k instead.
   */
  private static void layout(AbstractGraph graph, ArrayList<IlvGraphic> nodes, Rectangle2D rect, double k, boolean uniform)
  {
    int n = nodes.size();
    HashMap<IlvGraphic, Integer> index = new HashMap<IlvGraphic, Integer>();
    double[] x = new double[n];
    double[] y = new double[n];
    for (int i = 0; i < n; i++) {
      index.put(nodes.get(i), i);
      // A small turn per node keeps nodes that start in line from staying in line.
      x[i] = MapObjectAdapter.getCenterX(nodes.get(i)) + Math.cos(i);
      y[i] = MapObjectAdapter.getCenterY(nodes.get(i)) + Math.sin(i);
    }
    ArrayList<int[]> edges = new ArrayList<int[]>();
    for (IlvGraphicEnumeration e = graph.getLinks(); e.hasMoreElements();) {
      IlvLinkImage link = (IlvLinkImage)e.nextElement();
      // Links whose ends are not among the layout nodes, and links from a node to itself, add no
      // spring.
      Integer a = index.get(link.getFrom());
      Integer b = index.get(link.getTo());
      if (a != null && b != null && !a.equals(b))
        edges.add(new int[] { a, b });
    }
    // The largest move per round starts at a tenth of the rectangle's longer side and shrinks by
    // 3% each round. After 200 rounds it is about 0.23% of its start.
    double step = Math.max(rect.getWidth(), rect.getHeight()) / 10;
    for (int it = 0; it < ITERATIONS; it++, step *= 0.97) {
      double[] dx = new double[n];
      double[] dy = new double[n];
      for (int i = 0; i < n; i++)
        for (int j = 0; j < n; j++) {
          if (i == j)
            continue;
          double ddx = x[i] - x[j], ddy = y[i] - y[j];
          // Distances are floored at 0.01, so two nodes on the same spot do not cause a division
          // by zero.
          double d = Math.max(Math.hypot(ddx, ddy), 0.01);
          // Repulsion is k squared over d along the line between the pair; with k = 50, two nodes
          // 100 apart push each other with 25.
          dx[i] += ddx / d * k * k / d;
          dy[i] += ddy / d * k * k / d;
        }
      for (int[] edge : edges) {
        double ddx = x[edge[0]] - x[edge[1]], ddy = y[edge[0]] - y[edge[1]];
        double d = Math.max(Math.hypot(ddx, ddy), 0.01);
        // Attraction is d squared over k. For uniform springs it is d minus k, which turns
        // negative and pushes apart links shorter than k. With k = 50 and d = 100 the two give 200
        // and 50.
        double f = uniform ? (d - k) : d * d / k;
        dx[edge[0]] -= ddx / d * f;
        dy[edge[0]] -= ddy / d * f;
        dx[edge[1]] += ddx / d * f;
        dy[edge[1]] += ddy / d * f;
      }
      for (int i = 0; i < n; i++) {
        // Fixed nodes have already pushed and pulled the others above, but they are not moved
        // here.
        if (isFixed(nodes.get(i)))
          continue;
        double d = Math.max(Math.hypot(dx[i], dy[i]), 0.01);
        // Each node moves along its net force by at most step, then is clamped into the rectangle.
        x[i] = Math.min(rect.getMaxX(), Math.max(rect.getX(), x[i] + dx[i] / d * Math.min(d, step)));
        y[i] = Math.min(rect.getMaxY(), Math.max(rect.getY(), y[i] + dy[i] / d * Math.min(d, step)));
      }
    }
    for (int i = 0; i < n; i++)
      if (!isFixed(nodes.get(i)))
        MapObjectAdapter.setCenter(graph, nodes.get(i), x[i], y[i]);
  }
}
