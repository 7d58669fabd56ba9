package sellatix.cms.ui.shelf;

import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ObserverProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.cms.ui.nedefaults.DefaultsController;
import sellatix.cms.ui.nedefaults.DefaultsTableCellEditor;
import sellatix.cms.ui.nedefaults.DefaultsTreeCellRenderer;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.IgnorableDialog;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.AbstractButton;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JTree;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.event.TreeSelectionEvent;
import javax.swing.event.TreeSelectionListener;
import javax.swing.tree.TreeSelectionModel;

/**
 * NE Defaults Editor Pane; part of Shelf group.
 */
public class SppDefaultsEditorPane extends ObserverProvPane implements
    ActionListener, TreeSelectionListener, ComponentListener, KeyListener,
    Runnable
{

  private static final String PROP_PREF = "ctc.defaults";
  private static final String PROP_DIVIDER = "divider";

  private static final int OPER_RESET      = 0;
  private static final int OPER_IMPORT     = 1;  // Import button pushed
  private static final int OPER_EXPORT     = 2;  // Export button pushed

  private boolean inited = false;

  private JButton importButton;
  private JButton exportButton;
  private JButton findButton;
  private JButton findNextButton;
  private JButton findClearButton;
  private JTextField findTF;

  private DefaultsController dfc;
  private TreeSelectionModel tsm;

  private JSplitPane split;

  private JLabel labelSource, labelDate;
  private String labelText;

  private int operationMode = OPER_RESET;

  //========================================================================
  //                       C O N S T R U C T O R
  //========================================================================

  public SppDefaultsEditorPane(String title, TabbedView parent) {

    super(title, parent);
    dbg.fine("<SppDefaultsEditorPane>");

    setDefaultPrivilegeLevel(SecurityLevel.SUPERUSER);

  }

  //========================================================================
  //       M E T H O D S    O V E R R I D I N G    A B S T R A C T P A N E
  //========================================================================

  public void enteringPage() throws Exception {

    dbg.fine("enteringPage()");

    // Components are built lazily on first entry. If init throws, inited stays false and the next
    // entry retries. Meanwhile table and split may still be null.
    if(!inited)
      try {
        init();
        inited = true;
      } catch(Exception e) {
        SDebug.printStackTrace(e);
      }

    super.enteringPage();
    // Column preferences are restored after the superclass has entered the page. The table must
    // already exist, so this depends on init having succeeded.
    TablePropertyMgr.getColumnPrefs(table, getClass().getName());

  }

  public void leavingPage() throws Exception {

    dbg.fine("leavingPage()");

    int temp;
    // Stores the divider as a percentage of the usable width, excluding the divider itself, plus
    // one. For example, location 300 in a 610-pixel split with a 10-pixel divider gives
    // 300*100/600+1 = 51. The +1 keeps a divider at the far left from saving 0, since
    // componentResized reads 0 as "no saved position", and componentResized takes it off again. If
    // the split has not been laid out, its width can equal the divider size, and this division by
    // zero throws.
    temp = split.getDividerLocation() * 100
        / (split.getWidth() - split.getDividerSize()) + 1;
    Preferences.instance().setInt(
        PROP_PREF, PROP_DIVIDER, temp);
    TablePropertyMgr.setColumnPrefs(table, getClass().getName());

    super.leavingPage();

  }

  //========================================================================
  //                            M E T H O D S
  //========================================================================

  private void init() {

    dbg.fine("init()");

    // The controller must exist before the tree and table, because both are built from its models.
    dfc = new DefaultsController(this, (NodeModelDelegate)getUiModel().getNodeModel(), dbg);
    setDataSourceControl(dfc);

    // Next, let's set up the UI components

    JPanel panel;
    JTree tree;
    JScrollPane scrollPane;

    split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);

    tree = new JTree(dfc.getTreeModel());


    tree.setCellRenderer(new DefaultsTreeCellRenderer());
    tree.setShowsRootHandles(true);
    tree.setScrollsOnExpand(true);
    tree.putClientProperty("JTree.lineStyle", "Angled");

    tsm = tree.getSelectionModel();
    tsm.setSelectionMode(TreeSelectionModel.SINGLE_TREE_SELECTION);
    tsm.addTreeSelectionListener(this);

    scrollPane = new JScrollPane(tree);
    scrollPane.setBorder(BorderFactory.createTitledBorder("Defaults Selector"));
    split.setLeftComponent(scrollPane);

    panel = new JPanel(new BorderLayout());

    JPanel findPanel = new JPanel(new FlowLayout(FlowLayout.LEADING));

    findPanel.add(new JLabel("Look for NE Default:"));
    findPanel.add(findTF = new JTextField(20));
    findTF.addKeyListener(this);
    findPanel.add(findButton = new JButton("Find Now"));
    findButton.addActionListener(this);
    findButton.setEnabled(false);
    findPanel.add(findNextButton = new JButton("Next"));
    findNextButton.addActionListener(this);
    // Next starts in whatever state the controller reports rather than always disabled.
    findNextButton.setEnabled(dfc.enableNext());
    findPanel.add(findClearButton = new JButton("Clear"));
    findClearButton.addActionListener(this);
    panel.add(findPanel, BorderLayout.NORTH);

    table = new UTable(dfc.getTableModel());
    dfc.init(table);
    panel.add(new JScrollPane(table), BorderLayout.CENTER);

    split.setRightComponent(panel);

    JPanel temp = new JPanel(new BorderLayout());
    temp.add(split);

    // Tags panel at the top of the whole window

    JPanel tagPanel = new JPanel(new BorderLayout());

    labelSource = new JLabel();
    labelDate = new JLabel();
    labelSource.setHorizontalAlignment(SwingConstants.LEFT);
    tagPanel.add(labelSource);  // goes in the CENTER
    tagPanel.add(labelDate, BorderLayout.EAST);
    // Blends 65% white with the label's own background so the tag strip reads lighter than the
    // pane. The labels must be opaque for this background to show.
    Color alphaColor = getAlphaColor(Color.white, labelSource.getBackground(), 0.65f);
    labelSource.setBackground(alphaColor);
    labelDate.setBackground(alphaColor);
    labelSource.setOpaque(true);
    labelDate.setOpaque(true);

    Font font = labelSource.getFont();
    float size = font.getSize() + 2.0f;
    Font font2 = font.deriveFont(Font.BOLD).deriveFont(size);
    labelSource.setFont(font2);

    labelSource.setBorder(BorderFactory.createEmptyBorder(1, 5, 1, 0));
    labelDate.setBorder(BorderFactory.createEmptyBorder(1, 0, 1, 5));

    tagPanel.add(Box.createVerticalStrut(5), BorderLayout.SOUTH);

    temp.add(tagPanel, BorderLayout.NORTH);

    add(temp);

    // Install the defaults cell editor for column 1
    DefaultsTableCellEditor dfd
	= new DefaultsTableCellEditor(this);
    // Column 1 holds the editable default values. Only that column gets the custom editor.
    table.getColumnModel().getColumn(1).setCellEditor(dfd);

    split.addComponentListener(this);

  }

  /**
   * Linear per-channel blend: alpha weights colorA and 1-alpha weights colorB. With alpha 0.65,
   * white 255 and background 200, red is (int)(165.75+70) = 235. Results are truncated, not
   * rounded.
   */
  private Color getAlphaColor(Color colorA, Color colorB, float alpha) {

    float oneMinusAlpha = 1.0f - alpha;
    int red = (int)(colorA.getRed() * alpha + colorB.getRed() * oneMinusAlpha);
    int green = (int)(colorA.getGreen() * alpha + colorB.getGreen() * oneMinusAlpha);
    int blue = (int)(colorA.getBlue() * alpha + colorB.getBlue() * oneMinusAlpha);

    return new Color(red, green, blue);

  }

  public TreeSelectionModel getTreeSelectionModel() {
    return tsm;
  }

  protected AbstractButton[] getExtraButtons() {

    importButton = new JButton("Import...");
    importButton.addActionListener(this);

    exportButton = new JButton("Export...");
    exportButton.addActionListener(this);

    AbstractButton[] temp = new AbstractButton[2];

    temp[0] = importButton;
    temp[1] = exportButton;

    // Import goes through enableComponent, presumably privilege-aware, while export is left at its
    // default until enableButtons is called.
    enableComponent(importButton);

    return temp;

  }

  public void actionPerformed(ActionEvent ae) {

    Object src = ae.getSource();

    if(src == importButton) {
      // The mode is recorded before the controller call so that run() can label the date "Imported
      // on" or "Exported on". run() then resets it.
      operationMode = OPER_IMPORT;
      // Any in-progress cell edit is committed before import, export or a tree switch, so it is
      // not lost or applied to the wrong row.
      stopTableCellEditing();
      dfc.importDefaults();
    } else if(src == exportButton) {
      operationMode = OPER_EXPORT;
      stopTableCellEditing();
      dfc.exportDefaults();
    } else if(src == findButton) {

      if(! dfc.findDefault(findTF.getText()))
        ErrorMsg.displayWarning(this, EMC.WID_NE_DEFAULTS_NOT_FOUND, findTF.getText());

      // After a successful find, Next is enabled and Find Now is disabled, according to whether
      // the controller has more matches.
      findNextButton.setEnabled(dfc.enableNext());
      findButton.setEnabled(!dfc.enableNext());

    } else if(src == findNextButton) {

      if(! dfc.findNextDefault(findTF.getText()))
        ErrorMsg.displayWarning(this, EMC.WID_NEXT_NE_DEFAULTS_NOT_FOUND, findTF.getText());

    } else if(src == findClearButton) {
      findTF.setText("");
      findButton.setEnabled(false);
      findNextButton.setEnabled(false);
    }

  }

  public void keyReleased(KeyEvent e) { }
  public void keyPressed(KeyEvent e) { }

  public void keyTyped(KeyEvent e) {
    // Any keystroke invalidates the previous search, so Next is disabled until Find Now runs
    // again.
    findNextButton.setEnabled(false);
    // Find Now is disabled only when the field is already empty and the key is Backspace or
    // Delete. Any other key enables it, even one that leaves the field empty.
    if(findTF.getText().length() <= 0
        && (e.getKeyChar() == KeyEvent.VK_BACK_SPACE || e.getKeyChar() == KeyEvent.VK_DELETE))
      findButton.setEnabled(false);
    else
      findButton.setEnabled(true);
  }

  /**
   * Protected method primarily used for informing the user
   * that his application attempt was successful
   */
  protected void applyToModelOk() {
    IgnorableDialog.infoDialog(
        this, "Defaults were successfully applied to the node.", "Apply",
        "defaultsApplyAck", "Acknowledge Successful Defaults Application");
  }

  public void updateLabel(String labelString) {
    setLabel(labelString);
  }

  public void clearLabel() {
    setLabel(null);
  }

  /**
   * Label updates may arrive off the event thread. They run directly on the event thread,
   * otherwise they are queued, so Swing components are only touched on that thread.
   */
  private void setLabel(String labelString) {
    // The text is stashed in a field for run(). A second call before a queued run executes
    // overwrites it, so only the latest label is shown.
    labelText = labelString;
    if (SwingUtilities.isEventDispatchThread()) {
      run();
    } else {
      SwingUtilities.invokeLater(this);
    }
  }

  public void enableButtons(boolean b) {
    // Enabling import again goes through enableComponent, but disabling is unconditional. Export
    // simply follows b.
    if (b)
      enableComponent(importButton);
    else
      importButton.setEnabled(false);
    exportButton.setEnabled(b);
  }

  //========================================================================
  //              T R E E   S E L E C T I O N   L I S T E N E R
  //========================================================================

  public void valueChanged(TreeSelectionEvent tse) {
    // Deselection yields a null new lead path. It is ignored so the table keeps its current
    // content.
    if(tse.getNewLeadSelectionPath() != null) {
      stopTableCellEditing();
      dfc.setTableContent(tse.getNewLeadSelectionPath());
    }
  }

  //========================================================================
  //                   C O M P O N E N T   L I S T E N E R
  //========================================================================

  public void componentResized(ComponentEvent e) {

    // A stored value of 0 means no preference, so the divider falls back to the preferred sizes
    // (-1). Otherwise the percentage is turned back into a proportional location.
    int temp = Preferences.instance().getInt(PROP_PREF, PROP_DIVIDER, 0);

    if(temp == 0)
      split.setDividerLocation(-1);
    else
      split.setDividerLocation((double)(temp - 1)/100);

    // The listener removes itself so the saved divider position is applied only once, on the first
    // resize after layout. Later user drags are not overridden.
    split.removeComponentListener(this);

  }

  public void componentMoved(ComponentEvent e) { }
  public void componentShown(ComponentEvent e) { }
  public void componentHidden(ComponentEvent e) { }

  //========================================================================
  //                            R U N N A B L E
  //========================================================================

  public void run() {

    // A null label means data is being reloaded. In that case the date is blanked and a loading
    // message is shown.
    if (labelText == null) {
      labelSource.setText("Loading Defaults...");
      labelDate.setText("");
    } else {
      labelSource.setText(labelText); 
      String operation = "Retrieved on ";
      if (operationMode == OPER_IMPORT) {
        operation = "Imported on ";
      } else if (operationMode == OPER_EXPORT) {
        operation = "Exported on ";
      }
      labelDate.setText(operation + getFormattedDateTime());
    }

    labelSource.revalidate();
    labelDate.revalidate();

    // The mode applies to one label update only. Later refreshes revert to "Retrieved on".
    operationMode = OPER_RESET;

  }

 /**
   * Implementation of abstract method
   */
  public CSHelpID getHelpID() {
      return CSHelpConst.SppDefaultsEditorPane; 
  }

  //========================================================================
  //               S T A T I C   V A R I A B L E   S E C T I O N
  //========================================================================

  private static final SDebug dbg = new SDebug(AbstractShelfProvPane.db, "SppDefaultsEditorPane");
}
