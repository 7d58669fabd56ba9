package sellatix.cms.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.TreeSet;

import javax.help.HelpSet;
import javax.help.JHelp;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The context help's help set of each platform, as CSHelper reads it from the class path: the Help
 * button opens the help window at its topic, and the map holds every topic id that CSHelpConst and
 * CSHelpConstCom (with the network topics of NetCSHelpConst) name, also those of the other platform's
 * pages, which a client of either terminology shows.
 */
public class CSHelperTest {

    /** The JHelp within the component, else null. */
    private static JHelp jhelp(Component c) {
        // This is a depth-first search, and the first JHelp found wins.
        if (c instanceof JHelp)
            return (JHelp) c;
        if (c instanceof Container)
            for (Component child : ((Container) c).getComponents()) {
                JHelp found = jhelp(child);
                if (found != null)
                    return found;
            }
        return null;
    }

    @Test
    public void theHelpOfEachPlatformOpensAtItsTopicAndMapsEveryTopic() throws Exception {
        // hs holds the help set CSHelper has read. It is cleared before each platform, and again
        // in finally, so the next read follows ctc.tdm.
        Field cached = CSHelper.class.getDeclaredField("hs");
        cached.setAccessible(true);
        try {
            for (String tdm : new String[] {"sonet", "sdh"}) {
                // The client's terminology chooses the help set: SDH with ctc.tdm=sdh, else SONET.
                System.setProperty("ctc.tdm", tdm);
                cached.set(null, null);
                final CSHelpButton help = new CSHelpButton(NetCSHelpConst.RamanDay0InstallationConfigDlg);
                // doClick runs on the event thread and opens the help window at the button's
                // topic.
                SwingUtilities.invokeAndWait(() -> help.doClick());
                HelpSet hs = CSHelper.getHelpSet();
                assertNotNull(tdm, hs);
                JHelp shown = null;
                // The window must match the help set's title and also show this very HelpSet
                // instance. A window left over from the other platform therefore does not count.
                for (Frame f : Frame.getFrames())
                    if (f.isShowing() && hs.getTitle().equals(f.getTitle()) && jhelp(f) != null
                        && jhelp(f).getModel().getHelpSet() == hs)
                        shown = jhelp(f);
                assertNotNull(tdm, shown);
                assertEquals("RamanDay0InstallationConfigDlg", shown.getModel().getCurrentID().id);

                TreeSet<String> missing = new TreeSet<String>();
                // Only static CSHelpID fields count. The set is sorted, so a failure lists the
                // absent ids in order, and "[]" means every id is mapped.
                for (Field f : NetCSHelpConst.class.getFields())
                    if (Modifier.isStatic(f.getModifiers()) && f.getType() == CSHelpID.class) {
                        CSHelpID id = (CSHelpID) f.get(null);
                        if (!hs.getLocalMap().isValidID(id.getHelpIDString(), hs))
                            missing.add(id.getHelpIDString());
                    }
                assertEquals(tdm, "[]", missing.toString());
            }
        } finally {
            // The property is cleared so that later tests get the default terminology, SONET.
            System.clearProperty("ctc.tdm");
            cached.set(null, null);
        }
    }
}
