/*
 * Holds the element tag names for search result messages: one root tag, and a root plus per-item
 * tag for both service lists and category lists.
 */
package oracle.ds.comm.message;

public interface SearchResultResponseConstants {
  public static final String    SEARCH_RESULT_TAG_ROOT        = "MSG_SEARCH_RESULT_ROOT";

  public static final String    SVCLIST_TAG_ROOT        = "MSG_SVCLIST_ROOT";
  public static final String    SVCLIST_TAG_ITEM        = "MSG_SVCLIST_ITEM";


  public static final String    CATLIST_TAG_ROOT        = "MSG_CATLIST_ROOT";
  public static final String    CATLIST_TAG_ITEM        = "MSG_CATLIST_ITEM";

}
