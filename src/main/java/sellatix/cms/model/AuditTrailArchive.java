/*
 * Copies a node's audit-trail records into a text file, one AuditTrail.toString line per record,
 * on the calling thread, since start simply calls run. An existing file is first renamed to a
 * TMP-prefixed backup. On success dispose deletes that backup; on failure it is renamed back, or
 * the partial file is deleted when there is no backup. startAuditTrailArchive and
 * completeAuditTrailArchive on the node bracket the transfer, and progress flows from a
 * DownloadState through update to the job observer. The outcome is left in error and errorMsg for
 * failed, getErrorCode and getErrorMessage to read.
 */
package sellatix.cms.model;

import sellatix.launcher.DownloadState;
import sellatix.util.AccountableFileWriter;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import sellatix.util.job.IJobProgressControl;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Observable;
import java.util.Observer;

public class 
AuditTrailArchive 
    implements Observer
{
    private String fileName;
    private NodeModelDelegate node;
    private IJobProgressControl observer;
    private DownloadState state;
    /**
     * HTTP_OK (200) while nothing has failed, and -1 after any failure.
     */
    private int error;
    private String errorMsg;
    private File tempFile;
    private AccountableFileWriter out;
    private SDebug db;
        
    public AuditTrailArchive( String fileName, NodeModelDelegate node, IJobProgressControl observer)
    {
        super();

        db = node.getChildDebug(AuditTrailArchive.class);
        
        this.fileName = fileName;
        this.node     = node;
        this.observer = observer;
        this.tempFile = null;
    
        this.state = null;
        this.error = HttpURLConnection.HTTP_OK;
        this.errorMsg = null;
    }

    public void start()
    {
        run();
    }
    
    public void
    run()
    {
        
        try
        {        
            state = new DownloadState("Audit Trail Archive for " + node.getName());
            state.addObserver( this );
            // Four units: file setup, record fetch and record writing each take one step, and the
            // final step follows completion.
            state.setMaximum( 4 );
            
            createFiles();
            
            state.doStep( 1 );
                        
            AuditTrail[] audits = doStartArchive();
            state.doStep( 1 );
            
            if (audits.length > 0)
            {
                for( int i=0; i<audits.length; i++ )
                {
                    out.write( audits[i].toString() + "\n" );
                }
                
                state.doStep( 1 );
                
                doCompleteArchive( true, null );
                state.doFinalStep();
                db.fine("Returning from AuditTrailArchive.run() with value "+error);
            }
            else
            {   
                // Zero records is treated as a failure, so the existing archive is restored and
                // the node is told the archive did not complete.
                throw new IOException("The archive is up to date.");
            }
        }
        catch (Exception e)
        {
            db.println("Caught exception in AuditTrailArchive.run()");
            db.printStackTrace(e);
            // Any exception ends here and reports failure to the node, including one from
            // createFiles before the node was asked to start.
            doCompleteArchive(false, e);
        }
        finally
        {
            // Runs on every path, deleting a leftover backup and detaching from the progress
            // state.
            dispose();
        }               
    }
                
    private void
    doCompleteArchive(boolean success, Exception ex)
    {
        // The first exception recorded keeps its message, since later problems only set errorMsg
        // while ex is still null. A failure to close or verify the file turns success into false
        // before the node is told the result.
        this.error = success ? HttpURLConnection.HTTP_OK : -1;
        if (ex != null)
            this.errorMsg = ex.toString();
        try
        {
            removeFiles(success);
        }
        catch (Exception e)
        {
            db.println("Caught exception in doCompleteArchive while trying to removeFiles(" + success + ")");
            db.printStackTrace(e);
            success = false;
            if (ex == null)
            {
                ex = new AnnotatedException("The archive operation did not complete because some files could not be removed.", e);
                this.error = -1;
                this.errorMsg = ex.toString();
            }
        }
        try
        {
            node.completeAuditTrailArchive(success);
        }
        catch (OperationInProgress e)
        {
            if (ex == null)
            {
                ex = new AnnotatedException("The archive operation did not complete because another archive is in progress.", e);
                this.error = -1;
                this.errorMsg = ex.toString();
            }
            // The files were kept as a success, so they are reverted now that the node did not
            // accept the completion; errors from that revert are ignored.
            if (success)
            {
                try
                {
                    removeFiles(false);
                }
                catch (Exception ee)
                {
                }
            }
        }
        catch (Exception e)
        {
            db.println("Caught exception in doCompleteArchive while trying to completeAuditTrailArchive(" + success + ")");
            db.printStackTrace(e);
            if (ex == null)
            {
                ex = new AnnotatedException("The archive operation failed.", e);
                this.error = -1;
                this.errorMsg = ex.toString();
            }
            try
            {
                // This revert runs whether or not success was true.
                removeFiles(false);
            }
            catch (Exception ee)
            {
            }
        }
    }
    
    private void
    createFiles() 
        throws IOException
    {
        File destFile = new File( this.fileName );
        if( destFile.exists() ) 
        {
            db.fine(this.fileName + " exists, creating temp file");
            // The backup sits next to the destination with TMP prefixed, so audit.txt becomes
            // TMPaudit.txt; a stale backup of that name is deleted first so the rename can
            // succeed.
            this.tempFile = new File(destFile.getParentFile(), "TMP" + destFile.getName() );
            db.fine("created tempFile " + this.tempFile.getName() + " in directory " + this.tempFile.getCanonicalPath());
            if (this.tempFile.exists())
            {
                this.tempFile.delete();
            }
            if( !destFile.renameTo(this.tempFile) ) 
            {            
                throw new IOException("The required temporary file " + this.tempFile.getCanonicalPath() + " could not be created.");
            }
        }
        out = new AccountableFileWriter( destFile );
    }

    private void
    removeFiles(boolean success) 
        throws IOException
    {
        AccountableFileWriter.FileWriterAccounts acct = null;
        if( out != null ) 
        {
            // The writer is flushed, closed and nulled, so a second call skips the close.
            out.flush();
            acct = out.closeAccountably();
            out = null;
        }
        if( success ) 
        {
            // On success the writer must supply accounting data that is not corrupt; otherwise the
            // IOException carries the account text.
            if( acct == null ) 
            {
                throw new IOException("An error occurred while retrieving accounting information.");
            }
            else if( acct.corrupt() )
            {
                throw new IOException(acct.account());                
            }
        }
        else 
        {
            File archiveFile = new File(this.fileName);
            // On failure the backup replaces whatever was written, and tempFile is cleared so
            // dispose will not delete it; with no backup the partial file is deleted.
            if (this.tempFile != null ) 
            {                    
                this.tempFile.renameTo(archiveFile);
                this.tempFile = null;
            }        
            else
            {
                archiveFile.delete();                
                archiveFile = null;
            }
        }
    }
    
    public boolean
    failed()    
    {
        // error starts as HTTP_OK, so this is false until a failure is recorded.
        return this.error != HttpURLConnection.HTTP_OK;
    }
    
    public void 
    dispose()
    {
        if( tempFile != null ) 
        {
            tempFile.delete();
            tempFile = null;
        }
        if( state != null ) 
        {
            state.deleteObserver( this );
        }
    }
    public void 
    update(Observable obs, Object arg)
    {
        if( observer != null )
        {
            // Forwards the DownloadState percentage on each notification; with a null observer the
            // progress is dropped.
            observer.setPercentCompleted( state.getPercent() );
        }
    }
    
    public int
    getErrorCode()
    {
        return this.error;
    }
    
    public String
    getErrorMessage()
    {
        return this.errorMsg;
    }
        
    private AuditTrail[] 
    doStartArchive() 
        throws AnnotatedException
    {
        AuditTrail[] audits = null;
        
        try
        {        
            audits = this.node.startAuditTrailArchive();
        }
        catch( InvalidData id )
        {
            // Both node errors are wrapped with a readable message so that run's catch reports
            // them through doCompleteArchive.
            throw new AnnotatedException("The audit trail records could not be retrieved.", id);
        }
        catch( OperationInProgress oip )
        {
            throw new AnnotatedException("The archive operation failed to start because another archive is in progress.",oip);
        }
        
        return audits;
    }       
}
