package sellatix.cms.model;

import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Properties;

import node.NodeStandIn;

import org.junit.After;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.model.event.EventInfo;

/**
 * The node's alarm events: an alarm that the stand-in node raises after the login reaches the
 * client's event receiver and the node's alarm store behind the Alarms page.
 */
public class EventReceiverTest {
    private NodeStandIn node;

    @After
    public void stopNode() {
        node.stop();
    }

    @Test
    public void anAlarmRaisedByTheNodeReachesItsAlarmStore() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        for (String key : props.stringPropertyNames()) {
            if (key.startsWith("alarm.")) {
                props.remove(key);
            }
        }
        // the card in slot 12 fails two seconds after the start, for ten minutes
        props.setProperty("alarm.1", "12,EQPT,MAJOR,NSA,2,600");
        node = new NodeStandIn(props, 0);
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));

        int condition = ((NodeModelDelegate)model.getDelegate()).getAlarmDecoder().getCondition("EQPT", 0);
        ArrayList alarms = model.getElementAlarmStore().getAlarmByCondition(condition);
        for (int i = 0; i < 200 && alarms.isEmpty(); i++) {
            Thread.sleep(100);
            alarms = model.getElementAlarmStore().getAlarmByCondition(condition);
        }
        assertEquals(1, alarms.size());
        EventInfo alarm = (EventInfo)alarms.get(0);
        assertEquals('R', alarm.getState());
        assertEquals(12, alarm.getSlot());
    }
}
