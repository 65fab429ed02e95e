/*
 * Holds one product search response as Gson parses it. It carries a total count, the matching
 * categories, the general matches and the exact matches. It also carries the sort options,
 * parametric filters and toggle groups the server offers to narrow the search. Each list stays
 * null when its key is missing from the JSON, and the getters return the lists as parsed.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiProductSearchMergedResult {
    /**
     * Parsed as BigDecimal so any JSON number fits; callers must convert it to an int or long
     * themselves.
     */
    @SerializedName("resultCount")
    private BigDecimal resultCount;

    @SerializedName("categories")
    private List<ApiProductCategory> categories;

    @SerializedName("matches")
    private List<ApiProductBase> matches;

    @SerializedName("exactMatches")
    private List<ApiProductSummary> exactMatches;

    @SerializedName("sorters")
    private List<ApiProductSorter> sorters;

    @SerializedName("parametricFilters")
    private List<ApiProductParametricFilter> parametricFilters;

    /**
     * Toggle groups are parsed with the same model as parametric filters, so both share one shape.
     */
    @SerializedName("toggleGroups")
    private List<ApiProductParametricFilter> toggleGroups;

    public BigDecimal getResultCount() {
        return resultCount;
    }

    public List<ApiProductCategory> getCategories() {
        return categories;
    }

    public List<ApiProductBase> getMatches() {
        return matches;
    }

    public List<ApiProductSummary> getExactMatches() {
        return exactMatches;
    }

    public List<ApiProductSorter> getSorters() {
        return sorters;
    }

    public List<ApiProductParametricFilter> getParametricFilters() {
        return parametricFilters;
    }

    public List<ApiProductParametricFilter> getToggleGroups() {
        return toggleGroups;
    }
}
