/*
 * Finds the model and the package that a search hit points to by scanning the given lists in
 * order. Each returns the first match, or null when the list is null or nothing matches.
 */
package unnamed;

import com.allenia.moov.network.responses.SearchResponse;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SearchResultMatcher {
  public static final SearchResponse.Model findModelForHit(SearchResponse.Hit hit, List<SearchResponse.Model> models) {
    Intrinsics.checkNotNullParameter(hit, "<this>");
    if(models != null) {
      for(SearchResponse.Model model : models) {
        // areEqual accepts nulls, so a hit with no model id matches a model whose id is also null.
        if(Intrinsics.areEqual(model.getModelId(), hit.getVehicleModelId())) {
          return model;
        }
      }
    }

    return null;
  }

  public static final com.allenia.moov.network.responses.Package findPackageForHit(SearchResponse.Hit hit, List<com.allenia.moov.network.responses.Package> packages) {
    Intrinsics.checkNotNullParameter(hit, "<this>");
    if(packages != null) {
      for(com.allenia.moov.network.responses.Package item : packages) {
        Integer priceId = hit.getPriceId();
        int id = item.getId();
        // A hit without a price id matches no package.
        if(priceId == null || priceId.intValue() != id) {
          continue;
        }

        return item;
      }
    }

    return null;
  }
}
