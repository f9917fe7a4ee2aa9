// Stand-in of the Bukkit/Spigot 1.12.2 host (see README), not the real API: only what this plug-in calls.
package org.bukkit;

public final class ChatColor {

    private static final String CODES = "0123456789abcdefklmnor";

    /** Turns each altColorChar that stands before a colour or format code into '§'. */
    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i + 1 < text.length; i++) {
            char code = Character.toLowerCase(text[i + 1]);
            if (text[i] == altColorChar && CODES.indexOf(code) >= 0) {
                text[i] = '\u00a7';
                text[i + 1] = code;
            }
        }
        return new String(text);
    }
}
