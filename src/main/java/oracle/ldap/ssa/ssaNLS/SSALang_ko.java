/*
 * Supplies Korean display text for the self-service pages as a ListResourceBundle. A static table
 * maps 43 PR_STR_ keys to Korean strings, and the inherited lookup methods read that table through
 * getContents. The Portuguese and Chinese bundles hold the same keys in the same order, so a key
 * added here needs a matching row in each of them to resolve for every locale.
 */
package oracle.ldap.ssa.ssaNLS;

import java.util.ListResourceBundle;

/**
 * Java's bundle lookup selects this class by its _ko suffix for Korean locales. Keys missing here
 * fall through to any parent bundle in the lookup chain.
 */
public class SSALang_ko extends ListResourceBundle 
{
	/**
	 * ListResourceBundle calls this lazily on the first lookup and caches the pairs in a map.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Each row is a key/value pair. A null key or value makes the first lookup throw
	 * NullPointerException, and a repeated key keeps the later row.
	 */
	final static Object[][] contents = 
	{
        {  "PR_STR_NEW", "새로 만들기" },
        {  "PR_STR_MY_PAGE", "내 페이지" },
        {  "PR_STR_MAILING_LIST", "메일 목록" },
        {  "PR_STR_SEARCH", "검색" },
        {  "PR_STR_VIEWED_PAGE", "표시된 페이지" },
        {  "PR_STR_VIEW", "보기" },
        {  "PR_STR_MY_ORG_CHART", "내 조직 차트" },
        {  "PR_STR_CHANGE_PASSWORD", "암호 변경" },
        {  "PR_STR_UPLOAD_PHOTO", "사진 업로드" },
        {  "PR_STR_MY_MAILING_LIST", "내 메일 목록" },
        {  "PR_STR_VIEWED_PERSON_ORG_CHART", "조직 차트" },
        {  "PR_STR_FIND_MAILING_LIST", "메일 목록 찾기" },
        {  "PR_STR_LOGOUT", "로그아웃" },
        {  "PR_STR_HELP", "도움말" },
        {  "PR_STR_LANGUAGE", "언어" },
        {  "PR_STR_SEARCH_MAILING_LIST_CONTAIN", "다음을 포함하는 메일 목록 검색" },
        {  "PR_STR_SHOW_NAMES_CONTAIN", "다음을 포함하는 이름 표시" },
        {  "PR_STR_SELF_SERVICE_LOGIN", "Self Service 로그인" },
        {  "PR_STR_USER_ID", "사용자 ID" },
        {  "PR_STR_PASSWORD", "암호" },
        {  "PR_STR_NEW_USER", "새 사용자" },
        {  "PR_STR_FORGOT_YOUR_PASSWORD", "암호를 잊은 경우" },
        {  "PR_STR_CHANGE_OID_PASSWORD", "다음에 대한 Oracle 단일 시작의 Oracle Internet Directory 암호 변경" },
        {  "PR_STR_OLD_PASSWORD", "이전 암호" },
        {  "PR_STR_NEW_PASSWORD", "새 암호" },
        {  "PR_STR_CONFIRM_PASSWORD", "암호 확인" },
        {  "PR_STR_OK","확인" },
        {  "PR_STR_CLEAR","지우기" },
        {  "PR_STR_CANCEL","취소" },
        {  "PR_STR_UPLOAD_PHOTO_FILE_FOR","사진 파일 업로드" },
        {  "PR_STR_PHOTO_FILE","사진 파일" },
        {  "PR_STR_MAILING_LIST_NAME","메일 목록 이름" },
        {  "PR_STR_SEARCH_RESULTS","검색 결과" },
        {  "PR_STR_NAME","이름" },
        {  "PR_STR_EMAIL","전자 우편" },
        {  "PR_STR_PHONE_NUMBER","전화 번호" },
        {  "PR_STR_NOTIFICATION","통지" },
        {  "PR_STR_LOGIN_FAIL","로그인 실패" },
        {  "PR_STR_PLEASE","적합한 사용자 이름 및 암호를 입력하십시오." },
        {  "PR_STR_PASSWORD_CHANGE_SUCCESSFULLY","암호가 성공적으로 변경됨" },
        {  "PR_STR_FILE_UPLOAD_SUCCESSFULLY","파일이 성공적으로 갱신됨" },
        {  "PR_STR_FAIL_UPLOAD_FILE","사진 파일 업로드 실패" },
        {  "PR_STR_VALID_PHOTO","선택된 파일이 적합한 GIF, JPEG 또는 JPG 사진이고 크기가 100K보다 작은지 확인하십시오." }
	};

 }
