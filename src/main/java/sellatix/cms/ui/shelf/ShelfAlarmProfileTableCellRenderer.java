/*
 * Builds the extra text for a shelf alarm-profile row. It takes the base renderer's text and, when
 * the table's model is a ShelfProvAlarmsTableModel, appends how many ports or shelf components
 * override that profile.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.ui.AlarmProfileTableCellRenderer;
import sellatix.util.PluralisationUtil;

import javax.swing.JTable;
import javax.swing.table.TableModel;

public class ShelfAlarmProfileTableCellRenderer extends AlarmProfileTableCellRenderer {
	private String overriddenEntityKind;


	public ShelfAlarmProfileTableCellRenderer (String entityKind) {
		super(entityKind);
		
		// Any kind other than "Shelf" or "Node" is reported as "shelf component", so passing
		// "Shelf" yields "port".
		this.overriddenEntityKind = (!entityKind.equals("Shelf") && !entityKind.equals("Node"))
									? "shelf component" : "port";
	}

	public String getExtraText(JTable table, int row) {
		String text = super.getExtraText(table, row);		
		
		// Let's see if this alarm profile is overridden by any ports. If so we'll append that info
		// to the text.
		TableModel model = table.getModel();
		if (model instanceof ShelfProvAlarmsTableModel) {
			ShelfProvAlarmsTableModel sModel = (ShelfProvAlarmsTableModel) model;
			// Zero overrides append nothing, one uses the verb "overrides", and a higher count
			// uses "override" after the pluralised kind.
			int numOverridden = sModel.getNumOverriddenPorts(row);
			if (numOverridden == 1)
				text += "1 " + PluralisationUtil.pluralise(overriddenEntityKind, numOverridden) +
						" overrides this profile";
			else if (numOverridden > 1)
				text += String.valueOf(numOverridden) + " " + PluralisationUtil.pluralise(overriddenEntityKind,
						numOverridden) + " override this profile";
		}
		return text;
	}
}
