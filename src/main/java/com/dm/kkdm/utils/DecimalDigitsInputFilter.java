package com.dm.kkdm.utils;

import android.text.InputFilter;
import android.text.Spanned;

import java.util.regex.Pattern;

/**
 * Keeps an amount field to at most digitsBeforeZero integer digits and digitsAfterZero decimal
 * places: an edit that would go past either limit is dropped.
 */
public class DecimalDigitsInputFilter implements InputFilter {
    private final Pattern pattern;

    public DecimalDigitsInputFilter(int digitsBeforeZero, int digitsAfterZero) {
        // The pattern also accepts an empty field and a lone ".", so the user can clear the field
        // or start with the point.
        pattern = Pattern.compile("\\d{0," + digitsBeforeZero + "}(\\.\\d{0," + digitsAfterZero + "})?");
    }

    public static InputFilter[] getFilters(DecimalDigitsInputFilter filter) {
        return new InputFilter[]{filter};
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // This is the text as it would read after the edit. For example, "12.3" with "4" typed at
        // the end gives "12.34".
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (pattern.matcher(result).matches()) {
            return null;
        }
        // Returning "" drops the whole edit. Returning null above keeps it as typed.
        return "";
    }
}
