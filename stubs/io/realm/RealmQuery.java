// Stand-in for Realm Java (io.realm), in-memory: filters are matched against the objects' fields.
// Conditions are ANDed; or() starts another alternative of the current group.
package io.realm;

import java.util.*;
import java.util.function.Predicate;
import java.util.function.Supplier;

public class RealmQuery<E> {
    private final RealmStore store;
    private final Supplier<List<E>> source;
    private final Deque<List<List<Predicate<Object>>>> groups = new ArrayDeque<>();
    private Comparator<Object> order;

    RealmQuery(RealmStore store, Supplier<List<E>> source) {
        this.store = store;
        this.source = source;
        beginGroup();
    }

    private RealmQuery<E> add(Predicate<Object> p) {
        List<List<Predicate<Object>>> g = groups.peek();
        g.get(g.size() - 1).add(p);
        return this;
    }

    private static boolean matches(List<List<Predicate<Object>>> group, Object o) {
        for (List<Predicate<Object>> all : group) if (all.stream().allMatch(p -> p.test(o))) return true;
        return false;
    }

    private static String fold(String s, Case c) { return c == Case.INSENSITIVE ? s.toLowerCase(Locale.ROOT) : s; }

    public RealmQuery<E> equalTo(String field, String value) {
        // An unknown field name fails only when the query runs, where RealmStore.value throws
        // IllegalArgumentException; Realm Java throws it already when the condition is added.
        return add(o -> Objects.equals(RealmStore.value(o, field), value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return add(o -> {
            Object v = RealmStore.value(o, field);
            return v instanceof Number && value != null ? ((Number) v).longValue() == value : Objects.equals(v, value);
        });
    }

    public RealmQuery<E> contains(String field, String value, Case casing) {
        return add(o -> {
            Object v = RealmStore.value(o, field);
            return v != null && fold(v.toString(), casing).contains(fold(value, casing));
        });
    }

    public RealmQuery<E> isNotEmpty(String field) {
        return add(o -> {
            Object v = RealmStore.value(o, field);
            return v instanceof Collection ? !((Collection<?>) v).isEmpty() : v != null && !v.toString().isEmpty();
        });
    }

    public RealmQuery<E> beginGroup() {
        List<List<Predicate<Object>>> g = new ArrayList<>();
        g.add(new ArrayList<>());
        groups.push(g);
        return this;
    }

    public RealmQuery<E> or() {
        groups.peek().add(new ArrayList<>());
        return this;
    }

    public RealmQuery<E> endGroup() {
        List<List<Predicate<Object>>> g = groups.pop();
        return add(o -> matches(g, o));
    }

    @SuppressWarnings("unchecked")
    public RealmQuery<E> sort(String field, Sort sort) {
        Comparator<Object> c = Comparator.comparing(o -> (Comparable<Object>) RealmStore.value(o, field),
                Comparator.nullsFirst(Comparator.naturalOrder()));
        order = sort == Sort.DESCENDING ? c.reversed() : c;
        return this;
    }

    private List<E> run() {
        List<List<Predicate<Object>>> root = groups.peekLast();
        List<E> rows = new ArrayList<>();
        for (E o : source.get()) if (matches(root, o)) rows.add(o);
        if (order != null) rows.sort(order);
        return rows;
    }

    public RealmResults<E> findAll() { return new RealmResults<>(store, this::run); }

    public E findFirst() {
        List<E> rows = run();
        return rows.isEmpty() ? null : rows.get(0);
    }
}
