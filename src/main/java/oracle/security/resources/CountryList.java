/*
 * For each instance, builds a map from English country names to ISO codes and a sorted array of
 * the names, and picks the default locale's country in that array.
 */
package oracle.security.resources;

import java.util.Arrays;
import java.util.Hashtable;
import java.util.Locale;

/**
 * Country names for certificate requests, mapped to their two-letter codes (name -> code).
 */
public class CountryList extends Hashtable
{
  private String[] m_names;
  private int m_default;

  public CountryList()
  {
    String[] codes = Locale.getISOCountries();
    m_names = new String[codes.length];
    for (int i = 0; i < codes.length; i++)
    {
      m_names[i] = new Locale("", codes[i]).getDisplayCountry(Locale.ENGLISH);
      put(m_names[i], codes[i]);
    }
    Arrays.sort(m_names);
    // If the default locale's country name is not in the map, here is null and "US" is used; an
    // index of -1 is raised to 0 by Math.max.
    String here = (String)get(Locale.getDefault().getDisplayCountry(Locale.ENGLISH));
    m_default = Math.max(0, Arrays.asList(m_names).indexOf(new Locale("", here == null ? "US" : here)
                                                            .getDisplayCountry(Locale.ENGLISH)));
  }

  /** Names in alphabetical order. */
  public String[] getCountryList() { return m_names; }

  /** Index in getCountryList of the default locale's country, else of the United States. */
  public int getDefaultIndex() { return m_default; }
}
