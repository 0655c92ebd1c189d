package model;
// SKELETON: to be written
public final class LanguageItem {
    public final String name;
    public final String code;

    public LanguageItem(String name, String code) {
        this.name = name;
        this.code = code;
    }
}
