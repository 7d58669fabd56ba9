/*
 * Renders the cells of the per-span circuit table, with one renderer per column whose mode holds
 * that column's id. getTableCellRendererComponent reads an OchncSpanRow and fills a label shared
 * by all cells of the column with the circuit's type, name, size, direction or wavelength. It
 * colours the Type cell by whether the row's span is active or standby. createTableRenderers
 * builds the renderers in OchncColumns order through createSpanColumnRenderer, which sets each
 * column's title, width, sorting and alignment. Rows without a circuit show --unused-- in Type and
 * Name and stay blank elsewhere.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.INodeModel;
import sellatix.cms.model.OchTrailHelper;
import sellatix.cms.model.circuits.OchncSpanRow;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.ncp.INetCircuitNode;
import sellatix.cms.ncp.OchccCircuit;
import sellatix.cms.ui.NetworkDefaults;
import sellatix.cms.ui.Wavelength;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.gui.row.AbstractColumnRenderer;
import sellatix.util.gui.row.ColumnRenderer;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.List;

import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class OchncSpanColumnRenderer extends AbstractColumnRenderer
{
  /**
   * Column ids, used both as renderer modes and as the entries of OchncColumns.
   */
  public static final int TYPE = 1;

  public static final int NAME = 2;
  public static final int SIZE = 3;
  public static final int DIR = 4;
  public static final int OCH = 5;
  
  // modes
  static final int PER_SPAN = 0;
  
  int[][] columns = null;
  /**
   * One label reused for every cell this renderer paints, so each call must reset its text before
   * filling it.
   */
  private JLabel label;
  private int mode;

  
  private static int EBW = 2; // empty border width
  private static EmptyBorder emptyBorder = 
    new EmptyBorder(0, EBW, 0, EBW);

  protected OchncSpanColumnRenderer(int id, String title, int width,
                                boolean canSort, int align)
  {
    super(title, width, canSort, align);
    mode = id;
    label = new JLabel();
    label.setHorizontalAlignment(align);
    label.setVerticalAlignment(SwingConstants.TOP);
    label.setOpaque(true);
    label.setForeground(Color.black);
    label.setFont(label.getFont().deriveFont(Font.PLAIN));
    label.setBorder(emptyBorder);
  }
  

  /**
   * Takes the node model from the primary source or, when there is none, from the first circuit
   * node; returns null when neither yields a node model.
   */
  protected TDMTerminology getTerminology(INetCircuit ckt)
  {
    TDMTerminology T = null;
    INodeModel nm = null;
    
    if (ckt.getPrimarySource() != null)
      nm = ckt.getPrimarySource().getNodeModel();
    else 
    {
      List rl = ckt.getCircuitNodes();
    
      if (rl.size() != 0)
        nm = ((INetCircuitNode)rl.get(0)).getNodeModel();
    }
  
    if (nm != null)
      T = nm.getTDMTerminology();
    
    return T;
  }

  public Component getTableCellRendererComponent(JTable table,
                                                 Object value,
                                                 boolean isSelected,
                                                 boolean hasFocus,
                                                 int row,
                                                 int column)
  {
    OchncSpanRow sRow = (OchncSpanRow)value;
    
    Component comp = label;
    label.setText("");
    
    if (sRow == null) /* no data to work from */
      return comp;
    
    INetCircuit ckt = sRow.getCircuit();
    TDMTerminology T = (ckt != null) ? getTerminology(ckt) : null;

  /* gather colors and set up the label appropriately */
    Color fg = table.getForeground();
    Color bg = table.getBackground();

    // the mode is the column id this renderer was created for
    switch (mode)
    {
      case TYPE:
        if (sRow.getCircuit() != null)
        {
          if (T != null)
            label.setText(T.getCircuitTypeShortString(ckt.getCircuitTypeObj()));
          else
            label.setText("");
          // A span that is active uses the ACTIVE colours and any other span the STANDBY ones;
          // with no span the table colours stay.
          if (sRow.getSpan() != null)
          {
            if (sRow.getSpan().active())
            {
              bg = CircuitColumnRenderer.ACTIVE_BG;
              fg = CircuitColumnRenderer.ACTIVE_FG;
            }
            else
            {
              bg = CircuitColumnRenderer.STANDBY_BG;
              fg = CircuitColumnRenderer.STANDBY_FG;
            }                             
          }
        }
        else
          label.setText("--unused--");
        break;
        
      case NAME:
        if (sRow.getCircuit() != null)
          label.setText(sRow.getCircuit().getCircuitName());
        else
          label.setText("--unused--");
        break;
      
      case SIZE:
      {
        if (ckt == null)
          break;
        String err = null;
        try
        {
          // OCHCC circuits get their size string from OchTrailHelper, others from their size
          // object; any throwable falls back to Unknown size followed by the raw size value.
          if (!ckt.getCircuitTypeObj().isOchccCircuitType())
            err = ckt.getCircuitSizeObj().getCircuitSizeString();
          else
            err = OchTrailHelper.getCircuitSizeString((OchccCircuit)ckt);
        }
        catch (Throwable t)
        {
          err = "Unknown size " + ckt.getCircuitSize();
        }
        label.setText(err);
        break;
      }

      case DIR:
        if (sRow.getCircuit() != null)
          label.setText(NetworkDefaults.circuitDirectionToString(sRow.getCircuit().getCircuitDir()));
        break;
        
      case OCH:
        if (sRow.getCircuit() != null)
          label.setText(Wavelength.getWavelengthStringFromWavelength(sRow.getCircuit().getCircuitOptChannel()));
        break;
    } // switch mode
    
    label.setForeground(fg);
    label.setBackground(bg);
    return label;
  } /* getTableCellRendererComponent */

  /* Keep these in the order they columns are added to the table */
  private static final int[] OchncColumns = {
    TYPE, SIZE, OCH, DIR, NAME
  };
  
  static ColumnRenderer[] createTableRenderers(int mode)
  {
    // Returns null for a mode outside 0 to OchncColumns.length - 1; otherwise the mode does not
    // change the columns, e.g. PER_SPAN yields TYPE, SIZE, OCH, DIR, NAME.
    if ((mode < 0) || (mode >= OchncColumns.length))
      return null;

    int[] ca = OchncColumns;
    ColumnRenderer[] ret = new ColumnRenderer[ca.length]; 
    
    for (int i = 0; i < ret.length; i++)
      ret[i] = createSpanColumnRenderer(ca[i]);

    return ret;        
  }

  public static ColumnRenderer createSpanColumnRenderer(int col)
  {
    // An id with no case below keeps these defaults: title ???, width 20, unsortable, left
    // aligned.
    String title = "???"; // initialize
    int width = 20;
    boolean canSort = false;
    int align = SwingConstants.LEFT;

    switch (col)
    {
      case TYPE:
        title = "Type";
        width = 100;
        canSort = true;
        align = SwingConstants.LEFT;
        break;

      case OCH:
        title = "OCHNC Wavelength";
        width = 130;
        canSort = true;
        align = SwingConstants.CENTER;
        break;
        
      case DIR:
        title = "Dir";
        width = 80;
        canSort = true;
        align = SwingConstants.CENTER;
        break;
        
      case NAME:
        title = "Circuit";
        width = 150;
        canSort = true;
        align = SwingConstants.LEFT;
        break;
        
      case SIZE:
        title = "Size";
        width = 80;
        canSort = true;
        align = SwingConstants.LEFT;
        break;
    }

    // The id becomes the renderer's mode, which selects the cell content in
    // getTableCellRendererComponent.
    return new OchncSpanColumnRenderer(col, title, width, canSort, align);
  }  /* createSpanColumnRenderer */

  private static final SDebug db = new SDebug("OchncSpanColumnRenderer");
} /* OchncSpanColumnRenderer */
