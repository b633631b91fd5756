package oracle.olap.express.cubeviewer;

import java.util.ListResourceBundle;

/**
 * Japanese bundle for CubeViewerAppMsg, picked by ResourceBundle.getBundle through the _ja suffix
 * for a Japanese locale. A key not found here is looked up next in the parent bundle. Keys match
 * as exact strings, so "900010" is found, "10" is not.
 */
public class CubeViewerAppMsg_ja extends ListResourceBundle
  implements CubeViewerAppMsgID
{
 // Japanese translations for messages of package 'oracle.olap.express.cubeviewer'.

 public Object[][] getContents()
 {
   return contents;
 }

 /**
  * Order is free because ListResourceBundle copies the pairs into a map, so 900014 before 900010
  * changes nothing. The Japanese text has no Latin letter to mark, so each mnemonic is added after
  * the text as "(&X)". The numbered {0} and {1} let a sentence place its arguments in any order.
  */
 static final Object[][] contents = 
 {
   {"900002","\u30D8\u30EB\u30D7(&H)"},// Help
   {"900003","\u30D5\u30A1\u30A4\u30EB(&F)"},// File
 {"900004","Query Builder(&Q)..."},// Query Builder...
 {"900005","\u76EE\u6B21(&C)..."},// Contents...
 {"900006","\u30AD\u30FC\u30EF\u30FC\u30C9\u3067\u691C\u7D22(&S)..."},// Search for Keyword...
 {"900007","Oracle Cube Viewer\u30D0\u30FC\u30B8\u30E7\u30F3\u60C5\u5831(&A)"},// &About Oracle Cube Viewer
 {"900008","\u7D42\u4E86(&E)"},// Exit
 {"900014","Cube Viewer\u30D8\u30EB\u30D7(&C)"},// Cube Viewer Help
 {"900010","OK"},// OK
 {"900011","\u53D6\u6D88"},// Cancel
 {"900012","\u30D8\u30EB\u30D7(&H)"},// Help
 {"900013","\u9589\u3058\u308B(&C)"},// Close
 {"900009","Oracle Cube Viewer"},// Oracle Cube Viewer
 {"900100","Oracle Cube Viewer\u30D0\u30FC\u30B8\u30E7\u30F3\u60C5\u5831"},// About Oracle Cube Viewer
 {"900101","Oracle Cube Viewer\u30EA\u30EA\u30FC\u30B99.0\nCopyright Oracle (c) 2000, 2001. All Rights Reserved"},// Oracle Cube Viewer Release 9.0\nCopyright Oracle (c) 2000, 2001. All Rights Reserved
 {"910101","ORB\u3092\u521D\u671F\u5316\u3067\u304D\u307E\u305B\u3093"},// Cannot initialize ORB
 {"910102","OLAP\u30B5\u30FC\u30D3\u30B9\u306E\u9078\u629E"},// Select OLAP Service
 {"910103","\u6B21\u306B\u63A5\u7D9A\u3059\u308BOLAP\u30B5\u30FC\u30D3\u30B9\u306E\u9078\u629E:"},// Select the OLAP Service to connect to:
 {"910104","olaphost.example/OLAPServer_olapuser.15005\u306A\u3069\u306EOLAPI\u63A5\u7D9A"},// OLAPI connection, such as host/OLAPServer_service.port
{"910105","\u30AD\u30E5\u30FC\u30D6\u306E\u9078\u629E"},// Select a Cube
 {"910106","\u8868\u793A\u3059\u308B\u30AD\u30E5\u30FC\u30D6\u306E\u9078\u629E:"},// Select the Cube you want to view:
  {"910203","\u30C7\u30FC\u30BF\u30D9\u30FC\u30B9\u3067\u30AD\u30E5\u30FC\u30D6\u3092\u9078\u629E\u3057\u3001Oracle Cube Viewer\u3092\u8D77\u52D5\u3057\u307E\u3059"},// Selects a Cube from the database and launches Oracle Cube Viewer.
 {"910201","OLAP Server\u3092\u898B\u3064\u3051\u3089\u308C\u307E\u305B\u3093"},// The OLAP Server was not found.
 {"910202","OLAP Server\u8A8D\u8A3C\u306B\u5931\u6557\u3057\u307E\u3057\u305F"},// Could not authenticate with OLAP Server.
{"910207","{0}\u30DB\u30B9\u30C8\u4E0A\u306EExpress Agent\u306B\u63A5\u7D9A\u3067\u304D\u307E\u305B\u3093\u3002\n\u3053\u306E\u30DB\u30B9\u30C8\u4E0A\u3067Express Agent\u304C\u7A3C\u52D5\u3057\u3066\u3044\u308B\u304B\u3069\u3046\u304B\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"},// Could not connect to the Express Agent on host {0}.\nCheck that the Express Agent is running on that host.
 {"910208","\u30DB\u30B9\u30C8{0}\u4E0A\u3067{1} OLAP Server\u3092\u898B\u3064\u3051\u3089\u308C\u307E\u305B\u3093\u3002\n{0}\u306B{1}\u304C\u5B58\u5728\u3057\u3066\u3044\u308B\u304B\u3069\u3046\u304B\u3092\u78BA\u8A8D\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}// The OLAP Server {1} was not found on host {0}.\n{1} needs to exist on host {0}.
 };
}
