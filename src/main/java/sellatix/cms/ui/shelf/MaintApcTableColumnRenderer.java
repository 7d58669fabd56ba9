/*
 * Turns APC last-modification records into cell text for six columns, one renderer per column,
 * built by createTableRenderers. getStringValue maps a record and a model column index to text.
 * The same text is used for display and, through compareColumn, for sorting. The state column asks
 * the data source for the side's current APC state each time it is drawn, instead of reading it
 * from the record.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EventUtilities;
import sellatix.cms.model.IAPCLastModification;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.WrongNodeSide;
import sellatix.cms.ui.ApcRenderer;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.util.Preferences;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

public class MaintApcTableColumnRenderer extends AbstractColumnRenderer
{
    /**
     * These indices are model column indices. They match the cases in getStringValue and
     * createColumnRenderer.
     */
    public final static int POSITION_INDEX = 0;

    public final static int LASTMOD_INDEX  = 1;
    
    public final static int PARAM_INDEX  = 2;
    
    public final static int LASTCHECK_INDEX  = 3;
    
    public final static int SIDE_INDEX     = 4;

    public final static int STATE_INDEX    = 5;

    private final static int COLUMN_NO = 6;

    /**
     * One label is reused for every cell this renderer draws.
     */
    private JLabel label;

    private NodeModelDelegate nm;
    
    private EventUtilities eventutilities;

    private MaintApcDataSource dataSource;

    public MaintApcTableColumnRenderer(final NodeModelDelegate nm, final MaintApcDataSource ds, final String headerValue, final int width,
            final boolean resizable, final int alignment)
    {
        super(headerValue, width, resizable, alignment);
        this.nm = nm;
        this.dataSource = ds; 
        eventutilities  = EventUtilities.getInstance(nm);
        label = new JLabel();
        label.setHorizontalAlignment(alignment);
        label.setVerticalAlignment(SwingConstants.TOP);
        label.setOpaque(true);
        label.setForeground(Color.black);
        label.setFont(label.getFont().deriveFont(Font.PLAIN));
    }
    
    protected String getStringValue(IAPCLastModification model, int column)
    {
    	// "???" is returned for a null record or an unknown column.
    	String result = "???";
    	long   ctime = 0;
    	
    	if(model != null)
    	{
	        switch (column)
	        {
	        case POSITION_INDEX:
	            result = getPosition(model.getIndex());
	            break;
	            
	        case LASTMOD_INDEX:
	            // A value of zero or below shows "N/A". Otherwise the stored seconds are converted
	            // to milliseconds before formatting.
	            if (model.getLastModification()>0) {
	                ctime = eventutilities.convertSecondsToMilliSeconds(model.getLastModification());
	                // indexOf("0")==0 means the preference starts with "0". Example: the default
	                // "0" or "01" gives CTC time zone text, while "1" or "10" gives NE time zone
	                // text.
	                if (Preferences.instance().getProperty("ctc", "useNeTimeZone", "0").indexOf("0")==0)
	                    result = eventutilities.formatAbsoluteNeTimeasCtcTimeZoneString(ctime);
	                else
	                    result = eventutilities.formatAbsoluteNeTimeasNeTimeZoneString(ctime);
	            }
	            else
	            {
	                result = "N/A";
	            }
	            break;
	            
	        case PARAM_INDEX:
	            result = getApcParameter(model);
	            break;
	            
	        case LASTCHECK_INDEX:
	            if (model.getLastChecked()>0) {
	                ctime = eventutilities.convertSecondsToMilliSeconds(model.getLastChecked());
	                if (Preferences.instance().getProperty("ctc", "useNeTimeZone", "0").indexOf("0")==0)
	                    result = eventutilities.formatAbsoluteNeTimeasCtcTimeZoneString(ctime);
	                else
	                    result = eventutilities.formatAbsoluteNeTimeasNeTimeZoneString(ctime);
	            }
	            else
	            {
	                result = "N/A";
	            }
	            break;
	            
	        case SIDE_INDEX:
	            result = DwdmSide.getSideFromOffset(model.getSide());
	            break;
	            
	        case STATE_INDEX:
	        	try
				{
					// The state is looked up for the record's own side. A WrongNodeSide shows
					// "Error" in the cell.
					result = ApcRenderer.getAPCStateAsString(dataSource.getApcState(model.getSide()));
				}
				catch (WrongNodeSide e)
				{
					result = "Error";
				}
	            break;
	        }
    	}
        
        return result;
    }

    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row,
            int column)
    {
        Component comp = label;
        String text = ""; 
        IAPCLastModification model = null;
        try
        {
            // A null value casts fine and renders as "???". A non-record value blanks the label
            // instead.
            model = (IAPCLastModification) value;
        }
        catch (Exception e)
        {
            label.setText("");
            return comp;
        }
        
        // Converting to the model index keeps the column constants valid after the user reorders
        // columns.
        text = getStringValue(model, table.convertColumnIndexToModel(column));

        comp.setBackground(isSelected ? table.getSelectionBackground() : table.getBackground());
        comp.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
        // Cleared because the shared label would otherwise keep text set for another cell.
        label.setToolTipText("");
        label.setText(text);
       
        return comp;
    }

    private String getPosition(int entId)
    {
        EntityModel entityModel = null;
        try
        {
            // An unknown index shows "N/A". An entity that is not a PortModel raises
            // ClassCastException, which is not caught here.
            entityModel = (EntityModel) nm.getEntityTableModel().getEntityModelByIndex(entId);
            EntityCellRenderer ecr = new EntityCellRenderer();
            return ecr.getFullPortString((PortModel)entityModel, false);
        }
        catch (AbstractCmsNoSuchEntityException e)
        {
            return "N/A";
        }
	}
    
    private String getApcParameter(IAPCLastModification model)
    {
    	String result = "Unknown";

    	// Attribute values 1 to 9 have labels. Any other value shows "Unknown".
    	switch(model.getAttr().value())
    	{
    	case 1: 
    		result = "Working Mode";
    		break;
    		
    	case 2: 
    		result = "Per Channel Power";
    		break;
    		
    	case 3:
    		result = "Gain";
    		break;
    		
    	case 4: 
    		result = "Tilt";
    		break;
    		
    	case 5: 
    		result = "LOS-P Thresold";
    		break;
    		
    	case 6: 
    		result = "LOS-O Thresold";
    		break;
    		
    	case 7: 
    		result = "Voa Target Attenuation";
    		break;
    		
    	case 8:
    		result = "Voa Target Power";
    		break;
    		
    	case 9:
    		result = "Total Power";
    		break;
    	}
    	
		return result;
	}

	
    
    static int getSlotInt(NodeModelDelegate nm, int entId)
    {
        EntityModel entityModel = null;
        try
        {
            entityModel = (EntityModel) nm.getEntityTableModel().getEntityModelByIndex(entId);
        }
        catch (AbstractCmsNoSuchEntityException e)
        {
        }
        // Returns -1 when the entity is missing or not a port. The instanceof test already rules
        // out null.
        if (entityModel != null && entityModel instanceof PortModel)
        {
            return entityModel.getSlot();
        }
        return -1;
    }

    static ColumnRenderer[] createTableRenderers(final NodeModelDelegate nm, final MaintApcDataSource ds)
    {
        // Renderer i serves column index i, so the array order matches the column constants.
        ColumnRenderer[] cr = new ColumnRenderer[COLUMN_NO];
        for (int i = 0; i < cr.length; i++)
        {
            cr[i] = createColumnRenderer(nm, ds, i);
        }
        return cr;
    }

    public static ColumnRenderer createColumnRenderer(final NodeModelDelegate nm, final MaintApcDataSource ds, int type)
    {
        // These defaults apply to any type outside 0 to 5.
        String headerName = "???";
        int widthVal = 20;
        boolean resizable = false;
        int aligment = SwingConstants.LEFT;
        
        
        switch (type)
        {
        case POSITION_INDEX:
            headerName = "Position";
            widthVal = 305;
            resizable = true;
            aligment = SwingConstants.LEFT;
            break;

        case LASTMOD_INDEX:
            headerName = "Last Modification";
            widthVal = 170;
            resizable = true;
            aligment = SwingConstants.LEFT;
            break;
            
        case PARAM_INDEX:
            headerName = "Parameter";
            widthVal = 170;
            resizable = true;
            aligment = SwingConstants.LEFT;
            break;
            
        case LASTCHECK_INDEX:
            headerName = "Last Check";
            widthVal = 160;
            resizable = true;
            aligment = SwingConstants.LEFT;
            break;
            
        case SIDE_INDEX:
            headerName = "Side";
            widthVal = 30;
            resizable = true;
            aligment = SwingConstants.LEFT;
            break;

        case STATE_INDEX:
            headerName = "APC State";
            widthVal = 70;
            resizable = true;
            aligment = SwingConstants.LEFT;
            break;

        }
        return new MaintApcTableColumnRenderer(nm, ds, headerName, widthVal, resizable, aligment);
    }

    
    public int compareColumn(Object entity1, Object entity2, int col)
    {
    	// Sorting compares the rendered strings, so dates sort by their formatted text and "N/A"
    	// or "???" sort by character order among them.
    	String strColumn1 = this.getStringValue((IAPCLastModification)entity1, col);
    	String strColumn2 = this.getStringValue((IAPCLastModification)entity2, col);
        return strColumn1.compareTo(strColumn2);
    }
    
}
