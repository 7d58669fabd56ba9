/*
 * Prints the attribute command classifications that MetaDataRepository returns for an optional
 * mask given as the first argument, sorted with AttributeCmdClassification.comparator. The
 * repository's methods are looked up and invoked by reflection. Entries whose classification is -1
 * are counted rather than printed, and the count is shown only when it is above zero. The exit
 * status is 0 on success and 1 on any exception.
 */
package sellatix.cms.xml;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Comparator;

public
class TestAttributeCmdClassification
{
  static TestAttributeCmdClassification Me = new TestAttributeCmdClassification();
  static
  Comparator comparator = AttributeCmdClassification.comparator;

  public static
  void main(String[] args)
  {
    int status=0;

    try
    {
      // arg[0] = class name mask
      String mask = args.length==0 ? null : args[0];

      // Both methods below are invoked with a null receiver, so they must be static on this class.
      Class mdr = Class.forName("sellatix.cms.xml.MetaDataRepository");

      // Get classnames
      Method md = mdr.getMethod("getModelClassnames", new Class[] {});
      Object[] arr = new Object[] {};
      String[] classNames = (String[])md.invoke(null, arr);
      Arrays.sort((Object[])classNames);
      int nClassNames = classNames.length;

      // Get attr cmd classes
      Class[] argTypes = new Class[] { String.class }; // mask is String
      Method ma = mdr.getMethod("getAttrCmdClassifications", argTypes);
      // With no arguments the mask is null and is passed through unchanged.
      arr = new Object[] {mask};
      IAttributeCmdClassification[] attrCmdClasses
        = (IAttributeCmdClassification[])ma.invoke(null, arr);
      Arrays.sort((Object[])attrCmdClasses, comparator);
      int nAttrCmdClasses = attrCmdClasses.length;

      // Print known attr cmd classifications and count unknowns
      System.out.println("");
      System.out.println("# of attr cmd class': " + nAttrCmdClasses);
      int nUnknowns = 0;
      for (int ii=0; ii<nAttrCmdClasses; ii++)
      {
        IAttributeCmdClassification attr = attrCmdClasses[ii];
        // -1 marks an unknown classification
        if (attr.getCmdClassification() != -1)
        {
          System.out.println(attr.toString());
        }
        else
        {
          nUnknowns++;
        }
      }
      if (nUnknowns > 0)
      { System.out.println("# unknown classifications: " + nUnknowns); }
    }
    catch (InvocationTargetException ex)
    {
      // Unwraps the reflection wrapper so the stack trace printed is the one thrown inside the
      // invoked method.
      ex.getTargetException().printStackTrace();
      status=1;
    }
    catch (Exception ex)
    {
      System.out.println("(" + ex.getClass().getName() + ") " + ex.getMessage());
      ex.printStackTrace(System.out);
      status=1;
    }
    // Reached on every path, so the JVM ends with the recorded status even if other threads are
    // still running.
    System.exit(status);
  }

}
