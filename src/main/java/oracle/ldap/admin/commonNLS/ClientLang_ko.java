/*
 * Supplies Korean display strings for the admin client's menus, dialogs, status messages and
 * search operators as a Java resource bundle keyed by PR_STR_ names. ResourceBundle.getBundle
 * picks this class by its _ko suffix for a Korean locale, ListResourceBundle reads getContents
 * when the bundle is first queried, and getString answers from the table built from it.
 */
package oracle.ldap.admin.commonNLS;

import java.util.ListResourceBundle;

/**
 * Extends ListResourceBundle so the JDK does key lookup, caching and parent fallback; this class
 * only supplies the pairs, and its implicit public no-argument constructor lets getBundle create
 * it by reflection.
 */
public class ClientLang_ko extends ListResourceBundle
{
	/**
	 * Overrides getContents
	 */
	public Object[][] getContents() 
	{
	    // Returns the same static array on every call rather than building a new one;
	    // ListResourceBundle copies the pairs into its own map on first lookup, so later lookups
	    // do not read this array again.
	    return contents;
	}
	
	/**
	 * Each row is a key followed by its Korean text, and every value is a String, so getString
	 * works for each key; a key absent here throws MissingResourceException unless a parent bundle
	 * holds it. Rows go into the map in order, so a repeated key keeps its last row's value;
	 * PR_STR_HELP appears twice with the same text, giving 도움말 either way. PR_STR_UNSAVED_CHANGES
	 * ends with a line break after the details heading, so any text that follows starts on its own
	 * line.
	 */
	static final Object[][] contents = 
	{
		{ "PR_STR_FILE",								"파일" },
		{ "PR_STR_CHANGE_DATABASE_CONNECTION",		"데이터베이스 접속 변경..." },
		{ "PR_STR_CONNECT",							"접속..." },
		{ "PR_STR_DISCONNECT",						"접속 해제"},
		{ "PR_STR_EXIT",								"종료"},
		{ "PR_STR_EDIT",								"편집"},
		{ "PR_STR_DELETE",								"삭제"},
		{ "PR_STR_VIEW",								"보기" },
		{ "PR_STR_REFRESH",								"새로 고침"},
		{ "PR_STR_TEAR_OFF",							"이동 메뉴"},
		{ "PR_STR_ADVANCED_MODE",						"고급 모드"},
		{ "PR_STR_HELP",								"도움말" },
		{ "PR_STR_CONTENTS",							"목차" },
		{ "PR_STR_SEARCH_FOR_HELP_ON",					"도움말 검색..." },
		{ "PR_STR_CONTEXT_SENSITIVE_HELP",				"문맥에 따른 도움말..." },
		{ "PR_STR_HOW_TO_USE_HELP",						"도움말 사용법" },
		{ "PR_STR_SYSTEM_OBJECTS",						"시스템 객체"},
		{ "PR_STR_APPLY",								"적용" },
		{ "PR_STR_REVERT",								"복원" },
		{ "PR_STR_HELP",								"도움말"	},
		{ "PR_STR_OK",									"확인" },
		{ "PR_STR_CANCEL",								"취소"},
		{ "PR_STR_VIEW_RESULTS_AS",						"다음 형식으로 결과 보기:" },
		{ "PR_STR_SEARCH",								"검색"},
		{ "PR_STR_GENERAL",								"일반 사항" },
		{ "PR_STR_UNSAVED_CHANGES",						"현재 편집기는 저장되지 않은 변경 사항을 가지고 있습니다.\n지금 변경 사항을 저장하겠습니까?\n\n세부 정보:\n"},
		{ "PR_STR_QUICK_TOUR",							"Quick Tour"},
		{ "PR_STR_LOGIN",								"로그인"},
		{ "PR_STR_GOTO_PREV_OBJ",						"이전 객체로 이동"},
		{ "PR_STR_GOTO_NEXT_OBJ",						"다음 객체로 이동" },
		{ "PR_STR_GOTO_PARE_OBJ",						"상위 객체로 이동" },
		{ "PR_STR_STOP",								"정지" },
		{ "PR_STR_REMOVE",								"제거" },
		{ "PR_STR_CLOSE", 								"닫기"},
		{ "PR_STR_DETAILS", 							"세부 정보"},
		{ "PR_STR_AN_ERR_OCCURED", 						"내부 오류가 발생했습니다."},
		{ "PR_STR_NOTICE",								"알림"},
		{ "PR_STR_WARNING",								"경고"},
		{ "PR_STR_ERROR",								"오류"},
		{ "PR_STR_EXCEPTION",							"예외 사항"},
		{ "PR_STR_NO_HELP",								"이 객체에 대한 도움말 항목을 사용할 수 없습니다."},
		{ "PR_STR_NO_CHILDREN",							"하위 없음"},
		{ "PR_STR_PROGRESS",							"진행:"},
		{ "PR_STR_BG_CMD_DONE",							"백그라운드 명령 완료!"},
		{ "PR_STR_VIEW_AS",								"다음으로 보기:"},
		{ "PR_STR_EXPANDING",							"확장 중"},
		{ "PR_STR_1_CHILD",								"하나의 하위 사항이 있습니다."},
		{ "PR_STR_LOV_FOR",								"값 목록입니다."},
		{ "PR_STR_LOV",									"값 목록입니다."},
		{ "PR_STR_TREE",								"트리"},
		{ "PR_STR_TABLE",								"테이블"},
		{ "PR_STR_DOWN",								"아래"},
		{ "PR_STR_UP",									"위"},
		{ "PR_STR_NO_EDITOR",							"편집기 없음"},
		{ "PR_STR_TAB_PAGE_MOD",						"다음 탭 페이지가 수정됨:"},
		{ "PR_STR_QUEUE",								"대기열"},
		{ "PR_STR_READY",								"준비"},
		{ "PR_STR_CREATE",								"생성"},
		{ "PR_STR_CREATE_LIKE",							"다음과 같이 생성"},
		{ "PR_STR_CHILDREN",							"하위"},
		{ "PR_STR_PROP_MOD",							"다음 등록정보가 수정됨: " },
		{ "PR_STR_SAVE",								"저장"},
		{ "PR_STR_BROWSE",								"찾아보기"},
		{ "PR_STR_USING_CRITERIA",						"마우스의 메뉴 단추를 사용하여 \n복합 검색 표현식을 생성합니다."},
		{ "PR_STR_CRITERIA_MODIFIED",					"조건 표현식이 변경되었습니다."},
		{ "PR_STR_AND",									"AND"},
		{ "PR_STR_OR",									"OR"},
		{ "PR_STR_NOT",									"NOT"},
		{ "PR_STR_NEW",									"새로 만들기"},
		{ "PR_STR_SELECT",								"선택"},
		{ "PR_STR_FIND_OBJECTS",						"객체 찾기"},
		{ "PR_STR_BEGINS_WITH",							"다음으로 시작"},
		{ "PR_STR_ENDS_WITH",							"다음으로 마침"},
		{ "PR_STR_CONTAINS",							"포함"},
		{ "PR_STR_EXACT_MATCH",							"정확하게 일치"},
		{ "PR_STR_GREATER_OR_EQUAL",					"크거나 같음"},
		{ "PR_STR_LESS_OR_EQUAL",						"작거나 같음"},
		{ "PR_STR_NOT_NULL",							"있음"},
		{ "PR_STR_SEARCH_CRITERIA",						"검색 조건"},
		{ "PR_STR_SEARCH_DESCP",						"이 단추를 눌러 검색을 시작합니다."},
		{ "PR_STR_SECONDS",								"초"},
		{ "PR_STR_MINUTES",								"분"},
		{ "PR_STR_HOURS",								"시"},
		{ "PR_STR_DAYS",							"일"},
		{ "PR_STR_WEEKS",							"주"},
		{ "PR_STR_MONTHS",							"월"},
		{ "PR_STR_YEARS",							"년"},
		{ "PR_STR_CONNECTING",						"접속 중..."},
		{ "PR_STR_LOADING_SCHEMA",					"스키마 로드 중..."},
		{ "PR_STR_ANONYMOUS_CONNECTING",			"암호를 지정하지 않고 익명 사용자로 접속 중..."},
		{ "PR_STR_STATUS_OF",						"상태 "},
		{ "PR_STR_EXEC_SUCCESSFULLY",				"성공적으로 실행되었습니다."},
		{ "PR_STR_EXECUTING",						"실행 중..."},
		{ "PR_STR_BROWSE_FOR_DEFINING_VALUE",		"값을 정의하려면 [찾아보기] 단추를 누르십시오."},
		{ "PR_STR_ADVANCED",						"고급"},
		{ "PR_STR_FIND",							"찾기"}

	};
}
