/*
 * Runs DataReboot as a job. It first asks the node model whether the operation is allowed, then
 * runs the reboot request on the calling thread. The outcome becomes a JobStatus: 3 with
 * "Cancelled by user" on abort, 2 with the error text on failure, and 4 otherwise.
 */
package sellatix.cms.model;

import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;
import sellatix.util.job.JobStatus;

public class DataRebootJob implements IJobControl
{
    protected NodeModelDelegate nodeModel;
    protected IJobProgressControl observer;
    protected int operation;
    private DataReboot dataReboot;
    protected String operationName;
    protected String errorMessage;

    public DataRebootJob(NodeModelDelegate nodeModel, int operation, IJobProgressControl observer)
    {
        this.nodeModel = nodeModel;
        this.observer = observer;
        this.operation = operation;
        dataReboot = null;
        errorMessage = null;
        if (operation == 4)
        {
            operationName = "Activate";
        }
        else
        {
            operationName = "Revert";
        }
    }

    public String getName()
    {
        String hostName = nodeModel.getHostName();
        return hostName + " - data reboot";
    }

    public JobStatus executeJob()
    {
        // A refused operation returns before any request is made, so errorMessage stays null on
        // this path.
        if (!nodeModel.isOperationAllowed(operation))
        {
            return new JobStatus(2, new Exception("The " + operationName
                + " operation is not allowed."));
        }

        dataReboot = new DataReboot(nodeModel, operation, observer);
        dataReboot.start();
        // Abort is checked before failure, so an aborted transfer reports "Cancelled by user" even
        // though its status code is not 200.
        if (dataReboot.aborted())
        {
            return new JobStatus(3, new Exception("Cancelled by user"));
        }
        else if (dataReboot.failed())
        {
            // Kept so getErrorMessage() can return it; it stays null after success or a refused
            // operation.
            errorMessage = dataReboot.getErrorMessage();
            return new JobStatus(2, new Exception(errorMessage));
        }
        else
        {
            return new JobStatus(4);
        }
    }

    public void abortJob()
    {

    }

    public String getErrorMessage()
    {

        return this.errorMessage;
    }
}
