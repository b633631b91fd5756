/*
 * Supplies Simplified Chinese display text for the self-service pages as a ListResourceBundle. It
 * holds the same 43 PR_STR_ keys as the Korean and Portuguese bundles, in the same order.
 */
package oracle.ldap.ssa.ssaNLS;

import java.util.ListResourceBundle;

/**
 * Matched by the _zh_CN suffix for Chinese locales with country CN. A plain zh locale does not
 * select this class.
 */
public class SSALang_zh_CN extends ListResourceBundle
{
	/**
	 * Inherited getString and getObject resolve keys through the map built from this array. An
	 * unknown key throws MissingResourceException unless a parent bundle supplies it.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
	
	/**
	 * Renaming a key here without renaming it in the other bundles makes the new key resolve only
	 * for this locale. Other locales then fall back to a parent bundle or throw.
	 */
	final static Object[][] contents =
	{
        {  "PR_STR_NEW", "新建" },
        {  "PR_STR_MY_PAGE", "我的页" },
        {  "PR_STR_MAILING_LIST", "邮件列表" },
        {  "PR_STR_SEARCH", "搜索" },
        {  "PR_STR_VIEWED_PAGE", "已查看的页" },
        {  "PR_STR_VIEW", "查看" },
        {  "PR_STR_MY_ORG_CHART", "我的组织图表" },
        {  "PR_STR_CHANGE_PASSWORD", "更改口令" },
        {  "PR_STR_UPLOAD_PHOTO", "上载照片" },
        {  "PR_STR_MY_MAILING_LIST", "我的邮件列表" },
        {  "PR_STR_VIEWED_PERSON_ORG_CHART", "组织图表" },
        {  "PR_STR_FIND_MAILING_LIST", "查找邮件列表" },
        {  "PR_STR_LOGOUT", "注销" },
        {  "PR_STR_HELP", "帮助" },
        {  "PR_STR_LANGUAGE", "语言" },
        {  "PR_STR_SEARCH_MAILING_LIST_CONTAIN", "搜索邮件列表包含" },
        {  "PR_STR_SHOW_NAMES_CONTAIN", "显示名包含" },
        {  "PR_STR_SELF_SERVICE_LOGIN", "自我服务登录" },
        {  "PR_STR_USER_ID", "用户 ID" },
        {  "PR_STR_PASSWORD", "口令" },
        {  "PR_STR_NEW_USER", "新用户" },
        {  "PR_STR_FORGOT_YOUR_PASSWORD", "忘记口令" },
        {  "PR_STR_CHANGE_OID_PASSWORD", "更改用于进行 Oracle Single Sign-On 的 Oracle Internet Directory 口令" },
        {  "PR_STR_OLD_PASSWORD", "旧口令" },
        {  "PR_STR_NEW_PASSWORD", "新口令" },
        {  "PR_STR_CONFIRM_PASSWORD", "确认口令" },
        {  "PR_STR_OK","确定" },
        {  "PR_STR_CLEAR","清除" },
        {  "PR_STR_CANCEL","取消" },
        {  "PR_STR_UPLOAD_PHOTO_FILE_FOR","上载以下对象的照片文件" },
        {  "PR_STR_PHOTO_FILE","照片文件" },
        {  "PR_STR_MAILING_LIST_NAME","邮件列表名" },
        {  "PR_STR_SEARCH_RESULTS","搜索结果" },
        {  "PR_STR_NAME","名称" },
        {  "PR_STR_EMAIL","电子邮件" },
        {  "PR_STR_PHONE_NUMBER","电话号码" },
        {  "PR_STR_NOTIFICATION","通知" },
        {  "PR_STR_LOGIN_FAIL","登录失败" },
        {  "PR_STR_PLEASE","请输入有效的用户名和口令" },
        {  "PR_STR_PASSWORD_CHANGE_SUCCESSFULLY","口令已成功更改" },
        {  "PR_STR_FILE_UPLOAD_SUCCESSFULLY","文件已成功更新" },
        {  "PR_STR_FAIL_UPLOAD_FILE","上载照片文件失败" },
        {  "PR_STR_VALID_PHOTO","请确保所选的文件是有效的 GIF, JPEG 或 JPG 照片且大小不超过 100 K" }
	};

 }
