/*
 * Form panel for the view tree dialog with name, subtree OID, bit mask and include/exclude type
 * fields, laid out as label and field pairs. The dialog reads it through the getters, and
 * setSelectedItem fills it from an existing view for editing, with the name and OID locked.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpV3ViewTreeFamily;
import sellatix.cms.model.Attribute;
import sellatix.util.gui.BinaryTextField;
import sellatix.util.gui.OIDTextField;
import sellatix.util.gui.SnmpV3RowTextField;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

public class ViewTreeCreatePane extends JPanel{
	
    static final int MARGIN = 5;
	
	protected SnmpV3RowTextField viewNameTF;
	protected OIDTextField oidTF;
	protected BinaryTextField maskTF;
	protected JComboBox viewTypeCB;

	
	public ViewTreeCreatePane(){
		add(createAttrsPanel(), BorderLayout.CENTER);
	}

	
	private JPanel createAttrsPanel(){
		JPanel panelName = new JPanel();
		panelName.setLayout(new BoxLayout(panelName, BoxLayout.Y_AXIS));
		JPanel panel = new JPanel();
		// With zero rows and two columns, the grid adds rows as needed and keeps each label beside
		// its field.
		panel.setLayout(new GridLayout(0, 2, MARGIN, MARGIN));
		
		panel.add(createLabel("Name:", 70, 20));
		panel.add(viewNameTF = new SnmpV3RowTextField(20));
		panel.add(createLabel("Subtree OID:", 70, 20));
		
		oidTF = new OIDTextField(20);
		oidTF.setPreferredSize(new Dimension(20,20));
		oidTF.setMaximumSize(new Dimension(20,20));
		oidTF.setMinimumSize(new Dimension(20,20));
		panel.add(oidTF);
		
		panel.add(createLabel("Bit Mask:", 70, 20));
		maskTF = new BinaryTextField(20);
		maskTF.setToolTipText("indicates which sub-identifiers of the associated subtree OID.");
		panel.add(maskTF);

		panel.add(createLabel("Type:", 70, 20));
		// The values 1 and 2 are what the dialog maps to the included and excluded family types;
		// index 0 makes include the default.
		Attribute types[] = { new Attribute("include", 1),
								new Attribute("exclude", 2)};

		viewTypeCB = new JComboBox(types);
		viewTypeCB.setSelectedIndex(0);
		panel.add(viewTypeCB);

		panel.setBorder(BorderFactory.createTitledBorder(""));

		panelName.add(panel);
		return panelName;

	}

	public void setSelectedItem(sSnmpV3ViewTreeFamily obj) {

		viewNameTF.setText(obj.viewName);
		// The name and OID identify the view being edited, so they cannot be changed.
		viewNameTF.setEnabled(false);
		oidTF.setText(getOID(obj.subtree.oidarray, obj.subtree.oidlen));				
		oidTF.setEnabled(false);
		// The mask is cut to the OID length; a stored mask shorter than oidlen is shown
		// whole.
		maskTF.setText((String)obj.mask.subSequence(0,Math.min(obj.mask.length(),obj.subtree.oidlen)));
		// The type is chosen with a new Attribute built from the type's name and numeric value.
		viewTypeCB.setSelectedItem(new Attribute(SnmpV3Util.getViewTreeType(obj.type.value()),obj.type.value()));
	}

	private JLabel createLabel(String text, int w, int h) {
		JLabel lab = new JLabel(text);
		lab.setPreferredSize(new Dimension(w, h));
		return lab;
		}

	
	
	/**
	 * Joins the first len numbers with dots. For example, [1,3,6] with len 3 gives "1.3.6".
	 */
	public String getOID(int oid[], int len) {
	    String retStr = "";
		int i;
		for (i = 0; i < len - 1; ++i) {
			retStr += oid[i];
			retStr += ".";
		}
		retStr += oid[i];
		return retStr;
	}
	
	public String getViewName() {
		return viewNameTF.getText();
		
	}

	public String getMask() {
		return maskTF.getText();
		
	}

	/**
	 * A trailing dot is added when it is missing, because the dialog's parser reads each number
	 * only up to the next '.'.
	 */
	public String getOID() {
		if(!oidTF.getText().endsWith(".")){
		  return oidTF.getText() + ".";
		}else{
		  return oidTF.getText();
		}
	}

	public int getViewTreeFamilyType(){
       return ((Attribute)viewTypeCB.getSelectedItem()).getValue();
    }

}
