/*
 * Shows the BFDL far-end PM registers of one DS1 line at a time. The user picks a request type, a
 * DS3 and a DS1 in combo boxes, and the table model holds the fetched values. Choosing a DS3
 * rebuilds the DS1 list from the line models' FDL mode. Refresh (button or entering the page)
 * turns the choices into a flat line index, asks the table model for new data, repaints both
 * tables and stamps the access time. The table is two JTables on one data model: the
 * parameter-name column is moved into a second table used as the scroll pane's row header, and a
 * property listener keeps that header's width equal to the column's width.
 */
package com.cisco.ctc454.ui.ds3xm12;

import sellatix.cms.idl.Ds123Media.mFdl;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.Ds3xmLineUpdate;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ElementPmCellRenderer;
import sellatix.cms.ui.PmCellRenderer;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.ds1.Ds1BfdlPmTableModel;
import sellatix.util.SDebug;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Observable;

import javax.swing.Box;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class Ds3xm12BfdlPmPane extends AbstractPane 
implements ActionListener, PropertyChangeListener, TableModelListener {    
    
    private TableColumnModel dataColumnModel; 

    /**
     * Component count of controlBar just before the request label and combo boxes are added to it
     * in createButtonBar.
     */
    protected int indexOfFirstCB;//control holds pm type and card type cbs
    private final static String LONGEST_PARAM_NAME = "Transceiver Voltage (Unit)";
    /**
     * 672 is 24 DS3s of 28 DS1s each, matching the 24 STS48c DS3 labels; any other line count uses
     * the 18-entry STS12c layout.
     */
    private static final int DS1_COUNT_FOR_STS48C = 672; 

    public static final String REFRESH       = "Refresh";
    protected JPanel controlBar;
    private JButton refreshPB;                             // Control bar
    protected JLabel dateLB;
    private JComboBox ds1CB;
    private JComboBox ds3CB;
    private JComboBox pmReqTypeCB;

    private static final String autoRefreshPrefPath = "ctc";  
    private static final String autoRefreshPrefKey  = "PM-auto-refresh-rate";

    //for generic PM table:
    private TableColumn colZero = null;  //leftmost column for BFDL table

    // Table showing far end register list
    protected JTable table2 = null;
    // Table's model
    protected Ds1BfdlPmTableModel model;
    
    /**
     * Flat DS1 array: DS1 number n (1 to 28) of the DS3 at combo index d sits at d * 28 + n - 1.
     */
    protected Ds123LineModel[]    lineModels;   
    protected Ds123ModuleModel eqpmtModel;
    
    protected int numLines;
    protected boolean isSts48c;
    private String[] pmRequestType;
    private String[] ds3Strings48c;
    private String[] ds3Strings12c;
    private String[] ds1Strings;
    private int numDs3s = 0;
    private NodeModelDelegate nodeModel; 
     /**
     * Builds the BFDL far end register pane for a set of DS1 line models.
     * @param name Name of the pane
     * @param tabbedView The view / card component we're a part of
     * @param lineModels Array of data model objects we are displaying
     */
    public Ds3xm12BfdlPmPane(String name, TabbedView tabbedView, Ds123LineModel[] lineModels) {
        super(name, tabbedView);
        
        this.lineModels = lineModels;
        numLines = (this.lineModels!=null?this.lineModels.length:0);
        // A null lineModels array gives numLines 0, so the pane takes the STS12c layout.
        isSts48c = (numLines == DS1_COUNT_FOR_STS48C);

        pmRequestType = new String[] {"Enhanced ES One Day", 
        		"Enhanced UAS One Day", 
        		"Enhanced BES One Day", 
        		"Enhanced SES One Day", 
        		"Enhanced CSS/LOFC One Day" };
        ds3Strings12c = new String[18];
        ds3Strings48c = new String[24];
        int ii = 0;
        // Keeps i from 0 to 12 and every even i after that, so the 48c labels are "1" to "13" then
        // "15", "17" ... "35" (24 entries). The 12c array takes only i below 24: "1" to "13" then
        // "15" to "23" odd (18 entries). ii advances only on kept values, so both arrays share the
        // same index.
        for (int i = 0; i < 36; i++) {
        	if (i <= 12 || (i % 2) != 1) {
        		ds3Strings48c[ii] = Integer.toString(i+1);
        		if (i < 24)
        			ds3Strings12c[ii] = Integer.toString(i+1);
        		ii++;
        	}
        }
        // Initial DS1 labels "1" to "28"; the first DS3 selection replaces them.
        ds1Strings = new String[28];
        for (int i = 0; i < 28; i++) {
        	ds1Strings[i] = Integer.toString(i+1);
        }

        setDefaultPrivilegeLevel(SecurityLevel.MAINTENANCE); 
        this.setLayout(new BorderLayout());

        // The table model must exist before createTable uses it, and createButtonBar must run
        // before the DS3 combo box is touched below.
        model = getDataModel();
        add(createButtonBar(), BorderLayout.SOUTH);
        add(createTable(), BorderLayout.CENTER);

        model.addTableModelListener(this);
        // A JComboBox selection fires an action event, and this pane is already the DS3 box's
        // listener, so this runs the DS3 branch of actionPerformed and fills the DS1 list before
        // first display.
        ds3CB.setSelectedIndex(0);
        
        // Casting assumes the pane's UI model is a ModuleModel; any other type throws
        // ClassCastException here.
        nodeModel = ((ModuleModel)getUiModel()).getNodeModelDelegate();
        registerWithModel();
    }    
    
    /**
     * @return table's underlying data model which derived classes can use to
     * set data entry readout validation parameters
     */
    protected Ds1BfdlPmTableModel getDataModel() {
   
        // This local shadows the nodeModel field, which is only assigned after this method has run
        // from the constructor.
        INodeModel nodeModel = uiModel.getNodeModel();     
        return new Ds1BfdlPmTableModel(nodeModel, lineModels);
    }
    
    public void actionPerformed( ActionEvent e ) {
        setCursor (Cursor.WAIT_CURSOR);
        Object source = e.getSource();                
        if( source == refreshPB ) {
            if (db.on()) {
                db.println( "class name = " + this.getClass().getName() );
            }
            refreshNow() ;
        } else if( source == ds3CB ) {
        	// Uses the combo index, not the label: the labels skip even numbers above 13, but the
        	// indices are contiguous. For example, index 2 gives firstDs1 56.
        	int firstDs1 = ds3CB.getSelectedIndex() * 28;
			ArrayList<String> ds1List = null;
			// Only DS1s whose FDL mode mask equals the ATT 54016 value are offered, listed by
			// their 1-based number within the DS3. A line that throws NoSuchInterface or
			// WrongInterfaceType is logged and left out.
			for(int i=0; lineModels != null && i < 28; i++){
				try {
					if(lineModels[i+firstDs1].getConfig().fdlModeMask == mFdl.FDL_ATT_54016.value()){
                        if (ds1List == null)
                            ds1List = new ArrayList<String>();
						ds1List.add(String.valueOf(i+1));
					}
				} catch(NoSuchInterface nsie) {
					db.printStackTrace(nsie);			
				} catch(WrongInterfaceType wite) {
					db.printStackTrace(wite);
				}
			}
			
			// With no qualifying DS1, the box is disabled and its selection cleared, so refreshNow
			// sends line index -1.
			if (ds1List == null) {
				ds1CB.setEnabled(false);
				ds1CB.setSelectedItem(null);
			} else {
	            ds1CB.setEnabled(true);
                Object[] strList = ds1List.toArray();
                // A new DefaultComboBoxModel built from a non-empty array selects its first entry,
                // so a DS1 is always chosen after this.
                ds1CB.setModel(new DefaultComboBoxModel(strList));
			}
        } 
        setCursor (Cursor.DEFAULT_CURSOR);           
    }
        	
    /**
     * Creates main table pane and puts table in it
     */
    private JComponent createTable() { 
        //Create main table		        
        table = new UTable(model);
        table.getTableHeader().setUpdateTableInRealTime(true);
        // The PM renderer is registered for column 1's class, so any column of that class uses it.
        table.setDefaultRenderer( model.getColumnClass(1), getPmCellRenderer());

        UScrollPane uScrollPane = new UScrollPane( table );

        // Create leftmost table for display of fixed first column
        table2 = new UTable(model);
        ((UTable)table2).setExportable(false);
        table2.getTableHeader().setUpdateTableInRealTime(false);
        // colZero is moved from the main table's column model into table2's own model. Both tables
        // share one data model but show disjoint columns: table2 only the names, table the values.
        dataColumnModel = table.getColumnModel();
        TableColumnModel model = new DefaultTableColumnModel();
        colZero = dataColumnModel.getColumn(0);//this column is now fixed header

        //Adjusting minimum width of Param name column to  longest
        //param name plus space
        Font f = table.getTableHeader().getFont();
        FontMetrics fm = table.getTableHeader().getFontMetrics(f);
        // Header font width of the longest expected parameter name plus 20 pixels, used as both
        // preferred and minimum width.
        int width = fm.stringWidth(LONGEST_PARAM_NAME) + 20;

        colZero.setPreferredWidth(width);
        colZero.setMinWidth(width);

        dataColumnModel.removeColumn(colZero);	    
        model.addColumn(colZero);  
        table2.setColumnModel(model);	

        // Size the row header viewport to the fixed column's width
        table2.setPreferredScrollableViewportSize(new Dimension(
                colZero.getPreferredWidth()
                + table2.getColumnModel().getColumnMargin(),0));

        table2.getTableHeader().setReorderingAllowed(false);
	      
        // Make far left column persist upon horizontal scrolling
        uScrollPane.setRowHeaderView(table2);
        // Putting table2's header in the upper-left corner lines it up with the row header below
        // it.
        uScrollPane.setCorner(UScrollPane.UPPER_LEFT_CORNER , table2.getTableHeader());	     

        if (true) {
            // With auto-creation off, a structure-change event from the model cannot rebuild the
            // columns, which would put the parameter column back into the main table and drop
            // table2's layout.
            table.setAutoCreateColumnsFromModel(false);
            table2.setAutoCreateColumnsFromModel(false);
            
        }

 	      
        // Register with column's width watcher
        colZero.addPropertyChangeListener(this);
	      
        return uScrollPane;
    }
    
    private JPanel createButtonBar() {    
        if (db.on()) {
            db.println("createButtonBar");
        }
        JPanel mainPanel = createVerticalPanel( null );
        JPanel southPanel = createHorizontalPanel( null ); //will hold the date
        southPanel.setLayout( new FlowLayout(FlowLayout.LEFT, 5, 5));

        controlBar = createHorizontalPanel( null );

        // Recorded before any control is added, so it marks where the request-type label starts.
        indexOfFirstCB = controlBar.getComponentCount();

        //create pmReq type combo box
        pmReqTypeCB = new UComboBox(pmRequestType);         
        controlBar.add(Box.createHorizontalGlue());    
        controlBar.add(new JLabel("Request:"));
        controlBar.add(Box.createHorizontalStrut(4));
        controlBar.add(pmReqTypeCB); 

        // The DS3 choices follow the card size decided in the constructor: 24 for STS48c, else 18.
        if (isSts48c) 
        	ds3CB = new UComboBox(ds3Strings48c);
        else 
        	ds3CB = new UComboBox(ds3Strings12c);
        ds3CB.addActionListener(this);
        controlBar.add(Box.createHorizontalGlue());    
        controlBar.add(new JLabel("DS3:"));
        controlBar.add(Box.createHorizontalStrut(4));
        controlBar.add(ds3CB); 

        ds1CB = new UComboBox(ds1Strings);
        controlBar.add(Box.createHorizontalGlue());    
        controlBar.add(new JLabel("DS1:"));
        controlBar.add(Box.createHorizontalStrut(4));
        controlBar.add(ds1CB); 

        controlBar.add(Box.createHorizontalGlue());
        // to get refresh button centered on  control panel    
        controlBar.add(new JLabel("  "));
        controlBar.add(Box.createHorizontalStrut(4));
        refreshPB = new JButton( REFRESH );
        refreshPB.addActionListener( this );
        refreshPB.setAlignmentY(0.5f);
        controlBar.add(Box.createHorizontalStrut(4));
        controlBar.add(refreshPB);

        controlBar.add(Box.createHorizontalGlue());

        // at this point we add the help button, if we have one...
        controlBar.add(Box.createHorizontalStrut(4)); 
        CSHelpID helpID = getHelpID();
        if (helpID != null) {
            CSHelpButton helpButton = new CSHelpButton(helpID);
            helpButton.setMinimumSize(new Dimension(75,helpButton.getPreferredSize().height));
            helpButton.setAlignmentY(0.5f);
            controlBar.add(helpButton);
            controlBar.add(Box.createHorizontalStrut(4)); 
        }

        dateLB = new JLabel("");
        // dateLB must be created before updateTimeLabel writes to it.
        updateTimeLabel();
        southPanel.add(dateLB);
        mainPanel.add(controlBar);
        mainPanel.add(southPanel);
        return mainPanel;
    }

    /*
     * redraws both tables from the current model
     */
    public void reDraw() {
        if (db.on()) {
            db.println("reDraw");
        }
        // An event built from the model alone reports that every row changed; it is passed to
        // table2 too, because that table shows the fixed column of the same rows.
        TableModelEvent e = new TableModelEvent( model );
        table.tableChanged( e );

        if (table2 != null) {
            table2.tableChanged( e );
        }
    }
   
    
	protected void updateTimeLabel(){
	    // Long date and long time in the default locale.
	    DateFormat myDateFormat = DateFormat.getDateTimeInstance (DateFormat.LONG, DateFormat.LONG);
		Date now = new Date();
		String dateString = myDateFormat.format(now);
		String labelString = "BFDL Far End Registers accessed: " + dateString;
		dateLB.setText(labelString);
	}

    /**
     * @return PmCellRenderer for the table
     */
    protected PmCellRenderer getPmCellRenderer() {
        return new ElementPmCellRenderer();
    } 
    
    public void enteringPage() throws Exception {
		try {
			if (uiToolkit != null) { uiToolkit.setCursor( Cursor.WAIT_CURSOR ); }
			// The finally block restores the toolkit cursor even if refreshNow throws.
			refreshNow();
		} finally {
			if (uiToolkit != null) { uiToolkit.setCursor( Cursor.DEFAULT_CURSOR ); }
		}
        updateTimeLabel();
    }
    
    public void dispose() {
    }
    
    public void update( Observable o, Object arg ) {
    } 
    
    /*
     * isn't used here
     */
    public void applyChangesToModel() {
    }
    
    public void tableChanged(TableModelEvent e) {
    }

    public void leavingPage() {
        // Cancels an edit in progress so the value being edited is not applied after leaving the
        // page.
        if( null != table && table.isEditing()) {
            table.editingCanceled( new ChangeEvent( table ));
        }
        
    }
    
    public void destroy() {
        try {
            leavingPage();
        } catch(Exception e) {
            // Failures from leavingPage are only logged, so super.destroy always runs.
            db.finer("Exception in destroy(): " + e);
        }
        if (table2 != null) {
            table2 = null;
        }
        if( null != model ) {
        }
        super.destroy();
    }
    
    public void refreshFromModel() {
        if (db.on()) {
            db.println( "refreshing ");
        }
        // Reloads from the table model's own data, without building a line index from the combo
        // boxes.
        model.refreshFromModel();
    }
    
    /**
     * Refresh values for this card: query shelf lines and
     * update table
     */
     protected void refreshNow() {
     	// -1 means no DS1 is selected, as when the chosen DS3 has no ATT 54016 line.
     	int lineIndex = -1;
     	if (ds1CB.getSelectedItem() != null) {
     		// DS1 labels are 1-based numbers within the DS3. For example, DS3 index 1 with DS1 "5"
     		// gives 28 + 5 - 1 = 32.
     		lineIndex = ds3CB.getSelectedIndex() * 28 + Integer.valueOf((String)ds1CB.getSelectedItem()).intValue() - 1;
     	}
     	// Index into pmRequestType order: 0 is ES, 1 UAS, 2 BES, 3 SES, 4 CSS/LOFC.
     	int reqType = pmReqTypeCB.getSelectedIndex();
        
        model.refreshModel(lineIndex, reqType);
        this.reDraw();
        updateTimeLabel();
     }     

     
     /**
      * Method is required by superclass but not used in favor of
      * refreshNow() above
      */
     public void refresh() {
     }      
 
     private static final SDebug db = new SDebug("Ds3xmBfdlPmPane");

	 /**
	  * Get help ID for this panel -- always Ds3xm12BfdlPmPane
	  * @return ID for my type
	  */
	@Override
	public CSHelpID getHelpID() {
		CSHelpID result = CSHelpConst.Ds3xm12BfdlPmPane;
		getParentView();
		return result;
	 }

	 /**
	  * When the colZero column size changes, I make sure they present
	  * a scroll pane that's the same size
	  * @param evt Event to manage
	  */
	public void propertyChange(PropertyChangeEvent evt) {
		// Uses the column's current width (not its preferred width) plus the column margin, so the
		// row header follows when the user resizes the name column; height 0 leaves the vertical
		// size to the scroll pane.
		table2.setPreferredScrollableViewportSize(new Dimension(
				colZero.getWidth()
				+ table2.getColumnModel().getColumnMargin(),0));
	}
	
    protected void refreshMyLines(Object val) {
		if (val instanceof Ds3xmLineUpdate) {
	      	if (db.on()) db.info("Received Ds3xmLineUpdate..");
			// Later DS3 selections and refreshes index into this new array.
			lineModels = ((Ds3xmLineUpdate)val).getDs1s();
			// The DS3 choices are rebuilt from the new line count: 672 lines give the 24 STS48c
			// labels, any other count the 18 STS12c labels.
			if (lineModels.length == DS1_COUNT_FOR_STS48C)
				ds3CB.setModel(new DefaultComboBoxModel(ds3Strings48c));
			else
				ds3CB.setModel(new DefaultComboBoxModel(ds3Strings12c));
		}
    }
}
