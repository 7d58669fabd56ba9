/*
 * Runs a dialog that creates or edits one SNMPv3 notify filter and writes it into the SnmpModel.
 * initContentPane stores the model and builds a NotifyFilterCreatePane form with OK and Cancel
 * buttons, and every getter reads that form through the panel field. OK runs apply, which checks
 * the profile name, the parsed subtree OID and, in create mode, uniqueness. Then ok builds an
 * sSnmpV3NotifyFilter from the form and passes it to setSnmpV3NotifyFilter before the dialog
 * disposes itself. setSelectedTrap puts an instance into edit mode before it is shown, which skips
 * the uniqueness check.
 */
package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpOID;
import sellatix.cms.idl.Node.sSnmpV3NotifyFilter;
import sellatix.cms.model.InvalidData;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class NotifyFilterCreateDialog extends UDialog
	implements ActionListener
{
	
	/*----------------------------------------------------------
	 * Variables
	 *---------------------------------------------------------*/

	protected JButton okButton;
	protected JButton cancelButton;

	protected SnmpModel snmpModel;
	protected JPanel panel;

	private static final String TITLE_CREATE = "Create Notify";
	private static final String TITLE_EDIT = "Edit Notify";

	/**
	 * True while the dialog creates a new filter; setSelectedTrap clears it, so validateFields
	 * skips the duplicate check when an existing entry is edited.
	 */
	protected boolean createFlag = true;


	/*----------------------------------------------------------
	 * Statics
	 *---------------------------------------------------------*/

	public static NotifyFilterCreateDialog instance(Pane parent, 
													Object model)
	{
		NotifyFilterCreateDialog dialog;
		Frame frame;
		
		frame = JOptionPane.getFrameForComponent(parent);
		
		dialog = new NotifyFilterCreateDialog(frame, TITLE_CREATE, model);
		return dialog;
	}	
	
	/*----------------------------------------------------------
	 * Constructors
	 *---------------------------------------------------------*/
	
	protected NotifyFilterCreateDialog(Frame parent, 
									  String title, 
									  Object model)
	{
		super(parent, title, true, model);
		return;
	}
	
	
	/*----------------------------------------------------------
	 * Public Methods
	 *---------------------------------------------------------*/

	
	protected void initContentPane(JPanel cp, Object model)
	{
		// The model must be an SnmpModel or the cast throws; snmpModel and panel are set here, and
		// validateFields, ok and every getter depend on them.
		snmpModel = (SnmpModel)model;

		panel = new NotifyFilterCreatePane();
		
		cp.add(panel, "Center");
		cp.add(getButtonPanel(), "South");
		
		setSize(new Dimension(600, 600));
	}

	
	
	protected JPanel getButtonPanel()
	{
		JPanel panel;
		JPanel bp;
		
		panel = new JPanel();
		
		bp = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));
		

		okButton = makeActionButton("OK");
		bp.add(okButton);
		
		cancelButton = makeActionButton("Cancel");
		bp.add(cancelButton);
		
		panel.add(bp);
		
		return panel;
	}

	
	public void actionPerformed(ActionEvent evt)
	{
		Object src;
		
		src = evt.getSource();
		
		if(db.on())
			db.fine("actionPerformed from " + src);
		
		if(src == okButton)
		{
			try {
				// The dialog closes only when validation passes and ok returns without throwing,
				// and any exception leaves it open. InvalidData shows its own message, while other
				// exceptions are logged and shown with a generic error.
				if(apply())
				{
					ok();
					dispose();
				}
			} catch (InvalidData err) {
				ErrorMsg.displayError(this, EMC.EID_ERROR_CREATING_VIEW, 
					err.getMessage());
			} catch (Exception err) {
				db.printStackTrace(err);
				ErrorMsg.displayError(this, EMC.EID_ERROR_CREATING_VIEW);
			}
		}
		else
			if(src == cancelButton)
				dispose();
	}
	
	
	protected boolean apply()
		throws Exception, InvalidData
	{
		boolean b = true;
		b = validateFields();
			 		
		return b;
	}
	
	
	private boolean validateFields()
		throws Exception, InvalidData
	{
		boolean b = true;
		String viewName = getProfileName();
		sSnmpOID treeOID = getOID();
		
		
		// Every check reports failure by throwing InvalidData, so apply returns true whenever no
		// exception is raised.
		if(viewName.equalsIgnoreCase(""))
		{
			b = false;
			createFlag = true;
			throw new InvalidData("The Profile name must be provided.");
		}
		// getOID yields oidlen 0 for text it cannot parse, so malformed input also gets this
		// length message; a single component such as "1" becomes "1." with oidlen 1 and is
		// rejected.
		if(treeOID.oidlen <= 1)
		{
			b=false;
			createFlag = true;
			throw new InvalidData("Minimum Sub Tree OID length is two.");
		}
		
		sSnmpV3NotifyFilter[] filter = snmpModel.getSnmpV3NotifyFilter();
		
		// An entry is a duplicate when its profile name matches exactly (case-sensitive) and
		// SnmpV3Util.compareOID reports the same subtree.
		for(int i=0; i<filter.length; i++)
			if(filter[i].profileName.equals(viewName))
				if(SnmpV3Util.compareOID(filter[i].filterSubtree, treeOID))
					if(createFlag)
					{
						b = false;
						createFlag = true;
						throw new InvalidData("The View already exists.");
					}
		return b;
	}

	
	public void dispose()
	{
		super.dispose();
	}

	
	protected JButton makeActionButton(String label)
	{
		JButton button;
		
		button = new JButton(label);
		button.addActionListener(this);
		
		return button;
	}

	protected void ok()
		throws Exception, InvalidData
	{
		
		sSnmpV3NotifyFilter view = new sSnmpV3NotifyFilter();
		view.profileName = getProfileName();
		view.filterSubtree = getOID();
		view.mask = getMask();
		view.filterType = SnmpV3Util.getFilterTypeObj(((NotifyFilterCreatePane)panel).getFilterType());
		
		snmpModel.setSnmpV3NotifyFilter(view);
		
	}
	
	public String getMask()
	{
		return ((NotifyFilterCreatePane)panel).getMask();
	}
	
	public String getProfileName()
	{
		return ((NotifyFilterCreatePane)panel).getProfileName();
	}
	
	public sSnmpOID getOID()
		throws Exception
	{
		sSnmpOID oid = new sSnmpOID();
		String edittedText = ((NotifyFilterCreatePane)panel).getTreeOID();
		int[] oidArr = new int[32];
		int count=0;
		int pos=0;
		int length = 0;
		
		while(pos < edittedText.length())
		{
			// getTreeOID always ends the text with a dot, so each component is found up to the dot
			// after it; for "1.3.6." the loop parses 1, 3 and 6 and sets oidlen 3.
			length = edittedText.indexOf('.',pos);
			try {
				// Empty components (as in "1..2." or a blank field, which arrives as "."),
				// non-numeric text, a missing dot or more than 32 components all throw inside this
				// try and return oidlen 0.
				oidArr[count] = Integer.parseInt(edittedText.substring(pos,length));
				// length turns from the dot's index into the component's width, and pos then moves
				// past both the component and its dot.
				length = length - pos;
				pos += length+1;
				count++;
			} catch (Exception e) {
				oid.oidlen = 0;
				return oid;
			}
		}

		oid.oidarray = oidArr;
		oid.oidlen = count;
		
		return oid;
	}	
	
	public static JPanel createVerticalPanel(String title)
	{
		JPanel panel = new JPanel();

		panel.setLayout(new BoxLayout(panel, BoxLayout.Y_AXIS));

		if(title != null)
			panel.setBorder(BorderFactory.createTitledBorder(title));
		return panel;
	}

	protected void setSelectedTrap(sSnmpV3NotifyFilter view)
	{
		setTitle(TITLE_EDIT);
		// Call this after construction and before show: it sets edit mode and fills the form, and
		// the pane then locks the profile name and OID so the edited entry keeps the same key.
		createFlag = false;
		((NotifyFilterCreatePane)panel).setSelectedItem(view);
	}

	protected static final SDebug db = new SDebug("NotifyFilterCreatePane");

}
