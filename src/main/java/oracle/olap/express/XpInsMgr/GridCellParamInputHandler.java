/*
 * Picks the cell editor for each column of a parameter grid. Columns whose value name is in the
 * global parameter table get a double-click handler. Columns with data type 1 and a range other
 * than "OCTAL_REQUIRED" get a choice editor, and all others get a text field. Each choice or text
 * editor registers the ParamPropertyPage as its item or text listener, so the page hears about
 * edits. The column index is used directly into the parallel value, data and range arrays.
 */
package oracle.olap.express.XpInsMgr;

import oracle.ewt.grid.CellInputHandler;
import oracle.ewt.grid.ChoiceInputHandler;
import oracle.ewt.grid.Grid;
import oracle.ewt.grid.NullInputHandler;
import oracle.ewt.grid.ProxyInputHandler;
import oracle.ewt.grid.TextFieldInputHandler;
import oracle.ewt.lwAWT.LWChoice;
import oracle.ewt.lwAWT.lwText.LWTextComponent;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.RangeStruct;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueData;
import oracle.olap.express.Admin.ExpressAdmin.ExpressAgentModule.ValueObject;
import oracle.olap.express.AdminCommon.Global;
import oracle.olap.express.Instance.HostInstance;
import oracle.sysman.emSDK.client.dataComponent.dataDrivenTree.DataDrivenTree;

public class GridCellParamInputHandler
    extends ProxyInputHandler {
  private ValueObject[] m_valueObject;
  private ValueData[] m_valueDatas;
  private RangeStruct[] m_valueRanges;
  private DataDrivenTree m_tree;
  private HostInstance m_hostInstance;
  private ParamPropertyPage m_paramPropertyPage;

  public GridCellParamInputHandler(DataDrivenTree tree, HostInstance hostInstance,
                                   ParamPropertyPage paramPropPage, ValueObject[] valueObject,
                                   ValueData[] valueDatas, RangeStruct[] valueRanges) {
    // Starts with NullInputHandler as the proxied child and then keeps the arrays used to choose
    // editors per column.
    this(NullInputHandler.getCellInputHandler());
    m_valueObject = valueObject;
    m_valueDatas = valueDatas;
    m_valueRanges = valueRanges;
    m_tree = tree;
    m_hostInstance = hostInstance;
    m_paramPropertyPage = paramPropPage;
  }

  public GridCellParamInputHandler(CellInputHandler child) {
    super(child);
  }

  public CellInputHandler getCellInputHandler(Grid grid, int row, int col) {
    // This check comes first, so a listed parameter gets the double-click handler even in a column
    // beyond the range array.
    if (Global.getParamHashTable().containsKey(m_valueObject[col].sName())) {
      // Parameters listed in the parameter table get a double-click handler
      String paramName = Global.getParamHashTable().get(m_valueObject[col].sName()).toString();
      ParamDoubleClickHandler dch = new ParamDoubleClickHandler(m_tree, m_hostInstance,
          m_paramPropertyPage, m_valueObject[col].sName(), paramName);
      return dch;
    }
    // Columns with no range entry fall back to a text editor.
    if (col >= m_valueRanges.length) {
      return getTextInputHandler();
    }
    if (m_valueRanges[col].bNoRange) {
      return getTextInputHandler();
    } else if (m_valueDatas[col].dataType == 1) {
      if (!m_valueRanges[col].ranget.equals("OCTAL_REQUIRED")) {
        ChoiceInputHandler input = new ChoiceInputHandler();
        // Choice items are the range values plus "<NA>", e.g. {"ON","OFF"} gives
        // {"ON","OFF","<NA>"}; for other range types no items are set here.
        if (m_valueRanges[col].ranget.equals("FULLY_QUALIFIED_LIST")) {
          String[] rang = new String[m_valueRanges[col].range.length + 1];
          for (int i = 0; i < m_valueRanges[col].range.length; i++) {
            rang[i] = m_valueRanges[col].range[i].sData;
          }
          rang[rang.length - 1] = "<NA>";
          input.setItems(rang);
        }
        LWChoice choice = (LWChoice) input.getEditControl(grid, row, col);
        // The listener is added again every time this method is called for the cell.
        choice.addItemListener(m_paramPropertyPage);
        return input;
      }
    }
    return getTextInputHandler();
  }

  private CellInputHandler getTextInputHandler() {
    CellInputHandler input = null;
    // The handler comes from the static getter, and the page is added as a text listener on each
    // call.
    input = TextFieldInputHandler.getCellInputHandler();
      TextFieldInputHandler input_txt = (TextFieldInputHandler) input;
      LWTextComponent m_paramTextField = (LWTextComponent) input_txt.getLWTextField();
      m_paramTextField.addTextListener(m_paramPropertyPage);
    return input;
 }

}
