/*
 * Holds the Traditional Chinese texts for a directory-browsing dialog, chosen by getBundle for
 * zh_TW.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_zh_TW extends ListResourceBundle
{
	/**
	 * Some labels end in a full-width colon rather than an ASCII one.
	 */
	static final Object[][] contents =
	{
		{"OK", "確定"},
		{"DRIVES", "磁碟機： "},
		{"CANCEL", "取消"},
		{"TITLE", "目錄瀏覽"},
		{"WRITE_FAILED", "目錄\"{0}\" 無法建立。沒有寫入權。"},
		{"MESSAGE", "請選取目錄： "},
		{"NO_DIRECTORY", "目錄\"{0}\" 不存在。請選取一個有效的目錄"},
		{"CREATE_FAILED", "目錄\"{0}\" 無法建立。請使用其他名稱。"},
		{"DIRECTORY", "目錄： "},
		{"TRY_CREATE", "目錄\"{0}\" 不存在。您要建立這個目錄嗎？"},
		{"FILE_EXISTS", "檔案 \"{0}\" 已存在，但不是一個目錄。請選取一個有效的目錄。"}

	};

	/**
	 * ResourceBundle builds its lookup table from this array.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
