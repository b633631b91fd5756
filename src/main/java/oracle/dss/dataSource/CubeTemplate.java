package oracle.dss.dataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import oracle.olapi.data.source.BooleanSource;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.NumberSource;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class CubeTemplate extends SourceTemplate {
	/**
	 * Edge order matters: the last edge is the column axis, the one before it is the row axis, and
	 * all earlier edges are pages.
	 */
	public static class CubeTemplateState implements MetadataState {
		public CubeTemplateState() {
			this(new ArrayList(), null, false, false, false, false, false);
		}
		
		public CubeTemplateState(ArrayList edges, Source measure, 
		  boolean suppressNAsOnColumn, boolean suppressZerosOnColumn, 
		  boolean suppressNAsOnRow, boolean suppressZerosOnRow, 
		  boolean suppressionPageDependent) {
			this.edges = edges;
			this.measure = measure;
			this.suppressNAsOnColumn = suppressNAsOnColumn;
			this.suppressZerosOnColumn = suppressZerosOnColumn;
			this.suppressNAsOnRow = suppressNAsOnRow;
			this.suppressZerosOnRow = suppressZerosOnRow;
			this.suppressionPageDependent = suppressionPageDependent;
		}

		// public Object clone() supports MetadataState
		public Object clone() {
			// Copies the edge list itself but shares its EdgeTemplate elements and the measure.
			return new CubeTemplateState((ArrayList) edges.clone(), 
			  measure, suppressNAsOnColumn, suppressZerosOnColumn,
			  suppressNAsOnRow, suppressZerosOnRow, 
			  suppressionPageDependent);
		}

		public ArrayList edges;
		public Source measure;
		public boolean suppressNAsOnColumn = false;
		public boolean suppressZerosOnColumn = false;
		public boolean suppressNAsOnRow = false;
		public boolean suppressZerosOnRow = false;
		public boolean suppressionPageDependent = false;
	}
	// END CubeTemplateState

	public static class CubeTemplateGenerator extends BaseTemplateGenerator {
		public CubeTemplateGenerator(DataProvider dataProvider) {
			super(dataProvider);
		}
		
		/**
		 * Builds the measure joined with columns, rows and then pages. A null measure becomes the
		 * void source. Suppression applies only when both column and row edges exist. Example with
		 * edges [p, r, c]: x = c, y = r, and the page loops cover only index 0.
		 */
		public Source generateSource(MetadataState state) {
			CubeTemplateState myState = (CubeTemplateState) state;
			
			Source result = myState.measure;
			if (result == null)
				result = getDataProvider().getVoidSource();

			Source x = null;
			Source y = null;
			final int lastEdgeIndex = myState.edges.size() - 1;
			if (lastEdgeIndex >= 0)
				x = ((EdgeTemplate) myState.edges.get(lastEdgeIndex)).
				  getSource();
			if (lastEdgeIndex >= 1)
				y = ((EdgeTemplate) myState.edges.get(lastEdgeIndex - 1)).
				  getSource();
			NumberSource const0 = 
			  getDataProvider().createConstantSource(0);
			
			// suppress-related code
			Source suppressFromCols = x;
			      // default; everything generated for column axis
			Source suppressFromRows = y;
			      // default; everything generated for row axis
			Source helper = null;
			
			// if there is something on column edge AND something on row 
			// edge AND there is some request to suppress N/As
			if (myState.suppressNAsOnColumn && x != null && y != null) {
				// form the helper Source; cube joined with y joined with 
				// cube edge sources from all pages and dimensions OTHER than 
				// x and y
				helper = result.join(y);
				// Unless suppression is page dependent, the page edges are joined into helper too,
				// so a column is kept if it has a value on any page; otherwise only the current
				// page counts.
				if (!myState.suppressionPageDependent)
					for (int counter = lastEdgeIndex - 2; 
					  counter >= 0; counter--)
						helper = helper.join(((EdgeTemplate) 
						  myState.edges.get(counter)).getSource());
						
				// suppress related data; select on x axis source results 
				// of inquiry on helper mapped to boolean
				suppressFromCols = suppressFromCols.select((BooleanSource) helper.
				  hasValue().forAny());
			} // requested to suppress NAs; ends

			// if there is something on column edge AND something on row 
			// edge AND there is some request to suppress zeros
			if (myState.suppressZerosOnColumn && x != null && y != null) {
				// form the helper Source; cube joined with y
				helper = result.join(y);
				// Each filter selects from the already filtered column source, so when both N/A
				// and zero suppression are on, a column must pass both.
				if (!myState.suppressionPageDependent)
					for (int counter = lastEdgeIndex - 2; 
					  counter >= 0; counter--)
						helper = helper.join(((EdgeTemplate) 
						  myState.edges.get(counter)).getSource());

				// suppress related data; select on x axis source results of 
				// inquiry on helper mapped to boolean
				suppressFromCols = suppressFromCols.select((BooleanSource) helper.
				  ne(const0).forAny());
			} // requested to suppress zeros; ends

			// if there is something on row edge AND something on column edge 
			// AND there is some request to suppress N/As
			if (myState.suppressNAsOnRow && x != null && y != null) {
				// form the helper Source; cube joined with x
				helper = result.join(x);
				if (!myState.suppressionPageDependent)
					for (int counter = lastEdgeIndex - 2; 
					  counter >= 0; counter--)
						helper = helper.join(((EdgeTemplate) 
						  myState.edges.get(counter)).getSource());
				
				// suppress related data; select on y axis source results of 
				// inquiry on helper mapped to boolean
				suppressFromRows = suppressFromRows.select((BooleanSource) helper.
				  hasValue().forAny());
			} // requested to suppress NAs; ends

			// if there is something on row edge AND something on column edge 
			// AND there is some request to suppress zeros
			if (myState.suppressZerosOnRow && x != null && y != null) {
				// form the helper Source; cube joined with x
				helper = result.join(x);
				if (!myState.suppressionPageDependent)
					for (int counter = lastEdgeIndex - 2; 
					  counter >= 0; counter--)
						helper = helper.join(((EdgeTemplate) 
						  myState.edges.get(counter)).getSource());

				// suppress related data; select on y axis source results of 
				// inquiry on helper mapped to boolean
				suppressFromRows = suppressFromRows.select((BooleanSource) helper.
				  ne(const0).forAny());
			} // requested to suppress zeros; ends

			// suppress-related code
			if (suppressFromCols != null) 
				result = result.join(suppressFromCols);
			// Rows are joined after columns, and pages after rows, from index lastEdgeIndex - 2
			// down to 0. With no edges the measure, or the void source, is returned as is.
			if (suppressFromRows != null)
				result = result.join(suppressFromRows);
			// suppress-related code
			for (int counter = lastEdgeIndex - 2; counter >= 0; counter--)
				result = result.join(((EdgeTemplate) myState.edges.
				  get(counter)).getSource());

			return result;
		}
	}
	// END CubeTemplateGenerator

	public CubeTemplate(CubeTemplateGenerator generator, 
	  CubeTemplateState initialState, DataProvider dataProvider) {
		super(generator, initialState, dataProvider);
	}

	/**
	 * Appending makes the new edge the column axis and moves the previous column edge to rows.
	 */
	public void addEdge(EdgeTemplate edge) {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();
		
		myState.edges.add(edge);
		setCurrentState(myState);
	}

	/**
	 * Indexes follow the edge order: inserting at size() gives a column edge, and inserting at
	 * size() - 1 gives a row edge.
	 */
	public void addEdge(int index, EdgeTemplate edge) {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();

		myState.edges.add(index, edge);
		setCurrentState(myState);
	}
	
	public void removeEdge(EdgeTemplate edge) {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();

		myState.edges.remove(edge);
		setCurrentState(myState);
	}
	
	/**
	 * Read-only view; change edges through addEdge, removeEdge and rotate so the state is set
	 * again.
	 */
	public List getEdges() {
		return Collections.unmodifiableList(
		  ((CubeTemplateState) getCurrentState()).edges);
	} 

	public Source getMeasure() {
		return ((CubeTemplateState) getCurrentState()).measure;
	}

	public void setMeasure(Source measure) {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();

		myState.measure = measure;
		setCurrentState(myState);
	}
	
	/**
	 * Does nothing unless both edges belong to this cube. The dimension moves between the edges
	 * without setting this cube's state; index is a position on targetEdge.
	 */
	public void pivot(EdgeTemplate sourceEdge, 
	  DimensionTemplate dimension, EdgeTemplate targetEdge, int index) {
		List edges = getEdges();
		if (edges.contains(sourceEdge) && edges.contains(targetEdge)) {
			sourceEdge.removeDimension(dimension);
			targetEdge.addDimension(index, dimension);
		} // proper edge numbering for this cube; okay to pivot, ends
	}
	
	/**
	 * Swaps the positions of two edges. For example, with [A, B, C] and rotate(A, C), removing
	 * both leaves [B], add(0, C) gives [C, B], and add(2, A) gives [C, B, A]. The lower index is
	 * reinserted first so the higher index is still valid. Edges not in this cube leave the state
	 * unchanged.
	 */
	public void rotate(EdgeTemplate edge1, EdgeTemplate edge2) {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();
		
		List edges = myState.edges;
		if (edges.contains(edge1) && edges.contains(edge2)) {
			int index1 = edges.indexOf(edge1);
			int index2 = edges.indexOf(edge2);
			edges.remove(edge1);
			edges.remove(edge2);
			if (index1 < index2) {
				edges.add(index1, edge2);
				edges.add(index2, edge1);
			} // edge1 earlier; handle, ends
			else {
				edges.add(index2, edge1);
				edges.add(index1, edge2);
			} // edge2 earlier; handle, ends
			setCurrentState(myState);
		} // proper edge numbering for this cube; okay to rotate, ends
	}

	public void suppressNAsOnColumn() {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();

		myState.suppressNAsOnColumn = true;
		setCurrentState(myState);
	} 

	public void showNAsOnColumn() {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();

		myState.suppressNAsOnColumn = false;
		setCurrentState(myState);
	} 

	public void suppressZerosOnColumn() {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();

		myState.suppressZerosOnColumn = true;
		setCurrentState(myState);
	} 

	public void showZerosOnColumn() {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();

		myState.suppressZerosOnColumn = false;
		setCurrentState(myState);
	} 

	public void suppressNAsOnRow() {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();

		myState.suppressNAsOnRow = true;
		setCurrentState(myState);
	} 

	public void showNAsOnRow() {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();

		myState.suppressNAsOnRow = false;
		setCurrentState(myState);
	} 

	public void suppressZerosOnRow() {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();

		myState.suppressZerosOnRow = true;
		setCurrentState(myState);
	} 

	public void showZerosOnRow() {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();

		myState.suppressZerosOnRow = false;
		setCurrentState(myState);
	} 

	/**
	 * When true, suppression tests only the row and column edges and not the page edges, so what
	 * is hidden can change with the page.
	 */
	public void setSuppressionPageDependent(boolean val) {
		CubeTemplateState myState = 
		  (CubeTemplateState) getCurrentState();

		myState.suppressionPageDependent = val;
		setCurrentState(myState);
	} 

	public boolean areNAsSuppressedOnColumn() {
		return ((CubeTemplateState) getCurrentState()).
		  suppressNAsOnColumn;
	} 

	public boolean areZerosSuppressedOnColumn() {
		return ((CubeTemplateState) getCurrentState()).
		  suppressZerosOnColumn;
	} 

	public boolean areNAsSuppressedOnRow() {
		return ((CubeTemplateState) getCurrentState()).
		  suppressNAsOnRow;
	} 

	public boolean areZerosSuppressedOnRow() {
		return ((CubeTemplateState) getCurrentState()).
		  suppressZerosOnRow;
	} 

	public boolean isSuppressionPageDependent() {
		return ((CubeTemplateState) getCurrentState()).
		  suppressionPageDependent;
	} 
}
// END CubeTemplate
