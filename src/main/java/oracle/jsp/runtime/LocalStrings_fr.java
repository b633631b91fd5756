/*
 * Supplies the French texts for the runtime's message keys as a ListResourceBundle in the
 * oracle.jsp.runtime.LocalStrings family. getBundle picks it for any locale whose language is fr,
 * and the library reads getContents to map each key to the text shown in that locale.
 */
package oracle.jsp.runtime;

import java.util.ListResourceBundle;

/**
 * The suffix has no country part, so a locale such as fr_FR or fr_CA falls back to this class when
 * no country-specific bundle is found.
 */
public class LocalStrings_fr extends ListResourceBundle
{
  /**
   * When a text with {0} goes through java.text.MessageFormat, the argument fills {0} and a
   * doubled apostrophe prints as one. For example, bad_include_url formatted with "/a.txt" gives
   * "Echec d'inclusion /a.txt : ...".
   */
  static final Object[][] contents = {
    // LOCALIZE THIS
    { "bad_flush", "Purge interdite ; JspWriter a été fermé." },
    { "buffer_over", "Dépassement de capacité de JspWriter Buffer" },
    { "exception_hdr", "Exception :" },
    { "buffer_written", "Impossible de nettoyer le tampon JspWriter ; données déjà inscrites dans le flux de données." },
    { "no_response", "Objet de réponse JspWriter obligatoire absente." },
    { "bad_include_url", "Echec d''inclusion {0} : inclusion possible que d''une page JSP ou HTML." },
    { "write_failed", "Echec de JspWriter.write ; JspWriter a été fermé." },
    { "forward_failed", "Echec de retransmission {0} : retransmission non prise en charge dans les environnements de servlet antérieurs à la version 2.1" },
    { "bad_forward_mime", "Echec de retransmission {0} : retransmission impossible à ce type mime." },
    { "bad_forward_url", "Echec de retransmission {0} : retransmission possible qu''à une page JSP ou HTML." },
    { "print_failed", "Echec de JspWriter.print ; JspWriter a été fermé." },
    { "no_page_path", "Impossible de déterminer le chemin de la page." },
    { "bad_include_mime", "Echec d''inclusion {0} : inclusion non prise en charge pour ce type mime." },
    { "include_failed", "Echec d''inclusion {0} : inclusion non prise en charge dans les environnements de servlet antérieurs à la version 2.1" },
    { "no_events", "Impossible d'exécuter les applications JSP avec les événements scriptés dans cet environnement, car l'exécuteur de servelts ne prend pas en charge les interfaces de servlet 2.1." },
    { "headers_not_allowed", "Les en-têtes HTTP ne peuvent pas être modifiés dans cette réponse" },
    { "writer_obtained", "Writer a été obtenu" },
    { "outputstream_obtained", "OutputStream a été obtenu" },
    // END OF MATERIAL TO LOCALIZE
  };

  /**
   * Returns the shared static array itself, so every lookup table built from this bundle reads the
   * same rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
