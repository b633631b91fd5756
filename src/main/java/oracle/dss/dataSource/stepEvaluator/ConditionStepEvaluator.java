/*
 * Supplies the base evaluator, generators and step state shared by conditional steps, which return
 * a subset of a dimension's values. ConditionStepState adds two helpers that subclasses call from
 * their getSelection methods. getHierarchyLevelsSource restricts the starting source to the step's
 * listed levels, or to the hierarchy when no levels are listed. qualifySource joins a measure or
 * attribute source to the constant dimension members recorded in the step's QDR. Both helpers read
 * the step through getStep and cast it to ConditionStep, so the state must hold a ConditionStep.
 */
package oracle.dss.dataSource.stepEvaluator;

import java.text.MessageFormat;
import java.util.Enumeration;
import java.util.Vector;

import oracle.dss.dataSource.MetadataRuntimeException;
import oracle.dss.dataSource.QueryMultiStepTemplate;
import oracle.dss.dataSource.QueryServer;
import oracle.dss.dataSource.common.InvalidLevelException;
import oracle.dss.dataSource.common.QueryException;
import oracle.dss.metadataManager.common.MDDimension;
import oracle.dss.selection.step.ConditionStep;
import oracle.dss.selection.step.Step;
import oracle.dss.util.QDR;
import oracle.dss.util.QDRMember;
import oracle.olapi.data.source.DataProvider;
import oracle.olapi.data.source.Source;
import oracle.olapi.data.source.StringSource;

/**
 * Base class for evaluators of conditional steps, that is,
 * steps that return a subset of values.
 */
public  abstract class ConditionStepEvaluator extends StepEvaluator {
    public ConditionStepEvaluator(DataProvider dataProvider,
                                  ConditionGenerator generator,
                                  ConditionCumulativeGenerator cumulativeGenerator,
                                 ConditionStepState state) {
        super(dataProvider,generator,cumulativeGenerator, state);
    }


    /**
     * Adds no behaviour; it gives condition evaluators a common generator type for the constructor
     * above.
     */
    public static abstract class ConditionGenerator
        extends StepEvaluatorGenerator {
        public ConditionGenerator(DataProvider dataProvider) {
            super(dataProvider);
        }

    }

    /**
     * Adds no behaviour; it gives condition evaluators a common cumulative generator type.
     */
    public static abstract class ConditionCumulativeGenerator extends StepEvaluatorCumulativeGenerator{
        public ConditionCumulativeGenerator(DataProvider dataProvider) {
            super(dataProvider);
        }
    }

    /**
     * Subclasses implement getSelection and may use the level and QDR helpers below.
     */
    public static abstract class ConditionStepState
        extends StepEvaluatorState {

        public ConditionStepState(QueryServer qServer, Step step,
                                  QueryMultiStepTemplate multiStep) {
            super(qServer, step, multiStep);
        }


        /**
         * Create and return a Source object based upon the step's list of levels.
         *
         * @throws MetadataRuntimeException if a specified level source ID cannot be looked up.
         *  @return Source the newly constructed Source object.
         */
        protected Source getHierarchyLevelsSource() {
            ConditionStep dstep = (ConditionStep) getStep();
            Source hierarchyLevelSource;
            Source base = this.getStartingSource();
            // With no hierarchy on the step, the starting source is returned unchanged and the
            // level list is ignored.
            if (dstep.getHierarchy() == null)
                return base;
            Source hierarchySource=this.getHierarchySource();
            Vector levelSourceIDs = dstep.getLevels();
            Source returnSource = null;
            // Each level ID is resolved through the query and the results are concatenated in list
            // order. For example, IDs [A, B] give source(A).appendValues(source(B)).
            if (levelSourceIDs != null)
                for (int i = 0; (i < levelSourceIDs.size()); i++) {
                    String sourceID = (String) levelSourceIDs.elementAt(i);
                    Source levelSource=null;
                    try {
                        // A null ID skips the lookup and leaves levelSource null for this
                        // position.
                        if (sourceID != null)
                            levelSource = this.getQuery().getSourceByID(sourceID);
                    } catch (QueryException e) {
                         // The failing ID is formatted into the localized message and carried on
                         // the exception as InvalidLevelException.
                         MetadataRuntimeException mre=
                           new MetadataRuntimeException(getQuery(),MessageFormat.format(
                            getQuery().getQueryManager().getResourceString(
                             "Invalid level specified"), new String[] { sourceID }),
                           InvalidLevelException.class,
                           sourceID,
                           e);
                        
                        throw mre;
                    }
                    // Position 0 seeds the result; later positions are appended to it.
                    if (i == 0)
                        returnSource = levelSource;
                    else
                        returnSource = returnSource.appendValues(levelSource);
                }
            // Without a starting source the whole hierarchy is used. Otherwise the starting source
            // is narrowed to the listed levels, or to the hierarchy when there are no levels.
            if (base == null) {
                hierarchyLevelSource = hierarchySource;
            } else {
                if (returnSource != null)
                    hierarchyLevelSource = base.selectValues(returnSource);
                else
                    hierarchyLevelSource = base.selectValues(hierarchySource);
            }

            return hierarchyLevelSource;
        }

        /**
         * Attach a qualifying objects.
         *
         * @param objSource    the object source for which the attached objects are being searched
         * @param dataProvider the present DataProvider
         * @return the properly qualified source
         */
        protected Source  qualifySource(Source objSource,DataProvider dataProvider) {
            QDRMember qMember;
            ConditionStep step = (ConditionStep) this.getStep();
            QDR qdr = step.getQDR();
            
            boolean foundLevel=false;
            // With no QDR on the step, the source is returned as given.
            if (qdr != null) {
                Enumeration dims = qdr.getDimensions();
                while (dims.hasMoreElements()) {
                    String dimID = (String) dims.nextElement();

                    // The measure dimension and the step's own dimension are skipped, because only
                    // the other dimensions need fixing to a single member.
                    if (!dimID.equals(qdr.getMeasureDim()) && (!dimID.equals(step.getDimension()))) {
                         qMember = qdr.getDimMember(dimID);
                        if (qMember != null) {
                            // A type 1 member only sets foundLevel and does not change the source.
                            if (qMember.getType() == 1) {
                                foundLevel = true;
                            } else if (qMember.getType() == 0) {
                                StringSource hierarchySrc = null;
                                try {
                                    String hierID="";
                                    MDDimension dim = (MDDimension)getQuery().getMDObject("Unique ID",dimID,"Dimension");
                                     if (dim != null){
                                        hierID = dim.getDefaultHierarchy().getUniqueID();
                                        hierarchySrc = (StringSource) getQuery().getAliasedHierarchy(dimID,hierID);
                                    }
                                } catch (Exception e) {
                                    // A lookup failure is passed to the query's error handler
                                    // instead of being thrown, and the loop continues.
                                    getQuery().getErrorHandler().error(e, this.getClass().getName(), "qualifySource");
                                }                            
                                Object obj = qMember.getData();
                                // The member data is cast to String, so type 0 members must carry
                                // string values.
                                Source qualSource=dataProvider.createConstantSource((String )obj);
                                // Each qualifying dimension adds one join, so three such
                                // dimensions in the QDR produce three chained joins on objSource.
                                objSource = objSource.join(hierarchySrc,qualSource,true);
                            }
                       }
                    }
                }
            }
           return objSource;
        }
    }
}
