/*
 * Converts a 16-bit QuickTime language code into a name: small codes index a table of Macintosh
 * language names, codes from 0x400 are unpacked into three lowercase letters, and everything else
 * is reported as unknown.
 */
package oracle.ord.media.annotator.types;

/**
 * Language code of QuickTime media: a Macintosh language code below 0x400,
 * otherwise an ISO 639-2/T code packed as three 5 bit letters.
 */
public class QTLanguage extends Language implements AttributeType
{
  private static final String[] ms_aszMacLanguages = {
    "English", "French", "German", "Italian", "Dutch", "Swedish", "Spanish",
    "Danish", "Portuguese", "Norwegian", "Hebrew", "Japanese", "Arabic",
    "Finnish", "Greek", "Icelandic", "Maltese", "Turkish", "Croatian",
    "Traditional Chinese", "Urdu", "Hindi", "Thai", "Korean", "Lithuanian",
    "Polish", "Hungarian", "Estonian", "Latvian", "Sami", "Faroese", "Farsi",
    "Russian", "Simplified Chinese", "Flemish", "Irish", "Albanian",
    "Romanian", "Czech", "Slovak", "Slovenian", "Yiddish", "Serbian",
    "Macedonian", "Bulgarian", "Ukrainian", "Belarusian", "Uzbek", "Kazakh" };

  public QTLanguage(short sCode)
  {
    super(sCode);
  }

  protected String Language2String()
  {
    int iCode = m_sLanguage & 0xffff;
    // Codes from the table's length up to 0x3FF match neither branch and end as Unknown.
    if (iCode < ms_aszMacLanguages.length)
      return ms_aszMacLanguages[iCode];
    // 0x7FFF is excluded and reported as unknown, like the gap below 0x400.
    if (iCode >= 0x400 && iCode != 0x7fff)
    {
      // Each 5-bit field plus 0x60 gives a letter: 0x15C7 splits into 5, 14 and 7, which gives
      // "eng".
      char[] ac = { (char) (((iCode >> 10) & 0x1f) + 0x60),
                    (char) (((iCode >> 5) & 0x1f) + 0x60),
                    (char) ((iCode & 0x1f) + 0x60) };
      return new String(ac);
    }
    return "Unknown (" + iCode + ")";
  }
}
