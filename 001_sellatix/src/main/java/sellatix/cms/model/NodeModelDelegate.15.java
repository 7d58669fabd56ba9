package sellatix.cms.model;

import sellatix.cms.INodeModelDelegate;
import sellatix.launcher.CmsClassLoader;
import sellatix.util.IDebugDiag;
import sellatix.util.KDebug;
import sellatix.util.Preferences;
import sellatix.util.SDebug;
import sellatix.util.xml.DOMUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Iterator;
import java.util.List;

public abstract class NodeModelDelegate extends Model implements INodeModelDelegate, INodeModel, EleNodeShelfModel {

    private Exception fsmException;

    private RemoveProperty removeProperty;

    private PollerThread pollerThread = null;

    private FSM fsm = null;

    private long pollerTimestamp;

    public class NMDFeatureDebug extends SDebug implements IDebugDiag {

    private String ENCODING
        = "UTF8";

    public final void dumpNodeId() {
        NodeModelDelegate.this.db.println("node id: " + getNodeId());
    }

    public final void xmlCommand(String xmlFile) {

        URL iURL = convertToUrl(xmlFile);
        URL rURL = null;
        String desc = xmlFile;

        // The result location is derived from the input URL, and its directory is created before
        // _xmlCommand opens the output stream.
        rURL = createResultUrl(iURL);
        insureDirectoryExists(rURL);
        _xmlCommand(iURL,null,rURL,desc);
    }

    public final void xmlCommand(String xmlFile, String paramFile) {

        URL iURL = convertToUrl(xmlFile);
        // The parameter URL is passed through unchanged. A null here means no parameter file, as
        // in the single-argument overload.
        URL pURL = convertToUrl(paramFile);
        String desc = xmlFile;
        URL rURL = null;

        rURL = createResultUrl(iURL);
        insureDirectoryExists(rURL);
        _xmlCommand(iURL,pURL,rURL,desc);
    }

    public final void xmlCommandResults(String xmlFile, String resultFile) {

        URL urlFileForSegment = null;
        URL url = convertToUrl(xmlFile);
        String s = xmlFile + " " + resultFile;

        // Check to see if any Path has been provided;
        String path;  
        // Only '/' counts as a path separator. A name without one is placed under "Results/",
        // while a name with any directory part is used as given.
        int index = resultFile.lastIndexOf("/");
        if (index < 0) 
            path = "";
        else 
            path = resultFile.substring(0,index+1);

        if (path.length() == 0) 
            resultFile = "Results/" + resultFile;

        urlFileForSegment = convertToUrl(resultFile);                

        // Unlike the xmlCommand overloads, this does not create the result directory, so a missing
        // "Results" directory makes the file open fail, and that failure is only logged.
        _xmlCommand(url, null, urlFileForSegment, s );    
    }
    
    private final void _xmlCommand(URL mica, URL parameter, URL results, String prompt) {
        String retString = null;
        FileOutputStream aStream = null;
        File theFile = null;
        try { 
            // A null input or result URL makes this a silent no-op: no stream is opened, so the
            // finally block logs nothing either.
            if ( ( mica != null ) && ( results != null ) ) {

                String micaFile = mica.getFile();
                String resultsFile = results.getFile();

                println("executing xmlCommand " + micaFile + " -> " + resultsFile);

                String xmlOutputFile = resultsFile;
                theFile = new File(xmlOutputFile);
                // The result file is truncated before the command runs, so if the command fails
                // the output is left as an empty file.
                aStream = new FileOutputStream(theFile);

                retString = NodeAdapter.prettyXmlString( 
                    ((NodeAdapter)getNodeAdapter())
                        .xmlCommandFromFile( 
                            mica   .toExternalForm(), 
                            parameter == null ? null : parameter.toExternalForm(), 
                            prompt
                        )
                );
                // The output is encoded with ENCODING ("UTF8", the Java charset alias) rather than
                // the platform default, so results do not vary by locale.
                aStream.write(retString.getBytes(ENCODING));
                aStream.flush();            
            }
        }
        catch(Exception e1){
            NodeModelDelegate.this.db.println("Exception: " + e1 + "Printing Stack Trace:");
            printStackTrace(e1);
        }
        finally {
            if (aStream != null) {
                try{                
                    aStream.flush();
                    // The stream is flushed before its path is reported, so the log line names a
                    // file that already holds the data.
                    println("XML written to File " + theFile.getCanonicalPath() ); 
                    println("Current print state of OutOfBand "+
                          "(ctc.xml.debug.printoob) set to " + DOMUtil.getPrintOobSetting() );
                    aStream.close();
                }
                catch(IOException e2){
                    NodeModelDelegate.this.db.println("IOException: " + e2 + "Printing Stack Trace:");
                    printStackTrace(e2);
                }
            }     
        }
    }
    String getDebugName() {
    	    	
    	String     hname = getHostName();
        InetAddress ia   = null;
        try {
            ia = InetAddress.getByName(hname);
        } catch (UnknownHostException e1) {
            // We will just use the hostname as debugName.
            return hname;
        }
        if (null == ia) {
            return hname;
        } else {
            byte[] n = ia.getAddress();
            String debugName = "";
            debugName += n[3] & 0xff;      // lsb
            debugName += "-" + (n[2] & 0xff);
            debugName += "-" + (n[1] & 0xff);
            debugName += "-" + (n[0] & 0xff); // msb

            return debugName;
        }
    }
    String getXMLCommand(String micacmd){
	String retString;
	// The node tag is "node" followed by the reversed IP octets, for example "node3-2-1-10", or
	// the raw host name when it cannot be resolved.
	retString = "node" + getDebugName() + " nmd feature xmlCommand " + micacmd;
	return retString;
    }

    String getAssociationCommand(String objectid){
	String retString;
	retString = "node" + getDebugName() + " nmd feature getAssociation " + objectid;
	return retString;
    }

    public final void getAssociation(String objectid, int objectreference, String association) {

        NodeAdapter na= (NodeAdapter)getNodeAdapter();
        if (na.doDomCache()) { 
            // In the 'cache' case we do the original code and send the result...
            getAssociation(objectid, objectreference, association, null);
        } else {
            FileOutputStream aStream = null;
            String retString = null;
            String NEW_LINE = System.getProperty("line.separator");
            String desc = objectid + " " + objectreference + " " + association;

            // The file name concatenates the raw arguments, so the same triple always overwrites
            // the same file. Any '/' in the arguments becomes a path separator under Results.
            String outputFileName = "ResultOfGetAssociation" 
                                    + objectid 
                                    + objectreference 
                                    + association 
                                    + ".txt";  

            // Force results to go into an output directory 'Results'
            String dirName = getXmlCommandDir() + "Results";
            File dir = new File(dirName);
            // mkdir creates only the last directory level. If the parent is missing, it fails
            // quietly and the open below throws, which the catch then swallows silently.
            if ( !(dir.isDirectory()) ) dir.mkdir();
            File outputFile = new File( dir, outputFileName );

            try { 
                // An existing read-only file is reported and left untouched, and no stream is
                // opened, so the finally block prints nothing.
                if (outputFile.exists() && !(outputFile.canWrite())) {
                    String fname = outputFile.getCanonicalPath();
                    String out = "Cannot overwrite read-only output file: " + fname;
                    display (out);
                } else {
                    aStream = new FileOutputStream(outputFile);
                    List objects = na.getAssociation(objectid, objectreference, association);
                    int i = 0;
                    // Every result is flushed as it is written, so a later failure keeps the
                    // entries already written in the file.
                    for (Object or : objects) {
                        retString = NodeAdapter.prettyXmlString(or.toString());
                        // A blank line goes before every entry except the first. Each entry is
                        // headed with its zero-based index, and the total count is written after
                        // the loop, which is 0 for an empty list.
                        if (i > 0) {
                            aStream.write("\n".getBytes(ENCODING));
                        }
                        aStream.write(("# assoc result: " + i + "\n").getBytes(ENCODING));
                        aStream.write(retString.getBytes(ENCODING));
                        aStream.flush();
                        i++;
                    }
                    aStream.write(("\n# total # of assoc results: " + i + "\n").getBytes(ENCODING));
                }
            }
            catch(CTCUserException e1) { 
                if (aStream != null) {
                    String se = "NMDFeatureDebug.getAssocation() ";
                    println( se + e1 );
                    printStackTrace( e1 ); 
                }
            }
            catch(Exception e2) {
                if (aStream != null) {
                    String se = "NMDFeatureDebug.getAssocation() ";
                    println( se + e2 );
                    printStackTrace( e2 );
                }                   
            }
            finally {
                if (aStream != null) {
                    try{                
                        println("XML written to File " + outputFile.getCanonicalPath() ); 
                        println("Current print state of OutOfBand "+
                             "(ctc.xml.debug.printoob) set to " + DOMUtil.getPrintOobSetting() );
                        aStream.close();
                    }
                    catch(IOException e3){
                        printStackTrace(e3);
                    }
                }     
            }            

        }
    }   

    public final void lookupModel(String objectid, int objectreference) {

        String modelName = Model.createInstanceName(objectid, objectreference);
        Model model = Model.getInstance( NodeModelDelegate.this, modelName ); 

        if ( model == null ) {
            display("model: " + objectid + " " + objectreference + " could not be found");
        }
        else {
            display("model: " + objectid + " " + objectreference + " FOUND: " + model );
        }
    }

    public final void getAssociation(String objectid, int objectreference, String association, String extra) {

           ((NodeAdapter)getNodeAdapter())
        .getAssociation(objectid, objectreference, association, extra, this);
    }
    
    public final void getAssociation(String objectid, String objectreference, String association) {

        NodeAdapter na = (NodeAdapter) getNodeAdapter();

        if (na.doDomCache()) {
            // In the cache path a non-numeric or null reference is not caught here and escapes as
            // NumberFormatException. Only the non-cache path falls back to the string lookup.
            int iid = Integer.valueOf(objectreference);
            getAssociation(objectid, iid, association, null);
        } else {
            // Try to convert the reference to an int and use the other method
            boolean all_integer = false;
            if (objectreference != null) {
                try {
                    // A reference that parses as an int is handed to the int overload, which
                    // writes its own result file. Only references that fail to parse, or are null,
                    // fall through to the string-keyed lookup below.
                    int iid = Integer.valueOf(objectreference);
                    getAssociation(objectid, iid, association);
                    // This flag is set only after the int overload returns, so a parse failure
                    // leaves it false and the raw string is tried instead.
                    all_integer = true; // don't revert to other case
                } catch (NumberFormatException nfe) {
                    all_integer = false;
                }
            }
            
            if (!all_integer) {
                FileOutputStream aStream = null;
                String retString = null;
                String NEW_LINE = System.getProperty("line.separator");
                String desc = objectid + " " + objectreference + " " + association;
                
                String outputFileName = "ResultOfGetAssociation" 
                                        + objectid 
                                        + objectreference 
                                        + association 
                                        + ".txt";  
    
                // Force results to go into an output directory 'Results'
                String dirName = getXmlCommandDir() + "Results";
                File dir = new File(dirName);
                if ( !(dir.isDirectory()) ) dir.mkdir();
                File outputFile = new File( dir, outputFileName );
    
                try { 
                    if (outputFile.exists() && !(outputFile.canWrite())) {
                        String fname = outputFile.getCanonicalPath();
                        String out = "Cannot overwrite read-only output file: " + fname;
                        display (out);
                    } else {
                        aStream = new FileOutputStream(outputFile);
                        for (Object or : getNodeAdapter().getAssociation(objectid, objectreference, association)) {
                            retString = or.toString();
                            aStream.write(retString.getBytes(ENCODING));
                            aStream.flush();
                        }
                    }
                }
                catch(CTCUserException e1) { 
                    if (aStream != null) {
                        String se = "NMDFeatureDebug.getAssocation() ";
                        println( se + e1 );
                        printStackTrace( e1 ); 
                    }
                }
                catch(Exception e2) {
                    if (aStream != null) {
                        String se = "NMDFeatureDebug.getAssocation() ";
                        println( se + e2 );
                        printStackTrace( e2 );
                    }                   
                }
                finally {
                    if (aStream != null) {
                        try{                
                            println("XML written to File " + outputFile.getCanonicalPath() ); 
                            println("Current print state of OutOfBand "+
                                 "(ctc.xml.debug.printoob) set to " + DOMUtil.getPrintOobSetting() );
                            aStream.close();
                        }
                        catch(IOException e3){
                            printStackTrace(e3);
                        }
                    }     
                }
            } // end if !all_int
        } // end if !doDomCache()
    } // end (String, String, String)

   public final void listModels() {

	for ( Iterator it = Model.getInstanceIterator(NodeModelDelegate.this);
	      it.hasNext();
	) {
	    NodeModelDelegate.this.db.println((String)it.next());
	}
    }

   public final void listModels(String namePrefix) {

	String fullPrefix = namePrefix;
	// A bare name is qualified with the model package, so "Foo" matches names starting with
	// "sellatix.cms.model.Foo". Names already under "sellatix." are matched as given. A null prefix
	// throws.
	if(!namePrefix.startsWith("sellatix."))
	    fullPrefix = "sellatix.cms.model." + namePrefix;

	for ( Iterator it = Model.getInstanceIterator(NodeModelDelegate.this);
	      it.hasNext();
	) {

	    String modelName = (String)it.next();

	    if ( modelName.startsWith(fullPrefix) ) {

		NodeModelDelegate.this.db.println(modelName);
	    }
	}
    }

    /** lists attributes of a model instance */
    public final void listAttributes(String instanceName) {
	Model model = Model.getInstance(NodeModelDelegate.this, instanceName);
	if (model != null) {
	    Iterator iter = model.getAttributeNames();
	    NodeModelDelegate.this.db.println("Attributes for " + instanceName);
	    while (iter.hasNext()) {
		NodeModelDelegate.this.db.println("  " + (String)iter.next());
	    }
	} else {
	    NodeModelDelegate.this.db.println("No model instance " + instanceName);
	}
    }
    
    /** Lists attributes of a model instance
     * (and indicates for each if it is cached or not)
     */

    public final void listAttributesState(String instanceName) {

	Model model = Model.getInstance(NodeModelDelegate.this, instanceName);
	String className;

	if (model != null) {

	    Iterator iter = model.getAttributeNames();
	    NodeModelDelegate.this.db.println("Attributes for " + instanceName);

	    while (iter.hasNext()) {

		String name = (String)iter.next();
		Object value = model.getAttributeByName(name);
		// The CachedValue test comes first so that its cache state is shown. A null value has no
		// class to print, so it gets its own label.
		if (value instanceof CachedValue) {
		    className = " CachedValue - " +
			( ( (CachedValue)value ).getStateString() );
		}
		else if (value instanceof NonCachedValue) {
		     className = " NonCachedValue";
		     }
		else if (value == null) {
		    className = " null";
		}
		else {
		    className = " " + value.getClass().getName();
		}

		NodeModelDelegate.this.db.println("  " + name + className);
	    }
	} 
	else {
	    NodeModelDelegate.this.db.println("No model instance " + instanceName);
	}
    }
    } // NMDFeatureDebug
  
    
    public class NodeModelDelegateDebug extends sellatix.util.SDebug 
        implements IDebugDiag {
        
	public final static String Hreboot              = "Reboot the network element";		  
        public final static String Hdisconnect          = "Simulate a disconnect between CTC and this node";
        public final static String HincompatibleSwVersion = "Simulate an incompatible software version between CTC and this node";
	public final static String HconnectionFailure        = "Simulate a connection failure on this node";
	public final static String HauthenticationFailure        = "Simulate an authentication failure on this node";
	public final static String HcommunicationFailure    = "Simulate a communication failure on this node";
	public final static String HrunTimeFailure     = "Simulate a run-time failure on this node";
	public final static String HshowFSM            = "Show the current state of the NMD finite state machine";
	              
        
        public NodeModelDelegateDebug(KDebug chain, String moduleName) {
            super(chain, moduleName);
    
        }
        
        
        public final void nmdInfo() {
	    try{
            println("NodeId = " + getNodeId());
	    // This cast throws if the delegate was loaded by another loader, and the catch reports
	    // that as an nmdInfo exception.
	    CmsClassLoader cmscl = (CmsClassLoader)getNodeModelDelegate().getClass().getClassLoader();
		println("NMD class loader : " + cmscl);
	    println("Node Software Version is : " + activeSwVersion());
	    }catch( Exception e ) {
		println("exception in NmdInfo()" + e);
	    }
        }
        
        
        public final void showFSM() {
            // pollerTimestamp starts at zero, so before the first poll this reports seconds since
            // the epoch rather than since a poll.
            long secsSinceLastPoll = 
                ( System.currentTimeMillis() - pollerTimestamp ) / 1000;
            
            
            println( " secs since last poll: "
		     + secsSinceLastPoll + " newState = " + fsm.toString( fsm.getCurrentState() )    
                     + " oldState = " + fsm.toString (fsm.getOldState()) + " reason = " + fsm.toString( fsm.getReasonForStateTransition() )
		     + ( (fsmException.equals(IStateTransition.NO_EXCEPTION)) ?
			     " (No except'n)" : 
			     " exception=" + fsmException.toString() )
		     + " reasonForInternalTransition=" + fsm.toString( fsm.getReasonForInternalTransition() ) 
                     );
	    // This tests reference identity, while the message above uses equals(). A distinct
	    // exception that is equal to NO_EXCEPTION would print "(No except'n)" and still have its
	    // stack trace dumped here.
	    if ( fsmException != IStateTransition.NO_EXCEPTION ) {  
		printStackTrace( fsmException ); 
	    }
	    if(pollerThread != null)
		println("Is poller thread alive : " + pollerThread.isAlive());
	    else
		println("The poller thread is NULL!!");
        }
        
        
        /**
         * Each of the methods below forces the FSM into a target state with a reason and an
         * exception, so that failure handling can be exercised without a real fault on the node.
         */
        public final void reboot() {       
            fsm.setState(
                IStateTransition.RESETTING, 
                IStateTransition.NODE_REBOOT, 
                IStateTransition.NO_EXCEPTION );
        }
        
        public final void resettingNotRegistered() {
            fsm.setState(
                IStateTransition.RESETTING, 
                IStateTransition.CTC_NOT_REGISTERED, 
                IStateTransition.CTC_NOT_REGISTERED_EXCEPTION );
        }
        
        public final void resettingNotAuthenticated() {
            fsm.setState(
                IStateTransition.RESETTING, 
                IStateTransition.AUTHENTICATION_FAILURE, 
                IStateTransition.NO_EXCEPTION );
        }
        
        public final void initedNotRegistered() {
            fsm.setState(
                IStateTransition.INITED, 
                IStateTransition.CTC_NOT_REGISTERED, 
                IStateTransition.CTC_NOT_REGISTERED_EXCEPTION );
        }
        
        public final void liteInitedNotRegistered() {
            fsm.setState(
                IStateTransition.LITE_INITED, 
                IStateTransition.CTC_NOT_REGISTERED, 
                IStateTransition.CTC_NOT_REGISTERED_EXCEPTION );
        }
        
        public final void connectionFailure() {
            fsm.setState(
                IStateTransition.RETRY_INIT, 
                IStateTransition.CONNECTION_FAILURE, 
                IStateTransition.CONNECTION_FAILURE_EXCEPTION );
        }
        
        public final void authenticationFailure() {
            fsm.setState(
                IStateTransition.NOT_AUTHENTICATED, 
                IStateTransition.AUTHENTICATION_FAILURE, 
                IStateTransition.NO_EXCEPTION );
        }                
              
        public final void communicationFailure() {
            fsm.setState(
                IStateTransition.RETRY_INIT, 
                IStateTransition.COMM_FAILURE, 
                IStateTransition.COMM_FAILURE_EXCEPTION );
        }  
            
        public final void communicationFailureNoException() {
            fsm.setState(
                IStateTransition.RETRY_INIT,
                IStateTransition.COMM_FAILURE,
                    IStateTransition.NO_EXCEPTION 
                        );
        }  

	public final void initedCommunicationFailure() {
	    fsm.setState(
                IStateTransition.INITED,
                IStateTransition.COMM_FAILURE,
                    IStateTransition.COMM_FAILURE_EXCEPTION 
                        );
        }  
	public final void incompatibleSwVersion() {
	    fsm.setState(
                IStateTransition.INCOMPATIBLE,
                IStateTransition.INCOMPATIBLE_SW_VERSION,
                    IStateTransition.INCOMPATIBLE_SW_VERSION_EXCEPTION 
                        );
        }  

	public final void retryRunTimeFailure() {
	    fsm.setState(
			 IStateTransition.RETRY_INIT,
			 IStateTransition.RUN_TIME_FAILURE,
			 IStateTransition.NO_EXCEPTION
			 );
        }

       	public final void initedRunTimeFailure() {
	    fsm.setState(
			 IStateTransition.INITED,
			 IStateTransition.RUN_TIME_FAILURE,
			 IStateTransition.NO_EXCEPTION
			 );
        }  	

        public final void liteInitedRegistered() {
            fsm.setState(
                IStateTransition.LITE_INITED, 
                IStateTransition.CTC_REGISTERED, 
                IStateTransition.NO_EXCEPTION );
        }

        public final void setCtcRegisteredFalse() {
        	unregisterCTC();
        }

        public final void changeNodeId(int nodeId) {
	    Preferences prefs = Preferences.instance();
        // The flag and the id are stored as a pair, and resetNodeId removes both, so the override
        // is either fully present or fully absent.
        prefs.setBoolean("ctc.node", "debugNodeId",true);
        prefs.setInt("ctc.node", "NodeId", nodeId);
        }
        public final void resetNodeId(){
        	    Preferences prefs = Preferences.instance();
            prefs.removeProperty("ctc.node", "debugNodeId");
            prefs.removeProperty("ctc.node", "NodeId");
        }
        
        public final void toggleNumberOfResets() {
	    fsm.toggleNumberOfResets();
	}
        
                           
        /**
         * The info is printed before the FSM state, so a failure in showFSM still leaves the node
         * id and loader in the dump.
         */
        public void dumpDiag() {
            nmdInfo();
	    showFSM();
        }
        
    } // NodeModelDelegateDebug 

}
