/*
 * Lists script languages; REFLEX is the only constant defined here.
 */
package rapture.common;

public enum RaptureScriptLanguage {
    REFLEX;
}
