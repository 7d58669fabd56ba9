package sellatix.cms.model;

import java.util.Observer;

/**
 * The security model as the model and the UI call it; SecurityModel implements it.
 */
public interface ISecurityModel {
    public boolean getIPv4Access();

    public ISecurityPolicy getSecurityPolicy();

    public void addObserver(Observer o);

    public void deleteObserver(Observer o);
}
