package sellatix.cms.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import org.junit.Test;

import sellatix.cms.idl.If.xConfigError;
import sellatix.util.EID;

public class ModelExceptionsTest {

  @Test
  public void prettyMessageOfANodeErrorDropsTheRepositoryId() {
    xConfigError fromNode = new xConfigError("The rate is not supported.");
    ConfigError e = new ConfigError(fromNode);
    assertEquals("The rate is not supported.", e.getPrettyMessage());
    assertSame(fromNode, e.getUserException());
    // Without a reason the name of the node's exception is all there is to show.
    assertEquals("ConfigError", new ConfigError(new xConfigError()).getPrettyMessage());
  }

  @Test
  public void provisionErrorFromAnEidFillsItsMessage() {
    EID eid = new EID(3001, "The value {0} is not between {1} and {2}.");
    ProvisionError e = new ProvisionError(eid, new Object[] {"12", "1", "10"});
    assertEquals("The value 12 is not between 1 and 10.", e.getMessage());
    assertSame(eid, e.getEID());
    // Only optics errors carry a code and range.
    assertEquals(-1, e.getDiscriminator());
  }
}
