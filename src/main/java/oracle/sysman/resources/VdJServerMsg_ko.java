/*
 * Supplies Korean JServer message texts, keyed by numeric strings, which ListResourceBundle reads
 * through getContents to answer getString and getObject lookups.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

// This class contains the localizable text (nouns, etc) for JServer
//
public class VdJServerMsg_ko extends ListResourceBundle implements VdJServerMsgID 
{

	/**
	 * Hands back the static table directly; the base class copies its pairs into a lookup map
	 * once, so edits made after the first lookup are not seen.
	 */
	public Object[][] getContents()
	{
		return (contents);
	}

	/**
	 * Each text keeps its trailing space, and getString returns it unchanged. Key 0 holds the
	 * plain value 1.0 rather than a sentence.
	 */
	static final Object[][] contents = 
  	{

		{"0", "1.0"},
		{"1500", "부적합한 이름입니다. "},
		{"1501", "JServer 객체 찾기를 실패했습니다. "},
		{"1502", "JServer 내용 나열을 실패했습니다. "},
		{"1503", "JServer 세션 접속이 해제되었습니다. 다시 접속하십시오. "},
		{"1504", "부적합한 JServer 객체 속성이 지정되었습니다. "},
		{"1505", "JServer 객체 속성 얻기를 실패했습니다. "},
		{"1506", "JServer 네임스페이스 작업 수행이 허용되지 않습니다. "},
     	{"1507", "JServer 객체 속성 수정을 실패했습니다. "},
     	{"1508", "JServer 디렉토리 컨텍스트 생성을 실패했습니다. "},
     	{"1509",
     			"상위 디렉토리 컨텍스트를 찾을 수 없습니다. "},
     	{"1510", "이름이 JServer 네임스페이스에 이미 바인드되어 있습니다. "},
     	{"1511", "JServer 객체 이동을 실패했습니다. "},
     	{"1512", "JServer 객체 링크를 실패했습니다. "},
     	{"1513", "JServer 초기화 컨텍스트 얻기를 실패했습니다. "},
     	{"1514",
     			"URL에 주어진 JServer 서비스 변환을 실패했습니다. "},
     	{"1515", "데이터베이스 사용자 인증을 실패했습니다. "},
     	{"1516", "새로운 JServer 세션 얻기를 실패했습니다. "},
     	{"1517", "객체 제거를 실패했습니다. "}   
  	};

}
