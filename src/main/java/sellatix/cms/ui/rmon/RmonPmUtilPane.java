/*
 * Shows a table of per-line RMON transmit/receive utilization for a chosen performance interval,
 * with an interval selector, a Refresh button and a label giving the start time of the previous
 * interval. The pane holds the lines that support utilization and hands them to an
 * RmonPmUtilTableModel, which fetches the series and calls back fixedUpColumn whenever the column
 * structure changes. The widgets are built lazily by init on the first enteringPage, so
 * refreshMyLines checks for the table model before touching it. Column preferences are loaded on
 * entering and saved on leaving and on destroy.
 */
package sellatix.cms.ui.rmon;

import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EtherLineModel;
import sellatix.cms.model.EtherLineUpdate;
import sellatix.cms.model.IRmonModel;
import sellatix.cms.model.InternalCommError;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NoSuchStatsSeries;
import sellatix.cms.model.RmonLineUpdate;
import sellatix.cms.model.RmonModel;
import sellatix.cms.model.WrongInterfaceType;
import sellatix.cms.ui.AbstractPane;
import sellatix.cms.ui.CSHelpButton;
import sellatix.cms.ui.CSHelpConst;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.TablePropertyMgr;
import sellatix.util.SDebug;
import sellatix.util.gui.TransmitReceive;
import sellatix.util.gui.TransmitReceivePercentCellRenderer;
import sellatix.util.gui.UComboBox;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Cursor;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import java.util.Observer;

import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextArea;
import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

public class RmonPmUtilPane extends AbstractPane implements ActionListener, Observer {

    /**
     * Pixel widths of the fixed left columns, indexed by column position; the table model reports
     * one or two fixed columns, so two entries cover every case.
     */
    private int[] widths = {150, 80};

    private JButton retrieveButton ;
    private JLabel retrievalTime ;
    private UComboBox seriesCB ;
    private RmonPmUtilTableModel dataModel ;
    private IRmonModel[] rmonModels;
    private ModuleModel eqpmtModel;

    //The equipment model is taken from the UI model
    public RmonPmUtilPane(String title, TabbedView parent, IRmonModel[] rmonLines) {
       // The null passed on is replaced right after by the UI model, so the table model built
       // later in init receives a non-null equipment model, which its constructor queries.
       this(title, parent, null, rmonLines);
       this.eqpmtModel = (ModuleModel)getUiModel();
    }
    public RmonPmUtilPane(String title, TabbedView parent, ModuleModel eqpmtModel, IRmonModel[] rmonLines) {
        super(title, parent) ;
        registerWithModel() ;
        setRmonModels(rmonLines);
        this.eqpmtModel = eqpmtModel;
    }

    //keeps only the lines that support RMON utilization
    private void setRmonModels(IRmonModel[] rmonLines)
    {
        // Builds a new array, so an update never changes the array already handed to the table
        // model; an empty input gives an empty array.
        ArrayList l =new ArrayList();
        for(int i=0;i<rmonLines.length;++i)
        {
            if(rmonLines[i].supportsRmonUtil())
                l.add(rmonLines[i]);
        }
        this.rmonModels=(IRmonModel[])l.toArray(new IRmonModel[0]);
    }

    /**
     * Replaces the held lines from either kind of line update, then resizes the table model and
     * re-fetches the selected interval; other objects are only logged.
     */
    protected void refreshMyLines(Object modelObj)
    {
        boolean needUpdate = false;
        if(modelObj instanceof RmonLineUpdate)
        {
            needUpdate = true;
            RmonLineUpdate lineUpdate = (RmonLineUpdate)modelObj ;
            if(db.on())
            {
                db.println("Received RmonLineUpdate...");
                db.println("OLD RMON #=" + rmonModels.length + " NEW RMON #=" + lineUpdate.getRmonModels().length);
            }
            setRmonModels(lineUpdate.getRmonModels());
        }
        else if(modelObj instanceof EtherLineUpdate)
        {
            needUpdate = true;
            EtherLineModel[] lineModels = ((EtherLineUpdate)modelObj).getEtherLineModels();
            if(lineModels == null)
            {
                if(db.on())
                {
                    db.println("Received EtherLineUpdate. No ETHER port");
                }
                // Returns before the table is resized, so the old lines stay shown.
                return;
            }
            IRmonModel[] rmons = new IRmonModel[lineModels.length];
            for(int i = 0; i < rmons.length; ++i)
                rmons[i] = lineModels[i].getRmonModel();
            if(db.on())
            {
                db.println("Received EtherLineUpdate...");
                db.println("OLD RMON #=" + rmonModels.length + " NEW RMON #=" + lineModels.length);
            }
            setRmonModels(rmons);
        }
        else
            db.fine("refreshMyLines received " + modelObj);

        //dataModel may not be initialized!
        if(needUpdate && dataModel != null)
        {
            dataModel.refreshMyLines(rmonModels);
            try
            {
                int intervalIndex = seriesCB.getSelectedIndex() ;
                // An index of -1 means nothing is selected, so no fetch is made.
                if(intervalIndex != -1)
                    dataModel.refresh((short)intervalIndex) ;
            }
            catch(NoSuchInterface e)
            {
                if(db.on())
                {
                    db.printStackTrace(e);
                }
            }
            catch(WrongInterfaceType wit)
            {
                if(db.on())
                {
                    db.printStackTrace(wit);
                }
            }
            catch(InternalCommError ice)
            {
                if(db.on())
                {
                    db.printStackTrace(ice);
                }
            }
            catch(NoSuchStatsSeries noStats)
            {
                if(db.on())
                {
                    db.printStackTrace(noStats);
                }
            }
        }
    }


    private void init()
    {
        //Initialize all the objects
        setLayout(new BorderLayout()) ;
        // Must run before any table is built, since both tables share this one model.
        dataModel = new RmonPmUtilTableModel(this, eqpmtModel,rmonModels) ;
        retrievalTime = new JLabel(" ") ;
        retrievalTime.setHorizontalAlignment(SwingConstants.CENTER) ;
        table = new UTable(dataModel);
        table.getTableHeader().setUpdateTableInRealTime(true);
        table.setDefaultRenderer(TransmitReceive.class, new TransmitReceivePercentCellRenderer());
        //the scroll pane holds the main table
        UScrollPane scrollPane = new UScrollPane(table);
        //the west table has the fixed left columns
        UTable westTable = new UTable(dataModel);
         //Can't export this sub-table
        westTable.setExportable(false);
        westTable.getTableHeader().setUpdateTableInRealTime(false);
        westTable.setDefaultRenderer(TransmitReceive.class, new TransmitReceivePercentCellRenderer());
        TableColumnModel tableColModel = table.getColumnModel();
        TableColumnModel westTableColModel = new DefaultTableColumnModel();


        // Rows are two text lines high plus one pixel; both tables get the same height so their
        // rows stay lined up.
        table.setRowHeight(new JTextArea().getPreferredSize().height * 2 + 1 );
        westTable.setRowHeight(new JTextArea().getPreferredSize().height * 2 + 1 );

        int fixedColCount = dataModel.getFixedColumnCount();

        //move the fixed columns from the main table to the west table
        for(int i = 0; i < fixedColCount; i++)
        {
            // Always takes column 0, because each removal shifts the remaining columns left; with
            // two fixed columns, Port and then Mode are moved in order.
            TableColumn tableColumn = tableColModel.getColumn(0);
            tableColModel.removeColumn(tableColumn);
            tableColumn.setPreferredWidth(widths[i]);
            tableColumn.setResizable(false);
            // Setting min, max and preferred to the same width, together with setResizable(false),
            // pins the fixed column's width.
            tableColumn.setMinWidth(widths[i]);
            tableColumn.setMaxWidth(widths[i]);
            westTableColModel.addColumn(tableColumn);
        }

        // The main table is left with only the data columns.
        table.setColumnModel(tableColModel);
        westTable.setColumnModel(westTableColModel);

        westTable.setPreferredScrollableViewportSize(westTable.getPreferredSize());
        westTable.getTableHeader().setReorderingAllowed(false);
        //keep the west table's columns when the table structure changes
        westTable.setAutoCreateColumnsFromModel(false);

        table.setCellSelectionEnabled(false);
        table.setRowSelectionAllowed(false);

        westTable.setCellSelectionEnabled(false);
        westTable.setRowSelectionAllowed(false);
        scrollPane.setRowHeaderView(westTable);

        //shows the west table's header in the corner where the two headers meet
        scrollPane.setCorner(UScrollPane.UPPER_LEFT_CORNER, westTable.getTableHeader());

        JPanel northPanel = createVerticalPanel(null);
        retrievalTime.setAlignmentX(Component.LEFT_ALIGNMENT);
        scrollPane.setAlignmentX(Component.LEFT_ALIGNMENT);
        JPanel retrievalTimePanel = createHorizontalPanel(null);
        retrievalTimePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
        retrievalTimePanel.add(retrievalTime);
        northPanel.add(makeControlPanel()) ;
        northPanel.add(retrievalTimePanel);

        // The controls and time label are placed below the table.
        add (northPanel, BorderLayout.SOUTH) ;

        add (scrollPane, BorderLayout.CENTER) ;

        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());

    }

    //removes the fixed columns from the main table after a structure change
    public void fixedUpColumn()
    {
        // Called by the table model after fireTableStructureChanged, once the main table has
        // recreated every column, fixed ones included, from the model.
        TableColumnModel tableColModel = table.getColumnModel();
        int fixedColCount = dataModel.getFixedColumnCount();
        for(int i = 0; i < fixedColCount; i++)
        {
            tableColModel.removeColumn(tableColModel.getColumn(0));
        }
        table.repaint();
    }

    private JPanel makeControlPanel()
    {
        JPanel controlPanel = new JPanel(new BorderLayout()) ;
        JPanel panel = createHorizontalPanel(null) ;
        seriesCB = new UComboBox(ElementDefaults.PM_INTERVAL_TYPES);
        // Index 0 is the interval used until the user picks another one.
        seriesCB.setSelectedIndex(0);//Default to the first interval
        retrieveButton = new JButton("Refresh") ;
        retrieveButton.addActionListener(this) ;
        panel.add(new JLabel("Interval:"));
        panel.add(Box.createHorizontalStrut(5));
        panel.add(seriesCB);
        panel.add(Box.createHorizontalStrut(5));
        panel.add(retrieveButton) ;
        panel.add(Box.createHorizontalStrut(5));
        CSHelpButton cshelp = new CSHelpButton(CSHelpConst.RmonPmUtilPane);
        panel.add(cshelp);
        panel.add(Box.createHorizontalStrut(5));
        panel.setBorder(BorderFactory.createEmptyBorder(5, 50, 5, 50)) ;
        controlPanel.add(panel, BorderLayout.WEST) ;
        controlPanel.add(new JLabel(), BorderLayout.EAST) ;
        return controlPanel;
    }


    public void actionPerformed (ActionEvent ae)
    {
        if (ae.getSource() == retrieveButton)
        {
            refreshNow() ;
        }
    }

    /**
     * Builds the widgets only on the first entry, then loads column preferences and fetches data
     * each time the page is shown.
     */
    public void enteringPage()
    {
        if(dataModel == null)
        {
            init();
        }
        TablePropertyMgr.getColumnPrefs(table, this.getClass().getName());
        refreshNow() ;
    }

    public void leavingPage()
    {
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
    }

    public void refresh()
    {
    }

    /**
     * Fetches the series for the selected interval and updates the time label; the wait cursor is
     * reset in finally whatever the outcome.
     */
    private void refreshNow()
    {
        try {
            setCursor(Cursor.WAIT_CURSOR);
            int intervalIndex = seriesCB.getSelectedIndex() ;
            if(intervalIndex != -1)
            {

                // The combo box index is used directly as the series number, so the order of
                // PM_INTERVAL_TYPES must match the series numbering.
                dataModel.refresh((short)intervalIndex) ;
                String lastIntervalTimeStamp = dataModel.getLastIntervalTimeStamp();
                // The model leaves the timestamp empty when no line returned data, and the label
                // then shows a blank.
                if(lastIntervalTimeStamp.length() > 0)
                    retrievalTime.setText("\"Prev\" " + RmonModel.getSeriesDesc(intervalIndex) + " interval start time:  " + lastIntervalTimeStamp) ;
                else
                    retrievalTime.setText(" ");
            }
        }
        catch(InternalCommError e)
        {
            db.println("Caught InternalCommError in refreshNow!");
            if(db.on())
            {
                db.printStackTrace(e);
            }
        }
        catch(NoSuchInterface nsi)
        {
            if(db.on())
            {
                db.println("Caught exception in RmonPmUtilPane.refreshNow: " + nsi);
                db.printStackTrace(nsi);
            }
        }
        catch(Exception e)
        {
            db.println("Caught exception in RmonPmUtilPane.refreshNow: " + e);
            db.printStackTrace(e);
        }
        finally
        {
            setCursor(Cursor.DEFAULT_CURSOR) ;
        }
    }

    /**
     * Saves the column preferences and cleans up this pane
     */
    public void destroy()
    {
        TablePropertyMgr.setColumnPrefs(table, this.getClass().getName());
        super.destroy() ;
    }

    private static final SDebug db=new SDebug("RmonPmUtilPane");
}
