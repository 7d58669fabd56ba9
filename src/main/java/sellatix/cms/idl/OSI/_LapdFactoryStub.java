/*
 * Client-side proxy for a remote LapdFactory. Each method builds a request named after its
 * operation, writes its arguments, invokes it through the delegate set by the helper's narrow or
 * by deserialization, and reads the reply. User exceptions arrive as ApplicationException and are
 * rebuilt by repository id, and a RemarshalException makes the method call itself again. Java
 * serialization stores only the stringified reference.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/LapdFactory:1.0
//

public class _LapdFactoryStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.OSI.LapdFactory
{

  public sellatix.cms.idl.OSI.sLapdTerm[] getLapdTerms ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The true flag asks for a reply, which is what lets a result or an exception come
                // back.
                org.omg.CORBA.portable.OutputStream $out = _request ("getLapdTerms", true);
                $in = _invoke ($out);
                // The list is read through sLapdTermListHelper, so its layout must match what the
                // server writes.
                sellatix.cms.idl.OSI.sLapdTerm $result[] = sellatix.cms.idl.OSI.sLapdTermListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // getLapdTerms declares no user exceptions, so any reply id is reported as MARSHAL
                // carrying that id.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The ORB signalled that the request must be sent again; the method recurses and
                // starts a fresh request.
                return getLapdTerms (        );
            } finally {
                // Runs on every path; $in stays null when _invoke threw before any reply stream
                // was obtained.
                _releaseReply ($in);
            }
  }

  public void editLapdTerm (sellatix.cms.idl.OSI.sLapdTerm term) throws sellatix.cms.idl.OSI.xNoSuchLapdTerm, sellatix.cms.idl.OSI.xLspSizeExceedsMtu, sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.SonetMedia.xInvalidDcc
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("editLapdTerm", true);
                sellatix.cms.idl.OSI.sLapdTermHelper.write ($out, term);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Each declared exception is matched by its repository id and read from the reply
                // stream by its helper; an id not listed here becomes MARSHAL.
                if (_id.equals ("IDL:OSI/xNoSuchLapdTerm:1.0"))
                    throw sellatix.cms.idl.OSI.xNoSuchLapdTermHelper.read ($in);
                else if (_id.equals ("IDL:OSI/xLspSizeExceedsMtu:1.0"))
                    throw sellatix.cms.idl.OSI.xLspSizeExceedsMtuHelper.read ($in);
                else if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:SonetMedia/xInvalidDcc:1.0"))
                    throw sellatix.cms.idl.SonetMedia.xInvalidDccHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                editLapdTerm (term        );
            } finally {
                _releaseReply ($in);
            }
  }

  public short getMinMtu ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getMinMtu", true);
                $in = _invoke ($out);
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                return getMinMtu (        );
            } finally {
                _releaseReply ($in);
            }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:OSI/LapdFactory:1.0"};

  public String[] _ids ()
  {
    // A copy is returned so callers cannot change the shared static id list.
    return (String[])__ids.clone ();
  }

  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // The object was serialized as a stringified reference; a temporary ORB turns it back into a
     // reference, and this stub adopts that reference's delegate.
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     _set_delegate (delegate);
   } finally {
     // Destroyed on every path, including when string_to_object fails.
     orb.destroy() ;
   }
  }

  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     // Converts this reference to its string form with a short-lived ORB and writes it with
     // writeUTF, the format readObject expects.
     String str = orb.object_to_string (this);
     s.writeUTF (str);
   } finally {
     orb.destroy() ;
   }
  }
}
