// Stand-in for Firebase Firestore (not served here): a query over one collection of the in-memory
// store, with Firestore's rules: a filter or orderBy on a field leaves out documents without it;
// values compare within their type (null < boolean < number < timestamp < string < reference <
// list < map); ties are broken by document id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    private enum Operator { EQUAL, LESS_THAN }

    private static final class Filter {
        final String field;
        final Operator operator;
        final Object value;

        Filter(String field, Operator operator, Object value) {
            this.field = field;
            this.operator = operator;
            this.value = value;
        }
    }

    private static final class Order {
        final String field;
        final Direction direction;

        Order(String field, Direction direction) {
            this.field = field;
            this.direction = direction;
        }
    }

    final FirebaseFirestore firestore;
    final String collectionPath;
    private final List<Filter> filters;
    private final List<Order> orders;
    private final long limit;
    /** startAfter: values of the order fields (then possibly the document id), or null */
    private final List<Object> startAfter;

    Query(FirebaseFirestore firestore, String collectionPath) {
        this(firestore, collectionPath, new ArrayList<>(), new ArrayList<>(), -1, null);
    }

    private Query(FirebaseFirestore firestore, String collectionPath, List<Filter> filters, List<Order> orders,
                  long limit, List<Object> startAfter) {
        this.firestore = firestore;
        this.collectionPath = collectionPath;
        this.filters = filters;
        this.orders = orders;
        this.limit = limit;
        this.startAfter = startAfter;
    }

    private Query withFilter(String field, Operator operator, Object value) {
        List<Filter> more = new ArrayList<>(filters);
        more.add(new Filter(field, operator, DocumentMapper.normalize(value)));
        return new Query(firestore, collectionPath, more, orders, limit, startAfter);
    }

    public Query whereEqualTo(String field, Object value) {
        return withFilter(field, Operator.EQUAL, value);
    }

    public Query whereLessThan(String field, Object value) {
        return withFilter(field, Operator.LESS_THAN, value);
    }

    public Query orderBy(String field) {
        return orderBy(field, Direction.ASCENDING);
    }

    public Query orderBy(String field, Direction direction) {
        List<Order> more = new ArrayList<>(orders);
        more.add(new Order(field, direction));
        return new Query(firestore, collectionPath, filters, more, limit, startAfter);
    }

    public Query limit(long limit) {
        if (limit <= 0) {
            throw new IllegalArgumentException("Invalid Query. Query limit (" + limit + ") is invalid.");
        }
        return new Query(firestore, collectionPath, filters, orders, limit, startAfter);
    }

    /** Starts after this document, by the values of the order fields it holds, then its id. */
    public Query startAfter(DocumentSnapshot snapshot) {
        List<Object> cursor = new ArrayList<>();
        for (Order order : effectiveOrders()) {
            // A missing order field puts null into the cursor here, while the real client throws
            // for a missing order field or for a snapshot of a document that does not exist.
            cursor.add(snapshot.get(order.field));
        }
        cursor.add(snapshot.getId());
        return new Query(firestore, collectionPath, filters, orders, limit, cursor);
    }

    /** Starts after the documents whose order fields equal these values. */
    public Query startAfter(Object... fieldValues) {
        // Values beyond the order fields are compared with the document id here; the real client
        // throws when more values are given than there are orderBy clauses.
        List<Object> cursor = new ArrayList<>();
        for (Object value : fieldValues) {
            cursor.add(DocumentMapper.normalize(value));
        }
        return new Query(firestore, collectionPath, filters, orders, limit, cursor);
    }

    public Task<QuerySnapshot> get() {
        // The task is already complete when returned, unlike the real client, whose get()
        // completes later after reading the server or cache.
        return Tasks.forResult(run());
    }

    /** Hears the query's result now and after each write to its collection, on the main thread. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        // Every write to the collection reruns the query and delivers it, even when its result is
        // unchanged, and the error is always null; the real client raises an event only when the
        // results or their metadata change.
        return firestore.watch(collectionPath, () -> listener.onEvent(run(), null));
    }

    /** The orders, led by the first inequality field when no order is given (as Firestore does). */
    private List<Order> effectiveOrders() {
        if (orders.isEmpty()) {
            for (Filter filter : filters) {
                if (filter.operator != Operator.EQUAL) {
                    return Arrays.asList(new Order(filter.field, Direction.ASCENDING));
                }
            }
        }
        return orders;
    }

    QuerySnapshot run() {
        List<Order> sortOrders = effectiveOrders();
        List<Map.Entry<String, Map<String, Object>>> matches = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : firestore.readAll(collectionPath)) {
            if (matches(document.getValue(), sortOrders)) {
                matches.add(document);
            }
        }
        Direction idDirection = sortOrders.isEmpty()
                ? Direction.ASCENDING : sortOrders.get(sortOrders.size() - 1).direction;
        Comparator<Map.Entry<String, Map<String, Object>>> comparator = (a, b) -> {
            for (Order order : sortOrders) {
                int result = DocumentMapper.compareValues(
                        DocumentMapper.getPath(a.getValue(), order.field),
                        DocumentMapper.getPath(b.getValue(), order.field));
                if (result != 0) {
                    return order.direction == Direction.ASCENDING ? result : -result;
                }
            }
            int result = a.getKey().compareTo(b.getKey());
            return idDirection == Direction.ASCENDING ? result : -result;
        };
        matches.sort(comparator);

        List<DocumentSnapshot> documents = new ArrayList<>();
        for (Map.Entry<String, Map<String, Object>> document : matches) {
            if (startAfter != null && !isAfterCursor(document, sortOrders, idDirection)) {
                continue;
            }
            if (limit >= 0 && documents.size() >= limit) {
                break;
            }
            documents.add(new DocumentSnapshot(
                    new DocumentReference(firestore, collectionPath, document.getKey()), document.getValue()));
        }
        return new QuerySnapshot(documents);
    }

    private boolean matches(Map<String, Object> fields, List<Order> sortOrders) {
        for (Filter filter : filters) {
            Object value = DocumentMapper.getPath(fields, filter.field);
            if (!DocumentMapper.hasPath(fields, filter.field)
                    || DocumentMapper.typeOrder(value) != DocumentMapper.typeOrder(filter.value)) {
                return false;
            }
            int result = DocumentMapper.compareValues(value, filter.value);
            if (filter.operator == Operator.EQUAL ? result != 0 : result >= 0) {
                return false;
            }
        }
        for (Order order : sortOrders) {
            if (!DocumentMapper.hasPath(fields, order.field)) {
                return false;
            }
        }
        return true;
    }

    private boolean isAfterCursor(Map.Entry<String, Map<String, Object>> document, List<Order> sortOrders,
                                  Direction idDirection) {
        for (int i = 0; i < startAfter.size(); i++) {
            int result;
            Direction direction;
            if (i < sortOrders.size()) {
                result = DocumentMapper.compareValues(
                        DocumentMapper.getPath(document.getValue(), sortOrders.get(i).field), startAfter.get(i));
                direction = sortOrders.get(i).direction;
            } else {
                result = document.getKey().compareTo(String.valueOf(startAfter.get(i)));
                direction = idDirection;
            }
            if (result != 0) {
                return direction == Direction.ASCENDING ? result > 0 : result < 0;
            }
        }
        // Equal to the cursor in every value it gives: not after it.
        return false;
    }
}
