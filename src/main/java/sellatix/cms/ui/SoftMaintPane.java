/*
 * Builds a one-row software table for the pane's node and a row of operation buttons, and wires
 * the node's NodeVersionInfo row, the SwUpgradeModel and a private JobController together.
 * Download, activate and revert run as jobs on the controller, while accept and cancel call the
 * model directly. The pane listens to each job, copies its status into the row and shows an error
 * dialog for a failed job. Both the row and the pane observe the upgrade model, and destroy undoes
 * this wiring.
 */
package sellatix.cms.ui;

import sellatix.cms.model.DownloadChecker;
import sellatix.cms.model.Feature;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SwUpgradeModel;
import sellatix.util.ErrorMsg;
import sellatix.util.gui.UScrollPane;
import sellatix.util.gui.UTable;
import sellatix.util.gui.row.ColumnRenderer;
import sellatix.util.gui.row.DefaultColumnRenderer;
import sellatix.util.gui.row.RowTableModel;
import sellatix.util.job.IJobControl;
import sellatix.util.job.JobController;
import sellatix.util.job.JobControllerFactory;
import sellatix.util.job.JobGroup;
import sellatix.util.job.IJobListener;
import sellatix.util.job.JobStatus;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;

/**
 * The Software page of a node's Maintenance tab: the node's row of the software maintenance table
 * (its working and protect versions and the status of the last operation), and the upgrade
 * operations of the node's SwUpgradeModel as buttons, each enabled while the model allows it. A
 * package goes to the node only if DownloadChecker takes it; download, activate and revert run as
 * the node model's jobs, accept and cancel through the upgrade model.
 */
public class SoftMaintPane extends AbstractPane implements ActionListener, IJobListener
{
  private static final String[] OPERATIONS = { SwUpgradeModel.UPGRADE, SwUpgradeModel.ACTIVATE,
    SwUpgradeModel.REVERT, SwUpgradeModel.ACCEPT, SwUpgradeModel.CANCEL };

  private final NodeModelDelegate nodeModel;
  private final SwUpgradeModel swModel;
  private final SoftMaintDataSource source = new SoftMaintDataSource();
  private final NodeVersionInfo info;
  private final RowTableModel tableModel;
  private final JobController jc = JobControllerFactory.createJC(1);
  private final JPanel buttons = new JPanel(new FlowLayout(FlowLayout.LEFT));

  public SoftMaintPane(String name, TabbedView parent)
  {
    super(name, parent);
    nodeModel = (NodeModelDelegate) getUiModel().getNodeModel();
    // The source is new and private to this pane, so the node just added is always row 0.
    source.addNode(nodeModel);
    info = (NodeVersionInfo) source.getObjectAtRow(0);
    info.setJobController(jc);
    swModel = SwUpgradeModel.getInstance(nodeModel);
    // init runs only when the model returned by getInstance is not yet initialised, so a second
    // pane does not redo it.
    if (!swModel.isInited())
      swModel.init();
    // Only nodes that provide DETAILED_SW_UPGRADE have the row set as the model's job progress
    // control.
    if (nodeModel.provides(Feature.DETAILED_SW_UPGRADE))
      swModel.setJobProgressControl(info);
    // The row reads the versions again, and the page its buttons, when the upgrade state changes.
    swModel.addObserver(info);
    swModel.addObserver(this);

    tableModel = new RowTableModel(source, new ColumnRenderer[] {
      column("Node", 150, i -> i.getNodeName()),
      column("Working Version", 120, i -> i.getWorkingVersion()),
      column("Protect Version", 120, i -> i.getProtectVersion()),
      column("Status", 250, i -> i.getStatusString()) });
    table = new UTable(tableModel);
    tableModel.initTable(table);
    // Each button's label is its operation name; refresh and actionPerformed both rely on that
    // text to know which operation a button stands for.
    for (String operation : OPERATIONS)
    {
      JButton b = new JButton(operation);
      b.addActionListener(this);
      buttons.add(b);
    }
    setLayout(new BorderLayout());
    add(new UScrollPane(table), BorderLayout.CENTER);
    add(buttons, BorderLayout.SOUTH);
    refresh();
  }

  private interface Cell
  {
    Object of(NodeVersionInfo info);
  }

  /**
   * Wraps a Cell lambda in a left-aligned String column that casts each row object to
   * NodeVersionInfo before reading it.
   */
  private static ColumnRenderer column(String name, int width, final Cell cell)
  {
    return new DefaultColumnRenderer(name, width, SwingConstants.LEFT, true, String.class,
      row -> cell.of((NodeVersionInfo) row), null);
  }

  /** Enables the operations that the upgrade state allows. */
  public void refresh()
  {
    for (int i = 0; i < buttons.getComponentCount(); i++)
    {
      JButton b = (JButton) buttons.getComponent(i);
      b.setEnabled(swModel.isOperationAllowed(b.getText()));
    }
  }

  public void actionPerformed(ActionEvent e)
  {
    String operation = e.getActionCommand();
    try
    {
      // Commands are compared with the operation names, and anything unmatched (of the five
      // buttons only CANCEL) ends in cancelSwUpgrade. Activate and revert build the same kind of
      // reboot job with different codes.
      if (operation.equals(SwUpgradeModel.UPGRADE))
        download();
      else if (operation.equals(SwUpgradeModel.ACTIVATE))
        run(nodeModel.createDataRebootJob(4, info));
      else if (operation.equals(SwUpgradeModel.REVERT))
        run(nodeModel.createDataRebootJob(5, info));
      else if (operation.equals(SwUpgradeModel.ACCEPT))
        swModel.acceptSwUpgrade();
      else
        swModel.cancelSwUpgrade();
    }
    catch (Exception ex)
    {
      // Failures from the file chooser, the package check or the model are shown to the user
      // instead of being passed up to Swing.
      ErrorMsg.displayError(this, ex.getMessage());
    }
  }

  /** Sends the package the user picks, once DownloadChecker finds it valid and fit for the node. */
  private void download() throws Exception
  {
    JFileChooser chooser = new JFileChooser();
    if (chooser.showOpenDialog(this) != JFileChooser.APPROVE_OPTION)
      return;
    String file = chooser.getSelectedFile().getPath();
    // When the checker rejects the package, an exception is thrown, and actionPerformed turns it
    // into an error dialog that names the file and the node.
    if (!new DownloadChecker(file).isCompatible(nodeModel))
      throw new Exception("The file " + file + " is not a valid package for " + nodeModel.getName() + ".");
    run(nodeModel.createDataTransferJob(file, 3, info));
  }

  private void run(IJobControl job)
  {
    // Each job is wrapped in a JobGroup with this pane as its listener, so its waiting, running
    // and finished states come back through the methods below.
    jc.submitJob(new JobGroup(job, this, info));
  }

  public void jobWaiting(JobGroup group, IJobControl job, JobStatus status, Object data)
  {
    info.setJobStatus(status);
  }

  public void jobRunning(JobGroup group, IJobControl job, JobStatus status, Object data)
  {
    info.setJobStatus(status);
  }

  /** A failed job tells its error. */
  public void jobFinished(JobGroup group, IJobControl job, final JobStatus status, Object data)
  {
    info.setJobStatus(status);
    // Only status value 2 shows a dialog, and invokeLater opens it on the Swing event thread
    // whichever thread reports the job.
    if (status.value() == 2)
      SwingUtilities.invokeLater(new Runnable()
      {
        public void run()
        {
          ErrorMsg.displayError(SoftMaintPane.this, status.getError().getMessage());
        }
      });
  }

  public void enteringPage()
  {
    refresh();
  }

  public void leavingPage()
  {
  }

  public void destroy()
  {
    // The observers are removed before the row is deleted and disposed, so the model no longer
    // calls into a released row; the job controller is released last, before the superclass.
    swModel.deleteObserver(this);
    swModel.deleteObserver(info);
    source.deleteNode(info);
    tableModel.dispose();
    JobControllerFactory.disposeJC(jc);
    super.destroy();
  }
}
