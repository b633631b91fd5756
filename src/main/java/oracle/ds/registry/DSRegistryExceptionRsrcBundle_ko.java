/*
 * Supplies the Korean text of the registry's error messages, one message per numeric error code.
 * ResourceBundle.getBundle picks this class by its _ko suffix when a Korean locale is requested.
 * ListResourceBundle then turns the table from getContents into a key-to-message lookup the first
 * time it is used. A code with no row here falls through to the parent bundle that getBundle links
 * in, if there is one.
 */
package oracle.ds.registry;

import java.util.ListResourceBundle;

public class DSRegistryExceptionRsrcBundle_ko extends ListResourceBundle {

	/**
	 * ListResourceBundle calls this, not the callers. It hands back the static table itself rather
	 * than a copy.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}
    
	/**
	 * Each row is a {key, message} pair. The keys are strings, so a lookup must be
	 * getString("23"), not the number 23. Placeholders are bound by index, not by position. For
	 * code 23 the Korean order puts {0} (the service privilege) before {1} (the user), while other
	 * languages may order them differently.
	 */
	static final Object[][] contents = {

		{ 
			"1",
			"레지스트리와 통신할 수 없음" 
		},

      	{
			"6",
			"요청을 서비스할 수 없음" 
		},

      	{
			"11",
			"지원되지 않는 작업"
		},

      	{
			"19",
			"{0} 범주가 비어 있지 않음"
		},

      	{
      		"21",
			"인증되지 않은 서비스 소비자입니다. 로그인이 거부되었습니다."
		},

      	{
			"22",
			"불충분한 권한"
		},

        {
			"23",
			"{0} 서비스 권한이 {1} 사용자에게 부여되지 않음"
		},

      	{
			"24",
			"관리 권한이 {0} 사용자에게 부여되지 않음"
		},

      	{
			"31",
			"{0} 서비스가 존재하지 않음"
		},

      	{
			"32",
			"{0} 범주가 존재하지 않음"
		},

      	{
			"33",
			"{0} 등록정보가 존재하지 않음"
		},

      	{
			"34",
			"{0} 사용자가 존재하지 않음"
		},

      	{
			"35",
			"{0} 엔진이 등록되지 않음"
		},

      	{
			"36",
			"{0} 문서가 존재하지 않음"
		},

      	{
			"37",
			"이진 {0}이(가) 존재하지 않음"
		},

      	{
			"38",
			"{0} 서비스에 대한 범주가 존재하지 않음"
		},

      	{
			"51",
			"{0} 서비스가 존재함"
		},

      	{
			"52",
			"{0} 범주가 존재함"
		},

      	{
			"53",
			"{0} 등록정보가 존재함"
		},

      	{
			"54",
			"{0} 사용자가 존재함"
		},

      	{
			"55",
			"엔진이 등록됨"
		},

      	{
			"61",
			"부적합한 XML 문서 {0}"
		},

      	{
			"62",
			"부적합한 서비스 패키지 - {0} 구성 요소에 액세스하는 중 오류 발생"
		},

      	{
			"63",
			"부적합한 서비스 패키지 - {0} 구성 요소에 해당 키 {1}이(가) 누락됨"
		},

      	{
			"66",
			"부적합하거나 널인 범주 문자열 \"{0}\" - 구문 오류 "
		},

      	{
			"67",
			"부적합한 분류 방식 상수 {0}"
		},

      	{
			"68",
			"부적합하거나 널인 키워드 문자열 \"{0}\" - 구문 오류 "
		},

      	{
			"69",
			"부적합하거나 널인 인터페이스 문자열 \"{0}\" - 구문 오류 "
		},

      	{
			"75",
			"부적합한 엔진 메타 데이터 - 객체: {0}"
		},

      	{
			"79",
			"부적합한 객체 - 객체: {0}, 이유: {1}"
		},

      	{
			"91",
			"내부 오류(잘못된 구성) - 매개변수: {0}, 필수 클래스 유형(해당하는 경우): {1}"
		},

      	{
			"92",
			"내부 오류(DSRegistryProvider 오류 검사 실패) - 제공자  클래스: {0}, 오류 테스트 방법: {1}"
		},

      	{
			"93",
			"내부 오류(내부 리소스 초기화 중) - 리소스 이름(알려진 경우): {0}"
		},

      	{
			"94",
			"내부 오류(예상치 못한 널 객체) - 객체: {0}"
		},

      	{
			"95",
			"내부 오류(레지스트리 무결성 위반) - 관련 객체: {0}"
		},

      	{
			"96",
			"내부 오류(쓰기 크기 불일치) - 예상됨: {0}바이트, 실제: {1}바이트"
		},

      	{
			"99",
			"내부 오류(기타) - {0}"
		}

	};

}
