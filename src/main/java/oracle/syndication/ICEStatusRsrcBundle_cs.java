/*
 * Gives the Czech text for each ICE status code, chosen by ResourceBundle.getBundle for a locale
 * whose language is cs through the _cs suffix. For example,
 * getBundle("oracle.syndication.ICEStatusRsrcBundle", new Locale("cs")).getString("500") finds key
 * "500" in this table and returns its Czech text without consulting the English parent.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/**
 * A resource bundle containing the Czech ICE status messages.
 */
public class ICEStatusRsrcBundle_cs extends ListResourceBundle {
    /**
     * Must return rows of a String key and its value. Keys are compared as exact strings, so a row
     * keyed "0500" or " 500" would not answer a lookup of "500".
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }

    /**
     * Holds the 39 codes from 200 to 604 under the same keys as the English table. A key left out
     * here would not cause a failure; the lookup would return the English message from the parent
     * instead. Codes 701 to 714 have no row here or in the parent, so getString on them throws
     * MissingResourceException.
     */
    static final Object[][] contents =
    {
      {"200", "OK"},
      {"201", "Potvrzeno"},
      {"202", "Stav sekvence bal\u00EDku je ji\u017E aktu\u00E1ln\u00ED"},
      {"300", "Generick\u00E1 chyba - fat\u00E1ln\u00ED zat\u00ED\u017Een\u00ED"},
      {"301", "ne\u00FApln\u00E9 zat\u00ED\u017Een\u00ED/nelze analyzovat"},
      {"302", "zat\u00ED\u017Een\u00ED nespr\u00E1vn\u011B formovalo XML"},
      {"303", "selhala validace zat\u00ED\u017Een\u00ED"},
      {"320", "Nekompatibiln\u00ED verze"},
      {"331", "Selhalo vyvol\u00E1n\u00ED extern\u00EDch dat"},
      {"390", "Do\u010Dasn\u00E9 p\u0159esm\u011Brov\u00E1n\u00ED zat\u00ED\u017Een\u00ED"},
      {"391", "Trval\u00E9 p\u0159esm\u011Brov\u00E1n\u00ED zat\u00ED\u017Een\u00ED"},
      {"400", "Obecn\u00E1 chyba po\u017Eadavku"},
      {"401", "Ne\u00FApln\u00E9/nelze analyzovat"},
      {"402", "Nespr\u00E1vn\u011B formovan\u00E9  XML"},
      {"403", "Selh\u00E1n\u00ED validace"},
      {"405", "Odes\u00EDlatel nerozpozn\u00E1n"},
      {"406", "Subskripce nerozpozn\u00E1na"},
      {"407", "Operace nerozpozn\u00E1na"},
      {"408", "Nezn\u00E1m\u00E9 argumenty operace"},
      {"409", "Nen\u00ED dostupn\u00E9 pod touto subskripc\u00ED"},
      {"410", "Nenalezeno"},
      {"411", "Nerozpoznan\u00FD stav sekvence bal\u00EDku"},
      {"412", "Neautorizov\u00E1no"},
      {"413", "Zak\u00E1z\u00E1no"},
      {"414", "Poru\u0161en\u00ED obchodn\u00ED podm\u00EDnky"},
      {"420", "Chyba omezen\u00ED"},
      {"422", "Poru\u0161en\u00ED pl\u00E1nu, zkuste to znovu pozd\u011Bji"},
      {"430", "Nepotvrzeno"},
      {"431", "Chyba p\u0159i vyvol\u00E1n\u00ED extern\u00EDch dat"},
      {"440", "Promi\u0148te"},
      {"441", "N\u00E1vrh pro \u010D\u00EDta\u010D"},
      {"442", "Prob\u00EDh\u00E1 op\u011Btovn\u00E9 vyjedn\u00E1v\u00E1n\u00ED"},
      {"500", "Generick\u00E1 vnit\u0159n\u00ED chyba odpov\u00EDda\u010De (responderu)"},
      {"501", "Do\u010Dasn\u00FD probl\u00E9m s odpov\u00EDda\u010Dem (responderem)"},
      {"503", "Neimplementov\u00E1no"},
      {"601", "Nevy\u017E\u00E1dan\u00E1 zpr\u00E1va mus\u00ED b\u00FDt zpracov\u00E1na nyn\u00ED"},
      {"602", "Rozs\u00E1hl\u00E1 nevy\u0159\u00EDzen\u00E1 potvrzen\u00ED"},
      {"603", "Dal\u0161\u00ED potvrzen\u00ED nemaj\u00ED b\u00FDt odesl\u00E1na"},
      {"604", "\u017D\u00E1dn\u00E9 dal\u0161\u00ED nevy\u017E\u00E1dan\u00E9 zpr\u00E1vy"}
    };
}
