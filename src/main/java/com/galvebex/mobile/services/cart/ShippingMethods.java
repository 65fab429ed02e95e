/*
 * Wraps a result count and a list of shipping methods behind ApiCollection, and adds a static
 * helper that buckets any list of methods by carrier name.
 */
package com.galvebex.mobile.services.cart;

import com.galvebex.mobile.data.domain.cart.ShippingMethod;
import com.galvebex.mobile.services.ApiCollection;
import com.galvebex.mobile.util.CollectionUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShippingMethods implements ApiCollection<ShippingMethod> {

    private int resultCount;
    /**
     * Starts as an empty list, so getResults returns a non-null list until setResults is given
     * null.
     */
    private List<ShippingMethod> results = new ArrayList<>();

    @Override
    public boolean hasData() {
        // Looks only at the list, not at resultCount: a count of 3 with an empty list still
        // reports no data.
        return !CollectionUtils.isNullOrEmpty(results);
    }

    @Override
    public int getResultCount() {
        return resultCount;
    }

    public void setResultCount(int resultCount) {
        this.resultCount = resultCount;
    }

    @Override
    public List<ShippingMethod> getResults() {
        return results;
    }

    public void setResults(List<ShippingMethod> results) {
        this.results = results;
    }

    /**
     * Input must be non-null. Methods keep their input order inside each bucket, but carrier order
     * is lost in the HashMap, and a null carrier name becomes its own key. Example: carriers A, B,
     * A give {A=[first, third], B=[second]}.
     */
    public static Map<String, List<ShippingMethod>> groupByCarrier(List<ShippingMethod> results) {
        Map<String, List<ShippingMethod>> groupedMethods = new HashMap<>();
        for (int i = 0; i < results.size(); i++) {
            String carrierName = results.get(i).getCarrierName();
            if (groupedMethods.containsKey(carrierName)) {
                List<ShippingMethod> carriers = groupedMethods.get(carrierName);
                carriers.add(results.get(i));
            } else {
                List<ShippingMethod> carriers = new ArrayList<>();
                carriers.add(results.get(i));
                groupedMethods.put(carrierName, carriers);
            }
        }

        return groupedMethods;

    }
}
