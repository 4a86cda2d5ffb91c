// Stand-in for Firebase Firestore (not served here): turns the app's model objects into document
// fields and back, by their bean properties (getX/isX and setX, and public fields), honouring
// @Exclude and @PropertyName; also compares field values for queries. Stored values are String,
// Boolean, Long, Double, Timestamp, DocumentReference, List and Map (dates become Timestamps,
// enums their names).
package com.google.firebase.firestore;

import com.google.firebase.Timestamp;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class DocumentMapper {
    private DocumentMapper() {
    }

    // --- plain values ---

    static Map<String, Object> copyMap(Map<String, Object> map) {
        Map<String, Object> copy = new LinkedHashMap<>();
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            copy.put(entry.getKey(), copyValue(entry.getValue()));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Object copyValue(Object value) {
        if (value instanceof Map) {
            return copyMap((Map<String, Object>) value);
        }
        if (value instanceof List) {
            List<Object> copy = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                copy.add(copyValue(item));
            }
            return copy;
        }
        return value;
    }

    /** A value as the store keeps it; objects of other classes are mapped by their properties. */
    static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean || value instanceof Long
                || value instanceof Double || value instanceof Timestamp || value instanceof DocumentReference
                || value instanceof FieldValue) {
            return value;
        }
        // Short and Byte become Long here, and every other Number type becomes Double, unlike
        // Firestore, which serializes only int, long, float and double.
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue();
        }
        // A Character becomes a String here, unlike Firestore, which refuses to serialize
        // Characters.
        if (value instanceof Character) {
            return value.toString();
        }
        if (value instanceof Date) {
            return new Timestamp((Date) value);
        }
        if (value instanceof Enum) {
            return ((Enum<?>) value).name();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                // Keys of any type are turned into strings here, unlike Firestore, which refuses
                // maps with non-string keys.
                map.put(String.valueOf(entry.getKey()), normalize(entry.getValue()));
            }
            return map;
        }
        // Any Collection becomes a list here, unlike Firestore, which serializes only Lists.
        if (value instanceof Collection) {
            List<Object> list = new ArrayList<>();
            for (Object item : (Collection<?>) value) {
                list.add(normalize(item));
            }
            return list;
        }
        // Arrays become lists here, unlike Firestore, which refuses to serialize arrays.
        if (value.getClass().isArray()) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < java.lang.reflect.Array.getLength(value); i++) {
                list.add(normalize(java.lang.reflect.Array.get(value, i)));
            }
            return list;
        }
        return toFields(value);
    }

    /** The fields set() writes: a Map as given, or a model object's properties. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> toDocument(Object data) {
        Object fields = normalize(data);
        if (!(fields instanceof Map)) {
            throw new IllegalArgumentException("Invalid data. Data must be a Map or a suitable object, got " + data);
        }
        return (Map<String, Object>) fields;
    }

    /** Writes fields into target: maps merge into maps, FieldValue.delete() removes, serverTimestamp() is now. */
    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> target, Map<String, Object> fields) {
        for (Map.Entry<String, Object> entry : fields.entrySet()) {
            Object value = entry.getValue();
            Object current = target.get(entry.getKey());
            if (value == FieldValue.DELETE) {
                target.remove(entry.getKey());
            } else if (value instanceof Map && current instanceof Map) {
                merge((Map<String, Object>) current, (Map<String, Object>) value);
            } else {
                target.put(entry.getKey(), resolve(value));
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static Object resolve(Object value) {
        if (value == FieldValue.SERVER_TIMESTAMP) {
            // The device clock fills in a server timestamp at once here, unlike Firestore, where
            // the server sets it and local snapshots read it as null by default until then.
            return Timestamp.now();
        }
        if (value instanceof Map) {
            Map<String, Object> map = new LinkedHashMap<>();
            merge(map, (Map<String, Object>) value);
            return map;
        }
        if (value instanceof List) {
            List<Object> list = new ArrayList<>();
            for (Object item : (List<Object>) value) {
                list.add(resolve(item));
            }
            return list;
        }
        return value;
    }

    /** Sets (or with FieldValue.delete() removes) the field at a dotted path, making maps on the way. */
    @SuppressWarnings("unchecked")
    static void setPath(Map<String, Object> fields, String path, Object value) {
        String[] keys = path.split("\\.");
        Map<String, Object> map = fields;
        for (int i = 0; i < keys.length - 1; i++) {
            Object next = map.get(keys[i]);
            if (!(next instanceof Map)) {
                next = new LinkedHashMap<String, Object>();
                map.put(keys[i], next);
            }
            map = (Map<String, Object>) next;
        }
        Object normalized = normalize(value);
        if (normalized == FieldValue.DELETE) {
            map.remove(keys[keys.length - 1]);
        } else {
            map.put(keys[keys.length - 1], resolve(normalized));
        }
    }

    static Object getPath(Map<String, Object> fields, String path) {
        Object value = fields;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map)) {
                return null;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return value;
    }

    static boolean hasPath(Map<String, Object> fields, String path) {
        Object value = fields;
        for (String key : path.split("\\.")) {
            if (!(value instanceof Map) || !((Map<?, ?>) value).containsKey(key)) {
                return false;
            }
            value = ((Map<?, ?>) value).get(key);
        }
        return true;
    }

    // --- ordering ---

    static int typeOrder(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Timestamp) return 3;
        if (value instanceof String) return 4;
        if (value instanceof DocumentReference) return 5;
        if (value instanceof List) return 6;
        return 7;
    }

    static int compareValues(Object a, Object b) {
        int byType = Integer.compare(typeOrder(a), typeOrder(b));
        if (byType != 0) {
            return byType;
        }
        if (a instanceof Boolean) {
            return Boolean.compare((Boolean) a, (Boolean) b);
        }
        if (a instanceof Long && b instanceof Long) {
            return Long.compare((Long) a, (Long) b);
        }
        if (a instanceof Number) {
            // NaN sorts after every other number here, as Double.compare places it, unlike
            // Firestore, which sorts NaN before all other numbers.
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        if (a instanceof Timestamp) {
            return ((Timestamp) a).compareTo((Timestamp) b);
        }
        if (a instanceof String) {
            return ((String) a).compareTo((String) b);
        }
        if (a instanceof DocumentReference) {
            return ((DocumentReference) a).getPath().compareTo(((DocumentReference) b).getPath());
        }
        if (a instanceof List) {
            List<?> left = (List<?>) a;
            List<?> right = (List<?>) b;
            for (int i = 0; i < Math.min(left.size(), right.size()); i++) {
                int result = compareValues(left.get(i), right.get(i));
                if (result != 0) {
                    return result;
                }
            }
            return Integer.compare(left.size(), right.size());
        }
        // Maps are ordered only by their sizes here, unlike Firestore, which compares their keys
        // and values in turn.
        return Integer.compare(((Map<?, ?>) a).size(), ((Map<?, ?>) b).size());
    }

    // --- model objects ---

    private static String beanName(String methodName, int prefix) {
        String rest = methodName.substring(prefix);
        return Character.toLowerCase(rest.charAt(0)) + rest.substring(1);
    }

    /** Property names excluded through an @Exclude field (Kotlin puts a property's annotation there). */
    private static Set<String> excludedByField(Class<?> type) {
        Set<String> names = new HashSet<>();
        for (Class<?> c = type; c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Exclude.class)) {
                    String name = field.getName();
                    names.add(name);
                    if (name.length() > 2 && name.startsWith("is") && Character.isUpperCase(name.charAt(2))) {
                        names.add(beanName(name, 2));
                    }
                }
            }
        }
        return names;
    }

    private static boolean isPropertyMember(int modifiers) {
        return Modifier.isPublic(modifiers) && !Modifier.isStatic(modifiers) && !Modifier.isTransient(modifiers);
    }

    private static Map<String, Object> toFields(Object bean) {
        Class<?> type = bean.getClass();
        Set<String> excluded = excludedByField(type);
        Map<String, Object> fields = new LinkedHashMap<>();
        try {
            for (Method method : type.getMethods()) {
                String name = method.getName();
                int prefix = name.startsWith("get") && name.length() > 3 ? 3
                        : name.startsWith("is") && name.length() > 2 && method.getReturnType() == boolean.class ? 2 : 0;
                if (prefix == 0 || method.getParameterCount() != 0 || !isPropertyMember(method.getModifiers())
                        || method.getDeclaringClass() == Object.class || method.isAnnotationPresent(Exclude.class)) {
                    continue;
                }
                String property = beanName(name, prefix);
                if (excluded.contains(property)) {
                    continue;
                }
                PropertyName renamed = method.getAnnotation(PropertyName.class);
                fields.put(renamed != null ? renamed.value() : property, normalize(method.invoke(bean)));
            }
            for (Field field : type.getFields()) {
                if (isPropertyMember(field.getModifiers()) && !field.isAnnotationPresent(Exclude.class)) {
                    PropertyName renamed = field.getAnnotation(PropertyName.class);
                    fields.put(renamed != null ? renamed.value() : field.getName(), normalize(field.get(bean)));
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new IllegalArgumentException("Could not serialize object of " + type.getName(), e);
        }
        return fields;
    }

    @SuppressWarnings("unchecked")
    static <T> T toObject(Map<String, Object> fields, Class<T> type) {
        return (T) convert(fields, type, "");
    }

    private static Object toBean(Map<?, ?> fields, Class<?> type, String path) {
        Object bean;
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            bean = constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not deserialize object. Class " + type.getName()
                    + " does not define a no-argument constructor.", e);
        }
        Set<String> excluded = excludedByField(type);
        Map<String, Method> setters = new LinkedHashMap<>();
        for (Method method : type.getMethods()) {
            String name = method.getName();
            if (name.startsWith("set") && name.length() > 3 && method.getParameterCount() == 1
                    && isPropertyMember(method.getModifiers()) && !method.isAnnotationPresent(Exclude.class)
                    && !excluded.contains(beanName(name, 3))) {
                PropertyName renamed = method.getAnnotation(PropertyName.class);
                setters.put(renamed != null ? renamed.value() : beanName(name, 3), method);
            }
        }
        Map<String, Field> publicFields = new LinkedHashMap<>();
        for (Field field : type.getFields()) {
            if (isPropertyMember(field.getModifiers()) && !Modifier.isFinal(field.getModifiers())
                    && !field.isAnnotationPresent(Exclude.class)) {
                PropertyName renamed = field.getAnnotation(PropertyName.class);
                publicFields.put(renamed != null ? renamed.value() : field.getName(), field);
            }
        }
        try {
            for (Map.Entry<?, ?> entry : fields.entrySet()) {
                String key = String.valueOf(entry.getKey());
                String fieldPath = path.isEmpty() ? key : path + "." + key;
                Method setter = setters.get(key);
                Field field = publicFields.get(key);
                Type target = setter != null ? setter.getGenericParameterTypes()[0]
                        : field != null ? field.getGenericType() : null;
                // Fields the class has no property for are left out, as are nulls for primitives.
                if (target == null || (entry.getValue() == null && target instanceof Class
                        && ((Class<?>) target).isPrimitive())) {
                    // No warning is logged for such a field here, unlike Firestore, which logs one
                    // unless the class is annotated @IgnoreExtraProperties.
                    continue;
                }
                Object value = convert(entry.getValue(), target, fieldPath);
                if (setter != null) {
                    setter.invoke(bean, value);
                } else {
                    field.set(bean, value);
                }
            }
        } catch (IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Could not deserialize object of " + type.getName(), e);
        }
        return bean;
    }

    private static RuntimeException mismatch(Object value, Type target, String path) {
        return new RuntimeException("Could not deserialize object. Failed to convert value of type "
                + value.getClass().getName() + " to " + target.getTypeName()
                + (path.isEmpty() ? "" : " (found in field '" + path + "')"));
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(Object value, Type target, String path) {
        if (target instanceof WildcardType) {
            return convert(value, ((WildcardType) target).getUpperBounds()[0], path);
        }
        if (target instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) target;
            Class<?> raw = (Class<?>) parameterized.getRawType();
            Type[] arguments = parameterized.getActualTypeArguments();
            if (value != null && Collection.class.isAssignableFrom(raw)) {
                if (!(value instanceof List)) {
                    throw mismatch(value, target, path);
                }
                Collection<Object> items = Set.class.isAssignableFrom(raw) ? new LinkedHashSet<>() : new ArrayList<>();
                int i = 0;
                for (Object item : (List<Object>) value) {
                    items.add(convert(item, arguments[0], path + "[" + i++ + "]"));
                }
                return items;
            }
            if (value != null && Map.class.isAssignableFrom(raw)) {
                if (!(value instanceof Map)) {
                    throw mismatch(value, target, path);
                }
                Map<String, Object> map = new LinkedHashMap<>();
                for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                    map.put(String.valueOf(entry.getKey()),
                            convert(entry.getValue(), arguments[1], path + "." + entry.getKey()));
                }
                return map;
            }
            return convert(value, raw, path);
        }
        if (!(target instanceof Class)) {
            return copyValue(value);
        }
        Class<?> type = (Class<?>) target;
        if (value == null) {
            return null;
        }
        if (type == Object.class) {
            return copyValue(value);
        }
        if (type == String.class) {
            if (value instanceof String) return value;
            throw mismatch(value, target, path);
        }
        if (type == Boolean.class || type == boolean.class) {
            if (value instanceof Boolean) return value;
            throw mismatch(value, target, path);
        }
        if (Number.class.isAssignableFrom(type) || (type.isPrimitive() && type != void.class && type != char.class)) {
            if (!(value instanceof Number)) {
                throw mismatch(value, target, path);
            }
            Number number = (Number) value;
            // Out-of-range numbers are silently truncated here, and short and byte targets are
            // filled, unlike Firestore, which refuses values outside the 32-bit range for an int
            // and refuses short and byte targets.
            if (type == Integer.class || type == int.class) return number.intValue();
            if (type == Long.class || type == long.class) return number.longValue();
            if (type == Double.class || type == double.class) return number.doubleValue();
            if (type == Float.class || type == float.class) return number.floatValue();
            if (type == Short.class || type == short.class) return number.shortValue();
            if (type == Byte.class || type == byte.class) return number.byteValue();
            return number;
        }
        if (type == Date.class) {
            if (value instanceof Timestamp) return ((Timestamp) value).toDate();
            throw mismatch(value, target, path);
        }
        if (type == Timestamp.class) {
            if (value instanceof Timestamp) return value;
            throw mismatch(value, target, path);
        }
        if (type.isEnum()) {
            if (value instanceof String) {
                try {
                    return Enum.valueOf((Class<? extends Enum>) type, (String) value);
                } catch (IllegalArgumentException e) {
                    throw new RuntimeException("Could not find enum value of " + type.getName() + " for value \""
                            + value + "\"" + (path.isEmpty() ? "" : " (found in field '" + path + "')"));
                }
            }
            throw mismatch(value, target, path);
        }
        if (type == DocumentReference.class) {
            if (value instanceof DocumentReference) return value;
            throw mismatch(value, target, path);
        }
        if (Collection.class.isAssignableFrom(type) || Map.class.isAssignableFrom(type)) {
            return convert(value, new ParameterizedType() {
                public Type[] getActualTypeArguments() {
                    return Map.class.isAssignableFrom(type) ? new Type[]{String.class, Object.class}
                            : new Type[]{Object.class};
                }

                public Type getRawType() {
                    return type;
                }

                public Type getOwnerType() {
                    return null;
                }
            }, path);
        }
        if (value instanceof Map) {
            return toBean((Map<?, ?>) value, type, path);
        }
        throw mismatch(value, target, path);
    }
}
