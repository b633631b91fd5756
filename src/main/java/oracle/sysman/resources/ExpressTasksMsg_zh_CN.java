package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Simplified Chinese (zh_CN) texts for the OLAP service tasks. ResourceBundle.getBundle picks this
 * class by its name suffix and falls back to the parent bundle for any key that is missing here.
 */
public class ExpressTasksMsg_zh_CN extends ListResourceBundle
                                   implements ExpressTasksMsgID
{

  public java.lang.Object[][] getContents()
  {
    // Returns the shared array itself; ListResourceBundle reads it once into its own lookup table.
    return contents;
  }

  /**
   * No key or value may be null, or loading the bundle throws NullPointerException, and a repeated
   * key keeps only its last value. Keys 00005 and 00006 are absent, so they resolve only through a
   * parent bundle.
   */
  final static Object[][] contents =
  {

    //OLAP Service Command:
    {"00001", "OLAP 服务命令"},
    //Please execute your OLAP Service command or command file on the target database
    {"00002",
        "请在目标数据库上执行 OLAP 服务命令或该命令文件"},
   // Command Parameters:
    {"00003", "命令参数:"},
   //  Override Credentials
    {"00004", "覆盖身份证明:"},
   //OLAP Service SPL Command:
    {"00007", "OLAP 服务 SPL 命令:"},
    //Browse...
    {"00008", "浏览..."},
    //OLAP Service OLAPI Java Program:
    {"00009", "OLAP 服务的 OLAPI JAVA 程序:"},
      //OLAP Service Target Database:
    {"00010", "OLAP 服务目标数据库:"},
   //ToggleCredentialsFields
    {"00011", "属性..."},
   //Null Fields. \n\nCause: The "Username" field is empty.\n\nAction: Provide the username, and try again.
    {"00012", "空字段。\n\n原因:”用户名”字段为空。\n\n操作: 请输入用户名, 然后重试。"},
   //Null Fields. \n\nCause: The "Password" field is empty.\n\nAction: Provide the password for the specified username, and try again.
    {"00013", "空字段。\n\n原因:“口令”字段为空。\n\n操作: 请输入上述用户的口令, 然后重试。"},
   //No OLAP Service Command to Execute.  \n\nCause: No valid OLAP Service command has been entered.\n\nAction: Please provide a valid OLAP Service command and try again. Use semicolons as a command delimiter.
    {"00014", "没有要执行的 OLAP 服务命令。\n\n原因: 尚未输入任何有效的 OLAP 服务命令。\n\n操作: 请输入有效的 OLAP 服务命令, 然后重试。将分号用作命令分隔符。"},
   //OLAP Service Routine Sample:
    {"00015", "OLAP 服务例程:"},
   //Username:
    {"00016", "用户名:"},
   //Password:
    {"00017", "口令:"},
   //Service Name:
    {"00018", "服务名:"},
   //Connect
    {"00019", "连接"},
    //Please type your OLAP Service command(s) here. Use a semicolon as a command delimiter for different commands.
    {"00020", "在此输入有效的 OLAP 服务命令。将分号用作不同命令的命令分隔符。"},
    //Connects to the given database, and obtains a list of OLAP Service(s) to manage
    {"00021", "连接到给定的数据库上, 并获取要管理的 OLAP 服务列表"},
    //Select infile
    {"00022", "选择 infile"},
    //Select file listing the OLAP Service Commands:
    {"00023", "选择列出 OLAP 服务命令的文件"},
    //Select the OLAP Service to run a task on
    {"00024", "选择 OLAP 服务以对其运行任务"},
    //Enter the database userID to obtain a list of OLAP Service(s)
    {"00025", "输入数据库的 userID 以获取 OLAP 服务列表"},
    //Enter the password for the above user
    {"00026", "输入上述用户的口令"},
    //The format of the database service - HostName:PortNumber:SID
    {"00027", "数据库服务的格式 - HostName:PortNumber:SID"},

  };

}
