package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * German bundle for this catalog. Only the keys listed below are answered here; any other key goes
 * to the parent bundle chain.
 */
public class VbzuMsg_de extends ListResourceBundle implements VbzuMsgID
{
   /**
    * Get the contents for the key-value pairs in the Message Catalog, for this language.
    */
   public Object[][] getContents() {
    return contents;
   }

   /**
    * 1017 and 1018 come after 1019, which has no effect because lookup is by key text. The
    * VbzuIntegerDiffValue( t ) and ( t, s ) forms inside the messages stay untranslated, as in the
    * English glosses. 1011 takes two arguments, {0} and {1}.
    */
   static final Object[][] contents = {
      // Exceptions (numbers 1000-1999)
      {"1001", "Versuch, nicht eindeutigen Eintrag in eindeutigen B-Baum einzuf\u00FCgen."}, //Attempting to put non-unique entry into a unique tree.
      {"1002", "VbzuIntegerDiffValue( t ) f\u00FCr Typ {0} aufgerufen, der einen Gr\u00F6\u00DFenwert erfordert."}, //VbzuIntegerDiffValue( t ) called for type {0} which requires a size value.
      {"1003", "VbzuIntegerDiffValue( t ) f\u00FCr unbekannten Typ {0} aufgerufen"}, //VbzuIntegerDiffValue( t ) called for unknown type {0}
      {"1004", "VbzuIntegerDiffValue( t, s ) f\u00FCr Typ {0} aufgerufen, der Gr\u00F6\u00DFen- (Gesamtstellen-) Wert nicht benutzt."}, //VbzuIntegerDiffValue( t, s ) called for type {0} which doesn't used the size (total digits) value.
      {"1005", "VbzuIntegerDiffValue( t, s ) f\u00FCr Typ {0} aufgerufen, der Gr\u00F6\u00DFen- (Gesamtstellen-) oder Nachkommastellenwert nicht benutzt."}, //VbzuIntegerDiffValue( t, s ) called for type {0} which doesn't use the size (total digits) or decimal digits values.
      {"1008", "Nicht erkannter Wert f\u00FCr Refresh-Typ"}, //Unrecognized value for refresh type
      {"1010", "Unbekannter Zugriffsberechtigungstyp {0}."}, //Unknown object privilege type {0}.
      {"1011", "Unbekannter Nachkommastellenwert {0} in {1}."}, //Unknown decimal digits value {0} in {1}.
      {"1012", "Ung\u00FCltiger Schema-Objektname."}, //Invalid schema object name
      {"1016", "Speicherbereich nicht gefunden: {0}"},     // Segment not found: {0}
      {"1019", "VbzuIntegerDiffValue( t, s ) f\u00FCr Typ {0} aufgerufen, der Wert f\u00FCr L\u00E4ngeneinheit nicht benutzt."},     // VbzuIntegerDiffValue( t, s ) called for type {0} which does not use the value for Length Unit.
      
      {"1017", "<Standardwert>"},     // <Default>
      {"1018", "Differenzen bei index-organisierten Tabellen werden in diesem Release von OCM nicht unterst\u00FCtzt."},   // Differences for index-organized tables not supported in this release of OCM.


   };
}
