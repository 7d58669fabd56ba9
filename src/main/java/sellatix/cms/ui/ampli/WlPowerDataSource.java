package sellatix.cms.ui.ampli;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Optics.sOChPowerAttributes;
import sellatix.util.gui.row.AbstractRowDataSource;

import java.util.HashMap;

/**
 * Row data source holding the OCH power values per port
 */

public class WlPowerDataSource extends AbstractRowDataSource {

    /**
     * Keeps the last readings per port name so a later retrieve can mark each channel as updated
     * or not.
     */
    protected HashMap/*<port name, OchInfo[]> */ochInfoMap = new HashMap();
    private String currStatusPort = null;

    private static final String NOTUPDATED = "Not Updated";
    private static final String UPDATED = "Updated";

    protected sOChPowerAttributes[] currOchPwr = null;
    protected OchInfo[] currOchInfo = null;

    /**
     * Stays -1 until the first refresh, so a row count of -1 can be seen before any data arrives.
     */
    protected int numLines = -1;


    public WlPowerDataSource() {
    }


    /**
     * Entries are matched by position, so a port's later arrays must keep the same channel order;
     * a reading with another channel count replaces the port's entries.
     */
    public void refreshFromModel(sOChPowerAttributes[] ochPwr, String currPortStatus) {
        currStatusPort = currPortStatus;
        currOchPwr = ochPwr;
        if (ochInfoMap.get(currStatusPort) == null
            || ((OchInfo[]) ochInfoMap.get(currStatusPort)).length != currOchPwr.length) { //new port name or channel count arrived, populate OCHInfo array
            currOchInfo = new OchInfo[currOchPwr.length];
            for (int k = 0; k < currOchPwr.length; k++) {
                currOchInfo[k] = new OchInfo(currOchPwr[k], UPDATED);
            }
            ochInfoMap.put(currStatusPort, currOchInfo);
        } else { // port already known, update entries that have newer values
            currOchInfo = (OchInfo[]) ochInfoMap.get(currStatusPort);

            for (int k = 0; k < currOchInfo.length; k++) {
                // Only a strictly newer timestamp replaces the power; equal or older readings keep
                // the old value and are marked "Not Updated".
                if (currOchInfo[k].timeStamp < currOchPwr[k].timeStamp) { // newer values arrived
                    currOchInfo[k].timeStamp = currOchPwr[k].timeStamp;
                    currOchInfo[k].power = currOchPwr[k].power;
                    currOchInfo[k].ochStatus = UPDATED;
                } else {
                    currOchInfo[k].ochStatus = NOTUPDATED;
                }
            }

            ochInfoMap.put(currStatusPort, currOchInfo);
        }
        numLines = currOchInfo.length;
        fireDataSourceChanged();
    }


    public Object getObjectAtRow(int row) {
        // Returns null before the first refresh or after dispose.
        if (currStatusPort == null || ochInfoMap.get(currStatusPort) == null) {
            return null;
        }

        return ((OchInfo[]) ochInfoMap.get(currStatusPort))[row];
    }


    /**
     * Clears the cache but keeps numLines, so the row count can still report old lines.
     */
    public void dispose() {
        ochInfoMap.clear();
        currOchPwr = null;
        currOchInfo = null;
        currStatusPort = null;

    }


    public int getRowCount() {
        return numLines;
    }

    /**
     * OCH info
     */
    protected class OchInfo {
        protected eWavelength lambda;
        protected int power;
        protected String ochStatus;
        protected int timeStamp;

        public OchInfo(sOChPowerAttributes newInfo, String status) {
            this.lambda = newInfo.lambdaId;
            this.power = newInfo.power;
            this.ochStatus = status;
            this.timeStamp = newInfo.timeStamp;
        }
    }

}
