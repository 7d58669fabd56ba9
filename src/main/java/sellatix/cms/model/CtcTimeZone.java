package sellatix.cms.model;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

/*
 * This class encapsulates all the information about a particular time zone.  
 * 
 * Besides the SimpleTimeZone rules it keeps the standard and daylight savings time abbreviations (standTzAbbrevCode
 * and dstTzAbbrevCode), their definitions (standTzAbbrevDef and dstTzAbbrevDef) and the menu text.  getDisplayName()
 * returns the abbreviation for TimeZone.SHORT and the abbreviation definition for TimeZone.LONG; if that value is
 * shorter than three characters, the name given by the base class is returned.
 */

public class CtcTimeZone extends SimpleTimeZone  {

  // Rules
  private boolean inDST;
  private boolean DisableDST;
  private int rawOffset;
  private int startMonth;
  private int startDay;
  private int startDayOfWeek;
  private int startTime;
  private int startTimeMode;
  private int endMonth;
  private int endDay;
  private int endDayOfWeek;
  private int endTime;
  private int endTimeMode;
  private int dstSavingsOffset;
  //Rules saved while the user disables DST
  private int oldstartMonth;
  private int oldstartDay;
  private int oldstartDayOfWeek;
  private int oldstartTime;
  private int oldendMonth;
  private int oldendDay;
  private int oldendDayOfWeek;
  private int oldendTime;
  private int oldstSavingsOffset;

  private String timezoneID;
  private String standTzAbbrevCode;
  private String standTzAbbrevDef;
  private String dstTzAbbrevCode;
  private String dstTzAbbrevDef;
  private String menuText;
  
  // Formatters
  private static String DATE_TIME_TIMEZONE = "MM/dd/yy HH:mm:ss zz";
  private static String TIME_TIMEZONE = "HH:mm:ss zz";
  private DateFormatSymbols dateFormatSymbols = null;
  
/**
 * Constructor.  
 * @param x raw offset from GMT in milliseconds
 * @param timezoneID the time zone ID
 */
  public CtcTimeZone(int x, String timezoneID){
        // setID repeats the ID the superclass was given; timezoneID keeps its own copy for
        // getTimeZoneID and the zone strings.
        super(x, timezoneID);
	this.timezoneID = timezoneID;
	this.setID(timezoneID);
	rawOffset = x;
	inDST = false;
	standTzAbbrevCode = "";
	standTzAbbrevDef = "";
	dstTzAbbrevCode = "";
	dstTzAbbrevDef = "";
	menuText = "Menu text was not set.";  
	DisableDST = false;
  }

  public  boolean equals(Object x) {
        if (this == x) {
            return true;
        }
        if (!(x instanceof CtcTimeZone)) {
            return false;
        }
        CtcTimeZone y = (CtcTimeZone) x;
	// Equal only when the ID and the locally kept rules match, and only for another CtcTimeZone.
	return (getID().equals(y.getID()) && hasSameRules(y));
  }

  public boolean hasSameRules(TimeZone x) {
    if (this == x) {
        return true;
    }
    if (!(x instanceof CtcTimeZone)) {
        return false;
    }
    CtcTimeZone y = (CtcTimeZone) x;
    // Rules are compared from local copies, and the DST rules are ignored unless the zone uses
    // daylight time (not while DST is disabled).
    return (rawOffset == y.rawOffset
	    && useDaylightTime() == y.useDaylightTime()
            && (!useDaylightTime() || 
		(dstSavingsOffset == y.dstSavingsOffset
		 && startMonth == y.startMonth
		 && startDay == y.startDay
		 && startDayOfWeek == y.startDayOfWeek
		 && startTime == y.startTime
                 && startTimeMode == y.startTimeMode
		 && endMonth == y.endMonth
		 && endDay == y.endDay
		 && endDayOfWeek == y.endDayOfWeek
		 && endTime == y.endTime
                 && endTimeMode == y.endTimeMode)));
  }

  /**
   * Return the menu text of time zone.
   * @param none
   * @exception none
   */
  public String toString(){
    return menuText;
  }

  public void setStdTzAbbreviation(String  tzName){
    standTzAbbrevCode = tzName;
  }

  public void setDstTzAbbreviation(String  tzName){
    dstTzAbbrevCode = tzName;
  }

  public void setStdTzAbbrevDef(String  tzDef){
    standTzAbbrevDef = tzDef;
  }

  public void setDstTzAbbrevDef(String  tzDef){
    dstTzAbbrevDef = tzDef;
  }

  public void setMenuText(String  text){
    menuText = text;
  }

  public void setStartRule(int startMonth, int startDay, int startDayOfWeek, int startTime){
    super.setStartRule(startMonth, startDay, startDayOfWeek, startTime);
    this.startMonth = startMonth; 
    this.startDay = startDay;
    this.startDayOfWeek = startDayOfWeek;
    this.startTime = startTime;
    
  }

  public void setEndRule(int endMonth, int endDay, int endDayOfWeek, int endTime){
    super.setEndRule(endMonth, endDay, endDayOfWeek, endTime);
    this.endMonth = endMonth; 
    this.endDay = endDay;
    this.endDayOfWeek = endDayOfWeek;
    this.endTime = endTime;
  }
  
  public void setDSTSavings(int dstSavingsOffset){
    // Zero or negative savings is refused here, before the base class or the local copy is
    // changed.
    if(dstSavingsOffset <= 0){throw new IllegalArgumentException("The DST value is invalid.");}
    super.setDSTSavings(dstSavingsOffset);
    this.dstSavingsOffset = dstSavingsOffset;        
  }

  public void DisableDST(boolean status){
    if(status) {
        DisableDST = true;
        //Save old DST rules
        oldstartMonth = startMonth;
        oldstartDay= startDay;
        oldstartDayOfWeek = startDayOfWeek;
        oldstartTime = startTime;
        oldendMonth = endMonth;
        oldendDay= endDay;
        oldendDayOfWeek = endDayOfWeek;
        oldendTime = endTime;
        oldstSavingsOffset = dstSavingsOffset;
        //temporary disable DST
        super.setEndRule(0,0,0,0);
        super.setStartRule(0,0,0,0);
    } else if(DisableDST && !status ) {
        DisableDST = false;
        //restore old DST rules
        super.setEndRule(oldendMonth,oldendDay,oldendDayOfWeek,oldendTime);
        super.setStartRule(oldstartMonth,oldstartDay,oldstartDayOfWeek,oldstartTime);
        // The local dstSavingsOffset was never changed while disabled, so only the base class
        // needs the saved value back; savings never set (zero) leave the base class as it is.
        if (oldstSavingsOffset > 0) super.setDSTSavings(oldstSavingsOffset);
    }
  }
  public boolean isDSTDisabled(){
    return DisableDST;
  }
  
  public int getDSTSavings(){
    return dstSavingsOffset;  
  }
  
  public String getTimeZoneID(){
    return timezoneID;  
  }
  
    /**
     * Get dst start rules in format MM.WW.DW.HH.MM
     * The WW field is used to represent the weeks in a month
     * with the following values:
     *     1 - represent the 1st week of a month.
     *     2 - represent the 2nd week of a month.
     *     3 - represent the 3rd week of a month.
     *     4 - represent the 4th week of a month.
     *     5 - represent the last week of a month.
     * If no day of week is set, "00" followed by the day is used instead.
     * @return string representing the dst start rules.
     */
    public String getDstStartRules() {
	StringBuffer dstStartRules = new StringBuffer();
	// Months are stored zero-based (0 is January), so a positive month is written one-based; month
	// 0 and negative values are written as they stand.
	if(startMonth <= 0)
	    dstStartRules.append(Integer.toString(startMonth));
	else
	    dstStartRules.append(Integer.toString(startMonth+1));
	dstStartRules.append(".");
	if(startDayOfWeek == 0) {
	    dstStartRules.append("00");
	    dstStartRules.append(".");
	    dstStartRules.append(Integer.toString(startDay));
	} else {
	    // A negative day counts back from the end of the month, so it is written as week 5; days
	    // 1-7, 8-14, 15-21 and 22-28 map to weeks 1-4.
	    if(startDay < 0)
		dstStartRules.append("5");
	    else if(startDay > 0 && startDay < 8)
		dstStartRules.append("1");
	    else if(startDay > 7 && startDay < 15)
		dstStartRules.append("2");
	    else if(startDay > 14 && startDay < 22)
		dstStartRules.append("3");
	    else if(startDay > 21 && startDay < 29)
		dstStartRules.append("4");
	    else if(startDay > 28)
		dstStartRules.append("5");
	    else
		dstStartRules.append(Integer.toString(startDay));
	}
	if(startDayOfWeek != 0) {
	    dstStartRules.append(".");
	    // SimpleTimeZone days of week start at 1 for Sunday, so the day is written from 0; the
	    // sign that selects on-or-after or on-or-before is dropped.
	    dstStartRules.append(Integer.toString(java.lang.Math.abs(startDayOfWeek)-1));
	}
	dstStartRules.append(".");
	dstStartRules.append(Integer.toString(startTime/(3600*1000)));
	dstStartRules.append(".");
	// The fraction of an hour is turned into whole minutes, truncated; 5400000 ms gives hour 1 and
	// minute 30.
	dstStartRules.append(Integer.toString((int)((startTime/(float)(3600*1000) - startTime/(3600*1000))*60)));
	return dstStartRules.toString();
    }

    /**
     * Get dst end rules in format MM.WW.DW.HH.MM
     * The WW field is used to represent the weeks in a month
     * with the following values:
     *     1 - represent the 1st week of a month.
     *     2 - represent the 2nd week of a month.
     *     3 - represent the 3rd week of a month.
     *     4 - represent the 4th week of a month.
     *     5 - represent the last week of a month.
     * If no day of week is set, "00" followed by the day is used instead.
     * @return string representing the dst end rules.
     */

    public String getDstEndRules() {
	StringBuffer dstEndRules = new StringBuffer();
	// Same one-based month output as the start rule; 0 and negatives are left unchanged.
	if(endMonth <= 0)
	    dstEndRules.append(Integer.toString(endMonth));
	else
	    dstEndRules.append(Integer.toString(endMonth+1));
	dstEndRules.append(".");
	if(endDayOfWeek == 0) {
	    dstEndRules.append("00");
	    dstEndRules.append(".");
	    dstEndRules.append(Integer.toString(endDay));
	} else {
	    // Same week mapping as the start rule: negative or above 28 is week 5.
	    if(endDay < 0)
		dstEndRules.append("5");
	    else if(endDay > 0 && endDay < 8)
		dstEndRules.append("1");
	    else if(endDay > 7 && endDay < 15)
		dstEndRules.append("2");
	    else if(endDay > 14 && endDay < 22)
		dstEndRules.append("3");
	    else if(endDay > 21 && endDay < 29)
		dstEndRules.append("4");
	    else if(endDay > 28)
		dstEndRules.append("5");
	    else
		dstEndRules.append(Integer.toString(endDay));
	}
	if(endDayOfWeek != 0) {
	    dstEndRules.append(".");
	    // Same day-of-week shift as the start rule, with the sign dropped.
	    dstEndRules.append(Integer.toString(java.lang.Math.abs(endDayOfWeek)-1));
	}
	dstEndRules.append(".");
	dstEndRules.append(Integer.toString(endTime/(3600*1000)));
	dstEndRules.append(".");
	// Same truncated minute calculation as the start rule; 9000000 ms gives 2.30.
	dstEndRules.append(Integer.toString((int)((endTime/(float)(3600*1000) - endTime/(3600*1000))*60)));
	return dstEndRules.toString();
    }
  
  public String getStandTzName(){
    return standTzAbbrevCode;
  }
  
  public String getDstTzName(){
    return dstTzAbbrevCode;
  }
  
  /**
   * Get the standard timezone abbreviation.  The stored name may contain an underscore_code; this method strips
   * everything from the first underscore on.
   * @param none
   * @return std timezone abbreviation under the option of no underscore_code.
   */
  public String getStandTzAbbreviation(){
    int underscore;
    // An underscore at index 0 or none at all keeps the whole code; "EST_1" gives "EST".
    if((underscore = standTzAbbrevCode.indexOf("_")) <= 0)
      return standTzAbbrevCode;
    else
      return standTzAbbrevCode.substring(0, underscore);
  }

  public String getDstTzAbbreviation(){
    int underscore;
    // An empty DST code gives an empty string rather than reaching indexOf.
    if(dstTzAbbrevCode.length() < 1)
      return new String();
    else if((underscore = dstTzAbbrevCode.indexOf("_")) <= 0)
      return dstTzAbbrevCode;
    else
      return dstTzAbbrevCode.substring(0, underscore);
  }
  
  public String getTzAbbreviation(boolean dstOn){
    String tz = null;
    // While DST is disabled the standard values are used even when dstOn is true.
    if(!dstOn || DisableDST)
      tz = getStandTzAbbreviation();
    else
      tz = getDstTzAbbreviation();
    return tz;  
  }

  public String getTzAbbreviationDef(boolean dstOn){
    String tzDef = null;
    if(!dstOn || DisableDST)
      tzDef = standTzAbbrevDef;
    else
      tzDef = dstTzAbbrevDef;
    return tzDef;  
  }
  
  /**
   * Override getDisplayName base class. Return the abbreviation definition for LONG and the abbreviation for SHORT;
   * if that value is shorter than three characters, the base class display name is returned.
   * @param style - the format used, which can be short or long.
   * @param dstOn - if true, DST is considered on; otherwise, DST is considered off. If DisableDST is set, the std
   *            time zone name is used.
   * @param locale - passed to the base class when its display name is used.
   * @exception IllegalArgumentException if style is neither SHORT nor LONG
   */
  public String getDisplayName(boolean dstOn, int style, Locale locale){
    String tz = null;

    if (style != TimeZone.LONG && style != TimeZone.SHORT)
      throw new IllegalArgumentException("The style " + style + " is invalid.");

    if (style == TimeZone.LONG)
      tz = getTzAbbreviationDef(dstOn);
    else
      tz = getTzAbbreviation(dstOn);
    
    // The constructor sets the abbreviations and definitions to empty, so unset or short values,
    // such as "GT", use the base class name.
    if(tz == null || tz.length() < 3)
      tz = super.getDisplayName(dstOn, style, locale);
    
    return tz;
  }

  public SimpleDateFormat getDateTimeFormatter(int dateStyle, int timeStyle){
    SimpleDateFormat dateTimeFormatter;
    dateTimeFormatter = (SimpleDateFormat) DateFormat.getDateTimeInstance(dateStyle, timeStyle);
    // Only the pattern of the locale default format is kept, so the zone symbols built by
    // initDateFormatSymbols can be applied.
    if(dateFormatSymbols != null)
      dateTimeFormatter = new SimpleDateFormat((dateTimeFormatter.toPattern()), dateFormatSymbols);      
    else
      dateTimeFormatter = new SimpleDateFormat((dateTimeFormatter.toPattern()));
    
    dateTimeFormatter.setTimeZone(this);
    return dateTimeFormatter;
  }
  
  public SimpleDateFormat getDateTimeFormatter(){
    SimpleDateFormat dateTimeFormatter;
    if(dateFormatSymbols != null)
      dateTimeFormatter = new SimpleDateFormat(DATE_TIME_TIMEZONE, dateFormatSymbols);      
    else
      dateTimeFormatter = new SimpleDateFormat(DATE_TIME_TIMEZONE);
    
    dateTimeFormatter.setTimeZone(this);
    return dateTimeFormatter;
  }
  
  public SimpleDateFormat getTimeFormatter(){
    SimpleDateFormat timeFormatter;
    if(dateFormatSymbols != null)
      timeFormatter = new SimpleDateFormat(TIME_TIMEZONE, dateFormatSymbols);      
    else
      timeFormatter = new SimpleDateFormat(TIME_TIMEZONE);
    
    timeFormatter.setTimeZone(this);
    return timeFormatter;
  }

  public void initDateFormatSymbols(){
    try{
      SimpleDateFormat dateTimeFormatter = (SimpleDateFormat) DateFormat.getDateTimeInstance();
      DateFormatSymbols dateFormatSymbols = dateTimeFormatter.getDateFormatSymbols();

      String[][] zoneStrings = dateFormatSymbols.getZoneStrings(); // 2-dimensional array of Strings
      boolean found = false; 
      // If this ID already has the same standard abbreviation in the default symbols, the
      // formatter symbols stay as they are, usually null.
      for (int i=0, tSize=zoneStrings.length; !found && i < tSize; i++){
        if(zoneStrings[i][0].equals(timezoneID) && zoneStrings[i][2].equals(getStandTzAbbreviation()))
          found = true;
      }
      if (found) return;

      // The replacement table holds only this zone, in the order ID, standard long name, standard
      // short name, DST long name, DST short name.
      String[][] newZoneC = new String[1][5];
      newZoneC[0] = new String[]{timezoneID, standTzAbbrevDef, getStandTzAbbreviation(), 
                                    dstTzAbbrevDef, getDstTzAbbreviation()};      
      dateFormatSymbols.setZoneStrings(newZoneC);
      // A clone is stored so that later changes to the fetched symbols object do not reach the
      // formatters.
      this.dateFormatSymbols = (DateFormatSymbols) dateFormatSymbols.clone();      
    }
    catch(NoSuchMethodError e){
      this.dateFormatSymbols = null;
    }
  }
  
} // end class CtcTimeZone
