/*
 * Prepares the runtime before a class is handed to the native save0. save(OracleString, boolean)
 * sets the saving flag and calls initSystem. It then turns the name into a dotted class name,
 * resolves it and passes it through the permission-checked save(Class). initSystem resolves this
 * class's protection domain and loads package data. When asked, it also builds locale-dependent
 * formatters for each available locale. It then round-trips a Loser through object serialization.
 * The inited, initing and saving flags are set around this work, and initing and saving are reset
 * in finally blocks, so isIniting and inSave report which step is in progress.
 */
package oracle.aurora.vm;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamField;
import java.io.Serializable;
import java.text.Collator;
import java.text.DateFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.util.Calendar;
import java.util.Locale;

import oracle.OracleString;
import oracle.aurora.security.JServerPermission;
import oracle.gss.util.NLSLocale;

/*
 * Class for saving loaded classes.
 */

public
class HotLoader
{
    /**
     * True only while save(OracleString, boolean) runs, including its call to initSystem; reset in
     * a finally block even when that method throws.
     */
    private static boolean saving;
    /**
     * Set only after every step of initSystem finishes without throwing, so a failed attempt is
     * fully repeated on the next call.
     */
    private static boolean inited = false;
    private static boolean initing = false;

    /**
     * Filled lazily by the conditional expressions that use it, so the class lookup happens at
     * most once while the field stays non-null.
     */
    static Class hotLoaderClass;
    static Class stringClass;

    private HotLoader() {}

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError with the
     * same message, so it can be called inside field initializers and expressions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public static boolean inSave() {
        return saving;
    }

    private static void initNLSLocale() {
        // initialize the NLS locale mapping tables
        NLSLocale nlsloc = NLSLocale.getInstance();

        // load Java to NLS language ID name table
        nlsloc.getJavaLanguage("");

        // load NLS to Java teritory ID name table
        nlsloc.getJavaTerritory("");

        // load NLS locale table
        nlsloc.enumNLSLocales();

        // load Java locale table
        nlsloc.enumJavaLocales();

        // load NLS charset name to Java table
        nlsloc.enumNLSCharsets();

        // load Java charset name to NLS table
        nlsloc.enumJavaCharsets();

        nlsloc.getNLSLanguage(Locale.getDefault());
        nlsloc.getNLSLanguage("");
        nlsloc.getNLSTerritory("");
    }

    /**
     * Serializable type whose only use is the serialization round trip in initObjectStreamField,
     * which drives the ObjectStreamField and GetField paths.
     */
    private static
    class Loser
    implements Serializable
    {
      Loser() {}
        String loserString = "loser string";
        private void readObject(ObjectInputStream is)
            throws IOException, ClassNotFoundException
        {
            // The value read back is discarded; the call only makes the stream go through
            // readFields and GetField.get.
            ObjectInputStream.GetField fields = is.readFields();
            fields.get("loserString", null);
        }

        /**
         * Serialization uses this array in place of the default field list only because it is
         * private, static, final and has exactly this name; it names the one String field,
         * loserString.
         */
        private static final
        ObjectStreamField[] serialPersistentFields =
        {
            new ObjectStreamField("loserString", (stringClass != null
                                              ? stringClass
                                              : (stringClass = HotLoader.classForName("java.lang.String"))))
        };
    }

    /**
     * Writes a Loser into an in-memory byte array and reads it back, discarding the result; any
     * exception is printed, not rethrown, so initSystem still goes on to set inited.
     */
    public static
    void initObjectStreamField()
    {
        Loser losesHard = new Loser();
        try {
            ByteArrayOutputStream ostream = new ByteArrayOutputStream();
            ObjectOutputStream objos = new ObjectOutputStream(ostream);
            objos.writeObject(losesHard);
            objos.flush();
            ByteArrayInputStream istream =
                new ByteArrayInputStream(ostream.toByteArray());
            ObjectInputStream objis = new ObjectInputStream(istream);
            objis.readObject();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static
    void initSystem(boolean flushSROs)
    {
        if (inited) return;
        try {
            initing = true;
            {
                // Load this class and fetch its protection domain.
                (hotLoaderClass != null ? hotLoaderClass :
                 (hotLoaderClass = HotLoader.classForName("oracle.aurora.vm.HotLoader"))).getProtectionDomain();
            }

            // Pre-load package information for all packages.
            Package.getPackages();

// When flushSROs is true, each available locale gets a calendar, collator, decimal symbols, number
// format and short date-time format, then CachedLocaleData.saveAll; for example, 100 locales give
// 500 factory calls and 100 saveAll calls, and when it is false this loop is skipped entirely.
if (flushSROs)
{
            Locale[] allLocales = Locale.getAvailableLocales();
            for (int i = 0; i < allLocales.length; ++i) {
                Locale aLocale = allLocales[i];
                // Call java.util.Calendar.getInstance
                Calendar.getInstance(aLocale);

                // Call java.text.Collator.getInstance
                Collator.getInstance(aLocale);

                // Call java.text.DecimalFormatSymbol
                new DecimalFormatSymbols(aLocale);

                // Call java.text.NumberFormat.getInstance
                NumberFormat.getInstance(aLocale);

                // Call java.text.DateFormat.getDateTimeInstance
                DateFormat.getDateTimeInstance(DateFormat.SHORT,
                                               DateFormat.SHORT,
                                               aLocale);

                CachedLocaleData.saveAll(aLocale);
            }
}

            // Serialize and deserialize a Loser object so that the
            // ObjectStreamField machinery gets loaded.
            initObjectStreamField();

            // Reached only if nothing above threw; otherwise inited stays false, while the finally
            // block still clears initing.
            inited = true;
        }
        finally {
            initing = false;
        }
    }

    public static boolean isIniting()
    {
        return(initing);
    }

    /**
     * Checks the HotLoader permission before handing the class to the native save0.
     */
    public static boolean save(Class clazz)
    {
        JServerPermission.check("HotLoader");
        return save0(clazz);
    }

    /**
     * Has no permission check of its own; the check runs in save(Class), after initSystem has
     * already run.
     */
    public static boolean save(OracleString className, boolean flushSROs)
    {
        try {
            saving = true;
            boolean result = false;
            initSystem(flushSROs);
            // Both '/' and the platform separator become '.', so "oracle/aurora/vm/HotLoader"
            // becomes "oracle.aurora.vm.HotLoader"; where the separator is itself '/', the second
            // replace changes nothing.
            String name = className.toString().replace('/', '.').replace(File.separatorChar, '.');
            try {
                Class c = Class.forName(name);
                result = save(c);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return result;
        } finally {
            saving = false;
        }
    }

    private static native boolean save0(Class clazz);
}
