/*
 * Supplies Thai labels for file chooser controls, system menu commands, yes/no answers and common
 * buttons. getBundle loads it for a Thai locale, and lookups by key are served from the pairs
 * returned by getContents.
 */
package oracle.bali.ewt.olaf.resource;

import java.util.ListResourceBundle;

public class OLAFBundle_th extends ListResourceBundle {


	/**
	 * The Thai text is stored as raw characters, so compiling with a source encoding that lacks
	 * Thai script would corrupt every value. An ampersand may sit inside a word and is kept there
	 * as written.
	 */
	static final Object[][] contents = new Object[][]
	{ // LOCALIZE THIS
			{ "FILECHOOSER.OPEN","เปิ&ด" },
			{ "FILECHOOSER.LIST","รายการ" },
			{ "COMMON.OK","ตกลง" },
			{ "FILECHOOSER.FOLDER","สร้างโฟลเดอร์ใหม่" },
			{ "FILECHOOSER.TYPE","ประเภท" },
			{ "FILECHOOSER.NAME","ชื่อ" },
			{ "COMMON.CANCEL","ยกเลิก" },
			{ "COMMON.HELP","&วิธีใช้" },
									 {   "FILECHOOSER.PREVIEW_LABEL", "ดูผลก่อน:" },
			{ "FILECHOOSER.SIZE","ขนาด" },
			{ "SYSTEMMENU.MAXIMIZE","ขยายให้ใหญ่ที่&สุด" },
			{ "FILECHOOSER.DETAILS","รายละเอียด" },
			{ "OPTIONPANE.NO","ไ&ม่" },
			{ "FILECHOOSER.PREVIEW","ดูผลก่อน" },
			{ "SYSTEMMENU.MINIMIZE","ย่อใ&ห้เล็กที่สุด" },
			{ "FILECHOOSER.UP","ขึ้นหนึ่งระดับ" },
			{ "FILECHOOSER.FILES","ไ&ฟล์:" },
			{ "FILECHOOSER.SAVE","&บันทึก" },
			{ "SYSTEMMENU.RESIZE","ปรับข&นาด" },
			{ "FILECHOOSER.FILETYPES","ประเภ&ทไฟล์:" },
			{ "FILECHOOSER.HOME","โฮม" },
			{ "SYSTEMMENU.CLOSE","&ปิด" },
			{ "SYSTEMMENU.MOVE","&ย้าย" },
			{ "FILECHOOSER.FILENAME","ชื่อไฟ&ล์:" },
									{   "FILECHOOSER.LOOKIN", "&ตำแหน่ง:" },
			{ "SYSTEMMENU.RESTORE","ใช้&ขนาดเดิม" },
			{ "OPTIONPANE.YES","ใ&ช่" }
	};

	/**
	 * Exposes the static array to ListResourceBundle, which builds its key map from it.
	 */
	@Override
	public Object[][] getContents() {
		return contents;
	}

}
