/*
 * Supplies Korean text for labels and messages as a ListResourceBundle, keyed by numeric string
 * ids such as "3001". Callers look texts up through the inherited ResourceBundle methods, which
 * read the static table below through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class VtoJServerMsg_ko extends ListResourceBundle
       implements VtoJServerMsgID
{

  /**
   * ResourceBundle.getBundle creates bundles by reflection, so this public no-argument constructor
   * must stay.
   */
  public VtoJServerMsg_ko()
  {
  }

  /**
   * ListResourceBundle calls this to build its key lookup from the rows, each an id paired with
   * its text. Texts holding {0} or {1} are patterns whose arguments the caller fills in.
   */
  public Object[][] getContents()
  {
    // Returns the one static table, so every instance shares the same entries.
    return contents;
  }

  // Message id to Korean text
  static final Object[][] contents = {

          {"3001", "일반 사항"}
        , {"3002", "이름:"}
        , {"3003", "유형:"}
        , {"3004", "디렉토리 컨텍스트"}
        , {"3005", "URL:"}
        , {"3006", "생성됨:"}
        , {"3007", "소유자:"}

        , {"3008", "컨텍스트"}
        , {"3009", "권한"}
        , {"3010", "스키마"}
        , {"3011", "읽기"}
        , {"3012", "쓰기"}
        , {"3013", "실행"}

        , {"3014", "CORBA 객체"}
        , {"3015", "마지막 수정 날짜:"}
        , {"3016", "클래스 스키마:"}
        , {"3017", "클래스 이름:"}
        , {"3018", "Helper 클래스:"}
        , {"3019", "CORBA 객체"}
        , {"3021", "반복적으로 권한 부여"}
        , {"3022", "Enterprise Java Bean"}
        , {"3023", "Java 워크시트 - {0}"}
        , {"3024", "클래스 스키마:"}
        , {"3025", "클래스 이름:"}
        , {"3026", "클래스 메소드:"}
        , {"3027", "인수:"}


        , {"3028", "Java 로드..."}
        , {"3029", "Java 실행 기록..."}
        , {"3030", "출력 저장..."}
        , {"3031", "실행"}
        , {"3032", "지우기"}
        , {"3035", "닫기"}

        , {"2000", "서버에서 Java 실행자를 찾을 수 없습니다. JServer가 제대로 설치되었는지 확인하십시오."}

        , {"3037", "Java 클래스 선택"}
        , {"3038", "클래스 트리 구축 중..."}
        , {"3039", "Java 실행 기록"}
        , {"3040", "Java 메소드 목록"}
        , {"3041", "{0}의 총 클래스 수: {1}"}
        , {"3042", "다른 이름으로 출력 저장"}
        , {"3043", "링크 생성"}
        , {"3044", "객체 이름:"}
        , {"3045", "링크 이름:"}
        , {"3047", "객체가 성공적으로 이동되었습니다."}
      };

}
