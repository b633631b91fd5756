/*
 * Hungarian texts for ICE response status codes, selected by ResourceBundle.getBundle when the
 * locale's language is Hungarian. The parent bundle answers any code missing here.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

/** Localizable text for ICE responses. */
public class ICEStatusRsrcBundle_hu extends ListResourceBundle {

    /**
     * Called by ListResourceBundle the first time a key is requested, and the returned rows become
     * the bundle's lookup table. A key listed twice would keep only the later row's value.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Keys group by their first digit: 2xx confirmations, 3xx payload faults, 4xx request faults,
     * 5xx responder faults and 6xx message-flow notices. They match the other language bundles key
     * for key, so each locale resolves the same codes.
     */
    static final Object[][] contents = {
      {"200","OK"},
      {"201","Megerősítés"},
      {"202","A csomagsorozat-állapot már aktuális."},
      {"300","Általános súlyos szállítmányhiba"},
      {"301","szállítmány nem teljes/nem dolgozható fel"},
      {"302","szállítmány nem megfelelően kialakított XML"},
      {"303","sikertelen szállítmányérvényesítés"},
      {"320","Nem kompatibilis verzió"},
      {"331","A külső adat beolvasása nem sikerült."},
      {"390","Szállítmány ideiglenes átirányítása"},
      {"391","Szállítmány állandó átirányítása"},
      {"400","Általános kérési hiba"},
      {"401","Nem teljes/nem dolgozható fel."},
      {"402","Nem megfelelően kialakított XML"},
      {"403","Sikertelen érvényesítés"},
      {"405","Ismeretlen küldő"},
      {"406","Ismeretlen előfizetés"},
      {"407","Ismeretlen művelet"},
      {"408","Ismeretlen műveleti argumentumok"},
      {"409","Nem áll rendelkezésre ennél az előfizetésnél."},
      {"410","Nem található."},
      {"411","Ismeretlen csomagsorozat-állapot"},
      {"412","Jogosulatlan"},
      {"413","Tiltott"},
      {"414","Üzleti feltétel megsértése"},
      {"420","Sikertelen megszorítás"},
      {"422","Ütemterv-sértés. Próbálkozzon később."},
      {"430","Nincs megerősítve."},
      {"431","Hiba történt külső adat beolvasása során."},
      {"440","Elnézést!"},
      {"441","Ellenjavaslat"},
      {"442","Újratárgyalás folyamatban"},
      {"500","Általános belső figyelői hiba"},
      {"501","Ideiglenets figyelői hiba"},
      {"503","Nincs implementálva."},
      {"601","A nem kért üzeneteket most kell feldolgozni."},
      {"602","Hosszantartó megerősítések még hátravannak"},
      {"603","Nincs több küldendő megerősítés."},
      {"604","Nincs több nem kért üzenet."}
    };
 }
