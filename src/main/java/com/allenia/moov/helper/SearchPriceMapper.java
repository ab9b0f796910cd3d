/*
 * Fills in each search hit's mobile icon from the price rule whose id equals the hit's price rule
 * id, changing the hits in place and returning nothing.
 */
package com.allenia.moov.helper;

import com.allenia.moov.network.responses.PriceRulesResponse;
import com.allenia.moov.network.responses.SearchResponse;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SearchPriceMapper {

    public static void applyPricesToHits(SearchResponse searchResponse, List<PriceRulesResponse> priceRule) {
        Intrinsics.checkNotNullParameter(priceRule, "priceRule");
        for (SearchResponse.Hit hit : searchResponse.getHits()) {
            Integer hitPriceId = hit.getPriceRuleId();

            // Hits whose price rule id is null are skipped and keep their current icon.
            if (hitPriceId != null) {
                PriceRulesResponse matchedPrice = null;

                // This is a linear scan, and if several rules share an id the first one wins.
                for (PriceRulesResponse quotePrice : priceRule) {
                    if (quotePrice.getId() == hitPriceId) {
                        matchedPrice = quotePrice;
                        break;
                    }
                }

                // Hits without a matching rule are cleared.
                if (matchedPrice != null) {
                    hit.setMobileIcon(String.valueOf(matchedPrice.getMobileIcon()));
                } else {
                    hit.setMobileIcon(null);
                }
            }
        }
    }
}
