package sellatix.cms.ui.rmon;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import sellatix.cms.model.Attribute;
import sellatix.cms.model.AttributeMaps;

public class RmonThresholdColumnRendererTest {

    /**
     * The create dialog offers the alarm types of these maps and gives only the falling sample
     * types to codes 2 and 3; the table names the code the node reports.
     */
    @Test
    public void alarmTypesHaveTheCodesTheCreateDialogReads() {
        AttributeMaps maps = RmonThresholdColumnRenderer.getRmonAttributeMaps();
        Attribute[] offered = maps.getAttributeArray("RmonAlarmType");
        // Three types, in order, with codes 1 to 3: the type at index i has code i + 1, and the
        // code maps back to the same name.
        assertEquals(3, offered.length);
        String[] names = { "Rising", "Falling", "Rising or Falling" };
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], offered[i].toString());
            assertEquals(i + 1, offered[i].getIntValue());
            assertEquals(names[i], maps.getAttributeForVal("RmonAlarmType", i + 1).toString());
        }
        Attribute[] falling = maps.getAttributeArray("RmonAlarmSampleTypeForFalling");
        // Delta Value is the only sample type offered with a falling alarm.
        assertEquals(1, falling.length);
        assertEquals("Delta Value", falling[0].toString());
    }
}
