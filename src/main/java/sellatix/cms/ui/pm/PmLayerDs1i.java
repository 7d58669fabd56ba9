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
 * Joins three sub-layers into one table, stacking rows in the order line, path Rx, then path Tx.
 */
public class PmLayerDs1i extends PmLayer
{

	// DS1I has three layers - line, path Rx and path Tx
	protected PmLayer lineLayer;
	protected PmLayer pathLayer;
	protected PmLayer pathLayerTx;

	protected int lineCount;
	protected int pathCount;
	protected int pathCountTx;
	protected int numParms;


	/**
	 * Constructor.
	 */
	public PmLayerDs1i(PmTableModel tab, Ds123LineModel lm, int intervalCount)
	{
		// create a PM layer for the line PM's
		lineLayer= new PmLayerDs1iLine(tab, lm, intervalCount);

		// create a PM layer for the path Rx PM's
		pathLayer= new PmLayerDs1iPathRx(tab, lm, intervalCount);

		// create a PM layer for the path Tx PM's
		pathLayerTx= new PmLayerDs1iPathTx(tab, lm, intervalCount);


		// put the parms counts for the three sub-layers in class state
		// variables so the other methods can get at them conveniently
		lineCount= lineLayer.parmCount();
		// The counts are read once here, so a later change in a sub-layer's row count is not seen
		// by the row mapping below.
		pathCount= pathLayer.parmCount();
		pathCountTx= pathLayerTx.parmCount();
		// With 4 line rows and 9 rows in each path layer this gives 22 rows.
		numParms= lineCount + pathCount + pathCountTx;
	}

	/**
	 * Clear the statistics on this layer.
	 * 
	 * @exception ConfigError
	 *                If the configuration of the reference layer conflicts with
	 *                the requested clear
	 * @exception UnsupportedOperation
	 *                If the reference layer does not allow clearing of the
	 *                requested statistics type
	 */
	public void clearStats() throws UnsupportedOperation, ConfigError, NoSuchInterface, WrongInterfaceType,
			InternalCommError
	{
		// dispatch this request to the line layer
		lineLayer.clearStats();
	}

	public boolean hasFarEnd() 
	{
		// Far-end support is offered if any one sub-layer has it.
		return lineLayer.hasFarEnd() || pathLayer.hasFarEnd() || pathLayerTx.hasFarEnd();
	}

	public void setNearEnd(boolean ne)
	{
		// All three sub-layers are kept on the same end so the stacked rows describe the same
		// side.
		lineLayer.setNearEnd(ne);
		pathLayer.setNearEnd(ne);
		pathLayerTx.setNearEnd(ne);
	}

	public void setIntervalType(eIntervalType intervalType)
	{
		lineLayer.setIntervalType(intervalType);
		pathLayer.setIntervalType(intervalType);
		pathLayerTx.setIntervalType(intervalType);
	}

	/**
	 * Gets the PM value for the specified row and interval.
	 * 
	 * @param row
	 *            The row number.
	 * @param interval
	 *            The interval number.
	 * @return An object containing the PM value.
	 */
	public Object getPmValue(int row, int interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError
	{
		// this row is a line layer row or a path layer row or a pathTx layer row?
		if (row < lineCount)
		{
			// Line rows keep their number unchanged.
			return lineLayer.getPmValue(row, interval);
		}	    
		else
		{
			// the row is for a path or pathTx layer - convert the row number from a
			// DS1I layer row to a path layer row.
			int pathRow= row - lineCount;

			// For example, with 4 line rows, row 7 becomes path Rx row 3.
			if (pathRow < pathCount) 
			{
				return pathLayer.getPmValue(pathRow, interval);
			} 
			else
			{
				// With 4 line rows and 9 Rx rows, row 15 becomes Tx row 2; rows past the total are
				// passed on unchecked.
				pathRow= pathRow - pathCount;

				return pathLayerTx.getPmValue(pathRow, interval);
			}
		}
	}

	public String layerLabel()
	{
		return "DS1";
	}

	public int parmCount() 
	{
		return numParms;
	}

	/**
	 * Refresh all PM statistics on this layer from hw.
	 * 
	 * @param intervalCount
	 *            Number of intervals to return.
	 */
	public void refreshPmStats (int intervalCount) throws NoSuchInterface, WrongInterfaceType, InternalCommError
	{
		lineLayer.refreshPmStats(intervalCount);
		pathLayer.refreshPmStats(intervalCount);
		pathLayerTx.refreshPmStats(intervalCount);

		// The combined result counts as coming from the peer card if any sub-layer's data did.
		fromPeerCard= lineLayer.isFromPeerCard() || pathLayer.isFromPeerCard() || pathLayerTx.isFromPeerCard();
	}

	public String parmName(int row) 
	{
		// this row is a line layer row or a path layer row?
		if (row < lineCount) 
		{
			// Row mapping must match getPmValue so each label sits beside its value.
			return(lineLayer.parmName(row));
		}	    
		else 
		{
			// the row is for a path or pathTx layer - convert the row number from a
			// DS1I layer row to a path layer row.
			int pathRow= row - lineCount;

			if (pathRow < pathCount)
			{
				return(pathLayer.parmName(pathRow));
			}
			else
			{
				pathRow= pathRow - pathCount;

				return(pathLayerTx.parmName(pathRow));
			}
		}
	}

	public void setModel(InterfaceModel lm)
	{
		lineLayer.setModel(lm);
		pathLayer.setModel(lm);
		pathLayerTx.setModel(lm);
	}

	public void tossData() 
	{
		lineLayer.tossData();
		pathLayer.tossData();
		pathLayerTx.tossData();

		// Cleared together with the sub-layer data so stale peer-card state is not reported.
		fromPeerCard= false;
	}

	public void destroy() 
	{
		lineLayer.destroy();
		pathLayer.destroy();
		pathLayerTx.destroy();
		// Sub-layers are destroyed before this layer's own teardown.
		super.destroy();   
	}
}
