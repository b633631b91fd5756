/*
 * Supplies the Korean text of the summary advisor wizard as a Java resource bundle: every label,
 * page title, progress message and error string it shows, each under a fixed string key.
 * ResourceBundle.getBundle picks this class from the "_ko" suffix when the requested locale is
 * Korean, and the ListResourceBundle base class handles every lookup by reading the pairs that
 * getContents returns. A key missing here is looked up in a parent bundle if getBundle has linked
 * one, and MissingResourceException is thrown if none has it.
 */
package oracle.sysman.resources;

import java.util.ListResourceBundle;

/**
 * Has no state of its own beyond the shared static table, so any number of instances give the same
 * answers; it must stay public with its implicit no-argument constructor for getBundle to create
 * it by reflection.
 */
public class AdvisorBundle_ko extends ListResourceBundle
{

  /**
   * ListResourceBundle calls this on the first lookup and copies the pairs into its own
   * key-to-value map, so later getString or getObject calls never scan the array; with duplicate
   * keys, the pair nearer the end of the array is the one kept.
   */
  public Object[][] getContents()
  {
    // Hands back the shared static array itself rather than a copy.
    return contents;
  }

  static final Object[][] contents =
  {
    {
    	"WIZARD_WELCOME_TEXT",
      "요약 권고자 마법사는 웨어하우스에서 데이터를 요약할 수 있도록 하는 권장 사항을 제공합니다. 요약은 구체화된 뷰로 구현되며 질의 재작성을 사용하여 모든 응용 프로그램에서 요약된 데이터를 사용할 수 있도록 합니다.\n\n  단계 1: 사실 테이블 선택\n  단계 2: 요약 보유(필요한 경우)\n  단계 3: 저장 영역 지정 및 권장 사항 수락\n  \n\n참고: 요약 권고자가 적합한 권장 사항을 제공할 수 있도록 하려면 사실 테이블, 차원 테이블, 외래 키 제약 조건을 정의해야 합니다."
    },
    {
    	"WIZARD_WELCOME_TEXT_82",
      "요약 권고자 마법사는 웨어하우스에서 데이터를 요약할 수 있도록 하는 권장 사항을 제공합니다. 요약은 구체화된 뷰로 구현되며 질의 재작성을 사용하여 모든 응용 프로그램에서 요약된 데이터를 사용할 수 있도록 합니다.\n\n  단계 1: 작업 로드 지정\n  단계 2: 사실 테이블 선택\n  단계 3: 요약 보유(필요한 경우)\n  단계 4: 저장 영역 지정 및 권장 사항 수락\n  \n\n참고: 작업 로드 통계를 사용하지 않기로 선택한 경우 요약 권고자가 적합한 권장 사항을 제공할 수 있도록 하려면 사실 테이블, 차원 테이블, 외래 키 제약 조건을 정의해야 합니다."
    },
    {
    	"WIZARD_WELCOME_TEXT_CUBE",
      "요약 권고자 마법사는 웨어하우스에서 데이터를 요약할 수 있도록 하는 권장 사항을 제공합니다. 요약은 구체화된 뷰로 구현되며 질의 재작성을 사용하여 모든 응용 프로그램에서 요약된 데이터를 사용할 수 있도록 합니다.\n\n  단계 1: 요약 보유(필요한 경우)\n  단계 2: 저장 영역 지정 및 권장 사항 수락\n"
    }, 
    {
    	"WIZARD_WELCOME_TEXT_CUBE_82",
      "요약 권고자 마법사는 웨어하우스에서 데이터를 요약할 수 있도록 하는 권장 사항을 제공합니다. 요약은 구체화된 뷰로 구현되며 질의 재작성을 사용하여 모든 응용 프로그램에서 요약된 데이터를 사용할 수 있도록 합니다.\n\n  단계 1: 작업 로드 지정\n  단계 2: 요약 보유(필요한 경우)\n  단계 3: 저장 영역 지정 및 권장 사항 수락\n"
    },
    {
   		"EDIT_SCHEMA", "스키마:"
    },
    {
    	"ADVISOR_NONE", "이 시점에서는 요약 권고자가 권장할 사항이 없습니다."
    },
    {
    	"SELECT_ALL", "모두 선택"
    },
    {
    	"DESELECT_ALL", "모두 선택 해제"
    },
    {
    	"REFRESH", "REFRESH"
    },
    {
      "RECOMMENDATIONS_TEXT", "요약 권고자 마법사가 다음 권장 사항 목록을 생성했습니다. 수락하려는 권장 사항을 선택하십시오."
    },
    {
      "RETENTION_SHOW_SQL", "하위 질의 표시"
    },
    {
      "EDIT_TABLESPACE", "테이블스페이스:"
    },
    {
      "FINISH_TEXT", "다음 SQL 코드는 권장 사항 구현을 위해 사용됩니다. 권장 사항을 변경하려면 이전 페이지로 돌아갑니다. 권장 사항을 구현할 준비가 되었으면 [완료] 단추를 누르십시오."
    },
    {
      "GAIN_UNKNOWN", "?"
    },
    {
      "FACT_TABLES_FIND", "요약 권고자 마법사가 분석할 사실 테이블을 찾고 있습니다."
    },
    {
      "DEFAULTS_TITLE", "요약 기본값 지정"
    },
    {
      "STORAGE_SUMMARIES", "요약 보유 페이지를 사용하여 권장 사항이 생성될 때 기존 요약이 처리되는 방법을 지정할 수 있습니다. 현재 {0}개의 요약이 있으며 총 {1}의 디스크 공간을 사용하고 있습니다. 항상 보유하고자 하는 특정 요약이 있는 경우 아래 목록에서 해당 요약을 선택하십시오."
    },
    {
      "FIND_DEPENDENT_MV", "요약 권고자 마법사가 선택된 사실 테이블에 기반을 둔 기존의 요약을 찾고 있습니다."
    },
    {
      "GAIN", "보유할 퍼센트"
    },
    {
      "IMPLEMENT_TITLE", "권장 사항 구현"
    },
    {
      "DEFAULTS_BUILD", "생성 시 새로운 요약을 채웁니다."
    },
    {
      "IMPLEMENT_COMPLETE", "요약 권고자 마법사가 권장 사항 구현을 완료했습니다."
    },
    {
      "RECOMMENDATIONS_SHOW", "하위 질의 표시"
    },
    {
      "SHOW_SQL", "SQL 표시"
    },
    {
      "STORAGE_SPACE", "결과적으로 새로운 요약에 사용 가능한 공간: {0}"
    },
    {
      "STEP_TITLE", "요약 권고자 마법사, 단계 {0}/{1}: {2}"
    },
    {
      "NAME", "이름"
    },
    {
      "BYTES", "바이트"
    },
    {
      "EDIT_SUBQUERY", "하위 질의:"
    },
    {
      "FACT_TABLES_NONE", "요약 권고자 마법사가 사실 테이블을 찾을 수 없습니다. 요약 권고자에서는 사실 테이블이 해당 차원 테이블에 대한 외래 키 제약 조건을 정의하고 차원 객체가 이러한 차원 테이블에 대해 정의되어야 합니다. 요약 권고자 마법사를 실행하기 전에 필요한 외래 키 제약 조건 및 차원 객체를 정의했는지 확인하십시오."
    },
    {
      "KB", "KB"
    },
    {
      "FACT_TABLES_TITLE", "사실 테이블 선택"
    },
    {
      "PROPERTIES", "{0} 등록정보"
    },
    {
      "STORAGE_PERCENT", "기존의 요약 데이터 중 몇 퍼센트를 보유하겠습니까?  "
    },
    {
      "WIZARD_WELCOME_TITLE", "시작"
    },
    {
      "RETENTION_TITLE", "요약 보유"
    },
    {
      "SIZE", "크기"
    },
    {
      "EDIT_TEXT", "이제 새로운 요약의 등록정보를 사용자가 정의할 수 있습니다."
    },
    {
      "DROP", "DROP"
    },
    {
      "CANCEL", "취소"
    },
    {
      "CREATE", "CREATE"
    },
    {
      "ALL", "모두"
    },
    {
      "ADVISOR_SQL_CAPTION", "다음 질의는 {0} 요약을 채우는 데 사용됩니다."
    },
    {
      "IMPLEMENT_CAPTION", "이제 요약 권고자 마법사가 선택된 권장 사항을 구현합니다."
    },
    {
      "FACT_TABLES_TEXT", "권장 사항에 준하는 사실 테이블 선택:"
    },
    {
      "NO_FACT_TABLE", "작업 로드의 기본 테이블을 사실 테이블로 사용합니다."
    },
    {
      "USE_FACT_TABLE", "권장 사항에 준하는 사실 테이블 선택:"
    },
    {
      "EMPTY_STRING", ""
    },
    {
      "FINISH_TITLE", "완료"
    },
    {
      "STORAGE_TEXT", "아래 그래프는 권장된 요약이 사용하는 공간 및 이 요약이 제공하는 성능 향상을 보여줍니다. 목표가 되는 성능 향상에 준하여 요약에 할당하려는 공간을 결정하십시오."
    },
    {
      "GB", "GB"
    },
    {
      "RECOMMENDATIONS_SPACE", "모든 요약에 대한 전체 공간: {0}"
    },
    {
      "SCHEMA", "스키마"
    },
    {
      "TABLESPACE", "테이블스페이스"
    },
    {
      "RETAIN", "RETAIN"
    },
    {
      "STORAGE_TITLE", "권장 사항"
    },
    {
      "ADVISOR_CANCEL", "요약 권고자가 권장 사항을 생성하고 있습니다. 이 작업은 약간의 시간이 소요됩니다.\n\n누락된 작업 로드 통계입니다. 구조적 통계를 사용하여 권장 사항 생성 중..."
    },
    {
      "ADVISOR_NO_WORKLOAD_CANCEL", "이제 요약 권고자가 권장 사항을 생성합니다. 몇 분 정도 소요될 수 있습니다.\n\n구조적 통계를 사용하여 권장 사항 생성 중..."
    },
    {
      "EDIT_UNIQUE_NAME", "이 스키마에 지정된 이름을 사용하는 구체화된 뷰가 이미 있습니다. 구체화된 뷰에 다른 이름을 지정하십시오."
    },
    {
      "DEFAULTS_SCHEMA", "스키마:"
    },
    {
      "ADVISOR_SQL_LOAD", "{0}에 대한 하위 질의를 로드하고 있습니다."
    },
    {
      "EDIT_NULL_NAME", "구체화된 뷰에 이름을 지정하십시오."
    },
    {
      "MB", "MB"
    },
    {
      "TITLE", "요약 권고자 마법사: {0}"
    },
    {
      "EDIT_NAME", "이름:"
    },
    {
      "NONE", "없음"
    },
    {
      "DEFAULTS_TABLESPACE", "테이블스페이스:"
    },
    {
      "ACTION", "작업"
    },
    {
      "DEFAULT_TITLE", "요약 권고자 마법사"
    },
    {
      "WIZARD_SHOW_PAGE", "이 페이지를 다시 표시하지 않음"
    },
    {
      "EDIT_TITLE", "요약 사용자 정의"
    },
    {
      "ADVISOR_WARNING", "새로운 권장 사항을 생성하면 이전의 모든 권장 사항이 손실됩니다. 새로운 권장 사항을 생성하겠습니까?"
    },
    {
      "PERCENT", "%"
    },
    {
      "EDIT_BUILD", "생성 시 즉시 채우기({0})"
    },
    {
      "DEFAULTS_TEXT", "요약 권고자 마법사가 권장한 요약은 구체화된 뷰를 사용하여 구현됩니다. 다음 기본값이 요약 권고자 마법사가 권장한 각각의 구체화된 새 뷰에 대해 사용됩니다. 이러한 기본값은 나중에 마법사에서 각 요약마다 변경할 수 있습니다."
    },
    {
      "RECOMMENDATIONS_TITLE", "권장 사항 수락"
    },
    {
      "DEFAULT_TABLESPACE", "<기본값>"
    },
    {
      "RETENTION_SPACE", "새로운 요약에 사용 가능한 공간: {0}"
    },
    {
      "RETENTION_TEXT", ""
    },
    {
      "ADVISOR_CANCEL_W", "이제 요약 권고자가 권장 사항을 생성합니다. 몇 분 정도 소요될 수 있습니다.\n\n작업 로드 통계를 사용하여 권장 사항 생성 중..."
    },
    {
      "DEFAULTS_REFRESH_METHOD", "요약이 기본적으로 사용할 새로 고침 방법은 무엇일까요?"
    },
    {
      "COMPLETE", "COMPLETE"
    },
    {
      "FAST", "FAST"
    },
    {
      "FORCE", "FORCE"
    },
    {
      "EDIT_REFRESH_METHOD", "새로 고침 방법"
    },
    {
      "FACT_TABLES_CHECK", "요약 권고자가 선택된 사실 테이블, 해당 차원 테이블, 기존의 모든 구체화된 뷰가 분석되었는지 확인하고 있습니다."
    },
    {
      "FACT_TABLES_ANALYZE", "요약 권고자가 아직 분석되지 않은 이러한 객체를 분석하고 있습니다."
    },
    {
      "FACT_TABLES_UNANALYZED", "다음 객체는 아직 분석되지 않았으며 요약 권고자가 권장 사항을 생성하려면 이러한 객체를 분석해야 합니다. 지금 분석하겠습니까?\n\n"
    },
    {
      "OBJECTS_UNANALYZED", "분석되지 않은 객체"
    },
    {
      "WORKLOAD_TITLE", "작업 로드 통계"
    },
    {
      "WORKLOAD_TEXT", "요약 권고자가 권장 사항을 생성하는 데 사용할 작업 로드 분석 방법 지정:"
    },
    {
      "WORKLOAD_NO", "기수 및 데이터 분배 정보를 사용하여 권장 사항을 생성하는 가상의 작업 로드 통계를 사용합니다."
    },
    {
      "WORKLOAD_USE_TEXT", "다음 세 가지 옵션 중에서 작업 로드 소스 선택:"
    },
    {
      "WORKLOAD_TABLE", "수집한 작업 로드 통계를 사용합니다."
    },
    {
      "WORKLOAD_SQL_CACHE", "SQL 캐시에서 작업 로드 통계를 수집합니다."
    },
    {
      "WORKLOAD_SQL_CACHE_NOTE", "이 작업을 완료하려면 어느 정도의 시간이 소요될 수 있습니다."
    },
    {
      "WORKLOAD_TRACE", "스키마에서 Oracle Trace가 수집한 작업 로드 통계 사용:"
    },
    {
      "TABLE_NAME", "테이블 이름:"
    },
    {
      "WORKLOAD_SELECT_TABLE", "테이블 선택..."
    },
    {
      "WORKLOAD_TABLE_TITLE", "작업 로드 테이블 선택"
    },
    {
      "WORKLOAD_TABLE_LABEL", "아래 트리에서 미리 수집한 작업 로드 결과를 저장할 테이블 선택:"
    },
    {
      "WORKLOAD_NO_TABLE", "테이블 이름 필드에 작업 로드 테이블 이름을 지정하거나 [테이블 선택] 단추를 사용하여 스키마 트리에서 테이블을 선택해야 합니다."
    },
    {
      "WORKLOAD_INVALID", "지정한 작업 로드 테이블은 적합한 작업 로드 테이블이 아닙니다. "
    },
    {
      "WORKLOAD_VALIDATE", "요약 권고자가 작업 로드를 확인하고 있습니다."
    },
    {
      "WORKLOAD_CREATE_FILTER_ID", "요약 권고자가 작업 로드 필터에 대한 ID를 생성하고 있습니다."
    },
    {
      "WORKLOAD_CREATE_COLLECTION_ID", "요약 권고자가 작업 로드 모음에 대한 ID를 생성하고 있습니다."
    },
    {
      "WORKLOAD_LOAD", "요약 권고자가 작업 로드를 로드하고 있습니다."
    },
    {
      "WORKLOAD_USE", "실제 작업 로드 통계를 사용하여 보다 정확한 권장 사항을 제공합니다. 다음 세 가지 옵션 중 하나에서 작업 로드 소스 선택:"
    },
    {
      "WORKLOAD_USE_FILTER", "작업 로드 필터를 사용하여 작업 로드 범위를 제한합니다."
    },
    {
      "WORKLOAD_SPECIFY_FILTER", "필터 지정..."
    },
    {
      "WORKLOAD_FILTER_TITLE", "작업 로드 필터 지정"
    },
    {
      "WORKLOAD_FILTER_NOT_SPECIFIED", "작업 로드 필터를 아직 지정하지 않았습니다. 작업 로드 페이지의 [필터 지정] 단추를 눌러 필터를 지정하십시오."
    },
    {
      "WORKLOAD_FILTER_ITEM_ADD", "요약 권고자가 작업 로드 필터 항목을 추가하고 있습니다."
    },
    {
      "STORAGE_CREATE", "채울 요약 생성:"
    },
    {
      "STORAGE_CHOOSE", "저장 영역 선택"
    },
    {
      "REDRAW_GRAPH", "그래프 다시 그리기"
    },
    {
      "REDRAW_GRAPH_EXPLAIN", "[그래프 다시 그리기] 단추를 눌러 누적 성능 향상 대 누적 공간 그래프를 얻을 수 있습니다."
    },
    {
      "WORKLOAD_REPRESENTIVE", "작업 로드를 나타내고자 하는 방법은?"
    },
    {
      "VERY", "(많음)"
    },
    {
      "NOT_VERY", "(많지 않음)"
    },
    {
      "SPACE_USAGE", "공간 사용:"
    },
    {
      "RETAIN_MV", "요약 보유..."
    },
    {
      "PERFORMANCE_GAIN", "성능 향상: {0}"
    },
    {
      "TOTAL_SPACE", "보유할 총 공간(요약 포함): {0}"
    },
    {
      "SPACE_AVAILABLE", "사용 가능한 공간:"
    },
    {
      "VIEW_RECOMMENDATION", "권장 사항 보기/수정"
    },
    {
      "VALUE_OUT_OF_RANGE", "값은 {0}에서 {1} 사이여야 합니다."
    },
    {
      "NO_WORKLOAD_FILTER_ITEM", "작업 로드 필터에 지정한 사항이 없습니다. 작업 로드 페이지의 [필터 지정] 단추를 눌러 필터를 지정하십시오."
    },
    {
      "IMPLEMENT_RECOMMENDATION_OPTION", "권장 사항을 구현하려면 약간의 시간이 소요될 수 있습니다. 지금 수행하겠습니까? 아니면 나중에 권장 사항을 구현하기 위해 작업을 제출하겠습니까?"
    },
    {
      "IMPLEMENT_NOW", "지금 수행하겠습니다."
    },
    {
      "SUBMIT_JOB", "작업을 제출하겠습니다."
    },
    {
      "LAUNCH_CONTEXT_ERROR", "대상 데이터베이스가 선택되지 않았기 때문에 이 작업은 제출될 수 없습니다. 이 작업을 제출하기 전에 네비게이터 트리에서 대상 데이터베이스를 선택하십시오."
    },
    {
      "CANNOT_GET_SERVER_OBJ", "서버 객체를 인스턴스화할 수 없습니다. 접속을 끊고 다시 시도하십시오."
    },
    {
      "UNEXPECTED_INTERNAL_ERROR", "예상치 않은 내부 오류가 발생했습니다. 접속을 끊고 다시 시도하십시오."
    },
    {
      "NO_ACCESS_TO_JOB_ERROR", "이 마법사를 실행하려면 Oracle Enterprise Manager 작업 시스템에 액세스해야 합니다. 현재 관리자는 작업 시스템에  액세스할 수 없습니다. 작업 시스템에 액세스를 가진 관리자로 로그인하거나 이 관리자에게 해당 권한을 부여하도록 수퍼 관리자에게 요청하십시오."
    },
    {
      "CREATE_NEW_JOB_FAIL", "권장 사항을 구현하기 위한 새 작업을 생성할 수 없습니다."
    },
    {
      "SUBMIT_JOB_DONE", "권장 사항을 구현하기 위한 작업이 제출되었습니다. OEM Console의 작업 기록 패널에서 상태를 확인하십시오. 작업 이름은 다음과 같습니다."
    },
    {
      "LAUNCH_STARTEDDB_ERROR", "선택한 데이터베이스는 'STARTED' 모드입니다. \n이 작업은 데이터베이스에 'OPEN' 모드로 접속할 때만 제출될 수 있습니다."
    },
    {
      "LAUNCH_MOUNTEDDB_ERROR", "선택한 데이터베이스는 'MOUNTED' 모드입니다. \n이 작업은 데이터베이스에 'OPEN' 모드로 접속할 때만 제출될 수 있습니다."
    },
    {
      "DBNODE_PREFERRED_CREDENTIAL_ERROR", "이 데이터베이스와 노드 \"{0}\"에 대한 선호 인증서가 설정되지 않았거나 부적합하기 때문에 이 작업을 제출할 수 없습니다. 이 마법사는 적합한 데이터베이스 및 적합한 노드 선호 인증서를 모두 필요로 합니다. 이 정보를 설정하려면 Enterprise Manager Console의 [구성] 메뉴에서 [환경설정]을 선택한 다음 [환경설정] 대화상자의 [선호 인증서] 탭을 사용하십시오."
    },
    {
      "DATABASE_PREFERRED_CREDENTIAL_ERROR", "이 데이터베이스에 대한 선호 인증서가 설정되지 않았거나 부적합하기 때문에 이 작업을 제출할 수 없습니다. 이 정보를 설정하려면 Enterprise Manager Console의 [구성] 메뉴에서 [환경설정]을 선택한 다음 [환경설정] 대화상자의 [선호 인증서] 탭을 사용하십시오."
    },
    {
      "NODE_PREFERRED_CREDENTIAL_ERROR", "노드 \"{0}\"에 대한 선호 인증서가 설정되지 않았거나 부적합하기 때문에 이 작업을 제출할 수 없습니다. 이 정보를 설정하려면 Enterprise Manager Console의 [구성] 메뉴에서 [환경설정]을 선택한 다음 [환경설정] 대화상자의 [선호 인증서] 탭을 사용하십시오."
    },
    {
      "ERROR_CONNECTING_TARGET_PREFCRED", "선호 인증서를 사용하여 대상 데이터베이스에 접속하는 중 다음 오류 발생:\n\n"
    },
    {
      "SUMMARY_ADVISOR", "요약 권고자"
    },
    {
      "GENERATE_SQL", "권장 사항을 구현하는 데 사용되는 SQL 코드를 생성하고 있습니다."
    },
    {
      "SUBMIT_JOB_PROGRESS", "권장 사항을 구현하는 작업을 생성하여 제출하고 있습니다."
    },
    {
      "UNKNOWN", "알 수 없음"
    },
    {
      "SQL_CACHE_ALERT", "데이터베이스 작업에 따라 이 작업은 완료하는 데 어느 정도의 시간이 소요될 수 있습니다. 지금 이 작업을 수행하겠습니까?"
    },
    {
      "SUMMARY_RECOMMENDATIONS_UNAVAILABLE", "아직 사용 가능한 요약 권장 사항 없음"
    },
    {
      "NO_PERFORMANCE_GAIN", "사용자가 제공하는 작업 로드에 준하여 요약 권고자는 성능 향상을 제공하는 요약을 권장할 수 없습니다. 작업 로드를 갱신하고 요약 권고자를 재실행하십시오."
    },
    {
      "CUBE_INVALID", "입방체가 부적합하기 때문에 요약 권고자 마법사를 실행할 수 없습니다."
    },
    {
      "FACT_TABLE_IS_VIEW", "요약 권고자가 사실 테이블의 뷰 유형을 지원하기 않기 때문에 요약 권고자 마법사를 실행할 수 없습니다."
    },
    {
      "EMPTY_WORKLOAD", "요약 권고자는 사용자가 지정한 작업 로드 소스 및 작업 로드 필터 정보에 준해 작업 로드를 찾을 수 없습니다."
    },
    {
      "FIND_ALL_MV", "요약 권고자 마법사가 모든 기존의 요약을 찾고 있습니다."
    },
    {
      "MV_CHECK", "요약 권고자가 모든 기존의 구체화된 뷰가 분석되었는지 확인하고 있습니다."
    },
    {
      "NO_VALID_QUERY", "요약 권고자가 적합한 작업 로드 질의를 찾을 수 없습니다."
    },
    {
      "SAVE_TO_FILE", "파일로 저장..."
    },
    {
      "SAVE_SCRIPT", "스크립트 저장"
    },
    {
      "UNABLE_OPEN_RPC", "외부 프로시저 에이전트에 RPC 접속을 열 수 없습니다. 리스너가 작동 중인지, LISTENER.ORA 및 TNSNAMES.ORA의 리스너 구성이 제대로 설정되었는지 확인하십시오."
    }
  };

}
