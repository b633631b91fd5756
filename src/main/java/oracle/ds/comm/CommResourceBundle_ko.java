/*
 * Supplies Korean texts for the DS communication exception messages under the same numeric keys as
 * the Japanese and Dutch tables. ResourceBundle.getBundle chooses this class for a Korean locale
 * through the _ko suffix. ListResourceBundle reads the table once from getContents and serves
 * lookups from it, and it defers any absent key to the parent bundle.
 */
package oracle.ds.comm;

import java.util.ListResourceBundle;

/**
 * Translation information for DS communication exceptions
 * <p>
 */
public class CommResourceBundle_ko extends ListResourceBundle implements CommExceptionConstants
{
  /**
   * Keys are strings, not numbers, so a lookup must pass "7" rather than 7. Texts containing {0}
   * or {1} are patterns that hold places for arguments.
   */
  static final Object[][] contents = {
    { "1", "{1} 헤더가 누락되었으므로 통신 메시지가 부적합함" },
    { "2", "검증 중 XML 메시지가 없으므로 통신 메시지가 부적합함" },
    { "3", "검증 중 XML 구문 분석 실패로 인해 통신 메시지가 부적합함" },
    { "4", "읽기 장치에서 읽는 중 IO 실패로 인해 통신 메시지가 부적합함" },
    { "5", "기록자로 쓰는 중 IO 실패로 인해 통신 메시지가 부적합함" },
    { "6", "JMS TextMessage에서 읽는 중 JMS 오류로 인해 통신 메시지가 부적합함" },
    { "7", "통신 메시지에 {0} xpath가 없음" },
    { "8", "메시지를 읽는 중 XSLT 변환 실패로 인해 통신 메시지가 부적합함" },
    { "9", "{0}이(가) {1} 메시지 유형이 아니므로 통신 메시지가 부적합함" },
    
    { "21", "이벤트 메시지가 이벤트 메시지 유형이 아니므로 부적합함" },
    { "22", "JMS TextMessage에서 읽는 중 JMS 오류로 인해 이벤트 메시지가 부적합함" },
    { "23", "읽기 장치에서 읽는 중 XML 구문 분석 실패로 인해 이벤트 메시지가 부적합함" },
    { "24", "읽기 장치에서 읽는 중 XSLT 변환 실패로 인해 이벤트 메시지가 부적합함" },

    { "31", "{1} 설정 중 DB 접속 초기화 실패로 인해 {0}이(가) 로드 실패" },
    { "32", "인증 오류로 인해 초기화 실패" },
    { "33", "통신 관리자 생성 중 초기화 실패" },
    { "34", "통신 관리자가 널이므로 초기화 실패" },
    { "35", "직접 드라이버가 널이므로 초기화 실패" },
    { "36", "항목 소유자를 생성할 수 없으므로 {0}이(가) 로드를 실패했습니다." },
    { "37", "{1}을(를) 초기화하는 중 AQ/JMS 오류로 인해 {0}이(가) 로드를 실패했습니다." },

    { "41", "{0}에 대한 DB 접속 오류로 인해 DSE 접속 실패" },
    { "42", "{0}에 대한 HTTP 접속 오류로 인해 DSE 접속 실패" },
    { "51", "DSE 실행 실패" },
    { "52", "IO 오류로 인해 DSE 실행 실패" },
    { "53", "JMS 오류로 인해 DSE 실행 실패" },
    { "54", "널 요청 ID 감소 시도 중 DSE 실행 실패" },
    { "55", "일관성 없는 요청 수로 인해 DSE 실행 실패: {0}" },
    { "56", "널 요청 synch 유형으로 인해 DSE 실행 실패" },

    { "61", "IO 오류로 인해 이벤트 등록 실패" },
    { "62", "AQ 오류로 인해 이벤트 등록 실패" },
    { "63", "DB 오류로 인해 이벤트 등록 실패" },

    { "81", "모니터 (접속 또는 시작) 실패" }
  };

  public Object[][] getContents()
  {
    // The same array object is handed out on every call. A null entry in it would make
    // ListResourceBundle throw NullPointerException while building its lookup table.
    return contents;
  }

}
