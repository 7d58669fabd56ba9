/*
 * Uploads a local file to a node over HTTP, with the operation code choosing the path and the
 * stream. Code 3 sends a software file to /software/, codes 2 and 8 send a database restore file
 * to /database/, and code 7 sends a file to /configureNode/. start runs the whole transfer on the
 * calling thread, and abort may be called while it runs. Progress comes through a DownloadState
 * that this object observes and passes on to the job progress control. Afterwards failed,
 * getErrorCode, getErrorMessage and isAuthorizationFailure report the outcome; error starts at
 * HTTP_OK, so failed is false before start.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.eSwUpgradeActivity;
import sellatix.cms.idl.Node.eSwUpgradeState;
import sellatix.cms.idl.Node.sSwUpgradeUpdate;
import sellatix.launcher.CtcHttpRetriever;
import sellatix.launcher.DownloadState;
import sellatix.util.AnnotatedException;
import sellatix.util.DatabaseHeader;
import sellatix.util.EMC;
import sellatix.util.ErrorMsg;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.job.IJobProgressControl;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Observable;
import java.util.Observer;
import java.util.zip.GZIPInputStream;

/**
 * Handles HTTP data transfers to a node: software packages, database
 * restore files and node configuration files.
 */
public class DataTransfer
    implements Observer
{

    private String hostName;
    private String userName;
    private String session;
    private String password;
    private String fileName;
    private IJobProgressControl observer;
    private CtcHttpRetriever retriever;
    private DownloadState state;
    private int operation;
    private String operationName;
    private int error;
    private String errorMsg;
    private boolean isAuthorizationFailure;
    /**
     * Set in run only for a software upload (operation 3) on a 600 platform; while it is true,
     * update passes on no progress.
     */
    private boolean is600SwUpgrade;

    private String dbTypes;
    private SwUpgradeModel swUpgradeModel;

    private NodeModelDelegate nodeModel;
    private TDMTerminology terms;
    private SDebug db;

    public DataTransfer(NodeModelDelegate model, String fileName, int operation, IJobProgressControl observer) {
        db = model.getChildDebug(DataTransfer.class);
        this.fileName = fileName;
        this.operation = operation;
        this.observer = observer;
        this.hostName = model.getHostName();
        this.userName = model.getUserName();
        this.password = model.getUserPassword();
        this.terms = model.getTDMTerminology();
        this.session = DataComm.getSession(model);
        this.retriever = null;
        this.state = null;
        error = HttpURLConnection.HTTP_OK;
        errorMsg = null;
        this.dbTypes = "";
        this.nodeModel = model;

        if (operation == 3)
            operationName = "downloading";
        else if (operation == 2) {
            operationName = "Database Restore";
            dbTypes = model.getDbTypes();
        }
        else if (operation == 8) {
            operationName = "Complete Database Restore";
            // A complete restore appends the marker from getTypeForCompleteDb to the node's
            // database types, so its credential string differs from a plain restore only by that
            // suffix.
            dbTypes = model.getDbTypes() + getTypeForCompleteDb();
        }

        is600SwUpgrade = false;
    }

    public void start() {
        run();
    }

    public void run() {
        InputStream inputStream = null;
        boolean tempfile = false;
        try {
            URL url = null;
            long contentSize = 0;
            // Each case must set url, contentSize and inputStream before the shared transfer code
            // below; any other operation value throws and is recorded as error -1.
            switch (operation) {
            case 3:
                url = CtcHttpRetriever.makeUrl(hostName, "/software/");
                File f = new File(fileName);
                contentSize = f.length();
                inputStream = new FileInputStream(f);
                break;
            case 2:
            case 8:
                try {
                    url = CtcHttpRetriever.makeUrl(hostName, "/database/");
                    // A file that carries a database header is replaced by a header-free file
                    // whose name overwrites fileName, and tempfile marks that file for deletion in
                    // the finally block.
                    if (DatabaseHeader.fileWithHeader(fileName)) {
                        fileName = DatabaseHeader.stripHeader(fileName);
                        tempfile = true;
                    }
                    
                    // Off the 600 platform the file is decompressed as it is read, and the size
                    // comes from findGZIPRealLength instead of the file length. On the 600
                    // platform the file bytes are sent unchanged.
                    if (!nodeModel.getPlatform().is600()) {
                        contentSize = DataComm.findGZIPRealLength(fileName);
                        inputStream = new GZIPInputStream(new FileInputStream(fileName));
                    } else {
                        File file = new File(fileName);
                        contentSize = file.length();
                        inputStream = new FileInputStream(file);
                    }
                } catch (IOException ioe) {
                    throw new AnnotatedException("The selected file might be corrupted\nor it is not the correct file type.", ioe);
                }
                break;
            case 7:
                try {
                    url = CtcHttpRetriever.makeUrl(hostName, "/configureNode/");
                    File file = new File(fileName);
                    contentSize = file.length();
                    inputStream = new FileInputStream(file);
                } catch (IOException ioe) {
                    throw new AnnotatedException("The selected file might be corrupted\nor it is not the correct file type.", ioe);
                }
                break;

            default:
                throw new Exception("An unexpected request for the data transfer operation " + operation + " occurred.");
            }

            state = new DownloadState(operationName);
            state.addObserver(this);
            if (operation == 3) {
                // On a 600 platform the upgrade model is fetched and initialized if needed;
                // reaching init here is logged at severe level.
                if(nodeModel.getPlatform().is600()) {
                    is600SwUpgrade = true;
                    swUpgradeModel = SwUpgradeModel.getInstance(nodeModel);
                    if (!swUpgradeModel.isInited()) {
                        swUpgradeModel.init();
                        db.severe("SwUpgradeModel should be always be inited at this point. Somethins broken");
                    }

                }
            }

            retriever = new CtcHttpRetriever();
            // Credentials form one string: session, then dbTypes, then the user name, a colon and
            // the password. With dbTypes empty (operations 3 and 7), session S, user u and
            // password p give "Su:p".
            error = retriever.transferContent(url, session + dbTypes + userName + ":" + password, inputStream, contentSize, state);
            errorMsg = DataComm.getErrorMsg(error, operationName, nodeModel.getPlatform().getControlCardName(), terms);
            isAuthorizationFailure = DataComm.isAuthorizationFailure(error);
            if (isAuthorizationFailure) {
                if (db.on()) {
                    db.println("An HTTP authentication failure was detected with node: " + nodeModel.getName());
                    db.println("This can happen due to the NE judging the security ticket to be no longer valid "
                            + "(e.g. node has deregistered CTC as a client but CTC has not detected this condition yet)");
                }
                nodeModel.setPermissionFailure();
            }
            if (db.on()) {
                db.println("Returning from DataTransfer.run() with value " + error);
            }
        } catch (Exception e) {
            // Any exception lands here, including the wrapped file errors and an unknown
            // operation; it ends the run with error -1 and the exception's message, and the
            // finally block still runs after the return.
            db.println("Caught exception in DataTransfer.run()");
            db.printStackTrace(e);
            error = -1;
            errorMsg = e.getMessage();
            return;
        } finally {
            // Clean up the temporary file without the
            // header if one was generated.
            try {
                // Only the restore operations can create the temporary header-free file, so only
                // they delete one. A failed delete goes unnoticed because File.delete reports by
                // its return value.
                if (tempfile) {
                    switch (operation) {
                    case 2:
                    case 8:
                        new File(fileName).delete();
                        break;
                    }
                }
            } catch (Exception e) {
                db.printStackTrace(e);
            }
            

            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                }
            }

            dispose();
        }
    }

    /**
     * False until run creates the retriever, so an abort before that point is never reported here.
     */
    public boolean aborted() {
        return retriever == null ? false : retriever.aborted();
    }

    /**
     * For a software upload on a 600 platform, the upgrade is cancelled through the upgrade model
     * when the local state is the download state but the activity is not download, and the
     * retriever is left alone. If that cancel throws, an error is shown and the retriever is
     * aborted instead. When no retriever exists yet, nothing is aborted.
     */
    public void abort() {
        if(operation == 3) {
            if(nodeModel.getPlatform().is600()) {
                swUpgradeModel = SwUpgradeModel.getInstance(nodeModel);
                sSwUpgradeUpdate localSwUpgradeUpdateInfo = swUpgradeModel.getLocalSwUpgradeUpdateInfo();
                if(localSwUpgradeUpdateInfo.swUpgradeState == eSwUpgradeState.SWUP_DOWNLOAD &&
                   localSwUpgradeUpdateInfo.swUpgradeActivity != eSwUpgradeActivity.SWACT_DOWNLOAD) {
                    try {
                        swUpgradeModel.cancelSwUpgrade();
                        return;
                    } catch (Exception e) {
                        ErrorMsg.displayError(null, EMC.EID_SW_UPGRADE_CANCEL);
                        if (db.on())
                            db.printStackTrace(e);
                    }
                }
            }
        }
        if (retriever != null)
            retriever.abort();
    }
    
    public boolean failed() {
        return error != HttpURLConnection.HTTP_OK;
    }

    public void dispose() {
        if (state != null)
            state.deleteObserver(this);
    }

    /**
     * A String argument replaces the progress text and resets the percentage to 0; any other
     * notification passes on the state's current percentage.
     */
    public void update(Observable o, Object arg) {
        if (!is600SwUpgrade) {
            if (arg instanceof String) {
                if (observer != null) {
                    observer.setProgressText(getCopyMsg(state));
                    observer.setPercentCompleted(0);
                }
            }
            else {
                if (observer != null)
                    observer.setPercentCompleted(state.getPercent());
            }
        }
    }

    private String getCopyMsg(DownloadState state) {
        String msg = "";
        if (nodeModel.isMultishelf()) {
            msg = "copying to other TCCs";
        }
        else {
            msg = state.sourceName() + " " + nodeModel.getPlatform().getControlCardName();
        }

        return msg;
    }

    private String getTypeForCompleteDb() {
        return "#true#";
    }

    public int getErrorCode() {
        return error;
    }

    /**
     * An authorization failure overrides the message derived from the status code with the generic
     * message for this operation name.
     */
    public String getErrorMessage() {
        return isAuthorizationFailure ? DataComm.getAuthorizationFailureMessage(operationName) : errorMsg;
    }

    public boolean isAuthorizationFailure() {
        return isAuthorizationFailure;
    }
}
