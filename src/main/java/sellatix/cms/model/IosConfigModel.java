/*
 * Exposes one equipment entity's IOS configuration: reading and saving the config text, reporting
 * where the last saved config came from, and a merged flag. Three CachedValue inner classes do the
 * remote work; their getValue and setValue call the General reference from the node's
 * IorRepository, keyed by the entity index. Remote user exceptions are turned into this model's
 * exceptions or a CORBA UNKNOWN, or are logged and replaced by fallback values. The constructor
 * registers with the node's EventDispatcher. update refreshes the cached values and notifies
 * observers with CHANGED. destroy removes that registration and disposes the cached values.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.IosConfig.General;
import sellatix.cms.idl.IosConfig.eIosConfigRoute;
import sellatix.cms.idl.IosConfig.sSourceOriginProperties;
import sellatix.cms.idl.IosConfig.xIosConfigTooBig;
import sellatix.cms.idl.IosConfig.xNoIosConfig;
import sellatix.cms.idl.IosConfig.xSoftwareError;
import sellatix.cms.idl.IosConfig.xUpdateInProgress;

import java.util.Date;
import java.util.Observable;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

public class IosConfigModel extends Model
{

   //
   // Members
   //
   
   private INodeModel nodeModel;
   /**
    * The three cached values are built in the constructor with the node and a debug name. destroy
    * sets them to null, so nothing may use them after destroy.
    */
   private SourceOriginProperties sourceOriginProperties;
   private IosConfig iosConfig;
   private IosConfigMerged iosConfigMerged;
   /**
    * Kept so destroy can deregister from the same dispatcher; it is null when the node had no
    * dispatcher at construction.
    */
   private EventDispatcher dispatcher;
   
   /**
    * Maximum name length.
    */
   public static final short MAX_NAME_LENGTH = 64;
   
   //
   // public methods
   //

   public IosConfigModel(NodeModelDelegate nodeModel, int entityIndex) 
   {
      super(nodeModel.getChildDebug(IosConfigModel.class));

      if(db.on) {
         db.println("Creating a new " +
                    "IosConfigModel"+
                    " for entityIndex="+entityIndex);
      }

      // index is inherited and is set before registering, because the dispatcher registration and
      // every remote call in the inner classes are keyed on it.
      this.index = entityIndex;
      // Stored as INodeModel, but the constructor only accepts a NodeModelDelegate, so the later
      // casts back to NodeModelDelegate succeed.
      this.nodeModel = nodeModel;
      dispatcher = nodeModel.getDispatcher();
      if (dispatcher != null) 
      {
         // Subscribes this model to change events for its entity index; destroy removes the
         // registration with the same arguments.
         dispatcher.addObserver(50, index, this);
         if(db.on) {
            db.println("ADDED observer for index: " + index);
         }
      }
      else
      {
         if(db.on) {
            db.println("Could not register with EventDispatcher for IosConfig changes.");
         }
      }

      this.sourceOriginProperties = 
         new SourceOriginProperties(nodeModel, "IosConfigModel::sourceOriginProperties");
      this.iosConfig =
         new IosConfig(nodeModel, "IosConfigModel::iosConfig");
      this.iosConfigMerged =
        new IosConfigMerged(nodeModel, "IosConfigModel::iosConfigMerged");

      // init0 runs last, after all three cached values exist.
      init0();
   } // Constructor
   
   
   //--------------------------------------------------------

   public INodeModel getNodeModel()
   {
      return nodeModel;
   }

   
   //--------------------------------------------------------

   public String getSourceOriginTimestamp() {
      // If the remote lookup failed with one of the exceptions that getSourceOriginProperties
      // swallows, the fallback timestamp is 0 seconds, and that value is still formatted.
      int timestamp = getSourceOriginProperties().timeStamp;
      return EventUtilities.getInstance((NodeModelDelegate)nodeModel).convertSecondsToFormattedTimeZoneString(timestamp);
   } // getSourceOriginTimestamp
   
   //--------------------------------------------------------

   public String getSourceOriginConfigRoute() 
   {
      sSourceOriginProperties sp = getSourceOriginProperties();
      Object retval = null;
      
      // Maps the route's integer value to a label. For example, value 2 yields "CLI", while value
      // 3 asks the platform for the control card name instead of using a fixed label.
      switch(sp.route.value()) 
      {
         case 0:
            retval = "TL1";
            break;
         case 1:
            retval = "CTC";
            break;
         case 2:
            retval = "CLI";
            break;
         case 3:
            retval = getControlCardName();
            break;
         case 4:
            retval = "CTM";
            break;
         default:
            // Any value outside 0 to 4 yields "UNKNOWN:" followed by the route object's string
            // form.
            retval = "UNKNOWN:"+sp.route;
      }

      // Every branch assigns a String, so the cast cannot fail.
      return (String) retval;
   } // getSourceOriginConfigRoute

   //--------------------------------------------------------

   public String getControlCardName()
   {
      try {
         // Any failure while reaching the platform, including a runtime exception, is reduced to
         // the label "Unknown".
         return ((NodeModelDelegate)nodeModel).getPlatform().getControlCardName();
      } catch(Exception e) {
         if(db.on) db.printStackTrace(e);
		 return "Unknown";
      }
   } // getControlCardName
   
   //--------------------------------------------------------

   public String getSourceOriginHostName() {
      // Yields "NONE" whenever the fallback properties were returned.
      return getSourceOriginProperties().host;
   } // getSourceOriginHostName


   //--------------------------------------------------------

   public String getSourceOriginDirectory() {
      return getSourceOriginProperties().directory;
   } // getSourceOriginDirectory


   //--------------------------------------------------------

   public String getSourceOriginFileName() {
      return getSourceOriginProperties().file;
   } // getSourceOriginFileName


   //--------------------------------------------------------

   public sSourceOriginProperties getSourceOriginProperties() {
      if (db.on()) {
         db.println("getSourceOriginProperties");
      }

      // Fallback returned when the entity has no such equipment, has no IOS config, or does not
      // support the feature: timestamp 0, route TCC, and "NONE" for host, directory and file.
      sSourceOriginProperties retVal =
        new sSourceOriginProperties(0,
                                    eIosConfigRoute.TCC,
                                    "NONE",
                                    "NONE",
                                    "NONE");
      
      try {
         // SourceOriginProperties.getValue asks the remote reference for this entity's index; the
         // result is cast to the IDL struct.
         retVal = (sSourceOriginProperties) sourceOriginProperties.get();
      } catch (xNoSuchEquipment e) {
         if(db.on) {
            db.println("xNoSuchEquipment caught in getSourceOriginProperties(): " + e);
         }
      } catch (xNoIosConfig e) {
         if(db.on) {
            db.println("xNoIosConfig caught in getSourceOriginProperties(): " + e);
         }
      } catch (xNotSupportedOnEquipment e) {
         if(db.on) {
            db.println("xNotSupportedOnEquipment caught in getSourceOriginProperties(): " + e);
         }
      } catch (UserException e) {
         // Any other user exception becomes an unchecked CORBA UNKNOWN, so this getter never
         // passes on a checked exception.
         throw doUnknown("getSourceOriginProperties", e);
      }
      
      return retVal;
   } // getSourceOriginProperties



   //--------------------------------------------------------

   public String retrieveIosConfig() throws IosConfigTooBig, 
                                            SoftwareError, 
                                            UpdateInProgress,
                                            NoIosConfig {
      // Both public retrieve methods delegate to the same implementation and add nothing to it.
      return _retrieveIosConfig();

   } // retrieveIosConfig

   //--------------------------------------------------------

   public String retrieveIosConfig0() throws IosConfigTooBig, 
                                             SoftwareError, 
                                             UpdateInProgress,
                                            NoIosConfig {
   
      return _retrieveIosConfig();

   } // retrieveIosConfig0



   // -----------------------------------------------------------

   protected String _retrieveIosConfig() throws IosConfigTooBig, 
                                             SoftwareError, 
                                             UpdateInProgress,
                                             NoIosConfig {

       String NO_CONFIG_MESSAGE = "<< No IOS Config file found! >>";
       
       db.fine("getIosConfig");

       // Mapping of remote exceptions: no config becomes NoIosConfig; missing or unsupported
       // equipment and remote software errors become SoftwareError; an update in progress becomes
       // UpdateInProgress; any other user exception becomes CORBA UNKNOWN.
       try {
          
          // IosConfig.getValue returns the remote retrieveIosConfig result for this index.
          return (String)iosConfig.get();
          
       } catch (xNoIosConfig e) {
           if(db.isSevereEnabled()) {
               db.printStackTrace(e);
           }
           throw new NoIosConfig(e);
       } catch(xNoSuchEquipment e) {
           db.println("Exception caught in getIosConfig(): " + e);
           db.printStackTrace(e);
           throw new SoftwareError(e);
       } catch(xNotSupportedOnEquipment e) {
           db.println("Exception caught in getIosConfig(): " + e);
           db.printStackTrace(e);
           throw new SoftwareError(e);
       } catch (xSoftwareError e) {
           db.println("Exception caught in getIosConfig(): " + e);
           throw new SoftwareError(e);
       } catch (xUpdateInProgress e) {
           db.println("Exception caught in getIosConfig(): " + e);
           throw new UpdateInProgress(e);
       } catch (UserException e) {
           db.println("Exception caught in getIosConfig(): " + e);
           throw doUnknown("getIosConfig", e);
       }

   } // _retrieveIosConfig


   //--------------------------------------------------------

   public void saveIosConfig(String fileName, 
                             String hostname, 
                             String directory,
                             String file, 
                             int time,
                             eIosConfigRoute route)
         throws IosConfigTooBig,
                SoftwareError,
                UpdateInProgress,
                CmsNodeUpgradingException
   {
       if(db.on) db.println("saveIosConfig()");

       try {

            // Packs the contents and origin details into one object, because the cached value's
            // set takes a single Object; IosConfig.setValue unpacks it.
            SaveIosConfigParameters slp = new SaveIosConfigParameters(fileName,
                                                                      hostname,
                                                                      directory,
                                                                      file,
                                                                      time,
                                                                      route);
            
            iosConfig.set((Object)slp);
            
       } catch (xIosConfigTooBig e) {
           // Same mapping as retrieval, plus a remote too-big error becomes IosConfigTooBig.
           db.println("Exception caught in saveIosConfig(): " + e);
           throw new IosConfigTooBig(e);
       } catch(xNoSuchEquipment e) {
           db.println("Exception caught in saveIosConfig(): " + e);
           db.printStackTrace(e);
           throw new SoftwareError(e);
       } catch(xNotSupportedOnEquipment e) {
           db.println("Exception caught in saveIosConfig(): " + e);
           db.printStackTrace(e);
           throw new SoftwareError(e);
       } catch (xSoftwareError e) {
           db.println("Exception caught in saveIosConfig(): " + e);
           throw new SoftwareError(e);
       } catch (xUpdateInProgress e) {
           db.println("Exception caught in saveIosConfig(): " + e);
           throw new UpdateInProgress(e);
       } catch (Exception e) {
           // Only exceptions from the try body reach this clause, since those thrown by the
           // clauses above propagate directly. CmsNodeUpgradingException and runtime exceptions
           // are rethrown unchanged, and any remaining exception becomes CORBA UNKNOWN.
           db.println("Exception caught in saveIosConfig(): " + e);
           db.printStackTrace(e);
           if (e instanceof CmsNodeUpgradingException) {
               db.println("CmsNodeUpgradingException caught in Model : " + e);
               throw (CmsNodeUpgradingException) e;
           }
           if (e instanceof RuntimeException) {
               throw (RuntimeException) e;
           }
           throw new UNKNOWN("Caught unexpected exception in saveIosConfig : " + e);
       }

   } // saveIosConfig


   //--------------------------------------------------------

   public void saveIosConfig(String fileName, 
                             String hostname, 
                             String directory,
                             String file, 
                             int time)
         throws IosConfigTooBig,
                SoftwareError,
                UpdateInProgress
   {
       // Records CTC as the origin route.
       saveIosConfig(fileName, hostname, directory, file, time, eIosConfigRoute.CTC);
   } // saveIosConfig

   //--------------------------------------------------------
   
   public void saveIosConfigCTM(String fileName, 
                             String hostname, 
                             String directory,
                             String file, 
                             int time)
         throws IosConfigTooBig,
                SoftwareError,
                UpdateInProgress
   {
       // Same as the five-argument save, except that it records CTM as the origin route.
       saveIosConfig(fileName, hostname, directory, file, time, eIosConfigRoute.CTM);
   } // saveIosConfigCTM

   //--------------------------------------------------------

   public boolean isIosConfigMerged() 
   {
      // Stays false when the equipment is missing or the feature is unsupported, because those
      // exceptions are only logged.
      boolean result = false; 
      if (db.on) { db.println("isIosConfigMerged"); }

      try {

         // IosConfigMerged.getValue returns Boolean true on each call, so this yields true
         // whenever the value comes from it.
         result = ((Boolean)iosConfigMerged.get()).booleanValue();
         
      } catch(xNoSuchEquipment e) {
          db.println("Exception caught in isIosConfigMerged(): " + e);
          db.printStackTrace(e);
      } catch(xNotSupportedOnEquipment e) {
          db.println("Exception caught in isIosConfigMerged(): " + e);
          db.printStackTrace(e);
      } catch (UserException e) {
          db.println("Exception caught in isIosConfigMerged(): " + e);
         throw doUnknown("isIosConfigMerged", e);
      }      
      
      return result;
   } // isIosConfigMerged

   //--------------------------------------------------------

   public void mergeIosConfig( ) 
   {
      if (db.on) { db.println("mergeIosConfig"); }

      // Missing or unsupported equipment is logged and ignored; any other user exception becomes
      // CORBA UNKNOWN.
      try {

         iosConfigMerged.set();
         
      } catch(xNoSuchEquipment e) {
          db.println("Exception caught in mergeIosConfig(): " + e);
          db.printStackTrace(e);
      } catch(xNotSupportedOnEquipment e) {
          db.println("Exception caught in mergeIosConfig(): " + e);
          db.printStackTrace(e);
      } catch (UserException e) {
          db.println("Exception caught in mergeIosConfig(): " + e);
         throw doUnknown("mergeIosConfig", e);
      }  
   } // mergeIosConfig

   //--------------------------------------------------------

   public void destroy() 
   {
      // dispose runs before super.destroy. The dispatcher registration is removed next, then the
      // cached values are disposed.
      dispose();

      if (db.on()) { db.println("EtherMediaModel::destroy()"); }
      super.destroy();
      
      if (dispatcher != null) 
      {
         // Uses the same arguments as the registration in the constructor, so the dispatcher stops
         // calling update on this instance.
         dispatcher.deleteObserver(50, index, this);
         if(db.on) {
            db.println("DELETED observer for slot: " + index);
         }
      }
      else
      {
         db.println("Could not unregister with EventDispatcher for IosConfig changes.");
      }
      sourceOriginProperties.dispose();
      iosConfig.dispose();

      // After this, any getter or save on this model fails with a NullPointerException.
      sourceOriginProperties = null;
      iosConfigMerged = null;
      iosConfig = null;
      
   } // destroy
   
   
   //--
   // protected and private methods
   //--

   protected void updateLocal() 
   {
      if (db.on()) { db.println("IosConfigModel::updateLocal()"); }

      // setChanged must come before notifyObservers in update, because java.util.Observable only
      // notifies observers while the changed flag is set, and then clears it.
      setChanged();
      // Asks both cached values to update after a change is reported.
      iosConfig.update();
      sourceOriginProperties.update();
   } // updateLocal

   //--------------------------------------------------------

   public void update(Observable from, Object arg) 
   {
      // from and arg are only logged; every notification leads to the same refresh and a CHANGED
      // broadcast.
      if (db.on) { db.println("Got an update in IosConfigModel(from="+from+", arg="+arg+")"); }
      // Update our local model data
      updateLocal();

      // Propogate this new information to the observers.
      notifyObservers(ModelUpdateType.CHANGED);

   } // update
   
   //--------------------------------------------------------

   /**
    * A container for the parameters passed to iosConfig.set() when
    * saving an ios config.
    */
   private class SaveIosConfigParameters {
         
       /**
        * Placeholder defaults; the only constructor overwrites every field.
        */
       private String iosConfigFileContents = "<< file contents>>";
       
       private String iosConfigFileHostName = "<<host name>>";
       
       private String iosConfigFileDirectoryName = "<<directory>>";
       
       private String iosConfigFileFileName = "<< file name>>";
       
       private int timeInSeconds = 0;
       
       /**
        * Final, unlike the other fields, which have setters, so the route is fixed once the object
        * is built.
        */
       public final eIosConfigRoute iosConfigRoute;
       
       public SaveIosConfigParameters(String contents,
                                      String hostName,
                                      String fileDirectoryName,
                                      String fileFileName,
                                      int timeInSeconds,
                                      eIosConfigRoute route) {
           iosConfigFileContents = contents;
           iosConfigFileHostName = hostName;
           iosConfigFileDirectoryName = fileDirectoryName;
           iosConfigFileFileName = fileFileName;
           this.timeInSeconds = timeInSeconds;
           iosConfigRoute = route;
       }
       
       public void setIosConfigFileContents(String newContents) {
           iosConfigFileContents = newContents;
       }
       public String getIosConfigFileContents() {
           return iosConfigFileContents;
       }
       
       public void setIosConfigFileHostName(String newName) {
           iosConfigFileHostName = newName;
       }
       public String getIosConfigFileHostName() {
           return iosConfigFileHostName;
       }
       
       public void setIosConfigFileDirectoryName(String newName) {
           iosConfigFileDirectoryName = newName;
       }
       public String getIosConfigFileDirectoryName() {
           return iosConfigFileDirectoryName;
       }
       
       public void setIosConfigFileFileName(String newName) {
           iosConfigFileFileName = newName;
       }
       public String getIosConfigFileFileName() {
           return iosConfigFileFileName;
       }
       
       public void setTimeInSeconds(int newTime) {
           timeInSeconds = newTime;
       }
       public int getTimeInSeconds() {
           return timeInSeconds;
       }
       
   } // SaveIosConfigParameters


   //--------------------------------------------------------

   /**
    * A CachedValue implementation for getting source host properties
    */
   private class SourceOriginProperties extends CachedValue {

      public SourceOriginProperties(NodeModelDelegate nmd, String name) {
         super(nmd, name);
      } // constructor

      protected Object getValue() throws UserException {
         db.finest("++++++++++++++ inside getValue() for SourceOriginProperties ++++++++++++");
         // Remote lookup keyed by the enclosing model's entity index; the reference is fetched
         // anew through getIosConfigRef.
         return getIosConfigRef().getSourceOriginProperties(index);
      } // getValue

      public Object outer() {return IosConfigModel.this;}

   } // sourceOriginProperties

   //--------------------------------------------------------

   /**
    * A CachedValue implementation for the iosConfigMerged
    */
   private class IosConfigMerged extends CachedValue {

      public IosConfigMerged(NodeModelDelegate nmd, String name) {
         super(nmd, name);
      } // constructor

      protected void setValue(Object mergeStatus) throws UserException {
      }
      
      protected Object getValue() throws UserException {
         // Returns true without consulting any remote state.
         return new Boolean(true);
      } // getValue

      public Object outer() {return IosConfigModel.this;}

   } // IosConfigMerged

   //--------------------------------------------------------
   
   /**
    * A CachedValue implementation for getting ios configuration
    * from CMS.
    */
   private class IosConfig extends CachedValue {

      public IosConfig(NodeModelDelegate nmd, String name) {
         super(nmd, name);
      } // constructor

      protected Object getValue() throws UserException {
         db.finest("++++++++++++++ inside getValue() for IosConfig ++++++++++++");
            return getIosConfigRef().retrieveIosConfig(index);
      } // getValue
      
      protected void setValue(Object newValue) throws UserException {

        // Accepts either the parameter object built by saveIosConfig or a plain String holding the
        // config contents.
        if (newValue instanceof SaveIosConfigParameters) {

            SaveIosConfigParameters p = (SaveIosConfigParameters)newValue;

            String contents = p.getIosConfigFileContents();
            String hostName = p.getIosConfigFileHostName();
            String dirName = p.getIosConfigFileDirectoryName();
            String fileName = p.getIosConfigFileFileName();
            int time = p.getTimeInSeconds();
            eIosConfigRoute route = p.iosConfigRoute;
            // time is cast to long before multiplying, so values above 2,147,483 seconds do not
            // overflow int. For example, 3,000,000 s becomes 3,000,000,000 ms.
            Date writeTime = new Date((long)time*1000);

            if (db.on) { 
                db.finest("\n CORBA all to saveIosConfig:");
                db.finest("time (in seconds): " + time);
                db.finest("hostname: " + hostName);
                db.finest("dirName: " + dirName);
                db.finest("fileName: " + fileName);
                db.finest("route: " + route);
            }
            sSourceOriginProperties sOP = 
                new sSourceOriginProperties(time, route, hostName, dirName, fileName);
            // The contents and their origin properties go to the remote side in one saveIosConfig
            // call for this index.
            getIosConfigRef().saveIosConfig(index, contents, sOP);
           
        } else { 

            if (db.on) { db.finest("The non SaveIosConfigParameters version was called!"); }
            // The value is the plain config contents; save it with default origin properties.
            sSourceOriginProperties sOP = 
               new sSourceOriginProperties(0, eIosConfigRoute.CTC, "host", "directory", "fileName");
            // Any value that is neither the parameter object nor a String fails this cast with a
            // ClassCastException.
            getIosConfigRef().saveIosConfig(index, (String)newValue, sOP);
        }

      }

      public Object outer() {return IosConfigModel.this;}

   } // IosConfig

   //--------------------------------------------------------
   
   //--
   // general protected utility methods
   //--

   protected General getIosConfigRef() 
   {       

      if (db.on) { db.finest("------------------------------------------ nodeModel is: "+nodeModel); }
      // Looked up through the node's IorRepository on each call; this model keeps no reference of
      // its own.
      IorRepository iorr = ((NodeModelDelegate)nodeModel).getIorRepository();
      if (db.on) { db.finest("   iorr is: "+iorr+"\n\n"); }
      return iorr.getIosConfigRef();
       
   } // getIosConfigRef


   //--------------------------------------------------------

   protected UNKNOWN doUnknown(String method, UserException e) 
   {
      // Returns rather than throws, so callers write "throw doUnknown(...)" and the compiler sees
      // that the path ends there. The original exception is logged and survives only as text in
      // the message.
      db.println("Caught unexpected exception in "+method);
      db.printStackTrace(e);
      
      return 
         new UNKNOWN("Caught unexpected exception in "+method+" : "+e);
      
   } // doUnknown()

   //---

   public static void xmlInit(NodeModelDelegate nodeModel, 
                              Class from, 
                              int index) 
   {
      EntityTableModel entityTableModel = nodeModel.getEntityTableModel();
      IEntityModel day = null;

      try 
      {
         // A missing entity leaves day null. The instanceof test below is then false and nothing
         // happens.
         day = entityTableModel.getEntityModelByIndex(index);
      } 
      catch (AbstractCmsNoSuchEntityException ce) {}

      if(day instanceof IosModuleModel)
      {
         IosModuleModel imm = (IosModuleModel)day;
         // Called for its side effect: the first call creates the module's IosConfigModel, which
         // registers with the dispatcher.
         imm.getIosConfig();
      }
   } // xmlInit
   
} // class IosConfigModel
