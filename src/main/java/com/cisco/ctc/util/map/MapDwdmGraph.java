/*
 * Holds two labels showing the side letters of a link's two ends. The letters are read from the
 * link's model when the object is built and again on each initLink call. The view value is only
 * stored and returned.
 */
package com.cisco.ctc.util.map;

import sellatix.cms.fv.IFvEntityModel;
import sellatix.cms.fv.net.IFvLinkModel;
import sellatix.cms.fv.net.IFvNetLink;

/**
 * The DWDM side labels of a link: the letter of the side the link leaves its source node by, and
 * the letter of the side it enters its destination node by.
 */
public class MapDwdmGraph
{
  private final MapLabel srcSideLabel = new MapLabel();
  private final MapLabel dstSideLabel = new MapLabel();
  private int view;

  /**
   * @param view the view the labels are shown in
   */
  public MapDwdmGraph(MapLink link, int view)
  {
    initLink(link, view);
  }

  /** Reads the side letters again from the link's model. */
  public void initLink(MapLink link, int view)
  {
    this.view = view;
    this.srcSideLabel.setText(sideLetter(link, true));
    this.dstSideLabel.setText(sideLetter(link, false));
  }

  /** The letter of the side (1 is A, up to 8 is H), or "UNKNOWN" when the link has none. */
  private static String sideLetter(MapLink link, boolean source)
  {
    // Side stays 0, which becomes "UNKNOWN", when the user object is not a net link, it has no
    // model, or the model has no end entity for that end.
    int side = 0;
    if (link.getUserObject() instanceof IFvNetLink) {
      IFvLinkModel model = ((IFvNetLink)link.getUserObject()).getTheLinkModel();
      IFvEntityModel end = model == null ? null : model.getTheEndEntityModel(source);
      if (end != null)
        side = end.getSide();
    }
    // Sides 1 to 8 map to letters by their offset from 'A'. For example, side 3 gives 'A' + 2,
    // which is C. Side 0 or 9 gives UNKNOWN.
    return side >= 1 && side <= 8 ? String.valueOf((char)('A' + side - 1)) : "UNKNOWN";
  }

  public MapLabel getSrcSideLabel()
  {
    return this.srcSideLabel;
  }

  public MapLabel getDstSideLabel()
  {
    return this.dstSideLabel;
  }

  public int getView()
  {
    return this.view;
  }
}
