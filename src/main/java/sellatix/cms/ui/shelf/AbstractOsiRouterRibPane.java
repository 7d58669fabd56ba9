/*
 * Shared table view for RIB entries, leaving subclasses to supply the row source and the text of
 * each cell. The constructor fetches the router and OSI models from the node. It builds a
 * four-column sortable table whose renderers all format and sort through getStringValue, and adds
 * a bottom bar holding an optional router selector. The selector exists only when more than one
 * OSI router is reported, and updateBottomPanel adds or removes it according to the routing mode.
 * Choosing a router triggers refresh, and getSelectedRouterNumber tells subclasses which router to
 * query.
 */
package sellatix.cms.ui.shelf;

import sellatix.cms.idl.OSI.eLinkType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.OsiModel;
import sellatix.cms.model.RouterModel;
import sellatix.cms.ui.AbstractRetrievalPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.helper.OsiHelper;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.AbstractRowDataSource;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.Box;
import javax.swing.BoxLayout;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.SwingConstants;

/**
 * UI class for Routing Information Base (RIB) table.
 **/
public
abstract
class AbstractOsiRouterRibPane
    extends AbstractRetrievalPane
    implements ActionListener {

  /**
   * Model column positions; they match the order of columnNames and of the renderer array built in
   * the constructor.
   */
  protected final int SUBNET_TYPE_IDX = 0;
  protected final int SLOT_IDX = 1;
  protected final int DEST_NSAP_IDX = 2;
  protected final int SUBNET_ADDR_IDX = 3;

  protected final String[] columnNames = { "Subnet Type", "Location",
                                         "Destination Address", "MAC Address"
  };


  protected SortableRowTableModel tableModel;
  /**
   * Row list that destroy clears.
   */
  protected ArrayList tableData = new ArrayList();

  protected RouterModel routerModel;
  protected OsiModel osiModel; // for routing mode
  protected NodeModelDelegate nmd;

  /**
   * Null when one router or fewer is listed, or when the selector was removed for routing mode 0;
   * getSelectedRouterNumber then reports router 1.
   */
  protected JComboBox routerCB;

  protected static final SDebug db = new SDebug("OsiRouterRibPane");
  private JPanel routerPanel;
  private JPanel buttonPanel;

  public
  AbstractOsiRouterRibPane(String title, TabbedView mainView) {
    super(title, mainView);

    JPanel thePanel = new JPanel();
    thePanel.setLayout(new BoxLayout(thePanel, BoxLayout.Y_AXIS));

    // The node model must be a NodeModelDelegate, or this cast throws.
    nmd = (NodeModelDelegate)getUiModel().getNodeModel();
    routerModel = nmd.getRouterModel();
    osiModel = nmd.getOsiModel();

    // The renderer order sets the column order, so it must follow the *_IDX constants.
    ColumnRenderer[] renderers = new ColumnRenderer[] {
                                 new SubnetTypeColumnRenderer(),
                                 new SlotColumnRenderer(), new NsapColumnRenderer(),
                                 new SubnetAddrColumnRenderer()
    };

    tableModel = new SortableRowTableModel(createDataSource(), renderers);
    table = new UTable(tableModel);
    table.setSelectionForeground(Color.white); // selected string color white
    tableModel.initTable(table);
    JScrollPane scrollPane = new UScrollPane(table);
    thePanel.add(scrollPane);

    //bit of a hack to get routerCB to the bottom of the panel
    thePanel.add(Box.createVerticalGlue());
    thePanel.add(Box.createVerticalStrut(5));

    // Left-aligned holder for the router label and combo box; it must exist before
    // createRouterPanel, which fills it.
    routerPanel = new JPanel(new FlowLayout(FlowLayout.LEFT,5,0));

    //create router panel
    createRouterPanel();

    // The router panel is filled before it is passed to the button panel, so the selector appears
    // inside that bar.
    buttonPanel = super.createButtonPanel(routerPanel);
    thePanel.add(buttonPanel, BorderLayout.SOUTH);

    add(thePanel);

  }

  private
  void
  createRouterPanel() {
    // Create the intermediate system dropdown box
    if (routerPanel.getComponentCount() == 0) {
      // The selector is built only when the panel is empty and more than one router is listed;
      // with a single router the panel stays empty and router 1 is implied.
      String[] routerStrs = routerModel.getOsiRouters();
      if (routerStrs.length > 1) {
        routerPanel.add(new JLabel("Router:"));
        routerCB = new JComboBox(routerStrs);
        routerCB.addActionListener(this);
        routerPanel.add(routerCB);
      }
    }
  }

  private
  void
  removeRouterPanel()  {
    // Clearing routerCB as well makes getSelectedRouterNumber fall back to 1 and keeps
    // actionPerformed from matching an old combo box.
    if(routerPanel.getComponentCount()>0)
    {
      routerPanel.removeAll();
      routerCB = null;
    }
  }

  /**
   * Brings the selector in line with the current routing mode: mode 0 removes it, and any other
   * mode builds it if it is absent. The button panel is then invalidated so its layout is
   * recomputed.
   */
  protected void updateBottomPanel()
  {
    if(osiModel.getRoutingMode()==0) // routing mode 0: no router selection
        removeRouterPanel();
    else
    {
      createRouterPanel();
    }
    if(buttonPanel !=null)
      buttonPanel.invalidate();
  }

  protected
  int
  getSelectedRouterNumber() {
    // Combo indices are 0-based and router numbers 1-based, so selecting the second entry gives 2.
    return (routerCB == null) ? 1 : routerCB.getSelectedIndex() + 1;
  }

  protected
  abstract
  AbstractRowDataSource
  createDataSource();

  /**
   * Must return text for every model column 0 to 3 of a row object; both rendering and sorting
   * rely on it.
   */
  protected
  abstract
  String
  getStringValue(Object obj, int column);

  abstract
  class BaseColumnRenderer
      implements ColumnRenderer {

    public
    boolean
    isResizable() {
      return true;
    }

    public
    int
    getAlignment() {
      return SwingConstants.LEFT;
    }

    public
    Component
    getTableCellRendererComponent(JTable jTable, Object obj,
                                  boolean isSelected, boolean hasFocus, int row,
                                  int column) {
      // The value in the table's first column is used as the row object. The view column is
      // converted to a model index, so moved columns still get the right text.
      Object rowObj = jTable.getValueAt(row, 0);
      int modelColumn = jTable.convertColumnIndexToModel(column);
      String str = AbstractOsiRouterRibPane.this.getStringValue(rowObj,
          modelColumn);

      JLabel label = new JLabel(str);
      // Destination addresses use a fixed-width font so they line up from row to row.
      if (modelColumn == DEST_NSAP_IDX)
        label.setFont(OsiHelper.FIXED_WIDTH_FONT);
      label.setOpaque(true);
      if (isSelected) {
        label.setBackground(jTable.getSelectionBackground());
        label.setForeground(jTable.getSelectionForeground());
      }
      else {
        label.setBackground(jTable.getBackground());
        label.setForeground(jTable.getForeground());
      }

      return label;
    }

    public
    int
    compareColumn(Object o1, Object o2, int column) {
      // Sorting compares the displayed text, so numbers sort as strings, for example "10" before
      // "9".
      return AbstractOsiRouterRibPane.this.getStringValue(o1,
          column).compareTo(
          AbstractOsiRouterRibPane.this.getStringValue(o2, column));
    }


    protected
    BaseColumnRenderer() {
    }

  }


  class SubnetTypeColumnRenderer
      extends BaseColumnRenderer {

    public
    String
    getName() {
      return columnNames[SUBNET_TYPE_IDX];
    }

    public
    int
    getWidth() {
      return 75;
    }


    SubnetTypeColumnRenderer() {
    }

  }


  class SlotColumnRenderer
      extends BaseColumnRenderer {

    public
    String
    getName() {
      return columnNames[SLOT_IDX];
    }

    public
    int
    getWidth() {
      return 75;
    }


    SlotColumnRenderer() {
    }

  }


  class NsapColumnRenderer
      extends BaseColumnRenderer {

    public
    String
    getName() {
      return columnNames[DEST_NSAP_IDX];
    }

    public
    int
    getWidth() {
      return 325;
    }


    NsapColumnRenderer() {
    }

  }


  class SubnetAddrColumnRenderer
      extends BaseColumnRenderer {

    public
    String
    getName() {
      return columnNames[SUBNET_ADDR_IDX];
    }

    public
    int
    getWidth() {
      return 175;
    }


    SubnetAddrColumnRenderer() {
    }

  }


  public
  void
  actionPerformed(ActionEvent evt) {
    // Only selector changes trigger a refresh here. Refresh failures go to handleRefreshException,
    // and all other events go to the superclass.
    if (evt.getSource().equals(routerCB)) {
      try {
        refresh();
      }
      catch (Exception ex) {
        handleRefreshException(ex);
      }
    }
    else
      super.actionPerformed(evt);
  }

  protected
  String
  subnetTypeStr(eLinkType type) {
    // Values 1 and 2 take their wording from the node's TDM terminology, and any value outside 0
    // to 4 shows as Internal.
    switch (type.value()) {
    case 0:
      return "LAN";
    case 1:
      return nmd.getTDMTerminology().getGeneralTerms(10);
    case 2:
      return nmd.getTDMTerminology().getGeneralTerms(8);
    case 3:
      return "GCC";
    case 4:
      return "OSC";
    default:
      return "Internal";
    }
  }

  protected
  String
  locationStr(eLinkType type, int index) {
    String locStr;

    // Value 0 shows LAN and value 5 a router number such as Router #2. Any other type is turned
    // into slot and port text from the DCC index, and an entity that is not found shows !ERROR!.
    switch (type.value()) {
    case 0:
      locStr = "LAN";
      break;
    case 5:
      locStr = "Router #" + Integer.toString(index);
      break;
    default:
      try {
        locStr = OsiHelper.dccIndexToSlotPort(
            nmd, index, true);
      }
      catch (AbstractCmsNoSuchEntityException ex) {
        locStr = "!ERROR!";
        break;
      }
      break;
    }
    return locStr;
  }


  protected
  String
  subnetAddrStr(eLinkType type, byte subnetAddr[]) {
    // Only LAN entries show a system ID built from the address bytes; every other type shows N/A.
    switch (type.value()) {
    case 0:
      return OsiHelper.getSystemIdString(subnetAddr);
    default:
      return "N/A";
    }
  }

  /**
   * Stops observing the router model before dropping it, and calls the superclass while nmd is
   * still set.
   */
  public
  void
  destroy() {
    db.info("destroy");
    tableData.clear();
    tableModel = null;
    routerModel.deleteObserver(this);
    routerModel = null;
    super.destroy();
    nmd = null;
  }

}
