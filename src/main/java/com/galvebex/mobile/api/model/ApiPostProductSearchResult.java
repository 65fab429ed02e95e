/*
 * Carries a product search state: a result count and offset, the keywords, a shared search id, and
 * lists of sorters, categories, parametric filters and toggle groups. Each field has both a getter
 * and a setter, so the same object can be read from JSON by Gson and also changed by callers
 * before being written back out.
 */
package com.galvebex.mobile.api.model;

import com.google.gson.annotations.SerializedName;
import java.math.BigDecimal;
import java.util.List;

/**
 * Gson model written from its callers; it holds only the members the app uses.
 */
public class ApiPostProductSearchResult {
    /**
     * count and offset are BigDecimal rather than int; callers needing an int call intValue(),
     * which for 40 returns 40 but drops any fraction without warning, and both stay null when the
     * JSON omits them.
     */
    @SerializedName("count")
    private BigDecimal count;

    @SerializedName("offset")
    private BigDecimal offset;

    @SerializedName("keywords")
    private String keywords;

    @SerializedName("sharedSearchId")
    private String sharedSearchId;

    /**
     * Sorters and categories share the element type ApiPostProductSearchResultCategories, which
     * holds only an id, so any other data the server sends for a sorter is dropped on read.
     */
    @SerializedName("sorters")
    private List<ApiPostProductSearchResultCategories> sorters;

    @SerializedName("categories")
    private List<ApiPostProductSearchResultCategories> categories;

    @SerializedName("parametricFilters")
    private List<ApiPostProductSearchResultParametricFilters> parametricFilters;

    @SerializedName("toggleGroups")
    private List<ApiPostProductSearchResultToggleGroups> toggleGroups;

    public BigDecimal getCount() {
        return count;
    }

    public void setCount(BigDecimal count) {
        this.count = count;
    }

    public BigDecimal getOffset() {
        return offset;
    }

    public void setOffset(BigDecimal offset) {
        this.offset = offset;
    }

    public String getKeywords() {
        return keywords;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public String getSharedSearchId() {
        return sharedSearchId;
    }

    public void setSharedSearchId(String sharedSearchId) {
        this.sharedSearchId = sharedSearchId;
    }

    public List<ApiPostProductSearchResultCategories> getSorters() {
        return sorters;
    }

    public void setSorters(List<ApiPostProductSearchResultCategories> sorters) {
        this.sorters = sorters;
    }

    public List<ApiPostProductSearchResultCategories> getCategories() {
        return categories;
    }

    public void setCategories(List<ApiPostProductSearchResultCategories> categories) {
        this.categories = categories;
    }

    public List<ApiPostProductSearchResultParametricFilters> getParametricFilters() {
        return parametricFilters;
    }

    public void setParametricFilters(List<ApiPostProductSearchResultParametricFilters> parametricFilters) {
        this.parametricFilters = parametricFilters;
    }

    public List<ApiPostProductSearchResultToggleGroups> getToggleGroups() {
        return toggleGroups;
    }

    public void setToggleGroups(List<ApiPostProductSearchResultToggleGroups> toggleGroups) {
        this.toggleGroups = toggleGroups;
    }
}
