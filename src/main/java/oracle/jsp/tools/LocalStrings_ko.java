/*
 * Supplies the Korean (ko) text for the JSP translator tool's messages, such as usage lines,
 * option descriptions, progress notes and errors, as key and value pairs. The class name carries
 * the locale suffix, so java.util.ResourceBundle can pick this class when the requested locale is
 * Korean. Lookup goes through ListResourceBundle, which reads the pairs from getContents once and
 * then answers each request by key. Values that contain {0} or {1} are message patterns whose
 * holes are filled by position.
 */
package oracle.jsp.tools;

import java.util.ListResourceBundle;

/**
 * Any key that is missing here is looked up by ResourceBundle in the parent bundles of the same
 * base name. To keep every message translated, add a key here whenever it is added to another
 * locale's bundle.
 */
public class LocalStrings_ko extends ListResourceBundle
{
  /**
   * ListResourceBundle calls this method to build its lookup table. It returns the same static
   * array on every call, not a copy. A null key or a null value in the array makes building that
   * table throw NullPointerException.
   */
  public Object[][] getContents() {
    return contents;
  }
  /**
   * Each row is exactly one key followed by its Korean value, and the keys must match the ones the
   * tool asks for. The order of the rows does not matter, because entries are found by key, so
   * cannot_find_jsp_b can come before cannot_find_jsp_a. The comma after the last row is allowed
   * in a Java array initializer.
   */
  static final Object[][] contents = 
  {
    {"javac_msg",                   "Java 파일 컴파일 중: {0}" },
    {"schema",                      "번역된 코드를 로드할 스키마" },
    {"sqlj_msg",                    "SQLJ: 파일 처리 중: {0}" },
    {"loadjava_exception",          "LoadJava 예외:" },
    {"extend",                      "클래스 확장" },
    {"file_path",                   "파일 경로: {0} " },
    {"file_io_err",                 "{0} 파일의 입출력 오류:" },
    {"not_consistent_encoding",     "모든 jsp 파일이 동일한 암호화 스키마에 있지 않습니다." },
    {"options",                     "<옵션>포함 위치: " },
    {"no_file",                     "찾을 수 없는 파일: {0}" },
    {"print_version",               "Oracle JSP Translator 릴리스:" },
    {"create_dir",                  "디렉토리 생성 중: {0}" },
    {"app_root_undefined",          "jsp 파일을 절대 경로에 지정한 경우 appRoot를 지정해야 합니다." },
    {"no_res_provider",             "리소스 제공자를 생성할 수 없습니다." },
    {"publishing",                  "지금 등록 중..." },
    {"bad_option",                  "오류: 알 수 없는 옵션: {0}" },
    {"print_desc",                  "컨텍스트에 이름별로 JSP 등록:" },
    {"option_error",                "옵션 처리 중 오류:" },
    {"print_usage",                 "사용법 정보 인쇄" },
    {"error",                       "오류:" },
    {"file_msg",                    "번역 중인 파일: {0} " },
    {"implement",                   "인터페이스 구현" },
    {"publish_param",               "매개변수 등록:" },
    {"encoding",                    "소스 파일의 암호화" },
    {"approot",                     "include 지시어의 응용 프로그램 관련 파일에 추가된 경로" },
    {"package",                     "생성된 Jsp 페이지의  패키지 이름" },
    {"print_unpublish_desc",        "네임스페이스에서 JSP 제거:" },
    {"nothing_to_unpublish",        "등록되지 않은 항목 없음" },
    {"parse_error",                 "{0}의 구문 분석 오류:" },
    {"bad_approot_notexist",        "부적합한 응용 프로그램 루트 {0}이(가) 존재하지 않습니다." },
    {"classpath",                   "Javac의 추가 클래스 경로" },
    {"usage",                       "사용법:" },
    {"no_outdir",                   "출력 디렉토리 생성 불가: {0}" },
    {"version",                     "Oracle JSP 버전 번호" },
    {"invalid_resolver",            "부적합한 resolver:" },
    {"no_classloader",              "스키마의 classloader 없음:" },
    {"bad_approot_notdir",          "부적합한 응용 프로그램 루트 {0}이(가) 디렉토리가 아닙니다." },
    {"unpublish_error",             "JSP 등록 해제 중 오류:" },
    {"verbose",		            "번역 단계 인쇄" },
    {"nothing_to_translate",        "번역할 사항이 없습니다." },
    {"publish_succeeded",           "등록을 성공했습니다." },
    {"src_directory",               "Java 또는 SQLJ 소스 파일을 생성할 위치입니다." },
    {"context",		            "등록된 servlet에 대한 웹 도메인 컨텍스트" },
    {"hotload",		            "JSP의 정적 텍스트를 Aurora vm으로 핫로드" },
    {"directory",                   "생성된 이진 파일을 넣을 위치" },
    {"invalid_schema",              "부적합한 스키마:" },
    {"jsp_translate",               "{0} JSP 파일이 성공적으로 해석되었습니다." },
    {"db_conn_error",               "데이터베이스 접속 오류:" },
    {"stateless",                   "mod8i 최적화를 위해 JSP를 상태를 저장하지 않음으로 표시" },
    {"sqlj_option",                 "SQLJ 옵션 지정" },
    {"help",                        "사용할 수 있는 옵션을 보려면 \"ojspc -help\"를 입력하십시오." },
    {"calling_loadjava_file",       "파일을 로드하기 위해 Loadjava 호출:  "},
    {"many_globals",                "오류: 번역당 하나의 globals.jsa가 있어야 합니다." },
    {"nocompile",                   "생성된 Java 소스를 컴파일 안함" },
    {"servletname",                 "named_servlets 아래의 JSP servlet 이름 " },
    {"debug",                       "디버그 시 행 맵 생성" },
    {"bad_opt_list",                "부적합하거나 불완전한 옵션 목록입니다." },
    {"cannot_find_jsp_b",           "스키마에서 "},
    {"cannot_find_jsp_a",           "JSP 리소스를 찾을 수 없음: "},
    {"no_jspfiles",                 "Jsp 파일이 없습니다." },
    {"virtualpath",                 "등록된 servlet에 대한 가상 경로"},
    {"calling_loadjava",            "LoadJava를 호출하여 컴파일 및 resolve 중..." },
    {"bad_outdir",                  "부적합한 출력 위치: {0}은(는) 디렉토리가 아닙니다." },
    {"unpublish_param",             "매개변수 등록 해제:" },
    {"hotloaded",                   "핫로드되었습니다." },
    {"publish_error",               "servlet 등록 오류:" },
    {"extres",                      "정적 텍스트에 대한 외부 리소스 파일을 생성합니다." },
    {"no_sqlj",                     "찾을 수 없는 SQLJ 번역기 클래스:" },
    {"bad_file",                    "부적합한 입력 파일 \"{0}\": 읽을 수 없거나 존재하지 않습니다." },
    {"multiple_encoding",           "{0}의 페이지 문자 집합 지시어를 복제합니다." },
    {"start_translation",           "{0}에서 변환 시작" },
    {"error_translating",           "{0}을(를) 변환하는 중 오류 발생: 오류 {1}" },
    {"done_translating",            "{0}에서 변환 완료" },
    {"null_resource",               "부적합한 경로 또는 널 리소스 발견" },
    {"resource_not_found",          "리소스 {0}을(를) 찾을 수 없음" },
    };
}
