/*
 * Supplies Japanese message text for the data source layer through the standard ResourceBundle
 * lookup. ResourceBundle.getBundle selects this class when the requested locale resolves to ja,
 * and getString then finds a value by its English key. The class keeps one static table and hands
 * it to the ListResourceBundle machinery through getContents, which turns the pairs into a map on
 * the first lookup. Every value starts with a BIB- code, so a message carries the same code
 * whichever locale bundle answers it. Keys absent here fall through to any parent bundle in the
 * getBundle chain.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * DataSource layer exceptions
 */


public class QueryBundle_ja extends ListResourceBundle 
{
  /**
   * Each row is a pair: index 0 is the key and index 1 is the translated text, and
   * ListResourceBundle reads them in that order. Keys must match the caller's string exactly,
   * including the trailing colon and space in keys such as "Could not invoke evaluator: " and
   * "submit failed: ". A {0} in a value is a java.text.MessageFormat argument slot, and the bundle
   * returns it unfilled. The key "Could not commit OLAPI transaction" appears twice; rows load in
   * order into a map, so the BIB-9528 text replaces BIB-9522 on lookup.
   */
  static final Object lContents[][] = {
       {"Could not invoke evaluator: "              ,"BIB-9505 evaluator\u304c\u8d77\u52d5\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f: {0}"},
       {"Database not set"                         ,"BIB-9506 \u30c7\u30fc\u30bf\u30d9\u30fc\u30b9\u304c\u8a2d\u5b9a\u3055\u308c\u3066\u3044\u307e\u305b\u3093"},
       {"No dimension source found for "           ,"BIB-9507 \u30c7\u30a3\u30e1\u30f3\u30b7\u30e7\u30f3\u30fb\u30bd\u30fc\u30b9\u304c{0}\u306b\u5bfe\u3057\u3066\u898b\u3064\u304b\u308a\u307e\u305b\u3093"},
       {"Could not read cursor"                    ,"BIB-9508 OLAP\u30b5\u30fc\u30d3\u30b9\u304c\u30ab\u30fc\u30bd\u30eb\u3092\u8aad\u307f\u8fbc\u3081\u307e\u305b\u3093\u3067\u3057\u305f"},
       {"OLAPI Server did not create cursor"       ,"BIB-9509 OLAP\u30b5\u30fc\u30d3\u30b9\u304c\u30ab\u30fc\u30bd\u30eb\u3092\u4f5c\u6210\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
       {"OLAPI Source definition is not valid"     ,"BIB-9510 OLAP\u30bd\u30fc\u30b9\u5b9a\u7fa9\u304c\u7121\u52b9\u3067\u3059"},
       {"Illegal pivot operation"                  ,"BIB-9511 \u30d4\u30dc\u30c3\u30c8\u64cd\u4f5c\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093"},
       {"Illegal swap operation"                   ,"BIB-9512 \u30b9\u30ef\u30c3\u30d7\u64cd\u4f5c\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093"},
       {"Illegal swapEdges operation"              ,"BIB-9513 swapEdges\u64cd\u4f5c\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093"},
       {"Invalid dimension in findSelection"       ,"BIB-9514 findSelection\u306e\u30c7\u30a3\u30e1\u30f3\u30b7\u30e7\u30f3\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093"},
       {"No query defined"                         ,"BIB-9515 \u554f\u5408\u305b\u304c\u5b9a\u7fa9\u3055\u308c\u3066\u3044\u307e\u305b\u3093"},
       {"Invalid measure specified"                ,"BIB-9516 \u6307\u5b9a\u3055\u308c\u305f\u30e1\u30b8\u30e3\u30fc\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093: {0}"},
              {"Could not undo: can't go back to null query","BIB-9517 \u53d6\u6d88\u3057\u304c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002NULL\u554f\u5408\u305b\u306b\u306f\u623b\u308c\u307e\u305b\u3093"},
       {"Could not set state: can't go back to null query","BIB-9518 \u72b6\u614b\u3092\u8a2d\u5b9a\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002NULL\u554f\u5408\u305b\u306b\u306f\u623b\u308c\u307e\u305b\u3093"},
       {"Could not redo: can't go back to null query","BIB-9519 \u518d\u5b9f\u884c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f\u3002NULL\u554f\u5408\u305b\u306b\u306f\u623b\u308c\u307e\u305b\u3093"},
       {"Invalid saved DataSource state"           ,"BIB-9520 \u4fdd\u5b58\u3055\u308c\u305fDataSource\u306e\u72b6\u614b\u304c\u6b63\u3057\u304f\u3042\u308a\u307e\u305b\u3093"},
       {"Could not initialize OLAPI's CORBA orb transaction service" ,"BIB-9521 OLAP\u30b5\u30fc\u30d3\u30b9\u3067CORBA\u30aa\u30d6\u30b8\u30a7\u30af\u30c8\u30fb\u30ea\u30af\u30a8\u30b9\u30c8\u30fb\u30d6\u30ed\u30fc\u30ab\u30fc\u306e\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u30fb\u30b5\u30fc\u30d3\u30b9\u3092\u521d\u671f\u5316\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
       {"Could not commit OLAPI transaction"       ,"BIB-9522 OLAP\u30b5\u30fc\u30d3\u30b9\u30fb\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u3092\u30b3\u30df\u30c3\u30c8\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
       {"Could not find property"                  ,"BIB-9523 \u30d7\u30ed\u30d1\u30c6\u30a3\u304c\u898b\u3064\u304b\u308a\u307e\u305b\u3093\u3067\u3057\u305f"},
       {"No measures found in database"            ,"BIB-9524 \u5206\u6790\u30ef\u30fc\u30af\u30b9\u30da\u30fc\u30b9\u306b\u30e1\u30b8\u30e3\u30fc\u304c\u3042\u308a\u307e\u305b\u3093"},
       {"submit failed: "                          ,"BIB-9525 \u9001\u4fe1\u306b\u5931\u6557\u3057\u307e\u3057\u305f: {0}"},
       {"commit failed: "                          ,"BIB-9526 \u30b3\u30df\u30c3\u30c8\u306b\u5931\u6557\u3057\u307e\u3057\u305f: {0}"},
       {"Could not prepare OLAPI transaction"      ,"BIB-9527 OLAP\u30b5\u30fc\u30d3\u30b9\u30fb\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306e\u6e96\u5099\u304c\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
       {"Could not commit OLAPI transaction"       ,"BIB-9528 OLAP\u30b5\u30fc\u30d3\u30b9\u30fb\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u3092\u30b3\u30df\u30c3\u30c8\u3067\u304d\u307e\u305b\u3093\u3067\u3057\u305f"},
       {"The OLAPI transaction is inactive"        ,"BIB-9529 OLAP\u30b5\u30fc\u30d3\u30b9\u30fb\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306f\u30a2\u30af\u30c6\u30a3\u30d6\u3067\u306f\u3042\u308a\u307e\u305b\u3093"},
       {"The OLAPI transaction was not prepared"   ,"BIB-9530 OLAP\u30b5\u30fc\u30d3\u30b9\u30fb\u30c8\u30e9\u30f3\u30b6\u30af\u30b7\u30e7\u30f3\u306f\u6e96\u5099\u3055\u308c\u3066\u3044\u307e\u305b\u3093\u3067\u3057\u305f"},
       {"Invalid hierarchy specified"                       ,"BIB-9531 \u6307\u5b9a\u3055\u308c\u305f\u968e\u5c64\u306f\u7121\u52b9\u3067\u3059: {0}"},
       {"Invalid dimension specified"                       ,"BIB-9532 \u6307\u5b9a\u3055\u308c\u305f\u30c7\u30a3\u30e1\u30f3\u30b7\u30e7\u30f3\u306f\u7121\u52b9\u3067\u3059: {0}"},
       {"Invalid level specified"                           ,"BIB-9533 \u6307\u5b9a\u3055\u308c\u305f\u30ec\u30d9\u30eb\u306f\u7121\u52b9\u3067\u3059: {0}"},
  };

  /**
   * ListResourceBundle calls this itself, not client code, the first time any key is requested. It
   * copies the returned rows into its lookup map and uses that map for every later getString or
   * getObject call on this instance.
   */
  protected Object[][] getContents() 
  {
    // Returns the shared static array itself rather than a copy, so every instance of this class
    // reads the same rows. Changing an element of this array before a bundle first loads would
    // change what that bundle serves.
    return lContents;
  }
}
