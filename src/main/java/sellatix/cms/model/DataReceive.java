/*
 * Downloads a database backup (1), diagnostics (6) or OBFL diagnostics (9) from a node into a
 * local file. If the target already exists, the download goes to a temp file beside it and
 * replaces the original only after success, so a failed download leaves the existing file in
 * place. Without a temp file, a failed download deletes the partial target. Progress reported by
 * the DownloadState reaches the job observer through update(). run() executes on the caller's
 * thread, and results are read afterwards through failed(), getErrorCode(), getErrorMessage() and
 * getError().
 */
package sellatix.cms.model;

import sellatix.launcher.CtcHttpRetriever;
import sellatix.launcher.DownloadState;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.job.IJobProgressControl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URL;
import java.util.Observable;
import java.util.Observer;
import java.util.zip.GZIPOutputStream;

public class DataReceive implements Observer
{
    private String hostName;
    private String userName;
    private String password;
    private String session;
    private String fileName;
    private IJobProgressControl observer;
    private CtcHttpRetriever retriever;
    private DownloadState state;
    private int error;
    private int operation;
    private String operationName;
    private String errorMsg;
    private boolean isAuthorizationFailure;

    /**
     * Inserted between the session and the user name in the credential string; only a backup fills
     * it, the other operations send it empty.
     */
    private String dbTypes;

    /**
     * Null when no temp file is in use, in which case fileName and origFile name the same path.
     */
    private File tempFile; //temp file..used for DB backup
    private File origFile;
    private String ccName;
    private NodeModelDelegate nodeModel;
    private TDMTerminology terms;
    /**
     * Holds only the first exception caught in run(); stays null when failure came from a status
     * code or a failed rename.
     */
    private Throwable exc;

    private SDebug db;

    public DataReceive(NodeModelDelegate node, int operation, String fileName, IJobProgressControl observer)
    {
        db = node.getChildDebug(DataReceive.class);

        this.fileName = fileName;
        this.observer = observer;
        this.operation = operation;
        this.origFile = null;
        this.tempFile = null;
        this.hostName = node.getHostName();
        this.userName = node.getUserName();
        this.password = node.getUserPassword();
        this.terms = node.getTDMTerminology();
        this.session = DataComm.getSession(node);

        // Database types to be backed up - only used in backup
        dbTypes = "";

        state = null;
        error = DataComm.SUCCESS;
        errorMsg = null;
        // Operations other than 1 and 9 are named "Retrieve Diagnostics", but run() rejects
        // anything besides 1, 6 and 9.
        if (operation == 1)
        {
            operationName = "Backup Database";
            // Read the database types from the node
            dbTypes = node.getDbTypes();
        }
        else if (operation == 9)
        {
            operationName = "Retrieve OBFL Diagnostics";
        }
        else
        {
            operationName = "Retrieve Diagnostics";
        }
        ccName = node.getPlatform().getControlCardName();
        this.nodeModel = node;
    }

    public void start()
    {
        run();
    }

    public void run()
    {
        OutputStream outStr = null;
        try
        {
            // Must run before a stream is opened, because it may point fileName at the temp file
            // instead of the original.
            checkFileExistence(fileName);
            URL url = null;

            switch (operation)
            {
                case 1: // database backup
                    url = CtcHttpRetriever.makeUrl(hostName, "/database/");
                    outStr = new FileOutputStream(fileName);
                    break;
                case 6: // diagnostics
                    url = CtcHttpRetriever.makeUrl(hostName, "/diagnostics/");
                    // Only the diagnostics download is gzip-compressed on the way to disk; the
                    // other two are written as received.
                    outStr = new GZIPOutputStream(new FileOutputStream(fileName));
                    break;
                case 9: // OBFL diagnostics
                    url = CtcHttpRetriever.makeUrl(hostName, "/nvdiags/");
                    outStr = new FileOutputStream(fileName);
                    break;
                default:
                    throw new Exception("The request for the " + operation + " operation is invalid.");
            }

            state = new DownloadState(operationName + " for " + hostName);
            // The DownloadState calls back update() with progress; dispose() removes the
            // registration again.
            state.addObserver(this);
            retriever = new CtcHttpRetriever();
            // Credential string is session + dbTypes + user + ":" + password; dbTypes is empty
            // except for a backup.
            error = retriever.transferContent(url, session + dbTypes + userName + ":" + password, outStr, state);
            errorMsg = DataComm.getErrorMsg(error, operationName, ccName, terms);

            // Check for HTTP Authorization failure - We can deal with
            // this separately from the normal failed() / getErrorMessage()
            // so as to provide a specific response.
            // 401 = HttpURLConnection.HTTP_UNAUTHORIZED
            isAuthorizationFailure = DataComm.isAuthorizationFailure(error);
            if (isAuthorizationFailure)
            {
                if (db.on())
                {
                    db
                        .println("An HTTP authentication failure was detected with node: " + nodeModel.getName());
                    db
                        .println("This can happen due to the NE judging the security ticket to be no longer valid (e.g. node has deregistered CTC as a client but CTC has not detected this condition yet)");
                }
                nodeModel.setPermissionFailure();
            }
            // On abort or any non-200 status the partial file is removed; the original is kept
            // when the download went to a temp file.
            if (aborted() || error != DataComm.SUCCESS)
            {
                purgeFile(fileName);
            }
            else if ((this.origFile != null) && (this.tempFile != null) && (this.tempFile.exists()))
            {
                //db backup succeeded now we swap temp file to orig file.
                outStr.close();
                outStr = null;
                // The original is deleted first because File.renameTo does not reliably replace an
                // existing destination.
                origFile.delete();
                boolean status = tempFile.renameTo(origFile);
                db.fine("renaming " + tempFile.getCanonicalPath() + " to " + origFile.getCanonicalPath() + " status="
                    + status);
                // By this point the original is already deleted and the downloaded data stays
                // under the temp name.
                if (!status)
                {
                    error = DataComm.ERROR;
                    errorMsg = "Unable to rename " + tempFile.getCanonicalPath() + " to "
                        + origFile.getCanonicalPath();
                }
            }
            if (db.on())
            {
                db.println("Returning from DataReceive.run() with value " + error);
            }
        }
        // Catch any errors and assign them to the error code...
        catch (Exception e)
        {
            // Keeps the first exception only, so getError() reports the root cause rather than a
            // later one.
            if (exc == null)
            {
                exc = e;
            }
            db.println("Caught exception in DataReceive.run()");
            db.printStackTrace(e);
            error = DataComm.ERROR;
            errorMsg = e.getMessage();
            // Deletes the file being written; the original survives only when a temp file was in
            // use.
            purgeFile(fileName);
        }
        finally
        {
            // Any stream in local structures needs to be closed...
            dispose();

            // any stream passed in a parameter or a structure needs to be closed there.
            // local input stream goes here.
            if (outStr != null)
            {
                try
                {
                    // Close errors are ignored so they cannot replace the status already recorded.
                    outStr.close();
                }
                catch (IOException e)
                {
                }
            }
        }
    }

    private void checkFileExistence(String path)
    {
        try
        {
            // origFile is always set, even when no temp file is made, because purgeFile() and the
            // success branch of run() read it.
            origFile = new File(path);
            if (origFile.exists())
            {
                db.fine(origFile.getCanonicalPath() + " exists");
                // The temp name is the original path with a fixed suffix appended, so it lands in
                // the same directory as the original.
                tempFile = new File(path + "9Z_7Y_5X");
                // Removes any leftover from an earlier run, since createNewFile() returns false
                // when the file already exists.
                tempFile.delete(); //if already exists this should delete it.
                if (tempFile.createNewFile())
                {
                    fileName = tempFile.getCanonicalPath();
                    db.fine("setting current file to " + fileName);
                    return;
                }
            }
        }
        catch (Exception e)
        {
            if (db.on())
            {
                db.printStackTrace(e);
            }
        }
        // Reached when the file did not exist, creation failed or an exception occurred; fileName
        // then keeps its original value.
        tempFile = null;
    }

    /**
     * Deletes fname, and origFile only when no temp file was used; then both name the same file.
     */
    private void purgeFile(String fname)
    {
        //called to purge all files if exists
        try
        {
            db.fine("calling purgeFile");
            File f = new File(fname);
            if (f.exists())
            {
                boolean status = f.delete();
                db.fine("purging temporary file " + fname + " status="+status);
            }
            // With no temp file, fname and origFile are the same path, so this only matters if the
            // first delete left the file in place.
            if ((tempFile == null) && origFile.exists())
            {
                boolean status = origFile.delete();
                db.fine("purging original file "+origFile.getAbsolutePath() +" status="+status);
            }
        }
        catch (Exception e)
        {
            if (db.on())
            {
                db.println("Caught exception in DataReceive.purgeFile()");
                db.printStackTrace(e);
            }
        }
    }

    public boolean aborted()
    {
        return (retriever == null) ? false : retriever.aborted();
    }

    public void abort()
    {
        // Before run() creates the retriever this does nothing; because run() blocks the thread
        // that calls it, an abort that takes effect comes from another thread.
        if (retriever != null)
        {
            retriever.abort();
        }
    }

    public boolean failed()
    {
        // Any code other than 200 counts as failure, including a failed rename, which sets ERROR.
        return error != DataComm.SUCCESS;
    }

    public void dispose()
    {
        if (state != null)
        {
            // Unregisters from the DownloadState so no progress calls arrive once run() has ended.
            state.deleteObserver(this);
        }
    }

    public void update(Observable obs, Object o)
    {
        if (observer != null)
        {
            // Reads the percentage from the stored DownloadState rather than the obs argument;
            // progress is dropped when no observer was given.
            observer.setPercentCompleted(state.getPercent());
        }
    }

    public int getErrorCode()
    {
        return error;
    }

    public String getErrorMessage()
    {
        if (isAuthorizationFailure)
        {
            // A 401 always yields the authentication message in place of the stored errorMsg.
            return DataComm.getAuthorizationFailureMessage(operationName);
        }
        return errorMsg;
    }

    public Throwable getError()
    {
        // Null unless run() caught an exception, even when failed() is true.
        return exc;
    }

    public boolean isAuthorizationFailure()
    {
        return isAuthorizationFailure;
    }
}
