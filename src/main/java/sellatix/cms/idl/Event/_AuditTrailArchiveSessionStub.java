/*
 * Client-side proxy for the archive-session remote object. Its one operation sends a boolean to
 * the target and waits for an empty reply. When the reference resolves to a servant in the same
 * process, the call skips marshalling and goes straight to that servant's operations interface,
 * bracketed by preinvoke and postinvoke.
 */
package sellatix.cms.idl.Event;

import java.io.IOException;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.portable.ApplicationException;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.RemarshalException;
import org.omg.CORBA.portable.ServantObject;

public class _AuditTrailArchiveSessionStub extends ObjectImpl
	implements  AuditTrailArchiveSession
{

	public String[] _ids() { return ids;}

	private String ids[] = {"IDL:Event/AuditTrailArchiveSession:1.0"};

	public final static Class _opsClass = AuditTrailArchiveSessionOperations.class;
	/* operations  */
	public void complete(boolean res)
	{
		for(;;){
			if( !this._is_local()){
				InputStream _in = null;
				OutputStream _out = null;
				try{
					// The true flag asks the ORB for a reply, so _invoke blocks until the target
					// answers or fails.
					_out = _request("complete",true);
					_out.write_boolean(res);
					_in = _invoke(_out);
					return;

			} catch(RemarshalException _rx){
				// A remarshal request from the ORB restarts the loop and sends the call again,
				// after the finally block has released this attempt's streams.
				continue;
			} catch(ApplicationException _ax){
				String _id = _ax.getId();
				try{
					_ax.getInputStream().close();
				} catch(IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
				throw new RuntimeException("Unexpected exception " + _id);
		 } finally {
					if(_out != null){
						try{
							_out.close();
						}
						catch (IOException e){ throw new RuntimeException("Unexpected exception " + e.toString());}
					}
					_releaseReply(_in);
				}
			}else{
				ServantObject _so = _servant_preinvoke("complete",_opsClass);
				if( _so == null ){
					throw new UNKNOWN("local invocations not supported!");
				}else{
					// The cast relies on preinvoke having checked the servant against _opsClass.
					AuditTrailArchiveSessionOperations _localServant = (AuditTrailArchiveSessionOperations)_so.servant;
					try{
						_localServant.complete(res);
					}
					finally{
						_servant_postinvoke(_so);
					}
					return;
				}
			}
		}
	}



} // class _AuditTrailArchiveSessionStub
