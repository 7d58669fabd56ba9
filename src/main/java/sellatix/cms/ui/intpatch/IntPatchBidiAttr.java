/*
 * Wraps a single Bidirectional check box in a left-aligned horizontal panel and exposes its state,
 * enablement and listeners to the internal patch UI.
 */
package sellatix.cms.ui.intpatch;

import sellatix.cms.ui.WzPane;

import java.awt.event.ActionListener;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

class IntPatchBidiAttr
{
private JCheckBox bidiCB;
private JPanel p;

  IntPatchBidiAttr()
  {
  p = WzPane.createHorizontalPanel(null);
    p.setAlignmentX(0.0f);

    p.add(bidiCB=new JCheckBox("Bidirectional"));
    // Starts disabled but checked, so isBidirectional reports true until a caller changes it.
    setEnabled(false);
    setSelected( true );
  }

  JPanel getUI()
  {
  return p;
  }

  JCheckBox getCB()
  {
  return bidiCB;
  }

  boolean isBidirectional()
  {
  return bidiCB.isSelected();
  }

  void setEnabled(boolean state)
  {
  bidiCB.setEnabled(state);
  }
  void setSelected(boolean state)
  {
  bidiCB.setSelected(state);
  }
  void addActionListener(ActionListener l)
  {
  bidiCB.addActionListener(l);
  }

  /**
   * Yields Yes or No for the check box state.
   */
  public String toString()
  {
  StringBuffer sb = new StringBuffer();
    sb.append( isBidirectional() ? "Yes" : "No" );
  return sb.toString();
  }
  
}
