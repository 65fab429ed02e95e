/*
 * A collection of favorite products exposed through ApiCollection. results starts as an empty
 * list, and the count comes from the separate length field, not from results.size(), so the two
 * can differ.
 */
package com.galvebex.mobile.services.favorites;

import com.galvebex.mobile.data.realm.domain.search.OldProductSummary;
import com.galvebex.mobile.services.ApiCollection;
import com.galvebex.mobile.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

public class Favorites implements ApiCollection<OldProductSummary> {
  private int length;
  private List<OldProductSummary> results;

  public Favorites(){
    results = new ArrayList<>();
  }

  /**
   * The number of saved favorites, taken from the length field.
   */
  @Override public int getResultCount() {
    return length;
  }

  @Override public List<OldProductSummary> getResults() {
    return results;
  }

  /**
   * Goes by the results list alone, so length has no effect on whether there is data.
   */
  @Override public boolean hasData() {
    return !CollectionUtils.isNullOrEmpty(results);
  }
}
