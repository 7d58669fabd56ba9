/*
 * Tests of shelf changes on a multishelf node, each on its own node: a test starts a NodeStandIn
 * from multishelf.properties into the node field, logs in and works on the delegate's
 * ChassisModels, and stopNode stops that node after each test. Changes sent to the node are seen
 * only later, so tests poll the shelf count or an observer's list, up to 100 times at 100 ms,
 * before asserting. shelf and rack find a shelf by its id in getChassisModelsArray and
 * getShelfInfos, and rack gives 0 when the id is absent.
 */
package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

import node.NodeStandIn;

import org.junit.After;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.model.event.ElementEventStore;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The multishelf node of stubs/node/multishelf.properties: a shelf added in the rack view (Add
 * Shelf > CHASSIS_454) joins the node's shelves, a shelf moved in Rack Layout Config (Edit...)
 * stands in its new rack, and a shelf deleted (Delete Shelf) leaves them unless it holds cards; a
 * card's history store keeps getting the card's events.
 */
public class MultishelfNodeTest {
    /**
     * Set by each test when it starts its node; stopNode stops whichever node the test left here.
     */
    private NodeStandIn node;

    @After
    public void stopNode() {
        node.stop();
    }

    @Test
    public void aShelfAddedJoinsTheShelvesAndAShelfMovedStandsInItsNewRack() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/multishelf.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        ChassisModels shelves = ((NodeModelDelegate) model.getDelegate()).getChassisModelsInstance();
        // The node starts with two shelves.
        assertEquals(2, shelves.getChassisModelsArray().length);

        // Once provisioned, shelf 3 must be the third shelf and stand in rack 1.
        shelves.provisionShelf((short) 3, (short) 1, (short) 28, eEqType.CHASSIS_454, false);
        for (int i = 0; i < 100 && shelves.getChassisModelsArray().length < 3; i++) {
            Thread.sleep(100);
        }
        assertEquals(3, shelves.getChassisModelsArray().length);
        assertEquals(1, rack(shelves, 3));

        ShelfInfo[] layout = shelves.getShelfInfos();
        for (int i = 0; i < layout.length; i++) {
            // Each ShelfInfo is copied before any change, so setShelfInfos gets new objects; only
            // shelf 2 moves, to rack 2, position 1.
            layout[i] = new ShelfInfo(layout[i]);
            if (layout[i].getShelfId() == 2) {
                layout[i].setRackNum((short) 2);
                layout[i].setRackPos((short) 1);
            }
        }
        // the rack view and Rack Layout Config show the layout again when the shelves tell them
        List<Object> told = new CopyOnWriteArrayList<Object>();
        // The observer is added before setShelfInfos so its notice is not missed; exactly one
        // notice must come.
        shelves.addObserver((java.util.Observer) (shelvesModel, change) -> told.add(change));
        shelves.setShelfInfos(layout);
        for (int i = 0; i < 100 && told.isEmpty(); i++) {
            Thread.sleep(100);
        }
        assertEquals(1, told.size());
        assertEquals(2, rack(shelves, 2));
    }

    @Test
    public void aShelfDeletedLeavesTheShelvesAndOneWithCardsIsRefused() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/multishelf.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        ChassisModels shelves = ((NodeModelDelegate) model.getDelegate()).getChassisModelsInstance();
        shelves.provisionShelf((short) 3, (short) 1, (short) 28, eEqType.CHASSIS_454, false);
        for (int i = 0; i < 100 && shelves.getChassisModelsArray().length < 3; i++) {
            Thread.sleep(100);
        }

        // Delete Shelf on shelf 3, as the rack view's menu does it
        shelf(shelves, 3).unprovision();
        // Waits until the count is back to two; rack then gives 0, as shelf 3 is gone from the
        // layout.
        for (int i = 0; i < 100 && shelves.getChassisModelsArray().length > 2; i++) {
            Thread.sleep(100);
        }
        assertEquals(2, shelves.getChassisModelsArray().length);
        assertEquals(0, rack(shelves, 3));
        try {
            // Shelf 2 holds cards, so unprovision must throw ResourceInUse and the shelf stays in
            // rack 1.
            shelf(shelves, 2).unprovision();
            fail("a shelf with cards deleted");
        } catch (ResourceInUse e) {
            // "it is in use"
        }
        assertEquals(1, rack(shelves, 2));
    }

    /** A shelf added at a relative place past the rack's end stands in the rack, as do the others. */
    @Test
    public void aShelfAddedAtAHighRelativePlaceStandsInTheRack() throws Exception {
        ChassisModels shelves = logIn();
        // Unlike the other tests, 30 and true are passed; shelf 3 must still stand in rack 1, and
        // shelf 2 must keep its rack.
        shelves.provisionShelf((short) 3, (short) 1, (short) 30, eEqType.CHASSIS_454, true);
        for (int i = 0; i < 100 && shelves.getChassisModelsArray().length < 3; i++) {
            Thread.sleep(100);
        }
        assertEquals(3, shelves.getChassisModelsArray().length);
        assertEquals(1, rack(shelves, 3));
        assertEquals(1, rack(shelves, 2));
    }

    /** A shelf moved to an empty rack where it would not fit is refused and stays; a move that fits is done. */
    @Test
    public void aShelfMovedPastTheEndOfAnEmptyRackIsRefused() throws Exception {
        ChassisModels shelves = logIn();
        // Rack 3 at position 45 is refused with false and shelf 2 stays in rack 1; rack 3 at
        // position 1 returns true and moves it.
        assertFalse(shelves.swapChassisPositions(shelf(shelves, 2), (short) 3, (short) 45));
        assertEquals(1, rack(shelves, 2));
        assertTrue(shelves.swapChassisPositions(shelf(shelves, 2), (short) 3, (short) 1));
        assertEquals(3, rack(shelves, 2));
    }

    /** On a multishelf node, a card's history store asked for a second time keeps getting the card's events. */
    @Test
    public void aCardsEventStoreAskedForTwiceKeepsGettingTheCardsEvents() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/multishelf.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // only the DS3 card of shelf 2, slot 2, fails, fifteen seconds after the start, after the login
        props.setProperty("alarm.1", "2/2,EQPT,MAJOR,NSA,15,600");
        // Removing alarm.2 leaves alarm.1 as the only alarm the node raises.
        props.remove("alarm.2");
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        ElementEventStore events = (ElementEventStore) ((NodeModelDelegate) model.getDelegate()).getElementEventStore();
        ElementEventStore card = events.getCardEventStore(2, 2);
        // The second call's result is dropped; the test checks that the first store still gets
        // events after this call.
        events.getCardEventStore(2, 2);
        // No row yet, since the alarm comes after the login.
        assertEquals(0, card.getRowCount());
        // Waits up to 300 times at 100 ms, 30 s in all, longer than the other polls, to cover the
        // alarm's time after the start.
        for (int i = 0; i < 300 && card.getRowCount() == 0; i++) {
            Thread.sleep(100);
        }
        assertEquals(1, card.getRowCount());
    }

    private ChassisModels logIn() throws Exception {
        Properties props = new Properties();
        InputStream in = new FileInputStream("stubs/node/multishelf.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        NodeModel model = Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password"));
        return ((NodeModelDelegate) model.getDelegate()).getChassisModelsInstance();
    }

    private static ChassisModel shelf(ChassisModels shelves, int shelf) {
        for (Object chassis : shelves.getChassisModelsArray()) {
            if (((ChassisModel) chassis).getShelfId() == shelf) {
                return (ChassisModel) chassis;
            }
        }
        // A missing id fails the test with the id it looked for.
        throw new AssertionError("No shelf " + shelf);
    }

    /** The rack of the shelf, as Rack Layout Config lists it. */
    private static int rack(ChassisModels shelves, int shelf) {
        for (ShelfInfo info : shelves.getShelfInfos()) {
            if (info.getShelfId() == shelf) {
                return info.getRackNum();
            }
        }
        return 0;
    }
}
