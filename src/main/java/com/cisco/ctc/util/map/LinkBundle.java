package com.cisco.ctc.util.map;

import ilog.views.IlvGraphic;

/**
 * Several links between the same two map objects, shown as one line while collapsed.
 */
public interface LinkBundle
{
  /** The links held by this bundle, in the order they were bundled. */
  Link[] getLinks();

  /** True if the given link is one of the bundled links. */
  boolean contains(IlvGraphic link);

  /** A bundled link counts as selected while the bundle line is selected. */
  boolean isSelected(IlvGraphic link);

  /** The angle, 0 to 360 degrees, at which labels of the bundled links are drawn. */
  double getRotationAngle();
}
