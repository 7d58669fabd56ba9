/*
 * Client-side proxy that turns each EnvironAlarmInput call into a remote request. Every method
 * opens a request stream named after the operation, writes its arguments in declaration order,
 * invokes it and reads the typed result from the reply. Server user exceptions come back as
 * ApplicationException and are rebuilt by repository id into the declared Java exceptions; any
 * unknown id becomes MARSHAL. A RemarshalException makes the method call itself again with the
 * same arguments, and the reply stream is handed back to the ORB in finally. The only state is the
 * delegate inherited from ObjectImpl, which Java serialization saves and restores as a stringified
 * object reference.
 */
package sellatix.cms.idl.Equipment;


//
// Client stub of IDL:Equipment/EnvironAlarmInput:1.0
//

public class _EnvironAlarmInputStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.Equipment.EnvironAlarmInput
{

  /**
   * Sends idx and returns the signed 32-bit integer in the reply. Either declared user exception
   * is rebuilt from the reply body, while transport and ORB failures pass through uncaught as
   * unchecked SystemExceptions.
   */
  public int getCount (int idx) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            // Starts null because _invoke may throw before any reply stream exists; finally still
            // passes whatever this holds to _releaseReply.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The true flag asks for a two-way call, so _invoke below waits for the server's
                // reply instead of returning at once.
                org.omg.CORBA.portable.OutputStream $out = _request ("getCount", true);
                // An IDL unsigned long travels in a Java int, so an index above 2147483647 must be
                // passed as its negative bit pattern; for example, 4294967295 is passed as -1.
                $out.write_ulong (idx);
                // On a normal reply _invoke returns a stream positioned at the result; a user
                // exception from the server is delivered as ApplicationException instead.
                $in = _invoke ($out);
                // Read as a signed long, so a reply of 0xFFFFFFFF comes back as -1 rather than as
                // a large positive count.
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // The reply body now holds the exception's fields; keeping it in $in lets the
                // helper read them and lets finally release the stream afterwards.
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // The repository id picks the helper that unmarshals the matching exception,
                // compared exactly including the version suffix; any id not listed here ends up as
                // MARSHAL carrying that id as its message.
                if (_id.equals ("IDL:Equipment/xWrongEquipmentType:1.0"))
                    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The ORB asked for the request to be sent again, so the method calls itself with
                // the same argument and builds a fresh request; nothing here caps how many times
                // this can repeat.
                return getCount (idx        );
            } finally {
                // Runs on every path, including after a nested retry has returned, so each attempt
                // gives its own reply stream back to the ORB once.
                _releaseReply ($in);
            }
  } // getCount

  /**
   * Sends idx followed by the whole configuration struct; unlike the read calls, it can also fail
   * with xNotSupportedOnEquipment, which is checked after the other two ids.
   */
  public void setEnvAlmSettings (int idx, sellatix.cms.idl.Equipment.sEnvAlrmInputConfig sEPCfg) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setEnvAlmSettings", true);
                $out.write_ulong (idx);
                // The helper marshals the struct field by field right after idx, and the server
                // unmarshals in the same order, so swapping these two writes would garble the
                // request.
                sellatix.cms.idl.Equipment.sEnvAlrmInputConfigHelper.write ($out, sEPCfg);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:Equipment/xWrongEquipmentType:1.0"))
                    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A retried void call has no value to return, so control falls through to finally
                // and the method ends normally once the nested attempt succeeds.
                setEnvAlmSettings (idx, sEPCfg        );
            } finally {
                _releaseReply ($in);
            }
  } // setEnvAlmSettings

  /**
   * Same request shape as getCount, but the reply is a full sEnvAlrmInputConfig struct rather than
   * a single number.
   */
  public sellatix.cms.idl.Equipment.sEnvAlrmInputConfig settings (int idx) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("settings", true);
                $out.write_ulong (idx);
                $in = _invoke ($out);
                // The helper reads every field of the struct in the order the server wrote them
                // and builds a new struct object from them.
                sellatix.cms.idl.Equipment.sEnvAlrmInputConfig $result = sellatix.cms.idl.Equipment.sEnvAlrmInputConfigHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:Equipment/xWrongEquipmentType:1.0"))
                    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return settings (idx        );
            } finally {
                _releaseReply ($in);
            }
  } // settings

  /**
   * The argument is named unit here but is sent exactly like idx in the other calls, as a single
   * unsigned long.
   */
  public int lastValue (int unit) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("lastValue", true);
                $out.write_ulong (unit);
                $in = _invoke ($out);
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:Equipment/xWrongEquipmentType:1.0"))
                    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return lastValue (unit        );
            } finally {
                _releaseReply ($in);
            }
  } // lastValue

  /**
   * Returns the sEntity struct for entityId; this operation and the alarm-profile and suppression
   * ones below also appear, with the same request shape, in the Orderwire stub.
   */
  public sellatix.cms.idl.Equipment.sEntity entityInfo (int entityId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("entityInfo", true);
                $out.write_ulong (entityId);
                $in = _invoke ($out);
                sellatix.cms.idl.Equipment.sEntity $result = sellatix.cms.idl.Equipment.sEntityHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:Equipment/xWrongEquipmentType:1.0"))
                    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return entityInfo (entityId        );
            } finally {
                _releaseReply ($in);
            }
  } // entityInfo

  /**
   * Only the entity id is sent; the reply carries a single IDL string that becomes the returned
   * Java String.
   */
  public String getAlarmProfileName (int entityId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getAlarmProfileName", true);
                $out.write_ulong (entityId);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:Equipment/xWrongEquipmentType:1.0"))
                    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getAlarmProfileName (entityId        );
            } finally {
                _releaseReply ($in);
            }
  } // getAlarmProfileName

  /**
   * Writes entityId and then profileName. Besides the two equipment errors, the server can answer
   * with xInvalidUpperBound from the Common module, which is the first id tested.
   */
  public void setAlarmProfileName (int entityId, String profileName) throws sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setAlarmProfileName", true);
                $out.write_ulong (entityId);
                $out.write_string (profileName);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Exception helpers come from two IDL modules here, so the id prefix, Common or
                // Equipment, must match the Java package of the helper used to read it.
                if (_id.equals ("IDL:Common/xInvalidUpperBound:1.0"))
                    throw sellatix.cms.idl.Common.xInvalidUpperBoundHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xWrongEquipmentType:1.0"))
                    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                setAlarmProfileName (entityId, profileName        );
            } finally {
                _releaseReply ($in);
            }
  } // setAlarmProfileName

  /**
   * Sends the entity id and the flag as one IDL boolean; suppressAlarms below asks for a boolean
   * for the same id.
   */
  public void setSuppressAlarms (int entityId, boolean suppress) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setSuppressAlarms", true);
                $out.write_ulong (entityId);
                $out.write_boolean (suppress);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:Equipment/xWrongEquipmentType:1.0"))
                    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                setSuppressAlarms (entityId, suppress        );
            } finally {
                _releaseReply ($in);
            }
  } // setSuppressAlarms

  /**
   * Returns the boolean the server reports for entityId, using the same two-exception dispatch as
   * the other getters.
   */
  public boolean suppressAlarms (int entityId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("suppressAlarms", true);
                $out.write_ulong (entityId);
                $in = _invoke ($out);
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:Equipment/xWrongEquipmentType:1.0"))
                    throw sellatix.cms.idl.Equipment.xWrongEquipmentTypeHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return suppressAlarms (entityId        );
            } finally {
                _releaseReply ($in);
            }
  } // suppressAlarms

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Equipment/EnvironAlarmInput:1.0", 
    "IDL:Equipment/Sensor:1.0", 
    "IDL:Equipment/Entity:1.0"};

  /**
   * Reports the repository ids this reference supports: this stub's own interface first, then the
   * two ids listed after it.
   */
  public String[] _ids ()
  {
    // A copy is returned because __ids is a shared static array; a caller editing the result would
    // otherwise change the ids of every stub instance.
    return (String[])__ids.clone ();
  }

  /**
   * Java deserialization hook. The stream holds the object reference as one UTF string, which a
   * temporary ORB turns back into a live reference whose delegate this stub takes over.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // With null arguments and properties, ORB.init picks the ORB implementation from system
     // properties or the platform default, and it creates a new ORB on every call.
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     // Only the delegate is kept, since this object is already the typed stub; the cast requires
     // string_to_object to return an ObjectImpl, otherwise a ClassCastException escapes.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
   } finally {
     // Destroyed in finally so the temporary ORB is shut down even when the string cannot be
     // turned into a reference.
     orb.destroy() ;
   }
  }

  /**
   * Java serialization hook that writes this reference as a single stringified object reference
   * instead of the delegate's fields.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     // object_to_string produces the IOR text for the reference held by this stub's delegate.
     String str = orb.object_to_string (this);
     // writeUTF accepts at most 65535 encoded bytes, so a longer reference string makes
     // serialization fail with UTFDataFormatException.
     s.writeUTF (str);
   } finally {
     orb.destroy() ;
   }
  }
}
