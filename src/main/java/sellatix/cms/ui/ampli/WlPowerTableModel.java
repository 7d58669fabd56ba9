/*
 * Row table model over a WlPowerDataSource that uses the WlPowerColumnRenderer columns and
 * forwards refreshes to the data source.
 */
package sellatix.cms.ui.ampli;

import sellatix.cms.idl.Optics.sOChPowerAttributes;
import sellatix.util.SDebug;
import sellatix.util.gui.row.RowTableModel;

public class WlPowerTableModel extends RowTableModel {

    private WlPowerDataSource dataSource;

    public WlPowerTableModel(WlPowerDataSource ds) {
        super(ds, WlPowerColumnRenderer.createTableRenderers(), String.class);
        this.dataSource = ds;
    }

    /**
     * The data source updates its cached rows and fires the change itself.
     */
    public void refreshFromModel(sOChPowerAttributes[] ochPwr, String currStatusPort) {
        dataSource.refreshFromModel(ochPwr, currStatusPort);

    }


    protected static final SDebug db = new SDebug("WlPowerTableModel");

}
