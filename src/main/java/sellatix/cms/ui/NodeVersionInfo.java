package sellatix.cms.ui;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.Feature;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.event.IAlarmStatus;
import sellatix.cms.model.event.IAlarmStore;
import sellatix.util.BuildInfo;
import sellatix.util.SDebug;
import sellatix.util.StringHolder;
import sellatix.util.job.IJobProgressControl;
import sellatix.util.job.JobController;
import sellatix.util.job.JobStatus;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Observable;
import java.util.Observer;

/** NodeVersionInfo has the software information of a node, and some of 
 *  the alarm status.  Among the software information it contains the name 
 *  of the node, the working and protected versions and the status of the
 *  last software upgrade, if performend.  
 *  @see SoftMaintDataSource
 */
public class NodeVersionInfo implements IJobProgressControl, Observer
{
    /**
     * Default suffix in the progress text when no progress text has been set.
     */
    private static final String DOWNLOADING = "Downloading";
    /**
     * Marker status set by getVersions(). It is cleared only when statusString still equals this
     * exact text.
     */
    private static final String DOWNLOAD_IN_PROGRESS = "Transfer in progress";
    
/* Node name. */
    private String nodeName = " ";

/* The working software version of the external system. */
    private String workingVersion = " ";
/* The protecting software version of the external system. */
    private String protectVersion = " ";

/* Node Eletromechanical type */
    private String neType = " ";

/* Information strings, describing the status of a software upgrade for
 *  each node.  The string will contain the jobs performed by the 
 *  SoftwareMaint for each external system.
 */
    private String statusString = "";
/* Download status text string */
    private String progressText = "";
/* Alarm severity for each of the nodes. */
    private String alarmSeverity = "";

/* Reference to SoftwareMaintDataSource, which retrives the data needed by the 
 * each node, and fill the each row fields.*/
    private SoftMaintDataSource dataSource;

/* Reference  to a simple date formatter  */    
    private SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy h:mm a");

/* Holds the percentage of  the downloading progress. */    
    private int progressPercent = -1;

/* Status of the upgrade operation. */
    private JobStatus jobStatus = new JobStatus();        
    
/* Flag to trace if there is a download in progress. */   
    private boolean inProgress = false;
    
/* Associated model. */
    private INodeModel nodeModel;

      /*  reference to the current NodeModel alarmstore */
    private IAlarmStore alarmStore = null;

  
/* Debugging */    
    private static final SDebug db = new SDebug("NodeVersionInfo");

    
/** Reference to this NodeVersion Info. job controller
 */        
    private JobController jc;
    
    
/* Constant array of strings defining the alarm severities for each of the
 * external systems.  The array is indexed by the values returned in the Alarm
 * sStatus field.
 */
    private static final String[] alarmSeverities = 
                                  {
                                   " ",
                                   "Minor Alarm",
                                   "Major Alarm",
                                   "Critical Alarm"
                                  };

    
    /**
    *   Default String if value is unknown.
    */
    private static final String UNKNOWN = " ";


    /**
     * Package-private; the data source creates these. Observes both the node and its connection
     * notifier, and dispose() must remove both.
     */
    NodeVersionInfo(INodeModel nodeModel, SoftMaintDataSource dataSource)
    {
        this.nodeModel = nodeModel;
        this.dataSource = dataSource;
        nodeModel.addObserver(this);
        nodeModel.getConnectionNotifier().addObserver(this);
        
        // The first load runs on its own thread, because it queries the node and may block.
        new Thread (new Runnable()
        {
            public void run ()
            { 
                refreshData();
            }
        }).start ();    
    }          
    
    /**
     * The alarm store is attached before the model is read, so alarm updates start flowing in.
     */
    private void refreshData()
    {      
        /* Update the alarm severity.   */
        receiveAlarmStoreUpdate();

        refreshFromModel();
        /* Update the data in the table. */
        dataSource.update();
    }
    
    
    /** Retrives from the node model the name of the node.
     *  @return the node name. 
     */
    public String getNodeName()
    {
        // On failure this keeps the last name it got, starting from " ".
        try
        {
            this.nodeName = nodeModel.getName();
        }
        catch  (Exception e)
        {
            db.finer("Exception in getNodeName() " + e);
        }
        return nodeName;
    }
    
    /** Returns the node name together with the working version.
     */
    public String toString()
    {
        return getNodeName() + " - Working Version: " + workingVersion;
    }
        
    
    public JobStatus getJobStatus()
    {
        return jobStatus;        
    }
    
    /** Allows to store the Jobstatus in the node version info.  */
    public void setJobStatus(JobStatus js)
    {
        // A null status is ignored, and the previous status is kept.
        if (js == null)
            return;   
        
        jobStatus = js;
        if (db.on) db.println("setJobStatus: jobStatus=" + jobStatus.getStatusString());
        
        /* Status values 2, 3 and 4 mean the job has ended. */
        if (js.value() == 2 || 
            js.value() == 3 || 
            js.value() == 4)
        {
            // A finished job clears progress and stamps the status with the local time, e.g.
            // "Completed - 03/14/2024 2:05 PM".
            this.setPercentCompleted(-1);
            this.setProgressText("");
            this.setStatusString(js.getStatusString() + " - " +
                                 dateFormat.format(new Date()) );
        }
        else if (js.value() == 0)
            setStatusString(js.getStatusString());        
        else if (js.value() == 1)
        {
            // While running, a valid percentage (0 to 100) is shown in place of the plain status
            // text.
            if (progressPercent >= 0 && 
                progressPercent <= 100 )
                setStatusString(getProgressText());
            else 
                setStatusString(js.getStatusString());        
        }
    }
    
    
    /** To be updated after the successfull download, with the date information. */
    public String getStatusString()
    {
        return statusString;
    }
    
    /**
       sets the Status string: used  by SoftwareMaintDataSource 
     */    
    public void setStatusString(String status)
    {        
        // Null is ignored. Every accepted value triggers a table update, even when it is
        // unchanged.
        if (status != null)
        {
            this.statusString = status;
            dataSource.update();
        }
    }

    public INodeModel getNodeModel()
    {
        return nodeModel;
    }

    
    public String getNeType()
    {
        return neType;
    }
    
 
    public String getWorkingVersion()
    {
        return workingVersion;
    }
    
    public String getProtectVersion()
    {
        return protectVersion;
    }
    
    /**
     * Retrieves the Alarm severity for this node.
     */
    public String getAlarmSeverityString()
    {
        return alarmSeverity;
    }
    
    /**
       sets the job controller of this node version info object
    */             

    public void setJobController(JobController jc)
    {
        this.jc = jc;
    }
    
    /**
       get and return the reference the JobController of this nodeVersionInfo object 
    */             
    public JobController getJobController()
    {
        return this.jc;
    }
    
    /** Determines if a software download can be started for the given
     *  node model.
     */
    public boolean canDownload()
    {
        // Needs no transfer in progress, an inited node, and a job status other than 0 or 1.
        return !inProgress && 
               nodeModel.isInited() && 
               jobStatus.value() != 0 &&
               jobStatus.value() != 1;
    }
    
    
    /**
     * Retrieves the current alarm severity for the given system
     * 
     * @param alarmStatus
     *            A sStatus object containing the alarm information for a node.
     * 
     *  @return The value returned from this function will be one of the
     *          predefined constants representing the possible alarm
     *          severities, depending on what was returned from the
     *          getHighestSeverity() method of the alarmStatus parameter.
     * 
     * 
     */
    private String getAlarmSeverity(IAlarmStatus alarmStatus)
    {
        // The severity is used as an array index, so a value outside 0 to 3 throws
        // ArrayIndexOutOfBoundsException.
        return alarmSeverities[alarmStatus.getHighestSeverity()];
    }
    
    /** Gets the alarm store through getAlarmStore() and sets the highest
     *  alarm severity of the node.
     */
    private void receiveAlarmStoreUpdate()
    {
        if (db.on) db.println("received update from AlarmStore");
        
        IAlarmStore aStore  = getAlarmStore();
        if (aStore != null)     
        {          
            String alSeverity = this.getAlarmSeverity(aStore.getAlarmStatus());
            if (!alSeverity.equals(this.alarmSeverity))
            {
                this.alarmSeverity = alSeverity;
            }                   
        }                
    }       

    
    /** The update message is used to receive update messages from 
     *  the Alarm Observable, or from the AbstractConnectionNotifier, or
     *  from the NodeModel.  If the argument passed is an ArrayList, the
     *  update comes from the alarm store.  If the Observable is an
     *  instance of AbstractConnectionNotifier, the connection to the 
     *  node has been lost or established.  If the Observable is the
     *  node model, the node has been deleted or its information might
     *  have changed.  Except on deletion, the data is refreshed.
     */
    public void update(Observable anObservable, Object anObject)
    {
        // An alarm update and a connection change both fall through to a full refresh.
        if (anObject instanceof ArrayList)
        {
            if (db.on) db.println("received update from AlarmStatusObservable");
        }
        else if (anObservable instanceof INodeModel.AbstractConnectionNotifier)
        {
            if (db.on) db.println("received update from AbstractConnectionNotifier");
        }
        else if (anObservable instanceof INodeModel)
        {
            // On deletion the progress control is detached and the row removed, and no refresh
            // follows.
            if (anObject == ModelUpdateType.DELETED)
            {
                if (db.on) db.println("receive deletion update from the node");
                //  remove the jobcontroller from the software model
                if (nodeModel.provides(Feature.DETAILED_SW_UPGRADE))
                    nodeModel.getSwUpgradeModel().setJobProgressControl(null);
                
                this.dataSource.deleteNode(this);
                return;
            }
            else
            {
                if (db.on) db.println("received update from the node");
            }
        }
        else
        {
            if (db.on) db.println("update: Observable=" + anObservable + " Object=" + anObject);
        }
        refreshData();            
    }        
    
    /**
     * Sets all the strings to their default values (before the fetch is
     * performed and also in the case of unreachable equipment)
     */
    private void setDefaults()
    {
        if (db.on) db.println("setDefaults: entering");
        // Stands in the severity column while the node cannot be read.
        alarmSeverity = "Disconnected";
        workingVersion = UNKNOWN;
        protectVersion = UNKNOWN;
        // The status text of a finished job (2, 3 or 4) is kept, so its result stays visible after
        // disconnecting.
        if (!(jobStatus.value() == 3 ||
              jobStatus.value() == 4 ||
              jobStatus.value() == 2) )
            statusString = UNKNOWN;
    }
    
    
    public void forceDefault()
    {
        this.setDefaults();
        dataSource.update();
    }

    /**
     * Retrieves all the data into local variables for the given node model.
     * The data is discarded if the node is unreachable.
     */
    private void refreshFromModel()
    {
        if (db.on) db.println("refreshFromModel: entering"); 
        // Any failure while reading, including an unchecked one, falls back to the defaults.
        try
        {
            IAlarmStore aStore  = getAlarmStore();
            if (aStore != null)     
            {      
                alarmSeverity = 
                    getAlarmSeverity(aStore.getAlarmStatus());
            }          

            neType = nodeModel.getNeType();
            
            if (nodeModel.isInited())        
            {                
                if (db.on) db.println("refreshFromModel: node=" + 
                                                 nodeModel.getHostName() + 
                                                 " - retrieving software version");
                getVersions(); 
            }  
            else
            {
                if (db.on) db.println("refreshFromModel: node=" + 
                                                 nodeModel.getHostName() + 
                                                 " - not inited");
                setDefaults();
            }          
        }
        catch (Exception e)
        {
            setDefaults();
        }
    }
    

    /** Provides the alarm store to receive the updates from the AlarmStore's 
     *  Observable. 
     *
     *  @return the alarm store of the node, or null if the node is not
     *          inited or not connected.
     */
      private IAlarmStore getAlarmStore()
      {
          IAlarmStore tmpst = null;
          
          // A store is looked up only when the node is inited and connected; otherwise null is
          // returned and the old store is released.
          if (nodeModel.isInited()  &&  
              nodeModel.getConnectionState())
          {     
                  /* Retreive the current alarmStore */
                  tmpst = this.nodeModel.getElementAlarmStore();
          }           
          if (tmpst != null)
          {
                  // Observes the first store found only, so it does not register twice. A
                  // different store later is not observed.
                  if (alarmStore == null)
                  {
                          /* Starts observing the new alarm store. */
                          tmpst.addObserver(this);
                          alarmStore = tmpst;
                  }  
          }
          else if (alarmStore != null)
          {
                  alarmStore.deleteObserver(this);
                  alarmStore = null;
          }
          return tmpst;
      }

      /** Calls the INodeModel queryCodeVol() function and interpret the results.
       *  
       *  If the flash status is upgrading (2), the download is flagged as
       *  in progress.
       *  If the flash status is 0 or 1, working and protecting
       *  versions as the switching position of the flash will be set.
       */
      private void getVersions()
    {      
        try
        {
              /* Call QueryCodeVol */
            StringHolder[] flVers = new StringHolder[2];            
            flVers[0] = new StringHolder();            
            flVers[1] = new StringHolder();            

            short flashVol;
            
            // Two query forms exist; the older one uses CORBA holders, whose values are copied
            // into the local holders.
            if (nodeModel.provides(Feature.REMOTE_ELE_V1))
            {
                flashVol = nodeModel.queryCodeVol(flVers[0], flVers[1]);
            }
            else
            {
                org.omg.CORBA.StringHolder[] flashVersionValue  = 
                    new org.omg.CORBA.StringHolder[2];            
                flashVersionValue[0] = new org.omg.CORBA.StringHolder();            
                flashVersionValue[1] = new org.omg.CORBA.StringHolder();            

                flashVol = 
                    nodeModel.queryCodeVol(flashVersionValue[0], 
                            flashVersionValue[1]);

                flVers[0].setValue(flashVersionValue[0].value);
                flVers[1].setValue(flashVersionValue[1].value);
                
            }
            
            if (db.on)  
                db.println("getVersions(): flashVol=" + flashVol + 
                                    ", flVers[0] = " + flVers[0].toString() +
                                    ", flVers[1] = " + flVers[1].toString());

            switch (flashVol)
            {
               // Case 2, per this method's comment, marks an upgrade in progress. The working
               // version is worked out only once, and "none" in slot 0 falls back to slot 1.
               case 2:
                        /* Keep the working version if it has already been set. */
                        if (this.workingVersion.equals(" "))
                        {
                            String vers0 = BuildInfo.sanitize(flVers[0].toString());
                            String vers1 = BuildInfo.sanitize(flVers[1].toString());
                            this.workingVersion = (vers0.equals("none")) ? vers1 : vers0;
                        }
                        protectVersion = " ";
                        // The transfer marker never replaces the status of a queued or running job
                        // (0 or 1), and is never set on NE type "15600".
                        if (jobStatus.value() != 1 &&
                            jobStatus.value() != 0 &&
                            !nodeModel.getNeType().equals("15600")) 
                            statusString = DOWNLOAD_IN_PROGRESS;
                            
                        inProgress = true;
                        break;
                // The flash volume indexes the working version, and the other slot is the protect
                // version. Example: flashVol 1 gives working = flVers[1], protect = flVers[0].
                case 0:
                case 1:
                    /* flashVol is the index of the working version. */
                    workingVersion = 
                        BuildInfo.sanitize(flVers[flashVol].toString());
                    protectVersion = 
                        BuildInfo
                        .sanitize(flVers[1 - flashVol].toString());
                    if (statusString.equals(DOWNLOAD_IN_PROGRESS))
                        statusString = "";
                    inProgress = false;
                    break;
                // Any other value leaves every field unchanged.
                default:
                
            } 
        }        
        catch (AbstractCmsIOException ex)
        {
            if (db.on) db.printStackTrace(ex);
            workingVersion = UNKNOWN;
            protectVersion = UNKNOWN;            
        }
        
    }
    
    /** Disposes this node version info instance. 
     *  It takes care of removing all the model listeners. 
    */
    public void dispose()
    {        
        if (db.on) db.println("disposing");
        // Failures are swallowed so a dead node model cannot stop cleanup.
        try
        {
            if (alarmStore != null)
            {
                alarmStore.deleteObserver(this);
                alarmStore = null;
            }
            nodeModel.getConnectionNotifier().deleteObserver(this);
            nodeModel.deleteObserver(this);
        }        
        catch (Exception e)
        {
            db.finest("Exception in dispose() " + e);
        }
    }
    
    
    /** Receives the download progress.  The Table is updated about the
     *  download progress by the setStatusString method.
     * */
    public void setPercentCompleted(int percent)  
    {        
        progressPercent = percent; 
        // Does not change the status while the job is in state 2 or 3, or when the percent is -1,
        // which means reset.
        if (!(jobStatus.value() == 3 || 
              jobStatus.value() == 2 ||
              progressPercent == -1)) 
        {
            setStatusString(getProgressText());
        }
    }
        
    /** Retrieves an human friendly string representation of 
     *  the progress percent.
     */
    private String getProgressText()
    {
        String pg = "";
        // Empty outside 0 to 100, e.g. 45 with no text gives "45% - Downloading".
        if (progressPercent >= 0  && 
            progressPercent <= 100)   
        {           
            if (this.progressText.length() > 0 )
                pg =  progressPercent  + "% - " + this.progressText;                
            else pg =  progressPercent  + "% - " + DOWNLOADING;                
     
        }
        if (db.on())
            db.println("GetProgressText -- percent = " 
                       + progressPercent + ", text = " + this.progressText); 

        return pg;
    }

    /** Provides a human-friendly string representation of the current
     *  progress percent complete for the current action
     */
    public void setProgressText(String text)
    {
       this.progressText = text; 
        // Sets the raw text, not the percentage form, as the status.
        if (!( jobStatus.value() == 3 || 
               jobStatus.value() == 2 ||
               progressPercent == -1)) 
        {
            setStatusString(this.progressText);
        }
    }    
}
