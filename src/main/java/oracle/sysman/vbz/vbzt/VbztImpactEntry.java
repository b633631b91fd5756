/*
 * Holds one impact-log line in public fields and sorts entries by object type, name, severity,
 * message type and then the two texts. equals follows the same order, so sorted sets treat entries
 * that agree in all six fields as duplicates.
 */
package oracle.sysman.vbz.vbzt;

/**
 * One line of the impact log: a message of a severity about an object, with its description
 * and advice. Ordered by object, then severity and text, so an object's lines come together.
 */
public class VbztImpactEntry implements Comparable
{
  public String m_messageType;
  public String m_severity;
  public String m_firstText;
  public String m_secondText;
  public int m_vxxObjectType;
  public String m_name;

  public VbztImpactEntry(String messageType, String severity, String firstText, String secondText, int vxxObjectType,
                         String name)
  {
    m_messageType = messageType;
    m_severity = severity;
    // Null texts and a null name become empty strings, so compareTo and hashCode never meet null;
    // severity and message type are stored as given.
    m_firstText = firstText == null ? "" : firstText;
    m_secondText = secondText == null ? "" : secondText;
    m_vxxObjectType = vxxObjectType;
    m_name = name == null ? "" : name;
  }

  public int compareTo(Object o)
  {
    VbztImpactEntry e = (VbztImpactEntry)o;
    int c = m_vxxObjectType - e.m_vxxObjectType;
    if (c == 0)
      c = m_name.compareTo(e.m_name);
    if (c == 0)
      c = m_severity.compareTo(e.m_severity);
    if (c == 0)
      c = m_messageType.compareTo(e.m_messageType);
    if (c == 0)
      c = m_firstText.compareTo(e.m_firstText);
    return c != 0 ? c : m_secondText.compareTo(e.m_secondText);
  }

  public boolean equals(Object o)
  {
    return o instanceof VbztImpactEntry && compareTo(o) == 0;
  }

  public int hashCode()
  {
    // Uses only the name and the first text, both of which compareTo checks, so equal entries
    // share a hash.
    return m_name.hashCode() * 31 + m_firstText.hashCode();
  }

  public String toString()
  {
    return m_severity + "/" + m_messageType + " " + m_name + ": " + m_firstText + " " + m_secondText;
  }
}
