/*
 * Declares the operations of IDL:CMS/General:1.0 as plain Java methods that the client stub and
 * the servant share, so both agree on one set of signatures. Arguments and results use this
 * package's types: eTabId, String[] tab specs, and sNetElement and sProxyClient arrays. Each
 * refusal is reported as its own checked UserException subclass rather than as a return code.
 */
package sellatix.cms.idl.CMS;

/**
 * Operations of IDL:CMS/General:1.0, shared by the stub and the servant.
 */
public interface GeneralOperations {
    String[][] getCurViewTabSpecs();

    void setWindowState(boolean _is_open, boolean _is_active);

    void showNodeView(int ne, eTabId tabId) throws xBadNeId, xBadTabId, xModalDialogShowing;

    int lastTopologyChangeTime();

    void terminate(boolean force) throws xBackgroundProcessingActive;

    void showTab(int ne, short shelf, short card, String[] tabSpec) throws xBadNeId, xBadShelfNumber, xModalDialogShowing, xBadTabSpec, xBadSlotNumber;

    void showShelfView(int ne, short shelf, eTabId tabId) throws xBadNeId, xBadTabId, xBadShelfNumber, xModalDialogShowing;

    sNetElement[] elements();

    void showCardView(int ne, short shelf, short card, eTabId tabId) throws xBadNeId, xBadTabId, xBadShelfNumber, xModalDialogShowing, xBadSlotNumber;

    void login(String user, String password) throws xLoginError;

    void showNetworkView(eTabId tabId) throws xBadTabId, xModalDialogShowing;

    String getWindowTitle();

    void setProxyClients(String hostName, sProxyClient[] clients) throws xIoException;
}
