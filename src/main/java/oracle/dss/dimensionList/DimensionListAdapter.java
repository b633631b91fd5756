package oracle.dss.dimensionList;

/**
 * DimensionListAdapter is an implementation of DimensionListListener
 * where all the methods do nothing. This is done as a convenience for
 * users who are implementing DimensionListListener.
 * <p>
 * @see DimensionListListener, DimensionList, DimensionListEvent
*/
public class DimensionListAdapter implements DimensionListListener {

/**
 * Every handler is empty, so a subclass overrides only the events it needs. The empty "ing"
 * handlers never consume their event, so nothing is prevented through this class.
 */
public void dimensionChanged (DimensionListEvent dle){}

public void dimensionCollapsing (DimensionListEvent dle){}

public void dimensionCollapsed (DimensionListEvent dle){}

public void dimensionExpanding (DimensionListEvent dle){}

public void dimensionExpanded (DimensionListEvent dle){}

public void dimensionDrilling (DimensionListEvent dle){}

public void dimensionDrilled (DimensionListEvent dle){}

public void dimensionClearing (DimensionListEvent dle){}

public void dimensionCleared (DimensionListEvent dle){}

public void dimensionSelecting (DimensionListEvent dle){}

public void dimensionSelected (DimensionListEvent dle){}

public void dimensionDragStart (DimensionListEvent dle){}

public void dimensionDragCancel (DimensionListEvent dle){}

public void dimensionDragEnd (DimensionListEvent dle){}

public void dimensionPrefixIconSelecting (DimensionListEvent dle){}

public void dimensionPrefixIconSelected (DimensionListEvent dle){}

}
