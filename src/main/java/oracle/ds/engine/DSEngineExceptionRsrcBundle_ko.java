/*
 * Supplies the Korean text of the engine's exception messages as a ListResourceBundle, so
 * ResourceBundle.getBundle picks it for a Korean locale by the _ko suffix on the class name.
 * Lookups go through the inherited getObject and getString, which read the key-to-message table
 * that getContents hands back.
 */
package oracle.ds.engine;

import java.util.ListResourceBundle;

/**
 * A key absent here is sought in the parent bundle of the locale chain, and if no bundle in the
 * chain has it, getObject throws MissingResourceException.
 */
public class DSEngineExceptionRsrcBundle_ko extends ListResourceBundle {
    /**
     * Returns the shared static array itself rather than a copy; ListResourceBundle reads it once,
     * on the first lookup, into its own map, so changes made to the array afterwards are not seen
     * through that bundle instance.
     */
    public Object[][] getContents() {
        return contents;
    }
    
    /**
     * Each row pairs a numeric string key with its message, and the keys skip numbers, such as 7
     * to 9 and 14 to 19, so callers must ask only for listed keys. Messages use indexed
     * placeholders in MessageFormat syntax; for example, key 26 takes {0} for a tag and {1} for a
     * position. A null key or value makes loading fail with NullPointerException, and a repeated
     * key keeps its last value.
     */
    static final Object[][] contents = {
        {"1",
         "부적합한 서비스: 부적합하기 때문에 {0} 서비스를 실행할 수 없음"},
        {"2",
         "부적합한 요청: 부적합한 {0} 때문에 요청을 처리할 수 없음"},
        {"3",
         "부적합한 원시 응답: {0} 유형의 서비스 제공자 원시 응답을 처리할 수 없음"},
        {"4",
         "부적합한 응답: {0} 유형의 응답을 처리할 수 없음"},
        {"5",
         "빈 응답: 서비스가 빈 응답을 생성함"},
        {"6",
         "부적합한 세션: 제공된 세션 ID {0}이(가) 만료되거나 부적합함"},
        {"10",
         "부적합한 어댑터: {0} 어댑터를 로드할 수 없음"},
        {"11",
         "부적합한 어댑터 매개변수: {0} 어댑터 매개변수를 처리할 수 없음"},
        {"12",
         "부적합한 별칭: 필요한 {0} 별칭을 해결할 수 없음"},
        {"13",
         "부적합한 어댑터 매개변수: 어댑터 xsd에 대한 기본 URL에 액세스할 수 없음"},
        {"20",
         "부적합한 XML 문서: {0}"},
        {"21",
         "부적합한 XSL 문서: {0}"},
        {"22",
         "프로토콜 어댑터 누락"},
        {"23",
         "부적합한 프로토콜 {0}"},
        {"25",
         "HTML 구문 분석 오류: {0}"},
        {"26",
         "{0} 태그가 있는 요소는 각 요소의 위치 {1}에 서로 중첩될 수 없음"},
        {"27",
         "{0} 태그({1} 태그 외부의 {2} 위치)가 있는 요소 발견"},
        {"30",
         "XSQL 요청 처리 중 오류 발생: {0}"},
        {"31",
         "SQL 접속을 여는 중 오류가 발생했습니다. 0개 또는 여러 접속 정의가 제공되거나 부적합한 접속 매개변수: {0}"},
        {"32",
         "SQL 접속을 닫는 중 오류 발생: {0}"},
        {"33",
         "{0} 이름을 가진 접속을 열려는 중 오류가 발생했습니다. 동일한 이름을 사용하는 다른 접속이 세션에서 발견되었으나 해당 jdbc 접속 문자열이 일치하지 않습니다."},
        {"40",
         "HTTP/S 접속 중 오류 발생: {0}"},
        {"41",
         "지원되지 않는 HTTP/S 상태 코드: {0}"},
        {"42",
         "HTTP/S가 다음 상태 코드와 함께 치명적 오류 보고: {0}"},
        {"43",
         "위치 태그가 제공되지 않았으므로 재지정을 수행할 수 없음"},
        {"44",
         "부적합한 HTTP/S 쿠키가 제공되었습니다. 쿠키에 잘못된 구문 또는 잘못된 매개변수가 있음"},
        {"50",
         "SMTP 호스트에 대한 접속을 여는 중 오류 발생: {0}"},
        {"51",
         "SMTP 호스트에 대한 접속을 닫는 중 오류 발생: {0}"},
        {"52",
         "메시지 보내는 중 오류 발생: {0}"},
        {"53",
         "SMTP가 다음 코드와 함께 치명적 오류 보고: {0}"},
        {"54",
         "SMTP 부적합한 메일 매개변수, {0} 요소 누락"},
        {"60",
         "파일에서 {0} 작업이 지원되지 않음"},
        {"61",
         "파일 작업 중 IOException 발생: {0}"},
        {"80",
         "실행 중 하나 이상의 종속 서비스 실패: {0}"},
        {"81",
         "{0} ID를 가진 복합 모듈은 실행 흐름에서 다른 모듈과 호환되지 않음"},
        {"82",
         "복합 서비스 실행 실패: {0}"},
        {"83",
         "{0} 모듈 ID가 이미 정의되어 있음"},
        {"84",
         "모듈이 제공된 ID 또는 연관된 클래스로 지정됨"},
        {"85",
         "실행 흐름 매트릭스의 행 수 {0}이(가) 정의된 모듈 수 {1}과(와) 일치하지 않음"},
        {"86",
         "실행 흐름 매트릭스의 행이 연관된 모듈 이름을 지정하지 않음"},
        {"87",
         "실행 흐름 매트릭스의 열 수 {0}이(가) 행 수 {1}과(와) 일치하지 않음"},
        {"88",
         "실행 흐름 매트릭스에 빈 행이 없습니다. 이러한 행은 시작 모듈을 식별하는 데 필요합니다."},
        {"89",
         "{0} ID를 가진 모듈이 DSEventListener가 아님"},
        {"90",
         "실행 흐름이 여러 메시지에 의해 종료됨"},
        {"91",
         "{0} ID를 가진 모듈에 실행 흐름 매트릭스의 해당 행이 없음"},
        {"92",
         "{0} ID를 가진 모듈은 {1} 메시지를 복제할 수 없음"},
        {"93",
         "실행 흐름 매트릭스는 여러 개의 빈 열을 포함합니다. 끝나는 모듈을 식별하는 데 하나의 빈 열만 필요합니다."},
        {"95",
         "복구 실행 어댑터가 {0} 우선순위로 실행되는 서비스를 찾을 수 없음"},
        {"96",
         "복구 실행 어댑터 경고: {0} 서비스 실행 실패({1})"},
        {"97",
         "성공적으로 완료된 서비스가 없으므로 복구 서비스 실행 실패"},
        {"98",
         "캐시에 응답을 저장하는 중 내부 오류 발생: {0}"},
        {"99",
         "실행 엔진에서 내부 오류 발생: {0}"}
    };
}
