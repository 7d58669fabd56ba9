/*
 * Supplies a PM layer with no rows. parmCount is zero, getPmValue returns null and names are
 * empty. Refresh, clear, model changes and tossing do nothing, so destroy is the only call that
 * reaches the superclass.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.pm.PmLayer;

public class PmLayerDs3xm12Empty extends PmLayer {
  protected int numParms;

  public PmLayerDs3xm12Empty(PmTableModel ptm, Ds123LineModel lm, int layerIconSize) {
    setLayers(ptm, lm, layerIconSize);
    numParms=0;
  }

  /**
   * Empty hook called from the constructor. A subclass override runs before numParms is set to
   * zero and before that subclass's own field initialisers.
   */
  protected void setLayers(PmTableModel ptm, Ds123LineModel lm, int layerIconSize) {}

  public void clearStats() 
    throws NoSuchInterface, 
           WrongInterfaceType, 
           InternalCommError,
           ConfigError,
           UnsupportedOperation {

  }

  public Object getPmValue(int parmIndex, int ndxInPmInterfaceAdapter) 
	throws NoSuchInterface, WrongInterfaceType, InternalCommError {

    return null;
  }

  public String layerLabel() { return "DS3"; }

  public int parmCount() { 
    return numParms;
  }

  public void refreshPmStats(int i) 
    throws NoSuchInterface, WrongInterfaceType, InternalCommError {

  }

  public String parmName( int parmRow ) { 
    return "";
  }

  public void setModel(InterfaceModel im) { 
  }

  public void tossData() { 
  }

  public void destroy() {
    super.destroy();
  }
}
