/*
 * Backs a Swing table of E1 line settings for an XPL2 module, with one row for each given line
 * whose port matches a MiTop line of the module. Each row keeps lazily loaded caches: the line's
 * config structure, its alias, and four Attribute values that are looked up in the node's
 * attribute map from ElementDefaults. Edits go into those caches and mark cells dirty, and
 * getConfig turns a row's cached values back into an sConfig. refreshMyLines replaces the line
 * set, reloads every row and observes each line, so that update can refresh one row or rebuild the
 * whole table.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Ds123Media.eClockSource;
import sellatix.cms.idl.Ds123Media.eLineCoding;
import sellatix.cms.idl.Ds123Media.eLineType;
import sellatix.cms.idl.Ds123Media.eSignalMode;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.helper.PortHelper;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;
import java.util.Observer;

import javax.swing.table.AbstractTableModel;

/**
 * TableModel for the XPL2 E1 lines configuration panel.
 */
public class XPL2E13LineTableModel extends AbstractTableModel implements Observer {
  /**
   * Filtered lines, one per row; the row index here also indexes every per-row cache array below.
   */
  protected Ds123LineModel [] model = null;
  /**
   * Unfiltered lines, either as passed in or as fetched from the module in refreshMyLines.
   */
  protected Ds123LineModel [] allPdhLines = null;
  protected XPL2ModuleModel moduleM = null;
  /**
   * isDirty[row][col] is set by setValueAt and cleared by the refresh and reset methods.
   */
  protected boolean isDirty[][] = null;
  /**
   * Per-row attribute caches, where null means not yet loaded; the getters fill them and
   * setValueAt overwrites them.
   */
  protected Attribute clockSource[];
  protected Attribute lineType[];
  protected Attribute lineCoding[];
  protected Attribute lineLength[];
  /**
   * Row count; init sets it to model.length whenever model is non-null.
   */
  protected int numLines = 0;
  /**
   * Per-row cache of the line's configuration, which the attribute getters read instead of
   * querying the line again.
   */
  private sConfig configStructures[];

  // Constants...
  public static final int LINENUMBER_INDEX = 0;
  public static final int PORTNAME_INDEX = 1;
  public static final int CLOCKSOURCE_INDEX = 2;
  public static final int LINETYPE_INDEX = 3;
  public static final int LINECODING_INDEX = 4;
  public static final int LINELENGTH_INDEX = 5;
  /**
   * Same value as LINELENGTH_INDEX, the highest column index.
   */
  public static final int E13_LAST_COLUMN = 5;

  /**
   * Indexed by the *_INDEX constants; its length gives the column count and the width of isDirty.
   */
  public static final String columnNames[] = {
    "Port",                     // Line #
    "Port Name",
    "Clock Source",
    "Line Type",
    "Line Coding",
    "Line Length"
  };

  /**
   * Per-row alias, either fetched from the line model or set by an edit.
   */
  private String portNames[];
  protected String sdString;
  protected String sfString;

  // ctor
  // Takes the XPL2 module model and all of its PdhLineModels.  The line models
  // are filtered for MiTop ports and only those Line Models are shown.
  public XPL2E13LineTableModel(XPL2ModuleModel mMod,
                                       Ds123LineModel [] lineModel) {
    super();
    moduleM = mMod;
    allPdhLines = lineModel;
    // filterMiTopLines returns an array even on failure, so init sizes the table from the filtered
    // count and not from allPdhLines; the constructor registers no observers.
    model = filterMiTopLines(allPdhLines);
    // If PdhLineModel array was null, we have an empty table model
    numLines = (allPdhLines == null)?0:allPdhLines.length;
    init();
  }

  /**
   * Allocates fresh per-row arrays of numLines entries, which drops every cached value and dirty
   * flag.
   */
  protected void init() {
     // If PdhLineModel array was null, we have 2 empty arrays
     if (model != null) {
       numLines = model.length;
     }
     portNames = new String[numLines];
     clockSource = new Attribute[numLines];
     lineType = new Attribute[numLines];
     lineCoding = new Attribute[numLines];
     lineLength = new Attribute[numLines];
     configStructures = new sConfig[numLines];

    // Build the isDirty flag array
     isDirty = new boolean[numLines][getColumnCount()];
     resetDirtyBits();
   }
  public int getNumberOfLines() {
    return numLines;
  }

  /**
   * Buckets a raw length into the upper bound of its range, with the lower bound exclusive: 133
   * gives 133, 134 gives 266, 400 gives 533, and anything above 533 gives 655. Zero or a negative
   * value matches no range, so it also gives 655.
   */
  public int getRangeFor(int length) {
    if (between(0,133,length)) {
      return 133;
    }
    if (between(133,266,length)) {
      return 266;
    }
    if (between(266,399,length)) {
      return 399;
    }
    if (between(399,533,length)) {
      return 533;
    }
    else return 655;
  }

  /**
   * Looks up the Attribute with value val in the attribute map of the module's node.
   */
  public Attribute getAttributeFor(String attrName, int val) {
    return ElementDefaults.getAttributeMap(moduleM.getNodeModel()).getAttributeForVal(attrName,val);
  }
  protected Attribute [] getAttributeArray(String attrName) {
    return ElementDefaults.getAttributeMap(moduleM.getNodeModel()).getAttributeArray(attrName);
  }
  protected Attribute getLineLengthAttributeFor(int idx) {
    // The key is a bucket bound from getRangeFor, such as 266, not the raw length.
    return ElementDefaults.getAttributeMap(moduleM.getNodeModel()).getAttributeForVal("MiTopLineLength", idx);
  }
  private Attribute getClockSource(int row) throws NoSuchInterface, WrongInterfaceType {
    // Loads on the first read only; later reads return the cache, including any value that
    // setValueAt stored.
    if (clockSource[row] == null) {
      eClockSource source = getConfigStructure(row).clockSource;
      clockSource[row] = getAttributeFor("TxClockSource",source.value());
    }
    return clockSource[row];
  }
  private Attribute getLineType(int row) throws NoSuchInterface, WrongInterfaceType {
    if (lineType[row] == null) {
      eLineType type = getConfigStructure(row).lineType;
      lineType[row] = getAttributeFor("E1FramingType",type.value());
    }
    return lineType[row];
  }
  private Attribute getLineCoding(int row) throws NoSuchInterface, WrongInterfaceType {
    if (lineCoding[row] == null) {
      eLineCoding coding = getConfigStructure(row).lineCoding;
      lineCoding[row] = getAttributeFor("E1LineCoding",coding.value());
    }
    return lineCoding[row];
  }
  private Attribute getLineLength(int row) throws NoSuchInterface, WrongInterfaceType {
    if (lineLength[row] == null) {
      // The raw length from the switch is bucketed first, so the cached attribute stands for a
      // range rather than the exact length.
      int length = getRangeFor(getConfigStructure(row).lineLength);
      if(db.on()) db.println("line Length from switch for " + row + " is : " +
        getConfigStructure(row).lineLength);
      lineLength[row] = getLineLengthAttributeFor(length);
    }
    return lineLength[row];
  }
  private sConfig getConfigStructure(int row) throws NoSuchInterface, WrongInterfaceType {
    // Cached until a refresh clears it; if getConfig throws, the entry stays null and the next
    // call tries again.
    if (configStructures[row] == null) {
      configStructures[row] = model[row].getConfig();
    }
    return configStructures[row];
  }

  /**
   * Stores the edit in the row cache that getConfig later reads, marks the cell dirty and notifies
   * listeners; an unknown column still sets its dirty flag.
   */
  public void setValueAt(Object val,int row,int col) {
    switch (col) {
      case PORTNAME_INDEX : portNames[row] = (String)val; break;
      case CLOCKSOURCE_INDEX : clockSource[row] = (Attribute)val; break;
      case LINETYPE_INDEX : lineType[row] = (Attribute)val; break;
      case LINECODING_INDEX : lineCoding[row] = (Attribute)val; break;
      case LINELENGTH_INDEX :
        try {
          lineLength[row] = (Attribute)val; break;
        } catch(java.lang.Exception e) {
          db.println("Error in typecasting line length");
          db.printStackTrace(e);
        }
      default : break;
    }
    // Makes the line dirty
    isDirty[row][col] = true;
    fireTableCellUpdated(row,col);
  }

  protected String getPortNum(int row) {
    // Returns an empty string when the port model cannot be found.
    String p = "";
    try {
      p = PortHelper.getPortNumAndTypeString(model[row].getPortModel(),false,true);
    } catch (AbstractCmsNoSuchEntityException e) {
      db.printStackTrace(e);
    }
    return p;
  }
  public int getRowCount() { return numLines; }
  public int getColumnCount() { return columnNames.length; }
  /**
   * Rights and module protection are checked on the first line only, and the result applies to
   * every row; columns 0 and 1 are never editable.
   */
  public boolean isCellEditable(int row, int col) {
    boolean t = true;
    if (model == null || numLines <= 0) { return false; }
    try {
      if ((!AbstractPane.isUserAuthorized(model[0],SecurityLevel.PROVISIONING)) ||
        (model[0].getModuleModel().isProtectModule())) {
        t = false;
      }
    } catch (AbstractCmsNoSuchEntityException e) {
      db.println("isCellEditable"); db.printStackTrace(e);
      t = false;
    }
    return (t && col > PORTNAME_INDEX);
  }
  public String getColumnName(int col) { return columnNames[col]; }
  // Lower limit exclusive, upper limit inclusive
  public static boolean between(int num1, int num2, int number) {
    return (number > num1 && number <= num2);
  }
  public Object getValueAt(int row, int col) {
    Object o = null;
    // Any exception in a getter is logged and the cell shows null; the port number is rebuilt on
    // every call because it has no cache.
    try {
    switch (col) {
      case LINENUMBER_INDEX : o = (Object)getPortNum(row); break;
      case PORTNAME_INDEX : o = (Object)getPortName(row); break;
      case CLOCKSOURCE_INDEX : o = (Object)getClockSource(row); break;
      case LINETYPE_INDEX : o = (Object)getLineType(row); break;
      case LINECODING_INDEX : o = (Object)getLineCoding(row); break;
      case LINELENGTH_INDEX : o = (Object)getLineLength(row); break;
      default : break;
    }
    } catch (Exception ex) {
      db.println("Error in getValueAt in XPL2E13LineTableModel "+ ex);
      db.printStackTrace(ex);
    }
    return o;
  }
  public String getPortName(int row) throws NoSuchInterface {
    // Loaded once from the line's alias, then kept until a refresh or an edit replaces it.
    if (portNames[row] == null) {
      portNames[row] = model[row].getAlias();
    }
    return portNames[row];
  }
  // This method basically does what refreshLineFromModel() does
  // on all the lines...
  public void refreshFromModel() throws NoSuchInterface {
    // Clears and reloads every row, then sends a single update event for the whole row range.
    for (int row = 0; row < numLines; row++) {

      portNames[row] = null;
      clockSource[row] = null;
      lineType[row] = null;
      lineCoding[row] = null;
      lineLength[row] = null;
      configStructures[row] = null;

      // Get new model values into the cache
      resetLineCache(row);
      // Make them not dirty by default...
      for (int col = 0; col < getColumnCount(); col++) {
        isDirty[row][col] = false;
      }
    }
    fireTableRowsUpdated(0,numLines-1);
  }
  public void refreshLineFromModel(int row) {

    // Clears the row so that resetLineCache and the lazy getters read fresh values from the line
    // model.
    portNames[row] = null;
    clockSource[row] = null;
    lineType[row] = null;
    lineCoding[row] = null;
    lineLength[row] = null;
    configStructures[row] = null;

    // Get the value into the cache
    resetLineCache(row);
    // Make them not dirty by default...
    for (int col = 0; col < getColumnCount(); col++) {
      isDirty[row][col] = false;
    }
    // Need to make sure the model fires the event
    fireTableRowsUpdated(row,row);
  }

  // Reloads the cached values of a row from its line model; an exception
  // leaves the remaining values unchanged.
  // This method does not call fireTableRowsUpdated().
  protected void resetLineCache(int row) {
    try {
      // The config is fetched first so that getLineLength reuses it instead of calling the line
      // again; the port name is not reloaded here and stays null until getPortName runs.
      configStructures[row] = model[row].getConfig();
      lineLength[row] = getLineLength(row);
      clockSource[row] = getAttributeFor("TxClockSource",
                                configStructures[row].clockSource.value());
      lineCoding[row] = getAttributeFor("E1LineCoding",
                                configStructures[row].lineCoding.value());
      lineType[row] = getAttributeFor("E1FramingType",
                                configStructures[row].lineType.value());
    } catch (Exception e) {
      if (db.on()) { db.printStackTrace(e); }
    }
    // Make them not dirty by default
    for (int col = 0; col < getColumnCount(); col++) {
      isDirty[row][col] = false;
    }
  }

  public Ds123LineModel [] filterMiTopLines(Ds123LineModel[] model) {
  // take all DS1 Lines and filter for XPL2/MiTop lines
    XPL2LineModel lineModels[] = moduleM.getXPL2EtherLines();
    // filter using PortNum...
    ArrayList miTopLines = new ArrayList();
    try {
      for (int i = 0; i < model.length; i++) {
        int pNum = model[i].getPortModel().getPortNum()[0];
        for (int j = 0; j < lineModels.length; j ++) {
          if (lineModels[j].getPortModel().getPortNum()[0] == pNum) {
            // A DS1 line is added once for every matching ether line that reports isMiTopLine.
            if (lineModels[j].isMiTopLine()) miTopLines.add(model[i]);
          }
        }
      }
    } catch (Exception e) { if (db.on()) {db.printStackTrace(e);} }
    return (Ds123LineModel[])(miTopLines.toArray(new Ds123LineModel[0]));
  }

  // This method sets the object's internal model array to the array of
  // models passed to it AND refreshes the TableModel's cache
  // with newly-retrieved values.
  // If models is null, we get them from module model.
  public void refreshMyLines(Ds123LineModel[] models) {
    // Observers are removed from the old lines before the array is replaced, because afterwards
    // they could no longer be reached.
    unRegisterWithLineModels();
    this.model = models;
    if (models == null) {
      // With null, the module is asked again for its E1 port lines, which are then filtered.
      allPdhLines = (Ds123LineModel[])moduleM.getXPL2PdhLines(eEqType.E1_PORT);
      this.model = filterMiTopLines(allPdhLines);
    }
    numLines = (this.model == null)?0:this.model.length;
    // init resizes and empties the caches for the new row count, and the loop then reloads each
    // row.
    init();
    // Make them not dirty by default and get cache values...
    for (int row = 0; row < numLines; row++) {
      resetLineCache(row);
    }

    registerWithLineModels();
    // A full data-changed event is needed here because the number of rows may have changed.
    fireTableDataChanged();
    if (db.on()) { db.println("Refreshing the table lines...");
                          db.println("New models = "+ this.model); }
  }


  private void registerWithLineModels() {
    if (model == null) return;
    for (int i = 0; i < model.length; i++) {
      model[i].addObserver(this);
    }
  }
  private void unRegisterWithLineModels() {
    if (model == null) return;
    for (int i = 0; i < model.length; i++) {
      model[i].deleteObserver(this);
    }
  }
    public sConfig getConfig(int index) throws NoSuchInterface, WrongInterfaceType {
    // Signaling is always set to NO_SIGNALING and the local update time to 0, whatever the line
    // currently holds.
    eSignalMode sigMode = eSignalMode.NO_SIGNALING; // For now assume no signaling
    eClockSource  clock = null;
    eLineType     framingType = null;
    eLineCoding   lineCoding = null;
    int           lineLength = 0;
    int           timeOfLastLocalUpdate = 0;

    // Each missing cache is filled by its getter, and the attribute's int value is then converted
    // back to its enum with from_int.
    if (clockSource[index] == null) getClockSource(index);
    clock = eClockSource.from_int(clockSource[index].getIntValue());

    if (lineType[index] == null) getLineType(index);
    framingType = eLineType.from_int(lineType[index].getIntValue());

    if (this.lineCoding[index] == null) getLineCoding(index);
    lineCoding = eLineCoding.from_int(this.lineCoding[index].getIntValue());

    if (this.lineLength[index] == null) getLineLength(index);
    // The length comes from the attribute's int value, so it reflects the bucketed range from
    // getRangeFor.
    lineLength = this.lineLength[index].getIntValue();

    if (db.on())
      db.println("Value for line length for row " + index  + " is " + lineLength);

    return new sConfig(clock, framingType, lineCoding, sigMode, lineLength,
                                    timeOfLastLocalUpdate);
  }

  public boolean isDirty() {
    // True as soon as any cell in any row has been edited since the last reset or refresh.
    for (int row = 0; row < numLines; row++) {
      for (int col = 0; col < getColumnCount(); col++) {
        if (isDirty[row][col]) return true;
      }
    }
    return false;
  }
  public boolean isDirty(int row, int col) {
    return isDirty[row][col];
  }
  public boolean isRowDirty(int row) {
    for (int i = 0; i < getColumnCount(); i++) {
      if (isDirty(row,i)) return true;
    }
    return false;
  }
  public void resetDirtyBits() {
    // Clears every flag but keeps the cached values, including edits.
    for (int row = 0; row < getNumberOfLines(); row++) {

      for (int col = 0; col < getColumnCount(); col++) {
        isDirty[row][col] = false;
      }
    }
  }
  public void update(Observable o, Object arg) {
  // Refresh just the line of the Observable that changed; reload all lines
  // when a line model is added or deleted.
    if (arg instanceof Integer) {
      if (((Integer)arg).equals(ModelUpdateType.CHANGED)) {
        if (db.on()) { db.println("Got an Update Message for " + o);}
        int idx = Arrays.asList(model).indexOf(o);
        if (idx != -1) refreshLineFromModel(idx);
      } else if (((Integer)arg).equals(ModelUpdateType.ADDED)) {
        if (db.on()) { db.println("Got an Update Adding New LineModel for " + o);}
        // An added or removed line can change the filtered set, so all lines are fetched again
        // from the module.
        refreshMyLines(null);
      } else if (((Integer)arg).equals(ModelUpdateType.DELETED)) {
        if (db.on()) { db.println("Got an Update Adding New LineModel for " + o);}
        refreshMyLines(null);
      }
    }
  }
  public void destroy() {
    // Clears the caches, stops observing the lines, and drops the references to the lines, the
    // module and the dirty flags.
    for (int i = 0; i < model.length; i++) {
      clockSource[i] = null;
      configStructures[i] = null;
      lineCoding[i] = null;
      lineType[i] = null;
      lineLength[i] = null;
    }
    unRegisterWithLineModels();
    model = null;
    moduleM = null;
    isDirty = null;
  }

  /**
   * Shared debug output; the db.on() checks guard the costlier messages.
   */
  private static final SDebug db = new SDebug("XPL2E13LineTableModel");
}
