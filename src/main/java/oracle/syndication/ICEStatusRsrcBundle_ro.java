/*
 * Provides Romanian message text for the status-code keys. ResourceBundle.getBundle locates the
 * class by its "_ro" suffix, and the inherited lookup methods then answer requests such as
 * getString("410") from the pairs returned by getContents.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * No methods besides getContents are overridden, so key enumeration, parent fallback and
 * missing-key errors all follow the ListResourceBundle defaults.
 */
public class ICEStatusRsrcBundle_ro extends ListResourceBundle
{
  /**
   * Keys run from "200" to "604" with gaps; for example, there is no "404", "421" or "600".
   * Requesting such a code yields the parent bundle's text if a parent exists, or throws
   * MissingResourceException.
   */
  static final Object[][] contents=
  {
      {"200", "OK"},
      {"201", "Confirmat"},
      {"202", "Starea secvenţei pachetului este deja curentă"},

      {"300", "Eroare generică fatală pentru sarcina de plată"},
      {"301", "sarcina de plată este incompletă/nu se poate efectua analiza"},
      {"302", "sarcina de plată nu este în format XML corect"},
      {"303", "eroare de validare a sarcinii de plată"},

      {"320", "Versiune incompatibilă"},
      {"331", "Eroare la preluarea datelor externe"},

      {"390", "Redurecţionare temporară a sarcinii de plată"},
      {"391", "Redurecţionare permanentă a sarcinii de plată"},

      {"400", "Eroare generică de solicitare"},
      {"401", "Incomplet/nu se poate efectua analizarea"},
      {"402", "Format XML incorect"},
      {"403", "Eroare de validare"},
      {"405", "Destinatar nerecunoscut"},
      {"406", "Subscriere nerecunoscută"},
      {"407", "Operaţie nerecunoscută"},
      {"408", "Argumentele operaţiei nu sunt recunoscute"},
      {"409", "Indisponibil la această subscriere"},
      {"410", "De negăsit"},
      {"411", "Starea secvenţei pachetului nu este recunoscută"},
      {"412", "Neautorizat"},
      {"413", "Interzis"},
      {"414", "Violare termen de activitate"},

      {"420", "Eroare de restricţie"},
      {"422", "Violare de programare; încercaţi mai târziu"},

      {"430", "Neconfirmat"},
      {"431", "Eroare la preluarea datelor externe"},

      {"440", "Ne pare rău"},
      {"441", "Propunere contor"},
      {"442", "Renegociere în derulare"},

      {"500", "Eroare generică internă răspuns"},
      {"501", "Problemă de răspuns temporară"},
      {"503", "Neimplementat"},

      {"601", "Mesajul nesolicitat trebuie procesat acum"},
      {"602", "Prea multe confirmări nesoluţionate"},
      {"603", "Nu mai există confirmări de trimis"},
      {"604", "Nu mai există mesaje nesolicitate"}

  };

  /**
   * ListResourceBundle needs a non-null key and value in every row. A single null entry would make
   * the first lookup throw NullPointerException instead of returning a message.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
