/*
 * Creates a node named after the domain whose child graph is a MapGraph without border, owned by
 * the domain. getMapGraph returns that graph with a cast.
 */
package com.cisco.ctc.util.map;

/**
 * A named group of nodes, shown on the map as one node that opens into the graph of its members.
 * The toolkit keeps its domains by name.
 */
public class MapDomain extends Node
{
  public MapDomain(MapToolkit mtk, String name)
  {
    super(mtk);
    setName(name);
    setChildGrapher(new MapGraph(mtk, this, false));
  }

  public MapGraph getMapGraph()
  {
    return (MapGraph)getChildGrapher();
  }
}
