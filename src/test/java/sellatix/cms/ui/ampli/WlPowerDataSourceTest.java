/*
 * Checks that a second report with fewer channels for port "1" replaces the table's rows: after a
 * two-channel report and then a one-channel report, one row remains and it carries the new power.
 */
package sellatix.cms.ui.ampli;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Optics.sOChPowerAttributes;

/**
 * The wavelength power of a port, as Maintenance's Wavelength Power retrieves it.
 */
public class WlPowerDataSourceTest {

    @Test
    public void aPortThatLaterReportsFewerChannelsShowsThem() {
        WlPowerDataSource source = new WlPowerDataSource();
        source.refreshFromModel(new sOChPowerAttributes[] { new sOChPowerAttributes(eWavelength.WV_1528_77, 10, 1),
                                                            new sOChPowerAttributes(eWavelength.WV_1529_55, 20, 1) }, "1");
        // Power 15 comes from this report and not the 10 of the first, so the row was built anew
        // from this report.
        source.refreshFromModel(new sOChPowerAttributes[] { new sOChPowerAttributes(eWavelength.WV_1528_77, 15, 2) }, "1");
        assertEquals(1, source.getRowCount());
        assertEquals(15, ((WlPowerDataSource.OchInfo) source.getObjectAtRow(0)).power);
    }
}
