/*
 * Defines the sixteen-member quality-level enumeration as fixed instances with ordinals 0 through
 * 15, plus int constants carrying the same ordinals for use in switch statements. Each constructor
 * stores its instance in a static table at its ordinal, and from_int reads that table, so an
 * integer decoded from a stream resolves to the identical named constant. Only the ordinals travel
 * on the wire, which makes the order of the constants here part of the interface.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/eResQualityLevel:1.0
//

public class eResQualityLevel implements org.omg.CORBA.portable.IDLEntity
{
  private        int __value;
  /**
   * Both the table size and the range check in from_int depend on this count of 16. Adding a
   * member means raising it, or the new constructor call would throw
   * ArrayIndexOutOfBoundsException during class initialization.
   */
  private static int __size = 16;
  /**
   * Declared ahead of the constants so the array already exists when their constructors run during
   * static initialization.
   */
  private static sellatix.cms.idl.Synchronization.eResQualityLevel[] __array = new sellatix.cms.idl.Synchronization.eResQualityLevel [__size];

  public static final int _abovePRS = 0;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel abovePRS = new sellatix.cms.idl.Synchronization.eResQualityLevel(_abovePRS);
  public static final int _aboveSTU = 1;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel aboveSTU = new sellatix.cms.idl.Synchronization.eResQualityLevel(_aboveSTU);
  public static final int _aboveST2 = 2;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel aboveST2 = new sellatix.cms.idl.Synchronization.eResQualityLevel(_aboveST2);
  public static final int _aboveTNC = 3;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel aboveTNC = new sellatix.cms.idl.Synchronization.eResQualityLevel(_aboveTNC);
  public static final int _aboveST3E = 4;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel aboveST3E = new sellatix.cms.idl.Synchronization.eResQualityLevel(_aboveST3E);
  public static final int _aboveST3 = 5;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel aboveST3 = new sellatix.cms.idl.Synchronization.eResQualityLevel(_aboveST3);
  public static final int _aboveSMC = 6;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel aboveSMC = new sellatix.cms.idl.Synchronization.eResQualityLevel(_aboveSMC);
  public static final int _aboveST4 = 7;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel aboveST4 = new sellatix.cms.idl.Synchronization.eResQualityLevel(_aboveST4);
  public static final int _belowST4 = 8;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel belowST4 = new sellatix.cms.idl.Synchronization.eResQualityLevel(_belowST4);
  public static final int _sameAsDUS = 9;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel sameAsDUS = new sellatix.cms.idl.Synchronization.eResQualityLevel(_sameAsDUS);
  public static final int _aboveG811 = 10;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel aboveG811 = new sellatix.cms.idl.Synchronization.eResQualityLevel(_aboveG811);
  public static final int _aboveSTU_SDH = 11;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel aboveSTU_SDH = new sellatix.cms.idl.Synchronization.eResQualityLevel(_aboveSTU_SDH);
  public static final int _aboveG812T = 12;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel aboveG812T = new sellatix.cms.idl.Synchronization.eResQualityLevel(_aboveG812T);
  public static final int _aboveG812L = 13;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel aboveG812L = new sellatix.cms.idl.Synchronization.eResQualityLevel(_aboveG812L);
  public static final int _aboveSETS = 14;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel aboveSETS = new sellatix.cms.idl.Synchronization.eResQualityLevel(_aboveSETS);
  public static final int _sameAsDUS_SDH = 15;
  public static final sellatix.cms.idl.Synchronization.eResQualityLevel sameAsDUS_SDH = new sellatix.cms.idl.Synchronization.eResQualityLevel(_sameAsDUS_SDH);

  /**
   * The ordinal returned here is what eResQualityLevelHelper.write puts on the stream.
   */
  public int value ()
  {
    return __value;
  }

  public static sellatix.cms.idl.Synchronization.eResQualityLevel from_int (int value)
  {
    // For example, from_int(10) returns aboveG811, and from_int(16) throws BAD_PARAM because 16 is
    // not below __size.
    if (value >= 0 && value < __size)
      return __array[value];
    else
      throw new org.omg.CORBA.BAD_PARAM ();
  }

  protected eResQualityLevel (int value)
  {
    __value = value;
    // This store is the only thing that fills the table. An instance built through this protected
    // constructor with an ordinal already in use would replace the entry that from_int returns.
    __array[__value] = this;
  }
}
