/*
 * Contract for converting title tokens. getListItems and getToken map the user's choices to
 * tokens, and the other methods convert among key, token and parsed strings for the locale set.
 */
package oracle.dss.dataView;

import java.util.Locale;

/**
 * Translates the tokens of title texts (such as &[Date]) between the user's list items, the
 * stored key strings and the displayed text.
 */
public interface TokenSubstitution
{
  public String[] getListItems();

  public String getToken(String item);

  public String getKeyString(String tokenString);

  public String getTokenString(String keyString);

  public String getParsedString(String keyString);

  public String getKey(String tokenString);

  public void setLocale(Locale locale);
}
