/*
 * Drives the Software, Users, Active Logins and SNMP pages through one login to a node built from
 * stubs/node/node.properties. logIn makes that login once, and every test shares it through the
 * static fields. stopNode ends the node after the last test. Each test builds its page, acts
 * through a model call or a button click, and then polls with waitFor until the page shows the
 * node's answer, since the page learns of a change only later. rows, click, find and button are
 * the helpers for this: rows refreshes and reads a page on the event thread, click clicks a button
 * there, and find and button search the component tree depth first.
 */
package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileWriter;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.Callable;

import javax.swing.AbstractButton;
import javax.swing.JList;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import node.NodeStandIn;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import sellatix.cms.Main;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.sSnmpTrapDestination;
import sellatix.cms.model.DownloadChecker;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.IModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SecurityLevel;
import sellatix.cms.model.SecurityModel;
import sellatix.cms.model.SnmpModel;
import sellatix.cms.model.UserInfoModel;
import sellatix.cms.ui.shelf.ActiveLoginsPane;
import sellatix.cms.ui.shelf.SecurityUsersPane;
import sellatix.cms.ui.shelf.snmp.SnmpTrapPane;
import sellatix.launcher.CtcHttpRetriever;

/**
 * The Software, Users, Active Logins and SNMP pages against the stand-in node, logged in as the
 * client does: each page's buttons and model calls reach the node, and the page shows what the
 * node answers, once the node has told the client of the change.
 */
public class SoftwareUsersLoginsPagesTest {
    /**
     * Filled by logIn; the tests read user, password and software from it.
     */
    private static Properties props = new Properties();
    private static NodeStandIn node;
    private static NodeModelDelegate delegate;
    private static SecurityModel security;
    /**
     * The view every page here is built on; the SNMP test builds its own view on the chassis
     * instead.
     */
    private static SubTabbedView parent;

    @BeforeClass
    public static void logIn() throws Exception {
        // The path is relative, so the tests must run with the project directory as working
        // directory.
        InputStream in = new FileInputStream("stubs/node/node.properties");
        try {
            props.load(in);
        } finally {
            in.close();
        }
        // The client reads its node's web server port once; a test before this one may have set it.
        node = new NodeStandIn(props, Integer.getInteger("ctc.http.port", 0));
        // With no ctc.http.port set, the node got 0; the property now holds the port the node
        // reports, and it must be set before the login two lines down reaches the node at
        // 127.0.0.1.
        System.setProperty("ctc.http.port", String.valueOf(node.getHttpPort()));
        CtcHttpRetriever.invalidate("127.0.0.1");
        // Main.login returns a node model, and its delegate is cast to NodeModelDelegate, which
        // every page view and SecurityModel here are built on.
        delegate = (NodeModelDelegate) Main.login("127.0.0.1", props.getProperty("user"), props.getProperty("password")).getDelegate();
        security = SecurityModel.getInstance(delegate);
        parent = new SubTabbedView(delegate);
    }

    @AfterClass
    public static void stopNode() {
        node.stop();
    }

    @Test
    public void softwarePageActivatesTheProtectVersion() throws Exception {
        // The row is read from cell 0,0 only once, so the later waits see the swap only if the
        // page keeps updating this same row object.
        SoftMaintPane page = new SoftMaintPane("Software", parent);
        final NodeVersionInfo row = (NodeVersionInfo) page.getTable().getValueAt(0, 0);
        // software is a comma list with the working version first, so for "A,B" working is A and
        // protect is B; after Activate the waits expect working B and protect A.
        final String[] versions = props.getProperty("software").split(",");
        waitFor(() -> versions[0].equals(row.getWorkingVersion()) && versions[1].equals(row.getProtectVersion()));

        click(page, "Activate");
        waitFor(() -> versions[1].equals(row.getWorkingVersion()) && versions[0].equals(row.getProtectVersion()));
        // rows refreshes the page on the event thread, so Accept's enabled state is read after the
        // page has taken in the activation.
        rows(page);
        assertTrue(button(page, "Accept").isEnabled());

        // A temporary file of plain text must make the DownloadChecker constructor throw with
        // exactly this message; the finally deletes the file and destroys the page either way.
        File file = File.createTempFile("package", ".pkg");
        FileWriter w = new FileWriter(file);
        w.write("no package");
        w.close();
        try {
            new DownloadChecker(file.getPath());
            fail("A file that is no package was taken");
        } catch (Exception e) {
            assertEquals("The file " + file.getPath() + " is not a valid package.", e.getMessage());
        } finally {
            file.delete();
            page.destroy();
        }
    }

    @Test
    public void usersPageListsACreatedUserUntilItIsDeleted() throws Exception {
        final SecurityUsersPane page = new SecurityUsersPane("Users", parent);
        try {
            // An empty name must be refused with an EMCProvisionError before any user is created.
            security.createUser("", "Pass-2", SecurityLevel._PROVISIONING);
            fail("A user without a name was created");
        } catch (EMCProvisionError e) {
            assertEquals("The input was invalid.", e.getPrettyMessage());
        }
        security.createUser("tester", "Pass-2", SecurityLevel._PROVISIONING);
        // List equality checks the order too: the logged-in user comes first, then tester.
        waitFor(() -> rows(page).equals(Arrays.asList(props.getProperty("user"), "tester")));
        security.deleteUser("tester");
        waitFor(() -> rows(page).equals(Arrays.asList(props.getProperty("user"))));
        page.destroy();
    }

    /** A user whose level changes reads the new level on the page; a user not changed keeps its model. */
    @Test
    public void usersPageShowsAChangedLevel() throws Exception {
        final SecurityUsersPane page = new SecurityUsersPane("Users", parent);
        security.createUser("tester1", "Pass-4", SecurityLevel._PROVISIONING);
        waitFor(() -> rows(page).size() == 2);
        // Taken before the level change, so the assertSame below shows that the first user's model
        // is the same object after the change.
        UserInfoModel unchanged = security.users()[0];
        security.setUserSecurityLevel("tester1", SecurityLevel._MAINTENANCE);
        // Column 1 holds the level and is compared by identity with the MAINTENANCE constant.
        waitFor(() -> rows(page).size() == 2 && page.getTable().getValueAt(1, 1) == SecurityLevel.MAINTENANCE);
        assertSame(unchanged, security.users()[0]);
        // Deleting tester1 leaves only the logged-in user, which is the list
        // usersPageListsACreatedUserUntilItIsDeleted expects when it ends.
        security.deleteUser("tester1");
        page.destroy();
    }

    @Test
    public void activeLoginsPageLogsASecondClientOut() throws Exception {
        final ActiveLoginsPane page = new ActiveLoginsPane("Active Logins", parent);
        security.createUser("second", "Pass-3", SecurityLevel._RETRIEVE);
        // A second authentication adds a second login, which rows must show at once, since there
        // is no waitFor here.
        security.authenticate("second", "Pass-3");
        assertEquals(Arrays.asList(props.getProperty("user"), "second"), rows(page));

        // Row 1 is selected on the event thread before the click, so Logout acts on the second
        // login's row.
        SwingUtilities.invokeAndWait(() -> page.getTable().setRowSelectionInterval(1, 1));
        click(page, "Logout");
        assertEquals(Arrays.asList(props.getProperty("user")), rows(page));
        security.deleteUser("second");
        page.destroy();
    }

    /** The page shown follows its node's SNMP model: it lists the destination once the node has told of it. */
    @Test
    public void snmpPageListsACreatedTrapDestination() throws Exception {
        // The destination is created and deleted through this model, and the page's list is
        // expected to follow it.
        final SnmpModel snmp = (SnmpModel) delegate.getSnmpModel();
        // as the shelf view holds it, on the shelf's chassis
        final SnmpTrapPane page = new SnmpTrapPane("SNMP", new SubTabbedView(
            (IModel) delegate.getEntityTableModel().getEntityModelByIndex(1)));
        // Runnable cannot throw checked exceptions, so any exception from setShowing is wrapped
        // and comes back out of invokeAndWait.
        SwingUtilities.invokeAndWait(() -> {
            try {
                page.setShowing(true);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // The first JList found in a depth-first search of the page's components.
        final JList list = find(page, JList.class);
        sIpAddr address = new sIpAddr(new byte[] { 10, 0, 0, 5 });
        // The destination is keyed by address, and the same address is passed to
        // deleteSnmpTrapDestination below.
        snmp.setSnmpTrapDestination(new sSnmpTrapDestination(address, "public", (short) 162, (short) 1, (short) 0,
                                                              new sIpAddr(new byte[4]), ""));
        waitFor(() -> list.getModel().getSize() == 1);
        assertEquals("public", ((sSnmpTrapDestination) snmp.getSnmpTrapDestinations().get(0)).communityName);
        snmp.deleteSnmpTrapDestination(address);
        waitFor(() -> list.getModel().getSize() == 0);
        page.destroy();
    }

    /** The first column of the page's rows, as it reads them again. */
    private static List<Object> rows(final Pane page) throws Exception {
        // Filled on the event thread and returned only after invokeAndWait has finished, so the
        // caller sees every row.
        final List<Object> rows = new ArrayList<Object>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                // The page is refreshed before the table is read, so column 0 shows the model's
                // current rows.
                page.refresh();
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
            JTable t = page.getTable();
            for (int i = 0; i < t.getRowCount(); i++) {
                rows.add(t.getValueAt(i, 0));
            }
        });
        return rows;
    }

    private static void waitFor(Callable<Boolean> done) throws Exception {
        // Up to 100 polls 100 ms apart, about ten seconds; the condition is evaluated once more
        // for the assertion, so a late success still passes.
        for (int i = 0; i < 100 && !done.call(); i++) {
            Thread.sleep(100);
        }
        assertTrue(done.call());
    }

    private static void click(Container page, String text) throws Exception {
        final AbstractButton b = button(page, text);
        // doClick runs on the event thread, and invokeAndWait returns after the button's listeners
        // have run.
        SwingUtilities.invokeAndWait(() -> b.doClick());
    }

    private static <T> T find(Container c, Class<T> type) {
        for (Component child : c.getComponents()) {
            // Depth first and in component order, so the first match wins; the result is null when
            // nothing in c is of the type.
            T inside = type.isInstance(child) ? type.cast(child) : child instanceof Container ? find((Container) child, type) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }

    private static AbstractButton button(Container c, String text) {
        for (Component child : c.getComponents()) {
            // The text must match exactly; a button found deeper in a child container is returned
            // only if no earlier child matched.
            if (child instanceof AbstractButton && text.equals(((AbstractButton) child).getText())) {
                return (AbstractButton) child;
            }
            AbstractButton inside = child instanceof Container ? button((Container) child, text) : null;
            if (inside != null) {
                return inside;
            }
        }
        return null;
    }
}
