/*
 * Table model over XPL2MacAddrDataSource that forwards load, clear, stop and dispose calls to it.
 * It clears the table selection before a load and after a successful clear. The three Integer
 * constants are the load events the data source posts on the EventBus.
 */
package sellatix.cms.ui.xpl2;

import sellatix.cms.idl.Epos.sLearnedAddress;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.IModel;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NotSupportedOnEquipment;
import sellatix.util.SvlanRange;
import sellatix.util.gui.row.SortableRowTableModel;

public class XPL2MacAddrTableModel extends SortableRowTableModel {
    /**
     * The pane's observer compares events with these constants using ==, so it matches these exact
     * objects.
     */
    public static final Integer LOAD_START = 0;
    public static final Integer LOAD_FINISHED = 1;
    public static final Integer LOAD_ERROR = 2;

    public XPL2MacAddrTableModel(XPL2MacAddrDataSource dataSource, IModel aModel) {
        super(dataSource, XPL2MacAddrColumnRenderer.createTableRenderers(dataSource, aModel), sLearnedAddress.class);
    }

    public void setModel(IModel aModel) {
        ((XPL2MacAddrDataSource) getDataSource()).setModel(aModel);
    }

    public void clearLearnedAddress() throws NoSuchEquipment {
        ((XPL2MacAddrDataSource) getDataSource()).clearLearnedAddress();
        // Reached only if the data source did not throw, so a failed clear keeps the selection.
        table.clearSelection();
    }


    public void loadMacAddressList(SvlanRange[] range)
            throws EMCProvisionError, NotSupportedOnEquipment {
        table.clearSelection();
        ((XPL2MacAddrDataSource) getDataSource()).loadMacAddressList(range);
    }

    public void dispose() {
        ((XPL2MacAddrDataSource) getDataSource()).dispose();
        super.dispose();
    }

    public void stopAnyCall() {
        ((XPL2MacAddrDataSource) getDataSource()).stopAnyCall();
    }
}
