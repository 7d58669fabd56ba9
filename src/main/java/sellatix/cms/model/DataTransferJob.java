/*
 * Runs one DataTransfer as a job. executeJob builds a new transfer from the stored node, file,
 * operation and progress control, and runs it to the end on the calling thread. It then turns the
 * outcome into a JobStatus, while abortJob passes cancellation to the current transfer.
 */
package sellatix.cms.model;

import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;
import sellatix.util.job.JobStatus;

public class DataTransferJob
    implements IJobControl
{

    protected NodeModelDelegate nodeModel;
    protected String fileName;
    protected IJobProgressControl observer;
    protected int operation;

    private DataTransfer dataTransfer;
    protected String operationName;
    protected String errorMessage;

    public DataTransferJob(NodeModelDelegate nodeModel, String filename, int operation, IJobProgressControl observer) {
        this.nodeModel = nodeModel;
        fileName = filename;
        this.observer = observer;
        this.operation = operation;
        dataTransfer = null;
        errorMessage = null;

        if (operation == 2)
            operationName = "Restore Database";
        else if (operation == 8)
            operationName = "Restore Complete Database";
        else
            operationName = "Software Upgrade";
    }

    public String getName() {
        return nodeModel.getHostName() + " - data transfer";
    }

    public JobStatus executeJob() {
        dataTransfer = new DataTransfer(nodeModel, fileName, operation, observer);
        dataTransfer.start();
        // Abort is checked before failure, so a cancelled transfer that also failed returns status
        // 3 rather than its error message.
        if (dataTransfer.aborted()) {
            return new JobStatus(3, new Exception("Cancelled by user"));
        }
        if (dataTransfer.failed()) {
            errorMessage = dataTransfer.getErrorMessage();
            return new JobStatus(2, new Exception(errorMessage));
        }
        return new JobStatus(4);
    }

    public void abortJob() {
        if (dataTransfer != null)
            dataTransfer.abort();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public boolean isAuthorizationFailure() {
        // False until executeJob has created a transfer.
        return dataTransfer != null ? dataTransfer.isAuthorizationFailure() : false;
    }

}
