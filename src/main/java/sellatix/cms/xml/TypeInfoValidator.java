package sellatix.cms.xml;

import sellatix.cms.xml.ncvcall.NCVCall;
import sellatix.util.DebugManager;
import sellatix.util.xml.AbstractDOMParser;
import sellatix.util.xml.DOMUtil;
import sellatix.util.xml.XIncludeXercesDOMParser;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.w3c.dom.Document;
import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

/**
 * This class validates the CTCTypeInfo.xml file by running a variety of checks against it.
 * The most important check is to validate the <method/> directives and their attributes.
 *
 * When run in quick mode, these are the checks performed.
 *          - well formed XML, validated against the schema file.
 *
 * When run in full mode, this is the list of validation checks performed.
 *        - FIX_ME checks
 *          - no FIX_ME entries are left in the loaded definitions
 *
 *        - class checks
 *          - class defined in CTCTypeInfo.xml file is defined in source code
 *          - class package matches the platform being validated
 *          - superclass is the same in CTCTypeInfo.xml and public source code.
 *          - superclass (other than Model) has its own typeinfo definition
 *
 *        - method checks
 *          - method defined in <method> directive is defined in public source code
 *            with the given argument types
 *          - real return type defined in <method> directive is consistent with public source
 *            and with the return helper
 *          - return item is not itself a container when a container is returned
 *          - return helper is valid
 *
 * When run in excluded mode, only classes that are excluded from the base platform are checked.
 *
 * Once running in extended mode the following checks are also performed.
 *        - extended checks
 *         - <method> directive(s) that take no args, return a value and are not marked
 *                as an action should not perform an NCV call
 *         - if a subclass performs an NCV call for such a method, a duplicate <method/>
 *                directive must exist for the subclass with action="true"
 *
 * CTCTypeInfoValidator validate-ctctypeinfo -? to display usage and help on the command line options.
 * <dl>
 *  <dt>-?|-h          - Display Usage
 *  <dt>-b platform    - Base Platform (default is 454)
 *  <dt>-m Q|E|F       - Validation Mode, Q for Quick mode, E for Excluded mode, F for full mode (default is F)
 *  <dt>-p platform    - Platform to run against (default is 454)
 *  <dt>-r Vob Root    - VobRoot (default is /vob)
 *  <dt>-s schemaFile  - CTCTypeInfoSchema file
 *  <dt>-t typeInfoXMLFile  - CTCTypeInfo.xml file (default is the one provided by MetaDataRepository)
 *  <dt>-v             - Turn on verbose mode (default is false)
 *  <dt>-x             - Turn on extended checking (default is false)
 * </dl>
 */
public class TypeInfoValidator {

    /** Modes for quick, excluded, or full modes */
    private static String MODE = "Full";

    /**
     * The path to the CTCTypeInfoSchema.xsd file.
     * The program exits if it cannot be found.
     */
    private static String schemaFileName = "";

    /**
     * The path to a CTCTypeInfo.xml file, if it is provided,
     * which indicates to use a specific CTCTypeInfo.xml file
     */
    private static String typeInfoFileName = "";

    /** Platform type to run against */
    private static String PLATFORM_TYPE = "454";

    /** Base Platform type */
    private static String BASE_PLATFORM_TYPE = "454";

    /** Platform package prefix */
    private static String PLATFORM_PKG_PREFIX = "com.cisco.ctc";

    /** New line - initialized so that it works across platforms */
    private static final String NL = System.getProperty("line.separator");

    /** New line with tab */
    private static final String NLTAB = NL + '\t';

    /** Vob Root -- set it in main */
    private static String vobRoot = "/vob";

    /** class list file used by NCV call checker */
    private static String classList = vobRoot + "/pacwan/CTC/schema/classlist.txt";

    /** flag if verbose messages should be printed */
    private static boolean verboseMode = false;

    /** flag if extended checking should be done */
    private static boolean extendedChecking = false;

    /** flag if Model is superclass */
    private boolean extendsModel = false;

    /** flag if CTCTypeInfo.xml file is valid */
    private boolean isValid = true;

    /** fully qualified class string representing just a class in CTCTypeInfo.xml */
    private String fqTIClassString = "";

    /** fully qualified super class string representing just a superclass in CTCTypeInfo.xml */
    private String fqTISuperClassString = "";

    /** fully qualified class string representing just a class of the real implementation */
    private String fqClassName = "";

    /** method name */
    private String methodName = "";

    /** The CTCTypeInfo xml file string after XInclude expansion */
    private String expandedTypeInfoFile = "";

    /** The CTCTypeInfo xml file string after XInclude expands with line number */
    private String expandedTypeInfoWithLineNum = "";

    /** The TypeInfo schema file */
    private File schemaFile = null;

    /** The TypeInfo xml file */
    private URL typeInfoUrl = null;

    /** The validator instance used to run the checks */
    private TypeInfoValidator validator = null;

    /** TypeInfoRepository holding the contents of the CTCTypeInfo.xml file */
    private TypeInfoRepository typeInfoRep = null;

    /** Map of class names to their superclass names */
    private Map fqTISuperClassNames = null;

    /** Combined all fully qualified class names from all files */
    private Set fqTIClassNamesSet;

    /** Array of all class extends from the reference class along with the reference class itself */
    private Class[] refSuperClasses = null;

    /** XInclude parser */
    private AbstractDOMParser parser = null;

    /** document object of the CTCTypeInfo.xml file w/xinclude files */
    private Document doc = null;

    /** String constants used to report errors to the user */
    private final String CLASS_ERROR  = "[ Class Error:] ";
    private final String CTC_TYPEINFO_SCHEMA = "/vob/pacwan/CTC/CTCTypeInfoSchema.xsd";
    private final String FATAL_ERROR  = "[ Fatal Error:] ";
    private final String ERROR_MSG    = "[ERROR:] ";
    private final String FIXME        = "FIX_ME";
    private final String FIXME_ERROR  = "[FIX_ME Error:] ";
    private final String INFO_MSG     = "[    INFO:    ] ";
    private final String WARNING_MSG  = "[ WARNING:    ] ";
    private final String METHOD_ERROR  = "[Method Error:] ";
    private final String METHOD_WARNING  = "[Method Warning:] ";
    private final String MODEL_CLASS  = "sellatix.cms.model.Model";
    private final String NF_SRC_CODE  = " not found in public source code ";
    private final String RETURN_TYPE_ERROR  = "[Return Error:] ";
    private final String SUPER_CLASS_ERROR  = "[ Super Error:] ";

    /**
     * Default constructor for this class.
     */
    protected TypeInfoValidator() {
        this(typeInfoFileName, false, schemaFileName, PLATFORM_TYPE);
    }

    /**
     * Constructor for this class with four parameters
     *
     * @param String  the file name of the CTCTypeInfo.xml file
     * @param boolean if verbose messages should be printed
     * @param String  the schema file used to validate the CTCTypeInfo.xml file
     * @param String  the netype the CTCTypeInfo.xml file is being validated for
     */
    protected TypeInfoValidator(String typeFileName, boolean verboseMode,
                                String schemaFileName, String netype) {
        // These assignments write static fields through this, so every instance and every static
        // default sees the last values passed in; the no-arg and boolean constructors then reuse
        // them.
        this.verboseMode = verboseMode;
        this.schemaFileName = schemaFileName.trim().equals("") ? CTC_TYPEINFO_SCHEMA : schemaFileName;
        this.typeInfoFileName = typeFileName;
        this.PLATFORM_TYPE = netype;

        // The URL is resolved before the schema file is checked, so a missing type info file exits
        // the program before the schema path is ever looked at.
        this.typeInfoUrl  = createTypeInfoUrl(typeInfoFileName);
        this.schemaFile = createSchemaFile(this.schemaFileName);
        // All checks go through validator, which always points at this instance.
        this.validator = this;
    }

    /**
     * Constructor for this class with verbose parameterr
     *
     * @param boolean if verbose messages should be printed
     */
    protected TypeInfoValidator(boolean verboseMode) {
        this(typeInfoFileName, verboseMode, schemaFileName,
                        PLATFORM_TYPE);
    }

    /**
     * Creates the URL object based on the CTCTypeInfo.xml file name
     * @return URL object representing CTCTypeInfo.xml file
     */
    private URL createTypeInfoUrl(String typeInfoFileName) {
        // A blank or whitespace-only file name selects the repository's own CTCTypeInfo.xml; any
        // other value must name an existing regular file.
        switch(!typeInfoFileName.trim().equals("") ? 1 : 0) {
            case 1:
                File f = new File(typeInfoFileName);
                if(!f.isFile()) {
                    errorPrintLine(NL + FATAL_ERROR + typeInfoFileName +
                                   " Cannot be found, exiting....");
                    setIsValid(false);
                    // System.exit does not return, so the following break is never reached.
                    System.exit(getExitCode());
                    break;
                }
                try {
                    typeInfoUrl = f.toURL();
                }
                catch (MalformedURLException e) {
                    // A URL that cannot be formed yields null rather than exiting, so the caller
                    // stores null and fails later on first use of typeInfoUrl.
                    return null;
                }
                break;

            case 0:
            default:
                // no file given, use the CTCTypeInfo.xml file known to the repository
                typeInfoUrl = MetaDataRepository.getTypeInfoUrl();
                typeInfoUrl.getFile();
                break;
        }

        return typeInfoUrl;
    }

    /**
     * Creates the File object based on schema file name
     * @return File object representing xsd schema file
     */
    private File createSchemaFile(String schemaFileName) {
        File schemaFile = new File(schemaFileName);

        // Without -s the constructor passes the default schema path, so this stops with exit code 1
        // only when the chosen schema file is missing.
        if(!schemaFile.isFile()) {
            errorPrintLine(NL + FATAL_ERROR + schemaFileName +
                           " Cannot be found, exiting....");
            setIsValid(false);
            System.exit(getExitCode());
        }

        return schemaFile;
    }

    /**
     * Validates the CTCTypeInfo.xml file where:
     *   1) In quick mode, only the XML file is checked against the schema.
     *   2) No FIX_ME entries are left.
     *   3) Class package is consistent with the platform.
     *   4) Superclass for <class/> matches superclass in source code.
     *   5) Method classes and attributes are defined.
     *   6) Real return type of the method is checked with Helper
     *       to be consistent with usage.
     */
     public void validateTypeInfo() {
        infoPrintLine(NL + "Beginning validation for " + PLATFORM_TYPE + NL +
                       indentSpace(4) + "Using XML File    - " +
                       typeInfoFileName + NL +
                       indentSpace(4) + "Using Schema File - " +
                       schemaFileName +
                       NL);

        // Quick mode only checks the XML against the schema and exits, so none of the class or
        // method checks below run.
        if (isRunQuickMode()) {
            validator.isXmlFileValid();
            printSummaryResults();
            System.exit(getExitCode());
        }

        try {
            // Any failure to load the repository is fatal: the summary is printed and the program
            // exits with 1 before any class is examined.
            typeInfoRep = TypeInfoRepository.createFromXmlStream(typeInfoUrl);
        } catch (Exception e) {
            errorPrintLine(FATAL_ERROR + "Cannot open file " +
                    typeInfoUrl.getFile());
            setIsValid(false);
            printSummaryResults();
            System.exit(getExitCode());
        }

        // Call to verify all fixme in CTCTypeInfo.xml has been addressed.
        verifyFixMeTagsRemoved();

        // Grab all the superclasses
        Map superClasses = typeInfoRep.getSuperTypes();
        // This is a second call for the same map; superClasses is used for lookups in the loop
        // below and this field is kept for other members.
        fqTISuperClassNames = typeInfoRep.getSuperTypes();

        // Build list of fully qualified class names once
        fqTIClassNamesSet = typeInfoRep.getFullyQualifiedClassNames();

        // run through the typeinfo file to see if things are correct or
        // all classes and their supers in correct order
		for (Iterator tt = fqTIClassNamesSet.iterator(); tt.hasNext();) {
			// Stored in a field because the error messages of the checks below read the current
			// class name from shared state.
			fqTIClassString = (String) tt.next();

            infoPrintLine("Validating Class " + fqTIClassString);

            // if excluded product check, don't run test if
            // test package has product specifically excluded
            if (typeInfoRep.isProductExcluded(fqTIClassString, PLATFORM_TYPE)) {
                infoPrintLine("Skipping Class - " + fqTIClassString +
                              " is excluded from " +
                              PLATFORM_TYPE + " in " + typeInfoFileName);
                continue;
            }

            // run excluded product mode
            if (isRunExcludedMode()) {
                // since product not excluded from either the given platform
                // or from base platform, skip this fqTIClassString
                if (!typeInfoRep.isProductExcluded
                                (fqTIClassString, BASE_PLATFORM_TYPE)) {
                    infoPrintLine("Skipping Class - " + fqTIClassString +
                                  " is included from " +
                                  BASE_PLATFORM_TYPE + " in " + typeInfoFileName);
                    continue;
                }
            }

            // check platform consistency (class pkg names matches platform name)
            boolean isPlatformConsistent = validator.isPlatformConsistent
                                                    (fqTIClassString, PLATFORM_TYPE);

            infoPrintLine("isPlatformConsistent:" + isPlatformConsistent +
                          " for " + fqTIClassString);

            // get superclass for this class, if exists
            fqTISuperClassString = (String) superClasses.get(fqTIClassString);

            // verify superclass defined in this TypeInfo file is consistent with source code
            validator.isExtendsDefinedCorrectly(fqTIClassString, fqTISuperClassString);

            // verify method in CTCTypeInfo file is defined in source code
            validator.isDefinedMethodLoadable(fqTIClassString);
		}

        printSummaryResults();
    }

    /**
     * Prints the success or failure message when CTCTypeInfo.xml file run through
     */
    private void printSummaryResults() {
        String summaryMessage = "";

        // isValid only ever goes from true to false (see setIsValid), so a single failed check
        // anywhere turns the whole run into a failure.
        if (isValid)
            summaryMessage = "  " + MODE + " Mode" +
                             (extendedChecking ? " Extended" : "") +
                             " Validation Successful for " + PLATFORM_TYPE +
                             " Platform";
        else
            summaryMessage = "  " + MODE + " Mode Validation Failed for " + PLATFORM_TYPE +
                             " Platform - " + typeInfoFileName +
                             NL + "Email typeinfo-help@example.com if you need assistance." + NL;

        System.out.println(summaryMessage);
    }

    /**
     * Prints out information message should verbose mode be set to true.
     * Otherwise doesn't print anything out.
     *
     * @param message  Message to print out.
     */
    protected void infoPrintLine(String message) {
        if (verboseMode)
            System.out.println(INFO_MSG + message);
    }

    /**
     * Prints out error message
     *
     * @param message
     */
    protected static void errorPrintLine(String message) {
        System.out.println(message);
    }

    /**
     *  Prints error message along with line number
     *
     * @param message
     * @param lineNum
     */
    protected void errorPrintLine(String message, int lineNum) {
        System.out.println(ERROR_MSG + "Line " + lineNum + " - " +
                           message);
    }

    /**
     * Verify the XML file is valid.
     * Expands the XIncludes of the file, then parses it with schema validation.
     * On any error the expanded file is printed and the program exits.
     *
     * return boolean whether or not XML file is valid
     */
    public boolean isXmlFileValid() {
        try {
            parser = TypeInfoRepository.getParser();
            ErrorHandler errorHandler = this.new Handler();

            // Set our custom error handler
            parser.setErrorHandler(errorHandler);

            // Set the schema file to check the XML against
            parser.setDOMParser(schemaFileName, null, false);
            // The first pass only expands the XIncludes without schema validation, so the expanded
            // text exists and can be printed with line numbers if the validating parse below
            // fails.
            doc = ((XIncludeXercesDOMParser)parser).expand(TypeInfoRepository.getTypeInfoUrl().getFile());
            expandedTypeInfoFile = DOMUtil.nodeToString(doc);

            if (verboseMode)
                infoPrintLine(addLineNumbersToString(expandedTypeInfoFile));

            // The second pass turns on validation; any error reaches Handler, which rethrows it,
            // so it lands in the catch below and the program exits.
            parser.setDOMParser(schemaFileName, null, true);
            doc = parser.parse(typeInfoUrl.getFile());
        } catch(Exception e) {
            this.setIsValid(false);
            errorPrintLine(NL + FATAL_ERROR + typeInfoFileName + " Invalid Syntax" +
                           NL + indentSpace(16) + "Please correct syntax and restart ..." + NL);
            // Prints the expanded text with line numbers so that the line numbers reported by the
            // handler can be matched against it; the text is empty if the failure happened before
            // expansion.
            System.out.println(addLineNumbersToString(expandedTypeInfoFile));
            printSummaryResults();
            System.exit(getExitCode());
        }

        return isValid;
    }

    /**
     * Checks if there exists a superclass for this class in the CTCTypeInfo.xml file
     *
     * @param className   class fully qualified class name.
     * @return  boolean indicating whether or not superclass is defined.
     *
     */
    private boolean isSuperClassDefined(String className) {
        infoPrintLine("Processing Class " + className);

        boolean isSuperDefined = true;

        try {
            String superClassName = "";
            Map supers = typeInfoRep.getSuperTypes();

            // run through all classes
            for (Iterator tt = fqTIClassNamesSet.iterator(); tt.hasNext();) {
                // Overwrites the parameter with each class name in turn, so the catch below
                // reports the class being processed when the exception was thrown.
                className = (String) tt.next();

                // if excluded product check, don't run test if
                // test package has product specifically excluded
                if (typeInfoRep.isProductExcluded(className, PLATFORM_TYPE)) {
                    infoPrintLine("Skipping Class - " + className +
                                  " is excluded from " +
                                  PLATFORM_TYPE + " in " + typeInfoFileName);
                    continue;
                }

                // find superclasses for class
                Class[] superClasses = ReflectionUtil.superclasses(className);

                // find superclass defined in CTCTypeInfo.xml
                superClassName = (String) supers.get(className);

                // if superclass is either defined in CTCTypeInfo.xml, extends Model, or no superclasses
                // other than Object exists then run the rest of the test
                if (extendsModel || fqTIClassNamesSet.contains(superClassName) || superClasses.length <= 1)
                    ;
                else {  // superclass not defined in CTCTypeInfo
                    isSuperDefined = false;
                    errorPrintLine(SUPER_CLASS_ERROR + "Superclass " + superClassName + " Not Defined in TypeInfo file for class " + className);
                }
            }
        } catch(Exception e) {
                // thrown if the class cannot be loaded
                isSuperDefined = false;
                errorPrintLine(CLASS_ERROR + "Class " + className + NF_SRC_CODE);
        }

        setIsValid(isSuperDefined);
        return isSuperDefined;
    }

    /** checks if .class starts with package com.cisco.ctc.<netype> */
    private boolean isPlatformConsistent(String classString, String netype) {
        // Example: for a class "com.cisco.ctc.X.Foo", the text between the prefix and the next
        // dot, ".X" after the prefix, is compared with processNeType(netype).
        String expectedPkgNetype = ReflectionUtil.processNeType(netype);
        boolean isPlatformConsistent = true;
        int begIndex = classString.indexOf(PLATFORM_PKG_PREFIX);

        // Classes outside the platform package prefix are never flagged.
        if ( begIndex < 0 ) {
            return isPlatformConsistent;
        }

        // find the begIndex of the netype component
        begIndex = begIndex + PLATFORM_PKG_PREFIX.length();
        // The search starts right after the prefix, so the dot that follows the prefix is found
        // first when processNeType returns a value that begins with a dot.
        int endIndex = classString.indexOf(".", begIndex);

        if (endIndex <= 0 ) {
            return isPlatformConsistent;
        }

        String pkgNetype = classString.substring(begIndex, endIndex);

        if (!pkgNetype.equals(expectedPkgNetype)) {
            // since 600sdh just includes 600, there is no package for it
            // and so the 600sdh packages reference the 600 package
            // so if the netype is 600sdh and pkgNetype is 600 then
            // not an issue, otherwise error
            if (netype.equals("600SDH")) {
                if (!pkgNetype.equals(ReflectionUtil.processNeType("600"))) {
                    errorPrintLine(NL + CLASS_ERROR + classString +
                                   " class is in pkg " + PLATFORM_PKG_PREFIX +
                                   pkgNetype + " which is incorrect for netype: " +
                                    netype);
                    this.setIsValid(false);
                    isPlatformConsistent = false;
                }
                else
                    System.out.println(NL + INFO_MSG + classString +
                                       " class is in pkg " + PLATFORM_PKG_PREFIX +
                                       pkgNetype + " which is incorrect for netype: " +
                                        netype + NL +
                                        indentSpace(16) +
                                       "This may be a known case of 600SDH importing "
                                       + "classes from the 600 package");
            }
            else {
                errorPrintLine(NL + CLASS_ERROR + classString +
                               " class is in pkg " + PLATFORM_PKG_PREFIX +
                               pkgNetype + " which is incorrect for netype: " +
                               netype);
                this.setIsValid(false);
                isPlatformConsistent = false;
            }
        }

        return isPlatformConsistent;
    }

    /**
     * If superclass is not <null>, then verifies <class/> superclass
     * extendsClass and the class in the source code superclass are equal.
     * Otherwise <class/> superclass extendsClass is null, and class in the
     * source code superclass should be Model.
     *
     * @param classType
     * @param superClassName
     */
    private boolean isExtendsDefinedCorrectly(String classType, String superClassName) {
        String classString = classType;

        if (classString == null) {
            errorPrintLine(NL + CLASS_ERROR + classString + " classString found in" +
                           " method isExtendsDefinedCorrectly");
            setIsValid(false);
            return false;
        }

        // A class with no superclass in the type info is expected to extend Model directly.
        if (superClassName == null)
            superClassName = MODEL_CLASS;

        boolean isDefinedCorrectly = true;

        Class vclass = null;
        Class sclass = null;

        try {
            Class modelClass = ReflectionUtil.forName(MODEL_CLASS);
            vclass = ReflectionUtil.forName(classString);

            // check if the superclass for this CTCTypeInfo.xml is the model class
            extendsModel = vclass.getSuperclass() == modelClass ? true : false;

            // set superclass of class listed in CTCTypeInfo.xml
            sclass = extendsModel ? modelClass : ReflectionUtil.forName(superClassName);

            // compare CTCTypeInfo superclass with source code superclass
            isDefinedCorrectly = vclass.getSuperclass() == sclass;
        } catch(ClassNotFoundException e) {
            errorPrintLine(CLASS_ERROR + "Class " + classString + NF_SRC_CODE);
            isDefinedCorrectly= false;
        }

        // vclass is null when the class itself failed to load; that case is already reported by
        // the catch.
        if (vclass != null && !isDefinedCorrectly)
            errorPrintLine(SUPER_CLASS_ERROR + "Superclass for " + vclass.getName() +
                           " defined incorrectly" + NL + indentSpace(16) +
                           "Valid Superclass = " + vclass.getSuperclass().getName());

        // verify that the class defined in the source code has a definition
        // in the CTCTypeInfo.xml (as long as it is not Model)
        if (isDefinedCorrectly) {
            Set types = typeInfoRep.getFullyQualifiedClassNames();
            // sclass is non-null here because isDefinedCorrectly stays true only when both lookups
            // succeeded.
            String requiredClass = sclass.getName();
            String simpleClassName = MethodTypeInfo.getLastSegment(requiredClass);

            // Model is the root of the type info hierarchy and needs no definition of its own;
            // every other superclass must appear in the type info.
            if (!simpleClassName.equals("Model")) {
                if (types.contains(requiredClass))
                    ; // do nothing, this is expected for all but Model class
                else {
                    errorPrintLine(SUPER_CLASS_ERROR + "Superclass " + sclass +
                                   " (for " + vclass.getName() + ") typeinfo is missing " +
                                   NL + indentSpace(16) + "Check that there exists a " +
                                   simpleClassName + ".xml file");
                    isDefinedCorrectly = false;
                }
            }
        }

        setIsValid(isDefinedCorrectly);
        return isDefinedCorrectly;
    }

    /**
     * Looks up the method specified in the CTCTypeInfo to ensure that the method exists in the source code
     * and has compatible arguments. The method is never actually executed.
     * Only prints warning message if there is an error.
     *
     * @param classString This is the class whose methods will be reviewed
     */
    protected boolean isDefinedMethodLoadable(String classString) {
        boolean isMethodValid = true;
        MethodTypeInfo mti = null;

        // Any exception ends the loop, so the remaining method directives of this class are
        // skipped after the first failure.
        try {
            Collection col = typeInfoRep.getTypeInfosByClass(classString);
            Iterator it = col.iterator();

            // run through every method directive in the CTCTypeInfo.xml
            while (it.hasNext()) {
                mti = (MethodTypeInfo) it.next();

                mti.getArgNames();
                String argTypes[] = mti.getRealArgTypes();

                methodName = mti.getMethodName();
                fqClassName = mti.getFullyQualifiedClassName();

                // load the class declaring the method
                Class cls = ReflectionUtil.forName(fqClassName);

                Method meth = ReflectionUtil.getMethodWithSignature(cls, methodName, argTypes);

                infoPrintLine("Validating Method " + cls.getName() + "." + methodName);

                if (meth == null) {
                    isMethodValid = false;
                    errorPrintLine(METHOD_ERROR + "Method " + mti.signatureString() + NF_SRC_CODE);
                }
                else {
                    // checks that the return type defined for this method
                    // is consistent with its return helper and source code
                    isReturnTypeValid(mti, meth);

                    if (extendedChecking) {
                        // the method is checked for NCV calls only if:
                        // 1) no arguments are passed into the method
                        // 2) the method does not return void
                        // 3) the method is not marked as an action
                        // if the method itself does an NCV call it should be an action;
                        // if a subclass does one, a duplicate <method/> directive
                        // with its action set to true must exist for the subclass
                        String realReturnType = mti.getRealReturnType();
                        // A directive with action unset is what this name calls create-ccm; only
                        // those are checked for NCV calls.
                        boolean isCreateCcm = !mti.getIsAction();

                        // A null return type counts as non-void, so a directive without a real
                        // return type is still checked.
                        if ((argTypes == null || argTypes.length == 0) &&
                            (realReturnType == null || !realReturnType.equals("void")) &&
                            isCreateCcm) {
                            String methodCall = mti.getFullyQualifiedMethodName();
                            boolean ncvAccessExists = NCVCall.isNcvCallDone(fqClassName,
                                                                            methodCall,
                                                                            vobRoot,
                                                                            classList,
                                                                            false,
                                                                            verboseMode);

                            if (ncvAccessExists) {
                                String message = "Method " +
                                                 mti.signatureString() +
                                                 " is marked as ACTION=false but internally does an NCV call";

                                errorPrintLine(METHOD_WARNING + message);
                                isMethodValid = false;
                            }

                            // get all subclasses of fqClassName
                            if (!ncvAccessExists) {
                                List subCls = ReflectionUtil.subclasses(fqClassName);
                                Iterator itSubCls = subCls != null ? subCls.iterator() : null;
                                String methName = mti.getMethodName();

                                // run through every subclass to see if duplicate method directive
                                // exists and its action defined as true
                                while (itSubCls != null && itSubCls.hasNext()) {
                                    String subClassName = (String) itSubCls.next();

                                    // The subclass list may contain the class itself; it is
                                    // skipped because its own call was checked above.
                                    if (subClassName.equals(fqClassName))
                                        continue;

                                    // check if a NCV call occurs, and action should be true
                                    ncvAccessExists = NCVCall.isNcvCallDone(fqClassName,
                                                                        methodCall,
                                                                        vobRoot,
                                                                        classList,
                                                                        false,
                                                                        verboseMode,
                                                                        subClassName);
                                    if (ncvAccessExists) {
                                        MethodTypeInfo dupMti = typeInfoRep.lookupMethodTypeInfoByType(
                                                                            subClassName + "." + methName,
                                                                            argTypes);

                                        if (dupMti == null) {
                                            // A subclass excluded from the target platform needs
                                            // no cloned directive.
                                            if (!typeInfoRep.isProductExcluded(subClassName, PLATFORM_TYPE)) {
                                                errorPrintLine(METHOD_WARNING + "Method " + mti.signatureString() +
                                                                " needs to be cloned in " + subClassName + " and marked as ACTION=true");
                                                isMethodValid = false;
                                            }
                                        } else {
                                            if (!dupMti.getIsAction()) {
                                                errorPrintLine(METHOD_WARNING + "Method " + dupMti.signatureString() +
                                                                " should instead be marked as ACTION=true");
                                                isMethodValid = false;
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } catch (ClassNotFoundException e) {
            isMethodValid = false;
            errorPrintLine(CLASS_ERROR + "Class " + fqClassName + NF_SRC_CODE);
            e.printStackTrace();
        } catch (Exception e) {
            isMethodValid = false;
            // mti is null if the failure happened before the first directive was read, and this
            // line would then throw a NullPointerException.
            errorPrintLine(METHOD_ERROR + "Method " + mti.signatureString() + NF_SRC_CODE);
            e.printStackTrace();
        } finally {
            // Runs on every exit path, so a failure is always folded into the overall flag.
            setIsValid(isMethodValid);
        }

        return isMethodValid;
    }

    /**
     * Checks that the return type defined for this method
     * is consistent with its return helper and source code.
     *
     *  Errors are printed and the overall valid flag is cleared if any of these fail:
     *  1) if primitive type, it corresponds to the real return type in MethodTypeInfo
     *  2) if Model type, helper is ModelAsId
     *  3) if array of Model type, helper is ModelAsIdArray
     *  4) return item value not a container if return type is a container
     *  5) real return type corresponds to the return type in source code
     *  6) return helper class is valid
     *
     * @param mti
     * @param m
     *
     * @return boolean whether the CTCTypeInfo.xml file is still valid
     */
    boolean isReturnTypeValid(MethodTypeInfo mti, Method m) {
        String realReturnType = mti.getRealReturnType();
        String retItem = mti.getReturnType();
        String returnHelper = mti.getReturnHelper();
        String methodCall = mti.getFullyQualifiedMethodName();
        Class clsRet = m.getReturnType();
        String clsRetName = clsRet.getName();
        String errorMessage = "";
        Class reTypeCls = null;
        Class retItemCls = null;
        // This local shadows the field; the method sets the field through setIsValid but returns
        // the field, so the result reflects the whole run so far, not only this method.
        boolean isValid = true;

        // For primitives and void only the names are compared, for example "int" or "void", since
        // these have no helper or container checks.
        if (clsRet.isPrimitive()) {  // if no return type or primitive
            if (!realReturnType.equals(clsRetName)) {
                errorMessage = RETURN_TYPE_ERROR + "Invalid (" + realReturnType +
                                ") return type defined for method " +
                                mti.getFullyQualifiedMethodName() + NL + indentSpace(16) +
                                "Valid return type = " + clsRet.getName();
                isValid = false;
                setIsValid(isValid);
            }

            if (!isValid)
                errorPrintLine(errorMessage);
        }
        else {
            try {
                // check if class needed from source code is valid as well as TypeInfo
                ReflectionUtil.forName(clsRetName);
                // If this fails, reTypeCls stays null, and the checks below are handed null; the
                // earlier forName only confirms that the source return class loads.
                reTypeCls = ReflectionUtil.forName(realReturnType);
            } catch(ClassNotFoundException e) {
                infoPrintLine("Inside method isReturnTypeValid(): " + realReturnType + " is invalid.");
                isValid = false;
                setIsValid(isValid);
            }

            // Model returns must use the id helpers: ModelAsIdArray for arrays of Model and
            // ModelAsId otherwise.
            if (ReflectionUtil.isModelClass(reTypeCls)) {
                if (ReflectionUtil.isArrayClass(reTypeCls)) {
                    if (returnHelper.equals("ModelAsIdArray")) {
                        isValid = true;
                    } else {
                        isValid = false;
                        errorMessage = RETURN_TYPE_ERROR + "Invalid return type for method" + methodCall +
                                       " - Valid return type  = ModlAsIdArray";
                        errorPrintLine(errorMessage);
                    }
                    setIsValid(isValid);
                }
                else {
                    if (returnHelper.equals("ModelAsId")) {
                        isValid = true;
                    } else {
                        isValid = false;
                        errorMessage = RETURN_TYPE_ERROR + "Invalid return type for method " + methodCall +
                                       " - Valid return type = ModelAsId";
                        errorPrintLine(errorMessage);
                    }

                    setIsValid(isValid);
                }
            }

            // if return type verified as valid and returning a container
            // whose return item type differs from the return type,
            // verify that the return item is not itself a container
            if (isValid && isContainer(clsRet)) {
                // When the item type equals the return type, the item is the container itself and
                // is not checked again.
                if (!retItem.equals(realReturnType)) {
                     try {
                        retItemCls = ReflectionUtil.forName(retItem);
                     } catch(ClassNotFoundException e) {
                        infoPrintLine("Inside method isReturnTypeValid(): " + retItem + " is invalid.");
                        setIsValid(false);
                     }

                     // if returning an item in an array and
                     // if item is a container then invalid case
                    if (isContainer(retItemCls)) {
                        isValid = false;
                        errorMessage = RETURN_TYPE_ERROR + "Invalid (" + retItem + ") return item type" +
                                       " for method " + methodCall +
                                       " - cannot return an item which itself is an array/collection/map";
                        setIsValid(isValid);
                        errorPrintLine(errorMessage);

                        //If this returnElem is invalid, no need to further check the return
                        return this.isValid;
                    }
                 }
            }

            // check if the source code method's return type matches
            if (realReturnType.equals(clsRetName))
                    isValid = true;
                else {
                    if (clsRet.isArray()) {
                        // When the names differ, arrays can still match by Class identity with the
                        // resolved real return type.
                        if (clsRet.equals(reTypeCls))
                            isValid = true;
                        else {
                            isValid = false;
                            errorMessage = RETURN_TYPE_ERROR + "Invalid (" + realReturnType +
                                ") return type for method " + methodCall + " - Valid return type == " +
                                clsRetName;
                        }
                    } else {
                        isValid = false;
                        errorMessage = RETURN_TYPE_ERROR + "Invalid (" + realReturnType +
                            ") return type for method " + methodCall + " - Valid return type is " +
                            clsRetName;
                    }
                }

            // check if given return helper is valid helper class
            try {
                // if XmlHelperFactory was unable to find the given return helper
                // then throw the ClassNotFoundException
                if (XmlHelperFactory.getXmlHelperBasedOnClassName(returnHelper) == null)
                    throw new ClassNotFoundException();
            }
            catch (ClassNotFoundException e) {   // thrown if return helper not found
                isValid = false;
                errorMessage = RETURN_TYPE_ERROR + "Return helper " + returnHelper +
                                    " is not valid, for method " + methodCall;
            }
            finally {
                setIsValid(isValid);
            }


            // print returnElem error message
            if (!isValid)
                errorPrintLine(errorMessage);
        }

        return this.isValid;
    }

    /**
     * Return true if arualClass is a container class
     *
     * @param realClass
     * @return boolean  If realClass is a container class
     */
    private static boolean isContainer(Class realClass) {
        return ReflectionUtil.isArrayClass(realClass) ||
               ReflectionUtil.isCollectionClass(realClass) ||
               ReflectionUtil.isMapClass(realClass);
    }

    /** Inner class to handle XML errors */
    private class Handler implements ErrorHandler {

        public Handler() {}

        public void error(SAXParseException ee) throws SAXException {
            errorPrintLine(NL + FATAL_ERROR + "There was an error while parsing " +
                        "on line number " + ee.getLineNumber());
            ee.printStackTrace();
            // Rethrowing turns recoverable schema errors into a failed parse, so any validation
            // error makes the file invalid.
            throw(ee);
        }

        public void fatalError(SAXParseException ee) throws SAXException {
            errorPrintLine(FATAL_ERROR + "There was an error while parsing " +
                        "on line number " + ee.getLineNumber() + " (" +
                        ee.getColumnNumber() + ")");
            ee.printStackTrace();
            throw(ee);
        }

        /**
         * Warnings are printed but not rethrown, so they never make the file invalid.
         */
        public void warning(SAXParseException ee) {
            errorPrintLine(WARNING_MSG + "There was an error while parsing " +
                        "on line number " + ee.getLineNumber() + " (" +
                        ee.getColumnNumber() + ")");
            ee.printStackTrace();
        }
    }

    /**
     * Add indent to the text
     * @param indent num of spaces
     * @return string of spaces
     */
    public static String indentSpace(int indent) {
        StringBuilder s = new StringBuilder();

        for (int i=0; i < indent; i++)
            s.append(" ");

        return s.toString();
    }

    /**
     * Sets the overall isValid flag based on boolean value passed in
     *      If value is false, then set isValid to false
     *      Otherwise don't modify the existing isValid value
     *
     * @param boolean value of isValid
     */
    private void setIsValid(boolean isValid) {
        // The flag can only be cleared, never set back to true; callers may pass true freely.
        if (!isValid)
            this.isValid = false;
    }

    /**
     * Return true if run mode is quick mode
     */
    private boolean isRunQuickMode() {
        // Compares by reference, not equals(); main assigns MODE only from interned literals, so
        // "Quick" matches only while that stays true.
        return MODE == "Quick" ? true : false;
    }

    /**
     * Return true if run mode is excluded mode
     */
    private boolean isRunExcludedMode() {
        // Compares by reference, not equals(); this holds only because MODE is assigned from the
        // string literals in main, which are interned, so a MODE built any other way would never
        // match.
        return MODE == "Excluded" ? true : false;
    }

    /**
     * Takes a string and breaks it up into lines and prefixes each line
     * with a line number.
     *
     * @param source String to add line numbers to.
     */
    private String addLineNumbersToString(String source) {
        String tempStr = "";
        int lineCount = 1;
        BufferedReader rdr = null;
        StringBuilder sb = new StringBuilder();
        rdr = new BufferedReader(new StringReader(source));

        try {
          while ((tempStr = rdr.readLine()) != null) {
            // The number is written with no separator, so line 3 "<a/>" becomes "3<a/>".
            sb.append(lineCount + tempStr + NL);
            lineCount++;
         }
       } catch (IOException e) {
          errorPrintLine(NL + FATAL_ERROR + "Error reading line from" + typeInfoFileName);
       } finally {
         if (rdr != null)
            try{rdr.close();} catch (IOException ex){}
       }

       return sb.toString();
    }

    /**
     * Verify that there are no FIX_ME entries in the loaded
     * CTCTypeInfo.xml files, which indicates that the CTCTypeInfo.xml file
     * still needs to be fixed
     */
    private void verifyFixMeTagsRemoved () {
        // The repository is null in quick mode, where this check does not apply.
        if (typeInfoRep == null)
            return;

        Collection col = typeInfoRep.getFixMes();

        for (Iterator fIt = col.iterator(); fIt.hasNext();) {
            String fString = (String) fIt.next();
            errorPrintLine(ERROR_MSG + "FIX_ME found in definition for " + fString +
                               ".  Replace with correct definition.");
            setIsValid(false);
        }
    }

    /** Exits with Control 0 when CTCTypeInfo.xml is valid and 1 when it is not */
    private int getExitCode() {
        return isValid ? 0 : 1;
    }

    /** Displays usage */
    public static void usage() {
                System.out.println("Usage: validate-ctctypeinfo [-? | -h] -p platform [-t CTCTypeInfo.xml file] "+
                        " [-s CTCTypeInfoSchema.xsd file] [-m Q] [-v] [-x]" + NL);
                System.out.println("       -?|-h              - Display Usage");                
                System.out.println("       -p all|platform(s) - platform can be one of");
                System.out.println("                single platform 454|455|327|600|600SDH|310CL");
                System.out.println("                file, where platforms are space separated");
                System.out.println("                command separated list of platforms");
                System.out.println("       -m Q|E|F           - Quick, Excluded, or Full Mode");
                System.out.println("                Default Mode = Full");
                System.out.println("                Quick Mode checks well formed XML only");
                System.out.println("                Excluded Mode checks validity of classes " +
                                   "where excluded products are defined");
                System.out.println("       -s schema-file     - Fully qualified file name");
                System.out.println("       -t typeinfo-file   - Fully qualified file name");
                System.out.println("       -v                 - Verbose output enabled");
                System.out.println("       -x                 - Extended checking enabled");
                System.out.println("                (e.g. NCV call checking)");
                System.out.println(NL + "Required argument -p <platform>, all other parameters are optional");
                System.out.println("     e.g. validate-ctctypeinfo -p 454" + NL);
                System.out.println(NL + "Email typeinfo-help@example.com if you need assistance." + NL);
                System.exit(0);
    }

    /** Main class */
	public static void main(String[] args) {
        DebugManager.init(Boolean.getBoolean("ctc.console.available"));

        String cmd = "";
        TypeInfoValidator ctcTIV = null;

		try {
			for (int i=0; i < args.length; i++) {
				cmd = args[i];
				// Options are matched by prefix and their values are attached directly, as in
				// "-p454"; the platform may also follow -p as a separate argument, as in
				// "-p 454".
				if (cmd.startsWith("-h") || cmd.startsWith("-?") || cmd.startsWith("?"))
					usage();
                else if (cmd.startsWith("-v") || cmd.startsWith("-V"))
					verboseMode = true;
                else if (cmd.startsWith("-x") || cmd.startsWith("-X"))
					extendedChecking = true;
				else if (cmd.startsWith("-p") || cmd.startsWith("-P"))
					PLATFORM_TYPE = (cmd.length() == 2 && i + 1 < args.length) ? args[++i] : cmd.substring(2);
				else if (cmd.startsWith("-b") || cmd.startsWith("-B"))
					BASE_PLATFORM_TYPE = cmd.substring(2);
				else if (cmd.startsWith("-t") || cmd.startsWith("-T"))
					typeInfoFileName = cmd.substring(2);
				else if (cmd.startsWith("-m") || cmd.startsWith("-M")) {
                    if (cmd.substring(2).equalsIgnoreCase("Q")) {
                        MODE = "Quick";     // to tell to run Quick mode
                    }
                    else if (cmd.substring(2).equalsIgnoreCase("E")) {
                        MODE = "Excluded";     // to tell to run Excluded mode
                    }
                    else
                        MODE = "Full";
                }
                else if (cmd.startsWith("-s") || cmd.startsWith("-S"))
					schemaFileName = cmd.substring(2);
                else if (cmd.startsWith("-r") || cmd.startsWith("-R")) {
					vobRoot = cmd.substring(2);
                    // The class list path follows -r only when -r comes in the arguments; the
                    // default was computed from "/vob" when the class was loaded.
                    classList = vobRoot + "/pacwan/CTC/schema/classlist.txt";
                }
			}

            ctcTIV = new TypeInfoValidator(typeInfoFileName, verboseMode, schemaFileName,
                                           PLATFORM_TYPE);
            ctcTIV.validateTypeInfo();

            // validateTypeInfo returns normally only in full or excluded mode; quick mode and
            // fatal errors exit inside it.
            System.exit(ctcTIV.isValid ? 0 : 1);
		} catch (Exception e) {
            errorPrintLine(e.getMessage());
			e.printStackTrace(System.out);
            System.exit(1);
		}
	}
}
