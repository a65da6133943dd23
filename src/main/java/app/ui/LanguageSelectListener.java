/*
 * Turns a tapped position among 72 language entries, numbered 0 to 71, into a display label, a
 * language tag and that same position, writing all three into caller-owned refs. Nothing is
 * returned and no other state is kept. When the same ref objects are also given to
 * LanguageApplyListener, its onClick later saves and applies whatever this listener stored last,
 * so the final tap before that click wins.
 */
package app.ui;

import android.content.DialogInterface;

import refs.IntRef;
import refs.ObjectRef;

public final class LanguageSelectListener implements DialogInterface.OnClickListener {
    /**
     * Receives the matched position as a primitive int; every branch writes a literal equal to the
     * index it tested, which LanguageApplyListener stores under "checkedItem" when it shares this
     * ref.
     */
    public final IntRef checkedItem;
    /**
     * Holds the code later passed to Locale.forLanguageTag and saved under "languageCode".
     */
    public final ObjectRef languageCode;
    /**
     * Receives the human-readable label; it is written together with languageCode in every branch,
     * so after any match the two describe the same entry.
     */
    public final ObjectRef languageName;

    /**
     * Parameter order is label, code, position, unlike LanguageApplyListener's code-before-label;
     * both are ObjectRef, so swapping the first two arguments still compiles and silently
     * exchanges label and tag.
     */
    public LanguageSelectListener(ObjectRef languageName, ObjectRef languageCode, IntRef checkedItem) {
        this.languageName = languageName;
        this.languageCode = languageCode;
        this.checkedItem = checkedItem;
    }

    /**
     * Ignores the dialog argument and neither dismisses it nor saves anything; repeating the same
     * index rewrites identical values, so duplicate taps are harmless.
     */
    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialog, int index) {
        // All three refs are mutated in place, not replaced, so the caller's references see the
        // update.
        // Any index outside 0..71 falls through every branch and leaves all three refs unchanged.
        // This includes negative button constants if this listener were attached to a button. No
        // exception is thrown.
        if (index == 0) {
            // Example: index 0 sets label "Afrikaans", code "af" and checkedItem 0; the else-if
            // chain then stops, so at most one branch runs per call.
            languageName.element = "Afrikaans";
            languageCode.element = "af";
            // The position is a literal rather than the index variable, so each literal must stay
            // equal to its tested index or the saved position drifts from the chosen row.
            checkedItem.element = 0;
        } else if (index == 1) {
            // Each branch writes label, then code, then position; no branch reads the refs, so the
            // order of the three assignments does not change the result.
            languageName.element = "Shqiptare";
            languageCode.element = "sq";
            checkedItem.element = 1;
        } else if (index == 2) {
            languageName.element = "አማርኛ";
            languageCode.element = "am";
            checkedItem.element = 2;
        } else if (index == 3) {
            // Example: index 3 stores "ar"; Locale.forLanguageTag("ar") in LanguageApplyListener
            // then gives a locale with language ar and no country.
            languageName.element = "عربي";
            languageCode.element = "ar";
            checkedItem.element = 3;
        } else if (index == 4) {
            languageName.element = "հայերեն";
            languageCode.element = "hy";
            checkedItem.element = 4;
        } else if (index == 5) {
            languageName.element = "Azərbaycan";
            languageCode.element = "az";
            checkedItem.element = 5;
        } else if (index == 6) {
            languageName.element = "euskara";
            languageCode.element = "eu";
            checkedItem.element = 6;
        } else if (index == 7) {
            languageName.element = "беларуская";
            languageCode.element = "be";
            checkedItem.element = 7;
        } else if (index == 8) {
            languageName.element = "বাংলা";
            languageCode.element = "bn";
            checkedItem.element = 8;
        } else if (index == 9) {
            languageName.element = "bosanski";
            languageCode.element = "bs";
            checkedItem.element = 9;
        } else if (index == 10) {
            languageName.element = "български";
            languageCode.element = "bg";
            checkedItem.element = 10;
        } else if (index == 11) {
            languageName.element = "မြန်မာ";
            languageCode.element = "my";
            checkedItem.element = 11;
        } else if (index == 12) {
            languageName.element = "català";
            languageCode.element = "ca";
            checkedItem.element = 12;
        } else if (index == 13) {
            // Indices 13 and 14 share the language zh; this entry carries no region subtag.
            languageName.element = "Zhōngguó rén";
            languageCode.element = "zh";
            checkedItem.element = 13;
        } else if (index == 14) {
            languageName.element = "中国人";
            // A tag with a region subtag: Locale.forLanguageTag gives language zh and country TW,
            // so this entry differs from index 13 only by region.
            languageCode.element = "zh-TW";
            checkedItem.element = 14;
        } else if (index == 15) {
            languageName.element = "Hrvatski";
            languageCode.element = "hr";
            checkedItem.element = 15;
        } else if (index == 16) {
            languageName.element = "čeština";
            languageCode.element = "cs";
            checkedItem.element = 16;
        } else if (index == 17) {
            languageName.element = "dansk";
            languageCode.element = "da";
            checkedItem.element = 17;
        } else if (index == 18) {
            languageName.element = "Nederlands";
            languageCode.element = "nl";
            checkedItem.element = 18;
        } else if (index == 19) {
            languageName.element = "eesti keel";
            languageCode.element = "et";
            checkedItem.element = 19;
        } else if (index == 20) {
            languageName.element = "filipiinlane";
            // Three-letter language subtag; Locale.forLanguageTag accepts three-letter primary
            // subtags as well as two-letter ones.
            languageCode.element = "fil";
            checkedItem.element = 20;
        } else if (index == 21) {
            languageName.element = "English(US)";
            languageCode.element = "";
            checkedItem.element = 21;
        } else if (index == 22) {
            languageName.element = "Suomalainen";
            languageCode.element = "fi";
            checkedItem.element = 22;
        } else if (index == 23) {
            languageName.element = "français";
            languageCode.element = "fr";
            checkedItem.element = 23;
        } else if (index == 24) {
            languageName.element = "galego";
            languageCode.element = "gl";
            checkedItem.element = 24;
        } else if (index == 25) {
            languageName.element = "ქართული";
            languageCode.element = "ka";
            checkedItem.element = 25;
        } else if (index == 26) {
            languageName.element = "Deutsch";
            languageCode.element = "de";
            checkedItem.element = 26;
        } else if (index == 27) {
            languageName.element = "Ελληνικά";
            languageCode.element = "el";
            checkedItem.element = 27;
        } else if (index == 28) {
            languageName.element = "ગુજરાતી";
            languageCode.element = "gu";
            checkedItem.element = 28;
        } else if (index == 29) {
            // Label written as Unicode escapes; the compiler turns them into ordinary characters,
            // so at runtime it is a String like every other label.
            languageName.element = "\u05e2\u05b4\u05d1\u05e8\u05b4\u05d9\u05ea";
            languageCode.element = "iw";
            checkedItem.element = 29;
        } else if (index == 30) {
            // Positions are hard-coded in ascending order, so inserting a language before this one
            // shifts this and every later index; a checkedItem saved earlier would then point at a
            // different row than the saved languageName.
            languageName.element = "हिंदी";
            languageCode.element = "hi";
            checkedItem.element = 30;
        } else if (index == 31) {
            languageName.element = "Magyar";
            languageCode.element = "hu";
            checkedItem.element = 31;
        } else if (index == 32) {
            languageName.element = "íslenskur";
            languageCode.element = "is";
            checkedItem.element = 32;
        } else if (index == 33) {
            // Labels are stored verbatim, including case and spacing, so the saved languageName
            // matches this literal exactly, lowercase first letter included.
            languageName.element = "bahasa Indonesia";
            languageCode.element = "in";
            checkedItem.element = 33;
        } else if (index == 34) {
            languageName.element = "italiano";
            languageCode.element = "it";
            checkedItem.element = 34;
        } else if (index == 35) {
            languageName.element = "日本";
            languageCode.element = "ja";
            checkedItem.element = 35;
        } else if (index == 36) {
            languageName.element = "ಕನ್ನಡ";
            languageCode.element = "kn";
            checkedItem.element = 36;
        } else if (index == 37) {
            languageName.element = "қазақ";
            languageCode.element = "kk";
            checkedItem.element = 37;
        } else if (index == 38) {
            languageName.element = "ខ្មែរ";
            languageCode.element = "km";
            checkedItem.element = 38;
        } else if (index == 39) {
            languageName.element = "한국인";
            languageCode.element = "ko";
            checkedItem.element = 39;
        } else if (index == 40) {
            languageName.element = "Кыргызча";
            languageCode.element = "ky";
            checkedItem.element = 40;
        } else if (index == 41) {
            languageName.element = "ພາສາລາວ";
            languageCode.element = "lo";
            checkedItem.element = 41;
        } else if (index == 42) {
            languageName.element = "latviski";
            languageCode.element = "lv";
            checkedItem.element = 42;
        } else if (index == 43) {
            languageName.element = "lietuvių";
            languageCode.element = "lt";
            checkedItem.element = 43;
        } else if (index == 44) {
            languageName.element = "македонски";
            languageCode.element = "mk";
            checkedItem.element = 44;
        } else if (index == 45) {
            languageName.element = "Melayu";
            languageCode.element = "ms";
            checkedItem.element = 45;
        } else if (index == 46) {
            languageName.element = "മലയാളം";
            languageCode.element = "ml";
            checkedItem.element = 46;
        } else if (index == 47) {
            languageName.element = "मराठी";
            languageCode.element = "mr";
            checkedItem.element = 47;
        } else if (index == 48) {
            languageName.element = "Монгол";
            languageCode.element = "mn";
            checkedItem.element = 48;
        } else if (index == 49) {
            languageName.element = "नेपाली";
            languageCode.element = "ne";
            checkedItem.element = 49;
        } else if (index == 50) {
            languageName.element = "norsk";
            languageCode.element = "no";
            checkedItem.element = 50;
        } else if (index == 51) {
            languageName.element = "\u0641\u0627\u0631\u0633\u06cc";
            languageCode.element = "fa";
            checkedItem.element = 51;
        } else if (index == 52) {
            languageName.element = "Polskie";
            languageCode.element = "pl";
            checkedItem.element = 52;
        } else if (index == 53) {
            languageName.element = "português";
            languageCode.element = "pt";
            checkedItem.element = 53;
        } else if (index == 54) {
            languageName.element = "ਪੰਜਾਬੀ";
            languageCode.element = "pa";
            checkedItem.element = 54;
        } else if (index == 55) {
            languageName.element = "Română";
            languageCode.element = "ro";
            checkedItem.element = 55;
        } else if (index == 56) {
            languageName.element = "русский";
            languageCode.element = "ru";
            checkedItem.element = 56;
        } else if (index == 57) {
            languageName.element = "Српски";
            languageCode.element = "sr";
            checkedItem.element = 57;
        } else if (index == 58) {
            languageName.element = "සිංහල";
            languageCode.element = "si";
            checkedItem.element = 58;
        } else if (index == 59) {
            languageName.element = "slovenský";
            languageCode.element = "sk";
            checkedItem.element = 59;
        } else if (index == 60) {
            languageName.element = "Slovenščina";
            languageCode.element = "sl";
            checkedItem.element = 60;
        } else if (index == 61) {
            languageName.element = "Español";
            languageCode.element = "es";
            checkedItem.element = 61;
        } else if (index == 62) {
            languageName.element = "kiswahili";
            languageCode.element = "sw";
            checkedItem.element = 62;
        } else if (index == 63) {
            languageName.element = "svenska";
            languageCode.element = "sv";
            checkedItem.element = 63;
        } else if (index == 64) {
            languageName.element = "தமிழ்";
            languageCode.element = "ta";
            checkedItem.element = 64;
        } else if (index == 65) {
            languageName.element = "తెలుగు";
            languageCode.element = "te";
            checkedItem.element = 65;
        } else if (index == 66) {
            // Reaching this branch takes 67 comparisons, testing 0 through 66 in order; cost grows
            // linearly with the position but stays small for 72 entries.
            languageName.element = "ไทย";
            languageCode.element = "th";
            checkedItem.element = 66;
        } else if (index == 67) {
            languageName.element = "Türk";
            languageCode.element = "tr";
            checkedItem.element = 67;
        } else if (index == 68) {
            // Another escaped label; editing it means changing the code points themselves, which a
            // search for the visible text will not find.
            languageName.element = "\u0443\u043a\u0440\u0430\u0457\u043d\u0441\u044c\u043a\u0438\u0439";
            languageCode.element = "uk";
            checkedItem.element = 68;
        } else if (index == 69) {
            languageName.element = "اردو";
            languageCode.element = "ur";
            checkedItem.element = 69;
        } else if (index == 70) {
            languageName.element = "Tiếng Việt";
            languageCode.element = "vi";
            checkedItem.element = 70;
        } else if (index == 71) {
            // Highest handled position; a row added after this one needs its own branch here, with
            // matching label, code and position literal.
            languageName.element = "Zulu";
            languageCode.element = "zu";
            checkedItem.element = 71;
        }
    }
}
