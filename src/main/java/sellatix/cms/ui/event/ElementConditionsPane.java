/*
 * Shows a table of standing conditions gathered on demand. Nothing is read until Retrieve is
 * pressed. Then the condition lists of every node in getNodeModelList are joined, passed through
 * filterConditions and put into rowSource, before the table model is told its data changed.
 */
package sellatix.cms.ui.event;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.TabbedView;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JPanel;

/**
 * The conditions page of a node, shelf or card: the conditions (alarms and the states that are
 * not alarmed) standing on the nodes of getNodeModelList, read from them when the user presses
 * Retrieve and kept to those of the page by filterConditions.
 */
public abstract class ElementConditionsPane extends AbstractPane implements ActionListener {

  public static final String RETRIEVE = "Retrieve";

  protected final NodeModelDelegate model;
  protected final ARowSource rowSource = new ARowSource(new ArrayList());
  protected EventPanel conditionsPanel;
  protected final SDebug db;
  protected final JButton retrieveButton = new JButton(RETRIEVE);

  protected ElementConditionsPane(String title, NodeModelDelegate model, TabbedView parent,
                                  IEventPanelController eventPanelController, SDebug db) {
    super(title, parent);
    this.model = model;
    this.db = db;
    setLayout(new BorderLayout());
    // createEventPanel runs inside this constructor, after rowSource, model and db are set but
    // before any field of the subclass is initialized.
    conditionsPanel = createEventPanel(eventPanelController);
    table = conditionsPanel.getTable();
    add(conditionsPanel, BorderLayout.CENTER);
    JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT, 5, 5));
    retrieveButton.addActionListener(this);
    buttons.add(retrieveButton);
    add(buttons, BorderLayout.SOUTH);
  }

  /** The table of the conditions, with the columns of this kind of page. */
  protected abstract EventPanel createEventPanel(IEventPanelController eventPanelController);

  /** The nodes whose conditions are read. */
  protected abstract List getNodeModelList();

  /** The conditions (EventInfo) that belong to the page; by default all of them. */
  protected ArrayList filterConditions(ArrayList conditions) {
    return conditions;
  }

  public void actionPerformed(ActionEvent e) {
    if (e.getSource() == retrieveButton)
      retrieve();
  }

  /** Reads the standing conditions of the nodes and shows those of the page. */
  protected void retrieve() {
    // The wait cursor is reset in the finally block, so it clears whether the read succeeds or
    // fails.
    setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
    try {
      ArrayList all = new ArrayList();
      // One failing node aborts the whole retrieve. The exception skips setArrayList, so the table
      // keeps the rows it had, and the error is shown in a dialog.
      for (Iterator it = getNodeModelList().iterator(); it.hasNext();)
        all.addAll(((NodeModelDelegate) it.next()).getNodeConditionList());
      // filterConditions gets the joined list from all the nodes, so an override can keep or drop
      // rows across nodes in one pass.
      rowSource.setArrayList(filterConditions(all));
      conditionsPanel.getModel().fireTableDataChanged();
    }
    catch (Exception e) {
      SDebug.printStackTrace(e);
      SellatixDialog.errorDialog(this, "The conditions cannot be read: " + e.getMessage(), getName());
    }
    finally {
      setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
    }
  }

  public void refresh() {
    conditionsPanel.getModel().fireTableDataChanged();
  }

  /**
   * Entering and leaving the page do nothing: the table changes only on Retrieve, and there is no
   * observer to add or remove.
   */
  public void enteringPage() {
  }

  public void leavingPage() {
  }

  public void destroy() {
    conditionsPanel.dispose();
    super.destroy();
  }
}
