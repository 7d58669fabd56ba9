package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eIntervalTypeHelper;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.eEqTypeHelper;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper;

import java.io.IOException;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;


public class _TrunkStub extends ObjectImpl implements Trunk
{

  /**
   * Passed to _servant_preinvoke so the ORB can check that a colocated servant implements the
   * operations interface before the direct call.
   */
  public static final Class _opsClass = TrunkOperations.class;


  public void setTTITraceMode (int shelf, eMonitorType monitor, eTraceMode tti) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            // Remote path: the loop runs only while the reference is not colocated, and repeats
            // only on a RemarshalException; a normal reply returns and a user exception is
            // rethrown, so at most one successful round trip leaves the loop.
            while (!this._is_local()) {
                  InputStream $in = null;
                  OutputStream $out = null;
                    try {
                            // The second argument true asks for a reply, so _invoke blocks until
                            // the server answers or raises; the operation name must match the IDL
                            // operation exactly or the server will not dispatch it.
                            $out = _request ("setTTITraceMode", true);
                                    // Arguments must be marshalled in the IDL parameter order;
                                    // writing them in another order would make the server read
                                    // them into the wrong fields. The int goes out as an unsigned
                                    // 32-bit value, so a negative Java int arrives as a large
                                    // unsigned number.
                                    $out.write_ulong (shelf);
                                    eMonitorTypeHelper.write ($out, monitor);
                                    eTraceModeHelper.write ($out, tti);
                                $in = _invoke ($out);
                        return;
                     } catch (ApplicationException $ex) {
                                    // The repository id picks the typed exception to rebuild from
                                    // the reply body; only the exceptions declared by this
                                    // operation are matched, and any other id becomes a
                                    // RuntimeException carrying that id.
                                    String _id = $ex.getId ();
                            try {
                                if (_id.equals ("IDL:If/xConfigError:1.0"))
                                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($ex.getInputStream ());
                                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($ex.getInputStream ());
                                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($ex.getInputStream ());
                                else
                                    throw new RuntimeException ("Unexpected exception " + _id);
                            } finally {
                                try {
                                    // The exception's input stream is closed in a finally so it is
                                    // released whether the typed exception was read and thrown or
                                    // the RuntimeException path was taken.
                                    $ex.getInputStream ().close ();
                                } catch (IOException $io) {
                                    // An IOException while closing replaces whatever exception was
                                    // being thrown from the try block, so the caller then sees
                                    // this RuntimeException instead of the declared exception.
                                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                                }
                            }
                     } catch (RemarshalException $rm) {
                             // A RemarshalException means the ORB wants the request sent again,
                             // for example after a forward; the finally block still closes this
                             // attempt's stream and releases its reply before the next pass builds
                             // a fresh request.
                             continue;
                     } finally {
                             // $out stays null when _request itself fails, so it is only closed if
                             // a request was actually created.
                             if ($out != null) {
                                 try {
                                     $out.close ();
                                 } catch (IOException $io) {
                                     throw new RuntimeException ("Unexpected exception " + $io.toString ());
                                 }
                             }
                             // _releaseReply is called on every exit, including a successful
                             // return, so the ORB can reclaim the reply buffer; $in may still be
                             // null here when _invoke did not complete.
                             _releaseReply ($in);
                     }
            }
                    // Local path: reached only when _is_local() is true, and the servant is called
                    // directly without marshalling, so arguments and holders are shared with it
                    // rather than copied through a stream.
                    ServantObject $so = _servant_preinvoke ("setTTITraceMode", _opsClass);
                    // A null ServantObject means the ORB will not allow a direct call; this stub
                    // then fails with UNKNOWN rather than falling back to the remote path.
                    if ($so == null)
                           throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                    // The servant returned by preinvoke must implement TrunkOperations, the class
                    // passed as _opsClass; otherwise this cast throws ClassCastException.
                    TrunkOperations $self = (TrunkOperations) $so.servant;
                            try {
                             $self.setTTITraceMode (shelf, monitor, tti);
                    } finally {
                             // _servant_postinvoke must pair with every successful
                             // _servant_preinvoke, so it sits in a finally and runs even when the
                             // servant throws.
                             _servant_postinvoke ($so);
                    }
  }

  public sLaserThresholds getOpticsAlmThresholds (int shelf) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                        $out = _request ("getOpticsAlmThresholds", true);
                            $out.write_ulong (shelf);
                        $in = _invoke ($out);
                        // The result is read from the reply before returning; the finally block
                        // releases the reply only after this read, so the stream is still valid
                        // here.
                        sLaserThresholds $result = sLaserThresholdsHelper.read ($in);
                        return $result;
                 } catch (ApplicationException $ex) {
                        String _id = $ex.getId ();
                    try {
                        if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                            throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                 } catch (RemarshalException $rm) {
                    continue;
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                    _releaseReply ($in);
                }
            }
                ServantObject $so = _servant_preinvoke ("getOpticsAlmThresholds", _opsClass);
                    if ($so == null)
                            throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                    TrunkOperations $self = (TrunkOperations) $so.servant;
                        try {
                        return $self.getOpticsAlmThresholds (shelf);
                } finally {
                        _servant_postinvoke ($so);
                }
  }

  public void setDefaultDwdmConfigData (eEqType eq, eTermMode termMode, eAisSquelchMode ais) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            // Same remote/local pattern as the other operations; this one writes no shelf and
            // identifies the target only by the three enum values.
            while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                        $out = _request ("setDefaultDwdmConfigData", true);
                            // Each enum is marshalled through its Helper, in the IDL parameter
                            // order.
                            eEqTypeHelper.write ($out, eq);
                            eTermModeHelper.write ($out, termMode);
                            eAisSquelchModeHelper.write ($out, ais);
                        $in = _invoke ($out);
                        return;
                 } catch (ApplicationException $ex) {
                        String _id = $ex.getId ();
                    try {
                        if (_id.equals ("IDL:If/xConfigError:1.0"))
                                throw sellatix.cms.idl.If.xConfigErrorHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                                throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                                throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($ex.getInputStream ());
                        else
                                throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                 } catch (RemarshalException $rm) {
                    continue;
                 } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                    _releaseReply ($in);
                }
            }
                ServantObject $so = _servant_preinvoke ("setDefaultDwdmConfigData", _opsClass);
                if ($so == null)
                        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                TrunkOperations $self = (TrunkOperations) $so.servant;
                    try {
                    $self.setDefaultDwdmConfigData (eq, termMode, ais);
                } finally {
                    _servant_postinvoke ($so);
                }
  }

  public void getExpectedTTITrace (int shelf, eMonitorType monitorType, tTraceArrayHolder expectedTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
             while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                    $out = _request ("getExpectedTTITrace", true);
                        $out.write_ulong (shelf);
                        eMonitorTypeHelper.write ($out, monitorType);
                    $in = _invoke ($out);
                    // The out parameter is returned by filling the caller's holder; on the remote
                    // path the holder keeps its old value if an exception is raised before this
                    // assignment.
                    expectedTrace.value = tTraceArrayHelper.read ($in);
                    return;
                 } catch (ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                                throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                                throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($ex.getInputStream ());
                        else
                                throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                 } catch (RemarshalException $rm) {
                        continue;
                } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                    _releaseReply ($in);
                }
            }
                ServantObject $so = _servant_preinvoke ("getExpectedTTITrace", _opsClass);
                if ($so == null)
                    throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                TrunkOperations $self = (TrunkOperations) $so.servant;
                    try {
                    // On the local path the same holder object is handed to the servant, which is
                    // expected to set its value directly.
                    $self.getExpectedTTITrace (shelf, monitorType, expectedTrace);
                } finally {
                    _servant_postinvoke ($so);
                }
  }

  public void getSendTTITrace (int shelf, eMonitorType monitorType, StringHolder sendTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
             while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                    $out = _request ("getSendTTITrace", true);
                    $out.write_ulong (shelf);
                    eMonitorTypeHelper.write ($out, monitorType);
                    $in = _invoke ($out);
                    // The out string is read from the reply into the caller's StringHolder;
                    // nothing is assigned if the call fails.
                    sendTrace.value = $in.read_string ();
                    return;
               } catch (ApplicationException $ex) {
                                       String _id = $ex.getId ();
                    try {
                        if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                                throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                                throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
               } catch (RemarshalException $rm) {
                    continue;
               } finally {
                  if ($out != null) {
                      try {
                          $out.close ();
                      } catch (IOException $io) {
                          throw new RuntimeException ("Unexpected exception " + $io.toString ());
                      }
                  }
                  _releaseReply ($in);
                   }
            }
                  ServantObject $so = _servant_preinvoke ("getSendTTITrace", _opsClass);
                  if ($so == null)
                          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                  TrunkOperations $self = (TrunkOperations) $so.servant;
                      try {
                          $self.getSendTTITrace (shelf, monitorType, sendTrace);
                } finally {
                          _servant_postinvoke ($so);
                }
  }

  public void setExpectedTTITrace (int shelf, eMonitorType monitorType, String expectedTrace) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
             while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                    $out = _request ("setExpectedTTITrace", true);
                    $out.write_ulong (shelf);
                    eMonitorTypeHelper.write ($out, monitorType);
                    // The trace text is written as an IDL string after the shelf and monitor type,
                    // matching the parameter order.
                    $out.write_string (expectedTrace);
                    $in = _invoke ($out);
                    return;
               } catch (ApplicationException $ex) {
                    String _id = $ex.getId ();
                    try {
                        if (_id.equals ("IDL:If/xConfigError:1.0"))
                            throw sellatix.cms.idl.If.xConfigErrorHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                            throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($ex.getInputStream ());
                        else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                            throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($ex.getInputStream ());
                        else
                            throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
               } catch (RemarshalException $rm) {
                        continue;
               } finally {
                          if ($out != null) {
                              try {
                                  $out.close ();
                              } catch (IOException $io) {
                                  throw new RuntimeException ("Unexpected exception " + $io.toString ());
                              }
                          }
                          _releaseReply ($in);
                        }
             }
                 ServantObject $so = _servant_preinvoke ("setExpectedTTITrace", _opsClass);
                 if ($so == null)
                        throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                TrunkOperations $self = (TrunkOperations) $so.servant;
                     try {
                        $self.setExpectedTTITrace (shelf, monitorType, expectedTrace);
                } finally {
                        _servant_postinvoke ($so);
                }
  }

  public void setDefaultSectionPmThresholdsByPayloadDataType (eEqType eq, eEqType eqType, eDataRate dataRate, boolean thIsFixed, eIntervalType interval, sSectionThresholds th) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
              while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                     $out = _request ("setDefaultSectionPmThresholdsByPayloadDataType", true);
                                 eEqTypeHelper.write ($out, eq);
                                 eEqTypeHelper.write ($out, eqType);
                                 eDataRateHelper.write ($out, dataRate);
                                 // The boolean is sent between the data rate and the interval; the
                                 // server reads fields strictly in this order, so inserting a
                                 // parameter means changing both sides.
                                 $out.write_boolean (thIsFixed);
                                 eIntervalTypeHelper.write ($out, interval);
                                 // The thresholds struct is written last through its Helper, which
                                 // marshals all of its fields in the struct's declared order.
                                 sSectionThresholdsHelper.write ($out, th);
                     $in = _invoke ($out);
                     return;
                } catch (ApplicationException $ex) {
                      String _id = $ex.getId ();
                    try {
                      if (_id.equals ("IDL:If/xConfigError:1.0"))
                           throw sellatix.cms.idl.If.xConfigErrorHelper.read ($ex.getInputStream ());
                      else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                         throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($ex.getInputStream ());
                      else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                             throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($ex.getInputStream ());
                      else
                          throw new RuntimeException ("Unexpected exception " + _id);
                    } finally {
                        try {
                            $ex.getInputStream ().close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
               } catch (RemarshalException $rm) {
                     continue;
               } finally {
                    if ($out != null) {
                        try {
                            $out.close ();
                        } catch (IOException $io) {
                            throw new RuntimeException ("Unexpected exception " + $io.toString ());
                        }
                    }
                    _releaseReply ($in);
                }
            }
              ServantObject $so = _servant_preinvoke ("setDefaultSectionPmThresholdsByPayloadDataType", _opsClass);
                if ($so == null)
                           throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                 TrunkOperations $self = (TrunkOperations) $so.servant;
                     try {
                    $self.setDefaultSectionPmThresholdsByPayloadDataType (eq, eqType, dataRate, thIsFixed, interval, th);
                } finally {
                    _servant_postinvoke ($so);
                }
  }   

public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholdsByLineType (eEqType eq, eEqType eqType, eDwdmLineType lineType, boolean thIsFixed, eIntervalType interval) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
{
            while (!this._is_local()) {
                InputStream $in = null;
                OutputStream $out = null;
                try {
                    $out = _request ("getDefaultLinePmThresholdsByLineType", true);
                                eEqTypeHelper.write ($out, eq);
                                eEqTypeHelper.write ($out, eqType);
                                eDwdmLineTypeHelper.write ($out, lineType);
                                $out.write_boolean (thIsFixed);
                                eIntervalTypeHelper.write ($out, interval);
                    $in = _invoke ($out);
                    // The reply carries the sLineThresholds struct, decoded by its Helper from the
                    // SonetMedia package.
                    sellatix.cms.idl.SonetMedia.sLineThresholds $result = sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read ($in);
                    return $result;
                } catch (ApplicationException $ex) {
                        String _id = $ex.getId ();
                        try {
                            if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                                   throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($ex.getInputStream ());
                            else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($ex.getInputStream ());
                            else
                                throw new RuntimeException ("Unexpected exception " + _id);
                        } finally {
                            try {
                                $ex.getInputStream ().close ();
                            } catch (IOException $io) {
                                throw new RuntimeException ("Unexpected exception " + $io.toString ());
                            }
                        }
               } catch (RemarshalException $rm) {
                    continue;
               } finally {
                            if ($out != null) {
                                try {
                                    $out.close ();
                                } catch (IOException $io) {
                                    throw new RuntimeException ("Unexpected exception " + $io.toString ());
                                }
                            }
                            _releaseReply ($in);
                }
            }
                ServantObject $so = _servant_preinvoke ("getDefaultLinePmThresholdsByLineType", _opsClass);
                if ($so == null)
                          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                TrunkOperations $self = (TrunkOperations) $so.servant;
                    try {
                   return $self.getDefaultLinePmThresholdsByLineType (eq, eqType, lineType, thIsFixed, interval);
                } finally {
                           _servant_postinvoke ($so);
                }
  }

  public void clear8B10BStatsByRegister (int shelf, eIntervalType interval, int decGeneralTransparentRegCpt) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
                while (!this._is_local()) {
                    InputStream $in = null;
                    OutputStream $out = null;
                    try {
                       $out = _request ("clear8B10BStatsByRegister", true);
                                       $out.write_ulong (shelf);
                                       eIntervalTypeHelper.write ($out, interval);
                                       // Unlike shelf, this value is written as a signed 32-bit
                                       // long, so negative values keep their sign on the wire.
                                       $out.write_long (decGeneralTransparentRegCpt);
                        $in = _invoke ($out);
                        return;
                    } catch (ApplicationException $ex) {
                        String _id = $ex.getId ();
                        try {
                            if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                                throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($ex.getInputStream ());
                            else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                                throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($ex.getInputStream ());
                            else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                                throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($ex.getInputStream ());
                            else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                                throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($ex.getInputStream ());
                            else
                                throw new RuntimeException ("Unexpected exception " + _id);
                        } finally {
                            try {
                                $ex.getInputStream ().close ();
                            } catch (IOException $io) {
                                throw new RuntimeException ("Unexpected exception " + $io.toString ());
                            }
                        }
                    } catch (RemarshalException $rm) {
                           continue;
                    } finally {
                          if ($out != null) {
                              try {
                                  $out.close ();
                              } catch (IOException $io) {
                                  throw new RuntimeException ("Unexpected exception " + $io.toString ());
                              }
                          }
                          _releaseReply ($in);
                    }
            }
                   ServantObject $so = _servant_preinvoke ("clear8B10BStatsByRegister", _opsClass);
                if ($so == null)
                          throw new org.omg.CORBA.UNKNOWN ("local invocations not supported!");
                TrunkOperations $self = (TrunkOperations) $so.servant;
                    try {
                    $self.clear8B10BStatsByRegister (shelf, interval, decGeneralTransparentRegCpt);
                } finally {
                        _servant_postinvoke ($so);
                }
  }

    public eDataRate getDataRate(int shelf) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
               while (!this._is_local()) {
                   InputStream $in = null;
                   OutputStream $out = null;
                   try {
                       $out = _request("getDataRate", true);
                       $out.write_ulong(shelf);
                       $in = _invoke($out);
                       // The enum reply is decoded by its Helper; an out-of-range value on the
                       // wire is handled however eDataRateHelper.read handles it.
                       eDataRate $result = eDataRateHelper.read($in);
                       return $result;
                   } catch (ApplicationException $ex) {
                       String _id = $ex.getId();
                       try {
                           if (_id.equals("IDL:If/xWrongInterfaceType:1.0"))
                               throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read($ex.getInputStream());
                           else if (_id.equals("IDL:If/xNoSuchInterface:1.0"))
                               throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read($ex.getInputStream());
                           else
                               throw new RuntimeException("Unexpected exception " + _id);
                       } finally {
                           try {
                               $ex.getInputStream().close();
                           } catch (IOException $io) {
                               throw new RuntimeException("Unexpected exception " + $io.toString());
                           }
                       }
                   } catch (RemarshalException $rm) {
                       continue;
                   } finally {
                       if ($out != null) {
                           try {
                               $out.close();
                           } catch (IOException $io) {
                               throw new RuntimeException("Unexpected exception " + $io.toString());
                           }
                       }
                       _releaseReply($in);
                   }
               }
                   ServantObject $so = _servant_preinvoke("getDataRate", _opsClass);
                   if ($so == null)
                       throw new org.omg.CORBA.UNKNOWN("local invocations not supported!");
                   TrunkOperations $self = (TrunkOperations) $so.servant;
                   try {
                       // The local call returns the servant's value directly, and postinvoke still
                       // runs in the finally after the return value is computed.
                       return $self.getDataRate(shelf);
                   } finally {
                       _servant_postinvoke($so);
                   }
           }

}
