/*
 * Supplies Korean messages for outline management as a ListResourceBundle, returning one static
 * table of four-digit string keys through getContents.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class OutlineVboMsg_ko extends ListResourceBundle implements OutlineVboMsgID
{
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Key 1000 carries a {0} placeholder for the outline name, and keys 1003 and 1004 end in a
     * newline so any text placed after them starts on its own line.
     */
    static final Object[][] contents = {
            {"1000", "\"{0}\" 아웃라인을 제거하겠습니까?"},
            {"1001", "아웃라인을 삭제할 수 없습니다."},
            {"1002", "아웃라인 임시 테이블을 생성할 수 없습니다."},
            {"1003", "미리 생성된 SQL을 실행하는 중 오류 발생:\n"},
            {"1004", "실행 통계를 생성하는 중 오류 발생:\n"},
            {"1005", "오류가 발생하여 서버 개체를 초기화할 수 없습니다. 접속을 해제하고 다시 시도하십시오."},
            {"1006", "SQL 문에서 바인드 변수 확인 중 오류가 발생했습니다."},
            {"1007", "바인드 변수 구문 오류가 발생했습니다. SQL 문에 구문 오류가 있거나 지원되지 않는 데이터 정의 작업에 바인드 변수가 사용되었습니다."},
            {"1008", "이 아웃라인은 이전 버전의 Oracle에서 생성되었습니다. 아웃라인은 여전히 사용할 수는 있지만 편집을 목적으로 업그레이드할 수는 없습니다."}
    };
}
