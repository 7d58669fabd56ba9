/*
 * Modal dialog that lets the user pick a free port from one or more port containers and provision
 * it with a chosen equipment type. On open it collects every container's available port numbers
 * into PortId objects, sorts them numerically by their dash-separated parts and fills the port
 * combo; the type combo is then filled for the selected port. Choosing another port rebuilds the
 * type list through actionPerformed. On OK, applyChangesToModel hands the selected port and type
 * to the node's EntityTableModel and reports any provisioning failure in an error dialog before
 * the dialog is disposed.
 */
package sellatix.cms.ui;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.IPortContainer;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PpmModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.ui.helper.PluggableHelper;
import sellatix.util.EID;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.GridBagPanel;
import sellatix.util.gui.IgnorableDialog;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

//----------------------------------------------------------
public class MutablePortCreationDialog extends UDialog implements ActionListener
//----------------------------------------------------------
{
	public static final String TITLE = "Create Port";

	private JButton okButton, cancelButton; //Buttons
	/**
	 * Items are PortId objects sorted by PortIdComparator; its action events drive the rebuild of
	 * portTypeCB.
	 */
	private JComboBox portNumCB;
	/**
	 * Items are two-element eEqType arrays of {port type, owning module's type}, built by
	 * getPortTypeList.
	 */
	private JComboBox portTypeCB;
	private IPortContainer[] containers; //Can either be a module model or ppm.

	private static final SDebug db = new SDebug("MutablePortCreationDialog");

	private static final String IB_5G_TITLE = "IB 5G Warning";
	private static final String IB_5G_MESSAGE = " IBM Certification for IB 5G is pending.\n Please check the following URL.. \n http://www.redbooks.ibm.com/portals/systemz \n for the latest GDPS certification status.";

	//----------------------------------------------------------
	public static MutablePortCreationDialog instance(MutablePortsPane ownerPane, IPortContainer[] containers)
	//----------------------------------------------------------
	{
		Frame ownerFrame = JOptionPane.getFrameForComponent(ownerPane);
		MutablePortCreationDialog portCreationDialog = (MutablePortCreationDialog)UDialog.getRecycledDialog(ownerFrame,
																	TITLE, MutablePortCreationDialog.class, containers);
		if (portCreationDialog == null)
		{
			portCreationDialog = new MutablePortCreationDialog(ownerFrame, containers);
			portCreationDialog.setSize(275,150);
		}

		return portCreationDialog;
	} //end instance()

	//----------------------------------------------------------
	private MutablePortCreationDialog(Frame ownerFrame, Object args)
	//----------------------------------------------------------
	{
		super(ownerFrame, MutablePortCreationDialog.TITLE, true, args);
	} //end constructor

	//----------------------------------------------------------
	protected void initContentPane(JPanel contentPane, Object args)
	//----------------------------------------------------------
	{
		// Must be set before getCreatePanel runs, because that panel reads containers to build
		// both combo boxes.
		containers = (IPortContainer[])args;
		contentPane.add(getCreatePanel(), BorderLayout.CENTER);
		contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
	} //end initContentPane()

	//----------------------------------------------------------
	public void dispose()
	//----------------------------------------------------------
	{
		containers = null;
		super.dispose();
	} //end dispose()

	//----------------------------------------------------------
	public void actionPerformed(ActionEvent actionEvent)
	//----------------------------------------------------------
	{
		Object source = actionEvent.getSource();

		if (source == okButton)
		{
			// The dialog closes even when provisioning fails, since applyChangesToModel reports
			// its own errors rather than throwing.
			applyChangesToModel();
			dispose();
		}
		else if (source == cancelButton)
		{
			dispose();
		}
		else if (source == portNumCB)
		{
			// The type combo stays disabled while it is emptied and refilled, and is re-enabled
			// only when the new port yields at least one type.
			portTypeCB.setEnabled(false);
			portTypeCB.removeAllItems();
			PortId currentPortId = (PortId)portNumCB.getSelectedItem();
			ArrayList portTypeList = getPortTypeList(currentPortId.getContainer(), currentPortId.getPortPosInParent());

			for (Iterator it = portTypeList.iterator(); it.hasNext(); )
			{
				Object obj = it.next();
				portTypeCB.addItem(obj);
			}

			if (portTypeCB.getItemCount() > 0)
			{
				portTypeCB.setEnabled(true);
			}
		}
	} //end actionPerformed()

	//----------------------------------------------------------
	private JPanel getCreatePanel()
	//----------------------------------------------------------
	{
		GridBagPanel createPanel = new GridBagPanel();
		createPanel.fillHorizontal();
		if (containers != null)
		{
			// Ports from every container are merged into one list, so the combo can mix module
			// ports and pluggable ports.
			List availablePorts = new ArrayList();
			for (int i=0; i< containers.length; i++)
				availablePorts.addAll(getAvailablePorts(containers[i]));
			PortId[] portIds = new PortId[availablePorts.size()];
			availablePorts.toArray(portIds);
			Arrays.sort(portIds, new PortIdComparator() );
			portNumCB = new JComboBox(portIds);

			PortId currentPortId = (PortId)portNumCB.getSelectedItem();
			// A null selection means no container had a free port; the type combo is then created
			// empty and disabled.
			if (currentPortId != null)
				portTypeCB = getPortTypeCB(currentPortId.getContainer(), currentPortId.getPortPosInParent());
			else
			{
				portTypeCB = new JComboBox();
				portTypeCB.setEnabled(false);
			}
			portNumCB.addActionListener(this);
		}
		createPanel.add("Port" , 0,0);
		createPanel.add(portNumCB, 1,0);
		createPanel.add("Port Type ",  0,1);
		createPanel.add(portTypeCB  , 1,1);

		return createPanel;
	} //end getCreatePanel()
	
	//----------------------------------------------------------
	private JComboBox getPortTypeCB(IPortContainer portContainer, int portPosition)
	//----------------------------------------------------------
	{
		eEqType[] portTypeList = null;
		ArrayList retList =  getPortTypeList(portContainer, portPosition);
		// The list elements are eEqType arrays, so each combo item is the {port type, module type}
		// pair; the renderer set on the next line decides how a pair is shown.
		JComboBox portTypeCB = new JComboBox(retList.toArray(new eEqType[retList.size()][2]));
		portTypeCB.setRenderer(new EqTypeListCellRenderer((NodeModelDelegate)portContainer.getNodeModel()));
		portTypeCB.setEnabled(retList.size() > 0);
		return portTypeCB;
	} //end getPortTypeCB()
	
	//----------------------------------------------------------
	private ArrayList getPortTypeList(IPortContainer portContainer, int portPosition)
	//----------------------------------------------------------
	{
		ModuleModel mModel = (ModuleModel)portContainer.getModuleModel_2();
		eEqType eqType = mModel.getEqTypeEnum();
		eEqType[] portTypeList;
		ArrayList retList = new ArrayList();
		try
		{	
			// A null or empty answer from the container still yields one {INVALID, module type}
			// entry, so the list is empty only when ProvisionError is thrown, which is logged and
			// leaves the type combo disabled.
			portTypeList = portContainer.getPortTypeList(portPosition);
			if ((portTypeList == null) || (portTypeList.length == 0))
				retList.add(new eEqType[] {eEqType.INVALID, eqType});
			else
			{	for (int i=0; i < portTypeList.length; i++)
					retList.add(new eEqType[] {portTypeList[i], eqType});
			}	
		}
		catch (ProvisionError pe)
		{
			db.fine("Exception while calling getPortTypeList() : "+pe.getMessage());
			if (db.on()) SDebug.printStackTrace(pe);
		}
		return retList;
	} //end getPortTypeList()

	//----------------------------------------------------------
	private JPanel getButtonPanel()
	//----------------------------------------------------------
	{
		JPanel panel = new JPanel();
		panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5,5));
		okButton = makeActionButton("OK");
		panel.add(okButton);

		cancelButton = makeActionButton("Cancel");
		panel.add(cancelButton);

		return panel;
	} //end getButtonPanel()

	//----------------------------------------------------------
	private JButton makeActionButton(String name)
	//----------------------------------------------------------
	{
		JButton button = new JButton(name);
		button.addActionListener(this);
		return button;
	} //end makeActionButton()

	//----------------------------------------------------------
	private List getAvailablePorts(IPortContainer portContainer)
	//----------------------------------------------------------
	{
		// For a PpmModel each number is prefixed with the pluggable's hierarchy string joined by
		// '-' plus a trailing '-', so a hierarchy of 1 and 2 with port 3 is expected to read
		// "1-2-3"; module ports keep their plain number.
		List availablePorts = portContainer.getAvailablePortNumbers();
		ArrayList retList = new ArrayList();
		for (Iterator it = availablePorts.iterator(); it.hasNext(); )
		{
			Object obj = it.next();
			String hierarchy = "";
			if (portContainer instanceof PpmModel)
				hierarchy =  PluggableHelper.getHierarchyNumString(((PpmModel)portContainer).getHierarchyNums(), '-')+ '-';
			retList.add(new PortId(portContainer, hierarchy + obj.toString()));
		}
		return retList;

	} //end getAvailablePorts()


	//----------------------------------------------------------
	private void applyChangesToModel()
	//----------------------------------------------------------
	{
		Object selectedObj = portTypeCB.getSelectedItem();
		PortId portId = (PortId)portNumCB.getSelectedItem();
		// Without a selected port nothing is provisioned and no message is shown.
		if (portId == null)
			return;
		IPortContainer portContainer = portId.getContainer();
		int portNum = portId.getPortPosInParent();

		db.fine("applyChangesToModel, FOUND port = "+portNum );
		// The entity table model is found through the port's own container, so each port is
		// provisioned on the node that owns it.
		EntityTableModel entityTableModel = ((NodeModelDelegate)portContainer.getNodeModel()).getEntityTableModel();
		//getSelectedItem() may return an eEqType  value or eEqType[] value
		if (selectedObj instanceof eEqType[] && ((eEqType[])selectedObj)[0].value() == 325)
			IgnorableDialog.warningDialog(this, IB_5G_MESSAGE, IB_5G_TITLE, "", "");
		try
		{
			// Combo items are normally eEqType pairs, which take this branch and provision with
			// element 0; a bare eEqType is handled below, where null or INVALID is reported as a
			// failure instead.
			if (selectedObj != null && !(selectedObj instanceof eEqType))
				entityTableModel.provisionPort(portContainer, portNum, ((eEqType[])selectedObj)[0]);
			else if ((selectedObj == null) || ((eEqType)selectedObj).equals(eEqType.INVALID))
				ErrorMsg.displayError(this, EMC.EID_FAIL_APPLY_CHANGES);
			else
				entityTableModel.provisionPort(portContainer, portNum, (eEqType)selectedObj);
		}
		catch (ProvisionError pe)
		{
			EID eid = pe.getEID();
			// An error that carries an EID is shown with its parameters; otherwise the exception's
			// readable message is shown under the generic apply-failure code.
			if (eid != null)
				ErrorMsg.displayError(this, eid, pe.getEIDParams());
			else
				ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, pe.getPrettyMessage());
		}
		catch (ResourceInUse riu)
		{
			ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, riu.toString());
		}
	} //end applyChangesToModel()

	/**
	 * Holds a container together with the port string displayed in the combo; the string is also
	 * the source of the numeric position used for provisioning.
	 */
	private class PortId
	{
		private IPortContainer _container;
		private String _portNum;
	
		public PortId(IPortContainer portContainer, String portNumString)
		{
			_container = portContainer;
			_portNum = portNumString;
		}
	
		public String getPortNum()
		{
			return _portNum;
		}
	
		public IPortContainer getContainer()
		{
			return _container;
		}
	
		public String toString()
		{

			return _portNum;
		}
	
		
		/**
		 * Parses the text after the last '-': "1-2-5" has its last dash at index 3 and gives 5,
		 * while a plain "7" has no dash, so index -1 makes substring(0) give 7. A non-numeric tail
		 * throws NumberFormatException.
		 */
		public int getPortPosInParent()
		{
			int lastIndex = _portNum.lastIndexOf('-');
			return Integer.parseInt(_portNum.substring(1+lastIndex));
		}
	} //end inner class PortId

	/**
	 * Orders port strings numerically part by part rather than as text, so "1-2" sorts before
	 * "1-10".
	 */
	public class PortIdComparator implements Comparator
	{
		public int compare(Object port1, Object port2)
		{
			//both elements are of the form 1-2-3-4
			String portId1 = port1.toString();
			String portId2 = port2.toString();

			try
			{
				//Compare them part by part. so anything after ports with same prefix should be more than
				//non matching.
				StringTokenizer st1 = new StringTokenizer(portId1, "-");
				Integer[] parts1 = new Integer[st1.countTokens()];
				int t = 0;	
				// Every dash-separated token must parse as an integer; any token that does not
				// parse drops the whole comparison into the plain string compare in the catch
				// block.
				for (; st1.hasMoreTokens();t++)
				{
					String nextToken = st1.nextToken();
					Integer part = new Integer(nextToken);
					parts1[t] = part;
				}
	
				StringTokenizer st2 = new StringTokenizer(portId2, "-");
				Integer[] parts2 = new Integer[st2.countTokens()];
				t = 0;
				for (; st2.hasMoreTokens();t++)
				{
					String nextToken = st2.nextToken();
					Integer part = new Integer(nextToken);
					parts2[t] = part;
				}

				int size = (parts1.length < parts2.length) ? parts1.length : parts2.length;
				// Parts are compared in order and the first difference decides: for "1-2-3"
				// against "1-10", the second parts give 2 < 10, so the first sorts earlier.
				for (int i=0 ; i < size; i++)
				{
					if (parts1[i].compareTo(parts2[i]) != 0)
						return parts1[i].compareTo(parts2[i]);
				}
				// With an equal common prefix the shorter id comes first, so "1-2" sorts before
				// "1-2-3", and equal lengths compare as 0.
				return (parts1.length < parts2.length)? -1 : ((parts1.length == parts2.length) ? 0 : 1);
			}
			catch (NumberFormatException e)
			{
				//just do plain string comparison
				return portId1.compareTo(portId2);
			}
		} //end compare()

		/**
		 * All instances order the same way, so any two comparators of this type count as equal.
		 */
		public boolean equals(Object obj)
		{
			return obj instanceof PortIdComparator;
		}

	} //end of instance  class PortIdComparator 

	
} //end class MutablePortCreationDialog
