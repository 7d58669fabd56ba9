/*
 * Wraps a view transformer so that map objects receive their reference system through a single
 * type.
 */
package com.cisco.ctc.util.map;

import ilog.views.IlvTransformer;

/**
 * The reference system a map object is drawn or measured in, a wrapper around the view's
 * transformer.
 */
public class MapTransformer
{
  private final IlvTransformer transform;

  public MapTransformer(IlvTransformer t)
  {
    this.transform = t;
  }

  public IlvTransformer getTransform()
  {
    return this.transform;
  }
}
