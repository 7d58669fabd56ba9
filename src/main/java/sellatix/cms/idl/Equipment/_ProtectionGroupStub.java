/*
 * Client-side proxy for ProtectionGroup that forwards each attribute access and operation to the
 * server as a two-way request. Attributes are read and written through operations named _get_ and
 * _set_ plus the attribute name. Because those accessors declare no user exceptions, any
 * ApplicationException on them becomes MARSHAL. The operations send their arguments in order and
 * map xBusy, xMissingEquipment, xInUse, xProvisionError and xNotSupportedOnEquipment back by
 * repository id. Every call retries itself on RemarshalException and releases the reply in
 * finally, and serialization stores the reference as a string, as the other stubs do.
 */
package sellatix.cms.idl.Equipment;


//
// Client stub of IDL:Equipment/ProtectionGroup:1.0
//

public class _ProtectionGroupStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.Equipment.ProtectionGroup
{

  /**
   * Getter for the mainModules attribute: the request carries no arguments, and the reply is an
   * sModuleRefList sequence returned as an int array.
   */
  public int[] mainModules ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The _get_ prefix is how IDL attribute reads are named on the wire; sending plain
                // mainModules here would name a different operation.
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_mainModules", true);
                $in = _invoke ($out);
                // The helper reads the sequence length and then that many entries, so an empty
                // sequence arrives as a zero-length array rather than null.
                int $result[] = sellatix.cms.idl.Equipment.sModuleRefListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // No user exceptions are declared for attributes, so every id, whatever it is,
                // becomes MARSHAL.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Resent on the ORB's request by calling the getter again; the new attempt starts
                // from a fresh request stream.
                return mainModules (        );
            } finally {
                _releaseReply ($in);
            }
  } // mainModules

  /**
   * This getter and the setter below form the name attribute; the setter sends _set_name with the
   * new string and returns nothing.
   */
  public String name ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_name", true);
                $in = _invoke ($out);
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return name (        );
            } finally {
                _releaseReply ($in);
            }
  } // name

  public void name (String newName)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_set_name", true);
                $out.write_string (newName);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A retried set repeats the write with the same newName, so the value is simply
                // sent again.
                name (newName        );
            } finally {
                _releaseReply ($in);
            }
  } // name

  /**
   * Returns the protectModule attribute, an IDL unsigned long held in an int, so values above
   * 2147483647 come back negative.
   */
  public int protectModule ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_protectModule", true);
                $in = _invoke ($out);
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return protectModule (        );
            } finally {
                _releaseReply ($in);
            }
  } // protectModule

  /**
   * The enum is read by its helper, which maps the ordinal on the wire to one of the
   * eProtectionType values.
   */
  public sellatix.cms.idl.Equipment.eProtectionType protectType ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_protectType", true);
                $in = _invoke ($out);
                sellatix.cms.idl.Equipment.eProtectionType $result = sellatix.cms.idl.Equipment.eProtectionTypeHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return protectType (        );
            } finally {
                _releaseReply ($in);
            }
  } // protectType

  /**
   * Same wire shape as protectModule but names the _get_protectedModule operation; the two names
   * differ only by "ed", so they are easy to mix up.
   */
  public int protectedModule ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("_get_protectedModule", true);
                $in = _invoke ($out);
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return protectedModule (        );
            } finally {
                _releaseReply ($in);
            }
  } // protectedModule

  /**
   * Sends the module number i and the addToSecondaryModules flag; four user exceptions are
   * recognised, with xProvisionError coming from the OnsError module.
   */
  public void addModule (int i, boolean addToSecondaryModules) throws sellatix.cms.idl.Equipment.xBusy, sellatix.cms.idl.Equipment.xMissingEquipment, sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("addModule", true);
                // i goes first and the flag second, and the server reads them in this order.
                $out.write_ulong (i);
                $out.write_boolean (addToSecondaryModules);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // The ids span the Equipment and OnsError modules, so each branch must use the
                // helper from the matching Java package.
                if (_id.equals ("IDL:Equipment/xBusy:1.0"))
                    throw sellatix.cms.idl.Equipment.xBusyHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xMissingEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xMissingEquipmentHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xInUse:1.0"))
                    throw sellatix.cms.idl.Equipment.xInUseHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                addModule (i, addToSecondaryModules        );
            } finally {
                _releaseReply ($in);
            }
  } // addModule

  /**
   * Takes one boolean argument, force; three user exceptions are recognised, and unlike addModule
   * there is no xMissingEquipment branch.
   */
  public void delete (boolean force) throws sellatix.cms.idl.Equipment.xBusy, sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("delete", true);
                $out.write_boolean (force);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:Equipment/xBusy:1.0"))
                    throw sellatix.cms.idl.Equipment.xBusyHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xInUse:1.0"))
                    throw sellatix.cms.idl.Equipment.xInUseHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // After a resend request, the same force flag is sent again in a new request.
                delete (force        );
            } finally {
                _releaseReply ($in);
            }
  } // delete

  /**
   * Called as an operation, getReversion, not as a _get_ attribute; it takes no arguments and
   * returns the sRevertiveBehavior struct from the reply.
   */
  public sellatix.cms.idl.Common.sRevertiveBehavior getReversion ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getReversion", true);
                $in = _invoke ($out);
                sellatix.cms.idl.Common.sRevertiveBehavior $result = sellatix.cms.idl.Common.sRevertiveBehaviorHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getReversion (        );
            } finally {
                _releaseReply ($in);
            }
  } // getReversion

  /**
   * Mirrors addModule's arguments, with removeFromSecondaryModules as the flag, but recognises
   * only xBusy, xInUse and xProvisionError.
   */
  public void removeModule (int i, boolean removeFromSecondaryModules) throws sellatix.cms.idl.Equipment.xBusy, sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("removeModule", true);
                $out.write_ulong (i);
                $out.write_boolean (removeFromSecondaryModules);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:Equipment/xBusy:1.0"))
                    throw sellatix.cms.idl.Equipment.xBusyHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xInUse:1.0"))
                    throw sellatix.cms.idl.Equipment.xInUseHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                removeModule (i, removeFromSecondaryModules        );
            } finally {
                _releaseReply ($in);
            }
  } // removeModule

  /**
   * The struct is the only argument, marshalled whole by its helper; xNotSupportedOnEquipment is
   * tested last among the three known ids.
   */
  public void setReversion (sellatix.cms.idl.Common.sRevertiveBehavior behavior) throws sellatix.cms.idl.Equipment.xBusy, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setReversion", true);
                sellatix.cms.idl.Common.sRevertiveBehaviorHelper.write ($out, behavior);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:Equipment/xBusy:1.0"))
                    throw sellatix.cms.idl.Equipment.xBusyHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNotSupportedOnEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNotSupportedOnEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A resend repeats the call with the same behavior struct, which is marshalled
                // again from scratch.
                setReversion (behavior        );
            } finally {
                _releaseReply ($in);
            }
  } // setReversion

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:Equipment/ProtectionGroup:1.0"};

  /**
   * Only ProtectionGroup's own id is listed, and a fresh copy is returned on each call so the
   * static array stays unchanged.
   */
  public String[] _ids ()
  {
    return (String[])__ids.clone ();
  }

  /**
   * Rebuilds the reference from the UTF string that writeObject stored and adopts the parsed
   * object's delegate; the temporary ORB is destroyed in finally.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // Null args and properties make ORB.init use the configured or default ORB class, creating a
     // new ORB for each deserialized stub.
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
   } finally {
     orb.destroy() ;
   }
  }

  /**
   * Writes the reference in its stringified form through a fresh ORB; writeUTF limits that string
   * to 65535 encoded bytes.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     String str = orb.object_to_string (this);
     s.writeUTF (str);
   } finally {
     // Runs even if object_to_string or writeUTF throws, so the temporary ORB never outlives this
     // call.
     orb.destroy() ;
   }
  }
}
