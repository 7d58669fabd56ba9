/*
 * Logs in to a NodeStandIn started from the node description and takes the first line of the card
 * in slot 12. It then round-trips the persistable state behind one of the line's cached flags
 * through CORBAStreamer's write and read. The flag's value, read before storing, and a second
 * flag's live value are compared with the cached values of the restored Ds123LineInterfaceAttrs.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.ByteArrayInputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.persistence.CORBAStreamer;

/**
 * The state of a DS3 line of the stand-in node, written as the client stores it and read back,
 * keeps its flags.
 */
public class Ds123LineInterfaceAttrsTest {

    /**
     * The timeout fails the test after 60 seconds if the login or the node traffic stalls.
     */
    @Test(timeout = 60000)
    public void aDs3LinesFlagsAreStoredAndReadBack() throws Exception {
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
            // (12 << 12) + 1 = 49153 addresses the card in slot 12, with the slot placed above the
            // low 12 bits.
            ModuleModel card = (ModuleModel) delegate.getEntityTableModel().getEntityModelByIndex((12 << 12) + 1);
            Ds123LineModel line = (Ds123LineModel) card.getLineModels()[0];
            // The value is read before the state is stored, so it can be compared with the
            // restored copy.
            PersistableCachedValue flag = (PersistableCachedValue) line.getSndAISVForDs1AISEnabledCV();
            Object value = flag.get();
            Ds123LineInterfaceAttrs attrs = (Ds123LineInterfaceAttrs) flag.getPersistableModelState();

            byte[] stored = CORBAStreamer.instance().write(attrs).toByteArray();
            // Reading into a new instance means the restored fields come only from the stored
            // bytes.
            Ds123LineInterfaceAttrs back = (Ds123LineInterfaceAttrs) CORBAStreamer.instance()
                    .read(new ByteArrayInputStream(stored), new Ds123LineInterfaceAttrs(), 0);

            assertNotNull(value);
            // The second flag shows that the stored state carries more than the one flag that was
            // asked for.
            assertEquals(value, ((CachedValue) back.getSndAISVForDs1AISEnabled()).getCachedValue());
            assertEquals(line.getRaiseDs1AISForLOFEnabledCV().get(),
                    ((CachedValue) back.getRaiseDs1AISForLOFEnabled()).getCachedValue());
        } finally {
            node.stop();
        }
    }
}
