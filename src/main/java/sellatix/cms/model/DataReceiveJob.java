/*
 * Runs DataReceive as a job. It builds a fresh DataReceive for each executeJob() call and runs it
 * on the calling thread. The result becomes a JobStatus: 3 with "Cancelled by user" on abort, 2
 * with the error text on failure, and 4 otherwise. abortJob() is forwarded to the running
 * download.
 */
package sellatix.cms.model;

import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;
import sellatix.util.job.JobStatus;

public class DataReceiveJob implements IJobControl
{
    protected NodeModelDelegate nodeModel;
    protected String fileName;
    protected IJobProgressControl observer;
    private DataReceive dataReceive;
    protected int operation;
    protected String operationName;
    protected String errorMessage;

    public DataReceiveJob(NodeModelDelegate nodeModel, String fileName, IJobProgressControl observer)
    {
        // Without an operation code the job is a database backup (1).
        this(nodeModel, 1, fileName, observer);
    }

    public DataReceiveJob(NodeModelDelegate nodeModel, int operation, String fileName, IJobProgressControl observer)
    {
        this.nodeModel = nodeModel;
        this.operation = operation;
        this.fileName = fileName;
        this.observer = observer;
        dataReceive = null;
        errorMessage = null;
        // Mirrors the naming in DataReceive; this copy is not used by the code here.
        if (operation == 1)
        {
            operationName = "Backup Database";
        }
        else if (operation == 9)
        {
            operationName = "Retrieve OBFL Diagnostics";
        }
        else
        {
            operationName = "Retrieve Diagnostics";
        }
    }

    public String getName()
    {
        String hostName = nodeModel.getHostName();
        return hostName + " - data receive";
    }

    public JobStatus executeJob()
    {
        dataReceive = new DataReceive(nodeModel, operation, fileName, observer);
        dataReceive.start();

        // Abort is checked before failure, so an aborted download reports "Cancelled by user" even
        // though its status code is not 200.
        if (dataReceive.aborted())
        {
            return new JobStatus(3, new Exception("Cancelled by user"));
        }
        else if (dataReceive.failed())
        {
            // Kept so getErrorMessage() can return it; it stays null after success or an abort.
            errorMessage = dataReceive.getErrorMessage();
            return new JobStatus(2, new Exception(errorMessage));
        }
        else
        {
            return new JobStatus(4);
        }
    }

    public void abortJob()
    {
        // Does nothing before executeJob() has created the DataReceive; while a download runs it
        // must come from another thread, since executeJob() blocks.
        if (dataReceive != null)
        {
            dataReceive.abort();
        }
    }

    public String getErrorMessage()
    {
        return this.errorMessage;
    }

    public Throwable getError()
    {
        // dataReceive is null until executeJob() runs, so this method and isAuthorizationFailure()
        // may only be called after it.
        return dataReceive.getError();
    }

    public boolean isAuthorizationFailure()
    {
        return dataReceive.isAuthorizationFailure();
    }
}
