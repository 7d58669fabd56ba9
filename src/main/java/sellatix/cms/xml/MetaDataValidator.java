/*
 * Checks a properties-style metadata file line by line and reports each problem on standard
 * output, tagged INFO, WARNING or ERROR. The file comes from the path given with -m when that path
 * names an existing file; otherwise it comes from MetaDataRepository's URL. isValidPropertyFile
 * drives the checks. Every line that is not blank or a '#' comment must hold one '=' and contain a
 * '$'. It must also start with a letter, have text on both sides of '$' and '=', not repeat an
 * earlier line, and name a loadable class with a known attribute. Each check throws
 * CTCUserException and clears the shared isValid flag, and the driver logs the error and moves on,
 * so one run lists every bad line.
 */
package sellatix.cms.xml;

import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.ModelAttributes;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.StringTokenizer;

public class MetaDataValidator
{
   /**
    * Maps the exact text of each line that reached the duplicate check to its line number, so a
    * repeat can report where it first appeared; lines that differ only in spacing count as
    * different.
    */
   private HashMap  map = null;
   private String   metaDataFileName  =  "";
   private String   netype = "";
   private static final String INFO_MSG    =  "[INFO ]: ";
   private static final String WARNING_MSG =  "[WARNING]: ";
   private static final String ERROR_MSG   =  "[ERROR]: ";
   /**
    * When the line is broken into two tokens, and two tokens are expected
    */
   private static final int    REQ_NUM_EQUAL_TOKENS = 2 ;
   /**
    * When trying to validate class path - ex. some.pkg.Model$Attribute
    * return the number of tokens when broken up by $.
    */
   private static final int    REQ_NUM_DOLLAR_SIGN_TOKENS = 2 ;

   private static final String nl    = System.getProperty("line.separator") ;
   /**
    * A line separator followed by a tab, used to put the offending line indented under each error
    * message.
    */
   private static final String nlTab = nl + "\t";

   private URL  metaDataUrl  =  null ;
   /**
    * Result of the last run: it is set true once the file is open and cleared by any failing line
    * check.
    */
   private boolean  isValid  =  false ;

   /**
    * Static, so the flag set by main or by any constructor applies to every instance and to the
    * static print helpers.
    */
   private static boolean verboseMode = false ;
   /**
    * The last constructed instance; validateMetaData runs the check on this one rather than on its
    * receiver.
    */
   private static MetaDataValidator validator = null ;

   /**
    * The URL is resolved here; a null URL only shows up later, when isValidPropertyFile fails on
    * it and returns false.
    */
   protected MetaDataValidator(String netype, String metaDataPath, boolean verboseMode)
   {
      MetaDataValidator.verboseMode = verboseMode;
      this.netype = netype;
      metaDataUrl = createMetaDataUrl(metaDataPath) ;
      validator = this ;
      map = new HashMap() ;
   }

   /**
    * Uses the path itself only when it names an existing regular file, so an empty or missing path
    * falls back to MetaDataRepository's URL. A path whose URL can't be formed yields null. The
    * result is also stored in metaDataUrl.
    */
   private URL createMetaDataUrl(String path)
   {
      File f = new File(path) ;
      if (f.isFile())
      {
         try
         {
            metaDataUrl = f.toURL() ;
         }
         catch (MalformedURLException e)
         {
            return null;
         }
         return metaDataUrl ;
      }
      else
      {
         metaDataUrl = MetaDataRepository.getMetaDataUrl();
      }
      return metaDataUrl ;
   }

   public boolean validateMetaData()
   {
      return validator.isValidPropertyFile() ;
   }

   /**
    * Info messages print only in verbose mode; the error and warning helpers below always print,
    * and all of them write to standard output.
    */
   protected static void infoPrintLine(String msg)
   {
      if (verboseMode)
      {
         System.out.println(INFO_MSG + msg) ;
      }
   }

   protected static void infoPrintLine(String msg, int lineNumber)
   {
      if (verboseMode)
      {
         System.out.println(INFO_MSG + "Line " + lineNumber + " - " + msg) ;
      }
   }

   protected static void errorPrintLine(String msg)
   {
      System.out.println(ERROR_MSG+ msg) ;
   }

   protected static void errorPrintLine(String msg, int lineNumber)
   {
      System.out.println(ERROR_MSG+  "Line " + lineNumber + " - " + msg ) ;
   }

   protected static void warningPrintLine(String msg)
   {
      System.out.println(WARNING_MSG+ msg ) ;
   }

   protected static void warningPrintLine(String msg, int lineNumber)
   {
      System.out.println(WARNING_MSG+  "Line " + lineNumber  + " - " + msg ) ;
   }


   /**
    * Counts matches by restarting the search one character past each hit, so overlapping matches
    * count: "a=b=c" with "=" gives 2, and "aaa" with "aa" gives 2.
    */
   private int getNumberOfOccurrencesInString(String str, String searchToken)
   {
      int count = 0 ;
      int i = 0  ;
      for (i = str.indexOf(searchToken); i != -1; i = str.indexOf(searchToken, i+1))
      {
         count++ ;
      }
      return count ;
   }

   /**
    * Requires exactly one '=': "k$a.f=v" passes, "k$a.f=v=w" reports 2, and "k$a.f" reports 0.
    */
   private void validateCorrectNumberOfEquals(String line, int i) throws CTCUserException
   {
      int equalsCount = 0 ;
      String req = "=" ;
      equalsCount = getNumberOfOccurrencesInString(line, req) ;
      if (equalsCount > 1)
      {
         isValid = false ;
         throw new CTCUserException("Only 1 equal sign allowed. Found " + equalsCount + nlTab+ line) ;
      }
      else if (equalsCount <= 0)
      {
         isValid = false ;
         throw new CTCUserException("One equal sign required. Found " + equalsCount + nlTab + line) ;
      }

   }

   /**
    * An empty line passes here; blank lines are filtered out before this check runs in
    * isValidPropertyFile.
    */
   private void validateBeginningOfLine(String line, int i) throws CTCUserException
   {
      if (line.length() > 0)
      {
         char ch =  line.charAt(0) ;
         if (!Character.isLetter(ch))
         {
            isValid = false ;
            throw new CTCUserException("Line must begin with an alpha character "+ nlTab + line) ;
         }
      }
   }

   /**
    * A line is skippable when it starts with '#', is empty, or holds only space and control
    * characters such as tabs. A '#' after leading spaces is not treated as a comment, so such a
    * line goes on to the checks and is rejected by them.
    */
   private boolean isBlankOrCommentLine(String line, int i)
   {
      boolean commentOrBlankLine = true ;
      if (line.startsWith("#") || line.length() == 0)
      {
         infoPrintLine("Skipping Comment or Empty Line",i) ;
         return commentOrBlankLine ;
      }


      // Resets to false - if at least 1 char in the entire line is not a space, then
      // it is not a comment or blank line
      commentOrBlankLine = false ;
      for (int x = 0; x < line.length(); x++)
      {
         char ch = line.charAt(x) ;

         // All entries in the entire line are spaces and/or control character. Meaning the line is blank or commented
         if (!(Character.isSpaceChar(ch) || Character.isISOControl(ch)))
         {
             return commentOrBlankLine ;
         }
      }
      infoPrintLine("Empty Line With Only Spaces Found", i) ;
      commentOrBlankLine = true ;
      return commentOrBlankLine ;
   }

   /**
    * More than one '$' only warns here, while zero is an error. Such a line can still fail the
    * token check: "p.M$A$B.f=v" splits into three '$' tokens.
    */
   private void validateCorrectNumberOfDollarSigns(String line, int i) throws CTCUserException
   {
      int dollarSignCount = 0 ;
      String req = "$" ;
      dollarSignCount = getNumberOfOccurrencesInString(line, req) ;
      if (dollarSignCount > 1)
      {
         warningPrintLine ("Possible Error - More than 1 " + req + " exists "+ nlTab + line, i) ;
      }
      else
      {
         if (dollarSignCount <= 0)
         {
            isValid = false ;
            throw new CTCUserException("One dollar sign required. Found "  + dollarSignCount+ " at line " + i + nlTab + line) ;
         }
      }
   }

   /**
    * StringTokenizer skips empty tokens, so delimiters at either end or side by side add no
    * tokens: "a$" gives 1 and fails, while "a$$b" gives 2 and passes.
    */
   private void validateLineTokens(String line, int lineNumber, String delim, int req) throws CTCUserException
   {
      StringTokenizer st = new StringTokenizer(line, delim) ;

      if (st.countTokens() != req)
      {
         isValid = false ;
         throw new CTCUserException("Entries required on both sides of " + delim + nlTab + line) ;
      }
   }

   /**
    * Only the text after the first '$' is tokenized on '='. For example, "p.M$A.f=v" leaves
    * "A.f=v", which gives two tokens, while "p.M$A.f=" leaves one token and is rejected. The catch
    * replaces the inner message with one that quotes the whole line.
    */
   private void validateLineEqualTokens(String line, int lineNumber) throws CTCUserException
   {
      String equalsDelim = "=" ;
      try
      {
         // Take out the first "$" to the right and validate the value
         int start = line.indexOf("$") + 1;
         String newLine = line.substring(start) ;
         infoPrintLine("Substring line = "+newLine,lineNumber) ;

         validateLineTokens(newLine, lineNumber, equalsDelim, REQ_NUM_EQUAL_TOKENS) ;
      }
      catch (CTCUserException exp)
      {
         isValid = false ;
         throw new CTCUserException("Entries required on both sides of " + equalsDelim + nlTab + line) ;
      }
   }


   private void validateLineDollarTokens(String line, int lineNumber) throws CTCUserException
   {
      String dollarDelim = "$" ;
      try
      {
         validateLineTokens(line, lineNumber, dollarDelim, REQ_NUM_DOLLAR_SIGN_TOKENS) ;
      }
      catch(CTCUserException exp)
      {
         throw exp ;
      }
   }

   /**
    * Keeps the first line number for a repeated line; the second and later copies are each
    * reported against it.
    */
   private void validateNoDuplicateLinesExist(String line, int lineNumber) throws CTCUserException
   {
      Integer tempLineNumber   ;
      int tempCount = 0 ;
      boolean entryExist = false ;
      Integer num = new Integer(lineNumber) ;
      try
      {
         entryExist = map.containsKey(line) ;
         if (entryExist)
         {
            isValid = false ;
            tempLineNumber  = (Integer)map.get(line) ;
            tempCount = tempLineNumber.intValue() ;
            throw new CTCUserException("Duplicate lines found at " + num.intValue() + " and " + tempCount + nlTab + line) ;
         }
         else
         {
            map.put(line, num) ;
         }
      }
      catch (CTCUserException exp)
      {
         throw exp ;
      }
   }


   /**
    * For "p.M$A.f=v" this cuts to "p.M$A". The class loaded is "p.M", the part before the first
    * '$', and the attribute name checked is whatever ModelAttributes.getNonFQName derives from
    * "p.M$A". The line must contain a '.' somewhere before the last '=' and a '$' before that
    * '.'; otherwise the line is rejected.
    */
   private void validateClassNameIsValid(String line, int i) throws CTCUserException
   {
      String name = null;
      String tempLine = null;
      int dollarIndex = 0 ;
      int nextDollarIndex = 0;
      int beginFreeCharNdx = 0;

      // Get everything before the last equals
      tempLine = line.substring(0, line.lastIndexOf('='));
      // tempLine already stops before the last '='; that '=' is present because the equals-count
      // check runs before this one in isValidPropertyFile.
      if (tempLine.lastIndexOf('.') < 0)
      {
         throw new CTCUserException("Period required before = " + nlTab + line);
      }
      // Get everything before the last period
      tempLine = tempLine.substring(0, tempLine.lastIndexOf('.'));

      dollarIndex = tempLine.indexOf('$');
      if (dollarIndex < 0)
      {
         throw new CTCUserException("Dollar sign required before the last period " + nlTab + line);
      }
      char dollar = '\u0024' ;

      // If the next dollar index is greater than the last dot index
      // A $ is contained in the fieldname
      beginFreeCharNdx = tempLine.lastIndexOf(dollar) ;
      nextDollarIndex  = tempLine.indexOf('.', beginFreeCharNdx) ;
      name = tempLine.substring(0,dollarIndex);

    try
    {
      // Class.forName loads and initializes the named class, so its static initializers run; a
      // class that can't be found is reported through the catch below.
      Class cls = Class.forName(name) ;
      ModelAttributes classInfo = new ModelAttributes(cls) ;
      if (!classInfo.hasAttributeName(ModelAttributes.getNonFQName(tempLine)))
      {
        throw new CTCUserException("Class " + tempLine + " Not Found - Check path and Classname");
      }
    }
      catch (ClassNotFoundException ex)
    {
      throw new CTCUserException("Class " + name + " Does not exist - Check path and Classname");
      }
   }

   /**
    * Keeps the text after the last '/', so "/opt/cfg/meta.properties" gives "meta.properties"; URL
    * file parts use '/' on every platform.
    */
   private String basename(String name)
   {
      String simpleName =  name;
      int  slashIndex = 0 ;

      if ( (slashIndex = name.lastIndexOf("/")) >= 0 )
      {
         simpleName = name.substring(slashIndex + 1);
      }
      return simpleName;
   }



   /**
    * Failures before the file is open, such as a null URL or a stream that can't be opened, fall
    * to the outer catch while isValid is still false.
    */
   public boolean isValidPropertyFile()
   {
      BufferedReader reader  =  null ;
      String line = "", msg = "";
      int lineNumber = 0 ;
      isValid = false ;
      try
      {
         metaDataFileName = metaDataUrl.getFile() ;
         reader  =  new BufferedReader(new InputStreamReader(metaDataUrl.openStream())) ;
         System.out.println("  NCV/CV Validation using " + basename(metaDataFileName) + " for " + netype + " Platform");
         try
         {
            line = reader.readLine() ;
         }
         catch (IOException ex)
         {
            errorPrintLine("Unable to Read Line from " + msg) ;
         }
         int i = 0 ;
         boolean skipLine = false ;
         isValid = true  ;
         // i counts every physical line, skipped ones included, so reported numbers match the
         // file. The order of checks matters, because later checks rely on the '=' and '$' that
         // earlier ones confirmed.
         for (i = 0 ; line != null; line = reader.readLine())
         {
            try
            { // 1 line at a time
               ++i  ;
               skipLine = isBlankOrCommentLine(line,i) ;
               if (!skipLine)
               {
                  validateCorrectNumberOfEquals(line, i) ;
                  validateCorrectNumberOfDollarSigns(line,i) ;
                  validateBeginningOfLine(line,i) ;
                  validateLineDollarTokens(line,i);
                  validateLineEqualTokens(line,i) ;
                  validateNoDuplicateLinesExist(line,i) ;
                  validateClassNameIsValid(line,i) ;
               }
            }
            catch (CTCUserException exp)
            {
               // The error is reported and the loop goes on with the next line, so one run lists
               // every bad line.
               isValid = false ;
               errorPrintLine(exp.getMessage(),i) ;
            }
         }
      }
      catch (Exception exp)
      {
         errorPrintLine(exp.toString()) ;
      }
      finally
      {
         if (reader != null)
         {
            try
            {
               reader.close() ;
            }
            catch (IOException exix)
            {
               // Silence
            }
            reader = null ;
         }
      }
      return isValid ;
   }

   /**
    * Prints help and ends the JVM with status 0, so asking for help or giving an unknown option
    * never runs the validation.
    */
   public static void usage()
   {
      System.out.println("Usage: MetaDataValidator [-v]  [?]") ;
      System.out.println("       -?  Display Usage")           ;
      System.out.println("       -v  Verbose Mode")            ;
      System.out.println("       -mMetaDataFileLocation")             ;
      System.exit(0) ;
   }

   public static void main(String[] args)
   {
      int i ;
      boolean isValid = false ;
      try
      {
         String arg;
         String file = "";
         String netype = "";
         // Options take their value attached, as in "-m/path/meta.properties" or "-nX"; arguments
         // that start with neither '-' nor '?' are ignored.
         for (i = 0; i < args.length; i++)
         {
            arg = args[i];

            if (arg.startsWith("-?") || arg.startsWith("?"))
            {
               usage() ;
            }
            else if (arg.startsWith("-v") || arg.startsWith("-V"))
            {
               verboseMode = true ;
            }
            else if (arg.startsWith("-m") || arg.startsWith("-M"))
            {
               file = arg.substring(2) ;
            }
            else if (arg.startsWith("-n") || arg.startsWith("-N"))
            {
               netype = arg.substring(2) ;
            }
            else if (arg.startsWith("-"))
            {
               usage();
            }
         }
         isValid = (new MetaDataValidator(netype, file, verboseMode)).validateMetaData() ;
      }
      catch (Exception exp)
      {
        errorPrintLine(exp.getMessage());
        exp.printStackTrace(System.out);
      }
      // Exit status 0 means the file passed; 1 means it failed or an exception stopped the run.
      System.exit(isValid ? 0 : 1);
   }
}
