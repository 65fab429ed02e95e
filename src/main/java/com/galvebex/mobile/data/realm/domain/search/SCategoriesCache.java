/*
 * Keeps one stored Realm record that holds the supercategory list and the time it was last
 * refreshed. getInstance returns the first stored record, or makes an empty one in its own
 * transaction. isStale tells callers when a refresh is due: before any time is set, and again once
 * more than a day has passed.
 */
package com.galvebex.mobile.data.realm.domain.search;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Date;

/**
 * Realm object that contains a list of all supercategories and an embedded "lastUpdated" timestamp
 */
public class SCategoriesCache extends RealmObject {
    /**
     * 24 × 60 × 60 × 1000 = 86,400,000, which stays within int range before it is widened to long.
     */
    private static final long STALE_INTERVAL_MS = 24*60*60*1000;  // 24 hours in milliseconds

    private Date lastUpdated;
    private RealmList<SuperCategory> categories;


    @Deprecated
    public SCategoriesCache() {
        // Starting with an empty list means categories is not null on a fresh instance.
        categories = new RealmList<>();
    }


    public static SCategoriesCache getInstance(Realm session) {
        SCategoriesCache instance = session.where(SCategoriesCache.class).findFirst();
        // A record created here has a null lastUpdated, so isStale reports true until a caller
        // sets it.
        if (instance == null) {
            // Create the cache instance lazily. Does NOT start pre-populated.
            session.beginTransaction();
            instance = session.createObject(SCategoriesCache.class);
            session.commitTransaction();
        }
        return instance;
    }


    public boolean isStale() {
        // 25 hours ago gives 90,000,000 > 86,400,000, so stale. 23 hours gives 82,800,000, so
        // fresh. Exactly 24 hours is not stale, because the test is a strict greater-than.
        return lastUpdated == null ||
                (new Date().getTime() - lastUpdated.getTime()) > STALE_INTERVAL_MS;
    }


    public Date getLastUpdated() {
        return lastUpdated;
    }


    public void setLastUpdated(Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }


    public RealmList<SuperCategory> getCategories() {
        return categories;
    }


    public void setCategories(RealmList<SuperCategory> categories) {
        this.categories = categories;
    }

}
