/*
 * Defines the numeric string keys that the logging resource bundle uses, one field per label, with
 * each id from 4501 to 4539 used exactly once. Classes such as LoggingRes implement the interface
 * so they can use the names unqualified.
 */
package oracle.mtg.migrationServer;

public interface LoggingResConsts {
    /**
     * Fields set through a begin$ method are not compile-time constants. Their values are read
     * when the interface is initialized rather than copied into the classes that use them, and
     * they cannot serve as switch case labels.
     */
    static final String NUMBER_WARNINGS = begin$NUMBER_WARNINGS();
    static final String NUMBER_ERRORS = begin$NUMBER_ERRORS();
    static final String INFO = begin$INFO();
    static final String ERROR = begin$ERROR();
    static final String WARNING = begin$WARNING();
    static final String SUMMARY = begin$SUMMARY();
    static final String DEBUG = begin$DEBUG();
    static final String CAPTURING = begin$CAPTURING();
    static final String CREATING = begin$CREATING();
    static final String MIGRATING = begin$MIGRATING();
    /**
     * Fields given a plain literal are compile-time constants and are inlined into any class that
     * reads them, so changing one means recompiling those classes.
     */
    static final String Operation_Stopped = "4511";
    static final String Log_ID= "4512";
    static final String Time = "4513";
    static final String Project_ID = "4514";
    static final String Message = "4515";
    static final String Type = "4516";
    static final String Phase = "4517";
    static final String subPhase = "4518";
    static final String Object_ID = "4519";
    static final String Object_Type = "4520";
    static final String SQLServer6 = "4521";
    static final String SQLServer7 = "4522";
    static final String Sybase = "4523";
    static final String MySQL = "4524";
    static final String MSAccess = "4525";
    static final String Informix = "4526";
    static final String SQLAnywhere = "4527";
    static final String WARNING_OCCURED_ON_LINE= begin$WARNING_OCCURED_ON_LINE();
    static final String SPCONV= begin$SPCONV();
    static final String Dictionary = "4530";
    static final String OracleModel = "4531";
    static final String Logging_2 = "4532";
    static final String LogChange = "4533";
    static final String Generation = "4534";
    static final String DataMover = "4535";
    static final String DependencyManager = "4536";
    static final String Preference = "4537";
    static final String Project = "4538";
    static final String ERROR_OCCURED_ON_LINE= begin$ERROR_OCCURED_ON_LINE();


    /**
     * Each begin$ method returns a fixed id. These ids interleave with the literal ones, as 4528
     * and 4529 sit between 4527 and 4530, so a new key must take a number not already used.
     */
    static String begin$NUMBER_WARNINGS() {
        return "4501";
    }
    static String begin$NUMBER_ERRORS() {
        return "4502";
    }
    static String begin$INFO() {
        return "4503";
    }
    static String begin$ERROR() {
        return "4504";
    }
    static String begin$WARNING() {
        return "4505";
    }
    static String begin$SUMMARY() {
        return "4506";
    }
    static String begin$DEBUG() {
        return "4507";
    }
    static String begin$CAPTURING() {
        return "4508";
    }
    static String begin$CREATING() {
        return "4509";
    }
    static String begin$MIGRATING() {
        return "4510";
    }
    static String begin$WARNING_OCCURED_ON_LINE() {
        return "4528";
    }
    static String begin$SPCONV() {
        return "4529";
    }
    static String begin$ERROR_OCCURED_ON_LINE() {
        return "4539";
    }


}
