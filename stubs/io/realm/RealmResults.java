// Stand-in for Realm Java (io.realm), in-memory: query results that rerun their query whenever
// the store has changed; iteration walks the rows as they were when it began.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.function.Supplier;

public class RealmResults<E> extends AbstractList<E> {
    private final RealmStore store;
    private final Supplier<List<E>> query;
    private List<E> rows;
    private long version = -1;

    RealmResults(RealmStore store, Supplier<List<E>> query) {
        this.store = store;
        this.query = query;
    }

    private synchronized List<E> rows() {
        long now = store == null ? 0 : store.version;
        if (rows == null || version != now) {
            rows = query.get();
            version = now;
        }
        return rows;
    }

    @Override
    public E get(int index) { return rows().get(index); }

    @Override
    public int size() { return rows().size(); }

    @Override
    public Iterator<E> iterator() { return rows().iterator(); }

    public boolean deleteAllFromRealm() {
        List<E> gone = new ArrayList<>(rows());
        if (store != null) store.delete(gone);
        return !gone.isEmpty();
    }
}
