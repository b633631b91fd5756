/*
 * Supplies the Korean messages for the Cube Viewer application as a ListResourceBundle.
 * ResourceBundle calls getContents to get the static table of numeric string keys and translated
 * texts, then resolves each lookup by key.
 */
package oracle.olap.express.cubeviewer;

/**
 * ResourceBundle selects this class for the ko locale because of the _ko suffix on the base name
 * CubeViewerAppMsg.
 */
public class CubeViewerAppMsg_ko extends java.util.ListResourceBundle implements CubeViewerAppMsgID
{
  public java.lang.Object[][] getContents()
  { 
    // Returns the same static array on every call; ListResourceBundle builds its key map from it
    // on first use.
    return contents; 
  }

  /**
   * Lookup is by key, so out-of-order keys are harmless; {0} and {1} are MessageFormat arguments,
   * and 910208 uses {1} twice.
   */
  static final Object[][] contents =
  {

    {"900002", "도움말(&H)"},
    {"900003", "파일(&F)"},
    {"900004", "질의 작성기(&Q)..."},
    {"900005", "목차(&C)..."},
    {"900006", "도움말 검색(&S)..."},
    {"900007", "Oracle Cube Viewer 정보(&A)"},
    {"900008", "종료(&E)"},
    {"900014", "Cube Viewer 도움말(&U)"},
    {"900010", "확인"},
    {"900011", "취소"},
    {"900012", "도움말(&H)"},
    {"900013", "닫기(&C)"},
    {"900009", "Oracle Cube Viewer"},
    {"900100", "Oracle Cube Viewer 정보"},
    {"900101", "Oracle Cube Viewer Version 9.0\nCopyright Oracle (c) 2000, 2001. All Rights Reserved"},
    {"910101", "ORB를 초기화할 수 없음"},
    {"910102", "OLAP Service 선택"},
    {"910103", "다음으로 접속할 OLAP Service 선택:"},
    {"910104", "OLAPI 접속 예제: olaphost.example/OLAPServer_olapuser,15005"},
    {"910105", "입방체 선택"},
    {"910106", "보려는 입방체 선택:"},
    {"910203", "[데이터베이스의 입방체]를 선택한 다음 Oracle Cube Viewer를 실행하십시오."},
    {"910201", "Express Server를 찾을 수 없음"},
    {"910202", "Express Server 인증 실패"},
    {"910207", "{0} 호스트의 Express Agent에 접속할 수 없습니다.\nExpress Agent가 해당 호스트에서 실행 중인지 확인하십시오."},
    {"910208", "{0} 호스트에서 {1} Express Server를 찾을 수 없습니다.\n{1}이(가) {0}에 존재하는지 확인하십시오."}
  };
}
