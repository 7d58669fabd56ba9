/*
 * Stores and restores property-editor values in a Preferences store, keyed by section and key.
 * String-array editors are saved as arrays and all other editors as single strings. Every stored
 * change fires a preference change event for its key. The mouse, item and action listener methods
 * are empty, so a subclass must override any it needs.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.event.EventFilter;
import sellatix.util.Debug;
import sellatix.util.Preferences;
import sellatix.util.gui.AbstractPropertyEditor;
import sellatix.util.gui.AbstractPropertyPane;
import sellatix.util.gui.AbstractPropertySheet;
import sellatix.util.gui.StringArrayPropertyEditor;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;

public class AbstractFilterPropertyPane extends AbstractPropertyPane implements MouseListener, ItemListener, ActionListener {

	/**
	 * Logging through db happens only when db.on is set.
	 */
	private static Debug db = new Debug("AbstractFilterPropertyPane");

	protected Preferences prefs;
	protected EventFilter eventFilter = null;	

	public AbstractFilterPropertyPane(String title, AbstractPropertySheet sheet, Preferences prefs, EventFilter eventFilter) {
		super(title, sheet);
		this.prefs = prefs;
		this.eventFilter = eventFilter;	
	}
	
	public void actionPerformed(ActionEvent event) {	
	}
		
	public void itemStateChanged(ItemEvent event) {	
	}
				
	/**
	 * Any exception while storing a string array is logged and swallowed. The change event for the
	 * key still fires afterwards.
	 */
	public void store(String section, String key, AbstractPropertyEditor editor) {
		if(editor instanceof StringArrayPropertyEditor) {
			try {
				prefs.setPropertyArray(section, key, (String[])((StringArrayPropertyEditor)editor).getValue());
				// Joins the array with commas for the log line only, so {"a","b"} is logged as
				// "a,b".
				if(db.on) {
					String[] array = (String[])((StringArrayPropertyEditor)editor).getValue();
					String property = "";
					for(int i = 0; i<array.length; i++) {
						property += array[i].toString();
						if(i!=array.length-1)
							property += ",";
					}
					db.println("firing property changed for " + section + "." + key + " value = " + property);
				}
			}
			catch (Exception e){
				db.printStackTrace(e);
			}
		}
		else {
			// The editor value is cast to String, so a non-string value throws a
			// ClassCastException here, outside any try block.
			prefs.setProperty(section, key, (String)editor.getValue());
			if(db.on)
				db.println("firing property changed for " + section + "." + key + " value = " + (String)editor.getValue());
		}

		// Fires with the key alone, without the section, so listeners for the same key in other
		// sections are also notified.
		prefs.firePropertyChange(key);
	}	

	/**
	 * defValue is used only for non-array editors. An array editor is set to null when the key has
	 * no stored value.
	 */
	public void load(String section, String key, AbstractPropertyEditor editor, String defValue) {
		if(editor instanceof StringArrayPropertyEditor) {
			try {
				// Reads from the shared Preferences.instance(), not from the prefs field that
				// store writes to.
				String[] property = Preferences.instance().getPropertyArray(section, key, null);				
				((StringArrayPropertyEditor)editor).setValue(property);
			}
			catch (Exception e){
				db.printStackTrace(e);
			}
		}
		else{
			String value = "";
			editor.setValue(prefs.getProperty(section, key, defValue));
		}
	}

	public void propertyChange(PropertyChangeEvent event){
		super.propertyChange(event);
	}

	public void mouseClicked(MouseEvent event) {}
	public void mouseEntered(MouseEvent event){}
	public void mouseExited(MouseEvent event) {}
	public void mousePressed(MouseEvent event){}	
	public void mouseReleased(MouseEvent event){}
}
