/*
 * Checks that DOMUtil inserts another document's nodes before a given reference child, and that
 * the XInclude parser resolves a stream's relative hrefs against a default root set on it.
 */
package sellatix.util.xml;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class DOMUtilTest {
  @Rule
  public TemporaryFolder tmp = new TemporaryFolder();

  @Test
  public void appendedNodesGoInFrontOfTheOutOfBandElement() throws Exception {
    Document doc = XercesDOMParser.instance(null).parseString("<r><a/><OutOfBand/></r>");
    Element root = doc.getDocumentElement();
    Element oob = (Element) root.getLastChild();
    Document other = DOMUtil.createDocument();
    other.appendChild(other.createElement("b"));
    // With oob as the reference, b lands between a and OutOfBand instead of after the last child
    // of r.
    DOMUtil.appendChild(root, other, oob);
    assertArrayEquals(new String[] { "a", "b", "OutOfBand" }, DOMUtil.getChildNodeTags(root));
    assertEquals("<r><a/><b/><OutOfBand/></r>", DOMUtil.nodeToString(doc, 0, true));
  }

  @Test
  public void includesOfAStreamAreFoundUnderTheDefaultRoot() throws Exception {
    File dir = tmp.newFolder();
    Files.write(new File(dir, "part.xml").toPath(), "<part/>".getBytes("UTF-8"));
    XIncludeXercesDOMParser p = XIncludeXercesDOMParser.xinclInstance(null, null);
    // A stream carries no base URI, so part.xml is found only through this folder; the URI of an
    // existing directory ends with a slash, so the href resolves inside it.
    p.setDefaultRoot(dir.toURI().toString());
    Document doc = p.parse(new ByteArrayInputStream(
        "<r xmlns:xi='http://www.w3.org/2001/XInclude'><xi:include href='part.xml'/></r>".getBytes("UTF-8")));
    assertArrayEquals(new String[] { "part" }, DOMUtil.getChildNodeTags(doc.getDocumentElement()));
  }
}
