/*
 * Client-side proxy for the remote CMS General interface: each method either sends the call
 * through the ORB as a CORBA request or, when the ORB reports the target as collocated, invokes
 * the local servant directly. Every remote path follows one order: _request with the operation
 * name, write the in-parameters in declared order, _invoke, read any result, and in finally close
 * the request stream and release the reply. A RemarshalException restarts the loop, declared user
 * exceptions are decoded by repository id and rethrown, and any other application exception
 * becomes a RuntimeException. The local path brackets the servant call between _servant_preinvoke
 * and _servant_postinvoke, using _opsClass as the expected servant type.
 */
package sellatix.cms.idl.CMS;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

/**
 * All transport state lives in the delegate inherited from ObjectImpl; the stub itself only adds
 * the repository ids and the operations class, which every method shares.
 */
public
class _GeneralStub extends ObjectImpl
implements General {
    // type
    private String[] ids = {"IDL:CMS/General:1.0"};
    /**
     * The ORB consults _ids for the repository ids this reference claims; the single entry names
     * CMS/General at version 1.0, and the same array object is returned on each call.
     */
    @Override
    public String[] _ids() { return ids;}

    /**
     * Passed to every _servant_preinvoke call as the expected servant type; the servant field it
     * yields is then cast to GeneralOperations, so the two must name the same interface.
     */
    public final static java.lang.Class _opsClass = GeneralOperations.class;

    // This class implements each method of operation by invoking
    // either the remote method or the local method, if
    // the object is collocated

    // operation getCurViewTabSpecs
    public String[][] getCurViewTabSpecs() {
        // The loop body repeats only after a RemarshalException, when the ORB asks for the request
        // to be rebuilt; every other path returns or throws. If _is_local() turns true on a later
        // check, control drops to the collocated branch below.
        while (!_is_local()) {
            // Both streams start null on each pass so the finally block can see whether _request
            // and _invoke got far enough to produce them.
            InputStream in  = null;
            OutputStream out = null;
            try {
                // Step 1: get an output stream
                out = _request("getCurViewTabSpecs", true);

                // Step 2: invoke the remote method
                in  = _invoke(out);

                // Step 3: return the result
                return sTabSpecListHelper.read(in);
            }
            catch(RemarshalException e) {
                // retry the request
            }
            catch(ApplicationException e) {
                // getCurViewTabSpecs declares no user exceptions, so any application exception is
                // unexpected; its id is captured first because the reply stream is closed next.
                String _id = e.getId();
                try {
                    e.getInputStream().close();
                }
                catch (IOException ex) {
                    // If closing fails, the IOException text is reported instead of the repository
                    // id.
                    throw new RuntimeException("Unexpected exception " + ex.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                // Step 4: close  and release input and output streams
                if (out != null) {
                    try {
                        // This close runs on every exit from the try: the return, a remarshal
                        // retry and a thrown exception alike.
                        out.close();
                    }
                    catch (IOException ex){
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                // Because return evaluates sTabSpecListHelper.read before finally runs, the reply
                // is released only after the whole result has been unmarshalled; in is still null
                // here when _request or _invoke threw.
                _releaseReply(in);
            }
        }
        // a collocated call
        ServantObject so = _servant_preinvoke("getCurViewTabSpecs", _opsClass);
        // _servant_preinvoke, called just above with the same operation name used on the wire,
        // yields null when no local servant of the expected type is available; the call then fails
        // with the CORBA UNKNOWN system exception rather than trying a remote request.
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        // The cast depends on the servant implementing GeneralOperations, the type announced
        // through _opsClass.
        GeneralOperations oper = (GeneralOperations)so.servant;
        // The try/finally guarantees _servant_postinvoke is paired with the preinvoke even when
        // the servant throws.
        try {
            // No marshalling happens on this path: the servant's array is handed straight to the
            // caller.
            return oper.getCurViewTabSpecs();
        }
        finally {
            // Step 3: cleanup
            _servant_postinvoke(so);
        }
    } // getCurViewTabSpecs

    // operation setWindowState
    public void setWindowState(boolean _is_open, boolean _is_active) {
        // Same remote/collocated pattern as above, but the request carries two booleans and the
        // reply carries no result.
        while (!_is_local()) {
            InputStream in  = null;
            OutputStream out = null;
            try {
                // Step 1: get an output stream
                out = _request("setWindowState", true);
                // Step 2: marshal the in- and inout- parameters
                out.write_boolean(_is_open);
                // Arguments are written in the order the server reads them, _is_open before
                // _is_active; swapping the two writes would swap their meaning on the server.
                out.write_boolean(_is_active);

                // Step 3: invoke the remote method
                in  = _invoke(out);

                // No result is read for this void operation, yet the return still passes through
                // the finally block, which closes out and releases the reply.
                return;
            }
            catch(RemarshalException e) {
                // retry the request
            }
            catch(ApplicationException e) {
                // setWindowState declares no user exceptions, so every application exception id
                // ends in the RuntimeException below.
                String _id = e.getId();
                try {
                    e.getInputStream().close();
                }
                catch (IOException ex) {
                    throw new RuntimeException("Unexpected exception " + ex.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                // Step 4: close  and release input and output streams
                if (out != null) {
                    try {
                        out.close();
                    }
                    catch (IOException ex){
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                // Releases the reply from _invoke; when the request stream could not be built, in
                // is still null.
                _releaseReply(in);
            }
        }
        // a collocated call
        ServantObject so = _servant_preinvoke("setWindowState", _opsClass);
        // Reached only when _is_local() is true, whether at entry or after a remarshal retry.
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations oper = (GeneralOperations)so.servant;
        try {
            // The flags go to the servant as plain Java values; nothing is marshalled.
            oper.setWindowState( _is_open,  _is_active);
        }
        finally {
            // Step 3: cleanup
            _servant_postinvoke(so);
        }
    } // setWindowState

    // operation showNodeView
    public void showNodeView(int ne, eTabId tabId) throws xBadNeId, xBadTabId, xModalDialogShowing {
        // Both the network element number and the tab id travel with the request, and three
        // declared exceptions can come back in the reply.
        while (!_is_local()) {
            InputStream in  = null;
            OutputStream out = null;
            try {
                // Step 1: get an output stream
                out = _request("showNodeView", true);
                // Step 2: marshal the in- and inout- parameters
                out.write_ulong(ne);
                // ne was written as a CORBA unsigned long holding the Java int's 32 bits, so a
                // negative ne such as -1 reaches the server as 4294967295; the tab id follows
                // through eTabIdHelper.
                eTabIdHelper.write(out, tabId);

                // Step 3: invoke the remote method
                in  = _invoke(out);

                return;
            }
            catch(RemarshalException e) {
                // retry the request
            }
            catch(ApplicationException e) {
                // The repository id selects which declared exception to decode: the matching
                // helper reads its fields from the exception's reply stream, and the result is
                // thrown as the checked exception the method declares.
                String _id = e.getId();
                try {
                    // Ids are compared exactly, version suffix included, so an id with another
                    // version falls through to the RuntimeException.
                    if (_id.equals("IDL:CMS/xBadNeId:1.0")) {
                        throw xBadNeIdHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xBadTabId:1.0")) {
                        throw xBadTabIdHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xModalDialogShowing:1.0")) {
                        throw xModalDialogShowingHelper.read(e.getInputStream());
                    }
                    // Reached only for an id that matches none of xBadNeId, xBadTabId and
                    // xModalDialogShowing.
                    throw new RuntimeException("Unexpected exception " + _id);
                    }
                finally {
                    try {
                        // This inner finally closes the exception's stream after the helper has
                        // read it, on every path out of the id checks.
                        e.getInputStream().close();
                    }
                    catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            }
            finally {
                // Step 4: close  and release input and output streams
                if (out != null) {
                    try {
                        out.close();
                    }
                    catch (IOException ex){
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                // Runs after the exception branch too; in is null when the failure came from
                // _invoke itself, since it never returned a reply stream.
                _releaseReply(in);
            }
        }
        // a collocated call
        ServantObject so = _servant_preinvoke("showNodeView", _opsClass);
        if (so == null) {
            // Same UNKNOWN failure as the other operations when no local servant is available.
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations oper = (GeneralOperations)so.servant;
        try {
            // A declared exception thrown by the servant propagates unchanged to the caller, after
            // _servant_postinvoke runs.
            oper.showNodeView( ne,  tabId);
        }
        finally {
            // Step 3: cleanup
            _servant_postinvoke(so);
        }
    } // showNodeView

    // getter of attribute lastTopologyChangeTime
    public int lastTopologyChangeTime() {
        // Attributes are fetched as operations named with a _get_ prefix, both for the remote
        // request and for the local servant lookup.
        while (!_is_local()) {
            InputStream in  = null;
            OutputStream out = null;
            // The reply holds a CORBA unsigned long read into a Java int, so values above
            // 2147483647 come back negative, e.g. 3000000000 reads as -1294967296.
            try {
                // Step 1: get an output stream
                out = _request("_get_lastTopologyChangeTime", true);

                // Step 2: invoke the remote method
                in  = _invoke(out);

                // Step 3: return the result
                return in.read_ulong();
            }
            catch(RemarshalException e) {
                // retry the request
            }
            catch(ApplicationException e) {
                // No user exceptions are declared for this attribute, so any application exception
                // is converted to a RuntimeException naming its id.
                String _id = e.getId();
                try {
                    e.getInputStream().close();
                }
                catch (IOException ex) {
                    throw new RuntimeException("Unexpected exception " + ex.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                // Step 4: close  and release input and output streams
                if (out != null) {
                    try {
                        out.close();
                    }
                    catch (IOException ex){
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                // The reply is released only after read_ulong has consumed it, since the return
                // value is computed before finally runs.
                _releaseReply(in);
            }
        }
        // a collocated call
        ServantObject so = _servant_preinvoke("_get_lastTopologyChangeTime", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations oper = (GeneralOperations)so.servant;
        try {
            return oper.lastTopologyChangeTime();
        }
        finally {
            // Step 3: cleanup
            _servant_postinvoke(so);
        }
    } // lastTopologyChangeTime

    // operation terminate
    public void terminate(boolean force) throws xBackgroundProcessingActive {
        // force is the only argument; the one declared exception, xBackgroundProcessingActive, is
        // rebuilt from the reply.
        while (!_is_local()) {
            InputStream in  = null;
            OutputStream out = null;
            try {
                // Step 1: get an output stream
                out = _request("terminate", true);
                // Step 2: marshal the in- and inout- parameters
                out.write_boolean(force);

                // Step 3: invoke the remote method
                in  = _invoke(out);

                return;
            }
            catch(RemarshalException e) {
                // retry the request
            }
            catch(ApplicationException e) {
                String _id = e.getId();
                try {
                    // Only xBackgroundProcessingActive is decoded; any other id becomes a
                    // RuntimeException after the stream is closed.
                    if (_id.equals("IDL:CMS/xBackgroundProcessingActive:1.0")) {
                        throw xBackgroundProcessingActiveHelper.read(e.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                    }
                finally {
                    try {
                        // Closed in the inner finally, so the stream is closed whether the
                        // helper's exception or the RuntimeException is leaving.
                        e.getInputStream().close();
                    }
                    catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            }
            finally {
                // Step 4: close  and release input and output streams
                if (out != null) {
                    try {
                        out.close();
                    }
                    catch (IOException ex){
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                _releaseReply(in);
            }
        }
        // a collocated call
        ServantObject so = _servant_preinvoke("terminate", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations oper = (GeneralOperations)so.servant;
        try {
            // The servant receives force directly; an xBackgroundProcessingActive it throws
            // reaches the caller without conversion.
            oper.terminate( force);
        }
        finally {
            // Step 3: cleanup
            _servant_postinvoke(so);
        }
    } // terminate

    // operation showTab
    public void showTab(int ne, short shelf, short card, String[] tabSpec) throws xBadNeId, xBadShelfNumber, xModalDialogShowing, xBadTabSpec, xBadSlotNumber {
        // Takes the widest argument list and five declared exceptions; the marshalling order ne,
        // shelf, card, tabSpec must match the server's unmarshalling order.
        while (!_is_local()) {
            InputStream in  = null;
            OutputStream out = null;
            try {
                // Step 1: get an output stream
                out = _request("showTab", true);
                // Step 2: marshal the in- and inout- parameters
                out.write_ulong(ne);
                // shelf and card are CORBA unsigned shorts held in Java shorts, so a number above
                // 32767 is passed as its negative bit pattern, e.g. 40000 as -25536.
                out.write_ushort(shelf);
                out.write_ushort(card);
                // The tab spec string array is written by sTabSpecHelper last, after the three
                // numbers.
                sTabSpecHelper.write(out, tabSpec);

                // Step 3: invoke the remote method
                in  = _invoke(out);

                return;
            }
            catch(RemarshalException e) {
                // retry the request
            }
            catch(ApplicationException e) {
                // Five ids are checked in turn; at most one can match, and the matching helper's
                // result is thrown at once.
                String _id = e.getId();
                try {
                    if (_id.equals("IDL:CMS/xBadNeId:1.0")) {
                        throw xBadNeIdHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xBadShelfNumber:1.0")) {
                        throw xBadShelfNumberHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xModalDialogShowing:1.0")) {
                        throw xModalDialogShowingHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xBadTabSpec:1.0")) {
                        throw xBadTabSpecHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xBadSlotNumber:1.0")) {
                        throw xBadSlotNumberHelper.read(e.getInputStream());
                    }
                    // Reached when the id is none of the five declared exceptions.
                    throw new RuntimeException("Unexpected exception " + _id);
                    }
                finally {
                    try {
                        e.getInputStream().close();
                    }
                    catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            }
            finally {
                // Step 4: close  and release input and output streams
                if (out != null) {
                    try {
                        out.close();
                    }
                    catch (IOException ex){
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                _releaseReply(in);
            }
        }
        // a collocated call
        ServantObject so = _servant_preinvoke("showTab", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations oper = (GeneralOperations)so.servant;
        try {
            // On the local path tabSpec is passed as the same array reference, so changes the
            // servant makes to it are visible to the caller.
            oper.showTab( ne,  shelf,  card,  tabSpec);
        }
        finally {
            // Step 3: cleanup
            _servant_postinvoke(so);
        }
    } // showTab

    // operation showShelfView
    public void showShelfView(int ne, short shelf, eTabId tabId) throws xBadNeId, xBadTabId, xBadShelfNumber, xModalDialogShowing {
        // Like showCardView without the card number: ne, shelf and the tab id are sent, and four
        // exceptions are declared.
        while (!_is_local()) {
            InputStream in  = null;
            OutputStream out = null;
            try {
                // Step 1: get an output stream
                out = _request("showShelfView", true);
                // Step 2: marshal the in- and inout- parameters
                out.write_ulong(ne);
                out.write_ushort(shelf);
                // The tab id is marshalled last, after ne and the unsigned shelf number.
                eTabIdHelper.write(out, tabId);

                // Step 3: invoke the remote method
                in  = _invoke(out);

                return;
            }
            catch(RemarshalException e) {
                // retry the request
            }
            catch(ApplicationException e) {
                // Declared ids are matched in the order xBadNeId, xBadTabId, xBadShelfNumber,
                // xModalDialogShowing; the order does not change the outcome because each id is
                // distinct.
                String _id = e.getId();
                try {
                    if (_id.equals("IDL:CMS/xBadNeId:1.0")) {
                        throw xBadNeIdHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xBadTabId:1.0")) {
                        throw xBadTabIdHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xBadShelfNumber:1.0")) {
                        throw xBadShelfNumberHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xModalDialogShowing:1.0")) {
                        throw xModalDialogShowingHelper.read(e.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                    }
                finally {
                    try {
                        e.getInputStream().close();
                    }
                    catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            }
            finally {
                // Step 4: close  and release input and output streams
                if (out != null) {
                    try {
                        out.close();
                    }
                    catch (IOException ex){
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                _releaseReply(in);
            }
        }
        // a collocated call
        ServantObject so = _servant_preinvoke("showShelfView", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations oper = (GeneralOperations)so.servant;
        try {
            oper.showShelfView( ne,  shelf,  tabId);
        }
        finally {
            // Step 3: cleanup
            _servant_postinvoke(so);
        }
    } // showShelfView

    // getter of attribute elements
    public sNetElement[] elements() {
        // Fetches the elements attribute; the reply carries a whole sequence decoded by
        // sNetElementListHelper.
        while (!_is_local()) {
            InputStream in  = null;
            OutputStream out = null;
            try {
                // Step 1: get an output stream
                out = _request("_get_elements", true);

                // Step 2: invoke the remote method
                in  = _invoke(out);

                // Step 3: return the result
                return sNetElementListHelper.read(in);
            }
            catch(RemarshalException e) {
                // retry the request
            }
            catch(ApplicationException e) {
                // No user exceptions are declared for this attribute, so an application exception
                // is unexpected.
                String _id = e.getId();
                try {
                    e.getInputStream().close();
                }
                catch (IOException ex) {
                    throw new RuntimeException("Unexpected exception " + ex.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                // Step 4: close  and release input and output streams
                if (out != null) {
                    try {
                        out.close();
                    }
                    catch (IOException ex){
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                // The sequence is fully read before this release, because the return expression is
                // evaluated ahead of finally.
                _releaseReply(in);
            }
        }
        // a collocated call
        ServantObject so = _servant_preinvoke("_get_elements", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations oper = (GeneralOperations)so.servant;
        try {
            // The servant's array comes back without marshalling.
            return oper.elements();
        }
        finally {
            // Step 3: cleanup
            _servant_postinvoke(so);
        }
    } // elements

    // operation showCardView
    public void showCardView(int ne, short shelf, short card, eTabId tabId) throws xBadNeId, xBadTabId, xBadShelfNumber, xModalDialogShowing, xBadSlotNumber {
        // Sends ne, shelf, card and the tab id in that order; five declared exceptions can come
        // back.
        while (!_is_local()) {
            InputStream in  = null;
            OutputStream out = null;
            try {
                // Step 1: get an output stream
                out = _request("showCardView", true);
                // Step 2: marshal the in- and inout- parameters
                out.write_ulong(ne);
                out.write_ushort(shelf);
                // card follows shelf as a second unsigned short; both use the same 16-bit wire
                // encoding.
                out.write_ushort(card);
                eTabIdHelper.write(out, tabId);

                // Step 3: invoke the remote method
                in  = _invoke(out);

                return;
            }
            catch(RemarshalException e) {
                // retry the request
            }
            catch(ApplicationException e) {
                // Each declared id is paired with its helper; an id not listed here, even one
                // declared by another operation of this interface, is reported as a
                // RuntimeException.
                String _id = e.getId();
                try {
                    if (_id.equals("IDL:CMS/xBadNeId:1.0")) {
                        throw xBadNeIdHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xBadTabId:1.0")) {
                        throw xBadTabIdHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xBadShelfNumber:1.0")) {
                        throw xBadShelfNumberHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xModalDialogShowing:1.0")) {
                        throw xModalDialogShowingHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xBadSlotNumber:1.0")) {
                        throw xBadSlotNumberHelper.read(e.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                    }
                finally {
                    try {
                        e.getInputStream().close();
                    }
                    catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            }
            finally {
                // Step 4: close  and release input and output streams
                if (out != null) {
                    try {
                        out.close();
                    }
                    catch (IOException ex){
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                _releaseReply(in);
            }
        }
        // a collocated call
        ServantObject so = _servant_preinvoke("showCardView", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations oper = (GeneralOperations)so.servant;
        try {
            oper.showCardView( ne,  shelf,  card,  tabId);
        }
        finally {
            // Step 3: cleanup
            _servant_postinvoke(so);
        }
    } // showCardView

    // operation login
    public void login(String user, String password) throws xLoginError {
        // Sends the user name and password as two CORBA strings; a rejected login comes back as
        // xLoginError.
        while (!_is_local()) {
            InputStream in  = null;
            OutputStream out = null;
            try {
                // Step 1: get an output stream
                out = _request("login", true);
                // Step 2: marshal the in- and inout- parameters
                out.write_string(user);
                // The password is written after the user name, matching the parameter order.
                out.write_string(password);

                // Step 3: invoke the remote method
                in  = _invoke(out);

                return;
            }
            catch(RemarshalException e) {
                // retry the request
            }
            catch(ApplicationException e) {
                String _id = e.getId();
                try {
                    // xLoginError is the only user exception decoded here.
                    if (_id.equals("IDL:CMS/xLoginError:1.0")) {
                        throw xLoginErrorHelper.read(e.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                    }
                finally {
                    try {
                        e.getInputStream().close();
                    }
                    catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            }
            finally {
                // Step 4: close  and release input and output streams
                if (out != null) {
                    try {
                        out.close();
                    }
                    catch (IOException ex){
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                _releaseReply(in);
            }
        }
        // a collocated call
        ServantObject so = _servant_preinvoke("login", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations oper = (GeneralOperations)so.servant;
        try {
            oper.login( user,  password);
        }
        finally {
            // Step 3: cleanup
            _servant_postinvoke(so);
        }
    } // login

    // operation showNetworkView
    public void showNetworkView(eTabId tabId) throws xBadTabId, xModalDialogShowing {
        // Takes only the tab id; xBadTabId and xModalDialogShowing are the declared failures.
        while (!_is_local()) {
            InputStream in  = null;
            OutputStream out = null;
            try {
                // Step 1: get an output stream
                out = _request("showNetworkView", true);
                // Step 2: marshal the in- and inout- parameters
                eTabIdHelper.write(out, tabId);

                // Step 3: invoke the remote method
                in  = _invoke(out);

                return;
            }
            catch(RemarshalException e) {
                // retry the request
            }
            catch(ApplicationException e) {
                String _id = e.getId();
                try {
                    if (_id.equals("IDL:CMS/xBadTabId:1.0")) {
                        throw xBadTabIdHelper.read(e.getInputStream());
                    }
                    if (_id.equals("IDL:CMS/xModalDialogShowing:1.0")) {
                        throw xModalDialogShowingHelper.read(e.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                    }
                finally {
                    try {
                        e.getInputStream().close();
                    }
                    catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            }
            finally {
                // Step 4: close  and release input and output streams
                if (out != null) {
                    try {
                        out.close();
                    }
                    catch (IOException ex){
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                _releaseReply(in);
            }
        }
        // a collocated call
        ServantObject so = _servant_preinvoke("showNetworkView", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations oper = (GeneralOperations)so.servant;
        try {
            oper.showNetworkView( tabId);
        }
        finally {
            // Step 3: cleanup
            _servant_postinvoke(so);
        }
    } // showNetworkView

    // operation getWindowTitle
    public String getWindowTitle() {
        // Returns a single CORBA string read from the reply.
        while (!_is_local()) {
            InputStream in  = null;
            OutputStream out = null;
            try {
                // Step 1: get an output stream
                out = _request("getWindowTitle", true);

                // Step 2: invoke the remote method
                in  = _invoke(out);

                // Step 3: return the result
                return in.read_string();
            }
            catch(RemarshalException e) {
                // retry the request
            }
            catch(ApplicationException e) {
                // No declared exceptions, so any application exception id is turned into a
                // RuntimeException after the stream is closed.
                String _id = e.getId();
                try {
                    e.getInputStream().close();
                }
                catch (IOException ex) {
                    throw new RuntimeException("Unexpected exception " + ex.toString());
                }
                throw new RuntimeException("Unexpected exception " + _id);
            }
            finally {
                // Step 4: close  and release input and output streams
                if (out != null) {
                    try {
                        out.close();
                    }
                    catch (IOException ex){
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                // Releases the reply after read_string has taken the title out of it.
                _releaseReply(in);
            }
        }
        // a collocated call
        ServantObject so = _servant_preinvoke("getWindowTitle", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations oper = (GeneralOperations)so.servant;
        try {
            return oper.getWindowTitle();
        }
        finally {
            // Step 3: cleanup
            _servant_postinvoke(so);
        }
    } // getWindowTitle

    // operation setProxyClients
    public void setProxyClients(String hostName, sProxyClient[] clients) throws xIoException {
        // Sends a host name followed by a sequence of proxy clients; an xIoException from the
        // server is rebuilt and rethrown.
        while (!_is_local()) {
            InputStream in  = null;
            OutputStream out = null;
            try {
                // Step 1: get an output stream
                out = _request("setProxyClients", true);
                // Step 2: marshal the in- and inout- parameters
                out.write_string(hostName);
                // The client array is marshalled by sProxyClientListHelper after the host name
                // string.
                sProxyClientListHelper.write(out, clients);

                // Step 3: invoke the remote method
                in  = _invoke(out);

                return;
            }
            catch(RemarshalException e) {
                // retry the request
            }
            catch(ApplicationException e) {
                String _id = e.getId();
                try {
                    // Only the xIoException id is decoded; the result is thrown as the checked
                    // exception the method declares.
                    if (_id.equals("IDL:CMS/xIoException:1.0")) {
                        throw xIoExceptionHelper.read(e.getInputStream());
                    }
                    throw new RuntimeException("Unexpected exception " + _id);
                    }
                finally {
                    try {
                        e.getInputStream().close();
                    }
                    catch (IOException ex) {
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
            }
            finally {
                // Step 4: close  and release input and output streams
                if (out != null) {
                    try {
                        out.close();
                    }
                    catch (IOException ex){
                        throw new RuntimeException("Unexpected exception " + ex.toString());
                    }
                }
                _releaseReply(in);
            }
        }
        // a collocated call
        ServantObject so = _servant_preinvoke("setProxyClients", _opsClass);
        if (so == null) {
            throw new UNKNOWN("local invocations not supported!");
        }

        GeneralOperations oper = (GeneralOperations)so.servant;
        try {
            // On the local path hostName and the clients array reach the servant as the caller's
            // own references.
            oper.setProxyClients( hostName,  clients);
        }
        finally {
            // Step 3: cleanup
            _servant_postinvoke(so);
        }
    } // setProxyClients

} // class _GeneralStub
