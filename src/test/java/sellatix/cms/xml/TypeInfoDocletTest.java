/*
 * Runs TypeInfoDoclet through DocletRunner on ChassisModel.java, writing XML to a temporary file.
 * It reads that file back through TypeInfoRepository and checks ChassisModel's supertype and the
 * recorded argument names, types, helpers and void return of setEthConfig. A second test checks
 * how the doclet cleans a comment.
 */
package sellatix.cms.xml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.io.File;
import java.util.Iterator;

import org.junit.Test;

import com.sun.javadoc.DocletRunner;

public class TypeInfoDocletTest {

    @Test
    public void docletWritesTheTypeInfoOfAModelClass() throws Exception {
        File out = File.createTempFile("typeinfo", ".xml");
        out.deleteOnExit();
        // A zero exit code means the run succeeded; the test JVM's class path is passed so types
        // referenced from ChassisModel resolve.
        assertEquals(0, DocletRunner.run("-doclet", TypeInfoDoclet.class.getName(), "-o", out.getPath(), "-Q",
                "-classpath", System.getProperty("java.class.path"), "-sourcepath", "src/main/java",
                "src/main/java/sellatix/cms/model/ChassisModel.java"));

        TypeInfoRepository repository = TypeInfoRepository.createFromXmlStream(out.toURI().toURL());
        String chassis = "sellatix.cms.model.ChassisModel";
        // getSuperTypes maps a class name to the name of its superclass.
        assertEquals("sellatix.cms.model.MfgEntityModel", repository.getSuperTypes().get(chassis));
        MethodTypeInfo setEthConfig = null;
        // If several methods are named setEthConfig, the last one listed is the one checked.
        for (Iterator it = repository.getTypeInfosByClass(chassis).iterator(); it.hasNext();) {
            MethodTypeInfo mti = (MethodTypeInfo) it.next();
            if (mti.getMethodName().equals("setEthConfig")) {
                setEthConfig = mti;
            }
        }
        assertNotNull(setEthConfig);
        assertArrayEquals(new String[] {"lanConfig", "publicVlanId", "internalVlanId"}, setEthConfig.getArgNames());
        assertArrayEquals(new String[] {"sellatix.cms.idl.Equipment.eMultishelfLanConfig", "short", "short"},
                setEthConfig.getArgTypes());
        // One helper per argument: the enum argument gets "Enum" and each short gets "Short".
        assertArrayEquals(new String[] {"Enum", "Short", "Short"}, setEthConfig.getArgHelpers());
        assertEquals(true, setEthConfig.hasVoidReturnType());
    }

    @Test
    public void onlyTheDocumentMeLineIsRemovedFromAComment() {
        // Only the DOCUMENT ME! line goes; the text before it and the @param line, with its " * ",
        // stay as they were.
        assertEquals("Sets the config.\n * @param lanConfig the LAN configuration\n",
                TypeInfoDoclet.removeJalopyExtraneousInfo(
                        "Sets the config.\n * DOCUMENT ME!\n * @param lanConfig the LAN configuration\n"));
    }
}
