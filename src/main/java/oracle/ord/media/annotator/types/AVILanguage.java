/*
 * Turns a 16-bit AVI language identifier into an English language name by masking out the
 * primary-language bits and looking them up in a flat table.
 */
package oracle.ord.media.annotator.types;

/**
 * Language of AVI streams: a Windows language identifier, whose low 10
 * bits are the primary language.
 */
public class AVILanguage extends Language implements AttributeType
{
  /**
   * Alternating pairs: an Integer primary code followed by its name, scanned two entries at a
   * time.
   */
  private static final Object[] ms_aoLanguages = {
    new Integer(0x01), "Arabic",   new Integer(0x04), "Chinese",
    new Integer(0x05), "Czech",    new Integer(0x06), "Danish",
    new Integer(0x07), "German",   new Integer(0x08), "Greek",
    new Integer(0x09), "English",  new Integer(0x0a), "Spanish",
    new Integer(0x0b), "Finnish",  new Integer(0x0c), "French",
    new Integer(0x0d), "Hebrew",   new Integer(0x0e), "Hungarian",
    new Integer(0x10), "Italian",  new Integer(0x11), "Japanese",
    new Integer(0x12), "Korean",   new Integer(0x13), "Dutch",
    new Integer(0x14), "Norwegian", new Integer(0x15), "Polish",
    new Integer(0x16), "Portuguese", new Integer(0x19), "Russian",
    new Integer(0x1d), "Swedish",  new Integer(0x1f), "Turkish" };

  public AVILanguage(short sCode)
  {
    super(sCode);
  }

  protected String Language2String()
  {
    // E.g. 0x0409 & 0x3ff = 0x09, found as English; the upper six bits are ignored.
    int iPrimary = m_sLanguage & 0x3ff;
    if (iPrimary == 0)
      return "Neutral";
    for (int i = 0; i < ms_aoLanguages.length; i += 2)
      if (((Integer) ms_aoLanguages[i]).intValue() == iPrimary)
        return (String) ms_aoLanguages[i + 1];
    // Shows the whole code as an unsigned decimal, so (short) 0xFFFF, whose primary 0x3ff is not
    // in the table, prints as 65535.
    return "Unknown (" + (m_sLanguage & 0xffff) + ")";
  }
}
