/*
 * Holds client-wide default settings for the CTC, exposed through a static table and a fixed name;
 * the class cannot be instantiated, and each row shares the key, marker, type, unit, choices
 * layout of the line defaults.
 */
package sellatix.cms.model.nedefaults;

public class CtcDefaults implements INodeDefaults {
   private CtcDefaults()
   {
      //not instantiable
   }

   public static String getName()
   {
      return "CTC";
   }

   /**
    * The second column appends a dot and the row's default to S_AFFECTS_ALL_CTC_CLIENTS, for
    * example ".United States" for the map, and each default is one of that row's listed choices.
    */
   public static final Object[][] defaultsList = new Object[][] {
      {   // mapping
         "CTC.network.Map", IDefaultsElement.S_AFFECTS_ALL_CTC_CLIENTS+('.'+"United States"), IDefaultsElement.S_ENUM, "", "-none-", "Germany", "Japan", "Netherlands",
            "South Korea", "United Kingdom", "United States"
      },
      {
         "CTC.circuits.RouteAutomaticallyDefaultOverridable", IDefaultsElement.S_AFFECTS_ALL_CTC_CLIENTS+('.'+"TRUE"), IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"
      },{
         "CTC.circuits.RouteAutomatically", IDefaultsElement.S_AFFECTS_ALL_CTC_CLIENTS+('.'+"TRUE"), IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"
      },{
         "CTC.circuits.CreateLikeTL1", IDefaultsElement.S_AFFECTS_ALL_CTC_CLIENTS+('.'+"FALSE"), IDefaultsElement.S_ENUM, "", "TRUE", "FALSE"
      }
   };

}
