/*
 * Shows the circuits carried over one optical link as a table and opens a circuit's editor on
 * double-click. setLink passes the link to an OchncSpanDataSource, whose rows feed a RowTableModel
 * that uses the PER_SPAN column renderers. Preference changes reload the shared circuit colours
 * and repaint the table. destroy unregisters the preference listener and releases the model and
 * source, leaving both fields null.
 */
package sellatix.cms.ui.circuits;

import sellatix.cms.model.NetworkModel;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.circuits.OchncSpanDataSource;
import sellatix.cms.model.circuits.OchncSpanRow;
import sellatix.cms.ncp.INetCircuit;
import sellatix.cms.topo.INetLink;
import sellatix.cms.ui.AbstractPane;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.RowTableModel;

import java.awt.BorderLayout;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

public class OchncSpanCircuitsPane extends AbstractPane implements MouseListener,
                                                                     PropertyChangeListener
{
  RowTableModel model;
  OchncSpanDataSource source;

  public OchncSpanCircuitsPane()
  {
    super("OchncSpanCircuitsPane", NetworkModel.instance().getCmsHostModel(),
          null);
    setDefaultPrivilegeLevel(SecurityLevel.MAINTENANCE);

    // Registered here and removed in destroy, so preference changes reach the pane only while it
    // is live.
    Preferences.instance().addPropertyChangeListener(this);

    // Colours load before the table is built so its first paint already uses the current settings.
    CircuitColumnRenderer.loadColors();

    source = new OchncSpanDataSource();

    // PER_SPAN renderers give the Type, Size, OCHNC Wavelength, Dir and Circuit columns in that
    // order.
    model = new RowTableModel(source,
        OchncSpanColumnRenderer.createTableRenderers(OchncSpanColumnRenderer.PER_SPAN));

    table = new UTable(model);
    model.initTable(table);

    setLayout(new BorderLayout(5, 5));
    add(new UScrollPane(table), BorderLayout.CENTER);

    table.addMouseListener(this);
  }

  public void setLink(INetLink link)
  {
    source.setNetLink(link);
  }

  public void destroy()
  {
    // After this both model and source are null, so no other method may be called on the pane.
    Preferences.instance().removePropertyChangeListener(this);
    model.release();
    model = null;
    source.dispose();
    source = null;
    super.destroy();
  }

  public void enteringPage()
    throws Exception
  {
  }

  public void leavingPage()
    throws Exception
  {
  }

  public void refresh()
  {
  }

  public void mouseClicked(MouseEvent event)
  {
    // Only double clicks open an editor; rowAtPoint gives -1 outside the rows, and an unused row
    // has no circuit, so neither opens anything.
    if (event.getClickCount() == 2)
    {
      int row = table.rowAtPoint(event.getPoint());

      if (row != -1)
      {
        OchncSpanRow sRow = (OchncSpanRow)source.getObjectAtRow(row);
        INetCircuit ckt = sRow.circuit;

        if (ckt != null)
          CircuitEditDialog.instance(ckt).show();
      }
    }
  }

  public void mousePressed(MouseEvent event)
  {
  }

  public void mouseReleased(MouseEvent event)
  {
  }

  public void mouseEntered(MouseEvent event)
  {
  }

  public void mouseExited(MouseEvent event)
  {
  }

  public void propertyChange(PropertyChangeEvent event)
  {
    // Any preference change reloads the colours, and the repaint makes existing rows show them.
    CircuitColumnRenderer.loadColors();
    table.repaint();
  }

  private static final SDebug db = new SDebug("OchncSpanCircuitsPane");
}
