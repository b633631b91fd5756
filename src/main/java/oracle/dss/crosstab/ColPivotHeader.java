/*
 * Configures the crosstab's column pivot header. It binds to the column data source on edge 0 and
 * uses the column header handle data as its row header model. Cell position i maps to the layer
 * index and position j maps to the depth. It also reads and writes its view style as XML under a
 * ColumnHeader node.
 */
package oracle.dss.crosstab;

import oracle.bali.ewt.table.SpreadTable;
import oracle.dss.util.xml.ObjectNode;

public class ColPivotHeader extends CrosstabPivotHeader {

  public ColPivotHeader(Crosstab aGrid)
  {   
    super(aGrid, aGrid.getCrosstabModel().getColumnDataSource(), 0);
    this.getRowHeader().setModel(aGrid.getCrosstabModel().getColumnHeaderHandleDataSource());
  }

	public int getID()
	{
		return 6;
	}
  public String getComponentName() {
    return this.crosstab.getNameFromID(6);
  }

  protected int getEdge() {
    return 0;
  }

  protected int getDepth(int i, int j) {
    return j;
  }

  protected int getIndex(int i, int j) {
    return i;
  }

	/**
	 * Restyles each row-header handle with the edge 0 style for its position. It then has the
	 * crosstab recompute the pivot handle size to fit the new appearance.
	 */
	protected void refreshPivotHandleStyle(){
		for(int i = 0, size = this.getRowHeader().getItemCount(); i < size; i++)
			this.getRowHeader().setItemAppearance(i, getStyle(0, i));
		this.crosstab.updatePivotHandleSize();
	}
  protected void setXML(ObjectNode node, String colorMapName, int identifier) {
      ObjectNode vsNode = node.getPropertyValueAsObjectNode("ViewStyle", true);
      if (vsNode != null)
          getViewStyle().setXML(vsNode, colorMapName, identifier);
  }

  protected ObjectNode getXML(boolean doCustomColors) {
      ObjectNode node = new ObjectNode("ColumnHeader");
      boolean noProps = true;
      ObjectNode prop = getViewStyle().getXML(doCustomColors,
                                              0,
                                              0);
      if (prop != null){
          node.addProperty(prop);
          noProps = false;
      }
      // Returns null instead of an empty ColumnHeader node when the view style produced no
      // property, so callers can leave the element out.
      node = noProps ? null : node;
      return node;
      
  } 
}
