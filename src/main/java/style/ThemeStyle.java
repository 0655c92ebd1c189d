/*
 * Builds a ThemeSet from one row of the fixed PALETTES. Every colour of the row goes into colors,
 * and each run of seven becomes a ThemeEntry. type indexes PALETTES directly, so a value outside 0
 * to 11 throws ArrayIndexOutOfBoundsException. selectedIndex is left at its default of 0, so the
 * first entry is the one in use.
 */
package style;

import java.util.Arrays;

import themes.ThemeEntry;
import themes.ThemeSet;

/**
 * A theme with a fixed palette picked by type (0 to 11): 14 colours, 7 a row, each row also one of
 * its colour sets.
 */
public final class ThemeStyle extends ThemeSet {
    /**
     * Every row holds exactly 14 colours. The constructor slices rows by 7, and Arrays.copyOfRange
     * would pad a short last slice with nulls.
     */
    public static final String[][] PALETTES = {
            {"FFFF00", "00FFFF", "FF00FF", "00FF00", "FF8000", "FF0040", "0080FF", "FFFFFF", "C0C0C0", "FFD700", "7FFF00", "40E0D0", "EE82EE", "FF6347"},
            {"0077BE", "0096C7", "00B4D8", "48CAE4", "90E0EF", "ADE8F4", "CAF0F8", "03045E", "023E8A", "0353A4", "006494", "13315C", "1B3B6F", "21295C"},
            {"FF4500", "FF6F00", "FF8C00", "FFA500", "FFB347", "FFCC80", "FFE0B2", "8B0000", "B22222", "DC143C", "FF1493", "C71585", "800080", "4B0082"},
            {"228B22", "2E8B57", "3CB371", "66CDAA", "8FBC8F", "98FB98", "ADFF2F", "006400", "556B2F", "6B8E23", "808000", "9ACD32", "BDB76B", "F0E68C"},
            {"8E24AA", "AB47BC", "BA68C8", "CE93D8", "E1BEE7", "F3E5F5", "EA80FC", "4A148C", "6A1B9A", "7B1FA2", "880E4F", "AD1457", "C2185B", "D81B60"},
            {"FF0000", "FF2400", "FF4800", "FF6C00", "FF9000", "FFB400", "FFD800", "800000", "A52A2A", "B03060", "CD5C5C", "E9967A", "FA8072", "FFA07A"},
            {"E0FFFF", "AFEEEE", "B0E0E6", "ADD8E6", "87CEEB", "87CEFA", "00BFFF", "F0F8FF", "E6E6FA", "B0C4DE", "778899", "708090", "4682B4", "5F9EA0"},
            {"FF69B4", "FFB6C1", "FF1493", "DB7093", "FFC0CB", "FF77FF", "F49AC2", "00CED1", "7FFFD4", "98FF98", "FFFACD", "FFDAB9", "E6E6FA", "D8BFD8"},
            {"FFD700", "FFC300", "DAA520", "B8860B", "CD853F", "D2B48C", "F5DEB3", "FFF8DC", "FFEBCD", "EEE8AA", "F0E68C", "BDB76B", "996515", "8B6914"},
            {"FFFFFF", "E0E0E0", "C0C0C0", "A0A0A0", "808080", "606060", "404040", "F5F5F5", "DCDCDC", "D3D3D3", "BEBEBE", "A9A9A9", "696969", "2F4F4F"},
            {"39FF14", "CCFF00", "FFFF33", "FF6EC7", "BC13FE", "1F51FF", "FF3131", "00FF7F", "00FA9A", "7CFC00", "FF00FF", "DA70D6", "9370DB", "6495ED"},
            {"A0522D", "8B4513", "D2691E", "CD853F", "DEB887", "F4A460", "BC8F8F", "556B2F", "6B8E23", "808000", "8FBC8F", "2F4F4F", "708090", "696969"}
    };

    public ThemeStyle(int type) {
        String[] palette = PALETTES[type];
        // All 14 colours, in order.
        this.colors.addAll(Arrays.asList(palette));
        // row takes 0 and then 7, giving two entries: indices 0 to 6 and 7 to 13.
        for (int row = 0; row < palette.length; row += 7) {
            this.entries.add(new ThemeEntry(Arrays.copyOfRange(palette, row, row + 7)));
        }
    }

    // arg is 0 or null at every call and changes nothing.
    public ThemeStyle(int type, Object arg) {
        this(type);
    }
}
