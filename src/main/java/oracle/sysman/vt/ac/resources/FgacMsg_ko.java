package oracle.sysman.vt.ac.resources;

import java.util.ListResourceBundle;

/** This class extends ListResourceBundle
and delivers the Korean text for FGAC.  */
public class FgacMsg_ko extends ListResourceBundle
  implements oracle.sysman.vt.ac.resources.FgacMsgID
{
  /**
   * ListResourceBundle calls this once, on the first lookup. It copies the rows into its own
   * table, so later edits to the array do not reach a loaded bundle.
   */
  public Object[][] getContents()
  {
    // The static array itself is returned, not a copy.
    return contents;
  }

  /**
   * Rows are String keys paired with Korean text. Lookup is by key, so row order does not matter.
   * When a key repeats, as 1390 does, the last row wins. A key that is absent here comes from the
   * parent bundles that getBundle chains in. The 1220 text holds an embedded line break.
   */
  static final Object[][] contents =
  {

    { "1000","미세 액세스 제어 정책"},

    { "1010","미세 액세스 제어 정책 생성"},
    { "1020","미세 액세스 제어 정책 삭제"},

    // Error/Warning text
    { "1030","오류"},
    { "1040","경고"},

    // Validation Error text
    { "1050","검증 오류"},

    // General text
    { "1060","정책"},
    { "1070","일반 사항"},
    { "1080","객체 이름:"},
    { "1090","정책 함수 이름:"},
    { "1100","정책 함수 패키지:"},
    { "1110","정책 함수 소유자:"},
    { "1120","객체 이름:"},
    { "1130","객체 소유자:"},
    { "1140","정책 상태"},
    { "1150","정책 활성화"},
    { "1160","정책 비활성화"},
    { "1170","데이터베이스에서 이 정책을 삭제하겠습니까?"},

    { "1230","정책 강제 수행 시기:"},        // enforce on
    { "1180","INSERT 작업"},                // INSERT ops
    { "1190","UPDATE 작업"},                // UPDATE ops
    { "1200","DELETE 작업"},                // DELETE ops
    { "1210","SELECT 작업"},
    { "1220","UPDATE_CHECK 사용: 사용자가 변경 사항을 여전히 볼 수 있는 경우\n행에만 변경 사항 적용 가능"},

    { "1240","강제 수행"},        // Enforcement
    { "1250","응용 프로그램 컨텍스트"},                  // Application Contexts
    { "1260","보안 패키지 이름:"},  // Trusted Package Name
    { "1270","보안 패키지 스키마:"},            // Trusted Package Owner
    { "1280","로컬에서 액세스됨"},               // Accessed Locally
    { "1290","전역으로 액세스됨"},              // Accessed Globally
    { "1300","외부적으로 초기화됨"},                // Initialized Externally
    { "1310","전역으로 초기화됨"},                // Initialized Globally
    { "1320","액세스 방법"},                    // Access Methods
    { "1330","정책 그룹"},                      // Policy Groups
    { "1350","정책"},                             // Policies
    { "1360","응용 프로그램 컨텍스트 생성"},                    // Create Application Context
    { "1370","정책 컨텍스트 추가"},                    // Add Policy Context
    { "1380","정책 컨텍스트 삭제"},                 // Remove Policy Context
    { "1390","응용 프로그램 컨텍스트 삭제"},                    // Delete Application Context
    { "1390","응용 프로그램 컨텍스트 삭제"},                    // Remove application context
    { "1400","정책 그룹 생성"},                     // Create Policy Group
    { "1410","정책 그룹 삭제"},                     // Delete Policy Group
    { "1420","그룹에 정책 추가"},                // Add Policy To Group
    { "1430","그룹에서 정책 삭제"},               // Remove Policy From Group
    { "1440","데이터베이스에서 이 응용 프로그램 컨텍스트를 삭제하겠습니까?"},
    { "1450","속성:"},
    { "1460","객체 찾아보기"},
    { "1470","선택"},
    { "1480","데이터베이스에서 이 정책 그룹을 삭제하겠습니까?"}, // Are you really sure you want to delete this Policy Group from the database?
    { "1490","정책 이름:"}, // Policy Name
    { "1500","정책 그룹 이름:"}, // Policy Group Name
  };
}
