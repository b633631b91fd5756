package oracle.aurora.ncomp.jvmc;

/** Marks the files the translator writes. */
public interface GeneratedStuff {
}
