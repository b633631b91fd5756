/*
 * Supplies Hungarian texts for the communication error keys as one static array of pairs that
 * ListResourceBundle turns into its lookup map on first use. Each key is a numeric string whose
 * tens digit groups the messages, from validation of communication and event messages through
 * start-up, DSE connection and execution and event publishing, to the monitor at "81". Texts with
 * {0} or {1} expect the caller to supply those values, such as a component name, a target or a
 * count.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Matches the language code hu; any key not found here is sought in the parent bundle, and
 * getString throws MissingResourceException only when no bundle in the chain has it.
 */
public class CommResourceBundle_hu extends ListResourceBundle implements CommExceptionConstants {
  /**
   * Returns the same static array every time, so all instances of this bundle read one table.
   */
  public Object[][] getContents() { return contents; }

  /**
   * Slots are bound by index, so arguments keep the same order as in the other locales. The "a(z)"
   * wording before a slot covers both forms of the Hungarian article, because the value filled in
   * is not known in advance.
   */
  static final Object[][] contents= {
    {"1","A kommunikációs üzenet a(z) ({1}) hiányzó fejléc miatt nem érvényes."},
    {"2","A kommunikációs üzenet nem érvényes, mivel az érvényesítés alatt nem volt XML-üzenet."},
    {"3","A kommunikációs üzenet nem érvényes, mivel az érvényesítés alatt hiba történt  az XML elemzésében."},
    {"4","A kommunikációs üzenet nem érvényes, mivel az olvasóból történő beolvasás alatt IO-hiba történt."},
    {"5","A kommunikációs üzenet nem érvényes, mivel az íróba történő írás alatt IO-hiba történt."},
    {"6","A kommunikációs üzenet nem érvényes, mivel a JMS szöveges üzenetből történő beolvasás alatt JMS-hiba történt."},
    {"7","A kommunikációs üzenet nem rendelkezik xpath {0} tulajdonsággal."},
    {"8","A kommunikációs üzenet érvénytelen, mivel az üzenet beolvasása alatt hiba történt az XSLT transzformációjában."},
    {"9","A kommunikcisó üzenet érvénytelen, mivel {0} nem {1} típusú üzenet."},
    {"21","Az eseményüzenet érvénytelen, mivel nem Esemény típusú üzenet."},
    {"22","Az eseményüzenet érvénytelen, mivel a JMS szöveges üzenetből történő beolvasás alatt JMS-hiba történt."},
    {"23","Az eseményüzenet nem érvényes, mivel az érvényesítés alatt hiba történt  az XML elemzésében."},
    {"24","Az eseményüzenet érvénytelen, mivel a fejléc beolvasása alatt hiba történt az XSLT transzformációjában."},
    {"31","A(z) {0} betöltése nem sikerült, mivel {1} telepítése alatt nem sikerült a DB kapcsolat inicializálása."},
    {"32","Az inicializálás hitelesítési hiba miatt nem sikerült."},
    {"33","Az inicializálás a kommunikációkezelő létrehozása alatt leállt."},
    {"34","Az inicializálás nem sikerült, mivel a kommunikációkezelő null értékű."},
    {"35","Az inicializálás nem sikerült, mivel a közvetlen illesztőprogram null értékű."},
    {"36","{0} betöltése nem sikerült, mivel nem lehet a témakörtulajdonost létrehozni."},
    {"37","{0} betöltése nem sikerült, mivel {1} inicializálása alatt AQ/JMS hiba történt."},
    {"41","A DSE kapcsolódás nem sikerült, mivel hiba történt a DB {0} elemhez történő kapcsolódása közben."},
    {"42","A DSE kapcsolódás nem sikerült, mivel hiba történt a {0} elemhez való HTTP-kapcsolódás közben."},
    {"51","A DSE végrehajtás nem sikerült."},
    {"52","A DSE végrehajtás IO-hiba miatt nem sikerült."},
    {"53","A DSE végrehajtás JMS-hiba miatt nem sikerült."},
    {"54","A DSE végrehajtás nem sikerült, mivel a folyamat null értékű kérelemazonosító értékét próbálta csökkenteni."},
    {"55","A DSE végrehajtás nem sikerült a(z) {0} nem konzisztens kérelemszámláló miatt."},
    {"56","A DSE végrehajtás nem sikerült egy null értékű kérelemszinkronizációs típus miatt."},
    {"61","Az esemény közzététele IO-hiba miatt nem sikerült."},
    {"62","Az esemény közzététele AQ-hiba miatt nem sikerült."},
    {"63","Az esemény közzététele DB-hiba miatt nem sikerült."},
    {"81","A monitor kapcsolódása vagy indítása nem sikerült."}
  
  };
}
