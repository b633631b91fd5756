package oracle.aurora.ncomp.jasper;

/** A ClassInspector that may change the classs it is run on. */
public interface ClassTransformer extends ClassInspector {
}
