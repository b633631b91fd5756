/*
 * Provides the Romanian wording of the same numbered srvconfig and cluster database configuration
 * messages, as a ListResourceBundle selected for the ro locale by the suffix in its class name.
 * The first lookup calls getContents, and ListResourceBundle loads every row into a map that
 * serves all later getString calls. Each value is a template whose {n} markers stay unfilled here,
 * so the caller must substitute arguments in the same index order as other locales. Many letters
 * are written as Unicode escapes, while others appear directly in the source.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

/**
 * Declares no constructor, so the implicit public no-argument one lets ResourceBundle.getBundle
 * create the bundle by reflection. The only data it carries is the static table.
 */
public class PrkrMsg_ro extends ListResourceBundle implements PrkrMsgID 
{
    /**
     * ListResourceBundle calls this to build its lookup map. A row with a null key or value would
     * make that load fail with NullPointerException.
     */
    public Object[][] getContents() 
    {
        // Hands back the shared static array itself. Editing it after the first lookup has no
        // effect on results, because the map was already filled.
        return contents;
    }

    static final Object[][] contents = 
    {
           {"1023"                       ,"fi\u015fierul {0} nu există"},
           {"1024"                       ,"fi\u015fierul {0} nu are permisiuni {1}"},
           {"1025"                       ,"fi\u015fierul {0} nu con\u0163ine proprietatea {1}"},
           {"1026"                       ,"proprietatea {0} nu este configurată în fi\u015fierul {1}"},
           {"1001"                       ,"BD cluster {0} nu există"},
           {"1002"                       ,"BD cluster {0} există deja"},
           {"1003"                       ,"instan\u0163a {0} nu există"},
           {"1004"                       ,"instan\u0163a {0} există deja"},
           {"1057"                       ,"variabila de mediu nu există"},
           {"1005"                       ,"nu s-a reu\u015fit adăugarea configura\u0163iei BD cluster {0}, {1}"},
           {"1006"                       ,"nu s-a reu\u015fit \u015ftergerea configura\u0163iei BD cluster {0}, {1}"},
           {"1007"                       ,"nu s-a reu\u015fit preluarea configura\u0163iei BD cluster {0}, {1}"},
           {"1008"                       ,"nu s-a reu\u015fit adăugarea instan\u0163ei {0} în nodul {1} la BD cluster {2}, {3}"},
           {"1009"                       ,"nu s-a reu\u015fit \u015ftergerea instan\u0163ei {0} din BD cluster {1}, {2}"},
           {"1010"                       ,"nu s-a reu\u015fit mutarea instan\u0163ei {0} în nodul {1} al BD cluster {2}, {3}"},
           {"1011"                       ,"nu s-a reu\u015fit redenumirea instan\u0163ei {0} în instan\u0163a {1} a BD cluster {2}, {3}"},
           {"1012"                       ,"eroare {0} la serializarea configura\u0163iei BD cluster {1}"},
           {"1013"                       ,"eroare {0} la deserializarea configura\u0163iei BD cluster {1}"},
           {"1014"                       ,"eroare {0} la serializarea directorului"},
           {"1015"                       ,"eroare {0} la deserializarea directorului"},
           {"1016"                       ,"nu s-a reu\u015fit citirea configura\u0163iei BD cluster {0}, {1}, {2}"},
           {"1017"                       ,"nu s-a reu\u015fit scrierea configura\u0163iei BD cluster {0}, {1}, {2}"},
           {"1018"                       ,"nu s-a reu\u015fit citirea directorului, {0}, {1}"},
           {"1019"                       ,"nu s-a reu\u015fit scrierea directorului, {0}, {1}"},
           {"1020"                       ,"nu s-a reu\u015fit citirea informa\u0163iilor despre versiune, {0}, {1}"},
           {"1021"                       ,"nu s-a reu\u015fit scrierea informa\u0163iilor despre versiune, {0}, {1}"},
           {"1028"                       ,"dispozitivul primar {0} nu este valid\n[sugestie: ini\u0163ializa\u0163i dispozitivul primar utilizând instrumentul \"srvconfig\"]"},
           {"1022"                       ,"dispozitivul primar {0} con\u0163ine o versiune incompatibilă, {1} != {2}"},
           {"1027"                       ,"nu s-a reu\u015fit preluarea listei BD cluster"},
           {"1029"                       ,"Utilizare: srvconfig [op\u0163iuni]\n\n, unde op\u0163iunile includ:"},
           {"1030"                       ,"\t-help        afi\u015farea mesajului de asisten\u0163ă al liniei de comandă"},
           {"1031"                       ,"\t-?           la fel ca op\u0163iunea -help"},
           {"1032"                       ,"\t-init        ini\u0163ializarea dispozitivului primar de configurare"},
           {"1033"                       ,"\t-init -f     for\u0163area ini\u0163ializării dispozitivului primar de configurare"},
           {"1034"                       ,"\t-exp <fi\u015fier>  exportarea con\u0163inutului dispozitivului primar de configurare în fi\u015fierul text dat"},
           {"1035"                       ,"\t-imp <fi\u015fier>  importarea con\u0163inutului fi\u015fierului text dat în dispozitivul primar de configurare"},
           {"1036"                       ,"\t-conv <fi\u015fier> transformarea con\u0163inutului fi\u015fierului de configurare dat în stilul de configurare 9.0"},
           {"1037"                       ,"\t-version     afi\u015farea informa\u0163iilor despre versiunea dispozitivului primar"},
           {"1038"                       ,"argumentul {0} specificat la op\u0163iunea -init nu este valid"},
           {"1039"                       ,"op\u0163iunea {0} specificată nu este validă"},
           {"1055"                       ,"argumentele suplimentare {0} specificate la op\u0163iunea {1} nu sunt valide"},
           {"1040"                       ,"lipse\u015fte argumentul <fi\u015fier> al op\u0163iunii {0}"},
           {"1045"                       ,"versiunea dispozitivului primar \"{0}\""},
           {"1041"                       ,"srvconfig a ini\u0163ializat cu succes dispozitivul primar \"{0}\""},
           {"1043"                       ,"srvconfig a exportat cu succes configura\u0163iile BD cluster în fi\u015fierul \"{0}\""},
           {"1042"                       ,"srvconfig a importat cu succes configura\u0163iile din fi\u015fierul \"{0}\" în BD cluster {1}"},
           {"1044"                       ,"srvconfig a transformat cu succes configura\u0163ia BD cluster \"{0}\""},
           {"1046"                       ,"srvconfig a detectat un dispozitiv primar valid \"{0}\"\n[Sugestie: specifica\u0163i op\u0163iunile -init -f pentru ini\u0163ializarea for\u0163ată a acestuia]"},
           {"1047"                       ,"dispozitivul primar {0} este utilizat de exper\u0163i în nodurile {1}"},
           {"1048"                       ,"# NU EDITA\u0162I ACEST FI\u015eIER - este generat de \"srvconfig\""},
           {"1049"                       ,"\n########## Urmează configurarea BD cluster \"{0}\" ##########\n"},
           {"1050"                       ,"crearea fi\u015fierului {0} în directorul {1} a e\u015fuat; verifica\u0163i permisiunile etc."},
           {"1051"                       ,"fi\u015fierul {0} nu con\u0163ine o intrare pentru numele BD {1}"},
           {"1052"                       ,"numele de fi\u015fier {0} nu este de forma <nume BD cluster>.conf"},
           {"1053"                       ,"intervalul {0} specificat în node_list = {1} nu este valid"},
           {"1054"                       ,"parametrul {0} specificat în inst_oracle_sid = {1} nu este valid"},
           {"1056"                       ,"a fost găsită o intrare nevalidă {0} în registratură; trebuie să fie de forma {1}"}
    };
}
