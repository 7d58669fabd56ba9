/*
 * Job wrapper that runs one audit-trail archive to a given file in executeJob and turns its
 * outcome into a JobStatus.
 */
package sellatix.cms.model;

import sellatix.util.job.IJobControl;
import sellatix.util.job.IJobProgressControl;
import sellatix.util.job.JobStatus;

public class 
AuditTrailArchiveJob 
    implements IJobControl
{
    private NodeModelDelegate nodeModel;
    private String fileName;
    private IJobProgressControl observer;
    private String errorMessage;
    private String name;

    private static String operationName = "Archive Audit Trail";

    public AuditTrailArchiveJob(NodeModelDelegate nodeModel, String fileName, IJobProgressControl observer)
    {
        super();     

        this.nodeModel = nodeModel;
        this.fileName = fileName;
        this.observer = observer;
        
        this.errorMessage = null;

        this.name = this.nodeModel.getName() + " - audit trail archive";
    }

    public String getName()
    {
        return name;
    }

    public JobStatus executeJob() 
    {
        // A new AuditTrailArchive is built for each execution and runs to completion before start
        // returns, so failed() reflects the finished run.
        AuditTrailArchive archive = new AuditTrailArchive( fileName, nodeModel, observer);

        archive.start();
                
        if( archive.failed() ) 
        {
            errorMessage = archive.getErrorMessage();
            // Failure gives status code 2 with an exception holding the archive's message; success
            // gives code 4 and leaves errorMessage unchanged.
            return new JobStatus( 2, new Exception(this.errorMessage));
        }
        else
        {
            return new JobStatus( 4 );
        }
    }

    public void abortJob()
    {
        ;
    }

    public String getErrorMessage()
    {
       return this.errorMessage;
    }        
}
