/*
 * Displays two strings as hex dumps: setExpectedReceived runs each through toHex into its own
 * read-only monospaced area, then packs the dialog to fit. Instances come only from instance(),
 * which finds the frame that owns a component and centres the dialog on it. The Close button
 * disposes the dialog.
 */
package sellatix.cms.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;

/**
 * Shows the expected and received path trace strings of a path as hexadecimal bytes, sixteen to
 * a line, with the printable characters beside them.
 */
public class ViewHexDialog extends JDialog
{
  /**
   * Sets the width of each dump line and, through createArea, the area's column count.
   */
  private static final int BYTES_PER_LINE = 16;
  private static final String HEX = "0123456789ABCDEF";

  private final JTextArea expectedArea = createArea();
  private final JTextArea receivedArea = createArea();

  private ViewHexDialog(java.awt.Frame owner, boolean modal, String title)
  {
    super(owner, title, modal);
    JPanel areas = new JPanel(new GridLayout(2, 1, 5, 5));
    areas.add(titled(expectedArea, "Expected"));
    areas.add(titled(receivedArea, "Received"));
    JButton close = new JButton("Close");
    close.addActionListener(new ActionListener()
    {
      public void actionPerformed(ActionEvent e)
      {
        dispose();
      }
    });
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.RIGHT));
    buttons.add(close);
    getContentPane().setLayout(new BorderLayout(5, 5));
    getContentPane().add(areas, BorderLayout.CENTER);
    getContentPane().add(buttons, BorderLayout.SOUTH);
  }

  /** A dialog owned by the window of the component. */
  public static ViewHexDialog instance(boolean modal, Component parent, String title)
  {
    ViewHexDialog d = new ViewHexDialog(JOptionPane.getFrameForComponent(parent), modal, title);
    d.setLocationRelativeTo(parent);
    return d;
  }

  public void setExpectedReceived(String expected, String received)
  {
    expectedArea.setText(toHex(expected));
    receivedArea.setText(toHex(received));
    // Packs after both texts are set, so the size reflects their content.
    pack();
  }

  /** The bytes of the text, sixteen hexadecimal bytes to a line and then their characters. */
  static String toHex(String text)
  {
    if (text == null)
      return "";
    StringBuffer sb = new StringBuffer();
    // For "AB" there is one pass: "41 42 ", then fourteen blank three-character slots, a space,
    // then "AB". No newline follows the last line. Null and empty text both give an empty string.
    for (int start = 0; start < text.length(); start += BYTES_PER_LINE)
    {
      int end = Math.min(start + BYTES_PER_LINE, text.length());
      StringBuffer chars = new StringBuffer();
      for (int i = start; i < start + BYTES_PER_LINE; i++)
      {
        if (i < end)
        {
          // Only the low eight bits of each char are dumped, so a character above 0xFF shows as
          // its low byte. For example, 'A' is 0x41: the high nibble is 4 and the low nibble is 1,
          // giving "41".
          int b = text.charAt(i) & 0xff;
          sb.append(HEX.charAt(b >> 4)).append(HEX.charAt(b & 0xf));
          // Bytes 0x20 to 0x7E show as themselves in the character column; all other bytes show as
          // a dot.
          chars.append(b >= 0x20 && b < 0x7f ? (char) b : '.');
        }
        else
          sb.append("  ");
        sb.append(' ');
      }
      sb.append(' ').append(chars);
      if (end < text.length())
        sb.append('\n');
    }
    return sb.toString();
  }

  private static JTextArea createArea()
  {
    // Columns are three per byte (two digits and a space), plus one per character and two spare:
    // 66 for sixteen bytes, so a full 65-character line fits.
    JTextArea a = new JTextArea(4, 3 * BYTES_PER_LINE + BYTES_PER_LINE + 2);
    a.setEditable(false);
    a.setFont(new Font("Monospaced", Font.PLAIN, 12));
    return a;
  }

  private static JScrollPane titled(JTextArea area, String title)
  {
    JScrollPane sp = new JScrollPane(area);
    sp.setBorder(BorderFactory.createTitledBorder(title));
    return sp;
  }
}
