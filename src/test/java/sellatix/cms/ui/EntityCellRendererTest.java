package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class EntityCellRendererTest {

    /**
     * A protection group's name from a port on shelf 12, as the protection page cuts a long one:
     * the shelf keeps both its digits.
     */
    @Test
    public void theShortLabelKeepsATwoDigitShelf() {
        assertEquals("S12, s14 , p4-4-1 (OC48)",
                     new EntityCellRenderer().getTruncatedString("shelf 12, slot 14 , port 4-4-1 (OC48)"));
    }

    /** A card's label has no port part: the shortened label keeps its start. */
    @Test
    public void theShortLabelOfACardKeepsItsShelf() {
        assertEquals("S12, s14 (OPT-BST)",
                     new EntityCellRenderer().getTruncatedString("shelf 12, slot 14 (OPT-BST)"));
    }
}
