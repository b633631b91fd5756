/*
 * Supplies the Hungarian text for the numbered RepAPI error and status messages as a
 * java.util.ListResourceBundle. ResourceBundle.getBundle chooses this class through its _hu suffix
 * when a Hungarian locale is requested, and reads the table through getContents. The base class
 * copies that table into a lookup map on first use and answers getString or getObject calls from
 * the map. Messages are addressed by numeric string keys such as "319". Texts containing {0} or
 * {1} carry argument markers that nothing here fills in. The one static table is shared by every
 * instance, so no instance keeps state of its own.
 */
package oracle.repapi.RepApiMessages;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle instantiates this class reflectively by name, so it has to remain
 * public with its implicit public no-argument constructor. Changing the class name, the _hu suffix
 * or the package stops Hungarian lookups from finding it, and getBundle then falls back along its
 * usual locale chain. When a key is absent from this table, the lookup continues in the parent
 * bundle that getBundle attaches. A Hungarian row is therefore needed only for messages that
 * should be shown in Hungarian.
 */
public class RepAPIMessages_hu extends ListResourceBundle {
    /**
     * ListResourceBundle invokes this lazily, on the first request for a value or for the keys,
     * and loads every row into its internal map just once. Changes to the array after that load
     * are not visible to the same bundle instance. Every row has to be a pair of a String key
     * followed by a non-null value. A null key or value causes NullPointerException during
     * loading. A repeated key would leave only one of its values reachable.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
    
    /** Messages - NLS Enabled */
    static final Object[][] contents = {
        // RepAPI Messages 101-199
        {"101", "nem \u00e9rhet\u0151 el kapcsolat az adatb\u00e1zishoz"},
        {"102", "a m\u0171veletet megszak\u00edtott\u00e1k"},               
        {"103", "a RepAPI nem ind\u00EDthat\u00F3 el"},           
        {"104", "a masternevet meg kell adni"},
        {"105", "a master-felhaszn\u00E1l\u00F3nevet meg kell adni"},
        {"106", "a master-URL (\"{0}\") nem tal\u00E1lhat\u00F3, vagy nem lett k\u00F6zz\u00E9t\u00E9ve"},                
        {"107", "Az URL (\"{0}\") m\u00E1sik masterrel van t\u00E1rs\u00EDtva"},
        {"108", "\u00E9rv\u00E9nytelen felhaszn\u00E1l\u00F3n\u00E9v vagy jelsz\u00F3"},
        {"109", "a felhaszn\u00E1l\u00F3 \u00E1ltal k\u00E9rt megszak\u00EDt\u00E1s v\u00E9grehajtva"},
        {"110", "ehhez a m\u0171velethez csatlakozni kell a kiszolg\u00E1l\u00F3hoz"},
        {"111", "A RepAPI \u00FCgyf\u00E9lnek csak egy p\u00E9ld\u00E1nya szerepelhet"},        
        {"112", "\u00C9rv\u00E9nyes FDSAccess objektumo(ka)t kell megadni."},
        
        // RepAPI Messages 200-299
        {"201", "null friss\u00EDt\u00E9si csoport \u00E9rkezett a kiszolg\u00E1l\u00F3t\u00F3l"},
        {"202", "az \u00FAj friss\u00EDt\u00E9si csoport nem illeszthet\u0151 be friss\u00EDt\u00E9sicsoport-t\u00E1bl\u00E1ba"},
        {"203", "a(z) \"{0}\" t\u00E1bla m\u00E1r l\u00E9tezik"},
        {"204", "a friss\u00EDtett statikus n\u00E9zetek nem illeszthet\u0151k be a friss\u00EDt\u00E9si csoportba"},
        {"205", "a(z) \"{0}\" friss\u00EDtett statikus n\u00E9zet nem dobhat\u00F3 el"},
        {"206", "nem dobhat\u00F3 el a kiszolg\u00E1l\u00F3n l\u00E9v\u0151 \u00F6sszes friss\u00EDt\u00E9si csoport"},
        {"207", "a friss\u00EDt\u00E9si csoport nem dobhat\u00F3 el"},
        {"208", "a friss\u00EDt\u00E9si csoport nem hozhat\u00F3 l\u00E9tre"},
        {"209", "a legut\u00F3bbi eldob\u00E1s nem siker\u00FClt"},
        {"210", "kiszolg\u00E1l\u00F3hiba a friss\u00EDt\u00E9si csoport l\u00E9trehoz\u00E1sa sor\u00E1n"},
        {"211", "kiszolg\u00E1l\u00F3hiba t\u00F6rt\u00E9nt a friss\u00EDt\u00E9si csoport eldob\u00E1sa sor\u00E1n"},
        {"212", "nincsen eldobhat\u00F3 friss\u00EDt\u00E9si csoportok"},
        {"213", "nem dobhat\u00F3 el a RepAPI-\u00FCgyf\u00E9l metaadata"},
        
        // RepAPI Messages 300-399
        {"301", "a leg\u00FAjabb friss\u00EDt\u00E9s v\u00E9grehajt\u00E1sa nem siker\u00FClt"},
        {"302", "a friss\u00EDt\u00E9s nem tudja m\u00F3dos\u00EDtani a(z) \"{0}\" friss\u00EDtett statikus n\u00E9zetet"},
        {"303", "a friss\u00EDt\u00E9s nem tudja beilleszteni a(z) \"{0}\" friss\u00EDtett statikus n\u00E9zetet"},
        {"304", "a leg\u00FAjabb friss\u00EDt\u00E9s \u00E9s visszag\u00F6rget\u00E9s a friss\u00EDtett statikus n\u00E9zettel nem siker\u00FClt"},
        {"305", "a nagy objektum nem k\u00FCldhet\u0151 a t\u00E1bl\u00E1ra" },
        {"306", "nem tal\u00E1lhat\u00F3 a tranzakci\u00F3 legut\u00F3bbi friss\u00EDt\u00E9s el\u0151tti sz\u00E1ma"},
        {"307", "nem tal\u00E1lhat\u00F3 az utols\u00F3 tov\u00E1bb\u00EDtott tranzakci\u00F3sz\u00E1m"},
        {"308", "a(z) \"{0}\" friss\u00EDtett statikus n\u00E9zet \u00FAjb\u00F3li tov\u00E1bb\u00EDt\u00E1sa nem siker\u00FClt"},
        {"309", "a friss\u00EDt\u00E9si sorozat sz\u00E1ma nem olvashat\u00F3 be"},
        {"310", "a master utols\u00F3 friss\u00EDt\u00E9se visszag\u00F6rgetve"},
        {"311", "hiba a k\u00E9sleltetett tranzakci\u00F3-pushn\u00E1l"},
        {"312", "a push-inform\u00E1ci\u00F3 nem \u00E9rhet\u0151 el"},
        {"313", "hiba a \"push-only\" felk\u00FCld\u00E9sn\u00E9l"},
        {"314", "nem lehet \u00FAjrak\u00FCldeni a(z) {0} tranzakci\u00F3t"},
        {"315", "a leg\u00FAjabb friss\u00EDt\u00E9s nem siker\u00FClt"},
        {"316", "a leg\u00FAjabb push nem siker\u00FClt"},
        {"317", "kiszolg\u00E1l\u00F3hiba a friss\u00EDt\u00E9s sor\u00E1n"},
        {"318", "kiszolg\u00E1l\u00F3hiba a push sor\u00E1n"},
        {"319", "a friss\u00EDt\u00E9si csoport haszn\u00E1latban van"},
        {"320", "a beillesztett sorok nem t\u00F6r\u00F6lhet\u0151k"},
        {"321", "hib\u00E1s LOB-inform\u00E1ci\u00F3 az utols\u00F3 friss\u00EDt\u00E9sn\u00E9l"},

        // RepAPI Messages 400-499
        {"401", "a(z) \"{0}\" mastern\u00E9v nem azonos az offline f\u00E1jlban szerepl\u0151 \"{1}\" n\u00E9vvel"},
        {"402", "a master-felhaszn\u00E1l\u00F3n\u00E9v nem azonos az offline f\u00E1jlban szerepl\u0151 n\u00E9vvel"},
        {"403", "az offline p\u00E9ld\u00E1nyl\u00E9trehoz\u00E1s online \u00FCzemm\u00F3dban nem enged\u00E9lyezett"},
        {"404", "nem lehet sorbarendezni az adatokat a(z) \"{0}\" f\u00E1jlhoz offline p\u00E9ld\u00E1nyl\u00E9trehoz\u00E1s sor\u00E1n"},
        {"405", "nem \u00EDrhat\u00F3 objektum a(z) \"{0}\" f\u00E1jlba offline p\u00E9ld\u00E1nyl\u00E9trehoz\u00E1s k\u00F6zben"},
        {"406", "konverzi\u00F3s hiba offline p\u00E9ld\u00E1nyl\u00E9trehoz\u00E1s k\u00F6zben"},
        
        // RepAPI Messages 500-599
        {"501", "nem tal\u00E1lhat\u00F3 a(z) \"{0}\" friss\u00EDtett statikus n\u00E9zet"},
        {"502", "nem tal\u00E1lhat\u00F3 a(z) \"{0}\" friss\u00EDtett statikus n\u00E9zett\u00E1bla"},
        {"503", "nem tal\u00E1lhat\u00F3 az utols\u00F3 tranzakci\u00F3sz\u00E1m"},
        {"504", "nem list\u00E1zhat\u00F3 az \u00FCgyf\u00E9l \u00F6sszes friss\u00EDt\u00E9si csoportja a(z) \"{0}\" kiszolg\u00E1l\u00F3n"},
        {"505", "nem list\u00E1zhat\u00F3 a kliens \u00F6sszes friss\u00EDt\u00E9si csoportja"},
        {"506", "nem list\u00E1zhat\u00F3 az \u00F6sszes friss\u00EDt\u00E9si csoport a(z) \"{0}\" kiszolg\u00E1l\u00F3n"},
        {"507", "nem olvashat\u00F3 be a(z) \"{0}\" friss\u00EDt\u00E9si csoport"},
        {"508", "a(z) \"{0}\" friss\u00EDt\u00E9si csoport nem l\u00E9tezik"},
        
        {"601", "a helyi adatb\u00E1zis val\u00F3sz\u00EDn\u0171leg s\u00E9r\u00FClt"},
        {"602", "az \u00FCgyf\u00E9l nem kompatibilis a master verzi\u00F3j\u00E1val ({0})"},
        {"603", "az \u00FCgyf\u00E9l friss\u00EDt\u00E9se b\u00E1rmely verzi\u00F3ra \"{0}\" \u00E9s \"{1}\" k\u00F6z\u00F6tt"},
        {"604", "a(z) \"{0}\" f\u00E1jl nem tartalmazza a v\u00E1rt objektumokat"},
        {"605", "null bemeneti param\u00E9ter a(z) \"{0}\" met\u00F3dushoz nem enged\u00E9lyezett"},
        {"606", "\u00E1ltal\u00E1nos RepAPI hiba t\u00F6rt\u00E9nt"},
        {"607", "a(z) \"{0}\" adatt\u00EDpus nem t\u00E1mogatott"},
        {"608", "a legut\u00F3bbi m\u0171velet \u00E9s visszag\u00F6rget\u00E9s nem siker\u00FClt"},
        {"609", "kiszolg\u00E1l\u00F3hiba"},
        
        // RepAPI Messages 700-799
        {"701", "\u00E9rv\u00E9nytelen t\u00E1blan\u00E9v: \"{0}\""},
        {"702", "\u00E9rv\u00E9nytelen oszlopn\u00E9v: \"{0}\""},
        {"703", "nem hozhat\u00F3 l\u00E9tre \u00FAj p\u00E9ld\u00E1ny a k\u00F6vetkez\u0151 pillanatfelv\u00E9telb\u0151l: \"{0}\""},
        {"704", "az oszlopok sz\u00E1ma meghaladta az enged\u00E9lyezett \u00E9rt\u00E9ket: \"{0}\""},
        {"705", "nincs ilyen sor, nem lehet friss\u00EDteni"},
        {"706", "nem tal\u00E1lhat\u00F3 a t\u00E1bla: \"{0}\""},
        {"707", "a JDBC illeszt\u0151program nincs megfelel\u0151en telep\u00EDtve"},
        {"708", "\u00E9rv\u00E9nytelen adatb\u00E1zis-kapcsolati karakterl\u00E1nc a JDBC thin illeszt\u0151programhoz"},
        {"709", "\u00E9rv\u00E9nytelen adatb\u00E1zis-kapcsolati karakterl\u00E1nc"},
        
        // RepAPI Messages 800-899
        {"801", "\u00E9rv\u00E9nytelen az \u00FCgyf\u00E9l adatb\u00E1zis-felhaszn\u00E1l\u00F3neve"},
        {"802", "\u00E9rv\u00E9nytelen az \u00FCgyf\u00E9l adatb\u00E1zis-jelszava"},
        {"803", "\u00E9rv\u00E9nytelen JDBC URL az \u00FCgyf\u00E9l adatb\u00E1zis\u00E1hoz"},
        {"804", "\u00E9rv\u00E9nytelen f\u00E1jln\u00E9v az \u00FCgyf\u00E9l adatb\u00E1zis\u00E1hoz"},
        {"805", "\u00E9rv\u00E9nytelen sablonf\u00E1jln\u00E9v"},
        {"806", "\u00E9rv\u00E9nytelen a kiszolg\u00E1l\u00F3ra megadott felhaszn\u00E1l\u00F3n\u00E9v"},
        {"807", "\u00E9rv\u00E9nytelen az \u00FCgyf\u00E9l adatb\u00E1zis-jelszava"},
        {"808", "\u00E9rv\u00E9nytelen a kiszolg\u00E1l\u00F3ra megadott adatb\u00E1zisn\u00E9v"},
        {"809", "\u00E9rv\u00E9nytelen sablon"},

        // RepAPI Messages 900-949
        {"901", "nem lehet kapcsol\u00F3dni az adatb\u00E1zishoz"},
        {"902", "nem siker\u00FClt kapcsol\u00F3dni a RepAPI szervlethez"},
        {"903", "\u00C9rv\u00E9nytelen a szervlet URL-je: \"{0}\""},            
        {"904", "RepAPI-HTTP bels\u0151 hiba t\u00F6rt\u00E9nt"},
        {"905", "az FDSAccess objektumnak csak egy p\u00E9ld\u00E1nya szerepelhet"},
        
        // RepAPI Messages 950-999
        {"951", "az \u00FCgyf\u00E9l verzi\u00F3ja (\"{0}\") nem kompatibilis a szervlet verzi\u00F3j\u00E1val (\"{1}\")"},
        {"952", "nem lehet kapcsol\u00F3dni az adatb\u00E1zishoz"},
        {"953", "a k\u00E9relem nem \u00E9rv\u00E9nyes RepAPI-\u00FCgyf\u00E9lr\u0151l \u00E9rkezett"}
        
    };
        
}
