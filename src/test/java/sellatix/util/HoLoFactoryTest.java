/*
 * Checks HoLoFactory's numbering of high-order paths (STS, VC4) and the low-order VTs or TUs
 * inside them, in IDL, flat and display forms, and that numbers out of range are refused.
 */
package sellatix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import org.junit.Test;

public class HoLoFactoryTest {

    @Test
    public void groupOffsetRollsIntoTheNextHighOrderPath() {
        // SONET VT1.5: 28 per STS-1, so offset 28 is the first VT of STS-2.
        IHoLoNum holo = HoLoFactory.createHoLoNum(HoLoFactory.createFirstHoNum(0),
                HoLoFactory.createFirstLoNum(0, 0));
        HoLoFactory.increaseGroupOffset(holo, 28);
        assertEquals(2, holo.getHoNum().getHoNum());
        // The low-order number restarts at flat 1 in the new path.
        assertEquals(1, holo.getLoNum().getIdlFlatNum());

        // Offset 8 is VT group 2, number 2 in transmission order.
        ILoNum lo = HoLoFactory.addGroupOffset(HoLoFactory.createFirstLoNum(0, 0), 8);
        assertEquals(2, lo.getIdlGroupNum());
        assertEquals(2, lo.getIdlNumInGroup());
        // Building group 2, number 2 directly gives an equal number.
        assertEquals(lo, HoLoFactory.idlVtStruct2LoNum(0, 0, 2, 2));
        // Shown as path/group/number, with the first path as 1.
        assertEquals("1/2/2", HoLoHelper.getSlashSeparatedDisplay(HoLoFactory.createFirstHoNum(0), lo));
    }

    @Test
    public void au4PathsAreNumberedByVc4AndTheIdlByTheirFirstSts() {
        // Each VC4 spans three STS numbers and is known in the IDL by its first one, so STS 4 is
        // VC4-2.
        IHoNum ho = HoLoFactory.idlSts2HoNum(1, 4);
        assertEquals(2, ho.getHoNum());
        assertEquals(4, ho.getIdlHoNum());
        assertEquals("VC4-2", HoLoHelper.getDisplay(ho, false));

        // TUG-3 2, TUG-2 7, TU-12 3 is IDL group 14.
        ILoNum lo = HoLoFactory.idlVtStruct2LoNum(1, 1, 2, 7, 3);
        // Seven TUG-2s per TUG-3: (2 − 1) × 7 + 7 = 14.
        assertEquals(14, lo.getIdlGroupNum());
        assertEquals(lo, HoLoFactory.idlVtStruct2LoNum(1, 1, 14, 3));
        assertEquals(7, HoLoFactory.getPreFTGSdhGroupNum(lo));
        // The older SDH numbering keeps the TUG-2 as group 7, with flat number (7 − 1) × 3 + 3 =
        // 21.
        assertEquals(21, HoLoFactory.getPreFTGSdhFlatNum(lo));
    }

    @Test
    public void outOfRangeNumbersAreRefused() {
        try {
            // Seven VT groups per STS-1, so group 8 is refused.
            HoLoFactory.idlVtStruct2LoNum(0, 0, 8, 1);
            fail("VT group 8");
        } catch (IllegalArgumentException expected) {
        }
        try {
            // Seven groups of three make 21 VT2s, so a 22nd is refused.
            HoLoFactory.idlVt2LoNum(0, 1, 22);
            fail("a 22nd VT2");
        } catch (IllegalArgumentException expected) {
        }
    }
}
