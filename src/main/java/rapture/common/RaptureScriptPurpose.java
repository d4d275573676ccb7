/*
 * Enumerates the purposes a RaptureScript can be tagged with.
 */
package rapture.common;

public enum RaptureScriptPurpose {
    INDEXGENERATOR, MAP, FILTER, OPERATION, PROGRAM
}
