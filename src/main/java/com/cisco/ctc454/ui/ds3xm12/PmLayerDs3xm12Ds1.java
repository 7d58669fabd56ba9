/*
 * Presents a DS1's path and network-path PM counts as one layer by stacking two child layers. Rows
 * below pathCount come from the DS1 path layer, and later rows come from the network path layer,
 * shifted down by pathCount. Setters, refresh, toss and destroy are forwarded to both children,
 * while clearing reaches only the path layer. After a refresh, the peer-card flag is the OR of
 * both children's flags.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmTableModel;
import sellatix.cms.ui.pm.PmLayer;
import sellatix.cms.ui.pm.PmLayerDs1NetworkPath;

public class PmLayerDs3xm12Ds1 extends PmLayer {
  protected PmLayer pathLayer;
  protected int pathCount;

  protected PmLayer pathLayerNet;
  protected int pathCountNet;

  protected int numParms;

  /**
   * The three-argument path constructor passes true for creatingThresholdTable. Row counts are
   * read once here, so the split point stays fixed for the life of this layer.
   */
  public PmLayerDs3xm12Ds1(PmTableModel ptm, Ds123LineModel lm, int layerIconSize) { 
    pathLayer=new PmLayerDs3xm12Ds1Path(ptm, lm, layerIconSize); 
    pathLayerNet=new PmLayerDs1NetworkPath(ptm, lm, layerIconSize);
    pathCount=pathLayer.parmCount(); 
    pathCountNet=pathLayerNet.parmCount();
    numParms=pathCount+pathCountNet;
  }

  public void clearStats() 
    throws NoSuchInterface, 
           WrongInterfaceType, 
           InternalCommError, 
           ConfigError,
           UnsupportedOperation { 
    // Only the path layer is cleared, and network-path counts are left as they are.
    pathLayer.clearStats(); 
  }
  public boolean hasFarEnd() 
  {
    return  pathLayer.hasFarEnd() || pathLayerNet.hasFarEnd();
  }
  public void setNearEnd(boolean isNear) {
    pathLayer.setNearEnd(isNear); 
    pathLayerNet.setNearEnd(isNear); 
  }

  public void setIntervalType(eIntervalType intervalType) { 
    pathLayer.setIntervalType(intervalType); 
    pathLayerNet.setIntervalType(intervalType); 
  }

  public Object getPmValue(int parmIndex, int ndxInPmInterfaceAdapter) 
	throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    Object v;

    int newIndex=0;

    // With the 11-row path layer, row 11 maps to network row 0 and row 12 maps to network row 1.
    if ( parmIndex < pathCount ) {
      v = pathLayer.getPmValue(parmIndex, ndxInPmInterfaceAdapter);
      return v;
    }
    else {
      newIndex = parmIndex - pathCount;
      v = pathLayerNet.getPmValue(newIndex, ndxInPmInterfaceAdapter);
      return v;
    }
   }

  public String layerLabel() { return "DS1"; }

  public int parmCount() { 
    return numParms;
  }

  public void refreshPmStats(int i) 
    throws NoSuchInterface, WrongInterfaceType, InternalCommError {
    pathLayer.refreshPmStats(i);
    pathLayerNet.refreshPmStats(i);
    // True when either child reports that its data came from a peer card.
    fromPeerCard = pathLayer.isFromPeerCard() || pathLayerNet.isFromPeerCard();
  }

  public String parmName( int parmRow ) { 
    if( parmRow < pathCount ) {
        return pathLayer.parmName(parmRow);
    }
    else {
        return pathLayerNet.parmName(parmRow - pathCount);
    }
  }

  public void setModel(InterfaceModel im) { 
    pathLayer.setModel(im); 
    pathLayerNet.setModel(im);
  }

  public void tossData() { 
    pathLayer.tossData(); 
    pathLayerNet.tossData();
    fromPeerCard=false; 
  }

  public void destroy() {
    pathLayer.destroy();
    pathLayerNet.destroy();
    super.destroy();
  }

}
