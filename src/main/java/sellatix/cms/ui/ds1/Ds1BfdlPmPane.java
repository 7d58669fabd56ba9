package sellatix.cms.ui.ds1;

import sellatix.cms.idl.Ds123Media.mFdl;
import sellatix.cms.model.Ds123LineModel;
import sellatix.cms.model.Ds123ModuleModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.CSHelpID;
import sellatix.cms.ui.ElementPmCellRenderer;
import sellatix.cms.ui.PmCellRenderer;
import sellatix.cms.ui.TabbedView;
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
import javax.swing.ScrollPaneConstants;
import javax.swing.event.ChangeEvent;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

/**
 *Contains Performance Monitoring for a Specific DS1 in an STS-48c
  */
public class Ds1BfdlPmPane extends AbstractPane implements ActionListener,
        PropertyChangeListener,
        TableModelListener // TODO: find way to implement
{
  /* Instance variables */
  private TableColumnModel dataColumnModel;
  protected int indexOfFirstCB;
  private static final String    LONGEST_PARAM_NAME = "Transceiver Voltage (Unit)";
  private static final int DS1_COUNT_FOR_STS48C = 672;

  public static final String REFRESH	= "Refresh";

  protected JPanel	 controlBar;

  private JButton refreshPB;
  protected JLabel 	dateLB;

  /**
   * Dropdown to select the DS1
   */
  private JComboBox	ds1CB;
  /**
   * Dropdown to select the type of Request
   */
  private JComboBox	pmReqTypeCB;

  private static final String	autoRefreshPrefPath = "ctc";
  private static final String	autoRefreshPrefKey = "PM-auto-refresh-rate";


  private TableColumn	colZero		= null;

  protected JTable	table2		= null;
  protected Ds1BfdlPmTableModel	model		;
  protected Ds123LineModel[]	lineModels	;
  protected Ds123ModuleModel eqpmtModel;
  protected int		numLines	;

  protected boolean	isSts48c	;

  private String[] pmRequestType;
  private String[] ds1Strings;

  private int numDs3s = 0;

  private NodeModelDelegate nodeModel;

  public Ds1BfdlPmPane(String name, TabbedView parentView,
                         Ds123LineModel[] models)
  {
    super(name, parentView);
    /* Initialize instance variables */
    lineModels   = models;
    numLines     = (lineModels != null) ? lineModels.length : 0;

    pmRequestType = new String[] {"Enhanced ES One Day", "Enhanced UAS One Day", "Enhanced BES One Day",
    "Enhanced SES One Day", "Enhanced CSS/LOFC One Day"};

    // Selector entries are 1-based strings "1".."56"; refreshNow subtracts one to get the
    // lineModels index.
    ds1Strings = new String[56];
    for (int ii=0;ii< 56; ii++)
      ds1Strings[ii] = Integer.toString(ii+1);



    setDefaultPrivilegeLevel(SecurityLevel.MAINTENANCE);
    /* Setup the layout of this pane */
    setLayout( new BorderLayout() );

    // The model must exist before createTable, which builds both tables on it and reads its column
    // class for the renderer.
    model = getDataModel();
    /* Form basic panel components & add to this pane */
    add( createButtonBar(), BorderLayout.SOUTH);
    add( createTable(),     BorderLayout.CENTER);
    JPanel filler = null;

    model.addTableModelListener(this);

    // Assumes the ui model of this pane is a ModuleModel; any other type fails here with a
    // ClassCastException.
    nodeModel = ((ModuleModel) getUiModel()).getNodeModelDelegate();

    registerWithModel();
  }

  /* ----------------------------------------------------------------------- *\
      Method: getDataModel
      Desc:   Subclasses may override this method to supply a different
              table model.
  \* ----------------------------------------------------------------------- */
  protected Ds1BfdlPmTableModel getDataModel()
  {
    INodeModel node = uiModel.getNodeModel();
    return new Ds1BfdlPmTableModel(node, lineModels);
  }


  /* ----------------------------------------------------------------------- *\
     Method: actionPerformed
     Desc:   refreshes the table when the Refresh button is pressed.
  \* ----------------------------------------------------------------------- */
  public void actionPerformed(ActionEvent ae)
  {
    // set cursor 
     setCursor( Cursor.WAIT_CURSOR );
    // Handle refresh
    if (ae.getSource() == this.refreshPB)
    {
      if( db.on() ) db.println( "class name = " + this.getClass().getName());
      refreshNow();
    }

    // set cursor
    setCursor( Cursor.DEFAULT_CURSOR );
  }


  /* ----------------------------------------------------------------------- *\
     Method: createTable
     Desc:   form me into data model.
  \* ----------------------------------------------------------------------- */
  private JComponent createTable()
  {
    // create a scrollable display
    table      = new UTable(model);
    table.getTableHeader().setUpdateTableInRealTime(true);
    // Column 1's class (Integer) is the class shared by every data column, so one renderer covers
    // all of them.
    table.setDefaultRenderer(model.getColumnClass(1), getPmCellRenderer());
    UScrollPane scroller = new UScrollPane(table);

    // create a second table for non-scollable display
    table2     = new UTable(model);
    table2.getTableHeader().setUpdateTableInRealTime(false);


    dataColumnModel = table.getColumnModel();
    TableColumnModel colModel = new DefaultTableColumnModel();

    // Column 0 is moved out of the scrolling table into table2, which becomes the row header, so
    // parameter names stay visible while data columns scroll sideways.
    colZero    = dataColumnModel.getColumn(0);

    Font font = table.getTableHeader().getFont();
    FontMetrics metrics = table.getTableHeader().getFontMetrics(font);

    // Width is sized to the widest expected label plus 20 pixels of padding, and also made the
    // minimum so the header can't be dragged narrower.
    int width = metrics.stringWidth(LONGEST_PARAM_NAME) + 20;

    colZero.setPreferredWidth(width);
    colZero.setMinWidth(width);

    dataColumnModel.removeColumn(colZero);
    colModel.addColumn(colZero);

    table2.setColumnModel(colModel);
    // Viewport height 0 lets the scroll pane take the height from the main table; only the width
    // matters for the row header.
    table2.setPreferredScrollableViewportSize( new Dimension(
            colZero.getPreferredWidth()
             + table2.getColumnModel().getColumnMargin(),
             0));
    table2.getTableHeader().setReorderingAllowed(false);

    scroller.setRowHeaderView(table2);
    scroller.setCorner( ScrollPaneConstants.UPPER_LEFT_CORNER
            ,table2.getTableHeader());

    //not sure if this must be called after the new model and renderer
    //are set
    table.setAutoCreateColumnsFromModel(false);
    // With auto-create off, a structure change from the model won't rebuild the columns and put
    // column 0 back into the scrolling table.
    table2.setAutoCreateColumnsFromModel(false);

    // Width changes on column 0 are caught by propertyChange, which resizes the row header
    // viewport to match.
    colZero.addPropertyChangeListener(this);


    return (JComponent) scroller;
  }

  /* ----------------------------------------------------------------------- *\
     Method: createButtonBar
     Desc:   create the request and DS1 selectors, the refresh button
             and the time label.
  \* ----------------------------------------------------------------------- */
  private JPanel createButtonBar()
  {
    if( db.on() )
      db.println("createButtonBar");

    JPanel buttonPanel1	= createVerticalPanel( null );

    JPanel hlabelPanel	= createHorizontalPanel( null );
    hlabelPanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
    controlBar 	= createHorizontalPanel( null );

    //Remember the first component
    indexOfFirstCB = controlBar.getComponentCount();

    //Create the components

    pmReqTypeCB = new UComboBox(pmRequestType);

    controlBar.add(Box.createHorizontalGlue());
    controlBar.add( new JLabel("Request:") );
    controlBar.add(Box.createHorizontalStrut(4));
    controlBar.add(pmReqTypeCB);

    ds1CB = new UComboBox(ds1Strings);

    controlBar.add(Box.createHorizontalGlue());
    controlBar.add( new JLabel("DS1:") );
    controlBar.add(Box.createHorizontalStrut(4));
    controlBar.add(this.ds1CB);

    controlBar.add(Box.createHorizontalGlue());
    controlBar.add( new JLabel("  "));
    controlBar.add(Box.createHorizontalStrut(4));

//Create the refresh button
    refreshPB = new JButton(REFRESH);
    refreshPB.addActionListener(this);
    refreshPB.setAlignmentY(0.5f);

    controlBar.add(Box.createHorizontalStrut(4));
    controlBar.add(this.refreshPB);

    controlBar.add(Box.createHorizontalGlue());
    controlBar.add(Box.createHorizontalStrut(4));

    CSHelpID helpID = getHelpID();

    // time of refresh
    dateLB = new JLabel( "" );
    updateTimeLabel();
    hlabelPanel.add(dateLB);

    // stack 'em up
    buttonPanel1.add( controlBar );
    buttonPanel1.add( hlabelPanel );

    return buttonPanel1;
  }


  /* ----------------------------------------------------------------------- *\
     Method: reDraw
     Desc:   redraw the table, based on changes in value or coloring
  \* ----------------------------------------------------------------------- */
  public void reDraw()
  {
    if( db.on() )
      db.println("reDraw");

    // A whole-table event makes both tables reread every cell, because table2 shares the model but
    // has its own column model.
    TableModelEvent wholeChange = new TableModelEvent(model);
    table.tableChanged(wholeChange);
    if (table2 != null)
      table2.tableChanged(wholeChange);
  }

  /**
   * Updates the time displayed w/ last refresh.
   */
  protected void updateTimeLabel()
  {
    DateFormat formatter = DateFormat.getDateTimeInstance(DateFormat.LONG,
      DateFormat.LONG);
    Date dd = new Date();
    String str = formatter.format(dd);
    String sss = "BFDL Far End Registers accessed: "+str;
    dateLB.setText(sss);
  }

  /* ----------------------------------------------------------------------- *\
     Method: update
     Desc:   update me.
  \* ----------------------------------------------------------------------- */
  public void update(Observable observable, Object obj)
  {
  } // Method update()

  /* ----------------------------------------------------------------------- *\
     Method: applyChangesToModel
     Desc:   called when Apply button is pressed.
  \* ----------------------------------------------------------------------- */
  public void applyChangesToModel()
  {
  }

  /* ----------------------------------------------------------------------- *\
     Method: tableChanged
     Desc:   intercept a table changed event. pre - process
  \* ----------------------------------------------------------------------- */
  public void tableChanged(TableModelEvent e)
  {
  } // method: tableChanged

  protected PmCellRenderer getPmCellRenderer()
  {
    return new ElementPmCellRenderer();
  }

  /**
   * Fills the DS1 selector with the lines in ATT 54016 FDL mode.
   */
  protected void refreshDsnList() {
    int currentLineState;
    ArrayList<String> bfdlDs1List = new ArrayList<String>(); 
    // Checks only the first 56 lines; lineModels must hold at least 56 entries or this throws
    // ArrayIndexOutOfBoundsException.
    for(int ctr = 0; ctr < 56; ctr++) {
      try
      {
        currentLineState=lineModels[ctr].getConfig().fdlModeMask;
        // Only lines whose FDL mode equals the ATT 54016 value are offered, since only they have
        // BFDL far-end registers.
        if ((currentLineState== mFdl.FDL_ATT_54016.value()))
        	bfdlDs1List.add(String.valueOf(ctr+1));
      } catch (NoSuchInterface nsi) {
        SDebug.printStackTrace(nsi);
      } catch (WrongInterfaceType wit) {
        SDebug.printStackTrace(wit);
      }
    }
    
    // With no qualifying line the selector is disabled and cleared, so refreshNow passes -1 and
    // the model falls back to default stats.
    if(bfdlDs1List.isEmpty()) {
      ds1CB.setEnabled(false);
      ds1CB.setSelectedItem(null);
    } else {
      ds1CB.setEnabled(true);
      Object[] str = bfdlDs1List.toArray();
      // Replacing the combo model drops the original 1..56 list; the entries stay 1-based line
      // numbers.
      ds1CB.setModel(new DefaultComboBoxModel(str));
    }
  }

  public void enteringPage() throws Exception
  {
    try
    {
      if( uiToolkit != null )
        uiToolkit.setCursor( Cursor.WAIT_CURSOR );

      // The cursor is restored in finally, so a failing list refresh doesn't leave the wait cursor
      // showing.
      refreshDsnList();
    }
    finally
    {
      if( uiToolkit != null )
        uiToolkit.setCursor( Cursor.DEFAULT_CURSOR );
    }

    updateTimeLabel();
  } // Method: enteringPage

  public void leavingPage()
  {
    if (null != table && table.isEditing())
    {
        // Cancels a pending edit so a half-typed value isn't kept when the tab is left.
        table.editingCanceled(new ChangeEvent(table));
    }
  } // Method: leavingPage
  
  /* ----------------------------------------------------------------------- *\
    Method: destroy
    Desc:
  \* ----------------------------------------------------------------------- */
  public void destroy()
  {
    try
    {
      leavingPage();
    }
    catch (Exception e)
    {
      db.finer("Exception in destroy(): " + e);
    }
    if (table2 != null)
      table2 = null;
    if (model != null)
    {
    }
    super.destroy();

  }



  /* ----------------------------------------------------------------------- *\
     Method: dispose
     Desc:   perform clean up.
  \* ----------------------------------------------------------------------- */
  public void dispose()
  {
  } // Method: dispose


  /* ----------------------------------------------------------------------- *\
     Method: refresh
     Desc:   nothing to do here.
  \* ----------------------------------------------------------------------- */
  public void refresh()
  {
  } // Method: refresh


  /* ----------------------------------------------------------------------- *\
     Method: refreshFromModel
     Desc:
  \* ----------------------------------------------------------------------- */
  public void refreshFromModel()
  {
    if (db.on())
      db.println("refreshing ");

      model.refreshFromModel();
  }

  /**
   * Refresh for PM request
   */
  protected void refreshNow()
    {

	  int ds1 = -1;
	  if(null != ds1CB.getSelectedItem()) {
		  // Converts the 1-based label to a 0-based line index, e.g. "5" becomes 4.
		  ds1 = Integer.valueOf((String)ds1CB.getSelectedItem()).intValue();
		  ds1--;
	  }
      // Index into pmRequestType; the model turns it into an eAttRequestType, so list order must
      // match that enum.
      int pmRequestType = pmReqTypeCB.getSelectedIndex();

      model.refreshModel(ds1,pmRequestType);

      reDraw();
      updateTimeLabel();
    }


  /* Private instance data */
  private static final SDebug db = new SDebug("Ds1BfdlPmPane");

  public CSHelpID getHelpID()
  {
    // give them a page level help,

    TabbedView view = getParentView();
    return CSHelpConst.Ds3xmLineProvPane;
  }

  public void propertyChange( final PropertyChangeEvent evt)
  {
    //set the viewport based on the width of column 0
    //and correct rendering of column 0
    table2.setPreferredScrollableViewportSize( new Dimension(
            colZero.getWidth()
             + table2.getColumnModel().getColumnMargin(),
             0));
  }

} // class Ds1BfdlPmPane
