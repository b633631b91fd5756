package oracle.ewt.dialog.directory.resource;

import java.util.ListResourceBundle;

// This is the Arabic localized resource bundle for the directory
// dialog class.
public class DirectoryDialogBundle_ar extends ListResourceBundle
{
	// This is the constructor for the Arabic resources.
	public DirectoryDialogBundle_ar()
	{
	}

	// Overridden method of ListResourceBundle which returns the contents
	// of the contents array.
	public Object[][] getContents()
	{
		// The same static array is returned on every call. Keys must match the base bundle
		// exactly, because lookup goes by key. A key that is missing or misspelled here is looked
		// up in the base bundle instead, so the user would see the English text. Each "{0}"
		// placeholder must stay in the translated message. The trailing colon and space in the
		// label values are part of the value and are returned as they are.
		return contents;
	}

	// These are all the keys that are defined for this Arabic localized
	// resource bundle.
	static final Object[][] contents =
	{
		// LOCALIZE THIS
		{"OK",					"\u0645\u0648\u0627\u0641\u0642"},
		// END OF MATERIAL TO LOCALIZE

		{"DRIVES",				"\u0645\u0634\u063A\u0644\u0627\u062A: "},

		// LOCALIZE THIS
		{"CANCEL",				"\u0625\u0644\u063A\u0627\u0621"},
		{"TITLE",				"\u0627\u0633\u062A\u0639\u0631\u0627\u0636 \u062F\u0644\u064A\u0644"},
		{"WRITE_FAILED",		"\u062A\u0639\u0630\u0631 \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u062F\u0644\u064A\u0644 \"{0}\".  \u062A\u0645 \u0631\u0641\u0636 \u0625\u0630\u0646 \u0627\u0644\u0643\u062A\u0627\u0628\u0629."},
		{"MESSAGE",				"\u0627\u062E\u062A\u064A\u0627\u0631 \u062F\u0644\u064A\u0644: "},

		{"NO_DIRECTORY",		"\u0627\u0644\u062F\u0644\u064A\u0644 \"{0}\" \u063A\u064A\u0631 \u0645\u0648\u062C\u0648\u062F.  \u0628\u0631\u062C\u0627\u0621 \u0627\u062E\u062A\u064A\u0627\u0631 \u062F\u0644\u064A\u0644\u0627\u064B \u0635\u062D\u064A\u062D\u0627\u064B."},
		{"CREATE_FAILED",		"\u062A\u0639\u0630\u0631 \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u062F\u0644\u064A\u0644 \"{0}\". \u0628\u0631\u062C\u0627\u0621 \u0627\u062E\u062A\u064A\u0627\u0631 \u0627\u0633\u0645\u0627\u064B \u0622\u062E\u0631."},
		{"DIRECTORY",			"\u0627\u0644\u062F\u0644\u064A\u0644: "},
		{"TRY_CREATE",			"\u0627\u0644\u062F\u0644\u064A\u0644  \"{0}\" \u063A\u064A\u0631 \u0645\u0648\u062C\u0648\u062F. \u0647\u0644 \u062A\u0631\u063A\u0628 \u0641\u064A \u0625\u0646\u0634\u0627\u0626\u0647\u061F"},
		{"FILE_EXISTS",			"\u0627\u0644\u0645\u0644\u0641 \"{0}\" \u0645\u0648\u062C\u0648\u062F \u0628\u0627\u0644\u0641\u0639\u0644\u060C \u0625\u0644\u0627 \u0623\u0646\u0647 \u0644\u0627 \u064A\u0639\u062F \u062F\u0644\u064A\u0644\u0627\u064B. \u0628\u0631\u062C\u0627\u0621 \u0627\u062E\u062A\u064A\u0627\u0631 \u062F\u0644\u064A\u0644\u0627\u064B \u0635\u062D\u064A\u062D\u0627\u064B."},
		// END OF MATERIAL TO LOCALIZE
	};
}
