// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper), which no registry serves: written from the app's callers.
// The pinyin of one character, upper case without tones, by the platform's ICU Han-Latin transliterator;
// a character that is not Chinese comes back as itself.
package com.github.promeg.pinyinhelper;

import android.icu.text.Transliterator;

public final class Pinyin {
    private static Transliterator transliterator;

    private Pinyin() {
    }

    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 0x9FA5 || c == 0x3007;
    }

    public static synchronized String toPinyin(char c) {
        if (!isChinese(c)) return String.valueOf(c);
        try {
            if (transliterator == null) {
                transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Upper");
            }
            return transliterator.transliterate(String.valueOf(c)).trim();
        } catch (Throwable t) {
            return String.valueOf(c);
        }
    }
}
