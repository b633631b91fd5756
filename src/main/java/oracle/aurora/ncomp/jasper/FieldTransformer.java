package oracle.aurora.ncomp.jasper;

/** A FieldInspector that may change the fields it is run on. */
public interface FieldTransformer extends FieldInspector {
}
