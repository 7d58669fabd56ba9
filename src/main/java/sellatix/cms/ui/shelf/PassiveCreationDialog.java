/*
 * Shows a modal dialog where the user picks a passive card type and asks the node to provision a
 * module of that type. The static factory finds the owning frame of the calling pane and builds
 * the dialog, which places a PassiveCreatePane above an OK/Cancel bar. OK calls apply, which hands
 * the chosen type to a background thread that calls provisionPassiveModule on the node's entity
 * table. The dialog then closes at once, and the thread reports any provisioning failure in its
 * own error box. Cancel only disposes the dialog.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.CmsNodeUpgradingException;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.EntityTableModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.PassiveModuleModel;
import sellatix.cms.model.ResourceInUse;
import sellatix.cms.ui.EqTypeListCellRenderer;
import sellatix.cms.ui.Pane;
import sellatix.util.CEMC;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.GridBagPanel;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

/**
 * Dialog for creating a passive card
 */
public class PassiveCreationDialog extends UDialog implements ActionListener
{

	public static final String TITLE = "Create Passive Card";
	private JButton okButton;
	private JButton cancelButton;
	private PassiveCreatePane createPane;

	/**
	 * Uses the frame that contains the given pane as the dialog owner, so the modal dialog sits
	 * over the right window.
	 */
	public static PassiveCreationDialog instance(Pane source)
	{
		Frame owner = JOptionPane.getFrameForComponent(source);
		return new PassiveCreationDialog(owner, source);
	}

	private PassiveCreationDialog(Frame owner, Object source)
	{
		// The true argument makes the dialog modal. The pane is passed on so the content pane can
		// read the node model from it.
		super(owner, TITLE, true, (Pane) source);
	}

	protected void initContentPane(JPanel cp, Object source)
	{
		// The creation pane fills the center and the OK/Cancel bar sits at the bottom.
		cp.add(getCreatePanel((Pane) source), BorderLayout.CENTER);
		cp.add(getButtonPanel(), BorderLayout.SOUTH);
	}

	@Override
	public void dispose()
	{
		// Destroys the creation pane once and clears the field, so a second dispose call does not
		// destroy it again.
		if (createPane != null)
		{
			createPane.destroy();
			createPane = null;
		}
		super.dispose();
	}

	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source == okButton)
		{
			// The dialog closes only if apply returns normally. If apply throws, the detailed
			// error is shown and the dialog stays open for another try.
			try
			{
				// apply only starts the provisioning thread, so failures on the node itself do not
				// reach this catch; the thread reports them.
				apply();
				dispose();
			}
			catch (Exception ex)
			{
				ErrorMsg.displayDetailed(this, EMC.EID_FAIL_APPLY_CHANGES, ex.toString());
			}
		}
		else if (source == cancelButton)
		{
			dispose();
		}
		else
		{
			// Only the OK and Cancel buttons register this listener, so any other source means the
			// wiring is broken.
			throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
		}
	}

	protected void apply() throws Exception
	{
		createPane.apply();
	}

	private JPanel getCreatePanel(Pane source)
	{
		// Kept in a field so that apply and dispose can reach the same pane instance.
		createPane = new PassiveCreatePane(source);
		return createPane;
	}

	private JPanel getButtonPanel()
	{
		JPanel buttonPanel = new JPanel();
		FlowLayout fl = new FlowLayout(FlowLayout.CENTER, 5, 5);
		buttonPanel.setLayout(fl);
		okButton = makeActionButton("OK");
		buttonPanel.add(okButton);

		cancelButton = makeActionButton("Cancel");
		buttonPanel.add(cancelButton);
		return buttonPanel;
	}

	private JButton makeActionButton(String name)
	{
		JButton button = new JButton(name);
		// The dialog itself handles both buttons and tells them apart by source in
		// actionPerformed.
		button.addActionListener(this);
		return button;
	}

	/**
	 * Holds the card type selector and does the provisioning call. pmType carries the chosen type
	 * from the event thread to the worker thread.
	 */
	class PassiveCreatePane extends JPanel implements ActionListener
	{
		protected JComboBox passiveNumCB;
		protected JComboBox passiveTypeCB;
		protected NodeModelDelegate nmd;
		eEqType pmType;

		public PassiveCreatePane(Pane source)
		{
			add(createAttrsPanel(source));
		}

		public void destroy()
		{

		};

		private Component createAttrsPanel(Pane source)
		{
			GridBagPanel panel = new GridBagPanel();
			panel.fillHorizontal();
			// The node model of the source pane's UI model is cast to NodeModelDelegate. It feeds
			// both the type renderer and, later, the entity table used for provisioning.
			nmd = (NodeModelDelegate) source.getUiModel().getNodeModel();

			passiveTypeCB = new JComboBox();
			passiveTypeCB.setRenderer(new EqTypeListCellRenderer(nmd));
			// The choices are the equipment types that PassiveModuleModel reports as passive. The
			// renderer uses the node delegate to display each type.
			passiveTypeCB.setModel(new DefaultComboBoxModel(PassiveModuleModel.getPassiveEqTypeArray()));
			// Widens the combo by 10 pixels beyond its natural preferred width.
			UComboBox.setPreferredWidth(passiveTypeCB, passiveTypeCB.getPreferredSize().width + 10);
			
			panel.add("Card Type ", 0, 0);
			panel.add(passiveTypeCB, 1, 1);
			return panel;
		}

		public void actionPerformed(ActionEvent e)
		{
			// Reloads the type list with the same passive type array when the passive number combo
			// fires.
			if (e.getSource() == passiveNumCB)
			{
				passiveTypeCB.setModel(new DefaultComboBoxModel(PassiveModuleModel.getPassiveEqTypeArray()));
			}
		}

		public void apply()
		{
			applyChangesToModel();
		}

		public void applyChangesToModel()
		{

			// The type is read here on the event thread before the worker starts, so the worker
			// uses the value chosen at OK time.
			pmType = (eEqType) passiveTypeCB.getSelectedItem();

			createPassiveModule();
		}

		private void createPassiveModule()
		{
			// Provisioning runs on its own named thread, so the call to the node does not block
			// the Swing event thread while the dialog closes.
			new Thread("Passive Provisioner")
			{
				public void run()
				{
					try
					{
						((EntityTableModel) nmd.getEntityTable()).provisionPassiveModule(pmType);
					}
					catch (ResourceInUse re)
					{
						// Each failure is mapped to its own message. A slot already in use, a node
						// that is upgrading, a provisioning error carrying its composed detail
						// message, and any other exception each get a distinct message ID.
						ErrorMsg.displayError(createPane, EMC.EID_CARD_SLOT_IN_USE);
					}
					catch (CmsNodeUpgradingException cnue)
					{
						SDebug.printStackTrace(cnue);
						ErrorMsg.displayError(createPane, CEMC.EID_NODE_UPGRADING_EXCEPTION);

					}
					catch (EMCProvisionError pe)
					{
						// The "add" argument fills the parameter of the card provisioning error
						// message, next to the composed text of the server's error ID.
						ErrorMsg.displayDetailed(createPane, EMC.EID_CARD_PROV_ERROR_PARAM_1, "add", pe.getEID()
								.getComposedMessage());

					}
					catch (Exception e)
					{
						SDebug.printStackTrace(e);
						ErrorMsg.displayError(createPane, EMC.EID_FAIL_CARD_ADD);
					}
				}
			}.start();
		}

	}
}
