/*
 * Checks two paths of PersistableCachedValue persistence through CORBAStreamer. The first reads a
 * stored Ds123LineInterfaceAttrs into a fresh one that already holds one value. The second writes
 * an eReach array value that has a null element. The first test needs a NodeStandIn node and a
 * logged-in client to get real line attributes; the second builds its value directly.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.model.persistence.CORBAStreamer;
import sellatix.util.CORBAOutputStream;

/**
 * A stored state read into a state that already holds one of its values: that value is kept, and
 * the stored values after it are read as they were written.
 */
public class PersistableCachedValueTest {

    /**
     * Fails the test if it runs longer than 60000 ms, which covers the node start and the login.
     */
    @Test(timeout = 60000)
    public void theValuesAfterOneAlreadySetAreReadBack() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        NodeStandIn node = new NodeStandIn(props, 0);
        try {
            System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
            NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
            NodeModelDelegate delegate = (NodeModelDelegate) model.getDelegate();
            // (12 << 12) + 1 = 49153; the entity at that index is cast to ModuleModel and its
            // first line is used.
            ModuleModel card = (ModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((12 << 12) + 1);
            Ds123LineModel line = (Ds123LineModel) card.getLineModels()[0];
            PersistableCachedValue flag = (PersistableCachedValue) line.getSndAISVForDs1AISEnabledCV();
            Object value = flag.get();
            Ds123LineInterfaceAttrs attrs = (Ds123LineInterfaceAttrs) flag.getPersistableModelState();
            // The whole attributes object is written, not just the one flag, so the bytes hold the
            // sync config as well.
            byte[] stored = CORBAStreamer.instance().write(attrs).toByteArray();

            Ds123LineInterfaceAttrs back = new Ds123LineInterfaceAttrs();
            ((PersistableCachedValue) back.getSndAISVForDs1AISEnabled()).setValueExternally(value);
            back = (Ds123LineInterfaceAttrs) CORBAStreamer.instance()
                    .read(new ByteArrayInputStream(stored), back, 0);

            // Comparing adminSSM and providesSyncFromCard of the original and the read-back sync
            // config shows the stream was read in step; assertNotNull first catches a value that
            // was never read.
            sLineSyncConfig sync = (sLineSyncConfig) ((CachedValue) attrs.getSyncConfig()).getCachedValue();
            sLineSyncConfig syncBack = (sLineSyncConfig) ((CachedValue) back.getSyncConfig()).getCachedValue();
            assertNotNull(syncBack);
            assertEquals(sync.adminSSM, syncBack.adminSSM);
            assertEquals(sync.providesSyncFromCard, syncBack.providesSyncFromCard);
        } finally {
            node.stop();
        }
    }

    @Test
    public void anArrayOfHelperValuesWithANullIsNotWrittenOutOfStep() throws Exception {
        PersistableCachedValue reaches = new PersistableCachedValue(null, "reaches",
                new eReach[] {eReach.from_int(1), null, eReach.from_int(2)}) {
            protected Object getValue() { return null; }
            protected Class getObjectClass() { return eReach[].class; }
        };
        // Passes only if write throws CTCRuntimeException; a write that returns normally reaches
        // fail.
        try {
            reaches.write(new CORBAOutputStream(new ByteArrayOutputStream()));
            fail("the null element was left out of the stream; the reader would read the next one in its place");
        } catch (CTCRuntimeException expected) {
        }
    }
}
