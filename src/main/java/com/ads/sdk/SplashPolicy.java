/*
 * Each constant derives both of its ad ids from its own name, lowercased under Locale.ROOT and
 * prefixed with tt_ or gdt_.
 */
package com.ads.sdk;

import java.util.Locale;

/**
 * The splash ad units of a channel for the first start, the later ones (behind) and the hot start.
 */
public enum SplashPolicy {
    TT05_FIRST, TT04_FIRST, TT03_FIRST, TT01_FIRST, HUAWEU_FIRST, SHOP_FIRST,
    TT05_BEHIND, TT04_BEHIND, TT03_BEHIND, TT01_BEHIND, HUAEI_BEHIND, SHOP_BEHIND,
    TT05_HOT, TT04_HOT, TT03_HOT, TT01_HOT, HUAWEI_HOT, SHOP_HOT;

    public String getTtCodeId() {
        // TT05_FIRST gives "tt_tt05_first", so renaming a constant changes the ids it sends.
        return "tt_" + name().toLowerCase(Locale.ROOT);
    }

    public String getGdtPosId() {
        return "gdt_" + name().toLowerCase(Locale.ROOT);
    }
}
