/*
 * Supplies the Simplified Chinese (zh_CN) message table for query errors as a ListResourceBundle.
 * Messages are looked up by their English text, and each value begins with a BIB error number. The
 * step evaluators in this document pass such English keys, for example "Invalid dimension
 * specified", to getResourceString and fill the result in with MessageFormat.
 */
package oracle.dss.dataSource.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle lookup picks this class for the zh_CN locale by the suffix on its name, so the
 * name must stay the base name plus _zh_CN.
 */
public class QueryBundle_zh_CN extends ListResourceBundle
{
  /**
   * Each row is a key/value pair. The key is the exact English text a caller passes, including any
   * trailing colon and space, and the value is what the bundle returns. Values that contain {0}
   * expect one argument; for example, "Invalid measure specified" formatted with "Sales" yields
   * the BIB-9516 text, a colon, then Sales.
   */
  static final Object[][] resources = 
  {
    {"Could not invoke evaluator: ", "BIB-9505 \u65E0\u6CD5\u8C03\u7528\u6C42\u503C\u7A0B\u5E8F: {0}"},
    {"Database not set", "BIB-9506 \u672A\u8BBE\u7F6E\u6570\u636E\u5E93"},
    {"No dimension source found for ", "BIB-9507 \u627E\u4E0D\u5230\u7EF4\u6E90\u7528\u4E8E {0}"},
    {"Could not read cursor", "BIB-9508 OLAP \u670D\u52A1\u65E0\u6CD5\u8BFB\u53D6\u6E38\u6807"},
    {"OLAPI Server did not create cursor", "BIB-9509 OLAP \u670D\u52A1\u65E0\u6CD5\u521B\u5EFA\u6E38\u6807"},
    {"OLAPI Source definition is not valid", "BIB-9510 OLAP \u6E90\u5B9A\u4E49\u65E0\u6548"},
    {"Illegal pivot operation", "BIB-9511 \u900F\u89C6\u64CD\u4F5C\u975E\u6CD5"},
    {"Illegal swap operation", "BIB-9512 \u4EA4\u6362\u64CD\u4F5C\u975E\u6CD5"},
    {"Illegal swapEdges operation", "BIB-9513 swapEdges \u64CD\u4F5C\u975E\u6CD5 "},
    {"Invalid dimension in findSelection", "BIB-9514 findSelection \u4E2D\u7684\u65E0\u6548\u7EF4"},
    {"No query defined", "BIB-9515 \u672A\u5B9A\u4E49\u67E5\u8BE2"},
    {"Invalid measure specified", "BIB-9516 \u6307\u5B9A\u7684\u5EA6\u91CF\u65E0\u6548: {0}"},
    {"Could not undo: can't go back to null query", "BIB-9517 \u65E0\u6CD5\u64A4\u6D88: \u4E0D\u80FD\u8FD4\u56DE\u5230\u7A7A\u67E5\u8BE2"},
    {"Could not set state: can't go back to null query", "BIB-9518 \u65E0\u6CD5\u8BBE\u7F6E\u72B6\u6001: \u4E0D\u80FD\u8FD4\u56DE\u5230\u7A7A\u67E5\u8BE2"},
    {"Could not redo: can't go back to null query", "BIB-9519 \u65E0\u6CD5\u91CD\u505A: \u4E0D\u80FD\u8FD4\u56DE\u5230\u7A7A\u67E5\u8BE2"},
    {"Invalid saved DataSource state", "BIB-9520 \u5DF2\u4FDD\u5B58\u7684 DataSource \u72B6\u6001\u65E0\u6548"},
    {"Could not initialize OLAPI's CORBA orb transaction service", "BIB-9521 \u65E0\u6CD5\u5728 OLAP \u670D\u52A1\u4E2D\u521D\u59CB\u5316 CORBA \u5BF9\u8C61\u8BF7\u6C42\u4E2D\u4ECB\u7684\u4E8B\u52A1\u5904\u7406\u670D\u52A1"},
    {"Could not commit OLAPI transaction", "BIB-9522 \u65E0\u6CD5\u63D0\u4EA4 OLAP \u670D\u52A1\u4E8B\u52A1\u5904\u7406"},
    {"Could not find property", "BIB-9523 \u65E0\u6CD5\u627E\u5230\u5C5E\u6027"},
    {"No measures found in database", "BIB-9524 \u5728\u5206\u6790\u5DE5\u4F5C\u7A7A\u95F4\u4E2D\u672A\u627E\u5230\u5EA6\u91CF"},
    {"submit failed: ", "BIB-9525 \u63D0\u4EA4\u5931\u8D25: {0}"},
    {"commit failed: ", "BIB-9526 \u63D0\u4EA4\u5931\u8D25: {0}"},
    {"Could not prepare OLAPI transaction", "BIB-9527 \u65E0\u6CD5\u51C6\u5907 OLAP \u670D\u52A1\u4E8B\u52A1\u5904\u7406"},
    {"Could not commit OLAPI transaction", "BIB-9528 \u65E0\u6CD5\u63D0\u4EA4 OLAP \u670D\u52A1\u4E8B\u52A1\u5904\u7406"},
    {"The OLAPI transaction is inactive", "BIB-9529 OLAP \u670D\u52A1\u4E8B\u52A1\u5904\u7406\u5904\u4E8E\u4E0D\u6D3B\u52A8\u72B6\u6001"},
    {"The OLAPI transaction was not prepared", "BIB-9530 OLAP \u670D\u52A1\u5C1A\u672A\u51C6\u5907\u5C31\u7EEA"},
    {"Invalid hierarchy specified", "BIB-9531 \u6307\u5B9A\u7684\u5C42\u6B21\u65E0\u6548: "},
    {"Invalid dimension specified", "BIB-9532 \u6307\u5B9A\u7684\u7EF4\u65E0\u6548: "},
    {"Invalid level specified", "BIB-9533 \u6307\u5B9A\u7684\u7EA7\u522B\u65E0\u6548: "},
  };

  /** 
   * Gets the contents.
   */
  protected Object[][] getContents ()
  {
    // Returns the shared static array itself, not a copy, and ListResourceBundle builds its lookup
    // table from it, so the rows should be treated as read-only.
    return resources;
  }
}
