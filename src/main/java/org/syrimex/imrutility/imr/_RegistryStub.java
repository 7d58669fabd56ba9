/*
 * Client-side CORBA stub for the Registry interface; it carries each call either over the ORB or
 * straight to a colocated servant. Every method first asks _is_local(). If the target is remote,
 * it marshals the operation name and arguments into a request, invokes it and unmarshals the
 * reply. If it is local, it borrows the servant through _servant_preinvoke and must always release
 * it with _servant_postinvoke. RemarshalException restarts the whole call. Declared user
 * exceptions are rebuilt from the reply by their repository ID, and any other ID becomes a
 * RuntimeException.
 */
package org.syrimex.imrutility.imr;

import java.io.IOException;

import org.omg.CORBA.LongHolder;
import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _RegistryStub extends org.omg.CORBA.portable.ObjectImpl implements org.syrimex.imrutility.imr.Registry {
   /**
    * Repository IDs returned by _ids(), which the ObjectImpl machinery consults when it checks
    * which interfaces this reference supports.
    */
   private String[] ids = { "IDL:imr/Registry:1.0", "IDL:imr/Server:1.0" };
   // Operations interface handed to _servant_preinvoke for local (colocated) calls
   public static final Class _opsClass = _RegistryStub.registryOperationsClass == null ? (_RegistryStub.registryOperationsClass = classForName("org.syrimex.imrutility.imr.RegistryOperations")) : _RegistryStub.registryOperationsClass;
   /**
    * Cache for the loaded RegistryOperations class. It is still null when _opsClass is initialised
    * just above, so that initialiser always goes through classForName and stores the result here.
    */
   static Class registryOperationsClass;

   /**
    * Returns the shared array itself, not a copy, so a caller that modifies it changes what this
    * stub reports.
    */
   public String[] _ids() {
      return this.ids;
   }

   /**
    * Reads the heartbeat attribute. Over the wire it is the standard attribute accessor operation
    * "_get_heartbeat", with no arguments.
    */
   public int heartbeat() {
      // A RemarshalException thrown inside the body falls out of the empty catch, runs the finally
      // and comes back here, so the call is re-sent until it succeeds, fails another way or the
      // target turns out to be local.
      while(!this._is_local()) {
         InputStream _is = null;
         OutputStream _os = null;

         try {
            // The true flag says a reply is expected, so _invoke blocks until the reply or an
            // exception arrives.
            _os = this._request("_get_heartbeat", true);
            _is = this._invoke(_os);
            // The IDL unsigned long lands in a Java int, so values above Integer.MAX_VALUE wrap
            // negative; for example 4000000000 is returned as -294967296.
            return _is.read_ulong();
         } catch (RemarshalException _rx) {
         } catch (ApplicationException _ax) {
            // No user exceptions are declared for this attribute, so any ApplicationException is
            // unexpected and is reported only by its repository ID.
            String _id = _ax.getId();

            try {
               // The exception's reply stream is closed before the RuntimeException is thrown. If
               // closing fails, that IOException is reported instead of the repository ID.
               _ax.getInputStream().close();
            } catch (IOException e) {
               throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
            }

            throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
         } finally {
            // The finally runs on success, on retry and on failure. _os stays null only if
            // _request itself threw.
            if(_os != null) {
               try {
                  _os.close();
               } catch (IOException e) {
                  throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
               }
            }

            // Runs even when _invoke never produced a reply, in which case _is is still null.
            this._releaseReply(_is);
         }
      }

      // Colocated path: the ORB is asked for the servant that implements _opsClass, under the same
      // operation name as the remote request.
      ServantObject _so = this._servant_preinvoke("_get_heartbeat", _opsClass);
      if(_so == null) {
         // A null ServantObject means the ORB cannot or will not give the servant to this stub,
         // and the call fails rather than falling back to remote invocation.
         throw new UNKNOWN("local invocations not supported!");
      } else {
         RegistryOperations _localServant = (RegistryOperations)_so.servant;

         int result;
         try {
            int _result = _localServant.heartbeat();
            result = _result;
         } finally {
            // Runs in a finally so the servant is released even when the servant method throws;
            // the result is only returned after this.
            this._servant_postinvoke(_so);
         }

         return result;
      }
   }

   /**
    * Reader for the aliveness attribute; the reply body is decoded by AlivenessPolicyHelper. Retry
    * and cleanup follow the same pattern as heartbeat().
    */
   public AlivenessPolicy aliveness() {
      while(!this._is_local()) {
         InputStream _is = null;
         OutputStream _os = null;

         AlivenessPolicy result;
         try {
            _os = this._request("_get_aliveness", true);
            _is = this._invoke(_os);
            // The value is returned from inside the try, so the finally still closes _os and
            // releases the reply before the caller sees it.
            result = AlivenessPolicyHelper.read(_is);
            return result;
         } catch (RemarshalException _rx) {
         } catch (ApplicationException _ax) {
            String _id = _ax.getId();

            try {
               _ax.getInputStream().close();
            } catch (IOException e) {
               throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
            }

            throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
         } finally {
            if(_os != null) {
               try {
                  _os.close();
               } catch (IOException e) {
                  throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
               }
            }

            this._releaseReply(_is);
         }
      }

      // Local path, keyed by the same "_get_aliveness" operation name that the remote branch
      // sends.
      ServantObject _so = this._servant_preinvoke("_get_aliveness", _opsClass);
      if(_so == null) {
         throw new UNKNOWN("local invocations not supported!");
      } else {
         RegistryOperations _localServant = (RegistryOperations)_so.servant;

         AlivenessPolicy result;
         try {
            AlivenessPolicy _result = _localServant.aliveness();
            result = _result;
         } finally {
            this._servant_postinvoke(_so);
         }

         return result;
      }
   }

   /**
    * Sends the shutdown operation with its single boolean argument. A normal reply, with an empty
    * body, counts as success.
    */
   public void shutdown(boolean wait) {
      while(!this._is_local()) {
         InputStream _is = null;
         OutputStream _os = null;

         try {
            _os = this._request("shutdown", true);
            // Arguments must be written after _request and before _invoke; the order of writes
            // must match what the server unmarshals.
            _os.write_boolean(wait);
            _is = this._invoke(_os);
         } catch (RemarshalException _rx) {
            // Unlike the getters, void methods retry with an explicit continue, which skips the
            // return below; the finally still runs first.
            continue;
         } catch (ApplicationException _ax) {
            String _id = _ax.getId();

            try {
               _ax.getInputStream().close();
            } catch (IOException e) {
               throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
            }

            throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
         } finally {
            if(_os != null) {
               try {
                  _os.close();
               } catch (IOException e) {
                  throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
               }
            }

            this._releaseReply(_is);
         }

         // Reached only after a normal reply, so shutdown() returns once the server has answered.
         return;
      }

      ServantObject _so = this._servant_preinvoke("shutdown", _opsClass);
      if(_so == null) {
         throw new UNKNOWN("local invocations not supported!");
      } else {
         RegistryOperations _localServant = (RegistryOperations)_so.servant;

         try {
            _localServant.shutdown(wait);
         } finally {
            this._servant_postinvoke(_so);
         }

      }
   }

   /**
    * Reader for the id attribute, sent as "_get_id".
    */
   public long id() {
      while(!this._is_local()) {
         InputStream _is = null;
         OutputStream _os = null;

         long result;
         try {
            _os = this._request("_get_id", true);
            _is = this._invoke(_os);
            // An IDL unsigned long long maps to a signed Java long, so the largest unsigned value,
            // 2^64 - 1, reads as -1.
            result = _is.read_ulonglong();
            return result;
         } catch (RemarshalException _rx) {
         } catch (ApplicationException _ax) {
            String _id = _ax.getId();

            try {
               _ax.getInputStream().close();
            } catch (IOException e) {
               throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
            }

            throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
         } finally {
            if(_os != null) {
               try {
                  _os.close();
               } catch (IOException e) {
                  throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
               }
            }

            this._releaseReply(_is);
         }
      }

      ServantObject _so = this._servant_preinvoke("_get_id", _opsClass);
      if(_so == null) {
         throw new UNKNOWN("local invocations not supported!");
      } else {
         RegistryOperations _localServant = (RegistryOperations)_so.servant;

         long result;
         try {
            long _result = _localServant.id();
            result = _result;
         } finally {
            this._servant_postinvoke(_so);
         }

         return result;
      }
   }

   /**
    * Setter for the aliveness attribute, sent as "_set_aliveness". The while(true) with an if
    * replaces the loop condition used by the getters, but the behaviour is the same: retry on
    * remarshal, otherwise return after one attempt.
    */
   public void aliveness(AlivenessPolicy value) {
      while(true) {
         if(!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("_set_aliveness", true);
               // The helper marshals the policy value. Its behaviour on a null value is decided by
               // the helper, not by this stub.
               AlivenessPolicyHelper.write(_os, value);
               _is = this._invoke(_os);
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
               }

               throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
            } finally {
               if(_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
                  }
               }

               this._releaseReply(_is);
            }

            return;
         }

         // Reached only when _is_local() is true on this pass, so a remote call never also runs
         // locally.
         ServantObject _so = this._servant_preinvoke("_set_aliveness", _opsClass);
         if(_so == null) {
            throw new UNKNOWN("local invocations not supported!");
         }

         RegistryOperations _localServant = (RegistryOperations)_so.servant;

         try {
            _localServant.aliveness(value);
         } finally {
            this._servant_postinvoke(_so);
         }

         return;
      }
   }

   /**
    * Removes a registration identified by the server id and the POA name sequence. NotFound is the
    * only user exception recovered from the reply.
    */
   public void deregisterPOA(long id, String[] poaName) throws NotFound {
      while(true) {
         if(!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("deregisterPOA", true);
               _os.write_ulonglong(id);
               // The POA name path travels as one sequence, written after the id in the order the
               // operation declares.
               POANameSeqHelper.write(_os, poaName);
               _is = this._invoke(_os);
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  // The repository ID is compared exactly, so a NotFound sent under a different
                  // version string would fall through to the RuntimeException below.
                  if(_id.equals("IDL:imr/NotFound:1.0")) {
                     // The exception is fully unmarshalled here, and the finally closes its stream
                     // only after the read.
                     throw NotFoundHelper.read(_ax.getInputStream());
                  }

                  throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
               } finally {
                  try {
                     // This close runs whether NotFound or the RuntimeException is leaving the
                     // block. If it fails, its RuntimeException replaces the one in flight.
                     _ax.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
                  }

               }
            } finally {
               if(_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
                  }
               }

               this._releaseReply(_is);
            }

            return;
         }

         ServantObject _so = this._servant_preinvoke("deregisterPOA", _opsClass);
         if(_so == null) {
            throw new UNKNOWN("local invocations not supported!");
         }

         RegistryOperations _localServant = (RegistryOperations)_so.servant;

         try {
            _localServant.deregisterPOA(id, poaName);
         } finally {
            this._servant_postinvoke(_so);
         }

         return;
      }
   }

   /**
    * Sends ping with the server id. There are no user exceptions and no result, so any reply
    * without an exception counts as success.
    */
   public void ping(long id) {
      while(true) {
         if(!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("ping", true);
               // The Java long is written as an unsigned long long, so a negative id such as -1
               // goes out as 2^64 - 1.
               _os.write_ulonglong(id);
               _is = this._invoke(_os);
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
               }

               throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
            } finally {
               if(_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
                  }
               }

               this._releaseReply(_is);
            }

            return;
         }

         ServantObject _so = this._servant_preinvoke("ping", _opsClass);
         if(_so == null) {
            throw new UNKNOWN("local invocations not supported!");
         }

         RegistryOperations _localServant = (RegistryOperations)_so.servant;

         try {
            _localServant.ping(id);
         } finally {
            this._servant_postinvoke(_so);
         }

         return;
      }
   }

   /**
    * Setter for the id attribute, sent as "_set_id".
    */
   public void id(long value) {
      while(true) {
         if(!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("_set_id", true);
               _os.write_ulonglong(value);
               _is = this._invoke(_os);
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
               }

               throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
            } finally {
               if(_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
                  }
               }

               this._releaseReply(_is);
            }

            return;
         }

         // Local servant calls pass value through unchanged, with no unsigned conversion.
         ServantObject _so = this._servant_preinvoke("_set_id", _opsClass);
         if(_so == null) {
            throw new UNKNOWN("local invocations not supported!");
         }

         RegistryOperations _localServant = (RegistryOperations)_so.servant;

         try {
            _localServant.id(value);
         } finally {
            this._servant_postinvoke(_so);
         }

         return;
      }
   }

   /**
    * Registers a POA. id is an in-out holder: its value is sent and then overwritten with the
    * server's reply. endpoints is out-only, so its incoming value is never sent.
    */
   public void registerPOA(LongHolder id, String[] poaName, Registration reg, EndpointProfileSeqHolder endpoints) throws ImplActive, NotFound, AlreadyRegistered {
      while(true) {
         if(!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("registerPOA", true);
               // The caller's current id.value goes first; the server decides what comes back in
               // its place.
               _os.write_ulonglong(id.value);
               POANameSeqHelper.write(_os, poaName);
               RegistrationHelper.write(_os, reg);
               _is = this._invoke(_os);
               // Reply fields are read in declaration order: the updated id first, then the
               // endpoint profile sequence.
               id.value = _is.read_ulonglong();
               // Holders are only updated after a successful reply. On any exception, id.value
               // keeps whatever was sent and endpoints is left untouched.
               endpoints.value = EndpointProfileSeqHelper.read(_is);
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  // The three declared user exceptions are tried by exact repository ID; an ID
                  // that matches none of them ends at the RuntimeException below.
                  if(_id.equals("IDL:imr/ImplActive:1.0")) {
                     throw ImplActiveHelper.read(_ax.getInputStream());
                  }

                  if(_id.equals("IDL:imr/NotFound:1.0")) {
                     throw NotFoundHelper.read(_ax.getInputStream());
                  }

                  if(_id.equals("IDL:imr/AlreadyRegistered:1.0")) {
                     throw AlreadyRegisteredHelper.read(_ax.getInputStream());
                  }

                  throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
               } finally {
                  try {
                     _ax.getInputStream().close();
                  } catch (IOException e) {
                     throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
                  }

               }
            } finally {
               if(_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
                  }
               }

               this._releaseReply(_is);
            }

            return;
         }

         ServantObject _so = this._servant_preinvoke("registerPOA", _opsClass);
         if(_so == null) {
            throw new UNKNOWN("local invocations not supported!");
         }

         RegistryOperations _localServant = (RegistryOperations)_so.servant;

         try {
            // The local servant receives the caller's own holder objects, so it updates id and
            // endpoints directly instead of through marshalling.
            _localServant.registerPOA(id, poaName, reg, endpoints);
         } finally {
            this._servant_postinvoke(_so);
         }

         return;
      }
   }

   /**
    * Setter for the heartbeat attribute, sent as "_set_heartbeat".
    */
   public void heartbeat(int value) {
      while(true) {
         if(!this._is_local()) {
            InputStream _is = null;
            OutputStream _os = null;

            try {
               _os = this._request("_set_heartbeat", true);
               // A negative int goes out as a large unsigned value; for example -1 is sent as
               // 4294967295.
               _os.write_ulong(value);
               _is = this._invoke(_os);
            } catch (RemarshalException _rx) {
               continue;
            } catch (ApplicationException _ax) {
               String _id = _ax.getId();

               try {
                  _ax.getInputStream().close();
               } catch (IOException e) {
                  throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
               }

               throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
            } finally {
               if(_os != null) {
                  try {
                     _os.close();
                  } catch (IOException e) {
                     throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
                  }
               }

               this._releaseReply(_is);
            }

            return;
         }

         ServantObject _so = this._servant_preinvoke("_set_heartbeat", _opsClass);
         if(_so == null) {
            throw new UNKNOWN("local invocations not supported!");
         }

         RegistryOperations _localServant = (RegistryOperations)_so.servant;

         try {
            _localServant.heartbeat(value);
         } finally {
            this._servant_postinvoke(_so);
         }

         return;
      }
   }

   /**
    * nextID is an ordinary operation rather than an attribute, so the request name has no _get_
    * prefix. It returns an unsigned long long that the server produces.
    */
   public long nextID() {
      while(!this._is_local()) {
         InputStream _is = null;
         OutputStream _os = null;

         long result;
         try {
            _os = this._request("nextID", true);
            _is = this._invoke(_os);
            // Signed mapping as in id(): any reply of 2^63 or more reaches the caller as a
            // negative long.
            result = _is.read_ulonglong();
            return result;
         } catch (RemarshalException _rx) {
         } catch (ApplicationException _ax) {
            String _id = _ax.getId();

            try {
               _ax.getInputStream().close();
            } catch (IOException e) {
               throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
            }

            throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(_id).toString());
         } finally {
            if(_os != null) {
               try {
                  _os.close();
               } catch (IOException e) {
                  throw new RuntimeException(new StringBuffer().append("Unexpected exception ").append(e.toString()).toString());
               }
            }

            this._releaseReply(_is);
         }
      }

      ServantObject _so = this._servant_preinvoke("nextID", _opsClass);
      if(_so == null) {
         throw new UNKNOWN("local invocations not supported!");
      } else {
         RegistryOperations _localServant = (RegistryOperations)_so.servant;

         long result;
         try {
            long _result = _localServant.nextID();
            result = _result;
         } finally {
            this._servant_postinvoke(_so);
         }

         return result;
      }
   }

   /**
    * Loads a class by name for the static _opsClass initialiser. A missing class becomes a
    * NoClassDefFoundError with the original exception as its cause, so the failure shows up when
    * this stub class is initialised.
    */
   static Class classForName(String className) {
      try {
         return Class.forName(className);
      } catch (ClassNotFoundException e) {
         throw (NoClassDefFoundError) new NoClassDefFoundError().initCause(e);
      }
   }
}
