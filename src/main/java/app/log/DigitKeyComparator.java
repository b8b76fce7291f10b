/*
 * Orders map entries with String keys by the digits in their keys alone. Each key is reduced to
 * its digit characters, for example "v1.2.3" to "123", and the two digit strings go to
 * compareValues with the second entry's first, which reverses the order compareValues gives for
 * the entries as passed in. A key that is not a String fails the cast.
 */
package app.log;

import java.util.Comparator;
import java.util.Map;

import comparison.ComparisonUtils;

public final class DigitKeyComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        Map.Entry entry = (Map.Entry) obj;
        Map.Entry entry2 = (Map.Entry) obj2;
        String strP = (String) entry2.getKey();
        StringBuilder sb = new StringBuilder();
        int length = strP.length();
        for (int i = 0; i < length; i++) {
            char cCharAt = strP.charAt(i);
            if (Character.isDigit(cCharAt)) {
                sb.append(cCharAt);
            }
        }
        String string = sb.toString();
        String strP2 = (String) entry.getKey();
        StringBuilder sb2 = new StringBuilder();
        int length2 = strP2.length();
        for (int i2 = 0; i2 < length2; i2++) {
            char cCharAt2 = strP2.charAt(i2);
            if (Character.isDigit(cCharAt2)) {
                sb2.append(cCharAt2);
            }
        }
        return ComparisonUtils.compareValues(string, sb2.toString());
    }
}
