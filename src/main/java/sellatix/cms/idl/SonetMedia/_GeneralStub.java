/*
 * Client-side proxy that turns each call on the SonetMedia General interface into a remote CORBA
 * request. Every method writes its arguments to the stream from _request in a fixed order and
 * sends it with _invoke through the delegate inherited from ObjectImpl. It then reads the return
 * value, or fills the caller's Holder objects, from the reply in the order the remote side wrote
 * them. A user exception arrives as ApplicationException and is rebuilt by matching its repository
 * id against the method's declared list; ids outside that list become MARSHAL, and a
 * RemarshalException repeats the same method with the same arguments. The only instance state is
 * the inherited delegate, which the private serialization hooks save and restore as a stringified
 * object reference.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/General:1.0
//

public class _GeneralStub extends org.omg.CORBA.portable.ObjectImpl implements sellatix.cms.idl.SonetMedia.General
{

  /**
   * Sends the operation "clearAllStatsForCard" with the port interface index as its only argument
   * and expects an empty reply. Success is simply _invoke returning normally. Any of the three
   * declared exceptions is rebuilt from the reply stream and rethrown to the caller unchanged.
   */
  public void clearAllStatsForCard (int portIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
            // Starts as null so the finally block has a defined value when no reply stream was
            // ever obtained, for example when _request or _invoke throws a system exception or a
            // RemarshalException before any assignment happens.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // The true flag asks for a reply. Without it the call would be one-way, and
                // neither results nor user exceptions could come back. The operation name is
                // matched by the remote side, so it must be spelled exactly as the interface
                // defines it.
                org.omg.CORBA.portable.OutputStream $out = _request ("clearAllStatsForCard", true);
                // Java has no unsigned int, so the index travels as an IDL unsigned long with the
                // same 32 bits. An index of 5 arrives as 5, while a Java value of -1 arrives as
                // 4294967295.
                $out.write_ulong (portIfIndex);
                // Blocks until the reply arrives. A normal reply lands in $in. A declared user
                // exception surfaces as ApplicationException, and a request that has to be sent
                // again surfaces as RemarshalException; both are handled below.
                $in = _invoke ($out);
                // Nothing to read for a void operation; the finally block still runs before
                // control leaves.
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                // The exception body sits in the reply stream. Storing it in $in lets the helper
                // below read it, and it also makes sure the finally block releases this stream.
                $in = $ex.getInputStream ();
                // The repository id names which user exception the server raised, for example
                // "IDL:If/xNoSuchInterface:1.0".
                String _id = $ex.getId ();
                // Each id is compared exactly, module prefix and version included, so the order of
                // the branches does not matter. The matching helper reads the exception fields
                // from $in and the result is thrown. An id outside the declared set cannot be
                // expressed by this method's throws clause, so it becomes a MARSHAL system
                // exception whose message is the id.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // A remarshal signal resends the whole call by recursing with the same argument,
                // and each attempt builds a fresh request stream. Every repeated signal adds one
                // Java stack frame, and the outcome of the innermost attempt becomes the outcome
                // of this call.
                clearAllStatsForCard (portIfIndex        );
            } finally {
                // Runs on every exit: normal return, rethrown user exception, MARSHAL, or after
                // the retry. On the retry path $in is still null here, because the nested call
                // releases its own reply.
                _releaseReply ($in);
            }
  }

  /**
   * Same request shape as the card variant, but sends operation "clearAllStatsForLine" with a line
   * interface index. The reply carries no data, so a normal return from _invoke is the whole
   * success signal.
   */
  public void clearAllStatsForLine (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
            // Null until _invoke or the exception path supplies a stream, so the finally block
            // always has a defined value to pass on.
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("clearAllStatsForLine", true);
                // Unsigned 32-bit on the wire. A Java value of Integer.MIN_VALUE (-2147483648) is
                // received as 2147483648.
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Only xWrongInterfaceType, xInternalCommError and xNoSuchInterface are recognised
                // here; any other id from the server ends as MARSHAL.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry path for RemarshalException. The call is repeated in full, and its
                // outcome, normal or exceptional, becomes this call's outcome.
                clearAllStatsForLine (lineIfIndex        );
            } finally {
                // Releases the reply or exception stream held in $in, if one was obtained.
                _releaseReply ($in);
            }
  }

  /**
   * Sends "clearLineStats" with three arguments written in declaration order: the line index as
   * unsigned long, the sts12Line flag as an IDL boolean, and the interval enum through its helper.
   * The receiver decodes by position, so reordering these writes would misread every field after
   * the first change.
   */
  public void clearLineStats (int lineIfIndex, boolean sts12Line, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.SonetMedia.xClearPMStatsError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("clearLineStats", true);
                // Line index, unsigned 32-bit.
                $out.write_ulong (lineIfIndex);
                // The flag occupies one boolean slot after the index, true or false.
                $out.write_boolean (sts12Line);
                // The enum is written by eIntervalTypeHelper; the encoding of eIntervalType is
                // defined there, not in this class.
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Empty reply on success; declared failures come back through
                // ApplicationException.
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Five exception ids are accepted here, including xClearPMStatsError from the
                // SonetMedia module and xConfigError from If. The module prefix in each id has to
                // match as well as the name.
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:SonetMedia/xClearPMStatsError:1.0"))
                    throw sellatix.cms.idl.SonetMedia.xClearPMStatsErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Resends with the same three arguments when the transport asks for remarshalling.
                clearLineStats (lineIfIndex, sts12Line, interval        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "clearLineStatsByRegister" with the line index, the sts12Line flag, the interval enum
   * and then flags. Unlike the index, flags goes out as a signed IDL long, so a Java value of -1
   * stays -1 on the other side instead of becoming 4294967295.
   */
  public void clearLineStatsByRegister (int portLineIfIndex, boolean sts12Line, sellatix.cms.idl.Common.eIntervalType interval, int flags) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("clearLineStatsByRegister", true);
                // The first argument is named portLineIfIndex here but occupies the same unsigned
                // 32-bit slot as the line index in clearLineStats.
                $out.write_ulong (portLineIfIndex);
                $out.write_boolean (sts12Line);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Signed 32-bit, written last. The stub gives the bits of flags no meaning of its
                // own and performs no check on them.
                $out.write_long (flags);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // The declared set here has OnsError/xProvisionError in place of the SonetMedia
                // clear error, so an xClearPMStatsError id from the server would end as MARSHAL in
                // this method.
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Full resend of all four arguments on a remarshal signal.
                clearLineStatsByRegister (portLineIfIndex, sts12Line, interval, flags        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "clearLineStatsPerParam" with the index, the sts12Interface flag, the interval and a
   * list of register names, written in that order. The reply carries no data.
   */
  public void clearLineStatsPerParam (int portLineIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, String[] registers) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.SonetMedia.xClearPMStatsError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("clearLineStatsPerParam", true);
                // Index as unsigned 32-bit, the same slot the other line-level clear operations
                // use.
                $out.write_ulong (portLineIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // The register name array is written last by sRegisterNameListHelper, which
                // defines how the elements and their count are laid out. The stub only reads the
                // array and keeps no reference to it after the call.
                sellatix.cms.idl.SonetMedia.sRegisterNameListHelper.write ($out, registers);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Four declared ids. xConfigError is not among them for this operation, so that id
                // would surface as MARSHAL.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:SonetMedia/xClearPMStatsError:1.0"))
                    throw sellatix.cms.idl.SonetMedia.xClearPMStatsErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retries with the same four arguments, including the same register array
                // reference.
                clearLineStatsPerParam (portLineIfIndex, sts12Interface, interval, registers        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "clearStsPathStats" with an STS interface index, the sts12Line flag and an interval. It
   * has the widest exception list of the clear operations: six ids covering configuration,
   * interface type, internal communication, provisioning, clear failure and a missing interface.
   */
  public void clearStsPathStats (int stsIfIndex, boolean sts12Line, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.SonetMedia.xClearPMStatsError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("clearStsPathStats", true);
                // STS index as unsigned 32-bit; a Java value of -2 would arrive as 4294967294.
                $out.write_ulong (stsIfIndex);
                $out.write_boolean (sts12Line);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Exact-match dispatch over six ids. Each helper reads its exception body from $in
                // before the exception is thrown.
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:SonetMedia/xClearPMStatsError:1.0"))
                    throw sellatix.cms.idl.SonetMedia.xClearPMStatsErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Resend with identical arguments.
                clearStsPathStats (stsIfIndex, sts12Line, interval        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "clearStsPathStatsByRegister" with the STS index, the sts12Interface flag, the interval
   * and a register index.
   */
  public void clearStsPathStatsByRegister (int stsIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, int registerIndex) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("clearStsPathStatsByRegister", true);
                $out.write_ulong (stsIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // The register index is a signed IDL long written after the interval. Negative
                // values are carried as they are, and the stub performs no range check of its own.
                $out.write_long (registerIndex);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Five ids are accepted; xClearPMStatsError is not among them here.
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Resends all four arguments.
                clearStsPathStatsByRegister (stsIfIndex, sts12Interface, interval, registerIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "clearStsStatsPerParam" with the STS index, the sts12Line flag, the interval and a
   * register name array. It mirrors the line-level per-parameter clear in argument layout and in
   * its exception set.
   */
  public void clearStsStatsPerParam (int stsIfIndex, boolean sts12Line, sellatix.cms.idl.Common.eIntervalType interval, String[] registers) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.SonetMedia.xClearPMStatsError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("clearStsStatsPerParam", true);
                $out.write_ulong (stsIfIndex);
                $out.write_boolean (sts12Line);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Register names are encoded last by the list helper; the receiver expects them
                // after the interval.
                sellatix.cms.idl.SonetMedia.sRegisterNameListHelper.write ($out, registers);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Four ids; anything else becomes MARSHAL.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:SonetMedia/xClearPMStatsError:1.0"))
                    throw sellatix.cms.idl.SonetMedia.xClearPMStatsErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with the same arguments and the same array reference.
                clearStsStatsPerParam (stsIfIndex, sts12Line, interval, registers        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "clearVtTermStats" with a VT interface index, the sts12Line flag and an interval. The
   * reply is empty.
   */
  public void clearVtTermStats (int vtIfIndex, boolean sts12Line, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("clearVtTermStats", true);
                // VT index as unsigned 32-bit.
                $out.write_ulong (vtIfIndex);
                $out.write_boolean (sts12Line);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Five declared ids. Unlike clearStsPathStats, xClearPMStatsError is not accepted
                // here.
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Resends on remarshal.
                clearVtTermStats (vtIfIndex, sts12Line, interval        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "clearVtTermStatsByRegister" with the VT index, the sts12Line flag, the interval and a
   * signed flags word.
   */
  public void clearVtTermStatsByRegister (int vtIfIndex, boolean sts12Line, sellatix.cms.idl.Common.eIntervalType interval, int flags) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("clearVtTermStatsByRegister", true);
                $out.write_ulong (vtIfIndex);
                $out.write_boolean (sts12Line);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // flags is a signed long. For example 0x80000000 is sent and received as
                // -2147483648 on both ends.
                $out.write_long (flags);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Four ids. No provisioning or clear-failure exception is declared for this call,
                // so those ids would end as MARSHAL.
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Resend with the same four arguments.
                clearVtTermStatsByRegister (vtIfIndex, sts12Line, interval, flags        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Query-style call: sends "getAisInsertionPlm" with a port index and returns a single IDL
   * boolean read from the reply.
   */
  public boolean getAisInsertionPlm (int portIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getAisInsertionPlm", true);
                // Port index, unsigned 32-bit.
                $out.write_ulong (portIfIndex);
                $in = _invoke ($out);
                // The reply holds exactly one boolean. It has to be read here, while the stream is
                // still held, before the finally block releases it.
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Three ids: wrong interface type, unsupported operation and missing interface.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // On remarshal the retried call's boolean is returned directly as this call's
                // result.
                return getAisInsertionPlm (portIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getBlsrProtectStsExpectedPathTrace" with an sStsInfo structure and returns nothing
   * directly. The path trace comes back through the caller's tPathTraceArrayHolder, so that holder
   * must be non-null.
   */
  public void getBlsrProtectStsExpectedPathTrace (sellatix.cms.idl.Common.sStsInfo stsInfo, sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder expPathTrace) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getBlsrProtectStsExpectedPathTrace", true);
                // The whole sStsInfo struct is written by its helper. The STS is identified by the
                // structure's fields rather than by an interface index.
                sellatix.cms.idl.Common.sStsInfoHelper.write ($out, stsInfo);
                $in = _invoke ($out);
                // The holder's value is overwritten only after a successful reply. When an
                // exception is thrown, the holder keeps whatever it held before the call.
                expPathTrace.value = sellatix.cms.idl.SonetMedia.tPathTraceArrayHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Only two ids are declared. There is no xNoSuchInterface here, so that id from
                // the server would become MARSHAL.
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry passes the same holder, so a successful retry fills the caller's
                // holder.
                getBlsrProtectStsExpectedPathTrace (stsInfo, expPathTrace        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getBlsrProtectStsPathStats" with sStsInfo, the sts12Interface flag, an interval and
   * numIntervals, and fills pmStatsCurr with an sPathStats structure read from the reply.
   */
  public void getBlsrProtectStsPathStats (sellatix.cms.idl.Common.sStsInfo stsInfo, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, short numIntervals, sellatix.cms.idl.SonetMedia.sPathStatsHolder pmStatsCurr) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Common.xInvalidRange
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getBlsrProtectStsPathStats", true);
                // The struct comes first, then the scalars; the receiver reads them in exactly
                // this order.
                sellatix.cms.idl.Common.sStsInfoHelper.write ($out, stsInfo);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // numIntervals travels as a signed 16-bit IDL short. The stub passes any value,
                // such as 4 or -1, without checking it.
                $out.write_short (numIntervals);
                $in = _invoke ($out);
                // The holder is assigned only after the whole structure has been decoded.
                pmStatsCurr.value = sellatix.cms.idl.SonetMedia.sPathStatsHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Three ids, including Common/xInvalidRange.
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:Common/xInvalidRange:1.0"))
                    throw sellatix.cms.idl.Common.xInvalidRangeHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with the same holder and the same scalar arguments.
                getBlsrProtectStsPathStats (stsInfo, sts12Interface, interval, numIntervals, pmStatsCurr        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Same request layout as the expected-trace query, but under operation
   * "getBlsrProtectStsReceivedPathTrace". The received trace is placed in rxPathTrace.
   */
  public void getBlsrProtectStsReceivedPathTrace (sellatix.cms.idl.Common.sStsInfo stsInfo, sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder rxPathTrace) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getBlsrProtectStsReceivedPathTrace", true);
                sellatix.cms.idl.Common.sStsInfoHelper.write ($out, stsInfo);
                $in = _invoke ($out);
                // The result goes into the caller's holder. A null holder would throw
                // NullPointerException here, after the reply had already arrived, and the finally
                // block would still release the stream.
                rxPathTrace.value = sellatix.cms.idl.SonetMedia.tPathTraceArrayHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Two ids accepted: unsupported operation and internal communication error.
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with the same holder.
                getBlsrProtectStsReceivedPathTrace (stsInfo, rxPathTrace        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getBlsrProtectStsReceivedPathTraceMode" with an sStsInfo and returns an ePathTraceMode.
   */
  public sellatix.cms.idl.SonetMedia.ePathTraceMode getBlsrProtectStsReceivedPathTraceMode (sellatix.cms.idl.Common.sStsInfo stsInfo) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getBlsrProtectStsReceivedPathTraceMode", true);
                sellatix.cms.idl.Common.sStsInfoHelper.write ($out, stsInfo);
                $in = _invoke ($out);
                // The enum is decoded by ePathTraceModeHelper before the stream is released.
                sellatix.cms.idl.SonetMedia.ePathTraceMode $result = sellatix.cms.idl.SonetMedia.ePathTraceModeHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Two ids; any other becomes MARSHAL.
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retried call's enum is returned as this call's result.
                return getBlsrProtectStsReceivedPathTraceMode (stsInfo        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getBlsrProtectStsTermCurrentPayloadLabel" with an sStsInfo and returns one octet.
   */
  public byte getBlsrProtectStsTermCurrentPayloadLabel (sellatix.cms.idl.Common.sStsInfo stsInfo) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getBlsrProtectStsTermCurrentPayloadLabel", true);
                sellatix.cms.idl.Common.sStsInfoHelper.write ($out, stsInfo);
                $in = _invoke ($out);
                // An IDL octet maps to a signed Java byte, so a label of 200 on the wire reads as
                // -56. Callers that want 0 to 255 must mask the result with 0xFF.
                byte $result = $in.read_octet ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Two ids.
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry returns the retried octet.
                return getBlsrProtectStsTermCurrentPayloadLabel (stsInfo        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getBlsrProtectStsTermPmThresholds" with sStsInfo, a protect flag and an interval, and
   * fills pmThresh with an sPathThresholds structure.
   */
  public void getBlsrProtectStsTermPmThresholds (sellatix.cms.idl.Common.sStsInfo stsInfo, boolean protect, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sPathThresholdsHolder pmThresh) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getBlsrProtectStsTermPmThresholds", true);
                sellatix.cms.idl.Common.sStsInfoHelper.write ($out, stsInfo);
                // protect is written as a boolean between the struct and the interval. The
                // receiver tells the fields apart by position, not by name.
                $out.write_boolean (protect);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // The holder is filled from the reply only on success.
                pmThresh.value = sellatix.cms.idl.SonetMedia.sPathThresholdsHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with the same arguments and holder.
                getBlsrProtectStsTermPmThresholds (stsInfo, protect, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getDefaultLineBuildout" keyed by two equipment type enums rather than an interface
   * index, and returns a signed 32-bit value.
   */
  public int getDefaultLineBuildout (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultLineBuildout", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                // Both arguments share the eEqType helper: the first is switchEquipType and the
                // second switchCardType. Swapping them would change the lookup without any error
                // on this side.
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $in = _invoke ($out);
                // Read as a signed IDL long, the same type setDefaultLineBuildout writes.
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Two ids: unsupported operation and Equipment/xNoSuchEquipment.
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with the same two enums.
                return getDefaultLineBuildout (switchEquipType, switchCardType        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getDefaultLineDeclareSdBerLevel" with the two equipment types and returns a signed
   * 16-bit level.
   */
  public short getDefaultLineDeclareSdBerLevel (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultLineDeclareSdBerLevel", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $in = _invoke ($out);
                // Signed IDL short, the same type setDefaultLineDeclareSdBerLevel writes.
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // The same two ids as the other equipment-keyed queries.
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with the same keys.
                return getDefaultLineDeclareSdBerLevel (switchEquipType, switchCardType        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getDefaultLineDeclareSfBerLevel" with the same arguments as the SD query and returns a
   * short; the exceptions are the same two.
   */
  public short getDefaultLineDeclareSfBerLevel (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultLineDeclareSfBerLevel", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $in = _invoke ($out);
                // Signed short result.
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with the same keys.
                return getDefaultLineDeclareSfBerLevel (switchEquipType, switchCardType        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getDefaultLinePmThresholds" with two equipment types, the sts12Interface flag and an
   * interval. It returns an sLineThresholds structure as the method result rather than through a
   * holder.
   */
  public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholds (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultLinePmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // The flag and interval follow the equipment types. This four-field layout is
                // shared by the other default PM threshold queries.
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // The structure is decoded by its helper and returned.
                sellatix.cms.idl.SonetMedia.sLineThresholds $result = sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry returns the retried structure.
                return getDefaultLinePmThresholds (switchEquipType, switchCardType, sts12Interface, interval        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Same arguments as getDefaultLinePmThresholds, but the operation is
   * "getDefaultLinePmThresholds600" and the reply decodes as sLineThresholds600. Using the wrong
   * helper for either operation would misread the reply.
   */
  public sellatix.cms.idl.SonetMedia.sLineThresholds600 getDefaultLinePmThresholds600 (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultLinePmThresholds600", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // Decoded with the 600 helper.
                sellatix.cms.idl.SonetMedia.sLineThresholds600 $result = sellatix.cms.idl.SonetMedia.sLineThresholds600Helper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with the same four arguments.
                return getDefaultLinePmThresholds600 (switchEquipType, switchCardType, sts12Interface, interval        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getDefaultLinePointerMonStsNumber" with the two equipment types and returns an unsigned
   * 16-bit STS number held in a Java short.
   */
  public short getDefaultLinePointerMonStsNumber (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultLinePointerMonStsNumber", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $in = _invoke ($out);
                // IDL unsigned short read into a signed Java short. 48 reads as 48, but 40000
                // reads as -25536; mask with 0xFFFF to get the unsigned value.
                short $result = $in.read_ushort ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry returns the retried number.
                return getDefaultLinePointerMonStsNumber (switchEquipType, switchCardType        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getDefaultLineSyncConfig" with the two equipment types and a timing system enum, and
   * returns an If.sLineSyncConfig structure.
   */
  public sellatix.cms.idl.If.sLineSyncConfig getDefaultLineSyncConfig (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, sellatix.cms.idl.Synchronization.eTimingSystem timingSys) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultLineSyncConfig", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // The timing system enum from the Synchronization module is the third key, written
                // after both equipment types.
                sellatix.cms.idl.Synchronization.eTimingSystemHelper.write ($out, timingSys);
                $in = _invoke ($out);
                // The struct is decoded by If.sLineSyncConfigHelper; setDefaultLineSyncConfig
                // sends the same type.
                sellatix.cms.idl.If.sLineSyncConfig $result = sellatix.cms.idl.If.sLineSyncConfigHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with the same three keys.
                return getDefaultLineSyncConfig (switchEquipType, switchCardType, timingSys        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getDefaultPhysicalAlmThresholds" with only the two equipment types. Unlike the PM
   * threshold queries, it carries no interval and no sts12 flag.
   */
  public sellatix.cms.idl.SonetMedia.sPhysicalThresholds getDefaultPhysicalAlmThresholds (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultPhysicalAlmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $in = _invoke ($out);
                // An sPhysicalThresholds structure is decoded from the reply.
                sellatix.cms.idl.SonetMedia.sPhysicalThresholds $result = sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with the same keys.
                return getDefaultPhysicalAlmThresholds (switchEquipType, switchCardType        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getDefaultPhysicalPmThresholds" with the equipment types, the sts12Interface flag and
   * an interval. It returns the same sPhysicalThresholds type as the alarm-threshold query, but
   * keyed additionally by the flag and interval.
   */
  public sellatix.cms.idl.SonetMedia.sPhysicalThresholds getDefaultPhysicalPmThresholds (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultPhysicalPmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // Structure decoded and returned.
                sellatix.cms.idl.SonetMedia.sPhysicalThresholds $result = sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with all four arguments.
                return getDefaultPhysicalPmThresholds (switchEquipType, switchCardType, sts12Interface, interval        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getDefaultSectionPmThresholds" with the four-field key and returns an
   * sSectionThresholds structure.
   */
  public sellatix.cms.idl.SonetMedia.sSectionThresholds getDefaultSectionPmThresholds (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultSectionPmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // Decoded by the section thresholds helper.
                sellatix.cms.idl.SonetMedia.sSectionThresholds $result = sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getDefaultSectionPmThresholds (switchEquipType, switchCardType, sts12Interface, interval        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * The 600 counterpart of the section default query: same key, operation
   * "getDefaultSectionPmThresholds600", and the reply decodes as sSectionThresholds600.
   */
  public sellatix.cms.idl.SonetMedia.sSectionThresholds600 getDefaultSectionPmThresholds600 (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultSectionPmThresholds600", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // Decoded with the 600 section helper.
                sellatix.cms.idl.SonetMedia.sSectionThresholds600 $result = sellatix.cms.idl.SonetMedia.sSectionThresholds600Helper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with the same key.
                return getDefaultSectionPmThresholds600 (switchEquipType, switchCardType, sts12Interface, interval        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getDefaultStsTermIPPMEnabled" with the two equipment types and returns a boolean.
   */
  public boolean getDefaultStsTermIPPMEnabled (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultStsTermIPPMEnabled", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $in = _invoke ($out);
                // Single boolean read from the reply.
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry returns the retried boolean.
                return getDefaultStsTermIPPMEnabled (switchEquipType, switchCardType        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getDefaultStsTermPmThresholds600" with the equipment types, a port number, the
   * sts12Interface flag and an interval, and returns sPathThresholds600.
   */
  public sellatix.cms.idl.SonetMedia.sPathThresholds600 getDefaultStsTermPmThresholds600 (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, short portNum, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultStsTermPmThresholds600", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // portNum is a signed 16-bit short placed between the equipment types and the
                // flag. This five-field layout differs from the line and section default queries.
                $out.write_short (portNum);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // Decoded with the path 600 helper.
                sellatix.cms.idl.SonetMedia.sPathThresholds600 $result = sellatix.cms.idl.SonetMedia.sPathThresholds600Helper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with all five arguments.
                return getDefaultStsTermPmThresholds600 (switchEquipType, switchCardType, portNum, sts12Interface, interval        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Same five-field request as the 600 query, under operation "getDefaultStsTermPmThresholdsCmn",
   * but the reply decodes as the plain sPathThresholds structure.
   */
  public sellatix.cms.idl.SonetMedia.sPathThresholds getDefaultStsTermPmThresholdsCmn (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, short portNum, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultStsTermPmThresholdsCmn", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // portNum as a signed short; a port of 2 goes out as 2.
                $out.write_short (portNum);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // Decoded with the plain path thresholds helper.
                sellatix.cms.idl.SonetMedia.sPathThresholds $result = sellatix.cms.idl.SonetMedia.sPathThresholdsHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getDefaultStsTermPmThresholdsCmn (switchEquipType, switchCardType, portNum, sts12Interface, interval        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getDefaultVtTermIPPMEnabled" with the two equipment types and returns a boolean,
   * mirroring the STS default query.
   */
  public boolean getDefaultVtTermIPPMEnabled (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultVtTermIPPMEnabled", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $in = _invoke ($out);
                // One boolean read.
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getDefaultVtTermIPPMEnabled (switchEquipType, switchCardType        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getDefaultVtTermPmThresholds" with the four-field key and returns sVtThresholds. No
   * port number is sent, unlike the STS default queries.
   */
  public sellatix.cms.idl.SonetMedia.sVtThresholds getDefaultVtTermPmThresholds (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getDefaultVtTermPmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // Decoded by the VT thresholds helper.
                sellatix.cms.idl.SonetMedia.sVtThresholds $result = sellatix.cms.idl.SonetMedia.sVtThresholdsHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getDefaultVtTermPmThresholds (switchEquipType, switchCardType, sts12Interface, interval        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getExpectedSectionTrace" with a section interface index and returns an sSectionTrace
   * structure.
   */
  public sellatix.cms.idl.SonetMedia.sSectionTrace getExpectedSectionTrace (int sectionIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getExpectedSectionTrace", true);
                // Section index, unsigned 32-bit.
                $out.write_ulong (sectionIfIndex);
                $in = _invoke ($out);
                // The structure is decoded before the stream is released.
                sellatix.cms.idl.SonetMedia.sSectionTrace $result = sellatix.cms.idl.SonetMedia.sSectionTraceHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Three ids: wrong type, unsupported operation, no such interface.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry returns the retried structure.
                return getExpectedSectionTrace (sectionIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getHpMonitor" with a line index and returns a boolean. setHpMonitor writes the matching
   * flag, though it names its index argument portIfIndex.
   */
  public boolean getHpMonitor (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getHpMonitor", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // Single boolean.
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getHpMonitor (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLaserParams" with an interface index and returns an sLaserParams structure. This
   * query declares xInternalCommError rather than xUnsupportedOperation.
   */
  public sellatix.cms.idl.SonetMedia.sLaserParams getLaserParams (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLaserParams", true);
                $out.write_ulong (ifIndex);
                $in = _invoke ($out);
                // Decoded by sLaserParamsHelper.
                sellatix.cms.idl.SonetMedia.sLaserParams $result = sellatix.cms.idl.SonetMedia.sLaserParamsHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Three ids; xUnsupportedOperation from the server would become MARSHAL here.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getLaserParams (ifIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLineBerLevel" with a line index and returns a signed short. Only two exceptions are
   * declared.
   */
  public short getLineBerLevel (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLineBerLevel", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // Signed 16-bit read.
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getLineBerLevel (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLineBlsrExtensionByte" with a line index and returns an eBlsrExtensionByte enum.
   * setLineBlsrExtensionByte sends the same enum type.
   */
  public sellatix.cms.idl.SonetMedia.eBlsrExtensionByte getLineBlsrExtensionByte (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLineBlsrExtensionByte", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // Enum decoded by its helper.
                sellatix.cms.idl.SonetMedia.eBlsrExtensionByte $result = sellatix.cms.idl.SonetMedia.eBlsrExtensionByteHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getLineBlsrExtensionByte (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLineBuildout" with a line index and returns a signed long. It pairs with
   * setLineBuildout, which writes the value with the same signed type.
   */
  public int getLineBuildout (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLineBuildout", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // Signed IDL long; -3 stays -3.
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getLineBuildout (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLineDeclareSdBerLevel" with a line index and returns a signed short.
   */
  public short getLineDeclareSdBerLevel (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLineDeclareSdBerLevel", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // Signed 16-bit read, matching the write in setLineDeclareSdBerLevel.
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getLineDeclareSdBerLevel (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLineDeclareSfBerLevel" with a line index and returns a signed short.
   */
  public short getLineDeclareSfBerLevel (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLineDeclareSfBerLevel", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // Signed short, matching setLineDeclareSfBerLevel.
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getLineDeclareSfBerLevel (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLineInfo" with a line index and returns an sLineInfo structure; two exceptions
   * declared.
   */
  public sellatix.cms.idl.SonetMedia.sLineInfo getLineInfo (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLineInfo", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // Decoded by sLineInfoHelper.
                sellatix.cms.idl.SonetMedia.sLineInfo $result = sellatix.cms.idl.SonetMedia.sLineInfoHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getLineInfo (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLineInterfacesOnSlot" with a slot number and returns an array of
   * sSonetLineAttributes. No user exceptions are declared, so every ApplicationException from the
   * server ends as MARSHAL.
   */
  public sellatix.cms.idl.SonetMedia.sSonetLineAttributes[] getLineInterfacesOnSlot (int slotNum)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLineInterfacesOnSlot", true);
                // Slot number as unsigned 32-bit.
                $out.write_ulong (slotNum);
                $in = _invoke ($out);
                // The list helper builds the whole array in one read.
                sellatix.cms.idl.SonetMedia.sSonetLineAttributes $result[] = sellatix.cms.idl.SonetMedia.sSonetLineAttributesListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // No ids are recognised here, so the id serves only as the MARSHAL message.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry returns the retried array.
                return getLineInterfacesOnSlot (slotNum        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLineLoopback" with a line index and returns an If.eLoopback enum.
   */
  public sellatix.cms.idl.If.eLoopback getLineLoopback (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLineLoopback", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // Decoded by eLoopbackHelper, the same type setLineLoopback writes.
                sellatix.cms.idl.If.eLoopback $result = sellatix.cms.idl.If.eLoopbackHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getLineLoopback (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLinePmThresholds" with the port index, the sts12Interface flag and an interval, and
   * fills two holders from one reply: pmThresh receives sSectionThresholds and pmThresh600
   * receives sLineThresholds.
   */
  public void getLinePmThresholds (int portIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sSectionThresholdsHolder pmThresh, sellatix.cms.idl.SonetMedia.sLineThresholdsHolder pmThresh600) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLinePmThresholds", true);
                $out.write_ulong (portIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // Read first, because the reply lays out the section structure before the line
                // structure. Swapping these two reads would misinterpret both.
                pmThresh.value = sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.read ($in);
                // If decoding this second structure fails, pmThresh has already been updated while
                // pmThresh600 keeps its old value.
                pmThresh600.value = sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with the same two holders.
                getLinePmThresholds (portIfIndex, sts12Interface, interval, pmThresh, pmThresh600        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLinePmThresholds600" keyed by slotPort, the sts12Interface flag and an interval, and
   * fills one sLineThresholds600 holder.
   */
  public void getLinePmThresholds600 (int slotPort, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sLineThresholds600Holder pmThresh) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLinePmThresholds600", true);
                // slotPort is written as unsigned 32-bit in the slot other calls use for an
                // interface index.
                $out.write_ulong (slotPort);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // The holder is filled on success only.
                pmThresh.value = sellatix.cms.idl.SonetMedia.sLineThresholds600Helper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getLinePmThresholds600 (slotPort, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLinePointerMonitorStsNumber" with a line index and returns an unsigned 16-bit value
   * held in a Java short.
   */
  public short getLinePointerMonitorStsNumber (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLinePointerMonitorStsNumber", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // Values above 32767 read negative; 65535 reads as -1.
                short $result = $in.read_ushort ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getLinePointerMonitorStsNumber (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLineStats" with the port index, the sts12Line flag, an interval and numIntervals,
   * and fills three holders from one reply: section stats, line stats, then physical stats. Six
   * exception ids are accepted.
   */
  public void getLineStats (int portIfIndex, boolean sts12Line, sellatix.cms.idl.Common.eIntervalType interval, short numIntervals, sellatix.cms.idl.SonetMedia.sSectionStatsHolder pmStatsSection, sellatix.cms.idl.SonetMedia.sLineStatsHolder pmStatsLine, sellatix.cms.idl.SonetMedia.sPhysicalStatsHolder pmStatsSonetCurr) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Common.xInvalidRange, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLineStats", true);
                $out.write_ulong (portIfIndex);
                $out.write_boolean (sts12Line);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // numIntervals is a signed short written after the interval.
                $out.write_short (numIntervals);
                $in = _invoke ($out);
                // The three reads must follow the server's write order: section first, then line,
                // then physical.
                pmStatsSection.value = sellatix.cms.idl.SonetMedia.sSectionStatsHelper.read ($in);
                pmStatsLine.value = sellatix.cms.idl.SonetMedia.sLineStatsHelper.read ($in);
                // If a read fails partway, the earlier holders already carry new values while the
                // later ones keep old ones, so callers cannot assume all-or-nothing.
                pmStatsSonetCurr.value = sellatix.cms.idl.SonetMedia.sPhysicalStatsHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Six ids: config, wrong type, internal comm, invalid range, provisioning, no such
                // interface.
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:Common/xInvalidRange:1.0"))
                    throw sellatix.cms.idl.Common.xInvalidRangeHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with the same three holders.
                getLineStats (portIfIndex, sts12Line, interval, numIntervals, pmStatsSection, pmStatsLine, pmStatsSonetCurr        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * The 600 variant of getLineStats with list holders. The reply order differs from getLineStats:
   * the line list comes first, then the section list, then the physical list.
   */
  public void getLineStats600 (int portIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, short numIntervals, sellatix.cms.idl.SonetMedia.sLineStats600ListHolder pmStatsLine, sellatix.cms.idl.SonetMedia.sSectionStats600ListHolder pmStatsSection, sellatix.cms.idl.SonetMedia.sPhysicalStats600ListHolder pmStatsSonetCurr) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Common.xInvalidRange, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLineStats600", true);
                $out.write_ulong (portIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $out.write_short (numIntervals);
                $in = _invoke ($out);
                // Line list read first.
                pmStatsLine.value = sellatix.cms.idl.SonetMedia.sLineStats600ListHelper.read ($in);
                // Section list second.
                pmStatsSection.value = sellatix.cms.idl.SonetMedia.sSectionStats600ListHelper.read ($in);
                // Physical list third; a failure here leaves the first two holders already
                // updated.
                pmStatsSonetCurr.value = sellatix.cms.idl.SonetMedia.sPhysicalStats600ListHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Four ids; no config or provisioning error is declared for this variant.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:Common/xInvalidRange:1.0"))
                    throw sellatix.cms.idl.Common.xInvalidRangeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry with all seven arguments.
                getLineStats600 (portIfIndex, sts12Interface, interval, numIntervals, pmStatsLine, pmStatsSection, pmStatsSonetCurr        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLineStatus" with a line index and returns an unsigned 32-bit status held in a Java
   * int.
   */
  public int getLineStatus (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLineStatus", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // A status word with the top bit set, such as 0x80000001, reads as -2147483647.
                // Bit tests work unchanged, but numeric comparisons need widening with &
                // 0xFFFFFFFFL.
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getLineStatus (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getLineUsedForSynchronization" keyed by slotPort and returns a boolean.
   */
  public boolean getLineUsedForSynchronization (int slotPort) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getLineUsedForSynchronization", true);
                $out.write_ulong (slotPort);
                $in = _invoke ($out);
                // Single boolean.
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getLineUsedForSynchronization (slotPort        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getPhysicalAlmThresholds" with only a port index and fills an sPhysicalThresholds
   * holder.
   */
  public void getPhysicalAlmThresholds (int portIfIndex, sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHolder pmThresh) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getPhysicalAlmThresholds", true);
                $out.write_ulong (portIfIndex);
                $in = _invoke ($out);
                // The holder is set on success.
                pmThresh.value = sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getPhysicalAlmThresholds (portIfIndex, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getPhysicalPmThresholds" with the port index, the sts12Interface flag and an interval,
   * and fills an sPhysicalThresholds holder.
   */
  public void getPhysicalPmThresholds (int portIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHolder pmThresh) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getPhysicalPmThresholds", true);
                $out.write_ulong (portIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // The same structure type as the alarm query, keyed additionally by flag and
                // interval.
                pmThresh.value = sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getPhysicalPmThresholds (portIfIndex, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getPmValidIntervals" with an interface index and an interval type, and returns a signed
   * 32-bit count.
   */
  public int getPmValidIntervals (int ifIndex, sellatix.cms.idl.Common.eIntervalType ival) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getPmValidIntervals", true);
                $out.write_ulong (ifIndex);
                // The interval argument is named ival here but is encoded with the same helper as
                // elsewhere.
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, ival);
                $in = _invoke ($out);
                // Signed IDL long.
                int $result = $in.read_long ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Four ids including OnsError/xProvisionError.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getPmValidIntervals (ifIndex, ival        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Same wire shape and result type as getLineInterfacesOnSlot, under operation
   * "getPosLineInterfacesOnSlot". No user exceptions are declared.
   */
  public sellatix.cms.idl.SonetMedia.sSonetLineAttributes[] getPosLineInterfacesOnSlot (int slotNum)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getPosLineInterfacesOnSlot", true);
                $out.write_ulong (slotNum);
                $in = _invoke ($out);
                // Decoded by the same sSonetLineAttributes list helper.
                sellatix.cms.idl.SonetMedia.sSonetLineAttributes $result[] = sellatix.cms.idl.SonetMedia.sSonetLineAttributesListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Any application exception becomes MARSHAL with the id as its message.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getPosLineInterfacesOnSlot (slotNum        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getReceivedSectionTrace" with a line index and returns an sSectionTrace. It declares
   * four exceptions, including internal communication error.
   */
  public sellatix.cms.idl.SonetMedia.sSectionTrace getReceivedSectionTrace (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getReceivedSectionTrace", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // The same structure type getExpectedSectionTrace returns.
                sellatix.cms.idl.SonetMedia.sSectionTrace $result = sellatix.cms.idl.SonetMedia.sSectionTraceHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Four ids.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getReceivedSectionTrace (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getSectionDeclareSdBerLevel" with a line index and returns a signed short.
   */
  public short getSectionDeclareSdBerLevel (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getSectionDeclareSdBerLevel", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // Signed 16-bit.
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getSectionDeclareSdBerLevel (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getSectionPmThresholds600" with the section port, the sts12Interface flag and an
   * interval, and fills an sSectionThresholds600 holder.
   */
  public void getSectionPmThresholds600 (int sectionPort, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sSectionThresholds600Holder pmThresh600) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getSectionPmThresholds600", true);
                // sectionPort, unsigned 32-bit.
                $out.write_ulong (sectionPort);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // Holder set on success.
                pmThresh600.value = sellatix.cms.idl.SonetMedia.sSectionThresholds600Helper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getSectionPmThresholds600 (sectionPort, sts12Interface, interval, pmThresh600        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getSectionTraceFormat" with a section index and returns an eSectionTraceFormat enum.
   */
  public sellatix.cms.idl.SonetMedia.eSectionTraceFormat getSectionTraceFormat (int sectionIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getSectionTraceFormat", true);
                $out.write_ulong (sectionIfIndex);
                $in = _invoke ($out);
                // Decoded by its helper.
                sellatix.cms.idl.SonetMedia.eSectionTraceFormat $result = sellatix.cms.idl.SonetMedia.eSectionTraceFormatHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getSectionTraceFormat (sectionIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getSectionTraceMode" with a line index and returns an eSectionTraceMode enum.
   */
  public sellatix.cms.idl.SonetMedia.eSectionTraceMode getSectionTraceMode (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getSectionTraceMode", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // Decoded by its helper.
                sellatix.cms.idl.SonetMedia.eSectionTraceMode $result = sellatix.cms.idl.SonetMedia.eSectionTraceModeHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getSectionTraceMode (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getSendSectionTrace" with a line index and returns an sSectionTrace.
   */
  public sellatix.cms.idl.SonetMedia.sSectionTrace getSendSectionTrace (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getSendSectionTrace", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // The same structure type as the expected and received section trace queries.
                sellatix.cms.idl.SonetMedia.sSectionTrace $result = sellatix.cms.idl.SonetMedia.sSectionTraceHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getSendSectionTrace (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getSonetPools" with no arguments and returns an sPoolAttributes array. No user
   * exceptions are declared.
   */
  public sellatix.cms.idl.SonetMedia.sPoolAttributes[] getSonetPools ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                // Nothing is written to $out between _request and _invoke, since the operation
                // takes no parameters.
                org.omg.CORBA.portable.OutputStream $out = _request ("getSonetPools", true);
                $in = _invoke ($out);
                // The list helper decodes the whole array.
                sellatix.cms.idl.SonetMedia.sPoolAttributes $result[] = sellatix.cms.idl.SonetMedia.sPoolAttributesListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Any application exception becomes MARSHAL.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // The retry takes no arguments, so it simply re-issues the empty request.
                return getSonetPools (        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getSonetSESThresholdSet" with no arguments and returns an eSonetSESThresholdSet enum;
   * no user exceptions are declared.
   */
  public sellatix.cms.idl.SonetMedia.eSonetSESThresholdSet getSonetSESThresholdSet ()
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getSonetSESThresholdSet", true);
                $in = _invoke ($out);
                // Enum decoded by its helper.
                sellatix.cms.idl.SonetMedia.eSonetSESThresholdSet $result = sellatix.cms.idl.SonetMedia.eSonetSESThresholdSetHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // MARSHAL for any id.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getSonetSESThresholdSet (        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStm1eMode" with an interface index and returns an eStm1eMode enum.
   */
  public sellatix.cms.idl.SonetMedia.eStm1eMode getStm1eMode (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStm1eMode", true);
                $out.write_ulong (ifIndex);
                $in = _invoke ($out);
                // Decoded by its helper.
                sellatix.cms.idl.SonetMedia.eStm1eMode $result = sellatix.cms.idl.SonetMedia.eStm1eModeHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStm1eMode (ifIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsExpectedPathTrace" with an interface index and fills a tPathTraceArrayHolder.
   */
  public void getStsExpectedPathTrace (int ifIndex, sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder expPathTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsExpectedPathTrace", true);
                $out.write_ulong (ifIndex);
                $in = _invoke ($out);
                // The holder is set on success.
                expPathTrace.value = sellatix.cms.idl.SonetMedia.tPathTraceArrayHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getStsExpectedPathTrace (ifIndex, expPathTrace        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsIndex" with an sStsInfo structure and returns the unsigned 32-bit index it maps
   * to. Only xNoSuchInterface is declared.
   */
  public int getStsIndex (sellatix.cms.idl.Common.sStsInfo stsInfo) throws sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsIndex", true);
                // The structure is the only argument.
                sellatix.cms.idl.Common.sStsInfoHelper.write ($out, stsInfo);
                $in = _invoke ($out);
                // An index at or above 2147483648 reads as a negative int.
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // A single id; everything else becomes MARSHAL.
                if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsIndex (stsInfo        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsInterfacesOnSlot" with a slot number and returns an sStsAttributes array; no user
   * exceptions.
   */
  public sellatix.cms.idl.SonetMedia.sStsAttributes[] getStsInterfacesOnSlot (int slotNum)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsInterfacesOnSlot", true);
                // Slot, unsigned 32-bit.
                $out.write_ulong (slotNum);
                $in = _invoke ($out);
                // List decoded in one read.
                sellatix.cms.idl.SonetMedia.sStsAttributes $result[] = sellatix.cms.idl.SonetMedia.sStsAttributesListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // MARSHAL for any id.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsInterfacesOnSlot (slotNum        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsPathStats" with the STS index, the sts12Interface flag, an interval and
   * numIntervals, and fills an sPathStats holder. Six exceptions are declared.
   */
  public void getStsPathStats (int stsIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, short numIntervals, sellatix.cms.idl.SonetMedia.sPathStatsHolder pmStatsCurr) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Common.xInvalidRange, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsPathStats", true);
                $out.write_ulong (stsIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // numIntervals as a signed short.
                $out.write_short (numIntervals);
                $in = _invoke ($out);
                // Holder set on success.
                pmStatsCurr.value = sellatix.cms.idl.SonetMedia.sPathStatsHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Six ids.
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:Common/xInvalidRange:1.0"))
                    throw sellatix.cms.idl.Common.xInvalidRangeHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getStsPathStats (stsIfIndex, sts12Interface, interval, numIntervals, pmStatsCurr        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsPathStats600" with the same four arguments as getStsPathStats and fills an
   * sPathStats600List holder.
   */
  public void getStsPathStats600 (int stsIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, short numIntervals, sellatix.cms.idl.SonetMedia.sPathStats600ListHolder pmStats600) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Common.xInvalidRange, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsPathStats600", true);
                $out.write_ulong (stsIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $out.write_short (numIntervals);
                $in = _invoke ($out);
                // A list rather than a single structure.
                pmStats600.value = sellatix.cms.idl.SonetMedia.sPathStats600ListHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Four ids; no config or provisioning error is declared here.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:Common/xInvalidRange:1.0"))
                    throw sellatix.cms.idl.Common.xInvalidRangeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getStsPathStats600 (stsIfIndex, sts12Interface, interval, numIntervals, pmStats600        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsPathTraceFormat" with an interface index and returns an ePathTraceFormat enum.
   */
  public sellatix.cms.idl.SonetMedia.ePathTraceFormat getStsPathTraceFormat (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsPathTraceFormat", true);
                $out.write_ulong (ifIndex);
                $in = _invoke ($out);
                // Decoded by its helper.
                sellatix.cms.idl.SonetMedia.ePathTraceFormat $result = sellatix.cms.idl.SonetMedia.ePathTraceFormatHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsPathTraceFormat (ifIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsPathTraceMode" with an STS index and returns an ePathTraceMode enum.
   */
  public sellatix.cms.idl.SonetMedia.ePathTraceMode getStsPathTraceMode (int stsIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsPathTraceMode", true);
                $out.write_ulong (stsIfIndex);
                $in = _invoke ($out);
                // Decoded by its helper.
                sellatix.cms.idl.SonetMedia.ePathTraceMode $result = sellatix.cms.idl.SonetMedia.ePathTraceModeHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsPathTraceMode (stsIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsPathTracesForPort" with a line index and returns an array of sStsPathTraceInfo.
   */
  public sellatix.cms.idl.SonetMedia.sStsPathTraceInfo[] getStsPathTracesForPort (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsPathTracesForPort", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // List decoded in one read.
                sellatix.cms.idl.SonetMedia.sStsPathTraceInfo $result[] = sellatix.cms.idl.SonetMedia.sStsPathTraceInfoListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Four ids.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsPathTracesForPort (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsPayloadMode" with an STS index and returns an eConsAction enum.
   */
  public sellatix.cms.idl.SonetMedia.eConsAction getStsPayloadMode (int stsIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsPayloadMode", true);
                $out.write_ulong (stsIfIndex);
                $in = _invoke ($out);
                // Decoded by eConsActionHelper.
                sellatix.cms.idl.SonetMedia.eConsAction $result = sellatix.cms.idl.SonetMedia.eConsActionHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsPayloadMode (stsIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsReceivedPathTrace" with a line index and fills a tPathTraceArrayHolder.
   */
  public void getStsReceivedPathTrace (int lineIfIndex, sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder pathTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsReceivedPathTrace", true);
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                // Holder set on success.
                pathTrace.value = sellatix.cms.idl.SonetMedia.tPathTraceArrayHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Four ids, including internal comm error.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getStsReceivedPathTrace (lineIfIndex, pathTrace        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsSendPathTrace" with an STS index and fills a standard StringHolder.
   */
  public void getStsSendPathTrace (int stsIfIndex, org.omg.CORBA.StringHolder sendPathTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsSendPathTrace", true);
                $out.write_ulong (stsIfIndex);
                $in = _invoke ($out);
                // IDL string decoded with read_string directly into the holder.
                sendPathTrace.value = $in.read_string ();
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getStsSendPathTrace (stsIfIndex, sendPathTrace        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsTermCurrentPayloadLabel" with an STS index and returns one octet as a signed
   * byte.
   */
  public byte getStsTermCurrentPayloadLabel (int stsIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsTermCurrentPayloadLabel", true);
                $out.write_ulong (stsIndex);
                $in = _invoke ($out);
                // Octets above 127 read negative; 255 reads as -1.
                byte $result = $in.read_octet ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsTermCurrentPayloadLabel (stsIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsTermDeclareSdBerLevel" and returns a signed short.
   */
  public short getStsTermDeclareSdBerLevel (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsTermDeclareSdBerLevel", true);
                $out.write_ulong (ifIndex);
                $in = _invoke ($out);
                // Signed 16-bit.
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsTermDeclareSdBerLevel (ifIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsTermDeclareSfBerLevel" and returns a signed short.
   */
  public short getStsTermDeclareSfBerLevel (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsTermDeclareSfBerLevel", true);
                $out.write_ulong (ifIndex);
                $in = _invoke ($out);
                // Signed 16-bit.
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsTermDeclareSfBerLevel (ifIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsTermExpectedPayloadCode" with an STS index and returns an octet.
   */
  public byte getStsTermExpectedPayloadCode (int stsIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsTermExpectedPayloadCode", true);
                $out.write_ulong (stsIndex);
                $in = _invoke ($out);
                // Signed byte; mask with 0xFF for 0 to 255.
                byte $result = $in.read_octet ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsTermExpectedPayloadCode (stsIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsTermIPPMEnabled" and returns a boolean.
   */
  public boolean getStsTermIPPMEnabled (int stsIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsTermIPPMEnabled", true);
                $out.write_ulong (stsIndex);
                $in = _invoke ($out);
                // Single boolean.
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsTermIPPMEnabled (stsIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsTermPathDef" with an STS index and returns an sStsPathDef structure.
   */
  public sellatix.cms.idl.SonetMedia.sStsPathDef getStsTermPathDef (int stsIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsTermPathDef", true);
                $out.write_ulong (stsIfIndex);
                $in = _invoke ($out);
                // Decoded by its helper.
                sellatix.cms.idl.SonetMedia.sStsPathDef $result = sellatix.cms.idl.SonetMedia.sStsPathDefHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsTermPathDef (stsIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsTermPmThresholds" with the STS index, the sts12Interface flag and an interval,
   * and fills an sPathThresholds holder.
   */
  public void getStsTermPmThresholds (int stsIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sPathThresholdsHolder pmThresh) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsTermPmThresholds", true);
                $out.write_ulong (stsIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // Holder set on success.
                pmThresh.value = sellatix.cms.idl.SonetMedia.sPathThresholdsHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getStsTermPmThresholds (stsIfIndex, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsTermPmThresholds600" with the same key and fills an sPathThresholds600 holder.
   */
  public void getStsTermPmThresholds600 (int stsIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sPathThresholds600Holder pmThresh600) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsTermPmThresholds600", true);
                $out.write_ulong (stsIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // Decoded with the 600 helper.
                pmThresh600.value = sellatix.cms.idl.SonetMedia.sPathThresholds600Helper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getStsTermPmThresholds600 (stsIfIndex, sts12Interface, interval, pmThresh600        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsTermSendPayloadCode" with an STS index and returns an octet.
   */
  public byte getStsTermSendPayloadCode (int stsIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsTermSendPayloadCode", true);
                $out.write_ulong (stsIndex);
                $in = _invoke ($out);
                // Signed byte result.
                byte $result = $in.read_octet ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsTermSendPayloadCode (stsIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getStsTermStatus" with the index argument STS12C_PatInterfaceIndex and returns an
   * unsigned 32-bit status.
   */
  public int getStsTermStatus (int STS12C_PatInterfaceIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getStsTermStatus", true);
                // Unsigned 32-bit write.
                $out.write_ulong (STS12C_PatInterfaceIndex);
                $in = _invoke ($out);
                // The unsigned value is held in a signed int.
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getStsTermStatus (STS12C_PatInterfaceIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtDescription" with a VT index and returns a string. Only OnsError/xProvisionError
   * is declared.
   */
  public String getVtDescription (int vtIndex) throws sellatix.cms.idl.OnsError.xProvisionError
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtDescription", true);
                // VT index, unsigned 32-bit.
                $out.write_ulong (vtIndex);
                $in = _invoke ($out);
                // read_string decodes the IDL string.
                String $result = $in.read_string ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // A single id; others become MARSHAL.
                if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtDescription (vtIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtExpectedPathTrace" with an interface index and fills a tPathTraceArrayHolder.
   */
  public void getVtExpectedPathTrace (int ifIndex, sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder expPathTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtExpectedPathTrace", true);
                $out.write_ulong (ifIndex);
                $in = _invoke ($out);
                // Holder set on success.
                expPathTrace.value = sellatix.cms.idl.SonetMedia.tPathTraceArrayHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getVtExpectedPathTrace (ifIndex, expPathTrace        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtIndex" with an sVtInfo structure and returns an unsigned 32-bit index.
   */
  public int getVtIndex (sellatix.cms.idl.SonetMedia.sVtInfo vtInfo) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtIndex", true);
                // sVtInfo is written by its helper.
                sellatix.cms.idl.SonetMedia.sVtInfoHelper.write ($out, vtInfo);
                $in = _invoke ($out);
                // Unsigned value held in an int.
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtIndex (vtInfo        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtInterfacesOnSlot" with the argument lineNum and returns an sVtAttributes array; no
   * user exceptions.
   */
  public sellatix.cms.idl.SonetMedia.sVtAttributes[] getVtInterfacesOnSlot (int lineNum)
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtInterfacesOnSlot", true);
                // Written as unsigned 32-bit.
                $out.write_ulong (lineNum);
                $in = _invoke ($out);
                // List decoded in one read.
                sellatix.cms.idl.SonetMedia.sVtAttributes $result[] = sellatix.cms.idl.SonetMedia.sVtAttributesListHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // MARSHAL for any id.
                throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtInterfacesOnSlot (lineNum        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtPathTraceFormat" and returns an ePathTraceFormat enum.
   */
  public sellatix.cms.idl.SonetMedia.ePathTraceFormat getVtPathTraceFormat (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtPathTraceFormat", true);
                $out.write_ulong (ifIndex);
                $in = _invoke ($out);
                // Decoded by its helper.
                sellatix.cms.idl.SonetMedia.ePathTraceFormat $result = sellatix.cms.idl.SonetMedia.ePathTraceFormatHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtPathTraceFormat (ifIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtPathTraceMode" and returns an ePathTraceMode enum.
   */
  public sellatix.cms.idl.SonetMedia.ePathTraceMode getVtPathTraceMode (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtPathTraceMode", true);
                $out.write_ulong (ifIndex);
                $in = _invoke ($out);
                // Decoded by its helper.
                sellatix.cms.idl.SonetMedia.ePathTraceMode $result = sellatix.cms.idl.SonetMedia.ePathTraceModeHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtPathTraceMode (ifIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtPayloadMode" and returns an eConsAction enum.
   */
  public sellatix.cms.idl.SonetMedia.eConsAction getVtPayloadMode (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtPayloadMode", true);
                $out.write_ulong (ifIndex);
                $in = _invoke ($out);
                // Decoded by its helper.
                sellatix.cms.idl.SonetMedia.eConsAction $result = sellatix.cms.idl.SonetMedia.eConsActionHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtPayloadMode (ifIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtReceivedPathTrace" with portLineInterface and fills a tPathTraceArrayHolder.
   */
  public void getVtReceivedPathTrace (int portLineInterface, sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder pathTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtReceivedPathTrace", true);
                $out.write_ulong (portLineInterface);
                $in = _invoke ($out);
                // Holder set on success.
                pathTrace.value = sellatix.cms.idl.SonetMedia.tPathTraceArrayHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Four ids.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getVtReceivedPathTrace (portLineInterface, pathTrace        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtSendPathTrace" with a VT index and fills a StringHolder.
   */
  public void getVtSendPathTrace (int vtIfIndex, org.omg.CORBA.StringHolder sendPathTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtSendPathTrace", true);
                $out.write_ulong (vtIfIndex);
                $in = _invoke ($out);
                // The string is read into the holder.
                sendPathTrace.value = $in.read_string ();
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getVtSendPathTrace (vtIfIndex, sendPathTrace        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtTermContainer" with a VT index and returns an unsigned 32-bit value.
   */
  public int getVtTermContainer (int vtIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtTermContainer", true);
                $out.write_ulong (vtIfIndex);
                $in = _invoke ($out);
                // Held in a signed int.
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtTermContainer (vtIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtTermCurrentPayloadLabel" and returns an octet.
   */
  public byte getVtTermCurrentPayloadLabel (int vtIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtTermCurrentPayloadLabel", true);
                $out.write_ulong (vtIndex);
                $in = _invoke ($out);
                // Signed byte result.
                byte $result = $in.read_octet ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtTermCurrentPayloadLabel (vtIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtTermDeclareSdBerLevel" and returns a signed short.
   */
  public short getVtTermDeclareSdBerLevel (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtTermDeclareSdBerLevel", true);
                $out.write_ulong (ifIndex);
                $in = _invoke ($out);
                // Signed 16-bit.
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtTermDeclareSdBerLevel (ifIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtTermDeclareSfBerLevel" and returns a signed short.
   */
  public short getVtTermDeclareSfBerLevel (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtTermDeclareSfBerLevel", true);
                $out.write_ulong (ifIndex);
                $in = _invoke ($out);
                // Signed 16-bit.
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtTermDeclareSfBerLevel (ifIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtTermExpectedPayloadCode" and returns an octet, while setVtTermExpectedPayloadCode
   * writes a short.
   */
  public byte getVtTermExpectedPayloadCode (int vtIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtTermExpectedPayloadCode", true);
                $out.write_ulong (vtIndex);
                $in = _invoke ($out);
                // Signed byte result.
                byte $result = $in.read_octet ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtTermExpectedPayloadCode (vtIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtTermIPPMEnabled" and returns a boolean.
   */
  public boolean getVtTermIPPMEnabled (int vtIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtTermIPPMEnabled", true);
                $out.write_ulong (vtIfIndex);
                $in = _invoke ($out);
                // Single boolean.
                boolean $result = $in.read_boolean ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtTermIPPMEnabled (vtIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtTermPathWidth" and returns an eVtPathWidth enum.
   */
  public sellatix.cms.idl.SonetMedia.eVtPathWidth getVtTermPathWidth (int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtTermPathWidth", true);
                $out.write_ulong (ifIndex);
                $in = _invoke ($out);
                // Decoded by its helper.
                sellatix.cms.idl.SonetMedia.eVtPathWidth $result = sellatix.cms.idl.SonetMedia.eVtPathWidthHelper.read ($in);
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtTermPathWidth (ifIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtTermPmThresholds" with the VT index, the sts12Interface flag and an interval, and
   * fills an sVtThresholds holder.
   */
  public void getVtTermPmThresholds (int vtIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sVtThresholdsHolder pmThresh) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtTermPmThresholds", true);
                $out.write_ulong (vtIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                $in = _invoke ($out);
                // Holder set on success.
                pmThresh.value = sellatix.cms.idl.SonetMedia.sVtThresholdsHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getVtTermPmThresholds (vtIfIndex, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtTermSendPayloadCode" and returns a signed short, unlike the STS variant, which
   * reads an octet.
   */
  public short getVtTermSendPayloadCode (int vtIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtTermSendPayloadCode", true);
                $out.write_ulong (vtIfIndex);
                $in = _invoke ($out);
                // Signed 16-bit read.
                short $result = $in.read_short ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtTermSendPayloadCode (vtIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtTermStats" with the VT index, the sts12Interface flag, an interval and
   * numIntervals, and fills an sVtStats holder. Six exceptions are declared.
   */
  public void getVtTermStats (int vtIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, short numIntervals, sellatix.cms.idl.SonetMedia.sVtStatsHolder pmStatsCurr) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Common.xInvalidRange, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtTermStats", true);
                $out.write_ulong (vtIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // numIntervals as a signed short.
                $out.write_short (numIntervals);
                $in = _invoke ($out);
                // Holder set on success.
                pmStatsCurr.value = sellatix.cms.idl.SonetMedia.sVtStatsHelper.read ($in);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Six ids.
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:Common/xInvalidRange:1.0"))
                    throw sellatix.cms.idl.Common.xInvalidRangeHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                getVtTermStats (vtIfIndex, sts12Interface, interval, numIntervals, pmStatsCurr        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getVtTermStatus" and returns an unsigned 32-bit status.
   */
  public int getVtTermStatus (int vtIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getVtTermStatus", true);
                $out.write_ulong (vtIndex);
                $in = _invoke ($out);
                // Held in a signed int.
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getVtTermStatus (vtIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getWorkingStsIndex" with an sStsInfo and returns an unsigned 32-bit index.
   */
  public int getWorkingStsIndex (sellatix.cms.idl.Common.sStsInfo stsInfo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getWorkingStsIndex", true);
                // sStsInfo is written by its helper.
                sellatix.cms.idl.Common.sStsInfoHelper.write ($out, stsInfo);
                $in = _invoke ($out);
                // Unsigned value held in an int.
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getWorkingStsIndex (stsInfo        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "getWorkingVtIndex" with an sVtInfo and returns an unsigned 32-bit index.
   */
  public int getWorkingVtIndex (sellatix.cms.idl.SonetMedia.sVtInfo vtInfo) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("getWorkingVtIndex", true);
                // sVtInfo is written by its helper.
                sellatix.cms.idl.SonetMedia.sVtInfoHelper.write ($out, vtInfo);
                $in = _invoke ($out);
                // Unsigned value held in an int.
                int $result = $in.read_ulong ();
                return $result;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                return getWorkingVtIndex (vtInfo        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setAisInsertionPlm" with a port index and the boolean pOut; the reply is empty.
   */
  public void setAisInsertionPlm (int portIfIndex, boolean pOut) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setAisInsertionPlm", true);
                $out.write_ulong (portIfIndex);
                // The flag is written after the index.
                $out.write_boolean (pOut);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setAisInsertionPlm (portIfIndex, pOut        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultLineBuildout" with two equipment types and a signed long value.
   */
  public void setDefaultLineBuildout (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, int buildoutValue) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultLineBuildout", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // Signed 32-bit buildout value.
                $out.write_long (buildoutValue);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Three ids, including xConfigError.
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultLineBuildout (switchEquipType, switchCardType, buildoutValue        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultLineDeclareSdBerLevel" with two equipment types and a signed short level.
   */
  public void setDefaultLineDeclareSdBerLevel (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, short sdBerLevel) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultLineDeclareSdBerLevel", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // Signed 16-bit level.
                $out.write_short (sdBerLevel);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultLineDeclareSdBerLevel (switchEquipType, switchCardType, sdBerLevel        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultLineDeclareSfBerLevel" with two equipment types and a signed short level.
   */
  public void setDefaultLineDeclareSfBerLevel (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, short sfBerLevel) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultLineDeclareSfBerLevel", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // Signed 16-bit level.
                $out.write_short (sfBerLevel);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultLineDeclareSfBerLevel (switchEquipType, switchCardType, sfBerLevel        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultLinePmThresholds" with the four-field key and an sLineThresholds structure.
   */
  public void setDefaultLinePmThresholds (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sLineThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultLinePmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // The structure is written last.
                sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write ($out, pmThresh);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultLinePmThresholds (switchEquipType, switchCardType, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultLinePmThresholds600" with the four-field key and an sLineThresholds600
   * structure.
   */
  public void setDefaultLinePmThresholds600 (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sLineThresholds600 pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultLinePmThresholds600", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Written last with the 600 helper.
                sellatix.cms.idl.SonetMedia.sLineThresholds600Helper.write ($out, pmThresh);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultLinePmThresholds600 (switchEquipType, switchCardType, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultLinePointerMonStsNumber" with two equipment types and an unsigned 16-bit STS
   * number.
   */
  public void setDefaultLinePointerMonStsNumber (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, short stsNumber) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultLinePointerMonStsNumber", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // A Java short of -1 goes out as 65535.
                $out.write_ushort (stsNumber);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultLinePointerMonStsNumber (switchEquipType, switchCardType, stsNumber        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultLineSyncConfig" with equipment types, a timing system enum and an
   * sLineSyncConfig structure.
   */
  public void setDefaultLineSyncConfig (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, sellatix.cms.idl.Synchronization.eTimingSystem timingSys, sellatix.cms.idl.If.sLineSyncConfig syncConf) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultLineSyncConfig", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // The timing system enum is the third field.
                sellatix.cms.idl.Synchronization.eTimingSystemHelper.write ($out, timingSys);
                // The struct is written last.
                sellatix.cms.idl.If.sLineSyncConfigHelper.write ($out, syncConf);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultLineSyncConfig (switchEquipType, switchCardType, timingSys, syncConf        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultPhysicalAlmThresholds" with equipment types and an sPhysicalThresholds
   * structure.
   */
  public void setDefaultPhysicalAlmThresholds (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, sellatix.cms.idl.SonetMedia.sPhysicalThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultPhysicalAlmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // Written after the two enums.
                sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHelper.write ($out, pmThresh);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultPhysicalAlmThresholds (switchEquipType, switchCardType, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultPhysicalPmThresholds" with the four-field key and an sPhysicalThresholds
   * structure.
   */
  public void setDefaultPhysicalPmThresholds (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sPhysicalThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultPhysicalPmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Written last.
                sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHelper.write ($out, pmThresh);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultPhysicalPmThresholds (switchEquipType, switchCardType, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultSectionPmThresholds" with the four-field key and an sSectionThresholds
   * structure.
   */
  public void setDefaultSectionPmThresholds (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sSectionThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultSectionPmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Written last.
                sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.write ($out, pmThresh);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultSectionPmThresholds (switchEquipType, switchCardType, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultSectionPmThresholds600"; the boolean here is named interfaceType12 but sits
   * in the same slot as sts12Interface.
   */
  public void setDefaultSectionPmThresholds600 (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean interfaceType12, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sSectionThresholds600 pmThresh600) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultSectionPmThresholds600", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // Boolean written after the equipment types.
                $out.write_boolean (interfaceType12);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // The 600 structure is written last.
                sellatix.cms.idl.SonetMedia.sSectionThresholds600Helper.write ($out, pmThresh600);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultSectionPmThresholds600 (switchEquipType, switchCardType, interfaceType12, interval, pmThresh600        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultStsTermIPPMEnabled" with equipment types and a boolean.
   */
  public void setDefaultStsTermIPPMEnabled (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean ippmEnable) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultStsTermIPPMEnabled", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // Boolean written after the enums.
                $out.write_boolean (ippmEnable);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultStsTermIPPMEnabled (switchEquipType, switchCardType, ippmEnable        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultStsTermPmThresholds600" with the five-field key and an sPathThresholds600
   * structure.
   */
  public void setDefaultStsTermPmThresholds600 (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, short portNum, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sPathThresholds600 pmThresh600) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultStsTermPmThresholds600", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // portNum as a signed short.
                $out.write_short (portNum);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // The structure is written last.
                sellatix.cms.idl.SonetMedia.sPathThresholds600Helper.write ($out, pmThresh600);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultStsTermPmThresholds600 (switchEquipType, switchCardType, portNum, sts12Interface, interval, pmThresh600        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultStsTermPmThresholdsCmn" with the five-field key and an sPathThresholds
   * structure.
   */
  public void setDefaultStsTermPmThresholdsCmn (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, short portNum, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sPathThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultStsTermPmThresholdsCmn", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $out.write_short (portNum);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Plain path thresholds written last.
                sellatix.cms.idl.SonetMedia.sPathThresholdsHelper.write ($out, pmThresh);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultStsTermPmThresholdsCmn (switchEquipType, switchCardType, portNum, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultVtTermIPPMEnabled" with equipment types and a boolean named buildoutValue.
   */
  public void setDefaultVtTermIPPMEnabled (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean buildoutValue) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultVtTermIPPMEnabled", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                // Boolean written after the enums.
                $out.write_boolean (buildoutValue);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultVtTermIPPMEnabled (switchEquipType, switchCardType, buildoutValue        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setDefaultVtTermPmThresholds" with the four-field key and an sVtThresholds structure.
   */
  public void setDefaultVtTermPmThresholds (sellatix.cms.idl.Equipment.eEqType switchEquipType, sellatix.cms.idl.Equipment.eEqType switchCardType, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sVtThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setDefaultVtTermPmThresholds", true);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchEquipType);
                sellatix.cms.idl.Equipment.eEqTypeHelper.write ($out, switchCardType);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Written last.
                sellatix.cms.idl.SonetMedia.sVtThresholdsHelper.write ($out, pmThresh);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:Equipment/xNoSuchEquipment:1.0"))
                    throw sellatix.cms.idl.Equipment.xNoSuchEquipmentHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setDefaultVtTermPmThresholds (switchEquipType, switchCardType, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setExpectedSectionTrace" with a section index and a trace string.
   */
  public void setExpectedSectionTrace (int sectionIfIndex, String expSectionTrace) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setExpectedSectionTrace", true);
                $out.write_ulong (sectionIfIndex);
                // The string is written with write_string.
                $out.write_string (expSectionTrace);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Five ids.
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setExpectedSectionTrace (sectionIfIndex, expSectionTrace        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setHpMonitor" with a port index and a boolean.
   */
  public void setHpMonitor (int portIfIndex, boolean hpMonitor) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setHpMonitor", true);
                $out.write_ulong (portIfIndex);
                // The flag is written after the index.
                $out.write_boolean (hpMonitor);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setHpMonitor (portIfIndex, hpMonitor        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setLineBlsrExtensionByte" with a line index and an enum.
   */
  public void setLineBlsrExtensionByte (int lineIfIndex, sellatix.cms.idl.SonetMedia.eBlsrExtensionByte blsrExtensionByte) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setLineBlsrExtensionByte", true);
                $out.write_ulong (lineIfIndex);
                // Enum written by its helper.
                sellatix.cms.idl.SonetMedia.eBlsrExtensionByteHelper.write ($out, blsrExtensionByte);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setLineBlsrExtensionByte (lineIfIndex, blsrExtensionByte        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setLineBuildout" with a line index and a signed long value.
   */
  public void setLineBuildout (int lineIfIndex, int buildoutValue) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setLineBuildout", true);
                $out.write_ulong (lineIfIndex);
                // Signed 32-bit.
                $out.write_long (buildoutValue);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setLineBuildout (lineIfIndex, buildoutValue        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setLineDeclareSdBerLevel" with a line index and a signed short.
   */
  public void setLineDeclareSdBerLevel (int lineIfIndex, short sdBerLevel) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setLineDeclareSdBerLevel", true);
                $out.write_ulong (lineIfIndex);
                // Signed 16-bit.
                $out.write_short (sdBerLevel);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Four ids.
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setLineDeclareSdBerLevel (lineIfIndex, sdBerLevel        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setLineDeclareSfBerLevel" with a line index and a signed short.
   */
  public void setLineDeclareSfBerLevel (int lineIfIndex, short sfBerLevel) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setLineDeclareSfBerLevel", true);
                $out.write_ulong (lineIfIndex);
                // Signed 16-bit.
                $out.write_short (sfBerLevel);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setLineDeclareSfBerLevel (lineIfIndex, sfBerLevel        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setLineLoopback" with a line index and an eLoopback enum. It has the longest exception
   * list in this class: seven ids.
   */
  public void setLineLoopback (int lineIfIndex, sellatix.cms.idl.If.eLoopback loopBack) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xRollsOnPort, sellatix.cms.idl.If.xLoopbackActive, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setLineLoopback", true);
                $out.write_ulong (lineIfIndex);
                // Enum written by its helper.
                sellatix.cms.idl.If.eLoopbackHelper.write ($out, loopBack);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Seven ids, including xRollsOnPort, xLoopbackActive and xInvalidState.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xRollsOnPort:1.0"))
                    throw sellatix.cms.idl.If.xRollsOnPortHelper.read ($in);
                else if (_id.equals ("IDL:If/xLoopbackActive:1.0"))
                    throw sellatix.cms.idl.If.xLoopbackActiveHelper.read ($in);
                else if (_id.equals ("IDL:If/xInvalidState:1.0"))
                    throw sellatix.cms.idl.If.xInvalidStateHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setLineLoopback (lineIfIndex, loopBack        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setLinePmThresholds" with the key and two structures: section thresholds, then line
   * thresholds.
   */
  public void setLinePmThresholds (int portIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sSectionThresholds pmThresh, sellatix.cms.idl.SonetMedia.sLineThresholds pmThresh600) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setLinePmThresholds", true);
                $out.write_ulong (portIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // The section structure is written first.
                sellatix.cms.idl.SonetMedia.sSectionThresholdsHelper.write ($out, pmThresh);
                // The line structure is written second, matching the read order in
                // getLinePmThresholds.
                sellatix.cms.idl.SonetMedia.sLineThresholdsHelper.write ($out, pmThresh600);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setLinePmThresholds (portIfIndex, sts12Interface, interval, pmThresh, pmThresh600        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setLinePmThresholds600" with slotPort, the flag, an interval and an sLineThresholds600
   * structure.
   */
  public void setLinePmThresholds600 (int slotPort, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sLineThresholds600 pmThresh600) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setLinePmThresholds600", true);
                $out.write_ulong (slotPort);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Written last.
                sellatix.cms.idl.SonetMedia.sLineThresholds600Helper.write ($out, pmThresh600);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setLinePmThresholds600 (slotPort, sts12Interface, interval, pmThresh600        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setLinePointerMonitorStsNumber" with a line index and an unsigned short.
   */
  public void setLinePointerMonitorStsNumber (int lineIfIndex, short stsNumber) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setLinePointerMonitorStsNumber", true);
                $out.write_ulong (lineIfIndex);
                // A Java short of -1 goes out as 65535.
                $out.write_ushort (stsNumber);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Three ids.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setLinePointerMonitorStsNumber (lineIfIndex, stsNumber        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setLineUsedForSynchronization" with slotPort and a boolean named sts12Interface.
   */
  public void setLineUsedForSynchronization (int slotPort, boolean sts12Interface) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setLineUsedForSynchronization", true);
                $out.write_ulong (slotPort);
                // Boolean written after the slot.
                $out.write_boolean (sts12Interface);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setLineUsedForSynchronization (slotPort, sts12Interface        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setMediumType" with a port index and an eMediumType enum.
   */
  public void setMediumType (int portIfIndex, sellatix.cms.idl.SonetMedia.eMediumType portType) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setMediumType", true);
                $out.write_ulong (portIfIndex);
                // Enum written by its helper.
                sellatix.cms.idl.SonetMedia.eMediumTypeHelper.write ($out, portType);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setMediumType (portIfIndex, portType        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setOPR" with a line index only.
   */
  public void setOPR (int lineIfIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setOPR", true);
                // Index, unsigned 32-bit.
                $out.write_ulong (lineIfIndex);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xInternalCommError:1.0"))
                    throw sellatix.cms.idl.If.xInternalCommErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setOPR (lineIfIndex        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setPhysicalAlmThresholds" with a port index and an sPhysicalThresholds structure.
   */
  public void setPhysicalAlmThresholds (int portIfIndex, sellatix.cms.idl.SonetMedia.sPhysicalThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setPhysicalAlmThresholds", true);
                $out.write_ulong (portIfIndex);
                // Written after the index.
                sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHelper.write ($out, pmThresh);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setPhysicalAlmThresholds (portIfIndex, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setPhysicalPmThresholds" with a port index, the flag, an interval and an
   * sPhysicalThresholds structure.
   */
  public void setPhysicalPmThresholds (int portIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sPhysicalThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setPhysicalPmThresholds", true);
                $out.write_ulong (portIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Written last.
                sellatix.cms.idl.SonetMedia.sPhysicalThresholdsHelper.write ($out, pmThresh);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setPhysicalPmThresholds (portIfIndex, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setSectionDeclareSdBerLevel" with a line index and a signed short.
   */
  public void setSectionDeclareSdBerLevel (int lineIfIndex, short sdBerLevel) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setSectionDeclareSdBerLevel", true);
                $out.write_ulong (lineIfIndex);
                // Signed 16-bit.
                $out.write_short (sdBerLevel);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                // Four ids.
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setSectionDeclareSdBerLevel (lineIfIndex, sdBerLevel        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setSectionPmThresholds600" with slotPort, the flag, an interval and an
   * sSectionThresholds600 structure.
   */
  public void setSectionPmThresholds600 (int slotPort, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sSectionThresholds600 pmThresh) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setSectionPmThresholds600", true);
                $out.write_ulong (slotPort);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Written last.
                sellatix.cms.idl.SonetMedia.sSectionThresholds600Helper.write ($out, pmThresh);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setSectionPmThresholds600 (slotPort, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setSectionTraceFormat" with a section index and an enum.
   */
  public void setSectionTraceFormat (int sectionIfIndex, sellatix.cms.idl.SonetMedia.eSectionTraceFormat format) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setSectionTraceFormat", true);
                $out.write_ulong (sectionIfIndex);
                // Enum written by its helper.
                sellatix.cms.idl.SonetMedia.eSectionTraceFormatHelper.write ($out, format);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setSectionTraceFormat (sectionIfIndex, format        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setSectionTraceMode" with a line index and an enum.
   */
  public void setSectionTraceMode (int lineIfIndex, sellatix.cms.idl.SonetMedia.eSectionTraceMode traceMode) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setSectionTraceMode", true);
                $out.write_ulong (lineIfIndex);
                // Enum written by its helper.
                sellatix.cms.idl.SonetMedia.eSectionTraceModeHelper.write ($out, traceMode);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setSectionTraceMode (lineIfIndex, traceMode        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setSendSectionTrace" with a line index and a trace string.
   */
  public void setSendSectionTrace (int lineIfIndex, String traceMessage) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setSendSectionTrace", true);
                $out.write_ulong (lineIfIndex);
                // write_string.
                $out.write_string (traceMessage);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setSendSectionTrace (lineIfIndex, traceMessage        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setStm1eMode" with a port index and an enum.
   */
  public void setStm1eMode (int portIfIndex, sellatix.cms.idl.SonetMedia.eStm1eMode stm1eMode) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setStm1eMode", true);
                $out.write_ulong (portIfIndex);
                // Enum written by its helper.
                sellatix.cms.idl.SonetMedia.eStm1eModeHelper.write ($out, stm1eMode);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setStm1eMode (portIfIndex, stm1eMode        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setStsExpectedPathTrace" with an STS index and a string.
   */
  public void setStsExpectedPathTrace (int stsIfIndex, String expPathTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setStsExpectedPathTrace", true);
                $out.write_ulong (stsIfIndex);
                // write_string.
                $out.write_string (expPathTrace);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setStsExpectedPathTrace (stsIfIndex, expPathTrace        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setStsPathTraceFormat" with an STS index and an enum.
   */
  public void setStsPathTraceFormat (int stsIfIndex, sellatix.cms.idl.SonetMedia.ePathTraceFormat format) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setStsPathTraceFormat", true);
                $out.write_ulong (stsIfIndex);
                // Enum written by its helper.
                sellatix.cms.idl.SonetMedia.ePathTraceFormatHelper.write ($out, format);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setStsPathTraceFormat (stsIfIndex, format        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setStsPathTraceMode" with an STS index and an enum.
   */
  public void setStsPathTraceMode (int stsIfIndex, sellatix.cms.idl.SonetMedia.ePathTraceMode mode) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setStsPathTraceMode", true);
                $out.write_ulong (stsIfIndex);
                // Enum written by its helper.
                sellatix.cms.idl.SonetMedia.ePathTraceModeHelper.write ($out, mode);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setStsPathTraceMode (stsIfIndex, mode        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setStsPayloadMode" with an STS index and an eConsAction enum.
   */
  public void setStsPayloadMode (int stsIfIndex, sellatix.cms.idl.SonetMedia.eConsAction payloadMode) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setStsPayloadMode", true);
                $out.write_ulong (stsIfIndex);
                // Enum written by its helper.
                sellatix.cms.idl.SonetMedia.eConsActionHelper.write ($out, payloadMode);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setStsPayloadMode (stsIfIndex, payloadMode        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setStsTermDeclareSdBerLevel" with an STS index and a signed short.
   */
  public void setStsTermDeclareSdBerLevel (int stsIfIndex, short sdBerLevel) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setStsTermDeclareSdBerLevel", true);
                $out.write_ulong (stsIfIndex);
                // Signed 16-bit.
                $out.write_short (sdBerLevel);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setStsTermDeclareSdBerLevel (stsIfIndex, sdBerLevel        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setStsTermDeclareSfBerLevel" with an index and a signed short.
   */
  public void setStsTermDeclareSfBerLevel (int ifIndex, short sfBerLevel) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setStsTermDeclareSfBerLevel", true);
                $out.write_ulong (ifIndex);
                // Signed 16-bit.
                $out.write_short (sfBerLevel);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setStsTermDeclareSfBerLevel (ifIndex, sfBerLevel        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setStsTermExpectedPayloadCode" with an STS index and one octet.
   */
  public void setStsTermExpectedPayloadCode (int stsIndex, byte expCode) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setStsTermExpectedPayloadCode", true);
                $out.write_ulong (stsIndex);
                // A Java byte of -1 goes out as 255.
                $out.write_octet (expCode);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setStsTermExpectedPayloadCode (stsIndex, expCode        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setStsTermIPPMEnabled" with an STS index and a boolean.
   */
  public void setStsTermIPPMEnabled (int stsIfIndex, boolean ippmEnable) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setStsTermIPPMEnabled", true);
                $out.write_ulong (stsIfIndex);
                // Boolean written after the index.
                $out.write_boolean (ippmEnable);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setStsTermIPPMEnabled (stsIfIndex, ippmEnable        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setStsTermPmThresholds" with the key and an sPathThresholds structure.
   */
  public void setStsTermPmThresholds (int stsIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sPathThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setStsTermPmThresholds", true);
                $out.write_ulong (stsIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Written last.
                sellatix.cms.idl.SonetMedia.sPathThresholdsHelper.write ($out, pmThresh);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setStsTermPmThresholds (stsIfIndex, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setStsTermPmThresholds600" with the key and an sPathThresholds600 structure.
   */
  public void setStsTermPmThresholds600 (int stsIfIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sPathThresholds600 pmThresh600) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setStsTermPmThresholds600", true);
                $out.write_ulong (stsIfIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Written last.
                sellatix.cms.idl.SonetMedia.sPathThresholds600Helper.write ($out, pmThresh600);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setStsTermPmThresholds600 (stsIfIndex, sts12Interface, interval, pmThresh600        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setStsTermSendPathTrace" with an STS index and a string.
   */
  public void setStsTermSendPathTrace (int stsIfIndex, String sendPathTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setStsTermSendPathTrace", true);
                $out.write_ulong (stsIfIndex);
                // write_string.
                $out.write_string (sendPathTrace);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setStsTermSendPathTrace (stsIfIndex, sendPathTrace        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setStsTermSendPayloadCode" with an STS index and an octet.
   */
  public void setStsTermSendPayloadCode (int stsIndex, byte sendCode) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setStsTermSendPayloadCode", true);
                $out.write_ulong (stsIndex);
                // A byte of -56 goes out as 200.
                $out.write_octet (sendCode);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setStsTermSendPayloadCode (stsIndex, sendCode        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setVtExpectedPathTrace" with an index and a string.
   */
  public void setVtExpectedPathTrace (int ifIndex, String expPathTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setVtExpectedPathTrace", true);
                $out.write_ulong (ifIndex);
                // write_string.
                $out.write_string (expPathTrace);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setVtExpectedPathTrace (ifIndex, expPathTrace        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setVtPathTraceFormat" with an index and an enum.
   */
  public void setVtPathTraceFormat (int ifIndex, sellatix.cms.idl.SonetMedia.ePathTraceFormat format) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setVtPathTraceFormat", true);
                $out.write_ulong (ifIndex);
                // Enum written by its helper.
                sellatix.cms.idl.SonetMedia.ePathTraceFormatHelper.write ($out, format);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setVtPathTraceFormat (ifIndex, format        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setVtPathTraceMode" with an index and an enum.
   */
  public void setVtPathTraceMode (int ifIndex, sellatix.cms.idl.SonetMedia.ePathTraceMode mode) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setVtPathTraceMode", true);
                $out.write_ulong (ifIndex);
                // Enum written by its helper.
                sellatix.cms.idl.SonetMedia.ePathTraceModeHelper.write ($out, mode);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setVtPathTraceMode (ifIndex, mode        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setVtPayloadMode" with an index and an eConsAction enum.
   */
  public void setVtPayloadMode (int ifIndex, sellatix.cms.idl.SonetMedia.eConsAction payloadMode) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setVtPayloadMode", true);
                $out.write_ulong (ifIndex);
                // Enum written by its helper.
                sellatix.cms.idl.SonetMedia.eConsActionHelper.write ($out, payloadMode);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setVtPayloadMode (ifIndex, payloadMode        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setVtSendPathTrace" with a VT index and a string.
   */
  public void setVtSendPathTrace (int vtIfIndex, String sendPathTrace) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setVtSendPathTrace", true);
                $out.write_ulong (vtIfIndex);
                // write_string.
                $out.write_string (sendPathTrace);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xUnsupportedOperation:1.0"))
                    throw sellatix.cms.idl.If.xUnsupportedOperationHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setVtSendPathTrace (vtIfIndex, sendPathTrace        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setVtTermDeclareSdBerLevel" with an index and a signed short.
   */
  public void setVtTermDeclareSdBerLevel (int ifIndex, short sdBerLevel) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setVtTermDeclareSdBerLevel", true);
                $out.write_ulong (ifIndex);
                // Signed 16-bit.
                $out.write_short (sdBerLevel);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setVtTermDeclareSdBerLevel (ifIndex, sdBerLevel        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setVtTermDeclareSfBerLevel" with an index and a short named sdBerLevel.
   */
  public void setVtTermDeclareSfBerLevel (int ifIndex, short sdBerLevel) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setVtTermDeclareSfBerLevel", true);
                $out.write_ulong (ifIndex);
                // Signed 16-bit.
                $out.write_short (sdBerLevel);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:OnsError/xProvisionError:1.0"))
                    throw sellatix.cms.idl.OnsError.xProvisionErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setVtTermDeclareSfBerLevel (ifIndex, sdBerLevel        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setVtTermExpectedPayloadCode" with an index and a signed short.
   */
  public void setVtTermExpectedPayloadCode (int ifIndex, short payCode) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setVtTermExpectedPayloadCode", true);
                $out.write_ulong (ifIndex);
                // A signed short, while the STS variant writes an octet.
                $out.write_short (payCode);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setVtTermExpectedPayloadCode (ifIndex, payCode        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setVtTermIPPMEnabled" with an index and a boolean.
   */
  public void setVtTermIPPMEnabled (int ifIndex, boolean ippmEnable) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setVtTermIPPMEnabled", true);
                $out.write_ulong (ifIndex);
                // Boolean written after the index.
                $out.write_boolean (ippmEnable);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setVtTermIPPMEnabled (ifIndex, ippmEnable        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setVtTermPmThresholds" with the key and an sVtThresholds structure.
   */
  public void setVtTermPmThresholds (int ifIndex, boolean sts12Interface, sellatix.cms.idl.Common.eIntervalType interval, sellatix.cms.idl.SonetMedia.sVtThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setVtTermPmThresholds", true);
                $out.write_ulong (ifIndex);
                $out.write_boolean (sts12Interface);
                sellatix.cms.idl.Common.eIntervalTypeHelper.write ($out, interval);
                // Written last.
                sellatix.cms.idl.SonetMedia.sVtThresholdsHelper.write ($out, pmThresh);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xConfigError:1.0"))
                    throw sellatix.cms.idl.If.xConfigErrorHelper.read ($in);
                else if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setVtTermPmThresholds (ifIndex, sts12Interface, interval, pmThresh        );
            } finally {
                _releaseReply ($in);
            }
  }

  /**
   * Sends "setVtTermSendPayloadCode" with an index and a signed short.
   */
  public void setVtTermSendPayloadCode (int ifIndex, short payCode) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
            org.omg.CORBA.portable.InputStream $in = null;
            try {
                org.omg.CORBA.portable.OutputStream $out = _request ("setVtTermSendPayloadCode", true);
                $out.write_ulong (ifIndex);
                // Signed 16-bit.
                $out.write_short (payCode);
                $in = _invoke ($out);
                return;
            } catch (org.omg.CORBA.portable.ApplicationException $ex) {
                $in = $ex.getInputStream ();
                String _id = $ex.getId ();
                if (_id.equals ("IDL:If/xWrongInterfaceType:1.0"))
                    throw sellatix.cms.idl.If.xWrongInterfaceTypeHelper.read ($in);
                else if (_id.equals ("IDL:If/xNoSuchInterface:1.0"))
                    throw sellatix.cms.idl.If.xNoSuchInterfaceHelper.read ($in);
                else
                    throw new org.omg.CORBA.MARSHAL (_id);
            } catch (org.omg.CORBA.portable.RemarshalException $rm) {
                // Retry.
                setVtTermSendPayloadCode (ifIndex, payCode        );
            } finally {
                _releaseReply ($in);
            }
  }

  // Type-specific CORBA::Object operations
  private static String[] __ids = {
    "IDL:SonetMedia/General:1.0"};

  /**
   * Returns the repository ids this proxy supports.
   */
  public String[] _ids ()
  {
    // Returns a clone so that callers cannot modify the shared static array.
    return (String[])__ids.clone ();
  }

  /**
   * Java deserialization hook that restores the object reference from its string form and adopts
   * its delegate.
   */
  private void readObject (java.io.ObjectInputStream s) throws java.io.IOException
  {
     // Reads the UTF string that writeObject wrote.
     String str = s.readUTF ();
     String[] args = null;
     java.util.Properties props = null;
     // Creates a temporary ORB with null arguments and properties.
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     // Converts the string back into an object reference.
     org.omg.CORBA.Object obj = orb.string_to_object (str);
     // Casts the reference to ObjectImpl to take its delegate.
     org.omg.CORBA.portable.Delegate delegate = ((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate ();
     // This proxy adopts the delegate, which is the only state it needs.
     _set_delegate (delegate);
   } finally {
     // The temporary ORB is destroyed in every case.
     orb.destroy() ;
   }
  }

  /**
   * Java serialization hook that stores the object reference as a string.
   */
  private void writeObject (java.io.ObjectOutputStream s) throws java.io.IOException
  {
     String[] args = null;
     java.util.Properties props = null;
     // Creates a temporary ORB with null arguments and properties.
     org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init (args, props);
   try {
     // Turns this reference into its string form.
     String str = orb.object_to_string (this);
     // writeUTF throws if the encoded string exceeds 65535 bytes.
     s.writeUTF (str);
   } finally {
     // The temporary ORB is destroyed in every case.
     orb.destroy() ;
   }
  }
}
