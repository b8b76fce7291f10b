/*
 * Orders withdrawal items by executeTime, passing the second item's time first so the order is the
 * reverse of compareValues on them.
 */
package app.log;

import java.util.Comparator;

import app.network.withdraw.MeWithdrawItem;

import comparison.ComparisonUtils;

public final class FieldComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return ComparisonUtils.compareValues(((MeWithdrawItem) obj2).executeTime, ((MeWithdrawItem) obj).executeTime);
    }
}
