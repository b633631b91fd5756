/*
 * Supplies the Simplified Chinese messages for a user and directory administration interface,
 * keyed by four-digit ID strings such as "0105" and "0314". The standard ResourceBundle lookup
 * chooses this class when the requested locale matches the zh_CN suffix of its name. It then calls
 * getContents and resolves each key against the static table. Some values are still English, such
 * as "0001" and "0007", or literal text such as "cn=". Those values are returned as they stand.
 */
package oracle.sysman.vt.euser.user.resources;

import java.util.ListResourceBundle;

// This class extends ListResourceBundle to load in this bundle as a resource bundle.
public class UserAppMsg_zh_CN extends ListResourceBundle 
                               implements UserAppMsgID {
   /**
    * ListResourceBundle calls this method when it builds its key-to-value map, and every later
    * getString call reads that map. Each row must hold a String key and a non-null value. A key
    * missing from this table is looked up in the parent bundle. If no bundle in the chain has the
    * key, a MissingResourceException is thrown.
    */
   public Object[][] getContents() {
      // Returns the one static table shared by every instance. The grouping comments and the row
      // order carry no meaning, because lookups go by key alone. For example, "0216" and "0105"
      // both map to the same text and stay separate entries.
      return contents;
   }

   // Specify the actual messages in a 2 dimensional array.
   static final Object [][] contents = {

      //---------------
      //  UserAppMsg
      //---------------
      {"0001", "I LIVE IN UserAppComponent"},
      {"0002", "HelpMenu"},
      {"0003", "MyViewMenu"},
      {"0004", "测试"},
      {"0005", "锁定"},
      {"0006", "启动"},
      {"0007", "UserApp"},
      {"0008", "工具栏或菜单锁定命令"},

      //----------------------
      //  User Application
      //----------------------
      {"0100", "名称"},
      {"0101", "电话号码"},
      {"0102", "电子邮件地址"},
      {"0103", "口令"},
      {"0313", "公共名称:"},
      {"0314", "cn="},

      //----------------
      //  User Panel
      //----------------
      {"0105", "添加用户"},
      {"0138", "编辑用户"},
      {"0106", "移去..."},
      {"0107", "搜索..."},
      {"0118", "刷新"},
      {"0108", "用户详细资料"},
      {"0109", "已登记用户"},
      {"0208", "所有用户"},
      {"0110", "用户"},
	  {"0123", "登记用户"},

	  {"0200", "用户"},
	  {"0201", "添加...  "},
      {"0202", "移去"},
      {"0203", "目录"},
      {"0207", "目录服务器"},
      {"0204", "连接...  "},
      {"0205", "断开连接"},

	  //----------------
      //  User Config Panel
      //----------------
       {"0111", "目录"},
	  //General Pane
	  {"0137", "一般信息"},
	  {"0112", "服务器:"},
	  {"0113", "端口:"},


      //Radio button
	  {"0132", "口令验证"},
      {"0134", "本机验证"},
	  {"0133", "SSL 客户机验证"},
	  //checkBox
	  {"0129", "无验证 (仅限加密)"},
      {"0130", "仅限 SSL 服务器验证"},
      {"0131", "SSL 客户机和服务器验证"},

      {"0206", "浏览..."},
      {"0212", "目录树"},
      {"0211", "包含子树"},
      {"0215", "一级"},
      {"0124", "默认值 (389)"},
      {"0125", "匿名登录"},
      {"0114", "用户:"},
      {"0115", "口令:"},
      {"0126", "Wallet 位置:"},
      {"0127", "Wallet 口令:"},
      {"0209", "Wallet 证书"},
      {"0210", "生成 Wallet"},
      {"0128", "验证类型"},
      {"0116", "目录登录详细资料"},
      {"0119", "管理环境"},
      {"0135", "用户搜索基础"},
      {"0213", "搜索标准"},
      {"0121", "目录用户位置"},
      {"0216", "添加用户"},
      {"0218", "浏览目录"},
      {"0120", "更改..."},
      {"0122", "选择新的目录根位置"},
      {"0117", "尚未连接到目录服务器"},
      {"0214", "基"},
      {"0219", "唯一判别名"},
      {"0136", "在当前管理环境中没有可用或指定的企业用户。"},

      // Panel 3
      {"0250","用户命名"},
      {"0252","Wallet"},
	  {"0253","企业角色"},
	  {"0254","姓"},
      {"0255","名"},
	  {"0256","电话号码"},
	  {"0257","电子邮件地址"},
	  {"0258","口令"},
	  {"0259","用户 ID"},
	  {"0260","应用后缀"},
	  {"0261","基"},
	  {"0262","接受默认值"},
	  {"0263","手动输入"},
	  {"0264","新口令"},
	  {"0265","验证口令"},
      {"0266","一般信息"},

      //---------
      //  Eade
      //---------
      {"0304","全局角色"},
      {"0302","数据库"},
      {"0305","需要进行数据库验证"},
      {"0300","企业角色"},
      {"0301","企业域"},
      {"0303","说明"},

      //--------
      // General
      //--------
      {"0307","要验证的口令应该和作为判别标准的口令相同!"},
      {"0308","请输入要更改的口令。"},
      {"0309","请在 \"口令\" 和 \"验证\" 字段中输入相应的值。"},
      {"0310","请在 \"名\", \"姓\" 和 \"用户 ID\" 字段中输入相应的值。"},
      {"0311","更改口令"},
      {"0312","一个或多个字段含有非法字符。"},

      //--------------------------
      // Oracle Internet Directory
      //--------------------------
      {"0400","限制数据库访问"},
   };
}
