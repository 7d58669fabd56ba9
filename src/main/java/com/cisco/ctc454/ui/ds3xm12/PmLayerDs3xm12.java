/*
 * Decides from the line's port number whether clearing statistics resets the DS3 line layer's
 * counts. A line with no port model clears nothing.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.IPortModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.pm.PmLayerDs3xm;

public class PmLayerDs3xm12 extends PmLayerDs3xm {

  protected EntityCellRenderer myPortRenderer;
  /**
   * Holds the same line that is passed to super, so clearStats can ask it for the port model.
   */
  protected Ds123LineModel model;

  /** Creates a new PmLayerDs3xm12 */

  public PmLayerDs3xm12(PmTableModel ptm, Ds123LineModel lm, int layerIconSize) {
    super(ptm, lm, layerIconSize);
    model = lm;
    myPortRenderer = new EntityCellRenderer(true);
  }


  public void clearStats()
    throws NoSuchInterface,
           WrongInterfaceType,
           InternalCommError,
           ConfigError,
           UnsupportedOperation {


    Object layerObject = null;
    IPortModel myPort = null;

    try {
      myPort = model.getPortModel();
    } catch (AbstractCmsNoSuchEntityException nsee) {
      // no port model, nothing to clear
      return;
    }

    int port = myPort.getPort();
    boolean line_clear_happen = true;

    // line stats are cleared for ports 1-12 and for even ports above 12
    if( (port > 12) && (port % 2 == 0)) {
      line_clear_happen = true;
    }
    else {
      if( port < 13 ) {
        line_clear_happen = true;
      }
      else {
        line_clear_happen = false;
      }
    }

    if(line_clear_happen == true) {
      lineLayer.clearStats();
    }
  }
}
