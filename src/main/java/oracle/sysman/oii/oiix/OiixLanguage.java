package oracle.sysman.oii.oiix;

import java.io.Serializable;
import java.util.Hashtable;
import java.util.Locale;
import java.util.Vector;

/**
 * Shared Locale constants, plus the lookups that map other locales, legacy forms, display names
 * and an encoded string form onto them.
 */
public class OiixLanguage implements Serializable
{
    //*******************************
    //  For Old Compatibility 
    //*******************************
    public static final Locale OLD_US_ENGLISH  = new Locale("US", "en");  
    public static final Locale US_ENGLISH      = Locale.US;               /** US English */
    public static final Locale ENGLISH         = Locale.ENGLISH;              //** English */  
    public static final Locale DEFAULT_LOCALE  = new Locale("", "");      
    
    /**
     * Locale lowercases the language and uppercases the country, so this equals FR_FRENCH
     * ("fr_FR").
     */
    public static final Locale OLD_FR_FRENCH   = new Locale("FR", "fr");  
    public static final Locale FR_FRENCH       = Locale.FRANCE;               /** French French */
    public static final Locale FRENCH          = Locale.FRENCH;
     
    //*******************************
    // Current Supported Languages  
    //*******************************
    public static final Locale ARABIC           = new Locale("ar", "");
    public static final Locale IN_BENGALI       = new Locale("bn", "");
    public static final Locale BR_PORTUGUESE    = new Locale("pt", "BR");
    public static final Locale BULGARIAN        = new Locale("bg", "");
    /**
     * Legacy form; getCompatibleLocale maps it to BULGARIAN.
     */
    public static final Locale OLD_BULGARIAN    = new Locale("bg", "bd");          /** For compatibility */
    public static final Locale CA_FRENCH        = Locale.CANADA_FRENCH;        /** Canadian French */     
    public static final Locale CATALAN          = new Locale("ca", "");
    public static final Locale CROATIAN         = new Locale("hr", "");
    /**
     * Legacy form; getCompatibleLocale maps it to CROATIAN.
     */
    public static final Locale OLD_CROATIAN     = new Locale("co", "");           /** For compatibility */
    public static final Locale CZEH             = new Locale("cs", "");
    public static final Locale DANISH           = new Locale("da", "");
    public static final Locale DUTCH            = new Locale("nl", "");
    public static final Locale EGYPTIAN         = new Locale("ar", "EG");
    public static final Locale GB_ENGLISH       = new Locale("en", "GB");
    public static final Locale ESTONIAN         = new Locale("et", "");
    public static final Locale FINNISH          = new Locale("fi", "");
    public static final Locale GERMAN           = Locale.GERMAN;               /** German */
    public static final Locale GREEK            = new Locale("el", "");
    public static final Locale HEBREW           = new Locale("iw", "");
    public static final Locale HUNGARIAN        = new Locale("hu", "");
    public static final Locale ICELANDIC        = new Locale("is", "");
    public static final Locale INDONESIAN       = new Locale("id","");
    public static final Locale ITALIAN          = Locale.ITALIAN;              /** Italian */  
    public static final Locale JAPANESE         = Locale.JAPANESE;             /** Japanese */
    public static final Locale KOREAN           = Locale.KOREAN;               /** Korean */
    /**
     * With no country, this entry catches Spanish default locales other than MX and ES in
     * getDefaultLocale. For example, es_AR keeps only this entry after the country filter.
     */
    public static final Locale AR_SPANISH       = new Locale("es", "");
    public static final Locale LATVIAN          = new Locale("lv", "");
    public static final Locale LITHUANIAN       = new Locale("lt", "");
    public static final Locale MALAY            = new Locale("ms", "");
    public static final Locale MX_SPANISH       = new Locale("es", "MX");
    public static final Locale NORWEGIAN        = new Locale("no", "");
    public static final Locale POLISH           = new Locale("pl", "");
    public static final Locale PORTUGUESE       = new Locale("pt", "");            /** Portuguese */
    public static final Locale ROMANIAN         = new Locale("ro", "");
    public static final Locale RUSSIAN          = new Locale("ru", "");
    public static final Locale SMP_CHIN         = Locale.SIMPLIFIED_CHINESE;   /** Simplified Chinese */                            
    public static final Locale SLOVAK           = new Locale("sk", "");
    public static final Locale SLOVENIAN        = new Locale("sl", "");
    public static final Locale SPANISH          = new Locale("es", "ES");
    public static final Locale SWEDISH          = new Locale("sv", "");
    public static final Locale TAMIL            = new Locale("ta", "");
    public static final Locale THAI             = new Locale("th", "");
    public static final Locale TR_CHIN          = Locale.TRADITIONAL_CHINESE;  /** Traditional Chinese */
    public static final Locale TURKISH          = new Locale("tr", "");
    public static final Locale UKRANINAN        = new Locale("uk", "");
    public static final Locale VIETNAMESE       = new Locale("vi", "");
    
    /**
     * Current supported languages by release
     */
    static final Locale [] m_oSupportedLanguages = {
         ENGLISH, // ==========> Needs to be first since it is our Base language
                  // =========> for fallback
        
         FRENCH, ARABIC, IN_BENGALI, BR_PORTUGUESE, BULGARIAN, CA_FRENCH, 
         CATALAN, CROATIAN, CZEH, DANISH, DUTCH,  EGYPTIAN, 
         GB_ENGLISH, ESTONIAN, FINNISH, GERMAN, GREEK, HEBREW, HUNGARIAN,
         ICELANDIC, INDONESIAN, ITALIAN, JAPANESE, KOREAN, AR_SPANISH,
         LATVIAN, LITHUANIAN, MALAY, MX_SPANISH, NORWEGIAN, POLISH, PORTUGUESE,
         ROMANIAN, RUSSIAN, SMP_CHIN, SLOVAK, SLOVENIAN,
         SPANISH,
         SWEDISH, THAI, TR_CHIN, TURKISH, UKRANINAN,  VIETNAMESE 
    };
    
    private static Hashtable m_oSupportedLangTable = null;
     
    /**
     * These are for old compatibility, for new products they will not be used. 
     */
    static final Locale [] m_oOldSupportedLanguages = {
        OLD_US_ENGLISH, OLD_FR_FRENCH, OLD_BULGARIAN, OLD_CROATIAN, US_ENGLISH, FR_FRENCH 
    };
    
     // For compatibility support that is automatically mapped to a new locale
    private static Hashtable m_oldSupportTable = null;
    
    /**
     * Primary method for getting locale objects.
     * 
     * A table of all supported locales is built on first use, keyed by
     * their string form. If the given locale matches a supported one,
     * the shared supported instance is returned; otherwise the given
     * locale itself is returned.
     *
     * @return Locale oInstance Locale that is singleton in the framework.
     */
    public static Locale getLocaleInstance(Locale oMakeSingleLocale)
    {
        if (m_oSupportedLangTable == null)
        {
            // The table is sized to the number of supported locales with load factor 1.0. Keys are
            // toString values such as "pt_BR", which are distinct across the list.
            m_oSupportedLangTable = new Hashtable(m_oSupportedLanguages.length, (float)1.0);
            // Just use the toString as the key
            for (int i = 0; i < m_oSupportedLanguages.length; i++)
                m_oSupportedLangTable.put(m_oSupportedLanguages[i].toString(), m_oSupportedLanguages[i]);    
        }

        Locale oReturnLocale = null;
        // Look for this locale 
        if (oMakeSingleLocale != null)
        {
            // Any equal locale, even a separate instance, yields the shared constant; for example,
            // new Locale("de", "") gives GERMAN. Unsupported locales and null come back unchanged.
            oReturnLocale = (Locale) m_oSupportedLangTable.get(oMakeSingleLocale.toString());
            if (oReturnLocale != null)
                return oReturnLocale;                
        }
        
        return oMakeSingleLocale;
        
    }

    
    /**
     * Return all supported languages.
     */
    public static Locale[] getLanguages(){ return m_oSupportedLanguages; }    
    
    /**
     * Return the old languages kept for compatibility.
     */
    public static Locale[] getOldLanguages(){ return m_oOldSupportedLanguages; }    

    /**
     * Given a Locale, return the display name of the language as found
     * in the resource bundle under the key "S_LANGUAGE_" followed by the
     * locale string.
     */
    public static String getDisplayName(Locale oLocale) 
    {
        // The key is "S_LANGUAGE_" plus the locale string, e.g. "S_LANGUAGE_pt_BR" for
        // BR_PORTUGUESE. A null locale throws NullPointerException.
        return OiixResourceBundle.
               getString("S_LANGUAGE_"+oLocale.toString());

    }
    
    /**
     * Return the Locale given the full name of the language.
     */
    public static Locale getLocaleFromDisplayName(String name){
        // Each supported locale's display name is compared in list order. With no match, the JVM
        // default locale is returned, which need not be a supported one.
        for (int i = 0; i < m_oSupportedLanguages.length; i++){
            if (OiixResourceBundle.getString("S_LANGUAGE_"+m_oSupportedLanguages[i].toString())
                .equals(name)){
                return (m_oSupportedLanguages[i]);
            }
        }
        
        return Locale.getDefault();
        
    }

    /**
     * For compatability we have to take care of "prior" Locale support. This
     * is supported by creating a "map" of old Locale to new Locale. This
     * routine will get the new locale for any of the mapped old locales.
     */
    public static Locale getCompatibleLocale(Locale oLocaleIn)
    {
        // Create table if it doesn't exists
        if (m_oldSupportTable == null)
            m_oldSupportTable = buildOldSupportTable();

        // Only the legacy locales in the map are converted; any other locale, current ones
        // included, gives null. A null locale throws NullPointerException from the Hashtable.
        return (Locale)m_oldSupportTable.get(oLocaleIn);
    }

    private static Hashtable buildOldSupportTable()
    {
        Hashtable hOldSupportTable = new Hashtable();
        // Both legacy English forms map to plain ENGLISH and drop the country, e.g. en_US becomes
        // en.
        hOldSupportTable.put(OLD_US_ENGLISH, ENGLISH);
        hOldSupportTable.put(US_ENGLISH, ENGLISH);

        hOldSupportTable.put(OLD_FR_FRENCH, FRENCH);
        // Because Locale normalizes case, OLD_FR_FRENCH and FR_FRENCH are the same key, so this
        // put replaces the previous one with the same value.
        hOldSupportTable.put(FR_FRENCH, FRENCH);

        hOldSupportTable.put(OLD_BULGARIAN, BULGARIAN);
        hOldSupportTable.put(OLD_CROATIAN, CROATIAN);

        return hOldSupportTable;
    }

    /**
     * A locale converter, generates a
     * string encoding of this Locale object.
     */
    public static String toEncStr(Locale oLocale) 
    {
        // The form is language:country:variant with empty parts kept, e.g. BR_PORTUGUESE gives
        // "pt:BR:" and ENGLISH gives "en::".
        StringBuffer sbEncodedLocale = new StringBuffer(oLocale.getLanguage());
        sbEncodedLocale.append(":");                
        sbEncodedLocale.append(oLocale.getCountry());
        sbEncodedLocale.append(":");
        sbEncodedLocale.append(oLocale.getVariant());    
        return sbEncodedLocale.toString();
    }
    
    public static Locale fromEncStr(String sEncodedLocale) 
    {
        String    str = sEncodedLocale;
        int    []a = new int[2];
        String    sLang;
        String    sCountry;
        String    sVariant;
        
        // Input must contain two colons, as produced by toEncStr. With fewer, indexOf returns -1
        // and substring throws StringIndexOutOfBoundsException.
        a[0] = str.indexOf(":");
        a[1] = str.indexOf(":", a[0]+1);        
        sLang = str.substring(0, a[0]);        
        sCountry = str.substring(a[0]+1, a[1]);        
        sVariant = str.substring(a[1]+1);
        
        Locale oLocale;
        
        // If no variant...
        if (sVariant.equals("")) {
            // An empty variant uses the two-argument constructor, so "en::" gives back a Locale
            // equal to ENGLISH.
            oLocale = new Locale(sLang, sCountry);    
        } 
        else 
        {
            oLocale = new Locale(sLang, sCountry, sVariant);    
        }
        
        return oLocale;
    }

    /**
     * Returns the current default locale. 
     * @return Locale Default locale
     */
    public static Locale getDefaultLocale() {
        // The default locale is narrowed first by language and then by country, where an entry
        // without a country always passes. A single survivor is returned, and a language not in
        // the list gives ENGLISH.
        Locale oDefaultLocale = Locale.getDefault();
        Locale[] oOLangs = m_oSupportedLanguages;
        String sTempLang = oDefaultLocale.getLanguage();
        Vector vLCandidates = new Vector();
        int currSize; 
        // -----------------------------------------------------------------
        // Find the current language.  
        for (int i = 0; i < oOLangs.length; i++) {
            if (sTempLang.equals(oOLangs[i].getLanguage())) {
                vLCandidates.addElement(oOLangs[i]);
             }
        }  

        currSize = vLCandidates.size();
        // If only a language matches then return this default
        if (currSize == 1) {
            return ((Locale)vLCandidates.elementAt(0));
        }

        // ----------------------------------------------------------------
        // Several candidates find country, if not found then pick the country
        // with a language.
        String  sTempCountry = oDefaultLocale.getCountry();
        Vector  vCCandidates = new Vector();
        Locale  oCurrTempLocale;

        for (int i = 0; i < currSize; i++) {
            oCurrTempLocale = (Locale) vLCandidates.elementAt(i);
            // For pt_BR, both PORTUGUESE and BR_PORTUGUESE survive here, while for pt_PT only
            // PORTUGUESE does.
            if ((oCurrTempLocale.getCountry().length() == 0) || 
                (sTempCountry.equals(oCurrTempLocale.getCountry()))) {
                vCCandidates.addElement(oCurrTempLocale);
            }
        }

        currSize = vCCandidates.size();

        // Perfect match so return it.
        if (currSize == 1) {
            return ((Locale)vCCandidates.elementAt(0));
        }

        // Look for an exact match with the default locale
        for (int i = 0; i < currSize; i++) {
            // With several survivors, only an exact match counts. pt_BR picks BR_PORTUGUESE, but
            // pt_BR with any variant matches neither and falls back to ENGLISH.
            oCurrTempLocale = (Locale) vCCandidates.elementAt(i);
            if (oCurrTempLocale.equals(oDefaultLocale)) {
                return oCurrTempLocale;                
            } 
        }
        
        // Just return English so we get predictable results
        return ENGLISH;
        
    }
}
