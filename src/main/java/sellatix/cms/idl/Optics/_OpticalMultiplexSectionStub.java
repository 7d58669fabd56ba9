/*
 * Client-side proxy that carries each OpticalMultiplexSectionOperations call either across the ORB
 * or straight to a servant in the same process. Every method runs the same loop. When the object
 * is remote, it opens a two-way request named after the operation, writes the arguments in
 * declaration order, invokes, and reads back the result or fills the out holders. When the object
 * is colocated, it borrows the servant through _servant_preinvoke and hands it back with
 * _servant_postinvoke. User exceptions that arrive as ApplicationException are matched by
 * repository id and rethrown as typed exceptions; a RemarshalException restarts the loop.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.eWavelengthHelper;
import sellatix.cms.idl.Common.eWavelengthHolder;
import sellatix.cms.idl.If.sIndexListHelper;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xConfigErrorHelper;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xInternalCommErrorHelper;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xNoSuchInterfaceHelper;
import sellatix.cms.idl.If.xReadOnlyAttr;
import sellatix.cms.idl.If.xReadOnlyAttrHelper;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.If.xWrongInterfaceTypeHelper;

import java.io.IOException;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;

/**
 * Extending ObjectImpl gives the stub the ORB delegate behind _request, _invoke, _releaseReply,
 * _is_local and the servant hooks used in every method. Apart from the ids array, the class keeps
 * no state between calls: each call builds and tears down its own request and reply streams, so
 * nothing carries over from one operation to the next.
 */
public class _OpticalMultiplexSectionStub extends ObjectImpl implements
      OpticalMultiplexSection {

   /**
    * Repository ids this reference answers to: the first names this interface and the second names
    * General. ObjectImpl reports them through _ids() when the ORB checks a type or narrows a
    * reference. Removing or editing an entry changes which of those checks succeed.
    */
   private String[] ids = { "IDL:Optics/OpticalMultiplexSection:1.0",
         "IDL:Optics/General:1.0" };

   /**
    * Returns the field's array itself, not a copy, so a caller that writes into the returned array
    * changes what later type checks see.
    */
   public String[] _ids() {
      return ids;
   }

   /**
    * The class object passed with each operation name to _servant_preinvoke; it names the type
    * that every local branch casts the returned servant to.
    */
   public final static Class _opsClass = OpticalMultiplexSectionOperations.class;

   // Type: IDL:Optics/OpticalMultiplexSection:1.0

   public eBand getActualBand(int object_id) throws xWrongInterfaceType,
         xNoSuchInterface {
      // Fetches the band for object_id: the id goes out as an IDL unsigned long and eBandHelper
      // decodes the reply. The loop ends only by returning or throwing. Its one path back to the
      // top is a RemarshalException; the next pass builds a fresh request, writes the argument
      // again and rechecks _is_local, so a retried call can move to the local branch.
      while (true) {
         // _is_local asks the delegate whether the servant lives in this ORB. When it is true, no
         // streams are created and the else branch calls the servant directly.
         if (!this._is_local()) {
            // Both streams start as null so the finally block can tell whether a request was ever
            // opened and whether a reply ever arrived.
            InputStream _in = null;
            OutputStream _out = null;

            try {
               // The second argument, true, marks the operation as two-way, so _invoke waits for
               // the server's answer and any exception raised there reaches this caller.
               _out = _request("getActualBand", true);

               // A Java int carries the unsigned long bit for bit. An object_id of -1 travels as
               // 4294967295, and a server-side id of 3000000000 has to be passed here as
               // -1294967296.
               _out.write_ulong(object_id);

               // _invoke sends the request and returns the reply stream positioned at the result.
               // A declared server exception surfaces as ApplicationException, and a request the
               // ORB wants re-sent surfaces as RemarshalException.
               _in = _invoke(_out);
               // The result must be read before the finally block releases the reply. Returning
               // from inside try still runs that finally, after the value has been read.
               eBand result = eBandHelper.read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               // The repository id alone decides which typed exception is rebuilt. The comparison
               // is an exact string match, so an id with a different module or version suffix
               // falls through to the RuntimeException branch.
               String _id = _rx.getId();

               try {
                  // Each recognised id is decoded from the exception's input stream by the
                  // matching helper and thrown as the declared type. Any id not listed is reported
                  // as a RuntimeException carrying the id in its message. A new user exception on
                  // this operation needs its own branch here.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  // This runs whether the helper succeeded or threw, so the exception's stream is
                  // closed before the exception leaves the method. IOException is not declared by
                  // the method, so a failed close is rethrown unchecked.
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               // _out is null only if _request itself failed. Otherwise the request stream is
               // closed on every exit: success, user exception, system exception and the remarshal
               // retry.
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               // The reply is handed back to the ORB on every exit. On the paths where _invoke
               // never returned, _in is still null at this point.
               _releaseReply(_in);
            }
         } else {
            // The ORB is asked for the colocated servant under the same operation name used on the
            // remote path. A null answer is reported as the CORBA UNKNOWN system exception; the
            // code does not fall back to the remote path.
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getActualBand", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            // The cast depends on the servant implementing the interface named by _opsClass; any
            // other servant would fail here with ClassCastException.
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            // The servant's return value and any exception it throws pass straight to the caller
            // without any marshalling. The finally pairs every successful preinvoke with a
            // postinvoke, even when the servant throws.
            try {
               return _localServant.getActualBand(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Returns an eLaserStatus for object_id through the same remote-or-local loop. This operation
    * declares four user exceptions. The id chain tests them in the order WrongInterfaceType,
    * InternalCommError, FeatureUnsupported, NoSuchInterface. FeatureUnsupported is the only one
    * under the Optics module, so its helper is resolved from this package rather than imported
    * from If.
    */
   public eLaserStatus getLaserStatus(int object_id)
         throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported,
         xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               // This string must equal the operation name the server dispatches on, and it is
               // repeated in the local lookup below. The two copies have to stay identical.
               _out = _request("getLaserStatus", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // eLaserStatusHelper reads the enum's wire value from the reply; the reply carries
               // nothing else for this operation.
               eLaserStatus result = eLaserStatusHelper.read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // Four branches plus the fallback. The order only matters for readability,
                  // because each id string matches exactly one branch.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xInternalCommError:1.0"))
                     throw xInternalCommErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                     throw xFeatureUnsupportedHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getLaserStatus", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // A colocated servant raising xFeatureUnsupported reaches the caller directly,
               // without passing through the repository-id chain above.
               return _localServant.getLaserStatus(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Returns a configuration value read as an IDL unsigned long. Java has no unsigned int, so a
    * wire value of 4000000000 comes back as -294967296; callers who need the magnitude can widen
    * it with Integer.toUnsignedLong. Unlike most getters here it does not declare
    * xWrongInterfaceType, so that id, if it ever arrived, would take the RuntimeException branch.
    */
   public int getTdcuCfg(int object_id) throws xFeatureUnsupported,
         xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getTdcuCfg", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // read_ulong keeps the raw 32 bits. Values from 2147483648 upward therefore appear
               // negative in the returned int.
               int result = _in.read_ulong();

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // Only FeatureUnsupported and NoSuchInterface are recognised for this operation.
                  // The same pair is tested, in the same order, by getAllWLPowerOnPort.
                  if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                     throw xFeatureUnsupportedHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getTdcuCfg", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // The local servant returns the Java int directly, with the same bit pattern the
               // remote path would read.
               return _localServant.getTdcuCfg(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Reads back an sOpticsAlmThresholds struct for object_id. setOpticsAlmThresholds writes the
    * same struct with the same helper, so a value read here can be edited and sent back through
    * that setter. Only the two exceptions common to most operations in this stub are declared.
    */
   public sOpticsAlmThresholds getOpticsAlmThresholds(int object_id)
         throws xWrongInterfaceType, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getOpticsAlmThresholds", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // The helper reads every member of the struct in its declared order, leaving the
               // reply fully consumed before the finally releases it.
               sOpticsAlmThresholds result = sOpticsAlmThresholdsHelper
                     .read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getOpticsAlmThresholds", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // The colocated call returns the servant's struct as is; unlike the remote path, no
               // new copy is produced by unmarshalling.
               return _localServant.getOpticsAlmThresholds(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Returns a signed value. Unlike getTdcuCfg and getSide, the result is read with read_long, so
    * a reference of -1250 arrives as -1250 with no reinterpretation. The exception set is the
    * common pair, WrongInterfaceType then NoSuchInterface.
    */
   public int getPowerReference(int object_id) throws xWrongInterfaceType,
         xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getPowerReference", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // read_long treats the four bytes as a signed 32-bit value, covering -2147483648 to
               // 2147483647.
               int result = _in.read_long();

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getPowerReference", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // A local call returns the servant's int unchanged, with no sign handling in either
               // direction.
               return _localServant.getPowerReference(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Returns the add-power alarm thresholds as an sAlarmThresholds struct, the same type
    * setAddPowerThreshold sends. Besides the common two errors it recognises xProvisioningError
    * from the Optics module, which is tested between WrongInterfaceType and NoSuchInterface.
    */
   public sAlarmThresholds getAddPowerThreshold(int object_id)
         throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getAddPowerThreshold", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // sAlarmThresholdsHelper is the only decoder for this reply. The same helper writes
               // the struct in setAddPowerThreshold, so both directions share one layout.
               sAlarmThresholds result = sAlarmThresholdsHelper.read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // Three recognised ids. The Optics-module provisioning error is resolved from
                  // this package, while the If-module ones come from the imports.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getAddPowerThreshold", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               return _localServant.getAddPowerThreshold(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Returns a bulk statistics snapshot for object_id as an sBulkOpticsPmStats struct.
    * InternalCommError is the extra declared failure. With three ids in the chain, any other id
    * from the server becomes a RuntimeException after the exception stream has been closed.
    */
   public sBulkOpticsPmStats getBulkOpticsStats(int object_id)
         throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getBulkOpticsStats", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // The whole struct is decoded in one helper call before the return value is handed
               // back.
               sBulkOpticsPmStats result = sBulkOpticsPmStatsHelper.read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // InternalCommError is imported from the If package together with its helper; it
                  // sits between the two common ids in the test order.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xInternalCommError:1.0"))
                     throw xInternalCommErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getBulkOpticsStats", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // The local branch returns whatever struct the servant builds; no copy is made.
               return _localServant.getBulkOpticsStats(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Reads the switchable port state for object_id. setPortState writes the same enum type with
    * the same helper, so the two calls carry identical encodings. This getter declares
    * xProvisioningError as well as the common pair.
    */
   public eSwitchablePortState getPortState(int object_id)
         throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getPortState", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // eSwitchablePortStateHelper reads the enum's ordinal from the wire and maps it
               // back to the Java enum object.
               eSwitchablePortState result = eSwitchablePortStateHelper
                     .read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // The provisioning error is recognised only by its Optics-module repository id;
                  // an If-module id with the same short name would not match.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getPortState", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               return _localServant.getPortState(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Read side of setPowerCalibration. The setter writes calibration_value_mdBm with write_long
    * and this reads it back with read_long, so -300 round-trips as -300. The getter declares only
    * the common two exceptions, while the setter also declares xSettingDisabled and
    * xProvisioningError.
    */
   public int getPowerCalibration(int object_id) throws xWrongInterfaceType,
         xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getPowerCalibration", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // A signed read, matching the signed write in setPowerCalibration; mixing an
               // unsigned read here would still yield the same bits.
               int result = _in.read_long();

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getPowerCalibration", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // In the local branch the servant's value passes through as a plain Java int, with
               // no stream involved.
               return _localServant.getPowerCalibration(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Sets the threshold-crossing thresholds for object_id and one interval. Although the method is
    * void, the request is two-way, so the call blocks until the server answers and can receive any
    * of four user exceptions. Arguments go out strictly as object_id, threshold struct, interval
    * enum; the server reads them in that order, so reordering these writes would misalign the
    * request.
    */
   public void setOpticsTCAThresholds(int object_id,
         sOpticsTCAThresholds pThresholds, eIntervalType eInterval)
         throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError,
         xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setOpticsTCAThresholds", true);

               _out.write_ulong(object_id);
               // The struct helper walks pThresholds member by member; its layout must match what
               // sOpticsTCAThresholdsHelper reads in getOpticsTCAThresholds.
               sOpticsTCAThresholdsHelper.write(_out, pThresholds);
               // eIntervalTypeHelper comes from the imported Common package and writes the
               // interval after the struct.
               eIntervalTypeHelper.write(_out, eInterval);

               // _in is kept only so the finally can release the reply. A void operation has no
               // payload to read.
               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // Four ids are recognised here: WrongInterfaceType, FeatureUnsupported,
                  // ProvisioningError and NoSuchInterface, tested in that order.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                     throw xFeatureUnsupportedHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setOpticsTCAThresholds", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // The local servant receives the caller's own struct object rather than an
               // unmarshalled copy, so any changes the servant makes to it are visible to the
               // caller.
               _localServant
                     .setOpticsTCAThresholds(object_id, pThresholds, eInterval);
            } finally {
               _servant_postinvoke(_so);
            }

            // The explicit return ends the otherwise endless loop once the local call has
            // completed without throwing.
            return;
         }
      }
   }

   /**
    * Writes object_id as an unsigned long and then power_mdbm as a signed long, so a power_mdbm of
    * -5000 goes out as -5000. Five user exceptions are recognised, the same set in the same order
    * as setForceVOA and setVOAAttenuation.
    */
   public void setVOAPower(int object_id, int power_mdbm)
         throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported,
         xProvisioningError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setVOAPower", true);

               _out.write_ulong(object_id);
               // The second argument follows the id in parameter order; the server expects exactly
               // one signed long after it.
               _out.write_long(power_mdbm);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // The longest chain in this class, tied with setForceVOA and setVOAAttenuation:
                  // WrongInterfaceType, InternalCommError, FeatureUnsupported, ProvisioningError,
                  // NoSuchInterface.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xInternalCommError:1.0"))
                     throw xInternalCommErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                     throw xFeatureUnsupportedHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setVOAPower", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // Locally the int goes to the servant unchanged, and exceptions the servant throws
               // reach the caller without id matching.
               _localServant.setVOAPower(object_id, power_mdbm);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Sends an eCtdcu_comp enum after the id. This method and setFTdcuCfg have the same shape and
    * the same three exceptions, differing only in the enum type and its helper. Neither declares
    * xWrongInterfaceType, and getTdcuCfg likewise leaves it out.
    */
   public void setCTdcuCfg(int object_id, eCtdcu_comp new_comp)
         throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setCTdcuCfg", true);

               _out.write_ulong(object_id);
               // The enum goes out through its own helper as the second and last argument.
               eCtdcu_compHelper.write(_out, new_comp);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // FeatureUnsupported, ProvisioningError, then NoSuchInterface; any other id,
                  // including WrongInterfaceType, becomes a RuntimeException.
                  if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                     throw xFeatureUnsupportedHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setCTdcuCfg", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               _localServant.setCTdcuCfg(object_id, new_comp);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Same request shape as setCTdcuCfg but with an eFtdcu_comp enum. The two operation names
    * differ by one letter, and the string below must match the server's exactly.
    */
   public void setFTdcuCfg(int object_id, eFtdcu_comp new_comp)
         throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setFTdcuCfg", true);

               _out.write_ulong(object_id);
               // Only eFtdcu_compHelper may encode this argument; swapping in the other
               // compensation helper would send a value of the wrong enum type.
               eFtdcu_compHelper.write(_out, new_comp);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // Identical exception set to setCTdcuCfg, tested in the same order.
                  if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                     throw xFeatureUnsupportedHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setFTdcuCfg", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               _localServant.setFTdcuCfg(object_id, new_comp);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Clears statistics for object_id. The interval enum is the only argument besides the id.
    * Because the request is two-way, the call returns only after the server has replied, so a
    * later getOpticsStats from the same thread is sent after this one has completed.
    */
   public void clearOpticsStats(int object_id,
         eIntervalType profile_data_interval) throws xWrongInterfaceType,
         xInternalCommError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("clearOpticsStats", true);

               _out.write_ulong(object_id);
               // The interval is written with the same Common-package helper used by
               // getOpticsStats and the threshold operations.
               eIntervalTypeHelper.write(_out, profile_data_interval);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // InternalCommError sits between the two common ids, as it does in
                  // getBulkOpticsStats and setOSRI.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xInternalCommError:1.0"))
                     throw xInternalCommErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "clearOpticsStats", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               _localServant.clearOpticsStats(object_id, profile_data_interval);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Writes a signed calibration value for object_id. It adds xSettingDisabled, an Optics-module
    * exception, to its checks; setExpectedBand also declares it. A calibration_value_mdBm of 250
    * is written as 250, and getPowerCalibration reads the same 32 bits back.
    */
   public void setPowerCalibration(int object_id, int calibration_value_mdBm)
         throws xWrongInterfaceType, xSettingDisabled, xProvisioningError,
         xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setPowerCalibration", true);

               _out.write_ulong(object_id);
               // A signed long follows the unsigned id; the two writes must stay in this order.
               _out.write_long(calibration_value_mdBm);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // Four ids: WrongInterfaceType, SettingDisabled, ProvisioningError,
                  // NoSuchInterface. SettingDisabled is decoded with a helper from this package.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xSettingDisabled:1.0"))
                     throw xSettingDisabledHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setPowerCalibration", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               _localServant.setPowerCalibration(object_id,
                     calibration_value_mdBm);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Sets the expected band for object_id with the same eBandHelper that getExpectedBand and
    * getActualBand read with. xConfigError, imported from the If package, is tested first, then
    * WrongInterfaceType, SettingDisabled and NoSuchInterface.
    */
   public void setExpectedBand(int object_id, eBand e_band)
         throws xConfigError, xWrongInterfaceType, xSettingDisabled,
         xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setExpectedBand", true);

               _out.write_ulong(object_id);
               // The band enum is the only value after the id.
               eBandHelper.write(_out, e_band);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // The chain opens with the config-error id. Ids are compared one after another
                  // until one matches or the fallback is reached.
                  if (_id.equals("IDL:If/xConfigError:1.0"))
                     throw xConfigErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xSettingDisabled:1.0"))
                     throw xSettingDisabledHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setExpectedBand", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               _localServant.setExpectedBand(object_id, e_band);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Sends a single boolean after the id. write_boolean puts one octet on the wire, and true and
    * false are the only values it carries. The exception set matches setVOAPower.
    */
   public void setForceVOA(int object_id, boolean force)
         throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported,
         xProvisioningError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setForceVOA", true);

               _out.write_ulong(object_id);
               // The flag is the last field of the request; the server reads nothing after it.
               _out.write_boolean(force);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xInternalCommError:1.0"))
                     throw xInternalCommErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                     throw xFeatureUnsupportedHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setForceVOA", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // The Java boolean goes straight to the local servant.
               _localServant.setForceVOA(object_id, force);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Returns every per-wavelength power record for object_id as an array decoded by
    * sOChPowerAttributesListHelper. The array's length comes from the reply, so it can be empty
    * without any exception. Only FeatureUnsupported and NoSuchInterface are declared.
    */
   public sOChPowerAttributes[] getAllWLPowerOnPort(int object_id)
         throws xFeatureUnsupported, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getAllWLPowerOnPort", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // The list helper reads the element count and then each sOChPowerAttributes in
               // turn, allocating the array it returns.
               sOChPowerAttributes result[] = sOChPowerAttributesListHelper
                     .read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                     throw xFeatureUnsupportedHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getAllWLPowerOnPort", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // A colocated servant's array reaches the caller as the same object; no copy is
               // made.
               return _localServant.getAllWLPowerOnPort(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Sends an eOSRIStatus enum for object_id. The exception chain is the three-id set of
    * WrongInterfaceType, InternalCommError and NoSuchInterface, shared with clearOpticsStats.
    */
   public void setOSRI(int object_id, eOSRIStatus status)
         throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setOSRI", true);

               _out.write_ulong(object_id);
               // eOSRIStatusHelper, resolved from this package, encodes the enum after the id.
               eOSRIStatusHelper.write(_out, status);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xInternalCommError:1.0"))
                     throw xInternalCommErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setOSRI", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // Locally the enum object goes to the servant as is.
               _localServant.setOSRI(object_id, status);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Read side of setOscBasedRamanStartup: the setter writes startupTime with write_long and this
    * reads it back with read_long, so a value of 120 round-trips as 120. Both operations declare
    * ConfigError, WrongInterfaceType and NoSuchInterface, tested in that order.
    */
   public int getOscBasedRamanStartup(int object_id) throws xConfigError,
         xWrongInterfaceType, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getOscBasedRamanStartup", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // A signed read; negative values arrive as they were written.
               int result = _in.read_long();

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // The config-error id comes first, as in the other Raman-related operations of
                  // this stub.
                  if (_id.equals("IDL:If/xConfigError:1.0"))
                     throw xConfigErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getOscBasedRamanStartup", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               return _localServant.getOscBasedRamanStartup(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Returns one sOpticalMultiplexSectionAttributes struct for object_id.
    * getOpticsInterfacesOnSlot returns an array of the same struct type through the matching list
    * helper, so one struct layout serves both operations.
    */
   public sOpticalMultiplexSectionAttributes getOpticsAttributes(int object_id)
         throws xWrongInterfaceType, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getOpticsAttributes", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // The helper reads the struct's members in declared order; the reply holds nothing
               // else.
               sOpticalMultiplexSectionAttributes result = sOpticalMultiplexSectionAttributesHelper
                     .read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getOpticsAttributes", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               return _localServant.getOpticsAttributes(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Sends only the id. Its counterpart enableMaintenanceChannel sends five values, yet both
    * declare the same four exceptions in the same order.
    */
   public void disableMaintenanceChannel(int object_id)
         throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError,
         xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("disableMaintenanceChannel", true);

               // Nothing follows the id in this request.
               _out.write_ulong(object_id);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // WrongInterfaceType, FeatureUnsupported, ProvisioningError, NoSuchInterface,
                  // the same sequence as setOpticsTCAThresholds.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                     throw xFeatureUnsupportedHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "disableMaintenanceChannel", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               _localServant.disableMaintenanceChannel(object_id);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Returns a count for object_id as a signed long, so an answer of 0 arrives as 0 and negative
    * numbers keep their sign. InternalCommError is declared in addition to the common pair.
    */
   public int getPmValidIntervals(int object_id) throws xWrongInterfaceType,
         xInternalCommError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getPmValidIntervals", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // read_long is used here, whereas getTdcuCfg and getSide use read_ulong for their
               // int results.
               int result = _in.read_long();

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xInternalCommError:1.0"))
                     throw xInternalCommErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getPmValidIntervals", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               return _localServant.getPmValidIntervals(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Writes object_id and then attenuation_mdBm as a signed long. It has the same shape and
    * five-exception chain as setVOAPower; only the operation name tells the server which of the
    * two settings to apply.
    */
   public void setVOAAttenuation(int object_id, int attenuation_mdBm)
         throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported,
         xProvisioningError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setVOAAttenuation", true);

               _out.write_ulong(object_id);
               // An attenuation of 1500 is written as 1500 and a negative one keeps its sign.
               _out.write_long(attenuation_mdBm);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xInternalCommError:1.0"))
                     throw xInternalCommErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                     throw xFeatureUnsupportedHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setVOAAttenuation", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // The colocated servant receives both ints unchanged.
               _localServant.setVOAAttenuation(object_id, attenuation_mdBm);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Writes object_id and then startupTime as a signed long. getOscBasedRamanStartup reads the
    * value back with read_long.
    */
   public void setOscBasedRamanStartup(int object_id, int startupTime)
         throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setOscBasedRamanStartup", true);

               _out.write_ulong(object_id);
               // A single signed long after the id; the server reads exactly these two fields.
               _out.write_long(startupTime);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // ConfigError, WrongInterfaceType, NoSuchInterface, the same set as the getter.
                  if (_id.equals("IDL:If/xConfigError:1.0"))
                     throw xConfigErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setOscBasedRamanStartup", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               _localServant.setOscBasedRamanStartup(object_id, startupTime);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Returns two values through IntHolder out parameters instead of a result. The caller must pass
    * non-null holders, because the remote path assigns their value fields directly. setRamanParams
    * writes obt before tilt, while this reply is read tilt first, so each method has to keep its
    * own order.
    */
   public void getRamanGainTiltObt(int object_id, IntHolder new_tilt_value,
         IntHolder new_obt_value) throws xConfigError, xWrongInterfaceType,
         xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getRamanGainTiltObt", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // The holders are filled in reply order. If the second read fails after the first
               // succeeds, new_tilt_value has already changed while new_obt_value keeps its old
               // value.
               new_tilt_value.value = _in.read_long();
               // The second signed long is the obt value. For example, a reply of 35 then -7
               // leaves new_tilt_value at 35 and new_obt_value at -7.
               new_obt_value.value = _in.read_long();

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xConfigError:1.0"))
                     throw xConfigErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getRamanGainTiltObt", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // Locally the same holder objects go to the servant, which sets their values
               // itself.
               _localServant.getRamanGainTiltObt(object_id, new_tilt_value,
                     new_obt_value);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Writes obtValue and then tilt, both as signed longs, after the id. The Java parameter order
    * matches the write order here, but the reply of getRamanGainTiltObt carries tilt first.
    */
   public void setRamanParams(int object_id, int obtValue, int tilt)
         throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setRamanParams", true);

               _out.write_ulong(object_id);
               // obtValue goes out before tilt; swapping these two writes would make the server
               // apply each value to the other setting.
               _out.write_long(obtValue);
               _out.write_long(tilt);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // The same three ids as the other Raman operations, with ConfigError first.
                  if (_id.equals("IDL:If/xConfigError:1.0"))
                     throw xConfigErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setRamanParams", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               _localServant.setRamanParams(object_id, obtValue, tilt);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Returns an sGeneralOpticsAttributes struct for object_id, with only the common two exceptions
    * declared.
    */
   public sGeneralOpticsAttributes getGeneralOpticsAttributes(int object_id)
         throws xWrongInterfaceType, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getGeneralOpticsAttributes", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // One helper call decodes the whole struct from the reply.
               sGeneralOpticsAttributes result = sGeneralOpticsAttributesHelper
                     .read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getGeneralOpticsAttributes", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               return _localServant.getGeneralOpticsAttributes(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Returns the working channel as an IDL unsigned short held in a Java short. A value of 40000
    * comes back as -25536; Short.toUnsignedInt recovers 40000. xNotReady, from the Optics module,
    * is declared between the common pair.
    */
   public short getWorkingChannel(int object_id) throws xWrongInterfaceType,
         xNotReady, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getWorkingChannel", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // read_ushort keeps the raw 16 bits, so wire values from 32768 to 65535 appear
               // negative.
               short result = _in.read_ushort();

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // NotReady is the only exception of its kind in this class, so this is the only
                  // chain that tests its id.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xNotReady:1.0"))
                     throw xNotReadyHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getWorkingChannel", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               return _localServant.getWorkingChannel(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Returns the side for object_id as an unsigned long in a Java int. Small values such as 0, 1
    * or 2 arrive unchanged, and anything from 2147483648 upward appears negative.
    */
   public int getSide(int object_id) throws xWrongInterfaceType,
         xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getSide", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // An unsigned read, matching getTdcuCfg; the int carries the same 32 bits the
               // server sent.
               int result = _in.read_ulong();

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getSide", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               return _localServant.getSide(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Delivers the Raman setup state through an eRamanSetupStateHolder out parameter instead of a
    * return value. The holder must be non-null. On the remote path, its value changes only if the
    * reply decodes successfully.
    */
   public void getRamanTuningState(int object_id,
         eRamanSetupStateHolder setup_state) throws xConfigError,
         xWrongInterfaceType, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getRamanTuningState", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // The holder is assigned from the decoded enum; on any exception before this line,
               // setup_state keeps whatever value the caller put in it.
               setup_state.value = eRamanSetupStateHelper.read(_in);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xConfigError:1.0"))
                     throw xConfigErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getRamanTuningState", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // Locally the caller's holder goes to the servant, which sets the value itself.
               _localServant.getRamanTuningState(object_id, setup_state);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Returns three out values through holders: an int, an sRamanParams struct and a string. All
    * three holders must be non-null. The reply is read in exactly that order, and a failure
    * part-way leaves the earlier holders updated and the later ones untouched.
    */
   public void getRamanParams(int object_id, IntHolder tuning_time,
         sRamanParamsHolder raman_params, StringHolder module_log)
         throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getRamanParams", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // The tuning time comes first as a signed long.
               tuning_time.value = _in.read_long();
               // The struct follows and is decoded by sRamanParamsHelper from this package.
               raman_params.value = sRamanParamsHelper.read(_in);
               // read_string reads the final string field, which ends the reply.
               module_log.value = _in.read_string();

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xConfigError:1.0"))
                     throw xConfigErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getRamanParams", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // Locally all three holders go straight to the servant, which sets them itself.
               _localServant.getRamanParams(object_id, tuning_time,
                     raman_params, module_log);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Returns an sOChEqualizationInfo struct for object_id; the common pair are the only declared
    * exceptions.
    */
   public sOChEqualizationInfo getOChEqualizationAttributes(int object_id)
         throws xWrongInterfaceType, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getOChEqualizationAttributes", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // The helper consumes the whole equalization struct before the reply is released.
               sOChEqualizationInfo result = sOChEqualizationInfoHelper
                     .read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getOChEqualizationAttributes", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               return _localServant.getOChEqualizationAttributes(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Returns measured attributes as an sActualOpticsAttributes struct. This getter adds
    * InternalCommError to the common pair, while getOpticsAttributes and
    * getGeneralOpticsAttributes declare only the pair.
    */
   public sActualOpticsAttributes getActualOpticsAttributes(int object_id)
         throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getActualOpticsAttributes", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // The struct is decoded completely before the method returns.
               sActualOpticsAttributes result = sActualOpticsAttributesHelper
                     .read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xInternalCommError:1.0"))
                     throw xInternalCommErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getActualOpticsAttributes", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               return _localServant.getActualOpticsAttributes(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Returns every sOpticalMultiplexSectionAttributes entry the server reports for object_id, as
    * an array whose length comes from the reply. No user exceptions are declared, so the method
    * has no typed exceptions to throw.
    */
   public sOpticalMultiplexSectionAttributes[] getOpticsInterfacesOnSlot(
         int object_id) {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getOpticsInterfacesOnSlot", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // The list helper builds the array, which may be empty, from the reply.
               sOpticalMultiplexSectionAttributes result[] = sOpticalMultiplexSectionAttributesListHelper
                     .read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // With no declared exceptions, every ApplicationException on this operation
                  // becomes a RuntimeException naming the received id. The exception stream is
                  // still closed by the finally below.
                  throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getOpticsInterfacesOnSlot", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               return _localServant.getOpticsInterfacesOnSlot(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Fetches thresholds for object_id and one interval. The request carries the interval enum
    * after the id, the same order setOpticsTCAThresholds uses before its struct. The reply is
    * decoded with the same struct helper that setter writes with.
    */
   public sOpticsTCAThresholds getOpticsTCAThresholds(int object_id,
         eIntervalType eInterval) throws xWrongInterfaceType, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getOpticsTCAThresholds", true);

               _out.write_ulong(object_id);
               // The interval is the only argument besides the id; both must be written in this
               // order.
               eIntervalTypeHelper.write(_out, eInterval);

               _in = _invoke(_out);
               // The reply struct has the layout setOpticsTCAThresholds sends, so a read value can
               // be passed back to that setter together with the same interval.
               sOpticsTCAThresholds result = sOpticsTCAThresholdsHelper
                     .read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getOpticsTCAThresholds", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               return _localServant.getOpticsTCAThresholds(object_id, eInterval);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Requests statistics for object_id, an interval and a period. period_min is written with
    * write_short, a signed 16-bit value, so only -32768 to 32767 can be sent; for example, 15
    * travels as 15. Four exceptions are recognised, including FeatureUnsupported.
    */
   public sOpticsPmStats getOpticsStats(int object_id,
         eIntervalType eInterval, short period_min) throws xWrongInterfaceType,
         xInternalCommError, xFeatureUnsupported, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getOpticsStats", true);

               _out.write_ulong(object_id);
               eIntervalTypeHelper.write(_out, eInterval);
               // The short is the last request field and follows the interval enum.
               _out.write_short(period_min);

               _in = _invoke(_out);
               // sOpticsPmStatsHelper decodes the whole statistics struct from the reply.
               sOpticsPmStats result = sOpticsPmStatsHelper.read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xInternalCommError:1.0"))
                     throw xInternalCommErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                     throw xFeatureUnsupportedHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getOpticsStats", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               return _localServant.getOpticsStats(object_id, eInterval,
                     period_min);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Sends five values after the id in this order: chitem_id as an unsigned long, the chitem_band
    * wavelength enum, and then chitem_mdbm and maint_channel_mdbm as signed longs. The server
    * reads them in this order, so reordering the writes would misalign every field after the
    * change.
    */
   public void enableMaintenanceChannel(int object_id, int chitem_id,
         eWavelength chitem_band, int chitem_mdbm, int maint_channel_mdbm)
         throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError,
         xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("enableMaintenanceChannel", true);

               _out.write_ulong(object_id);
               // Another unsigned long; a chitem_id of -1 would travel as 4294967295.
               _out.write_ulong(chitem_id);
               // eWavelengthHelper comes from the Common package, which getApcEstimationInfo and
               // getMaintenanceChannelPower also use.
               eWavelengthHelper.write(_out, chitem_band);
               _out.write_long(chitem_mdbm);
               // The final field; nothing follows it in the request.
               _out.write_long(maint_channel_mdbm);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                     throw xFeatureUnsupportedHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "enableMaintenanceChannel", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // Locally all five values go to the servant unchanged.
               _localServant.enableMaintenanceChannel(object_id, chitem_id,
                     chitem_band, chitem_mdbm, maint_channel_mdbm);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * The only operation in this class that sends no object_id. It writes the port_indexes list
    * with sIndexListHelper from the If package, then the wavelength enum, and returns an array of
    * sApcEstimationInfo. No user exceptions are declared.
    */
   public sApcEstimationInfo[] getApcEstimationInfo(int port_indexes[],
         eWavelength wave_ident) {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getApcEstimationInfo", true);

               // The index list comes first; the helper writes its length and then each int.
               sIndexListHelper.write(_out, port_indexes);
               eWavelengthHelper.write(_out, wave_ident);

               _in = _invoke(_out);
               // The result length comes from the reply, so the returned array can be shorter or
               // longer than port_indexes.
               sApcEstimationInfo result[] = sApcEstimationInfoListHelper
                     .read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // As in getOpticsInterfacesOnSlot, any ApplicationException becomes a
                  // RuntimeException carrying its id.
                  throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getApcEstimationInfo", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // Locally the caller's own index array goes to the servant.
               return _localServant.getApcEstimationInfo(port_indexes,
                     wave_ident);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

   /**
    * Fills five out holders from one reply, and each must be non-null. They are read as mchPower,
    * mchWavelength, mchChannelPower, mchISC, mchChannelDiff; a failure part-way leaves only the
    * earlier holders changed.
    */
   public void getMaintenanceChannelPower(int object_id, IntHolder mchPower,
         eWavelengthHolder mchWavelength, IntHolder mchChannelPower,
         IntHolder mchISC, IntHolder mchChannelDiff)
         throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported,
         xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getMaintenanceChannelPower", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // mchPower is read as an unsigned long, unlike the three int holders after it, so a
               // value from 2147483648 upward appears negative.
               mchPower.value = _in.read_ulong();
               // The wavelength enum sits between the two power values and is decoded by the
               // Common-package helper.
               mchWavelength.value = eWavelengthHelper.read(_in);
               mchChannelPower.value = _in.read_long();
               mchISC.value = _in.read_long();
               // The last signed long ends the reply.
               mchChannelDiff.value = _in.read_long();

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xInternalCommError:1.0"))
                     throw xInternalCommErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xFeatureUnsupported:1.0"))
                     throw xFeatureUnsupportedHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getMaintenanceChannelPower", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // Locally the five holders go to the servant, which assigns them itself.
               _localServant.getMaintenanceChannelPower(object_id, mchPower,
                     mchWavelength, mchChannelPower, mchISC, mchChannelDiff);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Writes an sAlarmThresholds struct for object_id. getAddPowerThreshold reads the same type, so
    * a threshold read there can be modified and sent back here.
    */
   public void setAddPowerThreshold(int object_id,
         sAlarmThresholds alarm_threshold) throws xWrongInterfaceType,
         xProvisioningError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setAddPowerThreshold", true);

               _out.write_ulong(object_id);
               // The struct follows the id and is the request's final field.
               sAlarmThresholdsHelper.write(_out, alarm_threshold);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // WrongInterfaceType, ProvisioningError, NoSuchInterface, the same set as the
                  // getter.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setAddPowerThreshold", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               _localServant.setAddPowerThreshold(object_id, alarm_threshold);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Writes the switchable port state enum after the id. getPortState reads it back with the same
    * helper.
    */
   public void setPortState(int object_id, eSwitchablePortState state)
         throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setPortState", true);

               _out.write_ulong(object_id);
               // The enum is the only value after the id.
               eSwitchablePortStateHelper.write(_out, state);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // The same three ids as getPortState, in the same order.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setPortState", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               _localServant.setPortState(object_id, state);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Writes an sOpticsAlmThresholds struct for object_id. It recognises xReadOnlyAttr from the If
    * package alongside WrongInterfaceType, ProvisioningError and NoSuchInterface, and is the only
    * operation in this class that tests the read-only id.
    */
   public void setOpticsAlmThresholds(int object_id,
         sOpticsAlmThresholds alarm_threshold) throws xWrongInterfaceType,
         xReadOnlyAttr, xProvisioningError, xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("setOpticsAlmThresholds", true);

               _out.write_ulong(object_id);
               // The struct layout matches what getOpticsAlmThresholds decodes.
               sOpticsAlmThresholdsHelper.write(_out, alarm_threshold);

               _in = _invoke(_out);

               return;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  // The read-only id is checked second, after WrongInterfaceType.
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xReadOnlyAttr:1.0"))
                     throw xReadOnlyAttrHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:Optics/xProvisioningError:1.0"))
                     throw xProvisioningErrorHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "setOpticsAlmThresholds", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               _localServant.setOpticsAlmThresholds(object_id, alarm_threshold);
            } finally {
               _servant_postinvoke(_so);
            }

            return;
         }
      }
   }

   /**
    * Reads the expected band set by setExpectedBand, using the same eBandHelper as getActualBand.
    * Only the common pair of exceptions is declared.
    */
   public eBand getExpectedBand(int object_id) throws xWrongInterfaceType,
         xNoSuchInterface {
      while (true) {
         if (!this._is_local()) {
            InputStream _in = null;
            OutputStream _out = null;

            try {
               _out = _request("getExpectedBand", true);

               _out.write_ulong(object_id);

               _in = _invoke(_out);
               // The enum is the reply's only content.
               eBand result = eBandHelper.read(_in);

               return result;
            } catch (RemarshalException _rx) {
               // continue loop
            } catch (ApplicationException _rx) {
               String _id = _rx.getId();

               try {
                  if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                     throw xWrongInterfaceTypeHelper.read(_rx.getInputStream());
                  else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                     throw xNoSuchInterfaceHelper.read(_rx.getInputStream());
                  else
                     throw new RuntimeException("Unexpected exception " + _id);
               } finally {
                  try {
                     _rx.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }
            } finally {
               if (_out != null) {
                  try {
                     _out.close();
                  } catch (IOException e) {
                     throw new RuntimeException("Unexpected exception "
                           + e.toString());
                  }
               }

               _releaseReply(_in);
            }
         } else {
            org.omg.CORBA.portable.ServantObject _so = _servant_preinvoke(
                  "getExpectedBand", _opsClass);
            if (_so == null)
               throw new org.omg.CORBA.UNKNOWN(
                     "local invocations not supported!");
            OpticalMultiplexSectionOperations _localServant = (OpticalMultiplexSectionOperations) _so.servant;

            try {
               // Locally the servant's enum is returned directly.
               return _localServant.getExpectedBand(object_id);
            } finally {
               _servant_postinvoke(_so);
            }
         }
      }
   }

} // class _OpticalMultiplexSectionStub
