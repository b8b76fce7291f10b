package app.log;

import core.Unit;

import com.google.android.gms.internal.measurement.x2_2;

import runtime.Composer;
import runtime.RuntimeComposer;

import lazy.ItemScope;

import functions.QuadFunction;
import functions.TriFunction;

import app.home.serializers.AppRegistration;
import app.log.ui.OrderCardsKt;
import app.network.withdraw.MeWithdrawItem;
import app.ui.categories.CategoryItem;

import categoryui.CategoryRowKt;

import registrations.RegistrationItemKt;

import java.util.List;

/**
 * Renders one lazy list row, chosen by variant; payload is the item list, or a TriFunction in the
 * default branch.
 */
public final class ListItemContent implements QuadFunction {
    public final int variant;
    public final Object payload;

    public ListItemContent(int i, Object obj) {
        this.variant = i;
        this.payload = obj;
    }

    @Override
    public final Object call(Object obj, Object obj2, Object obj3, Object obj4) {
        int i = this.variant;
        Object obj5 = this.payload;
        switch (i) {
            case 0: {
                ItemScope itemScope = (ItemScope) obj;
                int iIntValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int iIntValue2 = ((Number) obj4).intValue();
                int dirty;
                // When the caller has not set bits 1-2 for the scope, they are set here: 4 if the
                // scope changed, 2 if it did not.
                if ((iIntValue2 & 6) == 0) {
                    dirty = (((RuntimeComposer) composer).changed(itemScope) ? 4 : 2) | iIntValue2;
                } else {
                    dirty = iIntValue2;
                }
                // Bits 4-5 do the same for the index: 32 if it changed, 16 if not.
                if ((iIntValue2 & 48) == 0) {
                    dirty |= ((RuntimeComposer) composer).changedInt(iIntValue) ? 32 : 16;
                }
                // Masked value 146 means scope and index are both unchanged, so the row may be
                // skipped; 147 also keeps bit 0, which is passed to shouldRun.
                boolean z = (dirty & 147) != 146;
                RuntimeComposer runtimeComposer = (RuntimeComposer) composer;
                if (runtimeComposer.shouldRun(dirty & 1, z)) {
                    // The row is looked up by its index, so the list must still match the count
                    // the lazy list was given.
                    MeWithdrawItem meWithdrawItem = (MeWithdrawItem) ((List) obj5).get(iIntValue);
                    // The group key keeps this row's slot separate from the other row types;
                    // startGroup and endGroup must pair up.
                    runtimeComposer.startGroup(533035376);
                    // Only the scope's change bits (mask 14) reach the card.
                    OrderCardsKt.OrderCard(itemScope, meWithdrawItem, runtimeComposer, dirty & 14);
                    runtimeComposer.endGroup(false);
                } else {
                    runtimeComposer.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ItemScope itemScope2 = (ItemScope) obj;
                int iIntValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int iIntValue4 = ((Number) obj4).intValue();
                int dirty2;
                if ((iIntValue4 & 6) == 0) {
                    dirty2 = (((RuntimeComposer) composer2).changed(itemScope2) ? 4 : 2) | iIntValue4;
                } else {
                    dirty2 = iIntValue4;
                }
                if ((iIntValue4 & 48) == 0) {
                    dirty2 |= ((RuntimeComposer) composer2).changedInt(iIntValue3) ? 32 : 16;
                }
                boolean z2 = (dirty2 & 147) != 146;
                RuntimeComposer runtimeComposer2 = (RuntimeComposer) composer2;
                if (runtimeComposer2.shouldRun(dirty2 & 1, z2)) {
                    AppRegistration appRegistration = (AppRegistration) ((List) obj5).get(iIntValue3);
                    runtimeComposer2.startGroup(-738901488);
                    x2_2.d(appRegistration, runtimeComposer2, 0);
                    runtimeComposer2.endGroup(false);
                } else {
                    runtimeComposer2.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                ItemScope itemScope3 = (ItemScope) obj;
                int iIntValue5 = ((Number) obj2).intValue();
                Composer composer3 = (Composer) obj3;
                int iIntValue6 = ((Number) obj4).intValue();
                int dirty3;
                if ((iIntValue6 & 6) == 0) {
                    dirty3 = (((RuntimeComposer) composer3).changed(itemScope3) ? 4 : 2) | iIntValue6;
                } else {
                    dirty3 = iIntValue6;
                }
                if ((iIntValue6 & 48) == 0) {
                    dirty3 |= ((RuntimeComposer) composer3).changedInt(iIntValue5) ? 32 : 16;
                }
                boolean z3 = (dirty3 & 147) != 146;
                RuntimeComposer runtimeComposer3 = (RuntimeComposer) composer3;
                if (runtimeComposer3.shouldRun(dirty3 & 1, z3)) {
                    AppRegistration appRegistration2 = (AppRegistration) ((List) obj5).get(iIntValue5);
                    runtimeComposer3.startGroup(1498274512);
                    RegistrationItemKt.RegistrationItem(itemScope3, appRegistration2, runtimeComposer3, dirty3 & 14);
                    runtimeComposer3.endGroup(false);
                } else {
                    runtimeComposer3.skipGroup();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ItemScope itemScope4 = (ItemScope) obj;
                int iIntValue7 = ((Number) obj2).intValue();
                Composer composer4 = (Composer) obj3;
                int iIntValue8 = ((Number) obj4).intValue();
                int dirty4;
                if ((iIntValue8 & 6) == 0) {
                    dirty4 = (((RuntimeComposer) composer4).changed(itemScope4) ? 4 : 2) | iIntValue8;
                } else {
                    dirty4 = iIntValue8;
                }
                if ((iIntValue8 & 48) == 0) {
                    dirty4 |= ((RuntimeComposer) composer4).changedInt(iIntValue7) ? 32 : 16;
                }
                boolean z4 = (dirty4 & 147) != 146;
                RuntimeComposer runtimeComposer4 = (RuntimeComposer) composer4;
                if (runtimeComposer4.shouldRun(dirty4 & 1, z4)) {
                    CategoryItem categoryItem = (CategoryItem) ((List) obj5).get(iIntValue7);
                    runtimeComposer4.startGroup(82619834);
                    CategoryRowKt.CategoryRow(categoryItem, runtimeComposer4, 0);
                    runtimeComposer4.endGroup(false);
                } else {
                    runtimeComposer4.skipGroup();
                }
                return Unit.INSTANCE;
            }
            default: {
                ItemScope itemScope5 = (ItemScope) obj;
                ((Number) obj2).intValue();
                Composer composer5 = (Composer) obj3;
                int iIntValue9 = ((Number) obj4).intValue();
                if ((iIntValue9 & 6) == 0) {
                    iIntValue9 |= ((RuntimeComposer) composer5).changed(itemScope5) ? 4 : 2;
                }
                // The index is not used here, so only the scope bits and bit 7 decide whether to
                // skip (130 means unchanged).
                boolean z5 = (iIntValue9 & 131) != 130;
                RuntimeComposer runtimeComposer5 = (RuntimeComposer) composer5;
                if (runtimeComposer5.shouldRun(iIntValue9 & 1, z5)) {
                    ((TriFunction) obj5).invoke(itemScope5, runtimeComposer5, iIntValue9 & 14);
                } else {
                    runtimeComposer5.skipGroup();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
