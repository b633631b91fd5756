// Stand-in for the database NLS library's NLSLocale: maps database language, territory and
// character set names to Java locales and charsets, built on java.util.Locale and
// java.nio.charset.Charset.
package oracle.gss.util;

import java.nio.charset.Charset;
import java.util.Locale;

public class NLSLocale {

  private static final NLSLocale instance = new NLSLocale();

  public static NLSLocale getInstance() {
    return instance;
  }

  /** A Java locale for an NLS language (e.g. AMERICAN, FRENCH) and territory (e.g. AMERICA). */
  public Locale getJavaLocale(String language, String territory) {
    String lang = getJavaLanguage(language);
    String terr = getJavaTerritory(territory);
    return new Locale(lang == null ? "" : lang, terr == null ? "" : terr);
  }

  /** The ISO language code for an NLS language name, or null. */
  public String getJavaLanguage(String nlsLanguage) {
    if (nlsLanguage == null || nlsLanguage.length() == 0) return null;
    if (nlsLanguage.equalsIgnoreCase("AMERICAN")) return "en";
    // Apart from AMERICAN, the name is matched against the English display names of the JVM's
    // available locales, so the result depends on which locales are installed. NLS names that no
    // Java display name spells, such as SIMPLIFIED CHINESE, give null here, unlike the NLS
    // library, which maps its own language names.
    for (Locale l : Locale.getAvailableLocales())
      if (l.getDisplayLanguage(Locale.ENGLISH).equalsIgnoreCase(nlsLanguage)) return l.getLanguage();
    return null;
  }

  /** The ISO country code for an NLS territory name, or null. */
  public String getJavaTerritory(String nlsTerritory) {
    if (nlsTerritory == null || nlsTerritory.length() == 0) return null;
    if (nlsTerritory.equalsIgnoreCase("AMERICA")) return "US";
    for (Locale l : Locale.getAvailableLocales())
      if (l.getDisplayCountry(Locale.ENGLISH).equalsIgnoreCase(nlsTerritory)) return l.getCountry();
    return null;
  }

  public String getNLSLanguage(Locale locale) {
    if (locale.getLanguage().equals("en")) return "AMERICAN";
    String s = locale.getDisplayLanguage(Locale.ENGLISH);
    return s.length() == 0 ? null : s.toUpperCase();
  }

  public String getNLSTerritory(Locale locale) {
    if (locale.getCountry().equals("US")) return "AMERICA";
    String s = locale.getDisplayCountry(Locale.ENGLISH);
    return s.length() == 0 ? null : s.toUpperCase();
  }

  /** The NLS language name for an ISO language code, or null. */
  public String getNLSLanguage(String javaLanguage) {
    return javaLanguage == null || javaLanguage.length() == 0 ? null : getNLSLanguage(new Locale(javaLanguage));
  }

  public String getNLSTerritory(String javaCountry) {
    return javaCountry == null || javaCountry.length() == 0 ? null : getNLSTerritory(new Locale("", javaCountry));
  }

  /** The Java name of a character set name (NLS or Java), or the name itself if unknown. */
  public String getJavaCharset(String name) {
    if (name == null) return null;
    String n = name.toUpperCase();
    if (n.equals("UTF8") || n.equals("AL32UTF8")) return "UTF8";
    if (n.equals("US7ASCII")) return "ASCII";
    if (n.equals("WE8ISO8859P1")) return "ISO8859_1";
    try {
      return Charset.forName(name).name();
    } catch (RuntimeException e) {
      return name;
    }
  }

  // The tables are built on demand here, so loading them ahead is a no-op.
  public void enumNLSLocales() {}
  public void enumJavaLocales() {}
  public void enumNLSCharsets() {}
  public void enumJavaCharsets() {}
}
