/*
 * Renders alarm profile names in table cells. The default renderer first sets the colours, font
 * and focus state, and then the text is replaced by the formatted name. A subclass can add text
 * for each row, shown in parentheses, by overriding getExtraText.
 */
package sellatix.cms.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class AlarmProfileTableCellRenderer extends DefaultTableCellRenderer {
    
    private String parentString;
    
    public AlarmProfileTableCellRenderer(String parentProfileName) {
        this.parentString = parentProfileName;
    }
    
    /**
     * Only the exact name "Inherited" is rewritten, and only when both arguments are non-null:
     * ("Inherited", "Base") gives "Inherited from Base profile", while any other name, or a null
     * parent, is returned unchanged.
     */
    public static String getProfileNameString(String alarmProfileName, String parentProfileName) {
        String retString = alarmProfileName;
        if (alarmProfileName != null && parentProfileName != null)
        	if (alarmProfileName.equals("Inherited"))
        		retString = alarmProfileName+" from "+parentProfileName+" profile";
        return retString;
    }
    
    //default returns an empty string
    protected String getExtraText(JTable table, int row) { 
    	return "";
    }
    
    public Component getTableCellRendererComponent(JTable table, 
                                                   Object value,
                                                   boolean isSelected, 
                                                   boolean hasFocus, 
                                                   int row, 
                                                   int column) {
    	
        // The superclass runs first so that selection colours and the focus border are in place
        // before the text is overwritten.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        String extraText = null;
    	extraText = getExtraText(table, row);
        
        setText(getProfileNameString((String)value, parentString));
        
        // Null or empty extra text leaves the name as it is; extra text "2 ports" turns
        // "Inherited" into "Inherited (2 ports)" when there is no parent name.
        if (extraText != null && extraText.length() > 0)
        	setText(getText()+" ("+extraText+")");
        
        return this;
    }
    
}
