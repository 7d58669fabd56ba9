/*
 * A singleton IMapFactory whose node and link methods build plain MapNode and MapLink objects and
 * ignore the Object argument. The short overloads delegate to the listener-flag forms, which
 * decide the result.
 */
package com.cisco.ctc.util.map;

import sellatix.util.SDebug;

public class DefaultMapFactory implements IMapFactory
{
  protected static final SDebug db = new SDebug("DefaultMapFacory");
  private static final DefaultMapFactory instance = new DefaultMapFactory();

  public static IMapFactory instance()
  {
    return instance;
  }

  public MapLink createLink(MapToolkit mt, Object obj)
  {
    return createLink(mt, false, obj);
  }

  public MapLink createLink(MapToolkit mt, boolean isMapEditorListener, Object obj)
  {
    // With no endpoints, no link is built: this overload, and so createLink(mt, obj), returns
    // null.
    return null;
  }

  public MapLink createLink(MapToolkit mt, MapNode from, MapNode to, String id, Object obj)
  {
    return new MapLink(mt, from, to, id);
  }

  public MapNode createNode(MapToolkit mt, Object obj)
  {
    return createNode(mt, false, obj);
  }

  public MapNode createNode(MapToolkit mt, boolean isMapEditorListener, Object obj)
  {
    return new MapNode(mt);
  }
}
