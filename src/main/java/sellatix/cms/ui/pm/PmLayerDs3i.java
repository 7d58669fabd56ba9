package sellatix.cms.ui.pm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.model.ConfigError;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.InterfaceModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.UnsupportedOperation;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.PmTableModel;

/**
 * Displays DS3i line and path PM's
 */
public class PmLayerDs3i extends PmLayer
{

  // DS3I has three layers - lineLayer, pbitLayer, and cpbitLayer
  protected PmLayer lineLayer;
  /**
   * The pbit and cpbit layers are assigned by setLayers, which the constructor calls before any
   * count is read.
   */
  protected PmLayer pbitLayer;
  protected PmLayer cpbitLayer;

  protected int lineCount;
  protected int pbitCount;
  protected int cpbitCount;
  protected int numParms;

  /**
   * Constructor.
   */
  public PmLayerDs3i(PmTableModel tab, Ds123LineModel lm, int intervalCount)
  {
    // construct the PM layers that are actually displayed by this layer
    setLayers(tab, lm, intervalCount);

    // put the parms counts for the various sub-layers in class state
    // variables so the other methods can get at them conveniently
    lineCount= lineLayer.parmCount();
    // An override of setLayers must assign all three layers, or these calls throw
    // NullPointerException.
    pbitCount= pbitLayer.parmCount();
    cpbitCount= cpbitLayer.parmCount();

    // This sum is fixed when the layer is built and bounds every row number the table asks for.
    numParms= lineCount + pbitCount + cpbitCount;
  }

  /**
   * Construct the PM layers that are actually displayed by this layer.
   * Subclasses may override this to create their own layers.
   */
  protected void setLayers(PmTableModel tab, Ds123LineModel lm, int intervalCount) 
  {
    // create a PM layer for the line PM's
    lineLayer= new PmLayerDs3iLine(tab, lm, intervalCount);

    // create a PM layer for the pbit PM's
    pbitLayer= new PmLayerDs3iPbit(tab, lm, intervalCount);

    // create a PM layer for the cpbit PM's
    cpbitLayer= new PmLayerDs3iCpbit(tab, lm, intervalCount);
  }

  /**
   * Clear the statistics on this layer.
   * 
   * @exception NoSuchInterface
   *                If this layer does not map to any device interface
   * @exception WrongInterfaceType
   *                If this layer maps to an incorrect type of device interface
   * @exception InternalCommError
   *                If a fatal error occurs when communicating with the device
   * @exception ConfigError
   *                If the configuration of the reference layer conflicts with
   *                the requested clear
   * @exception UnsupportedOperation
   *                If the reference layer does not allow clearing of the
   *                requested statistics type
   */
  public void clearStats() throws NoSuchInterface, WrongInterfaceType, InternalCommError, ConfigError, UnsupportedOperation
  {
    // dispatch this request to the line layer
    lineLayer.clearStats();
  }

  public boolean hasFarEnd() {
    // Far-end support is offered if any one sub-layer has it.
    return lineLayer.hasFarEnd() || pbitLayer.hasFarEnd() || cpbitLayer.hasFarEnd();
  }

  public void setNearEnd(boolean ne) {
    // All sub-layers are kept on the same end so the stacked rows line up.
    lineLayer.setNearEnd(ne);
    pbitLayer.setNearEnd(ne);
    cpbitLayer.setNearEnd(ne);
  }

  public void setIntervalType(eIntervalType intervalType) {
    lineLayer.setIntervalType(intervalType);
    pbitLayer.setIntervalType(intervalType);
    cpbitLayer.setIntervalType(intervalType);
  }

  /**
   * Gets the PM value for the specified row and interval.
   * 
   * @param row
   *            The row number.
   * @param interval
   *            The interval number.
   * @return An object containing the PM value.
   * @exception NoSuchInterface
   *                If this layer does not map to any device interface
   * @exception WrongInterfaceType
   *                If this layer maps to an incorrect type of device interface
   * @exception InternalCommError
   *                If a fatal error occurs when communicating with the device
   */
  public Object getPmValue(int row, int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError
  {
    // this row is a line layer row or a pbit layer row?
    if (row < lineCount)
    {
      // Line rows come first and keep their number.
      return lineLayer.getPmValue(row, interval);
    }	    
    else
    {
      // the row is for a pbit layer - convert the row number from a DS3I layer
      // row to a pbit layer row
      int pbitRow= row - lineCount;

      // For example, with 4 line rows, row 5 becomes pbit row 1.
      if (pbitRow < pbitCount) 
      {
        return pbitLayer.getPmValue(pbitRow, interval);
      } 
      else
      {
        // the row is for a cpbit layer - convert the row number from a DS3I layer
        // row to a cpbit layer row    
        int cpbitRow= pbitRow - pbitCount;

        // Rows past pbit are shifted again; a row beyond the total reaches cpbit unchecked.
        return cpbitLayer.getPmValue(cpbitRow, interval);
      }
    }
  }

  public String layerLabel()
  {
    // This label is DS3I, while the DS1I layer returns plain DS1.
    return "DS3I";
  }

  public int parmCount() 
  {
    return numParms;
  }

  /**
   * Refresh all PM statistics on this layer from hw.
   * 
   * @param intervalCount
   *            Number of intervals to return
   * @exception NoSuchInterface
   *                If this layer does not map to any device interface
   * @exception WrongInterfaceType
   *                If this layer maps to an incorrect type of device interface
   * @exception InternalCommError
   *                If a fatal error occurs when communicating with the device
   */
  public void refreshPmStats (int intervalCount) throws NoSuchInterface, WrongInterfaceType, InternalCommError
  {
    lineLayer.refreshPmStats(intervalCount);
    pbitLayer.refreshPmStats(intervalCount);
    cpbitLayer.refreshPmStats(intervalCount);

    // The combined result counts as coming from the peer card if any sub-layer's data did.
    fromPeerCard= lineLayer.isFromPeerCard() || pbitLayer.isFromPeerCard() || cpbitLayer.isFromPeerCard();
  }

  public String parmName(int row) 
  {
    // this row is a line layer row or a pbit layer row?
    if (row < lineCount) 
    {
      // Must use the same mapping as getPmValue so labels match values.
      return(lineLayer.parmName(row));
    }	    
    else 
    {
      // the row is for a pbit layer - convert the row number from a DS3I layer
      // row to a pbit layer row    
      int pbitRow= row - lineCount;

      // The same pbitCount boundary as getPmValue keeps labels and values aligned.
      if (pbitRow < pbitCount)
      {
        return(pbitLayer.parmName(pbitRow));
      }
      else
      {
        // the row is for a cpbit layer - convert the row number from a DS3I layer
        // row to a cpbit layer row
        int cpbitRow= pbitRow - pbitCount;

        // Rows past the pbit range go to cpbit unchecked.
        return(cpbitLayer.parmName(cpbitRow));
      }
    }
  }

  public void setModel(InterfaceModel lm)
  {
    // One model is shared by all three sub-layers.
    lineLayer.setModel(lm);
    pbitLayer.setModel(lm);
    cpbitLayer.setModel(lm);
  }

  public void tossData() {
    lineLayer.tossData();
    pbitLayer.tossData();
    cpbitLayer.tossData();

    // Reset together with the sub-layer data so no stale peer-card state remains.
    fromPeerCard= false;
  }

  public void destroy() {
    lineLayer.destroy();
    pbitLayer.destroy();
    cpbitLayer.destroy();
    // Sub-layers are torn down before the base layer.
    super.destroy();   
  }
}
