/*
 * Draws and sorts the cells of the SMP Test Access table, whose rows are SmpTestAccessRowObject
 * instances. createColumnRenderers builds one renderer per column. Each renderer's mode, equal to
 * its column index, picks which row field it draws, while compareColumn picks the field from the
 * column index it is passed. The static name and width arrays are indexed by those same column
 * constants.
 */
package sellatix.cms.ui.shelf;

import sellatix.util.SDebug;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

/**
 * Renderers for SMP Test Access columns.
 * (NOTE: This class is hardcoded for the SmpTestAccessRowObject!)
 */
public class SmpTestAccessColumnRenderer extends AbstractColumnRenderer {

    /**
     * Column indices, which also serve as renderer modes; they index columnNames and columnWidths,
     * so all three must stay in the same order.
     */
    public static final int NUMBER = 0;
    public static final int TYPE = 1;
    public static final int TAP_A = 2;
    public static final int TAP_B = 3;
    public static final int TAP_MODE = 4;
    public static final int PATH_E = 5;
    public static final int PATH_F = 6;
    public static final int PATH_WIDTH = 7;

    private static final String columnNames[] = {
        "Number",
        "Type",
        "Test Point A",
        "Test Point B",
        "Test Access Mode",
        "Circuit Path E",
        "Circuit Path F",
        "Path Width"
    };

    /**
     * Preferred widths in columnNames order; createColumnRenderers reads one width per name, so
     * this needs at least as many entries.
     */
    private static final int columnWidths[] = {
        50, 50, 100, 100, 100, 100, 100, 75
    };


    //
    // Instance variables...
    //
    private JLabel label;
    /**
     * The row field this renderer draws, one of the column constants above, fixed at construction.
     */
    private int mode;


    //
    // Static variables...
    //
    private static final EmptyBorder emptyBorder = new EmptyBorder(0,5,0,2);

    private static final SDebug db =
	new SDebug(SmpTestAccessPane.db,
		   "SmpTestAccessColumnRenderer");


    public SmpTestAccessColumnRenderer(int mode,
				       String name,
				       int width,
				       boolean isResizeable,
				       int alignment) {
	super(name, width, isResizeable, alignment);
	this.mode = mode;
	// One label is reused for every cell this renderer draws, so each call must reset its colors
	// and text.
	label = new JLabel();
	label.setHorizontalAlignment(alignment);
	label.setOpaque(true);
	label.setBorder(emptyBorder);
    }

    public Component getTableCellRendererComponent(JTable table,
 	    					   Object value,
						   boolean isSelected,
						   boolean hasFocus,
						   int row,
						   int column)
    {

	label.setForeground(isSelected ?
			    table.getSelectionForeground() :
			    table.getForeground());
	label.setBackground(isSelected ?
			    table.getSelectionBackground() :
			    table.getBackground());

	// The cell value is taken to be the whole row object, and the field is chosen by mode rather
	// than by the column argument, so reordering columns in the view does not change what a
	// renderer shows.
	SmpTestAccessRowObject rObj = (SmpTestAccessRowObject)value;

	if (rObj == null) {
	    label.setText("<null>");
	} else {

	    // A mode outside the eight constants leaves this placeholder text.
	    String s = "???";
	    switch (mode) {
	    case NUMBER:
		s = rObj.tapNumber.toString();
		break;

	    case TYPE:
		s = rObj.type;
		break;

	    case TAP_A:
		s = rObj.tapA;
		break;

	    case TAP_B:
		s = rObj.tapB;
		break;

	    case TAP_MODE:
		s = rObj.tapMode;
		break;

	    case PATH_E:
		s = rObj.pathE;
		break;

	    case PATH_F:
		s = rObj.pathF;
		break;

	    case PATH_WIDTH:
		s = rObj.pathWidth;
		break;
	    }

	    label.setText(s);
	}

	return label;

    }

    public static ColumnRenderer[] createColumnRenderers() {
	ColumnRenderer[] retVal = new ColumnRenderer[columnNames.length];
	for (int i = 0; i < retVal.length; i++) {
	    // Mode equals array position: for example, index 4 gives a 100-wide, left-aligned Test
	    // Access Mode renderer. Only Number and Type are centered.
	    retVal[i] = new SmpTestAccessColumnRenderer(i,
					columnNames[i],
					columnWidths[i],
					true,
					(i == NUMBER || i == TYPE) ?
						SwingConstants.CENTER :
						SwingConstants.LEFT);
	}
	return retVal;
    }

    /**
     * Compares two row objects on the given column's field.
     * A <code>null</code> first object sorts before the second.
     *
     * @param o1 The first object.
     * @param o2 The second object.
     * @param col The column to compare on.
     * @return The return value is negative if o1 < o2, 0 if o1 == o2,
     * and positive if o1 > o2.
     * @see java.util.Comparator
     */
    public int compareColumn(Object o1, Object o2, int col) {
	int retVal = 0;
	// A null first object yields -1 even when the second is also null.
	if (o1 == null) {
	    retVal = -1;
	} else if (o2 == null) {
	    retVal = 1;
	} else {
	    // cast to our row object
	    SmpTestAccessRowObject r1 = (SmpTestAccessRowObject)o1;
	    SmpTestAccessRowObject r2 = (SmpTestAccessRowObject)o2;
	    // Each case compares one field using that field's own compareTo; an unknown column leaves
	    // 0, so the two rows compare equal.
	    switch (col) {
	    case NUMBER:
		retVal = r1.tapNumber.compareTo(r2.tapNumber);
		break;

	    case TYPE:
		retVal = r1.type.compareTo(r2.type);
		break;

	    case TAP_A:
		retVal = r1.tapA.compareTo(r2.tapA);
		break;

	    case TAP_B:
		retVal = r1.tapB.compareTo(r2.tapB);
		break;

	    case TAP_MODE:
		retVal = r1.tapMode.compareTo(r2.tapMode);
		break;

	    case PATH_E:
		retVal = r1.pathE.compareTo(r2.pathE);
		break;

	    case PATH_F:
		retVal = r1.pathF.compareTo(r2.pathF);
		break;

	    case PATH_WIDTH:
		retVal = r1.pathWidth.compareTo(r2.pathWidth);
		break;

	    }


	}

	return retVal;

    }
}
