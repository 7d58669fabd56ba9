/*
 * Renders and compares rows of per-channel power data, where each row object is a
 * WlPowerDataSource.OchInfo and the column index selects wavelength, measured power or status.
 * createTableRenderers builds one renderer per column through createColumnRenderer, and
 * compareColumn gives the sort order for the same three fields.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.ui.Wavelength;
import sellatix.util.ComparisonUtil;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * Column Renderer
 */

public class WlPowerColumnRenderer extends AbstractColumnRenderer {

    /**
     * Column positions; createColumnRenderer, getTableCellRendererComponent and compareColumn all
     * switch on these.
     */
    public static final int WL_INDEX     = 0;
    public static final int POWER_INDEX  = 1;
    public static final int STATUS_INDEX = 2;
    private static final int COLUMN_COUNT = 3;

    /**
     * A single label is reused for every cell, so only its text changes per call; colors and font
     * are set once in the constructor.
     */
    private JLabel label;

    public WlPowerColumnRenderer(String header, int width, boolean userResize, int align) {
        super(header, width, userResize, align);
        label = new JLabel();
        label.setHorizontalAlignment(align);
        label.setOpaque(true); // will paint all area
        label.setForeground(Color.BLACK);
        label.setBackground(Color.WHITE);
        label.setFont(label.getFont().deriveFont(Font.PLAIN));
    }

    /**
     * The row object must be an OchInfo, and selection and focus do not change the look; a column
     * outside the three indices gets a single space.
     */
    public Component getTableCellRendererComponent(JTable table,
                                                   Object objectValue,
                                                   boolean isSelected,
                                                   boolean hasFocus,
                                                   int row,
                                                   int column) {

        JLabel ret = label;
        String text = " ";
        switch (column) {
            case WL_INDEX:
                text = Wavelength.getWavelengthStringFromWavelength(((WlPowerDataSource.OchInfo) objectValue).lambda.value());
                break;
            case POWER_INDEX:
                float p = ((WlPowerDataSource.OchInfo) objectValue).power;
                // Stored power is shown divided by ten, so 125 becomes "12.5".
                text = Float.toString(p / 10.0f);
                break;
            case STATUS_INDEX:
                text = ((WlPowerDataSource.OchInfo) objectValue).ochStatus;
                break;
        }
        label.setText(text);
        return ret;
    }


    static ColumnRenderer[] createTableRenderers() {
        ColumnRenderer renderers[] = new ColumnRenderer[COLUMN_COUNT];
        for (int i = 0; i < renderers.length; i++) {
            renderers[i] = createColumnRenderer(i);
        }
        return renderers;
    }

    /**
     * Any index other than the three known columns gets header "???" and width 20; all columns are
     * left-aligned and user-resizable.
     */
    public static ColumnRenderer createColumnRenderer(int index) {
        String header;
        boolean userResize = true;
        int align     = SwingConstants.LEFT;
        int width     = 100;


        switch (index) {
            case WL_INDEX:
                header = "Wavelength";
                width = 100;
                break;
            case POWER_INDEX:
                header = "Measured Power";
                break;
            case STATUS_INDEX:
                header = "Status";
                break;
            default:
                header = "???";
                width = 20;
                break;
        }

        return new WlPowerColumnRenderer(header, width, userResize, align);
    }


    /**
     * Wavelength and power compare numerically through ComparisonUtil and status by string order;
     * an unknown column compares equal.
     */
    public int compareColumn(Object o1, Object o2, int col) {
        int cmp = 0;
        switch (col) {
            case WL_INDEX:
                cmp = ComparisonUtil.compare(((WlPowerDataSource.OchInfo) o1).lambda.value(), ((WlPowerDataSource.OchInfo) o2).lambda.value());
                break;
            case POWER_INDEX:
                cmp = ComparisonUtil.compare(((WlPowerDataSource.OchInfo) o1).power, ((WlPowerDataSource.OchInfo) o2).power);
                break;
            case STATUS_INDEX:
                cmp = ((WlPowerDataSource.OchInfo) o1).ochStatus.compareTo(((WlPowerDataSource.OchInfo) o2).ochStatus);
                break;
        }
        return cmp;
    }

}
