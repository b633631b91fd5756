/*
 * Supplies the Hungarian texts for message keys "1000" through "1022" as a ListResourceBundle,
 * which ResourceBundle.getBundle selects by the _hu suffix when a Hungarian locale is asked for.
 * On the first lookup the base class calls getContents once and copies every key and text into its
 * own map. It then answers each getString or getObject call from that map, so the array is not
 * read again.
 */
package oracle.ops.mgmt.resources;

import java.util.ListResourceBundle;

public class PrkcMsg_hu extends ListResourceBundle implements PrkcMsgID {
  public Object[][] getContents() {
    return PrkcMsg_hu.contents;
  }



  /**
   * Each row is a key string followed by its text; a null in either place makes the base class
   * throw NullPointerException when it loads the table, and a repeated key silently keeps the
   * later row. Placeholders such as {0} and {1} are filled by whoever formats the text, so entry
   * "1022" takes a node name and a second value.
   */
  static final Object[][] contents = new Object[][] { 
//General Messages
    
    { "1000",        "A csoportban nem található aktív csomópont"},
    { "1001",   "Hiba a parancsok pufferbe küldése során" },
    { "1002",             "Nem futott le sikeresen az összes elküldött parancs"},
    { "1003",            "Blokkolt állapotban megszakítva" },

//Node specific messages
        
    { "1004",            "Hiba a fájlok csomópontokba másolása során" },
    { "1005",          "Hiba a fájlok csomópontokról történő eltávolítása során" },
    { "1006",            "Hiba a fájlok csomópontokba történő áthelyezése során" },
    { "1007",           "Hiba a mappák csomópontokon történő létrehozása során" },
    { "1008",           "Hiba a könyvtárak csomópontokról történő eltávolítása során" },
    { "1009",     "Nem sikerült minden csomóponton elindítani a szolgáltatást" },
    { "1010",     "Nem sikerült minden csomóponton leállítani a szolgáltatást" },
    { "1011",     "Nem sikerült minden csomópontról törölni a szolgáltatást" },
    { "1012",       "Nem sikerült létrehozni a szolgáltatást minden csomóponton" },

//Transaction specific messages

    { "1013",     "A tranzakció előkészítése sikertelen...tranzakció visszavonva" },
    { "1014",    "A tranzakció második fázisa sikertelen...a tisztítást kézzel végezze el" },

//Miscellaneous messages

    { "1015",            "Hiba a fájlok közti szimbolikus csatolások létrehozása során " },
    { "1016",     "Hiba a környezeti változó értékének beolvasása során" },
    { "1017",     "Probléma a GSD újraindításakor"},
    { "1018", "Hiba a koordinációs csomópont beolvasásakor" },
    { "1019",         "Hiba a(z) {0} csomóponton található démon kezelőjének létrehozásakor" },
    { "1020",    "Kivétel a művelet {0} távoli csomóponton történő végrehajtása során" },

//CRS

    { "1021",  "Hiba a csoportszerkezetben" },
 
//clusterware Warnings

    { "1022", "Nem található a(z) {0} csomópont \"csomópont neve\" a következőben: {1}" },

};
  
}
