/*
 * Formats a phone number while it is typed, acting as a TextWatcher on an Editable.
 * afterTextChanged runs the text's non-separator characters through a libphonenumber
 * AsYouTypeFormatter for the current country code. It then writes the result back and puts the
 * cursor after the same number of non-separator characters. The before and on-change callbacks
 * call onUserInput when hasDigitsInRange reports a match in the changed range, which pauses
 * formatting until the field is emptied. setCountry swaps the formatter and cuts the last
 * formatted Editable down to digits, so it is reformatted under the new country.
 */
package com.dalvirel.coreui.components.countrypicker;

import android.content.Context;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;

import io.michaelrocks.libphonenumber.android.AsYouTypeFormatter;
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

public class PhoneNumberFormatter implements TextWatcher {

    private AsYouTypeFormatter formatter;
    /**
     * Set while this watcher rewrites the Editable itself, so the callbacks that replace() fires
     * return at once instead of formatting again.
     */
    private boolean isFormatting = false;
    /**
     * The Editable last rewritten by afterTextChanged; setCountry reuses it to redo the current
     * number.
     */
    Editable lastEditable = null;
    private String regionCode;
    private int countryCode;
    /**
     * While true, afterTextChanged leaves the text alone; it clears only once the text is empty.
     */
    private boolean ignoreNextChange;
    private boolean alwaysAddPrefix;
    /**
     * True while setCountry rewrites lastEditable, so beforeTextChanged does not treat that
     * rewrite as user input.
     */
    private boolean isSettingText = false;

    PhoneNumberUtil phoneUtil;


    /**
     * Rejects a null or empty country. setCountry runs before alwaysAddPrefix is assigned, but
     * lastEditable is still null then, so no text is rewritten.
     */
    public PhoneNumberFormatter(Context context, String country, int countyCode, boolean alwaysAddPrefix) {
        if (country == null || country.length() == 0) {
            throw new IllegalArgumentException();
        }
        phoneUtil = PhoneNumberUtil.createInstance(context);
        setCountry(country, countyCode);
        this.alwaysAddPrefix = alwaysAddPrefix;
    }

    private boolean hasDigitsInRange(CharSequence text, int start, int count) {
        for (int a = start; a < start + count; a++) {
            char ch = text.charAt(a);
            if (!PhoneNumberUtils.isNonSeparator(ch)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Prefixes "+countryCode" unless alwaysAddPrefix is off and the text is empty or starts with
     * '0', feeds the non-separator characters to the formatter, then strips the prefix again. With
     * code 44, if the formatter returns "+44 7911 123456", char 3 is a space, so substring(4)
     * yields "7911 123456"; a result no longer than "+44" gives "".
     */
    private String formatNumber(CharSequence text) {
        formatter.clear();
        char lastNonSeparator = 0;
        String lastNumber = "";
        String code = "+" + countryCode;
        if (alwaysAddPrefix || text.length() > 0 && text.charAt(0) != '0') {
            text = code + text;
        }
        int len = text.length();
        for (int a = 0; a < len; a++) {
            char ch = text.charAt(a);
            if (PhoneNumberUtils.isNonSeparator(ch)) {
                // Each character is fed when the next one is found and the last one after the
                // loop, so all of them reach the formatter in order.
                if (lastNonSeparator != 0) {
                    lastNumber = formatter.inputDigit(lastNonSeparator);
                }
                lastNonSeparator = ch;
            }
        }
        if (lastNonSeparator != 0) {
            lastNumber = formatter.inputDigit(lastNonSeparator);
        }
        String res = lastNumber.trim();
        // text was reassigned above, so a leading '0' here means no prefix was added and there is
        // nothing to strip.
        if (!alwaysAddPrefix && text.length() != 0 && text.charAt(0) == '0') {
            return (!TextUtils.isEmpty(res)) ? res : "";
        } else {
            return (res.length() > code.length()) ? res.substring(res.charAt(code.length()) == ' ' ? code.length() + 1 : code.length()) : "";
        }
    }

    private void onUserInput() {
        ignoreNextChange = true;
        formatter.clear();
    }

    @Override
    public synchronized void afterTextChanged(Editable text) {
        if (ignoreNextChange) {
            // Stays set until the user clears the field; the empty text turns formatting back on
            // for the next edit.
            ignoreNextChange = (text.length() != 0);
            return;
        }
        if (isFormatting) {
            return;
        }
        int len = text.length();
        int start = Selection.getSelectionEnd(text);
        // A cursor at the end stays at the end of the formatted string.
        boolean addSelection = start == len;
        String str = formatNumber(text);
        if ((!str.equals(text.toString()))) {
            if (!addSelection) {
                // Maps the cursor across formatting: count non-separators before it, then find the
                // index in str after the same count. Cursor 3 in "79111" gives count 3 and index 3
                // in "791 11"; if str holds fewer, start stays 0.
                int countBefore = 0;
                for (int a = 0; a < text.length(); a++) {
                    if (a >= start) {
                        break;
                    }
                    char ch = text.charAt(a);
                    if (PhoneNumberUtils.isNonSeparator(ch)) {
                        countBefore++;
                    }
                }
                start = 0;
                int n = 0;
                for (int a = 0; a < str.length(); a++) {
                    if (n == countBefore) {
                        start = a;
                        break;
                    }
                    char ch = str.charAt(a);
                    if (PhoneNumberUtils.isNonSeparator(ch)) {
                        n++;
                    }
                }
            } else {
                start = str.length();
            }
        }
        if (!addSelection) {
            // Move the cursor back over separators in front of it
            while (start > 1) {
                char ch = str.charAt(start - 1);
                if (PhoneNumberUtils.isNonSeparator(ch)) {
                    break;
                } else {
                    start--;
                }
            }
        }
        // isFormatting is true during replace so the nested watcher calls return early; any
        // exception here is only printed.
        try {
            isFormatting = true;
            text.replace(0, text.length(), str, 0, str.length());
            isFormatting = false;
            lastEditable = text;
            Selection.setSelection(text, start);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        if (isFormatting) {
            return;
        }
        if (ignoreNextChange) {
            return;
        }
        // Here count is the number of characters about to be replaced, so a pure insertion never
        // reaches onUserInput from this callback.
        if (count <= 0 || !hasDigitsInRange(s, start, count)) {
            return;
        }
        if (!isSettingText) {
            onUserInput();
        }
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (isFormatting) {
            return;
        }
        if (ignoreNextChange) {
            return;
        }
        // Here count is the number of characters just inserted, checked in the new text.
        if (count <= 0 || !hasDigitsInRange(s, start, count)) {
            return;
        }
        onUserInput();
    }

    /**
     * The replace below fires this watcher; isSettingText keeps beforeTextChanged from calling
     * onUserInput, and afterTextChanged then formats the digits with the new formatter unless
     * ignoreNextChange is set.
     */
    public void setCountry(String codeString, int countyCode) {
        regionCode = codeString;
        countryCode = countyCode;
        formatter = phoneUtil.getAsYouTypeFormatter(codeString);
        formatter.clear();
        if (lastEditable != null) {
            isSettingText = true;
            String text = PhoneNumberUtil.normalizeDigitsOnly(lastEditable);
            lastEditable.replace(0, lastEditable.length(), text, 0, text.length());
            isSettingText = false;
        }
    }
}
