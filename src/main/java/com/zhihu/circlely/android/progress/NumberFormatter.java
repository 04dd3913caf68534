/*
 * Spells a decimal string in simplified Chinese numerals, spelling whole ten-thousands by
 * recursion and the last four digits place by place.
 */
package com.zhihu.circlely.android.progress;

/**
 * Writes a decimal number in another numeral system: format(system).format("12") gives "十二".
 */
public final class NumberFormatter {

    public enum NumeralSystem {
        ChineseSimplified
    }

    private static final String DIGITS = "零一二三四五六七八九";
    private static final String[] UNITS = {"", "十", "百", "千"};

    private NumberFormatter() {
    }

    public static NumberFormatter format(NumeralSystem numeralSystem) {
        return new NumberFormatter();
    }

    /**
     * A number below one hundred million; "0" gives "零", "10" gives "十", "105" gives "一百零五".
     */
    public String format(String number) {
        long value = Long.parseLong(number);
        if (value == 0) {
            return "零";
        }
        String result = value >= 10000 ? format(String.valueOf(value / 10000)) + "万" : "";
        int rest = (int) (value % 10000);
        // A gap after 万 needs a 零: 10005 gives 一万, then 零五, so 一万零五.
        boolean zero = value >= 10000 && rest < 1000 && rest > 0;
        for (int i = 3; i >= 0; i--) {
            int digit = rest / (int) Math.pow(10, i) % 10;
            if (digit == 0) {
                // A zero digit only asks for 零 once something is written, so leading zeros give
                // nothing.
                zero = zero || result.length() > 0;
            } else {
                if (zero && result.length() > 0) {
                    result += "零";
                }
                zero = false;
                // The 一 before 十 is dropped only when nothing precedes it, so 12 gives 十二 but
                // 10012 gives 一万零一十二.
                result += (digit == 1 && i == 1 && result.isEmpty() ? "" : DIGITS.charAt(digit)) + UNITS[i];
            }
        }
        return result;
    }
}
