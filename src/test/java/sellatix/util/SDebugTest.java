/*
 * Exercises SDebug channels and the DebugConsole that drives them. A child made through its parent
 * mirrors the parent's on switch. The console reads lines of channel path, command and arguments,
 * runs the matching method, and prints either its return value or an error line. Channel output
 * meanwhile goes to the print streams registered with DebugManager, and a command may belong to
 * the channel itself or to another object registered with addCommand.
 */
package sellatix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class SDebugTest {

    @Test
    public void onFieldFollowsTheParentSwitch() {
        SDebug parent = new SDebug("SDebugTestParent");
        // getChildDebug creates the child once; later calls and getChild hand back that same
        // instance.
        SDebug child = parent.getChildDebug("child");
        assertSame(child, parent.getChild("child"));
        assertSame(child, parent.getChildDebug("child"));
        assertFalse(child.on);

        // Switching the parent also flips the child's public on field, which isFineEnabled
        // follows.
        parent.set(true);
        assertTrue(child.on);
        assertTrue(child.isFineEnabled());

        parent.set(false);
        assertFalse(child.on);
        assertFalse(child.isFineEnabled());
        // Severe messages get through while the channel is off.
        assertTrue(child.isSevereEnabled());
    }

    /** A channel with a command of its own, which prints while the channel is on. */
    public static class Counter extends SDebug {
        public int total;

        public Counter(KDebug parent, String name) {
            super(parent, name);
        }

        /**
         * The console's add 0x10 true reads 0x10 as 16 and doubles it, so total becomes 32; the
         * println shows because the channel is on during the command.
         */
        public void add(int n, boolean twice) {
            total += twice ? 2 * n : n;
            println("total " + total);
        }

        public int getTotal() {
            return total;
        }
    }

    @Test
    public void consoleRunsTheChannelsCommands() throws Exception {
        SDebug parent = new SDebug("ConsoleTest");
        Counter counter = new Counter(parent, "counter");
        counter.addCommand(counter, "getTotal", "Shows the total");
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        PrintStream logStream = new PrintStream(log, true);
        // The channel's println output lands here and is checked below; the stream is removed
        // again afterwards.
        DebugManager.instance().addPrintStream(logStream);

        String out = console("ConsoleTest.counter add 0x10 true\n"
                             + "ConsoleTest.counter getTotal\n"
                             + "ConsoleTest.counter add ten false\n"
                             + "ConsoleTest.counter nothing\n"
                             + "ConsoleTest.nobody getTotal\n"
                             + "help\n");
        assertEquals(32, counter.total);
        // what the command prints on its channel shows, and the channel is off again after it
        assertTrue(log.toString(), log.toString().contains("ConsoleTest.counter: total 32"));
        assertFalse(counter.on());
        String[] lines = out.split("\n");
        // Only getTotal returns a value, so 32 is the first output; add ten false then gives the
        // wrong-arguments line, nothing the missing-command line and nobody the missing-channel
        // line.
        assertEquals("32", lines[0]);
        assertEquals("Wrong arguments for add(int, boolean) on ConsoleTest.counter", lines[1]);
        assertEquals("No command nothing with 0 arguments on ConsoleTest.counter", lines[2]);
        assertEquals("No debug channel ConsoleTest.nobody; help lists the channels", lines[3]);
        assertTrue(out, out.contains("ConsoleTest.counter\n    add(int, boolean)\n    getTotal  Shows the total\n"));

        DebugManager.instance().removePrintStream(logStream);

        // a registered command of another object runs through runCommand, with its arguments
        Counter other = new Counter(null, "other");
        // The add command on counter now runs other's add, so other.total becomes 3, counter keeps
        // 32 and the console prints nothing.
        counter.addCommand(other, "add", "Adds to the other counter");
        assertEquals("", console("ConsoleTest.counter add 3 false\n"));
        assertEquals(3, other.total);
        assertEquals(32, counter.total);
    }

    private static String console(String lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        new DebugConsole(new ByteArrayInputStream(lines.getBytes()), new PrintStream(out, true)).run();
        // Line separators become \n so the split and contains checks hold on any platform.
        return out.toString().replace(System.getProperty("line.separator"), "\n");
    }
}
