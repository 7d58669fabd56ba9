/*
 * CORBA user exception for a busy condition with a free-text message field. The two-argument form
 * appends the reason directly to the repository id.
 */
package sellatix.cms.idl.Equipment;

public final class xBusy extends org.omg.CORBA.UserException {
    
    public xBusy() {
        super(xBusyHelper.id());
    }
    
    public String message = "";
    
    public xBusy(java.lang.String _reason,String _message) {
        super(xBusyHelper.id() + "" + _reason);
        message = _message;
    }
    
    public xBusy(String _message) {
        super(xBusyHelper.id());
        message = _message;
    }
}
