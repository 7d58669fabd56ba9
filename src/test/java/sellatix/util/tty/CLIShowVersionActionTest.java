package sellatix.util.tty;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/**
 * The router's kind read from its own "show version", whose processor line begins with its maker's
 * name: the word before the processor's parenthesis, its part before '-'. (The stand-in router's
 * line is read in CrsControlChannelManagerTest.)
 */
public class CLIShowVersionActionTest {

    @Test
    public void takesThePlatformBeforeTheProcessorsParenthesis() {
        CLIShowVersionAction action = new CLIShowVersionAction("127.0.0.1", null) {
            protected boolean exec(String... commands) {
                return false;
            }

            protected String getResponse() {
                return "Software, Version 3.9.0\nAcme Edge-Q42 (Acme-Z9) processor with 4194304K bytes of memory.\n";
            }
        };
        assertEquals("edge", action.get().getNeType());
    }
}
