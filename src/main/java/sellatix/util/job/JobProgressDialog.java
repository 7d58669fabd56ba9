/*
 * A progress window that also serves as an IJobProgressControl and an IJobListener. Calls from job
 * or controller threads are posted to the event thread with invokeLater before they touch the
 * label or the bar. The Cancel button hands the abort to a new thread. That thread aborts the
 * group through its controller if setGroupAndController was called, and otherwise the single job
 * from setJob. disposed keeps the deferred setVisible from showing a dialog that was disposed
 * first.
 */
package sellatix.util.job;

import java.awt.BorderLayout;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JProgressBar;
import javax.swing.SwingUtilities;

/**
 * Shows the text and percentage of a running job, and with cancel a button that aborts the job
 * (setJob) or the job group (setGroupAndController). It shows itself when made; its owner disposes
 * it when the job has finished. As a controller's monitor it shows the name of each job that
 * starts.
 */
public class JobProgressDialog extends JDialog implements IJobProgressControl, IJobListener {

    private final JLabel text;
    private final JProgressBar bar = new JProgressBar(0, 100);
    private IJobControl job;
    private JobGroup group;
    private JobController controller;
    private boolean disposed;

    public JobProgressDialog(Frame owner, String title, String text) {
        // Non-modal, with a Cancel button.
        this(owner, title, text, false, true);
    }

    public JobProgressDialog(Frame owner, String title, String text, boolean modal, boolean cancel) {
        super(owner, title, modal);
        // The window's close button does nothing; only dispose, called by the owner, removes the
        // dialog.
        setDefaultCloseOperation(DO_NOTHING_ON_CLOSE);
        this.text = new JLabel(text);
        // Indeterminate until a percentage between 0 and 100 arrives.
        bar.setIndeterminate(true);
        JPanel p = new JPanel(new BorderLayout(0, 8));
        p.setBorder(BorderFactory.createEmptyBorder(10, 10, 10, 10));
        p.add(this.text, BorderLayout.NORTH);
        p.add(bar, BorderLayout.CENTER);
        if (cancel) {
            final JButton b = new JButton("Cancel");
            b.addActionListener(new ActionListener() {
                public void actionPerformed(ActionEvent e) {
                    // Disabled at once so that repeated clicks start no further abort threads.
                    b.setEnabled(false);
                    abort();
                }
            });
            JPanel south = new JPanel();
            south.add(b);
            p.add(south, BorderLayout.SOUTH);
        }
        setContentPane(p);
        pack();
        // Keeps the height from pack but makes the dialog at least 350 pixels wide.
        setSize(Math.max(getWidth(), 350), getHeight());
        setLocationRelativeTo(owner);
        // Shown later rather than here because setVisible on a modal dialog blocks until it is
        // hidden, which would keep the constructor from returning to its caller.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                if (!disposed) {
                    setVisible(true);
                }
            }
        });
    }

    public void setJob(IJobControl job) {
        this.job = job;
    }

    public void setGroupAndController(JobGroup group, JobController controller) {
        this.group = group;
        this.controller = controller;
    }

    /**
     * Runs off the event thread, since a job's abortJob may wait on the job.
     */
    private void abort() {
        new Thread("JobProgressDialog abort") {
            public void run() {
                // A group, when set, takes precedence over a single job, and controller must then
                // be non-null.
                if (group != null) {
                    controller.abort(group);
                } else if (job != null) {
                    job.abortJob();
                }
            }
        }.start();
    }

    public void setPercentCompleted(final int percent) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // Out-of-range values switch to an indeterminate bar and leave the value alone: -1
                // or 150 show no percentage, while 40 shows 40 percent.
                bar.setIndeterminate(percent < 0 || percent > 100);
                if (percent >= 0 && percent <= 100) {
                    bar.setValue(percent);
                }
            }
        });
    }

    public void setProgressText(final String s) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                text.setText(s);
            }
        });
    }

    public void jobWaiting(JobGroup jobGroup, IJobControl job, JobStatus status, Object data) {
    }

    public void jobRunning(JobGroup jobGroup, IJobControl job, JobStatus status, Object data) {
        // Each new job starts with an indeterminate bar and its name as the text, until it reports
        // its own progress.
        setPercentCompleted(-1);
        setProgressText(job.getName());
    }

    public void jobFinished(JobGroup jobGroup, IJobControl job, JobStatus status, Object data) {
    }

    public void dispose() {
        // Set before the dialog goes, so a show still waiting in the queue finds it and does
        // nothing.
        disposed = true;
        super.dispose();
    }
}
