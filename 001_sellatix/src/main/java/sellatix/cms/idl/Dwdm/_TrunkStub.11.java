package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.eReachHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.eLoopbackHelper;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xUnsupportedOperationHelper;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

import java.io.IOException;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _TrunkStub extends ObjectImpl implements Trunk {

   /**
    * Passed to _servant_preinvoke so the local servant is checked against the operations interface
    * before the cast below.
    */
   public static final Class _opsClass = sellatix.cms.idl.Dwdm.TrunkOperations.class;

   /**
    * Fetches default FEC thresholds for a pair of equipment types, an interval type and a FEC
    * mode, either remotely or through a servant in this process.
    */
   public sFECPmThresholds
   getDefaultFECThresholds(eEqType eq1,
                           eEqType eq2,
                           eIntervalType interval_type,
                           eDwdmFecMode mode)
      throws sellatix.cms.idl.If.xUnsupportedOperation,
             sellatix.cms.idl.Equipment.xNoSuchEquipment
   {
      // The loop exists only so a RemarshalException can resend the request; every other path
      // returns or throws, so the loop never ends on its own.
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               // The second argument true asks for a reply, so _invoke blocks until the server
               // answers or raises.
               _os = _request("getDefaultFECThresholds", true);
               // Arguments must be written in exactly the order and types the server reads them;
               // reordering or retyping any write corrupts the request.
               eEqTypeHelper.write(_os, eq1);
               eEqTypeHelper.write(_os, eq2);
               eIntervalTypeHelper.write(_os, interval_type);
               eDwdmFecModeHelper.write(_os, mode);
               _is = _invoke(_os);
               return sFECPmThresholdsHelper.read(_is);
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               // The repository id picks which user exception to rebuild; only the ids named here
               // are ones the caller's throws clause allows, so any other id is turned into a
               // RuntimeException.
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                     throw xUnsupportedOperationHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                     throw xNoSuchEquipmentHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  // Runs whether or not a typed exception was decoded, so the reply stream for the
                  // exception body is always closed before the exception leaves the method.
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               // _os is null only when _request itself failed, so the close is skipped in that
               // case.
               if (_os != null) {
                  // An IOException on close is rethrown as a RuntimeException, and this replaces
                  // any exception already on its way out of the try.
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               // Called on every path, including success and remarshal; _is is still null when the
               // failure came before or during _invoke, and the call is made with that null as it
               // stands.
               _releaseReply(_is);
            }
         }
         else {
            // Local path: the servant is called directly with no marshalling, so arguments and
            // results are passed by reference rather than copied.
            final ServantObject _so = _servant_preinvoke("getDefaultFECThresholds", _opsClass);
            // A null ServantObject means the local call cannot go ahead, and an UNKNOWN system
            // exception is raised instead of falling back to the remote path.
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               return _localServant.getDefaultFECThresholds(eq1,eq2,interval_type,mode);
            }
            finally {
               // Must pair with the preinvoke on every exit, including when the servant throws, so
               // the ORB's per-call state is released.
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Reads OTN thresholds for one interface; optical and monitor_type choose which set is
    * returned.
    */
   public sOTNThresholds
   getOTNThresholds(int interface_num,
                    boolean optical,
                    eIntervalType interval_type,
                    eMonitorType monitor_type)
      throws sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("getOTNThresholds", true);
               // interface_num goes out as an IDL unsigned long, so a negative Java int is sent as
               // its unsigned 32-bit value, e.g. -1 as 4294967295.
               _os.write_ulong(interface_num);
               _os.write_boolean(optical);
               eIntervalTypeHelper.write(_os, interval_type);
               eMonitorTypeHelper.write(_os, monitor_type);
               _is = _invoke(_os);
               return sOTNThresholdsHelper.read(_is);
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("getOTNThresholds", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               return _localServant.getOTNThresholds(interface_num,optical,interval_type,monitor_type);
            }
            finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Sets default client optics thresholds keyed by main and alternate shelf type, reach, optics
    * variant and interval type; nothing is returned.
    */
   public void
   setDefaultClientOpticsThresholds(eEqType main_shelf,
                                    eEqType alt_shelf,
                                    eReach reach,
                                    eClientOpticsVariant variant,
                                    eIntervalType interval_type,
                                    sLaserThresholds thresholds)
      throws sellatix.cms.idl.If.xConfigError,
             sellatix.cms.idl.If.xUnsupportedOperation,
             sellatix.cms.idl.Equipment.xNoSuchEquipment
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("setDefaultClientOpticsThresholds", true);
               eEqTypeHelper.write(_os, main_shelf);
               eEqTypeHelper.write(_os, alt_shelf);
               eReachHelper.write(_os, reach);
               eClientOpticsVariantHelper.write(_os, variant);
               eIntervalTypeHelper.write(_os, interval_type);
               sLaserThresholdsHelper.write(_os, thresholds);
               // The reply of a void operation has no body to read; _is is kept only so the
               // finally block can release it.
               _is = _invoke(_os);
               return;
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xConfigError:1.0")) {
                     throw xConfigErrorHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                     throw xUnsupportedOperationHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                     throw xNoSuchEquipmentHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("setDefaultClientOpticsThresholds", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               _localServant.setDefaultClientOpticsThresholds(main_shelf,alt_shelf,reach,variant,interval_type,thresholds);
            }
            finally {
               _servant_postinvoke(_so);
            }
            // The local void path returns explicitly because, unlike the value-returning methods,
            // nothing else would leave the loop.
            return;
         }
      }
   }

   /**
    * Adds a tandem connection monitor on an interface; the server can refuse with xChannelInUse or
    * xNoMoreChannels as well as with interface errors.
    */
   public void
   addTCM(int interface_num,
          sTandemMonitor monitor)
      throws sellatix.cms.idl.Dwdm.xChannelInUse,
             sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.Dwdm.xNoMoreChannels,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("addTCM", true);
               _os.write_ulong(interface_num);
               sTandemMonitorHelper.write(_os, monitor);
               _is = _invoke(_os);
               return;
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  // Four user exceptions are recognised here, matching the throws clause; the
                  // order of the checks does not matter because each id is distinct.
                  if(exName.equals("IDL:Dwdm/xChannelInUse:1.0")) {
                     throw xChannelInUseHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:Dwdm/xNoMoreChannels:1.0")) {
                     throw xNoMoreChannelsHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("addTCM", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               _localServant.addTCM(interface_num,monitor);
            }
            finally {
               _servant_postinvoke(_so);
            }
            return;
         }
      }
   }

   /**
    * Reads 8B10B PM thresholds for one interface and interval type.
    */
   public s8B10BPmThresholds
   get8B10BThresholds(int interface_num,
                      eIntervalType interval_type)
      throws sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("get8B10BThresholds", true);
               _os.write_ulong(interface_num);
               eIntervalTypeHelper.write(_os, interval_type);
               _is = _invoke(_os);
               return s8B10BPmThresholdsHelper.read(_is);
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("get8B10BThresholds", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               return _localServant.get8B10BThresholds(interface_num,interval_type);
            }
            finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Sets the overclocking mode of an interface; xConfigError is among the exceptions the server
    * can send back.
    */
   public void
   setOverclocking(int interface_num,
                   eDwdmOverClock over_clock)
      throws sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.If.xConfigError,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("setOverclocking", true);
               _os.write_ulong(interface_num);
               eDwdmOverClockHelper.write(_os, over_clock);
               _is = _invoke(_os);
               return;
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xConfigError:1.0")) {
                     throw xConfigErrorHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("setOverclocking", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               _localServant.setOverclocking(interface_num,over_clock);
            }
            finally {
               _servant_postinvoke(_so);
            }
            return;
         }
      }
   }

   /**
    * Returns the default AIS squelch mode for one equipment type.
    */
   public eAisSquelchMode
   getDefaultAisSquelchMode(eEqType eq)
      throws sellatix.cms.idl.If.xUnsupportedOperation,
             sellatix.cms.idl.Equipment.xNoSuchEquipment
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("getDefaultAisSquelchMode", true);
               eEqTypeHelper.write(_os, eq);
               _is = _invoke(_os);
               return eAisSquelchModeHelper.read(_is);
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                     throw xUnsupportedOperationHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:Equipment/xNoSuchEquipment:1.0")) {
                     throw xNoSuchEquipmentHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("getDefaultAisSquelchMode", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               return _localServant.getDefaultAisSquelchMode(eq);
            }
            finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Clears FEC statistics for one interface and interval type; optical chooses which counters,
    * and xInternalCommError is also passed back to the caller.
    */
   public void
   clearFECStats(int interface_num,
                 boolean optical,
                 eIntervalType interval_type)
      throws sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.If.xUnsupportedOperation,
             sellatix.cms.idl.If.xInternalCommError,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("clearFECStats", true);
               _os.write_ulong(interface_num);
               _os.write_boolean(optical);
               eIntervalTypeHelper.write(_os, interval_type);
               _is = _invoke(_os);
               return;
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xUnsupportedOperation:1.0")) {
                     throw xUnsupportedOperationHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xInternalCommError:1.0")) {
                     throw xInternalCommErrorHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("clearFECStats", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               _localServant.clearFECStats(interface_num,optical,interval_type);
            }
            finally {
               _servant_postinvoke(_so);
            }
            return;
         }
      }
   }

   /**
    * Writes 8B10B thresholds; on the wire the threshold struct comes before the interval type,
    * matching the parameter order here.
    */
   public void
   set8B10BThresholds(int interface_num,
                      s8B10BPmThresholds thresholds,
                      eIntervalType interval_type)
      throws sellatix.cms.idl.If.xConfigError,
             sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("set8B10BThresholds", true);
               _os.write_ulong(interface_num);
               s8B10BPmThresholdsHelper.write(_os, thresholds);
               eIntervalTypeHelper.write(_os, interval_type);
               _is = _invoke(_os);
               return;
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xConfigError:1.0")) {
                     throw xConfigErrorHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("set8B10BThresholds", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               _localServant.set8B10BThresholds(interface_num,thresholds,interval_type);
            }
            finally {
               _servant_postinvoke(_so);
            }
            return;
         }
      }
   }

   /**
    * Reads the current loopback setting of an interface, decoded with the loopback type from the
    * If module.
    */
   public eLoopback
   getLoopback(int interface_num)
      throws sellatix.cms.idl.If.xWrongInterfaceType,
             sellatix.cms.idl.If.xNoSuchInterface
   {
      while(true) {
         if (!_is_local()) {
            InputStream _is = null;
            OutputStream _os = null;
            try {
               _os = _request("getLoopback", true);
               _os.write_ulong(interface_num);
               _is = _invoke(_os);
               return eLoopbackHelper.read(_is);
            }
            catch(RemarshalException _e) { }
            catch(ApplicationException _e) {
               final String exName = _e.getId();
               try {
                  if(exName.equals("IDL:If/xWrongInterfaceType:1.0")) {
                     throw xWrongInterfaceTypeHelper.read(_e.getInputStream());
                  }
                  else if(exName.equals("IDL:If/xNoSuchInterface:1.0")) {
                     throw xNoSuchInterfaceHelper.read(_e.getInputStream());
                  }
                  else throw new RuntimeException("Unexpected exception " + exName);
               }
               finally {
                  try { _e.getInputStream().close(); }
                  catch(IOException _ex1) {
                     throw new RuntimeException("Unexpected exception " + _ex1.toString());
                  }
               }
            }
            finally {
               if (_os != null) {
                  try { _os.close(); } catch(IOException e) {
                     throw new RuntimeException("Unexpected exception " + e.toString());
                  }
               }
               _releaseReply(_is);
            }
         }
         else {
            final ServantObject _so = _servant_preinvoke("getLoopback", _opsClass);
            if(_so == null) throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
            final sellatix.cms.idl.Dwdm.TrunkOperations _localServant = (sellatix.cms.idl.Dwdm.TrunkOperations)_so.servant;
            try {
               return _localServant.getLoopback(interface_num);
            }
            finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

}
