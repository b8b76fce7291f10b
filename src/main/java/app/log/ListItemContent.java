/*
 * Draws one lazy list row: from the item scope, the row index, a composer and change flags it
 * works out which inputs changed, then either draws the row inside a replace group with its own
 * key or skips to the group's end. Branches 0 to 3 fetch the element at the index and hand it to a
 * branch-specific composable: OrderCardsKt.showOrderStatus, X2_2D.d,
 * RegistrationItemKt.RegistrationItem and CategoriesComposablesKt.CategoryCard. The default branch
 * fetches nothing and calls the payload as a Function3.
 */
package app.log;

import kotlin.Unit;

import com.google.android.gms.internal.measurement.X2_2D;
import com.google.android.gms.internal.measurement.x2_2;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

import app.carousel.CategoriesComposablesKt;
import app.home.serializers.AppRegistration;
import app.home.serializers.RegistrationParams;
import app.log.ui.OrderCardsKt;
import app.network.withdraw.MeWithdrawItem;

import registrations.RegistrationItemKt;

import java.util.List;

/**
 * Renders one lazy list row, chosen by variant; payload is the item list, or a Function3 in the
 * default branch.
 */
public final class ListItemContent implements Function4 {
    public final int variant;
    public final Object payload;

    public ListItemContent(int i, Object obj) {
        this.variant = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        Object obj5 = this.payload;
        switch (i) {
            case 0: {
                LazyItemScope itemScope = (LazyItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                int dirty;
                // Mask 6 covers the scope's bits; when the caller left both clear, the composer is
                // asked, and 4 marks a changed scope while 2 marks an unchanged one.
                if ((iIntValue2 & 6) == 0) {
                    dirty = (composer.changed(itemScope) ? 4 : 2) | iIntValue2;
                } else {
                    dirty = iIntValue2;
                }
                // Mask 48 is the index's slot, filled the same way: 32 if the index changed, 16 if
                // not.
                if ((iIntValue2 & 48) == 0) {
                    dirty |= composer.changed(iIntValue) ? 32 : 16;
                }
                // Masked value 146 means scope and index are both unchanged, so the row may be
                // skipped; 147 also keeps bit 0, which is passed to shouldExecute.
                boolean z = (dirty & 147) != 146;
                // Worked case: caller flags 128 with scope and index unchanged give 128|2|16 =
                // 146, so z is false and the row may be skipped; caller flags 0 give 18, and 18 &
                // 147 = 18, so the row runs.
                if (composer.shouldExecute(z, dirty & 1)) {
                    // The item is looked up only when the row runs; the payload must be a List and
                    // the index within it, or the cast or get throws.
                    MeWithdrawItem meWithdrawItem = (MeWithdrawItem) ((List) obj5).get(iIntValue);
                    // The group key keeps this row's slot separate from the other row types;
                    // startReplaceGroup and endReplaceGroup must pair up.
                    composer.startReplaceGroup(533035376);
                    // dirty & 14 forwards only the scope's bits to the card.
                    OrderCardsKt.showOrderStatus(itemScope, meWithdrawItem, composer, dirty & 14);
                    composer.endReplaceGroup();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same change check as case 0; only the item type, group key and row composable
            // differ.
            case 1: {
                LazyItemScope itemScope2 = (LazyItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                int dirty2;
                if ((iIntValue4 & 6) == 0) {
                    dirty2 = (composer2.changed(itemScope2) ? 4 : 2) | iIntValue4;
                } else {
                    dirty2 = iIntValue4;
                }
                if ((iIntValue4 & 48) == 0) {
                    dirty2 |= composer2.changed(iIntValue3) ? 32 : 16;
                }
                boolean z2 = (dirty2 & 147) != 146;
                if (composer2.shouldExecute(z2, dirty2 & 1)) {
                    AppRegistration appRegistration = (AppRegistration) ((List) obj5).get(iIntValue3);
                    composer2.startReplaceGroup(-738901488);
                    // Flags 0 are passed here instead of the scope's bits.
                    X2_2D.d(x2_2.INSTANCE, appRegistration, composer2, 0);
                    composer2.endReplaceGroup();
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                LazyItemScope itemScope3 = (LazyItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                int dirty3;
                if ((iIntValue6 & 6) == 0) {
                    dirty3 = (composer3.changed(itemScope3) ? 4 : 2) | iIntValue6;
                } else {
                    dirty3 = iIntValue6;
                }
                if ((iIntValue6 & 48) == 0) {
                    dirty3 |= composer3.changed(iIntValue5) ? 32 : 16;
                }
                boolean z3 = (dirty3 & 147) != 146;
                if (composer3.shouldExecute(z3, dirty3 & 1)) {
                    AppRegistration appRegistration2 = (AppRegistration) ((List) obj5).get(iIntValue5);
                    composer3.startReplaceGroup(1498274512);
                    // Like case 0, the row receives the scope along with its bits from dirty.
                    RegistrationItemKt.RegistrationItem(itemScope3, appRegistration2, composer3, dirty3 & 14);
                    composer3.endReplaceGroup();
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                LazyItemScope itemScope4 = (LazyItemScope) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                int dirty4;
                if ((iIntValue8 & 6) == 0) {
                    dirty4 = (composer4.changed(itemScope4) ? 4 : 2) | iIntValue8;
                } else {
                    dirty4 = iIntValue8;
                }
                if ((iIntValue8 & 48) == 0) {
                    dirty4 |= composer4.changed(iIntValue7) ? 32 : 16;
                }
                boolean z4 = (dirty4 & 147) != 146;
                if (composer4.shouldExecute(z4, dirty4 & 1)) {
                    RegistrationParams categoryItem = (RegistrationParams) ((List) obj5).get(iIntValue7);
                    composer4.startReplaceGroup(82619834);
                    // The category card gets just the item and flags 0, not the item scope.
                    CategoriesComposablesKt.CategoryCard(categoryItem, composer4, 0);
                    composer4.endReplaceGroup();
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                LazyItemScope itemScope5 = (LazyItemScope) obj;
                ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int iIntValue9 = ((Number) obj4).intValue();
                if ((iIntValue9 & 6) == 0) {
                    iIntValue9 |= composer5.changed(itemScope5) ? 4 : 2;
                }
                // Only the scope is tracked in this branch, so masks 131 and 130 replace 147 and
                // 146: caller flags 128 with an unchanged scope give 130 and allow skipping.
                boolean z5 = (iIntValue9 & 131) != 130;
                // No list lookup happens here; the payload must be a Function3, called with the
                // scope, the composer and the scope's bits.
                if (composer5.shouldExecute(z5, iIntValue9 & 1)) {
                    ((Function3) obj5).invoke(itemScope5, composer5, iIntValue9 & 14);
                } else {
                    composer5.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
