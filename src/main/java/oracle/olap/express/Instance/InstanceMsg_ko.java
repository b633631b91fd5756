/*
 * Supplies the Korean text for the instance manager's user interface as a ListResourceBundle. It
 * maps five-digit string keys to button captions, field labels, product type names, script names,
 * privilege names and multi-part error messages. The Java resource bundle machinery calls
 * getContents once and caches the table, so callers only ever see these strings through lookups by
 * key. Four icon paths sit beside the table as plain static constants and are not reachable
 * through bundle lookups.
 */
package oracle.olap.express.Instance;

import java.util.ListResourceBundle;

/**
 * The _ko suffix lets ResourceBundle.getBundle pick this class for a Korean locale when given the
 * base name oracle.olap.express.Instance.InstanceMsg. Keys missing here are then looked up in the
 * parent bundle for that base name. Implementing InstanceMsgID makes that interface's constants
 * available here unqualified; none of them are used in the shown code.
 */
public class InstanceMsg_ko extends ListResourceBundle implements InstanceMsgID {

  /**
   * Icon paths begin with a slash, so Class.getResource resolves them from the classpath root
   * rather than relative to this package. As compile-time String constants they are copied into
   * classes that read them, so a changed path only takes effect once those classes are recompiled.
   */
  public final static  String EXPRESS_SERVER_ICON_PATH = "/oracle/olap/express/XpInsMgr/images/XpiExpressServer.gif";

  /**
   * Like the other icon constants, this is a public field, not a bundle entry, so getString with
   * this name would not find it.
   */
  public final static  String EXPRESS_DBADMIN_APPICON = "/oracle/olap/express/XpInsMgr/images/XpiDBAdminApplication.gif";
  /**
   * Read only as a static field; getContents does not include this path.
   */
  public final static  String EXPRESS_XPINSMGR_APPICON = "/oracle/olap/express/XpInsMgr/images/XpiExpressAppL.gif";
  /**
   * The palette image path follows the same absolute classpath form as the three constants above
   * it.
   */
  public final static  String EXPRESS_PALETTE_ICON = "/oracle/olap/express/XpInsMgr/images/XpiExpressPalette.gif";

  /**
   * ListResourceBundle calls this the first time any key is looked up and copies the pairs into
   * its own lookup map. Later calls to getString or getObject read that cached map, not this
   * method.
   */
  public Object[][] getContents() {
    // Each call returns the same static array, not a fresh one.
    return contents;
  }
  /**
   * Each row is a {key, value} pair; the key must be a String and the value must be non-null, or
   * building the bundle's lookup map fails. The order of the rows does not affect lookup, which is
   * why 00109 can sit before 00107. Keys fall into ranges: 000xx for dialog buttons, 001xx for
   * value labels and product names, 002xx for authentication dialog labels, 003xx for type and
   * script names, 004xx for privilege names, and 200xx for errors. Numbers such as 20010 and 20011
   * have no entry, and getString on them throws MissingResourceException unless a parent bundle
   * supplies them. Error texts separate their message, cause and action parts with \n\n. Their
   * numbered placeholders take positional arguments. For example, 20008 has only {0}, so
   * formatting it with the argument "timeout" yields "에이전트 오류 = timeout". Entry 20001 uses {0},
   * {1} and {2}, so a caller must pass three arguments to fill it.
   */
  static final Object[][] contents = {
    
    //Control button (=system button)
    //확인, Cancel, Help
      {"00001", "확인" },
      {"00002", "취소"},
      {"00003", "도움말(&H)"},

    //value object message
      {"00100", "사용자 ID:"},
      {"00101", "암호:"},
      {"00102", "암호 확인:"},
      {"00103", "도메인:" },
   {"00104", "Express Server" },
      {"00105", "Express Server" },
      {"00106", "Oracle Express Administrator"},
    {"00109", "Oracle OLAP Services Instance Manager"},
      {"00107", "Oracle Express Instance Manager"},
      {"00108", "Express Server Applications"},

    {"00200", "인증"},
      {"00201", "사용자 ID(&U):"},
      {"00202", "암호(&P):"},
      {"00203", "도메인(&D):"},
      {"00204", "서비스(&S):"},
      {"00205", "데이터베이스 인증"},
    {"00206", "DB Proxy 사용자 ID(&U):"},
      {"00207", "DB Proxy 암호(&P):"},
    {"00208", "DB Proxy 서비스(&S):"},
    //type name
    {"00301", "Oracle Express Agent"},
    {"00302", "Oracle OLAP Services Agent"},
    {"00303", "Oracle Express Server"},
    {"00304", "Oracle OLAP Service"},
    {"00305", "Oracle Express Instance Manager"},
    {"00306", "Oracle OLAP Services Instance Manager"},
    
    {"00307", "express.sh"},
    {"00308", "olap.sh"},
    {"00401", "Instance Administration Privilege"},
    {"00402", "OLAP Services Administration Privilege"},

    //error messages
     {"20001",
          "{1}에 접속할 수 없습니다.\n\n원인: {0}에서 {1}에 대한 접속 시도를 실패했습니다. \n\n작업: {1}이(가) {0}에서 실행 중인지 확인하십시오. 호스트 시스템이 Windows NT 기반 플랫폼인 경우 {1} 서비스가 Windows NT Service Manager를 사용하여 실행 중인지 확인하십시오. 호스트 시스템이 UNIX 기반 플랫폼인 경우 {2} 스크립트를 실행했는지 확인하십시오."},

    {"20002",
        "{0} 호스트에서 {1} {2}을(를) 찾을 수 없습니다.\n\n원인: {1} 호스트에 있는 {2}이(가) {0}을(를) 찾을 수 없습니다.\n\n작업: {0}이(가) 호스트 {1}에 있는지 확인하십시오."},

    {"20003",
        "알 수 없는 오류:+[{0}]\n\n원인: 예상한 오류가 발생했습니다.\n\n작업: OLAP Service Environment를 재시작하고 다시 시도하십시오."},

      {"20004", "{0} 호스트에 있는 {1}이(가) 응답하지 않습니다. (구현되지 않음)\n\n원인: {0} 호스트에 있는 {1}이(가) 응답하지 않았습니다.\n\n작업: {0} 호스트에 있는 {1}을(를) 재시작하여 이 문제를 수정하십시오."},

      {"20005", "{0} 호스트에 있는 {1}이(가) 응답하지 않습니다. (알 수 없음)\n\n원인: {0} 호스트에 있는 {1}이(가) 응답하지 않았습니다.\n\n작업: {0} 호스트에 있는 {1}을(를) 재시작하여 이 문제를 수정하십시오."},

      {"20006", "{0}에 있는 {1}이(가) 응답하지 않습니다. (마샬링 오류)\n\n원인: {0} 호스트에 있는 {1}이(가) 응답하지 않았습니다.\n\n작업: {0} 호스트에 있는 {1}을(를) 재시작하여 이 문제를 수정하십시오."},

      { "20007", "선택한 서비스에 대한 세션이 존재하지 않습니다."},

      {"20008", "에이전트 오류 = {0}"},

     { "20009", "존재하지 않는 사용자 계정 또는 부적합한 암호입니다.\n\n원인: 입력한 사용자/암호 조합이 적합하지 않습니다.\n\n작업: 사용자 ID 계정이 존재하는지, 정확한 암호를 입력했는지 확인하십시오."},

    {"20012", "시간 초과로 인증을 완료할 수 없습니다.\n\n원인: {0}이(가) 응답하기를 기다리는 중 인증 시간이 초과되었습니다.\n\n작업: {0} 서비스가 실행 중인지 확인하십시오.서비스가 Windows NT에서 실행 중인지 확인하거나 서비스를 시작하려면 Windows NT Service Manager를 사용하십시오. UNIX에서는 {1} 스크립트를 실행하십시오."},

    {"20013", "{0} 호스트에 있는 {1}이(가) 응답하지 않습니다.\n\n원인: {0} 호스트에 있는 {1}이(가) 응답하지 않고 실행 중이 아닐 수 있습니다.\n\n작업: {0} 호스트에 있는 {1}이(가) 실행 중인지 확인하십시오. 서비스가 Windows NT에서 실행 중인지 확인하거나 서비스를 시작하려면 Windows NT Service Manager를 사용하십시오. UNIX에서는 서비스가 실행 중이면 {2} 스크립트를 실행하고 {1}을(를) 재시작하십시오."},

      { "20014", "{0} 서비스가 이미 실행 중입니다. \n\n원인: 이미 실행 중인 {1} 서비스를 시작하려고 했습니다.\n\n작업: 서비스를 중지하고 재시작하려면 OSIM Navigator 창에서 서비스를 선택하고, 서비스 항목 아래의 인스턴스를 선택한 다음 인스턴스 상태 페이지에서 해당 시작 옵션을 선택하십시오."},

     { "20015", "사용자는 이 서비스를 관리할 충분한 권한이 없습니다.\n{0}\n\n원인: 현재 사용자는 NT 플랫폼에서 다음 권한이 없습니다.\n1. 운영 체제의 일부로 작동. \n2. 할당량 증가.\n3. 프로세스 레벨 토큰 바꾸기.\n\n작업: NT 플랫폼에서 사용자 관리자 도구를 사용하여 위의 세 가지 권한을 사용자에게 할당하십시오."},

     { "20016", "데이터베이스 인증을 실패했습니다.\n\n원인: {0} \n\n작업: 사용자 이름, 암호 및 서비스가 정확한지 확인하십시오."},

     { "20017", "이 응용 프로그램은 'SELECT_CATALOG_ROLE' 롤을 부여받은 사용자 ID로 로그인해야 합니다.\n\n원인: 'SELECT_CATALOG_ROLE'을 부여받은 사용자 ID만 응용 프로그램에 로그인할 수 있습니다.\n\n작업: 'SELECT_CATALOG_ROLE'을 사용자 ID에 부여하십시오."},

     { "20018", "이 작업에 대한 잘못된 권한입니다.\n\n원인: 로그인을 위해 사용된 데이터베이스 사용자 ID는 이 작업을 수행하는데 필요한 권한이 없습니다.\n\n작업: 다음 권한 중 하나를 가지고 있는 데이터베이스 사용자로 로그인하십시오:{0}. 해당 권한을 지정하려면 OLAP Services Instance Manager의 보안 기능을 사용하십시오."},

    { "20019", "이 작업에 대한 잘못된 권한입니다.\n\n원인: 로그인을 위해 사용된 데이터베이스 사용자 ID는 이 작업을 수행하는데 필요한 권한이 없습니다.\n\n작업: 다음 권한 중 하나를 가지고 있는 데이터베이스 사용자로 로그인하십시오:{0}. 해당 권한을 지정하려면 OLAP Services Instance Manager의 보안 기능을 사용하십시오."},

      { "20020", "이 작업에 대해 부족한 권한입니다. \n\n원인: 로그인을 위해 사용된 사용자 ID는 서비스를 삭제하는데 필요한 권한이 없습니다.\n\n작업: OESDBA 사용자 인증서로 로그인하고 이 작업을 다시 시도하십시오."},

       {"20021",
       "노드를 찾을 수 없습니다.\n\n원인: Visibroker for Java 3.3 라이브러리를 설치했지만 {0} 인스턴스 관리자의 이 버전은 Visibroker for Java 3.4 라이브러리 파일과 작업합니다.\n\n작업: {0} 인스턴스 관리자와 Visibroker for Java 3.3을 제거하고 {0} 인스턴스 관리자와 Visibroker for Java 3.4를 다시 설치하십시오."},

    { "20022", "시간 초과로 인증을 완료할 수 없습니다.\n\n원인: 데이터베이스가 응답하기를 기다리는 중 인증 시간이 초과되었습니다.\n\n작업: 데이터베이스와 리스너가 실행 중인지 확인하십시오." },

    {"20023",
"인증을 실패했습니다.\n\n원인: 인증서 검증을 시도하는 동안 OLAP Services Authentication 제공자에 메모리가 부족합니다.\n\n작업: {0}에 대한 OLAP Service 환경을 재시작하십시오."},

       {"20024",
"인증을 실패했습니다.\n\n원인: OLAP Services Authentication 제공자가 오래되었습니다.\n\n작업: olap.key 또는 Windows NT 레지스트리에서 OLAP Service {0}에 대한 Security\\AuthenticationProviderPath 키를 확인하십시오."},

      {"20025",
"인증을 실패했습니다.\n\n원인: 제공된 인증서가 충분하지 않습니다.\n\n작업: OSIM에 로그인하는 데 사용된 사용자 ID가 해당 proxy 접속 설정을 가지고 있는지 확인하십시오. 이 작업은 다음 SQL 질의를 사용하여 수행할 수 있습니다: alter user <client_userid> grant connect through <server_userid> - client_userid는 OSIM에 로그인하는 데 사용된 사용자 ID이고, server_userid는 olap.key 또는 Windows NT 레지스트리에 있는 OLAP 서비스 {0}에 대한 Security\\OlapProxyUID 키를 나타냅니다."},

       {"20026",
"인증을 실패했습니다.\n\n원인: 제공된 인증서 검증을 시도하는 동안 인증 실패가 감지되었습니다.\n\n작업: OSIM에 로그인하는 데 사용된 사용자 ID가 해당 proxy 접속 설정을 가지고 있는지 확인하십시오. 이 작업은 다음 SQL 질의를 사용하여 수행할 수 있습니다: alter user <client_userid> grant connect through <server_userid> - client_userid는 OSIM에 로그인하는 데 사용된 사용자 ID이고, server_userid는 olap.key 또는 Windows NT 레지스트리에 있는 OLAP 서비스 {0}에 대한 Security\\OlapProxyUID 키를 나타냅니다."},

    { "20027",
"인증을 실패했습니다.\n\n원인: OLAP Services Authentication 제공자의 경로명이 부적합합니다.\n\n작업: olap.key 또는 Windows NT 레지스트리에서 OLAP Service {0}에 대한 Security\\AuthenticationProviderPath 키를 확인하십시오."},

    { "20028",
    "인증을 실패했습니다.\n\n원인: OLAP Services Authentication 제공자가 부적합하거나 손상되었을 수 있습니다.\n\n작업: olap.key 또는 Windows NT 레지스트리에서 OLAP Service {0}에 대한 Security\\AuthenticationProviderPath 키를 확인하십시오."},

       {"20029",
"인증을 실패했습니다.\n\n원인: 액세스 제공자에 레지스트리 매개변수가 누락되어 있습니다.\n\n작업: ORACLE HOME의 olap\\log 디렉토리에 있는 OLAP Service {0}에 대한 OLAP Services Agent 로그(OLAPServicesAgent.log)에 설명된 누락된 매개변수를 참조하십시오."},

        {"20030",
"인증을 실패했습니다.\n\n원인: 제공된 등록정보 값이 부정확합니다.\n\n작업: 자세한 내용은 ORACLE HOME의 olap\\log 디렉토리에 있는 OLAP Service {0}에 대한 OLAP Services Agent 로그(OLAPServicesAgent.log)를 참조하십시오."},

    {"20031",
    "인증을 실패했습니다.\n\n원인: 제공된 인증서가 일치하지 않습니다.\n\n작업: OSIM에 로그인하는 데 사용된 사용자 ID가 해당 proxy 접속 설정을 가지고 있는지 확인하십시오. 이 작업은 다음 SQL 질의를 사용하여 수행할 수 있습니다. alter user <client_userid> grant connect through <server_userid> - client_userid는 OSIM에 로그인하는 데 사용된 사용자 ID이고, server_userid는 olap.key 또는 Windows NT 레지스트리에 있는 OLAP Service {0}에 대한 Security\\OlapProxyUID 키를 나타냅니다."},

    {"20032",
"인증을 실패했습니다.\n\n원인: 내부 액세스 제공자 오류가 발생했습니다.\n\n작업: 자세한 내용은 ORACLE HOME의 olap\\log 디렉토리에 있는 OLAP Service {0}에 대한 OLAP Services Agent 로그(OLAPServicesAgent.log)를 참조하십시오."},

    {"20033",
"인증을 실패했습니다.\n\n원인: 부적합한 핸들이 액세스 제공자에 전달되었습니다.\n\n작업: 자세한 내용은 ORACLE HOME의 olap\\log 디렉토리에 있는 OLAP Service {0}에 대한 OLAP Services Agent 로그(OLAPServicesAgent.log)를 참조하십시오."},

    {"20034",
"인증을 실패했습니다.\n\n원인: 부적합한 인수가 액세스 제공자에 전달되었습니다.\n\n작업: 자세한 내용은 ORACLE HOME의 olap\\log 디렉토리에 있는 OLAP Service {0}에 대한 OLAP Services Agent 로그(OLAPServicesAgent.log)를 참조하십시오."},

    {"20035",
"인증을 실패했습니다.\n\n원인: 액세스 제공자가 지원되지 않는 작업을 발견했습니다.\n\n작업: 자세한 내용은 ORACLE HOME의 olap\\log 디렉토리에 있는 OLAP Service {0}에 대한 OLAP Services Agent 로그(OLAPServicesAgent.log)를 참조하십시오."},

    {"20036",
"인증을 실패했습니다.\n\n원인: 제공된 사용자 인증서가 OSIM을 작동시키는 데 필요한 권한을 가지고 있지 않습니다.\n\n작업: OSIM에 로그인하는 데 사용된 사용자 ID가 해당 proxy 접속 설정을 가지고 있는지 확인하십시오. 이 작업은 다음 SQL 질의를 사용하여 수행할 수 있습니다. alter user <client_userid> grant connect through <server_userid> - client_userid는 OSIM에 로그인하는 데 사용된 사용자 ID이고, server_userid는 olap.key 또는 Windows NT 레지스트리에 있는 OLAP Service {0}에 대한 Security\\OlapProxyUID 키를 나타냅니다."},

      { "20037",
  "인증을 실패했습니다.\n\n원인: 액세스 제공자가 실패 코드를 반환했습니다.\n\n작업: 자세한 내용은 ORACLE HOME의 olap\\log 디렉토리에 있는 OLAP Service {0}에 대한 OLAP Services Agent 로그(OLAPServicesAgent.log)를 참조하십시오."},

    {"20038",
        "호환되지 않는 OSIM 및 Olap Services Agent 버전입니다.\n\n원인: 호스트 {1}에서 Olap Service 관리를 위해 Olap Services Agent Version {0}에 접속 중입니다.\n\n조치: 해당 호스트에서 Olap Service를 관리하려면 OSIM 버전 {2} 이상으로 업그레이드해야 합니다."},

    {"20039",
        "일부 호환되지 않는 OSIM 및 Olap Services Agent 버전입니다. Olap Services Agent가 새로운 버전이므로 해당 호스트에서 Olap Services를 관리하는 데 약간의 문제가 있을 수도 있습니다.\n\n원인: 호스트 {1}에서 Olap Service 관리를 위해 Olap Services Agent Version {0}에 접속 중입니다. \n\n조치: 해당 호스트에서 Olap Service를 관리하려면 OSIM 버전 {2} 이상을 사용해야 합니다.\n\n계속하겠습니까?"}
   };
}
