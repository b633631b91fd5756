/*
 * Korean ListResourceBundle holding four short status labels under keys 1001 to 1004, returned
 * unchanged by getContents.
 */
package oracle.sysman.prv.resources;

public class PrvttiMsg_ko extends java.util.ListResourceBundle implements PrvttiMsgID
{
  public java.lang.Object[][] getContents()
  { 
    return contents; 
  }

  static final Object[][] contents =
  {

    {"1001", "시작..."},
    {"1002", "종료..."},
    {"1003", "결과..."},
    {"1004", "진행..."}
  };
}
