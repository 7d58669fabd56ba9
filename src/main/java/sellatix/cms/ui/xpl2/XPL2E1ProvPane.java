/*
 * Shows one module's E1 lines as an editable table and writes edited rows back to their line
 * models. The module's E1 lines are passed through the table model's filterMiTopLines, and the
 * resulting array supplies both the rows and the objects that edits are written to. Each table
 * event copies the table model's dirty flag onto the pane. applyChangesToModel then sends each
 * dirty row's config and alias to the matching line model. The pane observes the module's Ethernet
 * ports and lines through a lazily built ObservableManager, and a DwdmLineUpdate rebuilds its line
 * arrays. Column preferences are loaded on construction and page entry, and saved on leaving and
 * on destroy.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.DwdmLineUpdate;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.PortModel;
import sellatix.cms.model.XPL2LineModel;
import sellatix.cms.model.XPL2ModuleModel;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.AnnotatedException;
import sellatix.util.ObservableManager;
import sellatix.util.SDebug;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Arrays;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * X-PL2 E1 Line View Pane
 */

public class XPL2E1ProvPane extends NodeProvPane 
  implements TableModelListener, PropertyChangeListener {
      
  protected INodeModel         node;
  protected XPL2E13LineTableModel dataModel = null;
  /**
   * After construction this holds the filtered array, and row i is written back to lineModels[i],
   * so the rows and this array must keep the same order.
   */
  protected Ds123LineModel[]   lineModels   = null;
  protected XPL2LineModel[]   ethLineModels = null;
  protected PortModel[]        ethPortModels = null;
  UScrollPane                  scrollPane   = null;
  XPL2ModuleModel           eqpmtModel  = null;
  private ObservableManager _obsMgr;
  /**
   * Number of rows walked by applyChangesToModel; it is recomputed whenever lineModels is
   * reassigned and is 0 when that array is null.
   */
  protected int numLines = 0;
        
  public XPL2E1ProvPane( String viewName, TabbedView master, XPL2ModuleModel eqpmtModel )   {
    super( viewName, master );
    this.node = master.getUiModel().getNodeModel(); 
    this.eqpmtModel = eqpmtModel;
    Ds123LineModel[] dMi = null;
    Ds123LineModel[] dTop = null;
    //let's filter the MI/TOP models
    this.ethLineModels = eqpmtModel.getXPL2EtherLines();
    this.ethPortModels = eqpmtModel.getXPL2EtherPorts();
    // The array cast succeeds only if the returned array's runtime type is Ds123LineModel[] or a
    // subtype. The unfiltered array goes to the table model, and only the filtered result is kept.
    this.lineModels = (Ds123LineModel[])eqpmtModel.getXPL2PdhLines( eEqType.E1_PORT );

    this.dataModel = getDataModel( lineModels );
    lineModels = dataModel.filterMiTopLines(lineModels);
    numLines = (lineModels==null)?0:lineModels.length;
    dataModel.addTableModelListener( this );        
    this.table = new UTable( dataModel );

    scrollPane = new UScrollPane( table );

    TableColumn col;
    // Columns are found by header name, so these columnNames entries must match the headers this
    // table model reports.
    col = table.getColumn( XPL2DS13LineTableModel.columnNames[0] );
    col.setCellEditor( new DefaultCellEditor( new JTextField() ) );
    col.setPreferredWidth( 90 );
    col.setCellRenderer( PORT_CELL_RENDERER);
        
    col = table.getColumn( XPL2DS13LineTableModel.columnNames[1] );
    col.setCellEditor( new DefaultCellEditor( new FixedLengthField(32) ) );
    col.setPreferredWidth( 150 );
        
    col = table.getColumn( XPL2DS13LineTableModel.columnNames[2] );
	// Each combo lists the attribute array the table model returns for the named attribute and is
	// not editable, so only listed values can be picked.
	Attribute[] attrKs = dataModel.getAttributeArray("TxClockSource");
    col.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrKs)));
    col.sizeWidthToFit();
        
    col = table.getColumn( XPL2DS13LineTableModel.columnNames[3] );
    attrKs = dataModel.getAttributeArray("E1FramingType");
    col.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrKs)));
    col.sizeWidthToFit();
        
    col = table.getColumn( XPL2DS13LineTableModel.columnNames[4] );
    attrKs = dataModel.getAttributeArray("E1LineCoding");
    col.setCellEditor(new DefaultCellEditor(getComboBoxFor(attrKs)));
    col.sizeWidthToFit();

    /** hide column 5
     */
    TableColumn col2 = table.getColumn( XPL2DS13LineTableModel.columnNames[5] );
    // removeColumn drops column 5 from the view only; the data model still carries it.
    table.removeColumn(col2);
    
    add( scrollPane );
    registerWithModel();
    // Saved preferences are applied last, keyed by class name, so they act on the final set of
    // visible columns.
    TablePropertyMgr.getColumnPrefs(table,getClass().getName());
  }

  protected XPL2E13LineTableModel getDataModel(Ds123LineModel[] lineModels) {
    return new XPL2E13LineTableModel(eqpmtModel,lineModels);
  }

  public void dispose() {
        
    if( db.on() ) db.println("Called dispose");
        
    for( int i=0; i<ethLineModels.length; i++ )
      ethLineModels[i].deleteObserver(this);
        
    for( int i=0; i<ethPortModels.length; i++ )
      ethPortModels[i].deleteObserver(this);
	}

  protected void refreshLine(Observable o) {

    // The observed object's position in lineModels is used as the row index. -1 means it is not
    // one of these E1 lines, and then only a debug line is printed.
    int i = Arrays.asList(lineModels).indexOf(o);
        
    if( i!=-1 ) {
      if( db.on() ) db.println("Refreshing Line "+i);
      dataModel.refreshLineFromModel(i);
    } else if( db.on() )
      db.println("In XPL2E1ProvPane"+" changeMessage cannot find Model "+o);
  }

  protected JComboBox getComboBoxFor(Attribute[] kids) {
    JComboBox combo = new JComboBox(kids);
    combo.setEditable(false);
    return combo;
  }
        
  /**
   * Only dirty rows among the first numLines are written. Dirty bits are cleared only after every
   * dirty row succeeds, so after a failure all bits stay set and rows applied earlier stay
   * applied. The message counts rows from 1: a failure at index 2 reports row 3.
   */
  public void applyChangesToModel() throws Exception {
    int i = 0;

    try {
      for ( i = 0; i < numLines; i++) {
			    
        if( db.on() ) db.println("setting at iteration "+i);
			    
        if( dataModel.isRowDirty(i) ) {
          applyToLine( i );
        }
      }
      dataModel.resetDirtyBits();
    } catch( Exception err ) {
      throw new AnnotatedException("An error occurred while applying changes to row "+(i+1)+".",err);
    }
  }

  protected void applyToLine( int i ) throws Exception {
    sConfig config = dataModel.getConfig(i);
    if( db.on() ) printConfig(config); 
    // Every config is sent with lineLength 0, whatever value getConfig returned for it.
    config.lineLength = 0;
    lineModels[i].setConfig( config );
    // The alias is set after the config, so if setConfig throws, the alias is not changed.
    String currAlias = dataModel.getPortName( i);
    lineModels[i].setAlias(currAlias);
  }

  public void tableChanged( TableModelEvent e ) {
    if( dataModel.isDirty() )
      setDirty();
    else
      resetDirty();
  }

  /** only reacts to a dwdm line model update
   */
  public void refreshMyLines(Object obj)  {
    // Any other argument, null included, is ignored.
    if ((obj instanceof DwdmLineUpdate) == false)
      return;
    EtherLineModel[] dwdmModels =
      ((DwdmLineUpdate)obj).getEtherLineModel();
    this.ethLineModels = new XPL2LineModel[dwdmModels.length];
    // System.arraycopy throws ArrayStoreException unless every element is an XPL2LineModel.
    System.arraycopy(dwdmModels, 0, this.ethLineModels, 0, this.ethLineModels.length);
    this.lineModels = (Ds123LineModel[])
      eqpmtModel.getXPL2PdhLines( eEqType.E1_PORT );

    // Fresh E1 lines are filtered the same way as in the constructor, so numLines and the table
    // rows stay in step.
    this.lineModels = dataModel.filterMiTopLines(this.lineModels);
    numLines = (this.lineModels==null)?0:this.lineModels.length;
    dataModel.refreshMyLines(this.lineModels);
  }

  protected void registerWithModel() {
    super.registerWithModel();
    for (int i = 0; i < this.ethPortModels.length; i++) {
      getObsMgr().addObservable(this.ethPortModels[i]);
    }
    for (int i = 0; i < this.ethLineModels.length; i++) {
      getObsMgr().addObservable(this.ethLineModels[i]);
    }
  }

  protected void unRegisterWithModel() {
    super.registerWithModel();
    for (int i = 0; i < this.ethPortModels.length; i++) {
      getObsMgr().removeObservable(this.ethPortModels[i]);
    }
    for (int i = 0; i < this.ethLineModels.length; i++) {
      getObsMgr().removeObservable(this.ethLineModels[i]);
    }
  }

  public void refreshFromModel() throws Exception {
    if( db.on() ) db.println("refreshing ");
    dataModel.refreshFromModel();
    resetDirty();
  }
  
  protected void deleteMessage(Observable observed, Object arg) {
    // The work runs later on the Swing event thread.
    SwingUtilities.invokeLater(new Runnable() {
        public void run() 
        {
          unRegisterWithModel();
          refreshMyLines(null);
        }
      }
      );
  }    

  /**
   * Order: stop observing, detach and destroy the table model, save the column preferences, then
   * let the superclass finish. dataModel is null afterwards, so no call that uses it may follow.
   */
  public void destroy() {
    unRegisterWithModel();
    if( dataModel!=null ) {
      dataModel.removeTableModelListener(this);
      dataModel.destroy();
      dataModel = null;
    }
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    super.destroy();        
  }

  public void enteringPage() throws Exception {
    super.enteringPage();
    TablePropertyMgr.getColumnPrefs(table,getClass().getName());
    dataModel.refreshMyLines(null);
  }
  public void leavingPage() throws Exception {
    TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    super.leavingPage();
  }

  protected ObservableManager getObsMgr() {
    // Built on first use, which is the registerWithModel call made from the constructor.
    if (this._obsMgr == null)
      this._obsMgr = new ObservableManager(this, true);
    return this._obsMgr;
  }

  public void propertyChange(java.beans.PropertyChangeEvent event)
  {
    // Any property change marks the pane dirty, whether or not the table model is dirty.
    setDirty();
  }

  /**
   * Called only while debugging is on; prints each config field in turn.
   */
  private void printConfig( sConfig config ) {
    if( db.on() ) db.println("===============================================");
    if( db.on() ) db.println( "Clock Source "+config.clockSource.value() );
    if( db.on() ) db.println( "Line Type "+config.lineType.value() );
    if( db.on() ) db.println( "Line Coding "+config.lineCoding.value() );
    if( db.on() ) db.println( "Signal Mode "+config.signalMode.value() );
    if( db.on() ) db.println( "Line Length"+config.lineLength );
    if( db.on() ) db.println( "FDL Mode Mask"+config.fdlModeMask );
    if( db.on() ) db.println("===============================================");
  }

  public CSHelpID getHelpID() {
    return CSHelpConst.XPL2E1ProvPane;
  }
   /**
    * Static, so it exists before any instance method logs through it.
    */
   private static final SDebug db = new SDebug("XPL2E1ProvPane");
}
