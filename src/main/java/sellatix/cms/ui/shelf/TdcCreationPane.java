/*
 * Form behind TdcCreationDialog: a TID text field, plus an NSAP panel when the owning cache pane
 * is in provisioning mode. onValidate checks the fields. applyChangesToModel then either adds a
 * TID/NSAP entry to the pane's TARP model or asks the model to resolve the TID, and afterwards
 * repopulates the cache table. A document listener cuts TID text back to TID_ADDR_LEN characters.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.model.IOsiConstants;
import sellatix.cms.model.TarpRequestInited;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.SDebug;
import sellatix.util.gui.GridPanel;

import java.awt.BorderLayout;
import java.awt.Toolkit;

import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
* Title:        TdcCreationPane <br>
* Description:  Pane for editing TDC Entries <br>
 */

public class TdcCreationPane extends JPanel implements
                                                      DocumentListener, IOsiConstants {

  private final int NSAP_ADDR_LEN = 40;
  private final int TID_ADDR_LEN = 20;
  protected OsiTarpDataCachePane tdcpane;
  private JTextField tidTF;
  private NsapPanel nsapP;

  protected TdcCreationPane(OsiTarpDataCachePane at) {
    super();
    if (db.on()) db.println("<init>: start");
    this.tdcpane = at;

    setLayout(new BorderLayout());

    add(createAttributesPanel(), BorderLayout.CENTER);

    if (db.on()) db.println("<init>: finish");
  }

  protected JPanel createAttributesPanel() {
    tidTF = new JTextField(TID_ADDR_LEN);

    nsapP = new NsapPanel(1);

    GridPanel attributesPanel = new GridPanel();
    attributesPanel.addRow("TID", tidTF);
    if (tdcpane.isProvision)
      attributesPanel.addRow("NSAP", nsapP);

    tidTF.getDocument().addDocumentListener(this);

    return attributesPanel;
  }
  public void onValidate() throws Exception {
    // An empty TID is rejected here; the dialog's catch-all handler shows this message to the
    // user.
    if (tidTF.getText().length() == 0) {
      throw new Exception("The TID field cannot be empty.");
    }
    if (tdcpane.isProvision) {
        // verify if nsap length is valid
        OsiHelper.getNsapBytes(nsapP.getText());
    }
  }

  protected void documentModified(DocumentEvent e) {
    if (e.getDocument() == tidTF.getDocument()) {
      if (tidTF.getText().length() > TID_ADDR_LEN) {
        // Swing forbids changing a document inside its own change notification, so the trim is
        // deferred. Pasting 25 characters beeps and keeps the first 20; the removal event that
        // follows finds 20 characters and does nothing.
        SwingUtilities.invokeLater (new Runnable() {
          public void run() {
            Toolkit.getDefaultToolkit().beep();
            tidTF.setText(tidTF.getText().substring(0, TID_ADDR_LEN));
          }
        });
      }
    }
  }
  public void changedUpdate(DocumentEvent e) {
    documentModified(e);
  }
  public void insertUpdate(DocumentEvent e) {
    documentModified(e);
  }
  public void removeUpdate(DocumentEvent e) {
    documentModified(e);
  }

  public void applyChangesToModel() throws Exception {
    if (!tdcpane.isProvision) {
      // A true result from resolveTid is reported by throwing TarpRequestInited, which skips the
      // table repopulation below and makes the dialog show a warning.
      if (tdcpane.tarpModel.resolveTid(tidTF.getText().trim()) == true) {
        throw new TarpRequestInited("TarpRequestInited");  
      }
    } else {
        tdcpane.tarpModel.addTdcEntry(tidTF.getText().trim(), 
                                      OsiHelper.getNsapBytes(nsapP.getText()));
    }
    // Reached after an entry has been added, or when resolveTid returns false.
    tdcpane.repopulateTable();
  }

  private final static SDebug db = new SDebug("TdcCreationPane");
}
