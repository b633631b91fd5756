/*
 * Holds the Danish texts for compound module errors, with the same keys and placeholder order as
 * the default table, so the module ID and class name fill {0} and {1}.
 */
package oracle.ds.engine.ea.compound;

import java.util.ListResourceBundle;

public class DSCompoundModuleExceptionRsrcBundle_da extends ListResourceBundle {
    public Object[][] getContents()
    {
        // Returns the static array itself.
        return contents;
    }

    /**
     * XSLT''er doubles the apostrophe so that, under MessageFormat quoting, the plural prints as
     * XSLT'er instead of opening a quoted run that would hide the rest of the text.
     */
    static final Object[][] contents =
    {
        // LOCALIZE THIS
        {"1", "Modul {0} ({1}): Ugyldig eller manglende XSLT i modulparametrene"},
        {"2", "Modul {0} ({1}): Modul modtog {2} meddelelser. " +
          "For mange meddelelser modtaget"},
        {"3", "Modul {0} ({1}): Modul modtog nul eller NULL-meddelelse"},
        {"4", "Modul {0} ({1}): Ingen meddelelse er fundet ved indeks {2}"},
        {"5", "Modul {0} ({1}): XSL-fejl ved anvendelse af typografiark: {2}"},
        {"6", "Modul {0} ({1}): {2} XSLT''er er angivet for modulet. " +
          "For mange XSLT''er"},
        {"7", "Modul {0} ({1}): Manglende udførelsesdirektiv i modulparametrene"},
        {"8", "Modul {0} ({1}): Udførelse af service {2}, fejlede: {3}"},
        {"9", "Modul {0} ({1}): Intern undtagelse opstod: {2}"},
        {"10","Modul {0} ({1}): Efter anvendelse af enkelttransformation indeholder " +
          "den resulterende meddelelse ikke sektionerings-tags, " +
          "f.eks. \"{2}\"" +">"},
        {"11","Modul {0} ({1}): " +
          "Modulet {2} kan ikke acceptere mere end én afhængighed " +
          "(f.eks. mere end én ikke-NULL-kolonne i dets række i udførelsesstrømmatrixen."}
    };
}
