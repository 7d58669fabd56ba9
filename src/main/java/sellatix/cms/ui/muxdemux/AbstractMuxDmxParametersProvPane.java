/*
 * Shows and edits the parameters of a mux/demux card's optical lines as one table row per line
 * model. The table, column editors and observer registration are built lazily on the first
 * enteringPage call. Column editors are looked up by model column name, and the wavelength choices
 * depend on the card's equipment type. Edits mark the pane dirty through tableChanged, and
 * applyChangesToModel writes them back after an optional out-of-service warning. CHANGED
 * notifications from a line model refresh only that row, and destroy unregisters from the models
 * and saves the column layout.
 */
package sellatix.cms.ui.muxdemux;

import sellatix.cms.model.AbstractOpticsLineModel;
import sellatix.cms.model.AdminState;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.OpticsModuleModel;
import sellatix.cms.ui.NodeProvPane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.SellatixDialog;
import sellatix.util.gui.FixedLengthField;
import sellatix.util.gui.UScrollPane;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.util.Arrays;
import java.util.NoSuchElementException;
import java.util.Observable;

import javax.swing.DefaultCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.TableColumn;

/**
 * Provisioning pane that shows the parameters of the lines of a mux/demux
 * card in a table. It observes the line models and refreshes the affected
 * line when one of them changes.
 */
public abstract class AbstractMuxDmxParametersProvPane extends NodeProvPane
    implements TableModelListener 
{
    /**
     * Built in init from lineModels; it holds the edited values until applyChangesToModel writes
     * them back.
     */
    protected MuxDmuxParametersTableModel dataModel;
    protected OpticsModuleModel eqpmtModel;
    protected AbstractOpticsLineModel[] lineModels; 
    protected int numLines;
    protected static final SDebug db = new SDebug("AbstractMuxDmxParametersProvPane");
    
    /**
     * Makes init run only once, on the first enteringPage.
     */
    private boolean notInited = true;
    
    /**
     * The MuxDmxParametersProvPane constructor
     */
    public AbstractMuxDmxParametersProvPane(String title, TabbedView tPane,
                                            AbstractOpticsLineModel[] lineModels) 
    {
        super(title, tPane);
        this.lineModels = lineModels;
    }
    
    protected void init() 
    {
        // The pane's UI model must be an OpticsModuleModel, or this cast fails.
        eqpmtModel = (OpticsModuleModel)getUiModel();
        numLines  = lineModels.length;
        dataModel = getDataModel();
        // Registered before the table is built, so every edit reaches tableChanged and the dirty
        // flag.
        dataModel.addTableModelListener(this);
        
        table = new JTable(dataModel);
        
        UScrollPane sp = new UScrollPane(table);
        table.setColumnSelectionAllowed(false);
        table.setRowSelectionAllowed(false);
        table.setCellSelectionEnabled(true);
        // Has to follow the creation of the table, since it reads and changes the table's columns.
        prepareColumns();
        registerWithModel();
        add(sp, BorderLayout.CENTER);
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        notInited = false;
    }
    
    /**
     * Sets up the cell renderers, cell editors and widths of the table
     * columns.
     */
    protected void prepareColumns() 
    {
        // This column is redundant in the table.
        removeColumn(4);
        
        // Columns are found by their model names rather than their view positions. Because of
        // that, removing column 4 from the view does not shift the later lookups.
        TableColumn pcb = table.getColumn(dataModel.getColumnName(0));
        
        pcb.setPreferredWidth(90);
        pcb.setCellRenderer(PORT_CELL_RENDERER);
        
        // name column
        TableColumn pllColumn = table.getColumn(dataModel.getColumnName(1));
        pllColumn.setCellEditor(new DefaultCellEditor( new FixedLengthField(32)));
        
        pllColumn.setPreferredWidth(150);

        // Admin Status Column
        AdminState as[]  = AdminState.getAdminStatesNoIS
                                        (AdminState.isANSI(getUiModel()
                                        .getNodeModel().getTdmProtocolType()));
                
                JComboBox cbAdm = new JComboBox(as);
        cbAdm.setEditable(false);
        pllColumn = table.getColumn(dataModel.getColumnName(2));
        pllColumn.setCellEditor(new DefaultCellEditor(cbAdm));
        // Fitting the width to the header and then copying it into the preferred width keeps the
        // fitted size after layout.
        pllColumn.sizeWidthToFit();
        pllColumn.setPreferredWidth(pllColumn.getWidth());
        
        // TL1 name column
        pllColumn = table.getColumn(dataModel.getColumnName(3));
        pllColumn.setCellEditor(new DefaultCellEditor
                                ( new FixedLengthField(32)));
        pllColumn.sizeWidthToFit();
        pllColumn.setPreferredWidth(pllColumn.getWidth());
        
        // The wavelength choices depend on the equipment type of the card.
        TableColumn waveLengthColumn = table.getColumn(dataModel.getColumnName(15));
        int eqType = this.eqpmtModel.getEqType();
        // The card's eqType code picks the wavelength list. Any code not matched by one of these
        // branches gets the getMuxDmx32 list.
        if(242 == eqType || 241 == eqType )
        {
            waveLengthColumn.setCellEditor(new DefaultCellEditor(this.getComboBoxForWavelength_32MD_L()));
        } 
        else if(133 == this.eqpmtModel.getEqType() )
        {
            waveLengthColumn.setCellEditor(new DefaultCellEditor(this.getComboBoxForWavelength()));
        }
        else if(263 == eqType || 264 == eqType )
        {
            waveLengthColumn.setCellEditor(new DefaultCellEditor(this.getComboBoxForWavelength_40MD_CEO()));
        }
        else if(265 == eqType || 266 == eqType )
        {
            waveLengthColumn.setCellEditor(new DefaultCellEditor(this.getComboBoxForWavelength_40MD()));
        }
        else if(270 == eqType || 267 == eqType
        		|| 268 == eqType || 269 == eqType)
        {
            waveLengthColumn.setCellEditor(new DefaultCellEditor(this.getComboBoxForWavelength_40MD_L()));
        }
        else
        {
            waveLengthColumn.setCellEditor(new DefaultCellEditor(this.getComboBoxForWavelength_32MD()));
        }
        // From here on, only column widths are set, again by model column name.
        waveLengthColumn.setPreferredWidth(90);


        table.getColumn(dataModel.getColumnName(19)).setPreferredWidth(100);
        table.getColumn(dataModel.getColumnName(8)).
            setPreferredWidth(170);
        table.getColumn(dataModel.getColumnName(18)).
            setPreferredWidth(170);        
        table.getColumn(dataModel.getColumnName(11)).
            setPreferredWidth(170);        
        table.getColumn(dataModel.getColumnName(12)).
            setPreferredWidth(170);        
        table.getColumn(dataModel.getColumnName(10)).
            setPreferredWidth(170);        
        table.getColumn(dataModel.getColumnName(9)).
            setPreferredWidth(170);        
        table.getColumn(dataModel.getColumnName(13)).
            setMinWidth(20);
        
    } // end prepareColumns
    
    /**
     * For the given column, set the cell editor based on the columns attributes.
     */
    protected void setAttrCellEditor(int column, String attrName) 
    {
        // -1 tells the three-argument form to use the fitted width as the preferred width.
        setAttrCellEditor(column, attrName, -1);

    } // end setAttrCellEditor
    
    /**
     * For the given column, set the cell editor based on the columns attributes.
     */
    protected void setAttrCellEditor(int column, String attrName, int prefWidth) 
    {    
        TableColumn tc = table.getColumn(dataModel.getColumnName(column));
        
        try 
        {
            // Throws NoSuchElementException when the card has no attributes for this key, which
            // sends control to the catch below.
            Attribute[] attr = getAttributeArray(attrName);
            
            tc.setCellEditor(new DefaultCellEditor(getComboBoxFor(attr)));
            tc.sizeWidthToFit();
            // Preferred width
            if (prefWidth == -1) 
                tc.setPreferredWidth(tc.getWidth());

        } // end try
        catch (NoSuchElementException nsee) 
        {
            db.println("WARNING: cannot find attributes for "+attrName+
                                "\nPlease edit ElementDefaults.java");
            // Removes the column from the view only; it is not recorded with addToRemovedColumns
            // as in removeColumn.
            table.removeColumn(tc);
        } // end catch
        
    } // end setAttrCellEditor
    
    protected void removeColumn(int col) 
    {
        // Make a note of which columns are removed, so they aren't considered
         // changes when we compare dataModel columns with model columns.
         
         TableColumn tc = table.getColumn(dataModel.getColumnName(col));
         table.removeColumn(tc);
         dataModel.addToRemovedColumns(col);
     }
    
    protected JComboBox getComboBoxFor(Attribute [] attr) 
    {
        // The choices are exactly the given Attribute objects, and the box cannot be typed into.
        JComboBox cbAdm = new JComboBox(attr);
        cbAdm.setEditable(false);
        return cbAdm;   
    }
    
    protected JComboBox getPJMonitorCombo()
    {
            // Returns an empty combo box with no items.
            JComboBox monitorCombo = new JComboBox();
    	    return monitorCombo;
    }

    protected MuxDmuxParametersTableModel getDataModel() 
    {
        return new MuxDmuxParametersTableModel(lineModels);
    }
    
    /**
     * Gets an Attribute Array from the given EquipmentAttributes or defaults
     */
    public Attribute[] getAttributeArray(String eqAttrKey)
    throws NoSuchElementException 
    {
        // The attribute map is chosen from the card's equipment model, and a null result becomes
        // NoSuchElementException.
        Attribute [] attr  = ElementDefaults.getAttributeMap
                                (this.eqpmtModel).getAttributeArray(eqAttrKey);
        if (attr==null) throw new NoSuchElementException();
        return attr;
    }    
    
    protected JComboBox getComboBoxForStatus() {
        JComboBox cbSt = new JComboBox(dataModel.getStatusStrings());
        cbSt.setEditable(false);
        return cbSt;
    }
    
    protected JComboBox getComboBoxForWavelength() 
    {
        JComboBox cb = new JComboBox(dataModel.getWavelengthStrings_4MD());
        cb.setEditable(false);
        return cb;
    }
    protected JComboBox getComboBoxForWavelength_32MD() 
    {
        JComboBox cb = new JComboBox(dataModel.getMuxDmx32_WavelengthStrings());
        cb.setEditable(false);
        return cb;
    }
    //40Ch MUX
    protected JComboBox getComboBoxForWavelength_40MD() 
    {
        JComboBox cb = new JComboBox(dataModel.getMuxDmx40_WavelengthStrings());
        cb.setEditable(false);
        return cb;
    }
    protected JComboBox getComboBoxForWavelength_32MD_L() 
    {
        JComboBox cb = new JComboBox(dataModel.getMuxDmx32_L_WavelengthStrings());
        cb.setEditable(false);
        return cb;
    }
    protected JComboBox getComboBoxForWavelength_40MD_L() 
    {
        JComboBox cb = new JComboBox(dataModel.getMuxDmx40_L_WavelengthStrings());
        cb.setEditable(false);
        return cb;
    }
    
	 /**
     * Renders the 1530.33 nm and 1530.72 nm wavelengths as the odd and
     * even channel choices.
     */
    private class ComboBoxCellRenderer extends JLabel implements ListCellRenderer{
	
	public ComboBoxCellRenderer() {
	    setOpaque(true);
	}

	public Component getListCellRendererComponent(JList list,
						      Object value,
						      int index,
						      boolean isSelected,
						      boolean cellHasFocus) {
	    // In a 40 channel MuxDmx Card (common equipment), a selection between
	    // Odd or Even channels is being displayed	    
	    String displayString = "";
	    String localVal = value.toString();
	    // Only the display text changes. "1530.33 nm" is shown as the ODD choice, "1530.72 nm" as
	    // EVEN, and any other value as it is.
	    if (localVal.equals("1530.33 nm"))
		localVal = "ODD \t(1530.33 nm)";
	    else if (localVal.equals("1530.72 nm"))
		localVal = "EVEN (1530.72 nm)";

	    setText(localVal);
	    Color blue_lt = new Color(205,205,255);
	    // Selected entries get a light blue background and all others get white.
	    setBackground(isSelected ? blue_lt : Color.white);
	    setForeground(Color.black);
	    return this;
	}
				
    }

    private JComboBox getComboBoxForWavelength_40MD_CEO() 
    {
        JComboBox cb = new JComboBox(dataModel.getMuxDmx40_CEvenOdd_WavelengthStrings());
        cb.setEditable(false);
        // The combo's items stay the plain wavelength strings; only the way they are drawn differs
        // from the other wavelength boxes.
        cb.setRenderer(new ComboBoxCellRenderer());
        return cb;
    }
    
    
    protected JComboBox getComboBoxForRingDirection() 
    {
        JComboBox cb = new JComboBox(dataModel.getringDirectionStrings());
        cb.setEditable(false);
        return cb;
    }
    
    protected JComboBox getComboBoxForAddPT() 
    {
        JComboBox cb = new JComboBox(dataModel.getaddptStrings());
        cb.setEditable(false);
        return cb;
    }
    
    protected boolean queryRemainDirty() 
    {
        return true; // always try to apply
    }
    
    /**
     * Apply the dataModel to the lineModels.
     */
    public void applyChangesToModel() throws Exception {
        
        boolean montiorOOS = false; 
        // Stays false within this method, so the confirmation dialog appears only when an admin
        // state changes to a form of OOS.
        boolean otsChanged = false;
        StringBuffer sb = new StringBuffer();
        
        // warn if the proposed changes set a line to a form of OOS
        
        if (AdminState.adminStateChangedToFormOfOOS(dataModel, lineModels)) 
        {
            sb.append(AdminState.
                      getBaseOosWarning(terms)).append('\n');
            montiorOOS = true;
        }
        
        if(otsChanged || montiorOOS) 
        {
            //There is enough here that we need to warn the user.
            boolean defaultWarning = true;
            if (montiorOOS) 
            {
                String t = AdminState.getSevWarningMsg(dataModel, 
                                                       lineModels, otsChanged);
                defaultWarning = false;
                
                sb.append(t).append("\n");
            }
            
            sb.append("\n");
            // Whenever the severity message was added, this takes the false branch, so
            // getApplyString gets the flag rather than the no-argument form.
            if(defaultWarning == false) 
            {
                sb.append(getApplyString(defaultWarning));
            }
            else 
            {
                sb.append(getApplyString());
            }
            
            // If the user declines, nothing is applied and the pane stays dirty.
            if(SellatixDialog.yesNoDialog
               (this, sb.toString(), "Confirmation Dialog") == false)
            {
                return; //the user said no apply.
            }
        }
        
        // The dirty flag is reset only after the table values have been written to the line
        // models.
        dataModel.applyToModel();
        resetDirty();
   
    } // end applyChangesToModel   
    
    /**
     * Called by dataModel when something in it changes
     */
    public void tableChanged(TableModelEvent e)
    {
        // The pane's dirty state follows the table model after each change, so undoing an edit can
        // clear it again.
        if(dataModel.isDirty())
            setDirty();
        else 
            resetDirty();
    }
    
    public void update(Observable o, Object arg)
    {        
        // Only an Integer argument equal to ModelUpdateType.CHANGED triggers a refresh; any other
        // notification is ignored.
        if(arg instanceof Integer && ((Integer)arg).equals(ModelUpdateType.CHANGED))
        {
            if(db.on()) 
            { 
                db.println("Got an Update Message for " + o); 
            }
            // The refresh is handed to requestRefresh as a Runnable instead of running here.
            requestRefresh(o, getRefreshThread(o));
        }
    }
    
    private Runnable getRefreshThread(final Observable o)
    {
        return new Runnable()
        {
            public void run()
            {
                refreshLine(o);
            }
        };
    }
    
    
    protected void refreshLine(Observable o)
    {
    	// The row is the model's index in lineModels, found with equals. An update from
    	// lineModels[2] refreshes row 2, and a model not in the array gives -1.
    	int line = Arrays.asList(this.lineModels).indexOf(o);
    	
    	if( line != -1 )
    	{
    		if(db.on()) 
    		{ 
    			db.println("Refreshing Line "+ line); 
    		}
            
    		dataModel.refreshLineFromModel(line);
    	}
    	else
    	{
    		if(db.on()) 
    		{ 
    			db.println("In OadmParametersTableModel changeMessage cannot find Model "
                    + o); 
    		}
    	}        
    }
    
    protected void registerWithModel()
    {   
        for(int i=0; i < this.numLines; i++)
        {
            // Null slots in the array are skipped, so only present lines are observed.
            if( this.lineModels[i] != null )
                this.lineModels[i].addObserver(this);
        }
    }
    
    public void destroy()
    {   
        for(int i=0; i < numLines; i++)
        {   
            if( lineModels[i] != null ) 
                lineModels[i].deleteObserver(this);
            // Every slot is nulled, so any later notification from an old model finds no row.
            this.lineModels[i] = null;
        }
        
        // The column layout is saved under the concrete class's name, the same key used when
        // restoring it.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.destroy();
    }
    
    public void refreshFromModel() throws Exception 
    {
        if (db.on())
            db.println("refreshing ");
        
        dataModel.refreshFromModel();
        resetDirty();
        
    } // end refreshFromModel
    
    public void enteringPage() throws Exception 
    {
        // Built on first entry instead of in the constructor, so getUiModel is read only when the
        // page is shown.
        if(notInited)
            init();

        super.enteringPage();
        //put this here for save and reload to work correctly
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
    }
    
    public void leavingPage() throws Exception 
    {
        // Saved before leaving, so the next entry restores any width or order changes made on this
        // visit.
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.leavingPage();
    }
}
