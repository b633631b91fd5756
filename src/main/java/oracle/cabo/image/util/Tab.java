/*
 * Immutable description of one tab: its label, disabled flag and access key. equals, hashCode and
 * toString all cover the same three fields, so tabs can serve inside cache keys.
 */
package oracle.cabo.image.util;

/**
 * One tab of a generated tab bar.
 */
public class Tab
{
  public Tab(String text, boolean disabled, char accessKey)
  {
    this.text = text;
    this.disabled = disabled;
    this.accessKey = accessKey;
  }

  public boolean equals(Object o)
  {
    if (!(o instanceof Tab))
      return false;

    Tab tab = (Tab)o;
    return (disabled == tab.disabled) && (accessKey == tab.accessKey) &&
           ((text == null) ? (tab.text == null) : text.equals(tab.text));
  }

  public int hashCode()
  {
    return ((text == null) ? 0 : text.hashCode()) ^ accessKey ^ (disabled ? 1 : 0);
  }

  public String toString()
  {
    // For example, text "Home", enabled, with key 'H' prints "Home[H]"; a disabled tab with no key
    // prints "Home(disabled)".
    return text + (disabled ? "(disabled)" : "") +
           ((accessKey != '\uffff') ? "[" + accessKey + "]" : "");
  }

  public final String  text;
  public final boolean disabled;
  /** '\uffff' when the tab has no access key */
  public final char    accessKey;
}
