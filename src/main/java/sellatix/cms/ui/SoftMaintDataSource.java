/*
 * Holds the rows of the software maintenance table as NodeVersionInfo objects, one added per node,
 * and tells the table of each change. The row list is guarded by this object's lock, while the
 * change notice is always posted to the Swing event thread.
 */
package sellatix.cms.ui;

import sellatix.cms.model.INodeModel;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.ArrayList;
import java.util.List;

import javax.swing.SwingUtilities;

/**
 * The rows of the software maintenance table: one NodeVersionInfo per node, which reads the
 * node's software versions and upgrade state and calls update when they change.
 */
public class SoftMaintDataSource extends AbstractRowDataSource
{
  private final List<NodeVersionInfo> rows = new ArrayList<NodeVersionInfo>();

  /** Adds the row of a node. */
  public void addNode(INodeModel node)
  {
    synchronized (this)
    {
      rows.add(new NodeVersionInfo(node, this));
    }
    // update is called outside the lock; it only queues the notice, which the table handles later
    // on the event thread.
    update();
  }

  /** Removes the row of a node that was deleted, and stops it observing the node. */
  public void deleteNode(NodeVersionInfo info)
  {
    synchronized (this)
    {
      rows.remove(info);
    }
    info.dispose();
    update();
  }

  public synchronized Object getObjectAtRow(int row)
  {
    return rows.get(row);
  }

  public synchronized int getRowCount()
  {
    return rows.size();
  }

  /** Tells the table that the rows changed, on the Swing thread. */
  public void update()
  {
    SwingUtilities.invokeLater(new Runnable()
    {
      public void run()
      {
        fireDataSourceChanged();
      }
    });
  }
}
