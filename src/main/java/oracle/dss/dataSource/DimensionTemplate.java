package oracle.dss.dataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.transaction.metadataStateManager.MetadataState;

public class DimensionTemplate
  extends SourceTemplate {
	/**
	 * Clones copy the attribute and custom aggregate lists but share base and the list elements.
	 */
	public static class DimensionTemplateState
	  implements MetadataState {
		public DimensionTemplateState(MultiStepTemplate base) {
			this(base, new ArrayList(), new ArrayList());
		}

		public DimensionTemplateState(MultiStepTemplate base, 
		  ArrayList customAggregates, ArrayList attributes) {
			this.base = base;
			this.attributes = attributes;
			this.customAggregates = customAggregates;
		}

		// public Object clone() supports MetadataState
		public Object clone() {
			return new DimensionTemplateState(base, 
			  (ArrayList) customAggregates.clone(), 
			  (ArrayList) attributes.clone());
		}

		public MultiStepTemplate base;
		public ArrayList attributes;
		public ArrayList customAggregates;
	} // DimensionTemplateState ends

	public static class DimensionTemplateGenerator 
	  extends BaseTemplateGenerator {
		public DimensionTemplateGenerator(DataProvider dataProvider) {
			super(dataProvider);
		}

		/**
		 * The result is the attributes joined onto the dimension source; with no attributes, only
		 * the void source is joined.
		 */
		public Source generateSource(MetadataState state) {
			DimensionTemplateState myState = (DimensionTemplateState) state;

			Source result;
			// The outer list holds the base source first and the custom aggregate list second, so
			// aggregates follow the base values in insertion order.
			if (myState.customAggregates.size() > 0) {
				// with custom aggregates, three steps are needed:
				// 1) gather up the custom aggregates as a list source
				// 2) list the base source together with that list source
				// 3) extract the listed sources and join them to the list
				Object[] tmpObject = myState.customAggregates.toArray();
				Source[] array = new Source[myState.customAggregates.size()]; 
				int counter = 0;
				Iterator iterator = myState.customAggregates.iterator();
				while (iterator.hasNext())
					array[counter++] = (Source) iterator.next();
				Source listSrc = getDataProvider().createListSource(array);

				// (2) list the base source with the custom aggregates
				array = new Source[2];
				array[0] = myState.base.getSource();
				array[1] = listSrc;
				Source tmpSource = getDataProvider().createListSource(array);

				// (3) extract and join to the list
				Source extractSource = tmpSource.extract();
				Source joinSrc = extractSource.join(tmpSource);
				result = joinSrc;
			} // custom aggregates case; ends
			else {
				result = myState.base.getSource();
			} // no custom aggregates case; ends

			// now the generic attributes
			result = _generateCurrentHelper(myState.attributes.iterator()).
			  join(result);
			
			return result;
		}
		
		/**
		 * Joins the remaining sources of the iterator, last one first,
		 * onto the void source.
		 */
		protected Source _generateCurrentHelper(Iterator i) {
			// Example with attributes [a, b, c]: returns void.join(c).join(b).join(a). Recursion
			// depth equals the number of attributes left.
			if (i.hasNext()) {
				Source child = (Source) i.next();
				return _generateCurrentHelper(i).join(child);
			}
			else
				return getDataProvider().getVoidSource();
		}
	} // DimensionTemplateGenerator ends

	public DimensionTemplate(DimensionTemplateGenerator generator, 
	  DimensionTemplateState state, DataProvider dataProvider) {
		super(generator, state, dataProvider);
	}

	public DimensionTemplate(MultiStepTemplate base, 
	  DataProvider dataProvider) {
		super(new DimensionTemplateGenerator(dataProvider), 
		  new DimensionTemplateState(base), dataProvider);
	}

	public MultiStepTemplate getBase() {
		return ((DimensionTemplateState) getCurrentState()).base;
	}

	/* Source */
	public List getAttributes() {
		return Collections.unmodifiableList(((DimensionTemplateState) 
		  getCurrentState()).attributes);
	}
	
	/**
	 * Duplicates are kept; removeAttribute removes only the first equal entry.
	 */
	public void addAttribute(Source source) {
		DimensionTemplateState myState = 
		  (DimensionTemplateState) getCurrentState();
		
		myState.attributes.add(source);
		setCurrentState(myState);
	}
	
	public void removeAttribute(Source source) {
		DimensionTemplateState myState = 
		  (DimensionTemplateState) getCurrentState();
		
		myState.attributes.remove(source);
		setCurrentState(myState);
	}
	
	/* Source */
	public List getCustomAggregates() {
		return Collections.unmodifiableList(((DimensionTemplateState) 
		  getCurrentState()).customAggregates);
	}
	
	/**
	 * Duplicates are kept; removeCustomAggregate removes only the first equal entry.
	 */
	public void addCustomAggregate(Source source) {
		DimensionTemplateState myState = 
		  (DimensionTemplateState) getCurrentState();
		
		myState.customAggregates.add(source);
		setCurrentState(myState);
	}
	
	public void removeCustomAggregate(Source source) {
		DimensionTemplateState myState = 
		  (DimensionTemplateState) getCurrentState();
		
		myState.customAggregates.remove(source);
		setCurrentState(myState);
	}
}
// END DimensionTemplate
