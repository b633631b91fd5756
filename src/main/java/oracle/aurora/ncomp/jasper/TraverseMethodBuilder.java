/*
 * Contract for generating traverse methods: init from a transformer, then make the method, build
 * per-field follow statements and prune fields.
 */
package oracle.aurora.ncomp.jasper;

import oracle.aurora.ncomp.java.FieldDefinition;
import oracle.aurora.ncomp.tree.Statement;

interface TraverseMethodBuilder
{


public TraverseMethodBuilder
init(GenTraverseMethodClassTransformer transformer) ;


public FieldDefinition
make() ;


public Statement
makeFollowFieldStatement(FieldDefinition field) ;


public boolean
prune(FieldDefinition field) ;


}
