/*
 * Supplies Korean text for OLAP Service task screens as a ListResourceBundle, which ResourceBundle
 * lookup selects for a Korean locale; getContents returns the static table of five-digit string
 * keys and their messages.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

public class ExpressTasksMsg_ko extends ListResourceBundle implements ExpressTasksMsgID
{
    /**
     * ListResourceBundle reads this table to build its key lookup; a key not in the table falls
     * back to a parent bundle, and if none has it getString throws MissingResourceException.
     */
    public Object[][] getContents()
    {
        return contents;
    }

    /**
     * Error texts separate the message, cause and action with "\n\n" blank lines, and key 00027
     * gives the HostName:PortNumber:SID format for the database service.
     */
    static final Object[][] contents = {
            { "00001", "OLAP Service 명령"},
            { "00002", "OLAP Service 명령 또는 대상 데이터베이스의 명령 파일 실행"},
            { "00003", "명령 매개변수:" },
            { "00004", "인증서 무시:" },
            { "00007", "OLAP Services SPL 명령:" },
            { "00008", "찾아보기..." },
            { "00009", "OLAP Services OLAPI JAVA 프로그램:"},
            { "00010", "OLAP Service 대상 데이터베이스:"},
            { "00011", "등록정보..." },
            { "00012", "비어 있는 필드입니다.\n\n원인: 사용자 이름 필드가 비어 있습니다.\n\n작업: 사용자 이름을 입력한 다음 재시도하십시오." },
            { "00013", "비어 있는 필드입니다.\n\n원인: 암호 필드가 비어 있습니다.\n\n작업: 위의 사용자에 대한 암호를 입력하고 재시도하십시오." },
            { "00014", "실행할 OLAP Service 명령이 없습니다.\n\n원인: 적합한 OLAP Service 명령이 입력되지 않았습니다.\n\n작업: 적합한 OLAP Service 명령을 입력하고 재시도하십시오. 명령 구분 기호로 세미콜론을 사용하십시오."},
            { "00015", "OLAP Service 인스턴스:" },
            { "00016", "사용자 이름:" },
            { "00017", "암호:" },
            { "00018", "서비스 이름:"},
            { "00019", "접속" },
            { "00020", "여기에 적합한 OLAP Service 명령을 입력하십시오. 다른 명령에 대한 명령 구분 기호로 세미콜론을 사용하십시오."},
            { "00021", "주어진 데이터베이스에 접속하고 관리할 OLAP Service 목록 가져오기"},
            { "00022", "입력 파일 선택"},
            { "00023", "OLAP Service 명령을 나열하는 파일 선택"},
            { "00024", "작업을 실행할 대상 OLAP Service 선택" },
            { "00025", "OLAP Service 목록을 가져오기 위해 DB에 대한 사용자 ID 입력" },
            { "00026", "위의 사용자에 대한 암호 입력" },
            { "00027", "데이터베이스 서비스 형식 - HostName:PortNumber:SID" }
    };
}
