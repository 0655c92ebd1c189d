/*
 * Immutable pair of a language's display name and its locale code, both fixed at construction.
 */
package model;

/**
 * A language the launcher can show: its name as listed and its locale code (arrays.xml).
 */
public final class LanguageItem {
    public final String name;
    public final String code;

    public LanguageItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
