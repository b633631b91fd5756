/*
 * Supplies Korean message text for status codes that are keyed by strings. The standard
 * resource-bundle lookup reads the table from getContents once, then answers each getString call
 * by exact key match.
 */
package oracle.syndication;

import java.util.ListResourceBundle;

public class ICEStatusRsrcBundle_ko extends ListResourceBundle
{
	/**
	 * Each row is a {key, message} pair. A key not listed here, such as "404", is looked up in the
	 * parent bundle if one exists, and otherwise the lookup throws MissingResourceException.
	 */
	static final Object[][] contents={
	  
	  {"200", "확인"},
	  {"201", "확인됨"},
	  {"202", "패키지 시퀀스 상태가 이미 현재임"},

	  {"300", "일반 치명적 페이로드 오류"},
	  {"301", "페이로드가 불완전하거나 구문 분석할 수 없음"},
	  {"302", "well formed XML이 아닌 페이로드"},
	  {"303", "페이로드 검증 실패"},

	  {"320", "호환되지 않는 버전"},
	  {"331", "외부 데이터 인출 실패"},

	  {"390", "페이로드 임시 재지정"},
	  {"391", "페이로드 영구 재지정"},

	  {"400", "일반 요청 오류"},
	  {"401", "불완전하거나 구문 분석할 수 없음"},
	  {"402", "well formed XML이 아님"},
	  {"403", "검증 실패"},
	  {"405", "인식할 수 없는 발신자"},
	  {"406", "인식할 수 없는 가입"},
	  {"407", "인식할 수 없는 연산"},
	  {"408", "인식할 수 없는 연산 인수"},
	  {"409", "이 가입에는 없음"},
	  {"410", "찾을 수 없음"},
	  {"411", "인식할 수 없는 패키지 시퀀스 상태"},
	  {"412", "승인되지 않음"},
	  {"413", "금지됨"},
	  {"414", "업무 조건 위반"},

	  {"420", "제약 조건 실패"},
	  {"422", "일정 위반. 나중에 다시 시도하십시오."},

	  {"430", "확인되지 않음"},
	  {"431", "외부 데이터를 인출하는 중 오류 발생"},

	  {"440", "죄송합니다."},
	  {"441", "반대 제안"},
	  {"442", "재조정 진행 중"},

	  {"500", "일반 내부 응답기 오류"},
	  {"501", "임시 응답기 문제"},
	  {"503", "구현되지 않음"},

	  {"601", "요청되지 않은 메시지를 지금 처리해야 함"},
	  {"602", "과도한 미해결 확인 사항"},
	  {"603", "전송할 확인 사항이 없음"},
	  {"604", "요청되지 않은 메시지가 없음"}
	  
	  };

  public Object[][] getContents()
  {
    return contents;
  }
}
