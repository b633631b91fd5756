/*
 * Holds a short language code whose text form subclasses supply, and toString returns that text.
 */
package oracle.ord.media.annotator.types;

public abstract class Language
{
  protected short m_sLanguage;

  public Language(short sCode)
  {
    m_sLanguage = sCode;
  }

  /**
   * Each subclass turns m_sLanguage into the text that toString returns.
   */
  abstract protected String Language2String();

  public String toString()
  {
    return Language2String();
  }

}
