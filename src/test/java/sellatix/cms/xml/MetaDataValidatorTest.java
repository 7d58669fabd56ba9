/*
 * Checks MetaDataValidator on metadata ini files. The project's own file must pass, and small
 * files written to temporary files must fail, with System.out captured to check which line numbers
 * the error messages name. The second test shows that a malformed line is reported and the lines
 * after it are still checked.
 */
package sellatix.cms.xml;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.PrintStream;

import org.junit.Test;

public class MetaDataValidatorTest {

    @Test
    public void anAttributeTheModelDoesNotHoldIsReported() throws Exception {
        // The project's file must pass, so the errors below come only from the test lines.
        assertTrue(new MetaDataValidator("", "src/main/resources/schema/CTCMetaData.ini", false)
                .validateMetaData());

        String report = refusedReport("sellatix.cms.model.ChassisModel$chassisTempNcv.IsAction=false\n"
                + "sellatix.cms.model.ChassisModel$noSuchNcv.IsAction=false\n");
        assertTrue(report, report.contains(
                "[ERROR]: Line 2 - Class sellatix.cms.model.ChassisModel$noSuchNcv Not Found - Check path and Classname"));
        assertFalse(report, report.contains("Line 1 -"));
    }

    @Test
    public void aLineWithNoDollarBeforeTheLastPeriodIsReportedAndTheScanGoesOn() throws Exception {
        String report = refusedReport("sellatix.cms.model.ChassisModel$chassisTempNcv=false\n"
                + "sellatix.cms.model.ChassisModel$noSuchNcv.IsAction=false\n");
        assertTrue(report, report.contains("[ERROR]: Line 1 - "));
        assertTrue(report, report.contains(
                "[ERROR]: Line 2 - Class sellatix.cms.model.ChassisModel$noSuchNcv Not Found - Check path and Classname"));
    }

    /** What the validator prints for a metadata file of the text, which it refuses. */
    private static String refusedReport(String text) throws Exception {
        File ini = File.createTempFile("metadata", ".ini");
        // The file is removed when the JVM exits, not when this method returns.
        ini.deleteOnExit();
        FileWriter w = new FileWriter(ini);
        w.write(text);
        w.close();
        PrintStream saved = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // Autoflush makes every println reach the buffer before it is read.
        System.setOut(new PrintStream(printed, true));
        try {
            assertFalse(new MetaDataValidator("", ini.getPath(), false).validateMetaData());
        } finally {
            // Restored in finally, so a failed assertFalse does not leave the test run printing
            // into the buffer.
            System.setOut(saved);
        }
        return printed.toString();
    }
}
