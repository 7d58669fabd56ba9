/*
 * Modal confirmation dialog that lists the given LMP data links and records whether the user
 * agreed to delete them. The factory packs the parent pane, the data source and the selected Info
 * array into the context. initContentPane unpacks them and builds the list and the buttons. The
 * caller reads ok() once the dialog has closed, because nothing is deleted here.
 */
package sellatix.cms.ui.shelf.lmp;

import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.Pane;
import sellatix.util.gui.UDialog;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

public class DataLinkDeletionDialog extends UDialog
    implements ActionListener
{
  public static final String TITLE = "Deletion LMP Data Links";

  // ------------------------------------------------------------------------
  // GUI Variables
  // ------------------------------------------------------------------------

  private javax.swing.JButton okButton;

  private javax.swing.JButton cancelButton;

  private Pane parent;

  protected DataLinkDataSource  dsc;
  /**
   * The links to be deleted, exactly as passed to the factory; this dialog only displays them.
   */
  protected DataLinkDataSource.Info[] value;

  private boolean ok = false;


  static public DataLinkDeletionDialog getDeletionDialog(Pane parent,
      DataLinkDataSource dsc, DataLinkDataSource.Info[] value)
  {
    return new DataLinkDeletionDialog(
        JOptionPane.getFrameForComponent(parent),
        TITLE,
        new Object[]{parent, dsc, value});
  }

  protected DataLinkDeletionDialog(Frame frame, String title,
      Object context)
  {
    super(frame, title, true, context);
  }

  protected void initContentPane(javax.swing.JPanel contentPane, Object context)
  {
    // Reset here so that closing the window without pressing either button reads as a cancel.
    ok = false;

    Object[] contents = (Object[])context;
    parent = (Pane)contents[0];

    dsc   = (DataLinkDataSource)contents[1];
    value = (DataLinkDataSource.Info[])contents[2];

    contentPane.add(getCenterPanel(), BorderLayout.CENTER);
    contentPane.add(getButtonPanel(), BorderLayout.SOUTH);
  }

  public void dispose()
  {
    parent = null;
    dsc = null;
    super.dispose();
  }

  // ------------------------------------------------------------------------
  // Button Methods
  // ------------------------------------------------------------------------

  public void actionPerformed(ActionEvent e)
  {
    // OK needs no validation in this dialog. Either button closes it, and ok records which one was
    // pressed.
    Object source = e.getSource();
    if (source == okButton)
    {
      ok = true;
      dispose();
    }
    else if (source == cancelButton)
    {
      ok = false;
      dispose();
    }
    else 
      throw new IllegalArgumentException("actionPerformed: unexpected source " + source);
  }


  public boolean ok()
  {
    return ok;
  }

  private JPanel getCenterPanel()
  {
    final JPanel con = new JPanel();
    con.setLayout(new BoxLayout(con, BoxLayout.Y_AXIS));
    con.add(new JLabel("Is it OK to delete these LMP data links?"));
    // The default list renderer shows each Info by its string form, and the scroll pane keeps a
    // long selection usable.
    JList values = new JList(value);
    UScrollPane scroller = new UScrollPane(values);
    con.add(scroller);  
    return con;
  }

  private JPanel getButtonPanel()
  {
    JPanel p = new JPanel();
    p.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 5));
    this.okButton = makeActionButton("OK");
    p.add(this.okButton);
    this.cancelButton = makeActionButton("Cancel");
    p.add(this.cancelButton);
    
    CSHelpButton cshlp = new CSHelpButton(getCsHelpId());
    
    p.add(cshlp);
    return p;
  }

  private JButton makeActionButton(String label)
  {
    JButton b = new JButton(label);
    b.addActionListener(this);
    return b;
  }

  /**
   * Gives the help topic for this dialog; the help button in the button panel is built from it.
   */
  protected CSHelpID getCsHelpId()
  {
 	return CSHelpConst.LmpDataLinkDeletionDialog;  
  }
}
