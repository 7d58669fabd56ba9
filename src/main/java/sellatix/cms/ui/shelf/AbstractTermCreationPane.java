/*
 * Builds the first page of a wizard for creating terminations. It shows a sorted, multi-select
 * list of candidate entities from the parent dialog's connection table, an admin-state choice,
 * IP/OSI protocol check boxes and, optionally, service-type check boxes. Toggling IP or OSI asks
 * the parent dialog to add or remove its subnet and LAPD pages, relabels the layer 2 protocol, and
 * switches between Next and Finish. Double-clicking a selected entry runs apply, which passes the
 * selected values and an admin-state code to the parent's createTerms and then disposes this pane
 * and the dialog. ListSelectionListener.valueChanged is not defined here, so concrete subclasses
 * supply it.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.AdminState;
import sellatix.cms.model.IEntityModel;
import sellatix.cms.ui.EntityCellRenderer;
import sellatix.cms.ui.EntityComparator;
import sellatix.cms.ui.WizardPane;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.Arrays;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.ListSelectionListener;

public abstract class AbstractTermCreationPane extends WizardPane implements
		ActionListener, ListSelectionListener {
	/**
	 * The owning dialog. It supplies connTable and the termination type, and it receives every
	 * page add/remove and button-enabling call.
	 */
	private AbstractTermCreationDialog parent;


	protected JList termList;

	protected DefaultListModel termListModel;

	protected JCheckBox donotAdvertiseOspfButton;
	
	protected JCheckBox farEndForeign;

	// Admin state
	protected JRadioButton asIs;
	protected JRadioButton toIS;
	protected JRadioButton OOStoAINS;
	protected JRadioButton OOStoMT;
	
	protected ButtonGroup adminStateGroup;
	
	// Protocol layers
	protected JLabel layer2Protocol;
	protected JCheckBox osiCB;
	protected JCheckBox ipCB;
	
	protected JComboBox gccRateComboBox;

	JPanel termPane;

	/**
	 * Starts true, so the OSPF and far-end boxes and both Next and Finish stay disabled in
	 * actionPerformed until something sets it false. Nothing in this class changes it.
	 */
	protected boolean isSelectionEmpty = true;

	
	protected AbstractTermCreationPane(String paneName, AbstractTermCreationDialog top)
	{
		this(paneName, top, true);
	}

	protected AbstractTermCreationPane(String paneName, AbstractTermCreationDialog top, boolean createButtonPanel)
	{
		super(paneName, top);
		// Must be assigned before the two panel builders below run, since both read
		// parent.connTable.
		parent = top;
		setLayout(new BorderLayout());
		add(getListPanel(),BorderLayout.CENTER);
		// The flag decides whether the service-type panel is built. When it is false,
		// donotAdvertiseOspfButton and farEndForeign stay null, which actionPerformed checks
		// before using them.
		add(getButtonPanel(createButtonPanel),BorderLayout.SOUTH);
	}
	
	protected JComponent getListPanel() {
		// create the model and populate it with all possible data
		termListModel = new DefaultListModel();
		IEntityModel[] candidates = parent.connTable.getTermCandidates();
		// The candidate array is sorted in place before it is copied into the model, so the list
		// shows the comparator's order.
		Arrays.sort(candidates, new EntityComparator());
		// Pre-sizing the model with empty slots keeps each setElementAt index in range.
		termListModel.setSize(candidates.length);
		for (int i = 0; i < candidates.length; i++) {
			termListModel.setElementAt(candidates[i], i);
		}

		termList = new JList(termListModel);
		 

		if (parent.connTable.getNodeModelDelegate().isMultishelf()) {
			termList.setCellRenderer(new EntityCellRenderer("shelf "));
		} else {
			termList.setCellRenderer(new EntityCellRenderer("slot "));
		}

		termList.setVisibleRowCount(10);
		termList.addListSelectionListener(this);

		termList.addMouseListener(new MouseAdapter() {
			public void mouseClicked(MouseEvent me) {
				// A double-click with nothing selected does nothing, so apply always receives a
				// non-empty selection from this path.
				if (me.getClickCount() == 2 && termList.getSelectedValue() != null) {
					apply();
				}
			}
		});

		return new UScrollPane(termList);
	}

	protected JPanel getButtonPanel(boolean createServiceTypePanel)
	{
		JPanel panel = new JPanel(new BorderLayout());
		termPane = new JPanel(new BorderLayout());
		JPanel p = null;

		// p stays null when the flag is false; it is only dereferenced inside the matching
		// condition further down.
		if (createServiceTypePanel) p = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));

		JPanel protocolPanel = new JPanel(new GridLayout(0, 2));
		JPanel layer2Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		JPanel layer3Panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
		JPanel adminStatePanel = new JPanel();

		TDMTerminology terminology = parent.connTable.getNodeModelDelegate().getTDMTerminology();		
		String termIS = AdminState.getAdminTermIS(terminology);
		String termDSBLD = AdminState.getAdminTermDSBLD(terminology);
		String termAINS = AdminState.getAdminTermAINS(terminology);
		String termMT = AdminState.getAdminTermMT(terminology);
		// Admin state
		asIs = new JRadioButton("Leave unchanged", true);
		toIS = new JRadioButton("Set to " + termIS);
		OOStoAINS = new JRadioButton("Set " + termDSBLD + " to "	+ termAINS);
		OOStoMT = new JRadioButton("Set " + termDSBLD + " to "	+ termMT);
		// All four admin-state buttons start disabled with asIs selected; nothing in this class
		// enables them.
		asIs.setEnabled(false);
		toIS.setEnabled(false);
		OOStoAINS.setEnabled(false);
		OOStoMT.setEnabled(false);
	
		adminStateGroup = new ButtonGroup();
		adminStateGroup.add(asIs);
		adminStateGroup.add(toIS);
		adminStateGroup.add(OOStoAINS);
		adminStateGroup.add(OOStoMT);
		
		// Two rows with a computed column count lay the four buttons out as a 2x2 grid.
		adminStatePanel.setLayout(new GridLayout(2, 0));
		adminStatePanel.add(asIs);
		adminStatePanel.add(toIS);
		adminStatePanel.add(OOStoAINS);
		adminStatePanel.add(OOStoMT);
		adminStatePanel.setBorder(BorderFactory.createTitledBorder("Port Admin State"));

		if (createServiceTypePanel) {
			p.setBorder(BorderFactory
					.createTitledBorder(parent.terminationType));
			termPane.add(p, BorderLayout.CENTER);

			donotAdvertiseOspfButton = new JCheckBox("Disable OSPF on Link");
			donotAdvertiseOspfButton.setEnabled(false);
			p.add(donotAdvertiseOspfButton);
			
			farEndForeign = new JCheckBox("Far End is Foreign");
			farEndForeign.setEnabled(false);
			p.add(farEndForeign);
		}

		termPane.add(protocolPanel, BorderLayout.SOUTH);

		//Protocol panel
		osiCB = new JCheckBox("OSI");
		osiCB.addActionListener(this);
		osiCB.setSelected(false);
		osiCB.setEnabled(false);
		ipCB = new JCheckBox("IP");
		ipCB.addActionListener(this);
		// IP starts checked and OSI unchecked, matching the initial "PPP" label.
		ipCB.setSelected(true);
		ipCB.setEnabled(false);
		layer3Panel.add(osiCB);
		layer3Panel.add(ipCB);
		layer3Panel.setBorder(BorderFactory.createTitledBorder("Layer 3"));

		layer2Protocol = new JLabel("PPP");
		layer2Protocol.setEnabled(false);
		layer2Panel.setBorder(BorderFactory.createTitledBorder("Layer 2"));
		layer2Panel.add(layer2Protocol);
		protocolPanel.add(layer3Panel);
		protocolPanel.add(layer2Panel);

		panel.add(adminStatePanel, BorderLayout.NORTH);
		panel.add(termPane, BorderLayout.CENTER);
		
		return panel;
	}

	public void refresh() {
		parent.setBackEnabled(false);
		parent.setCancelEnabled(true);
	}

	/**
	 * Unchecking IP forces OSI on and adds the subnet and LAPD pages. Unchecking OSI forces IP on
	 * and removes both pages. Either way, at least one protocol stays checked.
	 */
	public void actionPerformed(ActionEvent ae) {
		Object source = ae.getSource();

		if (source == ipCB) {
			if (ipCB.isSelected()) {
				parent.removeLapdPage();
				// Re-checking IP keeps the subnet page only while OSI is still checked.
				if (!osiCB.isSelected()) {
					parent.removeSubnetPage();
				}
				{
					layer2Protocol.setText("PPP");
				}
			} else {
				osiCB.setSelected(true);
				parent.addSubnetPage();
				parent.addLapdPage();
				{
					layer2Protocol.setText("LAPD");
				}
			}
		} else if (source == osiCB) {
			if (!osiCB.isSelected()) {
				ipCB.setSelected(true);
				parent.removeSubnetPage();
				parent.removeLapdPage();
				{
					layer2Protocol.setText("PPP");
				}
			} else {
				parent.addSubnetPage();
			}
		}
		if (donotAdvertiseOspfButton != null) {
			donotAdvertiseOspfButton.setEnabled(!isSelectionEmpty && ipCB.isSelected());
			// The OSPF box is checked whenever it is disabled; for example, IP off makes it
			// disabled and therefore checked.
			donotAdvertiseOspfButton.setSelected(!donotAdvertiseOspfButton.isEnabled());
		}
		
		/* the far-end-foreign check box is disabled
		 * when ipCB is unselected
		 * */
		if (farEndForeign != null) {
			farEndForeign.setEnabled(!isSelectionEmpty && ipCB.isSelected());
		}

		// With a non-empty selection, exactly one of Next and Finish is enabled: Next when a
		// subnet page exists, Finish otherwise. An empty selection disables both.
		parent.setNextEnabled(!isSelectionEmpty && parent.hasSubnetPage());
		parent.setFinishEnabled(!isSelectionEmpty && !parent.hasSubnetPage());
	}

	public void validatePage() throws Exception {
	}

	public void enteringPage() {
		// widen the dialog for SDH
		boolean isSdh = parent.connTable.getNodeModelDelegate().isSdh();
		// SDH nodes get 300 extra pixels of width; other nodes get none.
		int prov_width_shift = isSdh ? 300 : 0;

		parent.setSize(new Dimension(parent.WIDTH + prov_width_shift, parent.HEIGHT));
		parent.validate();
	}
	
	/**
	 * The list model is emptied before the superclass cleanup.
	 */
	public void dispose() {
		((DefaultListModel)termList.getModel()).removeAllElements();
		super.dispose();
	}

	protected void apply()
	{
		// Collects every selected entry, since the list allows multiple selection.
		Object[] o = termList.getSelectedValues();

		// admin state to apply, -1 leaves it unchanged
		int adminState = -1;
		// The radio group keeps exactly one button selected. The non-default choices map to codes
		// 0, 3 and 2, which are passed to createTerms as they stand.
		if (!asIs.isSelected()) {
			if (toIS.isSelected()) {
				adminState = 0;
			} else if (OOStoAINS.isSelected()) {
				adminState = 3;
			} else if (OOStoMT.isSelected()) {
				adminState = 2;
			}
		}

		parent.createTerms(o, adminState);
		// createTerms runs first because dispose empties the list model; the selection array has
		// already been captured by then.
		dispose();
		parent.dispose();
	}
}
