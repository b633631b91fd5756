/*
 * Supplies the Korean translations of the data source layer's messages, keyed by the same English
 * strings that the other locale bundles use. ResourceBundle.getBundle picks this class for a ko
 * locale. ListResourceBundle then asks getContents for the static table once and answers later
 * lookups from the map it builds from that table. Keys not found here are resolved by any parent
 * bundle in the chain.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * DataSource layer exceptions
 */


public class QueryBundle_ko extends ListResourceBundle 
{
  /**
   * Rows keep the same key set and the same order as the other locale tables, running from
   * BIB-9505 to BIB-9533. A new message needs a matching row in each locale's table, or lookups
   * for this locale fall back to a parent. The {0} marker may sit at a different point in the
   * translated sentence, for example at the end of the BIB-9507 text, because MessageFormat
   * substitutes wherever the marker appears. The repeated "Could not commit OLAPI transaction" key
   * resolves to the later BIB-9528 row.
   */
  static final Object lContents[][] = {
       {"Could not invoke evaluator: "              ,"BIB-9505 \ud3c9\uac00\uc790\ub97c \ud638\ucd9c\ud560 \uc218 \uc5c6\uc74c:  {0}"},
       {"Database not set"                         ,"BIB-9506 \ub370\uc774\ud130\ubca0\uc774\uc2a4\ub97c \uc124\uc815\ud558\uc9c0 \uc54a\uc74c"},
       {"No dimension source found for "           ,"BIB-9507 \ub2e4\uc74c\uc5d0 \ub300\ud55c \ucc28\uc6d0 \uc18c\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c {0}"},
       {"Could not read cursor"                    ,"BIB-9508 OLAP \uc11c\ube44\uc2a4\ub294 \ucee4\uc11c\ub97c \uc77d\uc744 \uc218 \uc5c6\uc74c"},
       {"OLAPI Server did not create cursor"       ,"BIB-9509 OLAP \uc11c\ube44\uc2a4\uac00 \ucee4\uc11c\ub97c \uc0dd\uc131\ud558\uc9c0 \uc54a\uc74c"},
       {"OLAPI Source definition is not valid"     ,"BIB-9510 \ubd80\uc801\ud569\ud55c OLAP \uc18c\uc2a4 \uc815\uc758"},
       {"Illegal pivot operation"                  ,"BIB-9511 \uc798\ubabb\ub41c \ud53c\ubc97 \uc791\uc5c5"},
       {"Illegal swap operation"                   ,"BIB-9512 \uc798\ubabb\ub41c \uad50\uccb4 \uc791\uc5c5"},
       {"Illegal swapEdges operation"              ,"BIB-9513 \uc798\ubabb\ub41c swapEdges \uc791\uc5c5"},
       {"Invalid dimension in findSelection"       ,"BIB-9514 findSelection\uc5d0 \ubd80\uc801\ud569\ud55c \ucc28\uc6d0"},
       {"No query defined"                         ,"BIB-9515 \uc815\uc758\ub41c \uc9c8\uc758 \uc5c6\uc74c"},
       {"Invalid measure specified"                ,"BIB-9516 \ubd80\uc801\ud569\ud55c \uce21\uc815 \ub2e8\uc704\uac00 \uc9c0\uc815\ub428:  {0}"},
              {"Could not undo: can't go back to null query","BIB-9517 \uc2e4\ud589 \ucde8\uc18c\ud560 \uc218 \uc5c6\uc74c. \ub110 \uc9c8\uc758\ub85c \ub3cc\uc544\uac08 \uc218 \uc5c6\uc74c"},
       {"Could not set state: can't go back to null query","BIB-9518 \uc0c1\ud0dc\ub97c \uc124\uc815\ud560 \uc218 \uc5c6\uc74c. \ub110 \uc9c8\uc758\ub85c \ub3cc\uc544\uac08 \uc218 \uc5c6\uc74c"},
       {"Could not redo: can't go back to null query","BIB-9519 \uc7ac\uc2e4\ud589\ud560 \uc218 \uc5c6\uc74c. \ub110 \uc9c8\uc758\ub85c \ub3cc\uc544\uac08 \uc218 \uc5c6\uc74c"},
       {"Invalid saved DataSource state"           ,"BIB-9520 \uc800\uc7a5\ub41c DataSource \uc0c1\ud0dc\uac00 \ubd80\uc801\ud569\ud568"},
       {"Could not initialize OLAPI's CORBA orb transaction service" ,"BIB-9521 OLAP \uc11c\ube44\uc2a4\uc5d0\uc11c CORBA Object Request Broker\uc758 \ud2b8\ub79c\uc7ad\uc158 \uc11c\ube44\uc2a4\ub97c \ucd08\uae30\ud654\ud560 \uc218 \uc5c6\uc74c"},
       {"Could not commit OLAPI transaction"       ,"BIB-9522 OLAP \uc11c\ube44\uc2a4 \ud2b8\ub79c\uc7ad\uc158\uc744 \ucee4\ubc0b\ud560 \uc218 \uc5c6\uc74c"},
       {"Could not find property"                  ,"BIB-9523 \ub4f1\ub85d\uc815\ubcf4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc74c"},
       {"No measures found in database"            ,"BIB-9524 \ubd84\uc11d \uc791\uc5c5 \uc601\uc5ed\uc5d0 \uce21\uc815 \ub2e8\uc704 \uc5c6\uc74c"},
       {"submit failed: "                          ,"BIB-9525 \uc81c\ucd9c \uc2e4\ud328:  {0}"},
       {"commit failed: "                          ,"BIB-9526 \ucee4\ubc0b \uc2e4\ud328:  {0}"},
       {"Could not prepare OLAPI transaction"      ,"BIB-9527 OLAP \uc11c\ube44\uc2a4 \ud2b8\ub79c\uc7ad\uc158\uc744 \uc900\ube44\ud560 \uc218 \uc5c6\uc74c"},
       {"Could not commit OLAPI transaction"       ,"BIB-9528 OLAP \uc11c\ube44\uc2a4 \ud2b8\ub79c\uc7ad\uc158\uc744 \ucee4\ubc0b\ud560 \uc218 \uc5c6\uc74c"},
       {"The OLAPI transaction is inactive"        ,"BIB-9529 OLAP \uc11c\ube44\uc2a4 \ud2b8\ub79c\uc7ad\uc158\uc774 \ube44\ud65c\uc131 \uc0c1\ud0dc\uc784"},
       {"The OLAPI transaction was not prepared"   ,"BIB-9530 OLAP \uc11c\ube44\uc2a4 \ud2b8\ub79c\uc7ad\uc158\uc774 \uc900\ube44\ub418\uc9c0 \uc54a\uc74c"},
       {"Invalid hierarchy specified"                       ,"BIB-9531 \ubd80\uc801\ud569\ud55c \uacc4\uce35\uc774 \uc9c0\uc815\ub428: {0}"},
       {"Invalid dimension specified"                       ,"BIB-9532 \ubd80\uc801\ud569\ud55c \ucc28\uc6d0\uc774 \uc9c0\uc815\ub428:  {0}"},
       {"Invalid level specified"                           ,"BIB-9533 \ubd80\uc801\ud569\ud55c \ub808\ubca8\uc774 \uc9c0\uc815\ub428:  {0}"},
  };

  /**
   * Invoked lazily by ListResourceBundle on the first key lookup. Its result is loaded once into
   * the bundle's internal map.
   */
  protected Object[][] getContents() 
  {
    // The same static array goes back on every call, unchanged and uncopied, so all instances
    // share one table.
    return lContents;
  }
}
