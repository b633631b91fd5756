/*
 * Holds the Simplified Chinese texts for a directory-browsing dialog, chosen by getBundle for the
 * zh_CN locale.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_zh_CN extends ListResourceBundle
{
	/**
	 * Each key maps to its text, with "{0}" left in place.
	 */
	static final Object[][] contents =
	{
		{"OK", "确定"},
		{"DRIVES", "驱动器: "},
		{"CANCEL", "取消"},
		{"TITLE", "目录浏览"},
		{"WRITE_FAILED", "目录 \"{0}\" c无法创建。写权限被拒绝。"},
		{"MESSAGE", "选择一个目录: "},
		{"NO_DIRECTORY", "目录 \"{0}\" 不存在。请选择一个有效的目录。"},
		{"CREATE_FAILED", "目录 \"{0}\" 无法创建。请换另一个名称。"},
		{"DIRECTORY", "目录: "},
		{"TRY_CREATE", "目录 \"{0}\" 不存在。您希望创建一个吗?"},
		{"FILE_EXISTS", "文件 \"{0}\" 已存在，但它不是一个目录。请选择一个有效的目录。"}

	};

	/**
	 * Feeds ResourceBundle its key table on first use.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
