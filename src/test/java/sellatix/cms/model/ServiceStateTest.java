/*
 * Builds service states from a primary state and an array of secondary states through
 * ServiceStateFactory, then checks what the resulting ServiceState matches and which equipment
 * actions it allows.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import sellatix.cms.idl.Common.ePST;
import sellatix.cms.idl.Common.eSST;
import sellatix.cms.idl.Common.sServiceState;

import org.junit.Test;

public class ServiceStateTest {

    @Test
    public void matchesTheSecondaryStatesInAnyOrderUpToNone() {
        // The secondary states are given out of order, with SST_NONE placed before SST_FLT.
        sServiceState s = new sServiceState(ePST.PST_OOS_MA, new eSST[] {eSST.SST_MT, eSST.SST_LPBK, eSST.SST_NONE, eSST.SST_FLT});
        ServiceState state = (ServiceState) ServiceStateFactory.getServiceState(s);
        assertTrue(state.equals(Integer.valueOf(4)));
        assertTrue(state.isFormOfMT());
        assertTrue(ServiceState.isEquipmentResetAvailable(state));
        // MT together with LPBK does not count as OOS_MA_MT.
        assertFalse(ServiceState.isOOS_MA_MT(ePST.PST_OOS_MA, new eSST[] {eSST.SST_MT, eSST.SST_LPBK}));
    }

    @Test
    public void aDisabledOrUnknownCardCannotBeReset() {
        IServiceState dsbld = ServiceStateFactory.getServiceState(new sServiceState(ePST.PST_OOS_MA, new eSST[] {eSST.SST_DSBLD}));
        assertFalse(ServiceState.isEquipmentResetAvailable(dsbld));
        // A null service state still yields a state object: its primary value is -1, and it allows
        // no admin state change.
        IServiceState unknown = ServiceStateFactory.getServiceState(null);
        assertEquals(-1, unknown.getPSTValue());
        assertFalse(ServiceState.isEquipmentAdminStateChangeAllowed(unknown));
    }
}
