package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkrMsg_hu extends ListResourceBundle implements PrkrMsgID
{
  public Object[][] getContents()
  {
    return contents;
  }

  static final Object[][] contents = {
    // """"""""""""""""""""""""""""""""""""""
    //
    // FILE VALIDITY check messages
    //
    // """"""""""""""""""""""""""""""""""""""
    {"1023", "A(z) {0} f\u00E1jl nem l\u00E9tezik"},
    {"1024", "A(z) {0} f\u00E1jlnak nincs {1} jogosults\u00E1ga"},
    {"1025", "A(z) {0} f\u00E1jlnak nincs {1} tulajdons\u00E1ga"},
    {"1026", "A(z) {0} tulajdons\u00E1g nincs be\u00E1ll\u00EDtva a(z) {1} f\u00E1jlban"},
    // """"""""""""""""""""""""""""""""""""""
    //
    // Configuration errors
    //
    // """"""""""""""""""""""""""""""""""""""
    {"1001", "A(z) {0} csoportadatb\u00E1zis nem l\u00E9tezik"},
    {"1002", "A(z) {0} csoportadatb\u00E1zis m\u00E1r l\u00E9tezik"},
    {"1003", "a(z) {0} p\u00E9ld\u00E1ny nem l\u00E9tezik"},
    {"1004", "a(z) {0} p\u00E9ld\u00E1ny m\u00E1r l\u00E9tezik"},
    {"1057", "a k\u00F6rnyezeti v\u00E1ltoz\u00F3 nem l\u00E9tezik"},
    {"1005", "a(z) {0} csoportadatb\u00E1zis konfigur\u00E1ci\u00F3j\u00E1nak hozz\u00E1ad\u00E1sa nem siker\u00FClt, {1}"},
    {"1006", "a(z) {0} csoportadatb\u00E1zis konfigur\u00E1ci\u00F3j\u00E1nak t\u00F6rl\u00E9se nem siker\u00FClt, {1}"},
    {"1007", "A(z) {0} csoportadatb\u00E1zis konfigur\u00E1ci\u00F3j\u00E1nak beolvas\u00E1sa sikertelen, {1}"},
    {"1008", "A(z) {1} csom\u00F3ponton l\u00E9v\u0151 {0} p\u00E9ld\u00E1ny {2} csoportadatb\u00E1zishoz t\u00F6rt\u00E9n\u0151 hozz\u00E1ad\u00E1sa nem siker\u00FClt, {3}"},
    {"1009", "A(z) {1} csoportadatb\u00E1zisban l\u00E9v\u0151 {0} p\u00E9ld\u00E1ny t\u00F6rl\u00E9se nem siker\u00FClt, {2}"},
    {"1010", "A(z) {0} p\u00E9ld\u00E1ny \u00E1thelyez\u00E9se a(z) {2} csoportadatb\u00E1zis {1} csom\u00F3pontj\u00E1ra nem siker\u00FClt, {3}"},
    {"1011", "A(z) {0} p\u00E9ld\u00E1ny \u00E1tnevez\u00E9se {1} p\u00E9ld\u00E1nny\u00E1 a(z) {2} csoportadatb\u00E1zisban nem siker\u00FClt, {3}"},
    {"1012", "{0} hiba a(z) {1} csoportadatb\u00E1zis konfigur\u00E1ci\u00F3j\u00E1nak sorbarendez\u00E9se k\u00F6zben"},
    {"1013", "{0} hiba a(z) {1} csoportadatb\u00E1zis-konfigur\u00E1ci\u00F3 sorbarendez\u00E9s\u00E9nek visszavon\u00E1sa k\u00F6zben"},
    {"1014", "{0} hiba a k\u00F6nyvt\u00E1r sorbarendez\u00E9se k\u00F6zben"},
    {"1015", "{0} hiba a k\u00F6nyvt\u00E1r sorbarendez\u00E9s\u00E9nek visszavon\u00E1sa k\u00F6zben"},
    {"1016", "A(z) {0} csoportadatb\u00E1zis konfigur\u00E1ci\u00F3j\u00E1nak olvas\u00E1sa nem siker\u00FClt, {1}, {2}"},
    {"1017", "A(z) {0} csoportadatb\u00E1zis konfigur\u00E1ci\u00F3j\u00E1nak \u00EDr\u00E1sa nem siker\u00FClt, {1}, {2}"},
    {"1018", "k\u00F6nyvt\u00E1r olvas\u00E1sa nem siker\u00FClt, {0}, {1}"},
    {"1019", "k\u00F6nyvt\u00E1r \u00EDr\u00E1sa nem siker\u00FClt, {0}, {1}"},
    {"1020", "a verzi\u00F3ra vonatkoz\u00F3 inform\u00E1ci\u00F3k olvas\u00E1sa nem siker\u00FClt, {0}, {1}"},
    {"1021", "a verzi\u00F3ra vonatkoz\u00F3 inform\u00E1ci\u00F3k \u00EDr\u00E1sa nem siker\u00FClt, {0}, {1}"},
    {"1028", "A(z) {0} raws eszk\u00F6z \u00E9rv\u00E9nyelen\n[TIPP: ind\u00EDtsa el a raw eszk\u00F6zt a \"srvconfig\" eszk\u00F6zzel]"},
    {"1022", "A(z) {0} raw eszk\u00F6z\u00F6n inkompatibilis verzi\u00F3 fut , {1} != {2}"},
    {"1027", "a csoportadatb\u00E1zisok list\u00E1j\u00E1nak beolvas\u00E1sa nem siker\u00FClt"},

    {"1029", "Haszn\u00E1lat: srvconfig [be\u00E1ll\u00EDt\u00E1sok]\n\nahol a be\u00E1ll\u00EDt\u00E1sok a k\u00F6vetkez\u0151k lehetnek:"},
    {"1030", "\t-help        parancssori s\u00FAg\u00F3\u00FCzenet megjelen\u00EDt\u00E9se"},
    {"1031", "\t-?           azonos a -help opci\u00F3val"},
    {"1032", "\t-init        inicializ\u00E1lja a konfigur\u00E1ci\u00F3s raw eszk\u00F6zt"},
    {"1033", "\t-init -f     mindenk\u00E9ppen inicializ\u00E1lja a konfigur\u00E1ci\u00F3s raw eszk\u00F6zt"},
    {"1034", "\t-exp <f\u00E1jl>  a megadott sz\u00F6veges f\u00E1jlba export\u00E1lja a konfigur\u00E1ci\u00F3s raw eszk\u00F6z tartalm\u00E1t"},
    {"1035", "\t-imp <f\u00E1jl>  a megadott sz\u00F6veges f\u00E1jlb\u00F3l import\u00E1lja a konfigur\u00E1ci\u00F3s raw eszk\u00F6z tartalm\u00E1t"},
    {"1036", "\t-conv <f\u00E1jl> a megadott konfigur\u00E1ci\u00F3s f\u00E1jl tartalm\u00E1t konvert\u00E1lja 9.0 form\u00E1tum\u00FA konfigur\u00E1ci\u00F3v\u00E1"},
    {"1037", "\t-version     inform\u00E1ci\u00F3 megjelen\u00EDt\u00E9se a raw eszk\u00F6z verzi\u00F3j\u00E1r\u00F3l"},
    {"1038", "\u00E9rv\u00E9nytelen az -init opci\u00F3ban megadott {0} argumentum "},
    {"1039", "A(z) {0} be\u00E1ll\u00EDt\u00E1s \u00E9rv\u00E9nytelen"},
    {"1055", "{0} \u00E9rv\u00E9nytelen argumentumok vannak megadva a(z) {1} opci\u00F3ban"},
    {"1040", "hi\u00E1nyz\u00F3 <f\u00E1jl> argumentum a(z) {0} be\u00E1ll\u00EDt\u00E1shoz"},
    {"1045", "raw eszk\u00F6z verzi\u00F3ja \"{0}\""},
    {"1041", "Az srvconfig sikeresen inicializ\u00E1lta a(z) \"{0}\" raw eszk\u00F6zt"},
    {"1043", "Az srvconfig sikeresen export\u00E1lta a csoportadatb\u00E1zis konfigur\u00E1ci\u00F3it a(z) \"{0}\" f\u00E1jl"},
    {"1042", "Az srvconfig sikeresen import\u00E1lta a konfigur\u00E1ci\u00F3kat a(z) \"{0}\" f\u00E1jlb\u00F3l a(z) {1} csoportadatb\u00E1zisokhoz"},
    {"1044", "srvconfig sikeresen konvert\u00E1lta a konfigur\u00E1ci\u00F3t a(z) \"{0}\" csoportadatb\u00E1zisban"},
    {"1046", "srvconfig \u00E9rv\u00E9nyes raw eszk\u00F6zt \u00E9szlelt\"{0}\"\n[TIPP: az -init -f opci\u00F3 megad\u00E1s\u00E1val inicializ\u00E1lja]"},
    {"1047", "A(z) {0} raw eszk\u00F6zt a(z) {1} csom\u00F3pont(ok)on l\u00E9v\u0151 d\u00E9mon(ok) haszn\u00E1lja(-j\u00E1k)"},
    {"1048", "# PLEASE DO NOT EDIT THIS FILE - ezt a \"srvconfig\" gener\u00E1lta NE M\u00D3DOS\u00CDTSA"},
    {"1049", "\n########## A(z) \"{0}\" csoportadatb\u00E1zis konfigur\u00E1ci\u00F3ja k\u00F6vetkezik ##########\n"},
    {"1050", "a(z) {1} k\u00F6nyvt\u00E1rban a(z) {0} f\u00E1jl l\u00E9trehoz\u00E1sa nem siker\u00FClt; ellen\u0151rizze a jogosults\u00E1gokat stb."},
    {"1051", "a(z) {0} f\u00E1jlban nincs bejegyz\u00E9s a(z) {1} adatb\u00E1zisn\u00E9vre vonatkoz\u00F3an"},
    {"1052", "a(z) {0} f\u00E1jl nem <csoportadatb\u00E1zis neve>.conf form\u00E1tum\u00FA"},// for the conf. file name
    {"1053", "\u00E9rv\u00E9nytelen {0} tartom\u00E1ny van megadva a k\u00F6vetkez\u0151 helyen: node_list = {1}"}, // for config_list
    {"1054", "\u00E9rv\u00E9nytelen {0} param\u00E9ter van megadva a k\u00F6vetkez\u0151 helyen: inst_oracle_sid = {1}"}, // for config_list
    {"1056", "a(z) {0} regisztr\u00E1ci\u00F3s bejegyz\u00E9s \u00E9rv\u00E9nytelen, a(z) {1} a helyes form\u00E1tum"}
  };
}
