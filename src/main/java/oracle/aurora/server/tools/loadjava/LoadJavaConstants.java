package oracle.aurora.server.tools.loadjava;

/**
 * Names shared by loadjava and dropjava.
 */
interface LoadJavaConstants {
}
