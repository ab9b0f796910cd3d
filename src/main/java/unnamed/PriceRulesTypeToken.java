/*
 * Captures the generic type list of PriceRulesResponse, so Gson can rebuild the stored price rules
 * as a typed list.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.allenia.moov.network.responses.PriceRulesResponse;

import java.util.List;

public final class PriceRulesTypeToken extends TypeToken<List<? extends PriceRulesResponse>> {
}
