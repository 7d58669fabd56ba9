/*
 * Builds two PmLayerLoPath objects whose initParmName is overridden to put a given array in
 * parmNames. The first gets five SONET names and the second nine SDH names. The first layer must
 * still count five names and give UAS-V at index 4, and no node is started for this.
 */
package sellatix.cms.ui.pm;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The parameter rows of a lower-order path layer: a SONET layer (5 rows) keeps its own rows when
 * an SDH layer (9 rows) is built later in the same session.
 */
public class PmLayerLoPathTest {

    @Test
    public void aSonetLayerKeepsItsRowsAfterAnSdhLayerIsBuilt() {
        PmLayerLoPath sonet = layer(new String[] {"CV-V", "ES-V", "FC-V", "SES-V", "UAS-V"});
        // The result is dropped and only the build matters. The assertions catch the first layer
        // picking up these nine names.
        layer(new String[] {"EB", "ES", "FC", "SES", "UAS", "BBE", "ESR", "SESR", "BBER"});

        assertEquals(5, sonet.parmCount());
        assertEquals("UAS-V", sonet.parmName(4));
    }

    /** A layer whose names are set the way initParmName sets them for the node's protocol. */
    private static PmLayerLoPath layer(final String[] names) {
        // null, null and 1 are passed as written to the constructor.
        return new PmLayerLoPath(null, null, 1) {
            protected void initParmName() {
                parmNames = names;
            }
        };
    }
}
