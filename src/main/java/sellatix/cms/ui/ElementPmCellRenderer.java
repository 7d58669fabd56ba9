/*
 * Renders PM table cells: sPmStat, sPmStatRatio and PmRendererStatRatio values are styled as no
 * data, valid or invalid by the PmCellRenderer setup methods, and anything else, including null,
 * falls through to the base renderer.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Common.sPmStat;
import sellatix.cms.idl.Common.sPmStatRatio;

import java.awt.Component;
import java.text.NumberFormat;

import javax.swing.JTable;

public class ElementPmCellRenderer extends PmCellRenderer {
    
    @Override
    public Component getTableCellRendererComponent( 
        JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column) {

        // Default-locale format, so a count of 12345 shows as "12,345" in a US locale.
        NumberFormat nf = NumberFormat.getInstance();
        sPmStat pmStat;
        sPmStatRatio pmStatRatio;
        if ((value != null) && (value instanceof sPmStat)) {

            pmStat = (sPmStat)value;
            // A count of -1 means no data and is checked before the valid flag, so it wins even
            // for valid stats.
            if(pmStat.cnt == -1)
                setupNoData();
            else if(pmStat.valid)
                setupValid(nf.format(pmStat.cnt));
            else 
                setupInvalid(nf.format(pmStat.cnt));       
            return this;
        }
        else if ((value != null) && (value instanceof sPmStatRatio)) {

            pmStatRatio = (sPmStatRatio)value;
            if(pmStatRatio.cnt == -1)
                setupNoData();
            else if(pmStatRatio.valid)
                setupValid(nf.format(pmStatRatio.cnt));
            else 
                setupInvalid(nf.format(pmStatRatio.cnt));        
            return this;
        }
        else if ((value != null) && (value instanceof PmRendererStatRatio)) {

            PmRendererStatRatio pmRatio = (PmRendererStatRatio)value;
            // Shown with its own toString rather than the number format; the invalid case is
            // tested first.
            if(pmRatio.getFloatCnt() == -1)
                setupNoData();
            else if(!pmRatio.getValid())
                setupInvalid(pmRatio.toString());
            else 
                setupValid(pmRatio.toString());        
            return this;
        }
        else {
        return super.getTableCellRendererComponent(
            table, value, isSelected, hasFocus, row, column);
        }
    }
}
