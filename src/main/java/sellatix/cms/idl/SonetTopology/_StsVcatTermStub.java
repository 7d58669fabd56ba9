/*
 * Client-side CORBA stub that forwards every StsVcatTerm operation either to a remote object or to
 * a servant in the same process. Each method first loops while the reference is not local. In each
 * pass it marshals its arguments into a request, invokes it, and unmarshals the reply or a
 * declared user exception. When the reference is local, it takes the servant through
 * _servant_preinvoke and calls it directly. Methods share no state beyond the inherited delegate,
 * the repository ID array and the operations class used to check the local servant's type.
 */
package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitIdHelper;
import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Circuits.xInvalidCircuitNameHelper;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eAdminStateHelper;
import sellatix.cms.idl.Common.eTrafficDirection;
import sellatix.cms.idl.Common.eTrafficDirectionHelper;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetMedia.sStsPathDefHelper;

/**
 * Callers use this as an ordinary StsVcatTerm, and the inherited ObjectImpl delegate decides at
 * each call whether the request goes over the wire or to a co-located servant. Every method
 * follows the same remote-then-local shape, so a change to that pattern has to be made in all
 * fourteen of them.
 */
public class _StsVcatTermStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.SonetTopology.StsVcatTerm
{

  /** 
   * Get the repository IDs.
   */
  private String[] ids = { "IDL:SonetTopology/StsVcatTerm:1.0", 
"IDL:SonetTopology/VcatTerm:1.0"};
  /**
   * Returns the field itself, so every call yields the identical array instance.
   */
  public String[] _ids()
  { return ids; }

  /**
   * Passed to every _servant_preinvoke call as the type the local servant is expected to
   * implement. The casts to StsVcatTermOperations in the local branches depend on the servant
   * satisfying this class.
   */
  public static final Class _opsClass = StsVcatTermOperations.class;

  /**
   * Sends a member count for one traffic direction. The count travels as an IDL unsigned short, so
   * the 16 bits are passed unchanged: a Java value of -1 arrives as 65535 at a peer that reads it
   * unsigned.
   */
  public void setNumOfMems (short numOfMems, eTrafficDirection direction)
        throws xInvalidOperation, xInvalidParms
  {
            // The condition is rechecked on every pass. After a RemarshalException the loop
            // repeats, and if the reference has meanwhile become local, control falls through to
            // the servant branch below instead of sending again.
            while (!this._is_local ())
            {
                // Both streams start as null so the finally block can tell whether a request was
                // ever created and whether any reply arrived to release.
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    // The true flag asks for a reply, so _invoke below waits for the server's
                    // answer or exception instead of returning at once.
                    $out = _request ("setNumOfMems", true);
                    // Arguments must be written in the order the operation declares them, count
                    // first and direction second, because the server reads them back positionally.
                    $out.write_ushort (numOfMems);
                    eTrafficDirectionHelper.write ($out, direction);
                    // The returned stream is kept only so that the finally block can release it;
                    // this operation has no result to read.
                    $in = _invoke ($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    // The repository ID of the user exception the server raised is the only thing
                    // that selects which typed exception to rebuild.
                    String _id = $ex.getId ();
                    try {
                        // Each known ID is unmarshalled by its helper from the exception's stream
                        // and rethrown as the declared checked exception. Any other ID becomes a
                        // RuntimeException carrying that ID, because the method signature cannot
                        // declare it.
                        if (_id.equals ("IDL:SonetTopology/xInvalidOperation:1.0"))
                            throw xInvalidOperationHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:SonetTopology/xInvalidParms:1.0"))
                            throw xInvalidParmsHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        // This runs after the helper has already read the exception body, so the
                        // stream is closed only once its contents have been consumed, whichever
                        // branch threw.
                        try {
                            $ex.getInputStream ().close ();
                        } catch (java.io.IOException e) {
                            // An IOException from closing is wrapped unchecked, because the
                            // method's throws clause lists only the operation's user exceptions.
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    // The null check covers the case where _request itself threw before any output
                    // stream existed.
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    // Runs on success, on a user exception and on remarshal alike, handing the
                    // reply stream back to the ORB. On the early-return path this happens before
                    // the caller resumes.
                    _releaseReply ($in);
                }
            }
            // Reached only when the reference is local. The operation name and the expected
            // operations class let the ORB find the co-located servant and check its type.
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("setNumOfMems", _opsClass);
            // A null ServantObject means no usable local servant exists for this call, and this
            // stub has no other route to fall back to, so it fails with a system exception.
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            // The servant is called directly with the caller's own argument objects. Nothing is
            // marshalled, so no unsigned-short narrowing or copying happens on this path.
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                $self.setNumOfMems (numOfMems, direction);
            } finally {
                // In a finally block so the ORB's pre-invoke bookkeeping is undone even when the
                // servant throws one of the declared exceptions.
                _servant_postinvoke ($so);
            }
    } // setNumOfMems

  /**
   * Asks the terminal to remove itself, passing a single flag. This is the only operation here
   * with three user exceptions, and each one maps to its own declared type.
   */
  public void destroy (boolean ignoreOutOfGroup)
        throws xBusy, xVcatMemberNotOutOfGroup, xVcatMemberInvalidState
  {
            while (!this._is_local ())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request ("destroy", true);
                    // The boolean is the only argument and is written as a one-byte IDL boolean.
                    $out.write_boolean (ignoreOutOfGroup);
                    $in = _invoke ($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        // The IDs are compared as exact strings, including the trailing version. A
                        // server that raised a differently versioned ID would reach the
                        // RuntimeException branch instead of the typed one.
                        if (_id.equals ("IDL:SonetTopology/xBusy:1.0"))
                            throw xBusyHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:SonetTopology/xVcatMemberNotOutOfGroup:1.0"))
                            throw xVcatMemberNotOutOfGroupHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:SonetTopology/xVcatMemberInvalidState:1.0"))
                            throw xVcatMemberInvalidStateHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    _releaseReply ($in);
                }
            }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("destroy", _opsClass);
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                // In the local case the flag goes straight to the servant, and the servant's own
                // exceptions pass through unchanged to the caller.
                $self.destroy (ignoreOutOfGroup);
            } finally {
                _servant_postinvoke ($so);
            }
    } // destroy

  /**
   * Returns the member connections for one direction. The remote path builds a fresh array from
   * the reply, while the local path returns whatever array object the servant itself returns.
   */
  public sStatusStsConn[] getMembersOfTheVcatTerm (eTrafficDirection direction)
        throws xInvalidParms
  {
            while (!this._is_local ())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request ("getMembersOfTheVcatTerm", true);
                    eTrafficDirectionHelper.write ($out, direction);
                    $in = _invoke ($out);
                    // The list helper reads the element count from the reply and then each
                    // element. It has to run inside the try so that the finally block releases the
                    // reply only after it has been fully read.
                    sStatusStsConn $result[] = sStatusStsConnListHelper.read ($in);
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        // xInvalidParms is the only user exception this operation declares, so
                        // every other ID is reported as unexpected.
                        if (_id.equals ("IDL:SonetTopology/xInvalidParms:1.0"))
                            throw xInvalidParmsHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    _releaseReply ($in);
                }
            }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getMembersOfTheVcatTerm", _opsClass);
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                // The return inside try still lets _servant_postinvoke run before the caller
                // receives the servant's array.
                return $self.getMembersOfTheVcatTerm (direction);
            } finally {
                _servant_postinvoke ($so);
            }
    } // getMembersOfTheVcatTerm

  /**
   * Lists member numbers with no arguments and no declared user exceptions, so any
   * ApplicationException here can only end as a RuntimeException.
   */
  public short[] getAvailableVcatMemNums ()
  {
            while (!this._is_local ())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request ("getAvailableVcatMemNums", true);
                    $in = _invoke ($out);
                    // The reply body is read by the list helper, and its element encoding is
                    // whatever that helper defines.
                    short $result[] = vcatMemNumListHelper.read ($in);
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId ();
                    // With no typed exceptions to rebuild, the exception stream is simply closed
                    // before the RuntimeException is thrown. A close failure reports the
                    // IOException text instead of the repository ID.
                    try {
                        $ex.getInputStream ().close ();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString()) ;
                    }
                    throw new RuntimeException ("Unexpected exception " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    _releaseReply ($in);
                }
            }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getAvailableVcatMemNums", _opsClass);
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                // The local path has no exception mapping at all; anything the servant throws
                // propagates as is.
                return $self.getAvailableVcatMemNums ();
            } finally {
                _servant_postinvoke ($so);
            }
    } // getAvailableVcatMemNums

  /**
   * Sets the administrative state. The enum is marshalled by its helper, and a rejection comes
   * back as xInvalidParms.
   */
  public void setAdminState (eAdminState adminState)
        throws xInvalidParms
  {
            while (!this._is_local ())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request ("setAdminState", true);
                    // The enum helper defines how the value is written, and the server must decode
                    // it with the same mapping.
                    eAdminStateHelper.write ($out, adminState);
                    $in = _invoke ($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        if (_id.equals ("IDL:SonetTopology/xInvalidParms:1.0"))
                            throw xInvalidParmsHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    _releaseReply ($in);
                }
            }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("setAdminState", _opsClass);
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                // The local servant receives the same enum instance the caller passed.
                $self.setAdminState (adminState);
            } finally {
                _servant_postinvoke ($so);
            }
    } // setAdminState

  /**
   * Sets the status of one path member. The path definition must be written before the status
   * because the server reads the two positionally.
   */
  public void setMemberStatus (sStsPathDef sts, eVcatMemStatus status)
        throws xInvalidPath, xInvalidStatus
  {
            while (!this._is_local ())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request ("setMemberStatus", true);
                    // The path structure is serialized field by field by its helper, so the
                    // caller's object itself is not sent.
                    sStsPathDefHelper.write ($out, sts);
                    eVcatMemStatusHelper.write ($out, status);
                    $in = _invoke ($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        // The two exceptions separate a bad path from a bad status value, and each
                        // keeps its own type for the caller.
                        if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0"))
                            throw xInvalidPathHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:SonetTopology/xInvalidStatus:1.0"))
                            throw xInvalidStatusHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    _releaseReply ($in);
                }
            }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("setMemberStatus", _opsClass);
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                // Both arguments go to the servant as the same objects the caller holds.
                $self.setMemberStatus (sts, status);
            } finally {
                _servant_postinvoke ($so);
            }
    } // setMemberStatus

  /**
   * Reads the terminal's name. It declares no user exceptions, so the only failures a caller sees
   * are system exceptions or a wrapped RuntimeException.
   */
  public String getVcatName ()
  {
            while (!this._is_local ())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request ("getVcatName", true);
                    $in = _invoke ($out);
                    // The name is read as an IDL string from the reply before the finally block
                    // releases it.
                    String $result = $in.read_string ();
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        $ex.getInputStream ().close ();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString()) ;
                    }
                    // Thrown after the stream has been closed, with the unrecognised repository ID
                    // in the message.
                    throw new RuntimeException ("Unexpected exception " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    _releaseReply ($in);
                }
            }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getVcatName", _opsClass);
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                return $self.getVcatName ();
            } finally {
                _servant_postinvoke ($so);
            }
    } // getVcatName

  /**
   * Renames the terminal; the string goes out as an IDL string argument.
   */
  public void setVcatName (String vcatName)
        throws xInvalidCircuitName
  {
            while (!this._is_local ())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request ("setVcatName", true);
                    $out.write_string (vcatName);
                    $in = _invoke ($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        // This ID belongs to the Circuits module rather than SonetTopology, so the
                        // check has to use that module's prefix or the typed exception would be
                        // lost.
                        if (_id.equals ("IDL:Circuits/xInvalidCircuitName:1.0"))
                            throw xInvalidCircuitNameHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    _releaseReply ($in);
                }
            }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("setVcatName", _opsClass);
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                // A local servant's rejection of the name comes back directly as the servant's own
                // exception object.
                $self.setVcatName (vcatName);
            } finally {
                _servant_postinvoke ($so);
            }
    } // setVcatName

  /**
   * Looks up one path member's status. The same path argument encoding is used as in
   * setMemberStatus, so the two operations agree on how a path is identified.
   */
  public eVcatMemStatus getMemberStatus (sStsPathDef sts)
        throws xInvalidPath
  {
            while (!this._is_local ())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request ("getMemberStatus", true);
                    sStsPathDefHelper.write ($out, sts);
                    $in = _invoke ($out);
                    // The status enum is decoded from the reply by its helper, the inverse of the
                    // write in setMemberStatus.
                    eVcatMemStatus $result = eVcatMemStatusHelper.read ($in);
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        if (_id.equals ("IDL:SonetTopology/xInvalidPath:1.0"))
                            throw xInvalidPathHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    _releaseReply ($in);
                }
            }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getMemberStatus", _opsClass);
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                return $self.getMemberStatus (sts);
            } finally {
                _servant_postinvoke ($so);
            }
    } // getMemberStatus

  /**
   * Queries how many more members can be added. The answer is an IDL unsigned short held in a Java
   * short, so counts above 32767 appear negative: 40000 arrives as 40000 − 65536 = −25536.
   */
  public short findNumOfNewMemsAllowedInVcat () throws xVcatNotReconfigurable
  {
            while (!this._is_local ())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request ("findNumOfNewMemsAllowedInVcat", true);
                    $in = _invoke ($out);
                    // read_ushort returns the raw 16 bits in a signed short. A caller that needs
                    // the true count must widen it with value & 0xFFFF, which turns −25536 back
                    // into 40000.
                    short $result = $in.read_ushort ();
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        // xVcatNotReconfigurable is the only typed failure; every other server ID
                        // ends as a RuntimeException.
                        if (_id.equals ("IDL:SonetTopology/xVcatNotReconfigurable:1.0"))
                            throw xVcatNotReconfigurableHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    _releaseReply ($in);
                }
            }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("findNumOfNewMemsAllowedInVcat", _opsClass);
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                return $self.findNumOfNewMemsAllowedInVcat ();
            } finally {
                _servant_postinvoke ($so);
            }
    } // findNumOfNewMemsAllowedInVcat

  /**
   * Reads the member count for one direction, mirroring setNumOfMems. The same unsigned-to-signed
   * rule applies, so a count of 65535 is returned as −1.
   */
  public short getNumOfMems (eTrafficDirection direction)
        throws xInvalidParms
  {
            while (!this._is_local ())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request ("getNumOfMems", true);
                    eTrafficDirectionHelper.write ($out, direction);
                    $in = _invoke ($out);
                    // The value is read as an unsigned short after the direction was sent, and no
                    // range check is applied to it.
                    short $result = $in.read_ushort ();
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        if (_id.equals ("IDL:SonetTopology/xInvalidParms:1.0"))
                            throw xInvalidParmsHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    _releaseReply ($in);
                }
            }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getNumOfMems", _opsClass);
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                // Locally the servant's short is returned unchanged, with no wire conversion in
                // between.
                return $self.getNumOfMems (direction);
            } finally {
                _servant_postinvoke ($so);
            }
    } // getNumOfMems

  /**
   * Returns the object index as an IDL unsigned long held in a Java int. Values of 2^31 and above
   * come back negative.
   */
  public int getObjectIndex ()
  {
            while (!this._is_local ())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request ("getObjectIndex", true);
                    $in = _invoke ($out);
                    // For example, 3000000000 is read as 3000000000 − 4294967296 = −1294967296.
                    // Use Integer.toUnsignedLong to recover the original value.
                    int $result = $in.read_ulong ();
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        $ex.getInputStream ().close ();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString()) ;
                    }
                    // No user exceptions are declared, so an ApplicationException can only become
                    // this RuntimeException.
                    throw new RuntimeException ("Unexpected exception " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    _releaseReply ($in);
                }
            }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getObjectIndex", _opsClass);
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                return $self.getObjectIndex ();
            } finally {
                _servant_postinvoke ($so);
            }
    } // getObjectIndex

  /**
   * Reads the administrative state set by setAdminState, decoded with the same enum helper.
   */
  public eAdminState getAdminState ()
  {
            while (!this._is_local ())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request ("getAdminState", true);
                    $in = _invoke ($out);
                    // The enum is rebuilt from the reply inside the try, before the reply is
                    // released.
                    eAdminState $result = eAdminStateHelper.read ($in);
                    return $result;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        $ex.getInputStream ().close ();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString()) ;
                    }
                    throw new RuntimeException ("Unexpected exception " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    _releaseReply ($in);
                }
            }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("getAdminState", _opsClass);
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                return $self.getAdminState ();
            } finally {
                _servant_postinvoke ($so);
            }
    } // getAdminState

  /**
   * Assigns a circuit identifier. No user exception is declared, so a server-side rejection with a
   * user exception reaches the caller only as a RuntimeException naming its ID.
   */
  public void setCircuitId (sCircuitId circuitId)
  {
            while (!this._is_local ())
            {
                org.omg.CORBA.portable.InputStream $in = null;
                org.omg.CORBA.portable.OutputStream $out = null;
                try {
                    $out = _request ("setCircuitId", true);
                    // The identifier structure is written by its helper, so its field layout must
                    // match what the server's helper reads.
                    sCircuitIdHelper.write ($out, circuitId);
                    $in = _invoke ($out);
                    return;
                } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        $ex.getInputStream ().close ();
                    } catch (java.io.IOException e) {
                        throw new RuntimeException("Unexpected exception " + e.toString()) ;
                    }
                    throw new RuntimeException ("Unexpected exception " + _id);
                } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                    // send the request again
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (java.io.IOException e) {
                            throw new RuntimeException("Unexpected exception " + e.toString()) ;
                        }
                    }
                    _releaseReply ($in);
                }
            }
            org.omg.CORBA.portable.ServantObject $so = _servant_preinvoke ("setCircuitId", _opsClass);
            if (null == $so)
                throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
            sellatix.cms.idl.SonetTopology.StsVcatTermOperations $self = (sellatix.cms.idl.SonetTopology.StsVcatTermOperations) $so.servant;
            try {
                // On the local path the servant receives the caller's identifier object itself
                // rather than a serialized copy.
                $self.setCircuitId (circuitId);
            } finally {
                _servant_postinvoke ($so);
            }
    } // setCircuitId

} // class _StsVcatTermStub
