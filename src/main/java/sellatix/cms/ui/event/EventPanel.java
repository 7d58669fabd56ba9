package sellatix.cms.ui.event;

import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.RowDataSource;
import sellatix.util.gui.row.SortableRowTableModel;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.LinkedList;

import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.table.AbstractTableModel;

/**
 * Panel showing a RowDataSource in a sortable table, with double-clicks passed on to an
 * IEventPanelController.
 */
public class EventPanel extends JPanel implements MouseListener {
/**
 * The following EXC_ xxx masks can be used to hide certain columns of the Alarm, Conditions, History Panes
 * when creating a new EventPanel object. The masks are implemented as bit fields, so bitwise composition is used
 * to yield the final int value (Ex: EXC_DATE | EXC_SEQ)
 */
  public static final int
                      EXC_NEW     = 1,
                      EXC_ST          = 2,
                      EXC_EQT     = 4,
                      EXC_SLOT        = 8,
                      EXC_NODE    = 16,
                      EXC_DATE        = 32,
                      EXC_SEQ         = 64,
                      EXC_REF     = 128,
                      EXC_SEV     = 256,
                      EXC_SA          = 512,
                      EXC_SHELF     = 1024,
              EXC_PATH_WIDTH  = 2048,
              EXC_COND_DESC   = 4096,
              EXC_ALM_DIRECTION  = 8192,
              EXC_ALM_LOCATION   = 16384;
  
  // Pairs of column id and the EXC_ mask that hides it; a mask of 0 means the column is always shown
  private static final int COL_SETTINGS[] = {
      13, EXC_SEQ,
      14, EXC_REF,
      15, EXC_NEW,
      9,  EXC_DATE,
      10, EXC_NODE,
      8,  0,
      16, EXC_EQT,
      1,  EXC_SHELF,
      2,  EXC_SLOT,
      3,  0,
      18, 0,
      17, EXC_PATH_WIDTH,
      0,  EXC_SEV,
      11, EXC_ST,
      12, EXC_SA,
      6,  0,
      7,  EXC_COND_DESC,
      5,  EXC_ALM_DIRECTION,
      4,  EXC_ALM_LOCATION,
  };
  /**
   * Calls EventColumnRenderer.createEventColumnRenderer( final int colID ) based on masking criteria to get a list of ColumnRenderers
   *  to display a SortableRowTableModel object.
   * @param maskValue -- EXC_xxx hide properties, only applicable maskValues of an entity would be Alarm, History, Conditions panels
   * 	 			 0 -- display all possible columns
   * @return list of ColumnRenderers that make-up a SortableRowTableModel
   */
  public static ColumnRenderer[] getColumnRenderers (final int maskValue)  {
    LinkedList settings = new LinkedList();
    // Each step reads one pair of COL_SETTINGS, so the array must keep an even length; a column is
    // kept only when none of its mask bits are set in maskValue. Example: maskValue EXC_SEQ |
    // EXC_REF (64 | 128 = 192) drops columns 13 and 14.
    for (int i = 0; i < COL_SETTINGS.length; i += 2)  {
      // A pair with mask 0 never matches any maskValue, so that column is always present.
      if ((COL_SETTINGS[i + 1] & maskValue) == 0)  
          settings.add (EventColumnRenderer.createEventColumnRenderer(COL_SETTINGS[i]));
      }
    // The order of COL_SETTINGS, not the column ids, decides the left-to-right order of the
    // returned renderers.
    return (ColumnRenderer[]) settings.toArray (new ColumnRenderer[0]);
    }
  
  protected JTable table;
  protected SortableRowTableModel model;
  protected IEventPanelController myController;
  /**
   * @param src -- RowDataSource to display
   * @param eventPanelController -- used to handle mouse clicks when double-clicking on a row in a table model.
   * @param maskValue -- EXC_xxx hide properties, only applicable maskValues of an entity would be Alarm, History, Conditions panels
   * 	 			 0 -- display all possible columns
   */
  public EventPanel (final RowDataSource src, IEventPanelController eventPanelController, final int maskValue)  {
    // The scroll pane is added at BorderLayout.CENTER later, so the layout has to be set here.
    super (new BorderLayout());
    myController = eventPanelController;

    // Subclasses can override createTableAndModel or initTable, which run here before the subclass
    // constructor body.
    createTableAndModel(src, getColumnRenderers(maskValue));
    }

  protected void createTableAndModel(RowDataSource src, ColumnRenderer[] colRenderers) {
    model = new SortableRowTableModel (src, colRenderers);
    // The table has to be built from the model before initTable hands it back to the model.
    table = new UTable (model);

    initTable();

    add (new UScrollPane (table), BorderLayout.CENTER);
    // The listener is added last and taken off again in release, so this panel must not be added
    // to the table twice.
    table.addMouseListener (this);
    }

  public JTable getTable()  {  return table;  }
  public AbstractTableModel getModel()  {  return model;  }

  protected void initTable()  {
    model.initTable (table);
    }

  /**
   * Undoes createTableAndModel: listener off, model released, children removed; the panel should
   * not be used again afterwards.
   */
  public void release()  {
    table.removeMouseListener (this);
    model.release();
    removeAll();
    }

  public void dispose()  {  release();  }

  public void mouseClicked (MouseEvent e)  {
    // Every click is forwarded; the controller decides what counts as a double-click.
    myController.mouseClicked(e, getTable(), getModel());
    }

  public void mousePressed(final MouseEvent e)  {
    // Implement MouseListener interface
    }
  
  public void mouseReleased(final MouseEvent e)  {
    // Implement MouseListener interface
    }
  
  public void mouseEntered(final MouseEvent e)  {
    // Implement MouseListener interface
    }
  
  public void mouseExited(final MouseEvent e)  {
    // Implement MouseListener interface
    }

  } // public class EventPanel extends JPanel implements MouseListener
