/*
 * The contract for building map links and nodes from model objects. Overloads take the end nodes
 * and an id directly, or a flag telling whether the result follows a map editor.
 */
package com.cisco.ctc.util.map;

/**
 * Creates the nodes and links a map toolkit shows for model objects.
 */
public interface IMapFactory
{
  MapLink createLink(MapToolkit mt, Object obj);

  /**
   * @param isMapEditorListener whether the link is made for a map editor that follows the map
   */
  MapLink createLink(MapToolkit mt, boolean isMapEditorListener, Object obj);

  MapLink createLink(MapToolkit mt, MapNode from, MapNode to, String id, Object obj);

  MapNode createNode(MapToolkit mt, Object obj);

  MapNode createNode(MapToolkit mt, boolean isMapEditorListener, Object obj);
}
