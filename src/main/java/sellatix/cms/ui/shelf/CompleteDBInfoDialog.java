/*
 * Shows a modal confirmation before a complete database restore, with a multi-line checklist of
 * warnings above Continue and Cancel buttons. The constructor builds and shows the dialog and,
 * since it is modal, returns only once the dialog is disposed. The caller then reads isOk(), which
 * is true only if Continue was pressed. Subclasses can replace the message panel, the button panel
 * and the fixed size through the protected methods.
 */
package sellatix.cms.ui.shelf;

import sellatix.util.gui.MultiLineLabelUI;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class CompleteDBInfoDialog extends JDialog implements ActionListener {
    private JComponent parent;
    boolean settingSecureOn;

	 protected static final String TITLE = "Restore Complete Database";

    private static final String CONTINUE = "Continue";
	 private static final String CANCEL = "Cancel";
    
	 protected JButton  continueButton;
	 private JButton  cancelButton;

	/**
	 * Stays false on Cancel or on closing the window; only the Continue branch of actionPerformed
	 * sets it.
	 */
	private boolean continueRestore = false; 
	
    public CompleteDBInfoDialog(JComponent parent) {
        super(JOptionPane.getFrameForComponent(parent), TITLE, true);

			addWindowListener(new WindowAdapter() {
	        public void windowClosing(WindowEvent e) {
	            dispose();
		        }
			});
			
			getContentPane().setLayout(new BorderLayout());
			// These overridable builders run inside this constructor, so a subclass override
			// executes before that subclass's own field initializers.
			getContentPane().add(getButtonPanel(), BorderLayout.SOUTH);					
			getContentPane().add(getUpperPanel(), BorderLayout.CENTER);	
			pack();
			// Runs after pack() and so replaces the packed size with the one setSize() chooses.
			setSize();
			setLocationRelativeTo(JOptionPane.getFrameForComponent(parent));		
	    setVisible(true);
    }

    /**
     * Lays out an optional name label at the given preferred size, then the component, then an
     * optional unit label, left to right with no gaps; a null name or unit leaves that label out.
     */
    private static JPanel createAttributePanel(String labelName, String UnitName, Dimension size, JComponent f) {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0, 0));

        if (labelName != null) {
            JLabel nameLabel = new JLabel(labelName);
            nameLabel.setPreferredSize(size);
            panel.add(nameLabel);
        }

        panel.add(f);

        if (UnitName != null) {
            JLabel b = new JLabel(UnitName);
            panel.add(b);
        }

        return panel;
    }

	
    /**
     * Sets the size of the dialog.
     * It can be overriden by subclasses.
     * The default implementation sets a fixed size of 450 x 280.
     */

    protected void setSize() {
		  this.setSize(450,280);
    }
   

   
	 protected JPanel getUpperPanel() {
		 
		 JPanel panel = new JPanel(new BorderLayout());
		 JLabel label = new JLabel(" Before you proceed, please verify the following:  \n"
                           + " 1. The node has been removed from the network.\n"
                            + " 2. The node does not carry traffic. \n"
        + " 3. This CTC session has been launched from a PC that is directly \n"
							+ "  connected to the node. \n \n"
      + " The node will reboot after the database is restored. If the IP\n"
      + " address that is being restored is not in the network IP\n"
               + " addressing scheme, you might lose visibility to the node.\n"
			      +	" Do you want to continue? ");
			label.setUI(new MultiLineLabelUI());
			label.setHorizontalAlignment(SwingConstants.CENTER);
			panel.add(label);		
			panel.setAlignmentX(JComponent.RIGHT_ALIGNMENT);
			panel.setBorder(BorderFactory.createEmptyBorder(5, 5, 5, 5));
			return panel;
	 }

    protected JPanel getButtonPanel() {
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.CENTER, 5, 5));

        // continueButton must be assigned here, because actionPerformed tells the two buttons
        // apart by identity.
        panel.add(continueButton = makeActionButton(CONTINUE));
		  panel.add(cancelButton = makeActionButton(CANCEL));
        return panel;
    }

	 private JButton makeActionButton(String name) {
	 	JButton button = new JButton(name);
	 	button.addActionListener(this);
	 	return button;
	 }

	 public boolean isOk() {
	 	return continueRestore;
	 }

	 
	 /**
	  * Both buttons end up here. Continue records the choice, and every click disposes the dialog,
	  * which unblocks the modal constructor.
	  */
	 public void actionPerformed(ActionEvent e) {
        Object source = e.getSource();
        if (source == continueButton) {
           continueRestore = true;
	    }
	    dispose();
	 }
	 

}
