/*
 * Sends one activate or revert request to a node and records its outcome; everything runs on the
 * caller's thread. The constructor copies the host, credentials, terminology and session string
 * from the node model. run() picks the URL, sends the credential string and turns the returned
 * status into a message through DataComm. It also records 401 responses on the node model. Callers
 * read the result afterwards through failed(), getErrorCode() and getErrorMessage().
 */
package sellatix.cms.model;

import sellatix.launcher.CtcHttpRetriever;
import sellatix.util.SDebug;
import sellatix.util.TDMTerminology;
import sellatix.util.job.IJobProgressControl;

import java.net.URL;

public class DataReboot
{
    private String hostName;
    private String userName;
    private String password;
    private String session;
    private IJobProgressControl observer;
    private CtcHttpRetriever retriever;
    private int operation;
    private String operationName;
    private int error;
    private String errorMsg;
    private boolean isAuthorizationFailure;
    private String ccName;
    private NodeModelDelegate nodeModel;
    private TDMTerminology terms;

    private SDebug db;

    /**
     * Any operation other than 4 is named "Revert", but run() accepts only 4 and 5, so other
     * values fail there with ERROR.
     */
    public DataReboot(NodeModelDelegate nodeModel, int operation, IJobProgressControl observer)
    {
        db = nodeModel.getChildDebug(DataReboot.class);

        this.observer = observer;
        this.operation = operation;
        this.hostName = nodeModel.getHostName();
        this.userName = nodeModel.getUserName();
        this.password = nodeModel.getUserPassword();
        this.terms = nodeModel.getTDMTerminology();
        // The session string is built once here, so a ticket that changes after construction is
        // not picked up.
        this.session = DataComm.getSession(nodeModel);
        retriever = null;
        error = DataComm.SUCCESS;
        errorMsg = null;
        if (operation == 4)
        {
            operationName = "Activate";
        }
        else
        {
            operationName = "Revert";
        }
        ccName = nodeModel.getPlatform().getControlCardName();
        this.nodeModel = nodeModel;
    }

    /**
     * Calls run() directly, so start() returns only when the request has finished or failed.
     */
    public void start()
    {
        run();
    }

    public void run()
    {
        try
        {
            URL url = null;
            switch (operation)
            {
                case 4: // activate
                    url = CtcHttpRetriever.makeUrl(hostName, "/activate/");
                    break;
                case 5: // revert
                    url = CtcHttpRetriever.makeUrl(hostName, "/revert/");
                    break;
                default:
                    throw new Exception("An unexpected request for the data reboot operation " + operation
                        + " occurred.");
            }

            retriever = new CtcHttpRetriever();
            // The credential string is session + user + ":" + password, e.g. "|0aff|user:pw".
            error = retriever.transferContent(url, session + userName + ":" + password);
            // The four-argument form also stores this node's terminology in DataComm's static
            // field for later lookups.
            errorMsg = DataComm.getErrorMsg(error, operationName, ccName, terms);

            // Check for HTTP Authorization failure - We can deal with
            // this separately from the noraml failed() / getErrorMessage()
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
                        .println("This can happen due to the NE judging the securit y ticket to be no longer valid (e.g. node has deregistered CTC as a client but CTC has not detected this condition yet)");
                }
                // Records the 401 on the node model, in addition to the flag that
                // getErrorMessage() checks.
                nodeModel.setPermissionFailure();
            }
            if (db.on())
            {
                db.println("Returning from DataReboot.run() with value " + error);
            }

        }
        // Catch any errors and assign them to the error code...
        catch (Exception e)
        {
            db.println("Caught exception in DataReboot.run()");
            db.printStackTrace(e);
            // Covers unsupported operations and transfer exceptions alike; the text comes from the
            // exception message rather than from getErrorMsg.
            error = DataComm.ERROR;
            errorMsg = e.getMessage();
        }
        finally
        {
            dispose();
        }
    }

    public boolean aborted()
    {
        // False whenever no retriever was created, e.g. when the operation code was rejected
        // before the request.
        return (retriever == null) ? false : retriever.aborted();
    }

    public void abort()
    {

    }

    public boolean failed()
    {
        // Any code other than 200 counts as failure, including ERROR and the codes whose messages
        // begin with "OK".
        return error != DataComm.SUCCESS;
    }

    public void dispose()
    {

    }

    public int getErrorCode()
    {
        return error;
    }

    public String getErrorMessage()
    {
        // A 401 always yields the authentication message in place of the getErrorMsg text.
        if (isAuthorizationFailure)
        {
            return DataComm.getAuthorizationFailureMessage(operationName);
        }
        return errorMsg;
    }

    public boolean isAuthorizationFailure()
    {
        return isAuthorizationFailure;
    }
}
