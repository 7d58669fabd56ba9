/*
 * Client-side proxy for the VirtualLink CORBA interface, offering list, lookup, add, remove and
 * remote-end-change operations on virtual links. Each operation follows one pattern. While the
 * target object is not collocated, it builds a request named after the operation, writes the
 * arguments in declaration order, invokes it and decodes the reply through the matching helper. If
 * the ORB raises RemarshalException, the call starts again from scratch. A server-side user
 * exception arrives as ApplicationException and is turned back into the declared Java exception by
 * comparing its repository id; any other id becomes a RuntimeException. When the object is
 * collocated, the call instead goes straight to the servant obtained through _servant_preinvoke
 * with _opsClass, and _servant_postinvoke is paired with it in a finally block.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * Extends ObjectImpl, so _request, _invoke, _releaseReply, _is_local and the servant pre/post
 * hooks all go through the delegate the ORB attaches to this stub. Apart from the repository id
 * list, the stub keeps no per-call state between operations.
 */
public class _VirtualLinkStub extends ObjectImpl implements VirtualLink
{

    // Constructor
      public _VirtualLinkStub () {
      }
      /**
       * The single repository id this stub reports. The ORB compares it against type ids when
       * narrowing or answering is_a, so it has to agree with the id the server side uses for the
       * same interface.
       */
      private String[] ids = {"IDL:OpticsTopology/VirtualLink:1.0"};

      /**
       * Required by ObjectImpl; it reports the one interface this proxy implements.
       */
      public String[] _ids ()
     {
      return ids;
     }

  // Type-specific CORBA::Object operations
  public static final Class _opsClass = sellatix.cms.idl.OpticsTopology.VirtualLinkOperations.class;
  /**
   * Sends no arguments, so the request carries only the operation name. The reply is an IDL
   * sequence, which sVirtualLinkListHelper decodes into an array. xFeatureUnsupported is the only
   * user exception mapped back.
   */
  public sVirtualLink[] getAllVirtualLinks()
    throws sellatix.cms.idl.Optics.xFeatureUnsupported
  {
         // _is_local is checked again on every pass, so after a RemarshalException the call can
         // leave the loop and take the collocated path below if the object has become local.
         while (!this._is_local()) {
                           // Both streams start as null so the finally block can tell how far the
                           // call got before it returned or failed.
                           InputStream _input = null;
                           OutputStream _output = null;
                           try {
                             // The true flag asks for a reply. The operation string is what the
                             // server dispatches on, so it must spell the IDL operation name
                             // exactly.
                             _output = _request ("getAllVirtualLinks", true);
                             // _invoke sends the request and waits for the reply. A declared user
                             // exception surfaces here as ApplicationException, and a forwarded
                             // location surfaces as RemarshalException.
                             _input = _invoke (_output);
                             sVirtualLink _result[] = sVirtualLinkListHelper.read (_input);
                             return (_result);
                            } catch (RemarshalException _exception) {
                             // Retries with a fresh request. The outer finally still runs first,
                             // so the old output stream is closed and the old reply is released
                             // before the next pass.
                             continue;
                         } catch (ApplicationException _exception) {
                                         // The id identifies the exception type the server wrote;
                                         // the exception's members follow in the exception's input
                                         // stream.
                                         String _exception_id = _exception.getId ();
                                         try {
                                                 // Only the declared id is decoded. The helper reads
                                                 // the members and the resulting checked exception is
                                                 // thrown to the caller.
                                                 if (_exception_id.equals ("IDL:Optics/xFeatureUnsupported:1.0"))
                                                 throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read (_exception.getInputStream ());
                                                 else
                                                   throw new RuntimeException ("Unexpected exception " + _exception_id);
                                                } finally {
                                                       try {
                                                             // Closes the exception stream whether decoding
                                                             // succeeded or not. An IOException here is rethrown
                                                             // as a RuntimeException, which then takes the place
                                                             // of the exception thrown above.
                                                             _exception.getInputStream ().close ();
                                                        } catch (java.io.IOException _ex) {
                                                          throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                           }
                } finally {
                         // _output stays null only when _request itself threw. Otherwise the
                         // request stream is closed on every exit: normal return, retry or
                         // exception.
                         if (_output != null)
                        try {
                         _output.close ();
                        } catch (java.io.IOException _ex) {
                             throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                    }
                 // Hands the reply stream back to the ORB. _input is still null at this point when
                 // _invoke did not return normally.
                 _releaseReply (_input);
             }

         }
                       // Reached only when the object is collocated. Passing _opsClass tells the
                       // ORB which operations type the servant is expected to implement, and a
                       // null result is reported as UNKNOWN.
                       ServantObject _so = _servant_preinvoke ("getAllVirtualLinks", _opsClass);
                       if (_so == null) 
                      throw new UNKNOWN ("local invocations not supported!");
               // The servant is called directly with the caller's arguments; nothing is marshalled
               // on this path.
               VirtualLinkOperations _self = (VirtualLinkOperations) _so.servant;
              try {
                              return _self.getAllVirtualLinks ();
            } finally {
                 // Runs in every outcome, including a user exception thrown by the servant, so
                 // each successful preinvoke is matched by one postinvoke.
                 _servant_postinvoke (_so);
            }

  }
  /**
   * No reply body is read. Success means _invoke returned without an exception, and the server can
   * signal xNoSuchVirtualLink or xFeatureUnsupported.
   */
  public void removeByVlinkId(short vlinkId)
    throws sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLink, sellatix.cms.idl.Optics.xFeatureUnsupported
  {
         while (!this._is_local()) {
                         InputStream _input = null;
                         OutputStream _output = null;
                         try {
                             _output = _request ("removeByVlinkId", true);
                             // An IDL unsigned short travels in Java's signed short, which keeps
                             // the same 16 bits. For example, an id of 40000 on the wire is seen
                             // here as -25536.
                             _output.write_ushort (vlinkId);
                             _input = _invoke (_output);
                             // _input is kept only so the finally block can release the reply;
                             // nothing is read from it.
                             return;
                        } catch (RemarshalException _exception) {
                       continue;
                       } catch (ApplicationException _exception) {
                         String _exception_id = _exception.getId ();
                         try {
                               // Two ids are recognised. Each comparison is an exact string match,
                               // so the order of the tests does not change which exception is
                               // thrown.
                               if (_exception_id.equals ("IDL:OpticsTopology/xNoSuchVirtualLink:1.0"))
                                   throw sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLinkHelper.read (_exception.getInputStream ());
                              else if (_exception_id.equals ("IDL:Optics/xFeatureUnsupported:1.0"))
                                 throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read (_exception.getInputStream ());
                          else
                         throw new RuntimeException ("Unexpected exception " + _exception_id);
                         } finally {
                                       try {
                                          _exception.getInputStream ().close ();
                                         } catch (java.io.IOException _ex) {
                                           throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                        }
                    }
                      } finally {
                       if (_output != null)
                    try {
                    _output.close ();
                } catch (java.io.IOException _ex) {
                    throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                }
             _releaseReply (_input);
        }
                     }
                               ServantObject _so = _servant_preinvoke ("removeByVlinkId", _opsClass);
               if (_so == null) 
                 throw new UNKNOWN ("local invocations not supported!");
               VirtualLinkOperations _self = (VirtualLinkOperations) _so.servant;
              try {
                // Like the remote path, the local path produces no result.
                _self.removeByVlinkId (vlinkId);
            } finally {
                       _servant_postinvoke (_so);
               }

  }
  /**
   * Encodes the id as an unsigned short, the same way removeByVlinkId does. The reply is decoded
   * as a single sVirtualLink, and the same two user exceptions are mapped back.
   */
  public sVirtualLink getByVlinkId(short vlinkId)
    throws sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLink, sellatix.cms.idl.Optics.xFeatureUnsupported
  {
         while (!this._is_local()) {
                         InputStream _input = null;
                         OutputStream _output = null;
                         try {
                          _output = _request ("getByVlinkId", true);
                          _output.write_ushort (vlinkId);
                          _input = _invoke (_output);
                          sVirtualLink _result = sVirtualLinkHelper.read (_input);
                          return (_result);
                       } catch (RemarshalException _exception) {
                           continue;
                   } catch (ApplicationException _exception) {
                            String _exception_id = _exception.getId ();
                        try {
                            // An id with the right exception name but a different module prefix or
                            // version does not match, and falls through to the RuntimeException
                            // branch.
                            if (_exception_id.equals ("IDL:OpticsTopology/xNoSuchVirtualLink:1.0"))
                                throw sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLinkHelper.read (_exception.getInputStream ());
                          else if (_exception_id.equals ("IDL:Optics/xFeatureUnsupported:1.0"))
                         throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read (_exception.getInputStream ());
                    else
                        throw new RuntimeException ("Unexpected exception " + _exception_id);
                } finally {
                        try {
                   _exception.getInputStream ().close ();
                } catch (java.io.IOException _ex) {
                    throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                }
                  }
                      } finally {
                 if (_output != null)
                     try {
                       _output.close ();
                      } catch (java.io.IOException _ex) {
                       throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                   }
               _releaseReply (_input);
               }

                     }
                             ServantObject _so = _servant_preinvoke ("getByVlinkId", _opsClass);
                  if (_so == null) 
                    throw new UNKNOWN ("local invocations not supported!");
                VirtualLinkOperations _self = (VirtualLinkOperations) _so.servant;
               try {
                        return _self.getByVlinkId (vlinkId);
                  } finally {
                       _servant_postinvoke (_so);
                  }

  }
  /**
   * The server reads the arguments by position, so the order in which they are written matters.
   * Seven user exceptions are declared, drawn from four IDL modules, and each one is matched by
   * its full repository id.
   */
  public sVirtualLink add(int localIfIndex, sLinkEnd localEnd, sLinkEnd remoteEnd)
    throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OpticsTopology.xDuplicateRemoteVlinkId, sellatix.cms.idl.OpticsTopology.xDuplicateLocalVlinkId, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.OpticsTopology.xEndPointInUse, sellatix.cms.idl.If.xNoSuchInterface
  {
         while (!this._is_local()) {
                         InputStream _input = null;
                         OutputStream _output = null;
                         try {
                            _output = _request ("add", true);
                           // The interface index is written as an IDL unsigned long carried in an
                           // int. For example, an index of 3000000000 appears in Java as
                           // -1294967296.
                           _output.write_ulong (localIfIndex);
                           // localEnd and remoteEnd have the same type, so if these two writes
                           // were swapped, the server would silently receive the ends reversed.
                           sLinkEndHelper.write (_output, localEnd);
                           sLinkEndHelper.write (_output, remoteEnd);
                           _input = _invoke (_output);
                      sVirtualLink _result = sVirtualLinkHelper.read (_input);
                      return (_result);
                    } catch (RemarshalException _exception) {
                          continue;
                  } catch (ApplicationException _exception) {
                           String _exception_id = _exception.getId ();
                        try {
                             // The module prefixes differ (If, OpticsTopology, OnsError, Optics),
                             // so each id must be compared in full rather than by exception name
                             // alone.
                             if (_exception_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                                 throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read (_exception.getInputStream ());
                              else if (_exception_id.equals ("IDL:OpticsTopology/xDuplicateRemoteVlinkId:1.0"))
                                  throw sellatix.cms.idl.OpticsTopology.xDuplicateRemoteVlinkIdHelper.read (_exception.getInputStream ());
                               else if (_exception_id.equals ("IDL:OpticsTopology/xDuplicateLocalVlinkId:1.0"))
                                  throw sellatix.cms.idl.OpticsTopology.xDuplicateLocalVlinkIdHelper.read (_exception.getInputStream ());
                           else if (_exception_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                         throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read (_exception.getInputStream ());
                           else if (_exception_id.equals ("IDL:Optics/xFeatureUnsupported:1.0"))
                           throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read (_exception.getInputStream ());
                        else if (_exception_id.equals ("IDL:OpticsTopology/xEndPointInUse:1.0"))
                    throw sellatix.cms.idl.OpticsTopology.xEndPointInUseHelper.read (_exception.getInputStream ());
                  else if (_exception_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                  throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (_exception.getInputStream ());
                  else
                   throw new RuntimeException ("Unexpected exception " + _exception_id);
                } finally {
                 try {
        _exception.getInputStream ().close ();
                  } catch (java.io.IOException _ex) {
                      throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                  }
                          }
                    } finally {
                   if (_output != null)
                try {
                    _output.close ();
                } catch (java.io.IOException _ex) {
                    throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                }
            _releaseReply (_input);
            }

                   }
                   ServantObject _so = _servant_preinvoke ("add", _opsClass);
                  if (_so == null) 
                  throw new UNKNOWN ("local invocations not supported!");
                VirtualLinkOperations _self = (VirtualLinkOperations) _so.servant;
              try {
                  // The local path passes the same three arguments in the same order as the remote
                  // path.
                  return _self.add (localIfIndex, localEnd, remoteEnd);
               } finally {
                  _servant_postinvoke (_so);
               }

  }
  /**
   * Sends the interface index as an unsigned long and decodes the reply as a sequence of
   * sVirtualLink. Three user exceptions are mapped back.
   */
  public sVirtualLink[] getByIfIndex(int localIfIndex)
    throws sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLink, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
  {
         while (!this._is_local()) {
                           InputStream _input = null;
                           OutputStream _output = null;
                           try {
                              _output = _request ("getByIfIndex", true);
                            // Uses the same 32-bit unsigned encoding as add, so indexes above
                            // 2147483647 appear negative in Java.
                            _output.write_ulong (localIfIndex);
                            _input = _invoke (_output);
                          sVirtualLink _result[] = sVirtualLinkListHelper.read (_input);
                          return (_result);
                          } catch (RemarshalException _exception) {
                               continue;
                   } catch (ApplicationException _exception) {
                               String _exception_id = _exception.getId ();
                               try {
                                     if (_exception_id.equals ("IDL:OpticsTopology/xNoSuchVirtualLink:1.0"))
                                      throw sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLinkHelper.read (_exception.getInputStream ());
                                      else if (_exception_id.equals ("IDL:Optics/xFeatureUnsupported:1.0"))
                            throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read (_exception.getInputStream ());
                               else if (_exception_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                           throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read (_exception.getInputStream ());
                    else
                           throw new RuntimeException ("Unexpected exception " + _exception_id);
               } finally {
                    try {
               _exception.getInputStream ().close ();
                } catch (java.io.IOException _ex) {
                    throw new RuntimeException ("Unexpected exception " + _ex.toString ());
               }
                    }
                    } finally {
               if (_output != null)
                try {
                    _output.close ();
               } catch (java.io.IOException _ex) {
                    throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                 }
           _releaseReply (_input);
         }

                }
                      ServantObject _so = _servant_preinvoke ("getByIfIndex", _opsClass);
                       if (_so == null) 
                 throw new UNKNOWN ("local invocations not supported!");
                VirtualLinkOperations _self = (VirtualLinkOperations) _so.servant;
                try {
                         return _self.getByIfIndex (localIfIndex);
                 } finally {
               _servant_postinvoke (_so);
              }

  }
  /**
   * Both arguments have the same type and are written old-then-new, so that order is part of the
   * wire contract. No reply body is read.
   */
  public void changeRemoteVlinkEnd(sLinkEnd oldRemote, sLinkEnd newRemote)
    throws sellatix.cms.idl.OpticsTopology.xDuplicateRemoteVlinkId, sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLink, sellatix.cms.idl.Optics.xFeatureUnsupported
  {
         while (!this._is_local()) {
                         InputStream _input = null;
                         OutputStream _output = null;
                         try {
                             _output = _request ("changeRemoteVlinkEnd", true);
                          sLinkEndHelper.write (_output, oldRemote);
                         sLinkEndHelper.write (_output, newRemote);
                         _input = _invoke (_output);
                         return;
                       } catch (RemarshalException _exception) {
                             continue;
                      } catch (ApplicationException _exception) {
                          String _exception_id = _exception.getId ();
                         try {
                               // xDuplicateRemoteVlinkId and xNoSuchVirtualLink carry the
                               // OpticsTopology prefix, while xFeatureUnsupported is under Optics.
                               if (_exception_id.equals ("IDL:OpticsTopology/xDuplicateRemoteVlinkId:1.0"))
                                throw sellatix.cms.idl.OpticsTopology.xDuplicateRemoteVlinkIdHelper.read (_exception.getInputStream ());
                                else if (_exception_id.equals ("IDL:OpticsTopology/xNoSuchVirtualLink:1.0"))
                                     throw sellatix.cms.idl.OpticsTopology.xNoSuchVirtualLinkHelper.read (_exception.getInputStream ());
                           else if (_exception_id.equals ("IDL:Optics/xFeatureUnsupported:1.0"))
                             throw sellatix.cms.idl.Optics.xFeatureUnsupportedHelper.read (_exception.getInputStream ());
                    else
                          throw new RuntimeException ("Unexpected exception " + _exception_id);
                   } finally {
                    try {
             _exception.getInputStream ().close ();
               } catch (java.io.IOException _ex) {
                 throw new RuntimeException ("Unexpected exception " + _ex.toString ());
                }
                    }
                      } finally {
              if (_output != null)
                try {
                 _output.close ();
              } catch (java.io.IOException _ex) {
                 throw new RuntimeException ("Unexpected exception " + _ex.toString ());
             }
            _releaseReply (_input);
             }

               }
                     ServantObject _so = _servant_preinvoke ("changeRemoteVlinkEnd", _opsClass);
               if (_so == null) 
                 throw new UNKNOWN ("local invocations not supported!");
               VirtualLinkOperations _self = (VirtualLinkOperations) _so.servant;
               try {
                 // The local call returns nothing, matching the remote path, which ignores the
                 // reply.
                 _self.changeRemoteVlinkEnd (oldRemote, newRemote);
                } finally {
                _servant_postinvoke (_so);
               }

  }
}
