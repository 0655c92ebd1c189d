package util.text;

/**
 * StringSearchKt's base: it holds nothing, StringSearchKt only uses static methods.
 */
public abstract class CharSequenceBase {
}
