package oracle.sysman.prv.resources;

import java.util.ListResourceBundle;

/**
 * Japanese bundle for PrvtoiMsg, chosen by getBundle through the _ja suffix. Any key absent here
 * falls back to the parent bundle. Keys are plain digit strings and must match the caller's key
 * exactly.
 */
public class PrvtoiMsg_ja extends ListResourceBundle implements PrvtoiMsgID
{
  // Japanese translations for messages of package 'oracle.sysman.prv.resources'.

  public Object[][] getContents()
  {
    // Every pair must be a non-null String key with a non-null value, or loading the table throws
    // NullPointerException.
    return contents;
  }

  /**
   * Keys 2000 and 3000 to 3078 form one flat table, and each key may appear only once. Non-ASCII
   * text is written as backslash-u escapes. The compiler decodes these anywhere in the source, so
   * the file compiles the same under any source encoding. For the same reason, a literal backslash
   * followed by u must never be typed into a comment in this file, or compilation breaks. 3054 has
   * the count 1 built into its text while 3055 carries no count, so the two are not
   * interchangeable. The value of 3020 ends with a space that belongs to the text. The trailing
   * English comments are for reference only; nothing reads them at run time, so the Japanese value
   * alone decides what is shown.
   */
  static final Object[][] contents = 
  {
    {"2000","\u30B9\u30C6\u30FC\u30BF\u30B9\u306E\u8A73\u7D30\u30C6\u30AD\u30B9\u30C8\u3067\u306E\u69CB\u6587\u30A8\u30E9\u30FC\u3002"},// Syntax error in status details text.
    {"3000","\u4E00\u822C"},// General
    {"3001","\u30B9\u30C6\u30FC\u30BF\u30B9\u306E\u8A73\u7D30"},// Status Details
    {"3002","\u30AF\u30E9\u30A4\u30A2\u30F3\u30C8\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u8D77\u52D5"},// Client Database Startup
    {"3003","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u505C\u6B62"},// Cluster Database Shutdown
    {"3004","OK"},// OK
    {"3005","\u53D6\u6D88"},// Cancel
    {"3006","\u4F7F\u7528\u53EF\u80FD\u306A\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9:"},// Available Instances:
    {"3007","\u9078\u629E\u3057\u305F\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9:"},// Selected Instances:
    {"3008","\u8A73\u7D30\u306E\u8868\u793A"},// View Details
    {"3009","\u52D5\u4F5C\u4E2D..."},// Working...
    {"3010","\u30EA\u30D5\u30EC\u30C3\u30B7\u30E5..."},// Refreshing...
    {"3011","\u30B9\u30C6\u30FC\u30BF\u30B9\u306E\u8A73\u7D30\u306F\u4F7F\u7528\u3067\u304D\u307E\u305B\u3093\u3002"},// Status details are unavailable.
    {"3012","\u8D77\u52D5\u30AA\u30D7\u30B7\u30E7\u30F3"},// Startup Options:
    {"3013","\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u3092\u5F37\u5236\u8D77\u52D5"},// Force Instance Startup
    {"3014","\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A2\u30AF\u30BB\u30B9\u306E\u5236\u9650"},// Restrict Database Access
    {"3015","\u30DE\u30A6\u30F3\u30C8\u3057\u306A\u3044"},// No Mount
    {"3016","\u30DE\u30A6\u30F3\u30C8"},// Mount
    {"3017","\u958B\u304F"},// Open
    {"3018","\u9078\u629E\u3057\u305F\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u307F"},// Selected Instance(s) Only
    {"3019","\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u9078\u629E..."},// Select Instances...
    {"3020","\u9078\u629E\u4EF6\u6570: "},// # Selected: 
    {"3021","\u8D77\u52D5"},// Startup
    {"3022","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u8D77\u52D5"},// Cluster Database Startup
    {"3023","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u8D77\u52D5\u306B\u5931\u6557"},// Cluster Database Startup Failed
    {"3024","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F\u6B63\u5E38\u306B\u8D77\u52D5\u3055\u308C\u307E\u3057\u305F\u3002"},// The cluster database has been started successfully.
    {"3025","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u8D77\u52D5\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},// Failed to start the cluster database.
    {"3026","\u8D77\u52D5\u3059\u308B\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u9078\u629E"},// Select Instances to Startup:
    {"3027","\u505C\u6B62\u30AA\u30D7\u30B7\u30E7\u30F3"},// Shutdown Options
    {"3028","\u6A19\u6E96"},// Normal
    {"3029","\u5373\u6642"},// Immediate
    {"3030","\u7570\u5E38\u7D42\u4E86"},// Abort
    {"3031","\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u307F\u505C\u6B62"},// Shutdown Database Only
    {"3032","\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304A\u3088\u3073\u305D\u306E\u4ED6\u306E\u30B5\u30FC\u30D3\u30B9\u3092\u505C\u6B62"},// Shutdown Database and Other Services
    {"3033","\u505C\u6B62"},// Shutdown
    {"3034","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u505C\u6B62"},// Cluster Database Shutdown
    {"3035","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u505C\u6B62\u306B\u5931\u6557"},// Cluster Database Shutdown Failed
    {"3036","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306F\u6B63\u5E38\u306B\u505C\u6B62\u3055\u308C\u307E\u3057\u305F\u3002"},// The cluster database has been shutdown successfully.
    {"3037","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u505C\u6B62\u306B\u5931\u6557\u3057\u307E\u3057\u305F\u3002"},// Failed to shutdown the cluster database.
    {"3038","\u505C\u6B62\u3059\u308B\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u9078\u629E"},// Select Instances to Shutdown:
    {"3039","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u64CD\u4F5C\u7D50\u679C"},// Cluster Database Operation Results
    {"3040","\u64CD\u4F5C:"},// Action:
    {"3041","\u4FDD\u5B58"},// Save
    {"3042","\u5370\u5237"},// Print
    {"3043","\u9589\u3058\u308B"},// Close
    {"3044","\u8A73\u7D30"},// Details
    {"3045","\u30B9\u30C6\u30FC\u30BF\u30B9:"},// Status:
    {"3046","\u6210\u529F"},// Done
    {"3047","\u9032\u884C\u4E2D..."},// Running...
    {"3048","\u5931\u6557"},// Failed
    {"3049","\u30B9\u30C6\u30FC\u30BF\u30B9\u306E\u8A73\u7D30"},// Status Details
    {"3050","\u51FA\u529B"},// Output:
    {"3051","\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u756A\u53F7"},// Instance Number
    {"3052","\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u540D"},// Instance Name
    {"3053","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9"},// Cluster Database
    {"3054","1\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u304C\u9078\u629E\u3055\u308C\u307E\u3057\u305F\u3002"},// 1 Instance Selected
    {"3055","\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u304C\u9078\u629E\u3055\u308C\u307E\u3057\u305F\u3002"},// Instances Selected
    {"3056","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u5168\u4F53\u304C\u9078\u629E\u3055\u308C\u307E\u3057\u305F\u3002"},// All Cluster Database Instances Selected
    {"3057","\u30CE\u30FC\u30C9"},// Node
    {"3058","\u540D\u524D"},// Name
    {"3059","2\u6B21"},// Secondary
    {"3060","\u30B8\u30E7\u30D6\u304C\u767A\u884C\u3055\u308C\u307E\u3057\u305F..."},// Job Submitted...
    {"3061","\u30B8\u30E7\u30D6\u304C\u53D6\u308A\u6D88\u3055\u308C\u307E\u3057\u305F"},// Job Canceled
    {"3062","\u69CB\u6210\u306E\u53D7\u4FE1\u4E2D..."},// Receiving Configuration...
    {"3063","\u30B9\u30C6\u30FC\u30B8\u30FB\u30EA\u30B9\u30C8\u306E\u53D7\u4FE1\u4E2D..."},// Receiving Stage List...
    {"3064","\u30CE\u30FC\u30C9\u30FB\u30EA\u30B9\u30C8\u306E\u53D7\u4FE1\u4E2D..."},// Receiving Node List...
    {"3065","\u73FE\u5728\u5B9F\u884C\u4E2D\u306E\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9:"},// Currently Running Instance:
    {"3066","\u8D77\u52D5\u30E2\u30FC\u30C9"},// Startup Mode:
    {"3067","\u505C\u6B62\u30E2\u30FC\u30C9"},// Shutdown Mode:
    {"3068","\u30AA\u30D7\u30B7\u30E7\u30F3"},// Options:
    {"3069","\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u95A2\u9023"},// Transaction Related
    {"3070","\u63A5\u7D9A\u3057\u3066\u3044\u308B\u30E6\u30FC\u30B6\u30FC\u304C\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u304B\u3089\u5207\u65AD\u3055\u308C\u308B\u307E\u3067\u304A\u5F85\u3061\u304F\u3060\u3055\u3044"},// Wait for connected users to disconnect from the database
    {"3071","\u30A2\u30AF\u30C6\u30A3\u30D6\u306A\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u3092\u30ED\u30FC\u30EB\u30D0\u30C3\u30AF\u3057\u3066\u3001\u63A5\u7D9A\u3057\u3066\u3044\u308B\u3059\u3079\u3066\u306E\u30E6\u30FC\u30B6\u30FC\u3092\u5207\u65AD\u3057\u3066\u304F\u3060\u3055\u3044"},// Rollback active transactions and disconnect all connected users
    {"3072","\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u30FB\u30A4\u30F3\u30B9\u30BF\u30F3\u30B9\u306E\u7570\u5E38\u7D42\u4E86\u306B\u3088\u308A\u305F\u3060\u3061\u306B\u505C\u6B62"},// Shutdown immediately by aborting the database instance
    {"3073","\u30C8\u30E9\u30F3\u30B6\u30AF\u30B7\u30E7\u30F3\u304C\u5B8C\u4E86\u3057\u305F\u5F8C\u3001\u63A5\u7D9A\u3055\u308C\u3066\u3044\u308B\u3059\u3079\u3066\u306E\u30E6\u30FC\u30B6\u30FC\u3092\u5207\u65AD"},// Disconnect all connected users after the transaction completes
    {"3074","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u8D77\u52D5\u7D50\u679C"},// Cluster Database Startup Results
    {"3075","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u8D77\u52D5\u72B6\u6CC1"},// Cluster Database Startup Report
    {"3076","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u505C\u6B62\u7D50\u679C"},// Cluster Database Shutdown Results
    {"3077","\u30AF\u30E9\u30B9\u30BF\u30FB\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u306E\u505C\u6B62\u72B6\u6CC1"},// Cluster Database Shutdown Report
    {"3078","\u975E\u8868\u793A"}// Hidden
  };
}
