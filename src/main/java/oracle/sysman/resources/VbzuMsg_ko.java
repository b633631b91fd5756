/*
 * Supplies Korean message texts, each keyed by a numeric string, to ListResourceBundle;
 * getContents hands over the static table, and the base class builds its key-to-text map from it
 * on the first lookup.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// This class contains the localizable text (nouns, etc) for VBZU
//
public class VbzuMsg_ko extends ListResourceBundle implements VbzuMsgID 
{

	/**
	 * Returns the shared static array itself rather than a copy, so any change a caller makes to
	 * it alters the table.
	 */
	public Object[][] getContents()
	{
		return (contents);
	}

	/**
	 * Row order does not matter because lookup is by key, so 1019 may come before 1017. Numbers
	 * absent here, such as 1006, fall back to a parent bundle or raise MissingResourceException.
	 * The {0} and {1} slots use MessageFormat pattern syntax.
	 */
	static final Object[][] contents = 
	{

		{	"1001",			"고유 B 트리에 고유하지 않은 항목 삽입을 시도했습니다." },
		{ 	"1002",	"VbzuIntegerDiffValue( t )가 크기 값이 필요한 {0} 유형을 호출했습니다."},
		{ 	"1003", "VbzuIntegerDiffValue( t )가 알 수 없는 유형 {0}을(를) 호출했습니다."},
		{ 	"1004","VbzuIntegerDiffValue( t, s )가 크기(전체 자릿수) 값을 사용하지 않는 {0} 유형을 호출했습니다."},
		{ 	"1005", "VbzuIntegerDiffValue( t, s )가 크기(전체 자릿수) 또는 소수점 이하 자릿수 값을 사용하지 않는 {0} 유형을 호출했습니다."},
		{ 	"1008", "인식할 수 없는 일치 유형 값"},
		{ 	"1010", "알 수 없는 권한 부여 유형 {0}입니다."},
		{ 	"1011", "알 수 없는 소수점 이하 자릿수 값 {0}이(가) {1}에 있습니다."},
		{ 	"1012", "부적합한 스키마 객체 이름입니다."},
		{ 	"1016", "버킷을 찾을 수 없음: {0}"},
		{ 	"1019", "VbzuIntegerDiffValue( t, s )가 길이 단위 값을 사용하지 않는 {0} 유형을 호출했습니다."},
		{ 	"1017", "<기본값>"},
		{ 	"1018", "인덱스 구성된 테이블 차이는 이 OCM 릴리스에서 지원되지 않습니다."}
	};
	
}
