/*
 * Maps integer port-type values to short display labels. The mapping is a table filled once in a
 * static initializer. The enum overload forwards the enum's value() to the integer lookup.
 */
package sellatix.cms.ui;

import sellatix.cms.model.OpticalPortType;

import java.util.HashMap;

public class PortTypeLabel
{
   /**
    * Keys run from 0 to 20 and most labels are shared by adjacent keys. For example, 0 and 1 both
    * give "A/D", while 12 alone gives "PT".
    */
   private static final HashMap<Integer, String> portTypeLabels;

   static
   {
      portTypeLabels = new HashMap<Integer, String>();

      portTypeLabels.put(new Integer(0), new String("A/D"));
      portTypeLabels.put(new Integer(1), new String("A/D"));
      portTypeLabels.put(new Integer(2), new String("EXP"));
      portTypeLabels.put(new Integer(3), new String("EXP"));
      portTypeLabels.put(new Integer(4), new String("LINE"));
      portTypeLabels.put(new Integer(5), new String("LINE"));
      portTypeLabels.put(new Integer(6), new String("COM"));
      portTypeLabels.put(new Integer(7), new String("COM"));
      portTypeLabels.put(new Integer(8), new String("OSC"));
      portTypeLabels.put(new Integer(9), new String("OSC"));
      portTypeLabels.put(new Integer(10), new String("DC"));
      portTypeLabels.put(new Integer(11), new String("DC"));
      portTypeLabels.put(new Integer(12), new String("PT"));
      portTypeLabels.put(new Integer(13), new String("EXP"));
      portTypeLabels.put(new Integer(14), new String("EXP"));
      portTypeLabels.put(new Integer(15), new String("WRK"));
      portTypeLabels.put(new Integer(16), new String("WRK"));
      portTypeLabels.put(new Integer(17), new String("PROT"));
      portTypeLabels.put(new Integer(18), new String("PROT"));
      portTypeLabels.put(new Integer(19), new String("RAMAN"));
      portTypeLabels.put(new Integer(20), new String("RAMAN"));
   }

   /**
    * Private, so the class is used only through its static methods.
    */
   private PortTypeLabel()
   {
   }

   /**
    * @param portType OpticalPortType enum value
    * @return label for port type
    */
   public static String getPortTypeLabel(int portType)
   {
      // A value with no entry, such as 21 or -1, returns null rather than throwing.
      return portTypeLabels.get(new Integer(portType));
   }

   public static String getPortTypeLabel(OpticalPortType portType)
   {
      return getPortTypeLabel(portType.value());
   }

}
