/*
 * Carries the Thai texts for a directory-browsing dialog, chosen by getBundle through the _th
 * suffix; the strings are stored as Unicode and need no font handling here.
 */
package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

public class DirectoryDialogBundle_th extends ListResourceBundle
{
	/**
	 * Each pair is key then text, and the "{0}" marker stays in the text as written.
	 */
	static final Object[][] contents =
	{
		{"OK", "ตกลง"},
		{"DRIVES", "ไดรฟ์: "},
		{"CANCEL", "ยกเลิก"},
		{"TITLE", "ค้นหาไดเร็คทอรี"},
		{"WRITE_FAILED", "ไม่สามารถสร้างไดเร็คทอรี \"{0}\" ไม่ได้รับอนุญาตให้เขียน"},
		{"MESSAGE", "เลือกไดเร็คทอรี: "},
		{"NO_DIRECTORY", "ไม่มีไดเร็คทอรี \"{0}\" โปรดเลือกไดเร็คทอรีที่ถูกต้อง"},
		{"CREATE_FAILED", "ไม่สามารถสร้างไดเร็คทอรี \"{0}\" โปรดใช้ชื่ออื่น"},
		{"DIRECTORY", "ไดเร็คทอรี: "},
		{"TRY_CREATE", "ไม่มีไดเร็คทอรี \"{0}\" ท่านต้องการสร้างหรือไม่"},
		{"FILE_EXISTS", "ไฟล์ \"{0}\" มีอยู่แล้ว แต่ไม่ใช่ไดเร็คทอรี โปรดเลือกไดเร็คทอรีที่ถูกต้อง"}

	};

	/**
	 * Called by ResourceBundle to fill its lookup table.
	 */
	public Object[][] getContents()
	{
		return contents;
	}
}
