package oracle.olap.express.XpInsMgr;

import java.awt.Toolkit;

import oracle.ewt.dataSource.ArrayTwoDDataSource;
import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.olap.express.AdminCommon.Debug;
import oracle.olap.express.AdminCommon.Global;

/**
 * Picks the editor for each cell from the text in column 0 of the row being edited.
 */
public class PreferenceInputHandler extends ProxyInputHandler {

	//----------------------------------------------------------------------------
	/** Wraps the null cell input handler.
	 */
	//----------------------------------------------------------------------------
	public PreferenceInputHandler() {
		// With no handler given, the NullInputHandler is wrapped.
		this(NullInputHandler.getCellInputHandler());
		Debug.println(this, "Constructor for PreferenceInputHandler", 2);
	}

	public PreferenceInputHandler(CellInputHandler cellinputhandler) {
		super(cellinputhandler);
		Debug.println(this, "Constructor for PreferenceInputHandler", 2);
	}

	//----------------------------------------------------------------------------
	/**
	 * Picks the cell editor for a preference row: a ChoiceInputHandler for
	 * boolean-like items and the debug level, a text field otherwise.
	 */
	//----------------------------------------------------------------------------
	public CellInputHandler getCellInputHandler(Grid grid, int i, int j) {

		// Which cell is selected?
		ArrayTwoDDataSource arrayTwoDData = (ArrayTwoDDataSource)grid.getDataSource();
		// j is the row. The editor depends on this column-0 text matching one of the key names
		// below, ignoring case.
		String keyNameKey = arrayTwoDData.getData(0,j).toString();

		// Get screen size (result unused).
		Toolkit.getDefaultToolkit().getScreenSize();

		// Do action based upon debug selection item.
		if(keyNameKey.equalsIgnoreCase("DebugToLogFile")
			|| keyNameKey.equalsIgnoreCase("DiscoverOnStartup")
			|| keyNameKey.equalsIgnoreCase("ToolTips")
			|| keyNameKey.equalsIgnoreCase("Socket") ) {

			// Working with debug selection item
			ChoiceInputHandler Choice;
			// A new choice editor is built on every call. Its items come from message group 12606,
			// and "<NA>" is one of them.
			Choice = new ChoiceInputHandler();
			Choice.setItems(new String[] {
				Global.getMessage("12606","true"),
				Global.getMessage("12606","false"),
				Global.getMessage("12606","<NA>") });
			return Choice;

		} else if (keyNameKey.equalsIgnoreCase("DebugLevel")) {

			// Working with Debugging Level, Choice input handler.
			ChoiceInputHandler Choice;
			Choice = new ChoiceInputHandler();
			Choice.setItems(new String[] {
				Global.getMessage("12606","PROD"),
				Global.getMessage("12606","DBG"),
				Global.getMessage("12606","VDBG"),
				Global.getMessage("12606","<NA>") });
			return Choice;

		} else {

			// Any other row gets a free-text editor with no validation.
			return TextFieldInputHandler.getCellInputHandler();
		}
	}
}
