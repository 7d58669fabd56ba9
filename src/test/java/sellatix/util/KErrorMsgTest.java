package sellatix.util;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class KErrorMsgTest {

    @Test
    public void placeholdersAreFilledAndCounted() {
        EID eid = new EID(4000, "The {0} cannot be deleted; {0} is needed by {1}.");
        assertEquals("The DCC cannot be deleted; DCC is needed by the node.",
                KErrorMsg.getString(eid, "DCC", "the node"));
        assertEquals(2, KErrorMsg.countParams(eid));
        // A placeholder without an argument stays as it is.
        assertEquals("The x cannot be deleted; x is needed by {1}.", KErrorMsg.getString(eid, "x"));
        assertEquals("WID-7: text", new WID(7, "text").getComposedMessage());
    }
}
