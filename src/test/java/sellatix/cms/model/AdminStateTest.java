/*
 * Exercises AdminState's static helpers in three groups: lookups between IDL eAdminState values
 * and AdminState attributes, the rules for which states admit loopbacks and which transitions
 * count as going out of service, and the pane checks that compare a Table's edited states with the
 * Line models' current states. The nested Table and Line classes provide only the getters those
 * checks call.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import sellatix.cms.idl.Common.eAdminState;

import org.junit.Test;

public class AdminStateTest {

    /** A table model as the panes have one: the edited state of each row. */
    public static class Table {
        /**
         * Holds the edited state of each row; getAdminStateFor indexes the array directly, so a
         * row past its end throws ArrayIndexOutOfBoundsException.
         */
        private final eAdminState[] states;

        Table(eAdminState... states) {
            this.states = states;
        }

        public eAdminState getAdminStateFor(int row) {
            return states[row];
        }
    }

    /** A line model as the panes have them. */
    public static class Line {
        private final eAdminState state;
        /**
         * The first line of the test has 1 here and the second has 0; needRemoveLoopback is
         * expected true only because a nonzero value meets an OOS_MT line edited to OOS_DSBLD.
         */
        private final int loopback;

        Line(eAdminState state, int loopback) {
            this.state = state;
            this.loopback = loopback;
        }

        public eAdminState getAdminStateEnum() {
            return state;
        }

        public int getLoopbackAsInt() {
            return loopback;
        }
    }

    @Test
    public void statesAreAttributesNamedInTheirTerminology() {
        assertSame(AdminState.OOS_MT, AdminState.enumToAdminState(eAdminState.ADMIN_OOS_MT));
        assertEquals(eAdminState._ADMIN_OOS_MT, AdminState.OOS_MT.getIntValue());
        // IS and IS_ETSI are equal by equals(), but their toString() differs, so the name shown
        // depends on the terminology and not on the state.
        assertEquals(AdminState.IS, AdminState.IS_ETSI);
        assertFalse(AdminState.IS.toString().equals(AdminState.IS_ETSI.toString()));
        assertEquals("", AdminState.NULL_STATE.toString());
        // With the flag true, the list without IS holds three states.
        assertEquals(3, AdminState.getAdminStatesNoIS(true).length);
        assertFalse(AdminState.isANSI(TdmProtocolType._SDH));
    }

    @Test
    public void onlyMaintenanceAdmitsLoopbacks() {
        assertTrue(AdminState.admitsLoopback(eAdminState.ADMIN_OOS_MT));
        assertFalse(AdminState.admitsLoopback(eAdminState.ADMIN_OOS_DSBLD));
        // Going from maintenance to disabled counts as a transition to OOS, but going from IS to
        // disabled does not.
        assertTrue(AdminState.isTransitionToOOS(eAdminState.ADMIN_OOS_MT, eAdminState.ADMIN_OOS_DSBLD));
        assertFalse(AdminState.isTransitionToOOS(eAdminState.ADMIN_IS, eAdminState.ADMIN_OOS_DSBLD));
    }

    @Test
    public void panesLearnWhatTheirEditsDo() {
        Table table = new Table(eAdminState.ADMIN_OOS_DSBLD, eAdminState.ADMIN_IS);
        Object[] lines = {new Line(eAdminState.ADMIN_OOS_MT, 1), new Line(eAdminState.ADMIN_IS, 0)};
        assertTrue(AdminState.adminStateChangedToFormOfOOS(table, lines));
        assertTrue(AdminState.adminStateChangedToFormOfOOSWhilePeerIsIS(table, lines));
        assertTrue(AdminState.needRemoveLoopback(table, lines));
        assertTrue(AdminState.getSevWarningMsg(table, lines, false).startsWith("The changes are not"));
        Table down = new Table(eAdminState.ADMIN_OOS_DSBLD, eAdminState.ADMIN_OOS_DSBLD);
        // With both rows disabled, the four-argument overload given true returns a message that
        // starts with WARNING instead.
        assertTrue(AdminState.getSevWarningMsg(down, lines, false, true).startsWith("WARNING"));
    }
}
