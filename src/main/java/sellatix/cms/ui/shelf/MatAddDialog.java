/*
 * Adds a Manual Adjacency Table entry through a modal dialog whose MatAttributePane collects the
 * values. On OK the pane validates the values and then applies them to the model. Exceptions
 * thrown during that step become error messages, and the dialog stays open. Instances come only
 * from instance(), which takes the UI model and the TarpModel from an OsiTarpAdjacencyPane.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.DuplicateMAT;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.MaxMAT;
import sellatix.cms.model.TarpModel;
import sellatix.cms.ui.Pane;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.gui.UDialog;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class MatAddDialog extends UDialog implements ActionListener 
{

	private static String TITLE = "Add Manual Adjacency Table Entry";

	private JButton okButton;
	private JButton cancelButton;

	MatAttributePane attributePane;
	
	/**
	 * Static, so it is shared by every open dialog; instance() sets it and dispose() clears it.
	 */
	static Object model;

	public static MatAddDialog instance(Pane parent)
	{
		Frame frame = JOptionPane.getFrameForComponent(parent);

		model = parent.getUiModel();

		// The cast throws ClassCastException for any Pane that is not an OsiTarpAdjacencyPane.
		TarpModel tarpModel = ((OsiTarpAdjacencyPane)parent).tarpModel;
		
		return new MatAddDialog(frame, model, tarpModel);
	}

	private MatAddDialog(Frame frame, Object model, TarpModel tarpModel)
	{
		super(frame, TITLE, true, model);
		// attributePane is assigned only in createAttributesPanel, reached from initContentPane,
		// so this call depends on the superclass constructor having built the content pane;
		// because the field has no initializer, that value is not reset after super() returns.
		attributePane.setTarp(tarpModel);
	}

	protected void initContentPane(JPanel cp, Object model)
	{
		cp.add(createAttributesPanel(), BorderLayout.CENTER);
		cp.add(getButtonPanel(), BorderLayout.SOUTH);
	}

	public void dispose()
	{
		attributePane = null;
		super.dispose();
		model = null;
	}

	public void actionPerformed (ActionEvent e)
	{
		Object source = e.getSource();

		if (source == okButton)
		{
			// dispose is reached only if validation and apply both succeed. Any exception skips it
			// and leaves the dialog open. The specific model errors are caught before the general
			// Exception.
			try
			{
				attributePane.onValidate();
				apply();
				dispose();
			} catch (MaxMAT mam)
			{
				SDebug.printStackTrace(mam);
				ErrorMsg.displayError(this, EMC.EID_MAT_MAX);
			}
			catch (DuplicateMAT dm)
			{
				SDebug.printStackTrace(dm);
				ErrorMsg.displayError(this, EMC.EID_DUPLICATE_MAT);	
			}	
			catch (InternalCommError ice)
			{
				SDebug.printStackTrace(ice);
				ErrorMsg.displayError(this, EMC.EID_OSI_OPERATION_FAILURE);
			}
			catch (Exception ex)
			{
				SDebug.printStackTrace(ex);
				ErrorMsg.displayError(this, EMC.EID_CANT_ADD_DEL_MAT_ENTRY_PARAM_2, "add",
						ex.getMessage());
			}
		}
		else if (source == cancelButton)
		{
			dispose();
		}
		else
		{
			throw new IllegalArgumentException("actionPerformed: unexpected source " + source);		}
	}

	protected void apply() throws Exception
	{
		attributePane.applyChangesToModel();
	}

	private JPanel createAttributesPanel()
	{
		attributePane = new MatAttributePane(this);
		return attributePane;
	}

	public JPanel getAttributesPanel()
	{
		return attributePane;
	}

	private JPanel getButtonPanel()
	{
		JPanel panel = new JPanel();

		panel.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));

		panel.add(okButton = makeActionButton("OK"));
		panel.add(cancelButton = makeActionButton("Cancel"));

		return panel;
	}

	private JButton makeActionButton(String label)
	{
		JButton b = new JButton(label);
		b.addActionListener(this);

		return b;
	}
}
