package oracle.mtg.sybase.server;

/**
 * Rewrites T-SQL LIKE patterns with [..] ranges in check and rule texts; the rewriting is the one
 * the Informix 7 plug-in carries.
 */
public class ParseCheck extends oracle.mtg.informix7.server.ParseCheck
{
}
