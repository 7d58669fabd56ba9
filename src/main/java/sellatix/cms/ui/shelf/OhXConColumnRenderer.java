/*
 * Builds the columns of the overhead cross-connection table. createColumnRenderers makes one
 * renderer per column and passes the column index as its mode. Each cell value is a whole
 * OhXConnectionRowObject, and the renderer picks the field for its own column.
 * getTableCellRendererComponent turns that field into label text, and compareColumn orders two
 * rows by the same field for sorting. Model lookup failures leave the text empty or the comparison
 * at zero, and not-found cases are logged only when debugging is on.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.ComparisonUtil;
import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * This class creates the renderer for each column in the overhead cross-connection table.
 */
public class OhXConColumnRenderer extends AbstractColumnRenderer {
    
    /**
     * Column indices. They must match the order of columnNames and columnWidths, because
     * createColumnRenderers uses each index both as the mode and as the array position.
     */
    private static final int SLOT_A = 0;
    private static final int  PORT_A = 1;
    private static final int  TYPE_A = 2;    
    private static final int SLOT_B = 3;
    private static final int  PORT_B = 4;
    private static final int  TYPE_B = 5;
    private static final int   CIRCUIT_NAME = 6;
    private static final int   CIRCUIT_TYPE = 7;
    
    private static final String[] columnNames = {
       "Slot A",
       "Port A",
       "Type A",
       "Slot B",
       "Port B",
       "Type B",
       "Circuit Name",
       "Circuit Type"
    };
    private static final int numColumns = columnNames.length;
    /**
     * Widths in the same order as columnNames.
     */
    private static final int[] columnWidths = {45, 45, 100, 45, 45, 100, 140, 130};
      
    /**
     * Pads the text 5 on the left and 2 on the right.
     */
    private static final EmptyBorder emptyBorder = new EmptyBorder(0, 5, 0, 2);
    /**
     * One label per renderer, reused for every cell of its column. It is made opaque so the
     * background colour is painted.
     */
    private JLabel label;
    private int mode;
    
    public OhXConColumnRenderer(int mode, String name, int width, boolean canSetWidth, int alignment) {
	super(name, width, canSetWidth, alignment);
	this.mode = mode;  // i.e. the column number
	label = new JLabel();
	
	label.setHorizontalAlignment(alignment);
	label.setOpaque(true);
        label.setBorder( emptyBorder );
    }
    
    
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column){

	// Colours are set before the null check, so even a null row shows the selection colours.
	label.setForeground(isSelected ? table.getSelectionForeground() : table.getForeground());
	label.setBackground(isSelected? table.getSelectionBackground() : table.getBackground());

        // Every cell value must be a whole row object, not a single field; any other type throws
        // ClassCastException.
        OhXConnectionRowObject ochs15MinPm = (OhXConnectionRowObject)value;
	
	if ( ochs15MinPm == null ) {
	    label.setText( "<null info>" );
	    return label;
	}

        // txt stays empty if a lookup throws or if mode is outside 0 to 7.
        String txt = "";
        try{
            switch(mode) {

                case SLOT_A:
                    // Slots are shown as decimal numbers, and port numbers are formatted by
                    // PortHelper.getConcatenatedString.
                    txt =  new Integer(ochs15MinPm.getInputSlot()).toString();  break;
                case PORT_A:
                    txt =  PortHelper.getConcatenatedString(ochs15MinPm.getInputPortNum());  break;
                case TYPE_A:
                    txt =  ochs15MinPm.getInputChannelType();  break;
                case SLOT_B:
                    txt =  new Integer(ochs15MinPm.getOutputSlot()).toString();  break;
                case PORT_B:
                    txt =  PortHelper.getConcatenatedString(ochs15MinPm.getOutputPortNum());  break;
                case TYPE_B:
                    txt =  ochs15MinPm.getOutputChannelType();  break;
                case CIRCUIT_NAME:
                    txt =  ochs15MinPm.getName();  break;
                case CIRCUIT_TYPE:
                    txt =  ochs15MinPm.getCircuitType();  break;
            }
        }
        catch(AbstractCmsNoSuchEntityException e){
            if ( db.on() )
                db.warning("Caught exception in OhXConColumnRenderer.getTableCellRendererComponent()");
        }
        catch(AbstractCmsIOException e){
        }

	label.setText(txt);

	return label;
    }
    
    
    /**
     * Each renderer's mode is its column index, and the index also picks its name and width.
     */
    public static ColumnRenderer[] createColumnRenderers(){
    
	ColumnRenderer[] cellRenderers = new ColumnRenderer[ numColumns ];
	for(int i=0; i < numColumns; i++)
	    cellRenderers[i] = new OhXConColumnRenderer(i, columnNames[i], 
							columnWidths[i], true, SwingConstants.LEFT);
	return cellRenderers;
    }
    
    /**
     * A null value sorts first. When both are null the result is -1, because the first value is
     * checked first.
     */
    public int compareColumn(Object valueObj1, Object valueObj2, int columnIdx){

    	int result = 0;

        if ( valueObj1 == null )
		return -1;
	if ( valueObj2 == null )
		return 1;

        OhXConnectionRowObject item1 = (OhXConnectionRowObject)valueObj1;
        OhXConnectionRowObject item2 = (OhXConnectionRowObject)valueObj2;

        try{

            switch( columnIdx ){

                case SLOT_A:
                    // The sign of the slot difference gives the order: slot 3 against slot 12
                    // gives -9, so slot 3 sorts first.
                    result = item1.getInputSlot() - item2.getInputSlot();  break;

                case PORT_A:
                    result = ComparisonUtil.compare( item1.getInputPortNum(), item2.getInputPortNum() );  break;

                case TYPE_A:
                    // Channel types, names and circuit types are ordered with String.compareTo,
                    // which is lexicographic and case-sensitive.
                    result = item1.getInputChannelType().compareTo(item2.getInputChannelType());  break;

                case SLOT_B:
                    result = item1.getOutputSlot() - item2.getOutputSlot();  break;

                case PORT_B:
                    result = ComparisonUtil.compare( item1.getOutputPortNum(), item2.getOutputPortNum() );  break;

                case TYPE_B:
                    result = item1.getOutputChannelType().compareTo(item2.getOutputChannelType());  break;

                case CIRCUIT_NAME:
                    result = item1.getName().compareTo(item2.getName());  break;

               case CIRCUIT_TYPE:
                    result = item1.getCircuitType().compareTo(item2.getCircuitType());  break;
            }
        }
        catch(AbstractCmsNoSuchEntityException e){
            if ( db.on() )
                db.warning("Caught exception in OhXConColumnRenderer.compareColumn()");
        }
        catch(AbstractCmsIOException e){
        }

	return result;
    }

    /**
     * Logger named after this class, under OhXConnectionPane.db.
     */
    private static final SDebug db = new SDebug(OhXConnectionPane.db, "OhXConColumnRenderer");

}
