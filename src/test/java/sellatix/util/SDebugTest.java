package sellatix.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SDebugTest {

    @Test
    public void onFieldFollowsTheParentSwitch() {
        SDebug parent = new SDebug("SDebugTestParent");
        SDebug child = parent.getChildDebug("child");
        assertSame(child, parent.getChild("child"));
        assertSame(child, parent.getChildDebug("child"));
        assertFalse(child.on);

        parent.set(true);
        assertTrue(child.on);
        assertTrue(child.isFineEnabled());

        parent.set(false);
        assertFalse(child.on);
        assertFalse(child.isFineEnabled());
        // Severe messages get through while the channel is off.
        assertTrue(child.isSevereEnabled());
    }
}
