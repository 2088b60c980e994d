// An in-memory stand-in for Cloud Firestore's DocumentSnapshot, written for this project.
package com.google.firebase.firestore;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

/** A document's id and its fields as they were when read; data is null for a missing document. */
public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    /** The field's text, or null if the document or the field is missing. */
    public String getString(String field) {
        Object value = data == null ? null : data.get(field);
        if (value == null || value instanceof String) {
            return (String) value;
        }
        throw new RuntimeException("Field '" + field + "' of document " + id + " holds a "
                + value.getClass().getName() + ", not a String");
    }

    /**
     * A new T (through its no-argument constructor) with each field of the document passed to
     * the setter of the same property name; properties marked @Exclude and fields without a
     * setter are left out. Null for a missing document.
     */
    public <T> T toObject(Class<T> valueType) {
        if (data == null) {
            return null;
        }
        try {
            Constructor<T> constructor = valueType.getDeclaredConstructor();
            constructor.setAccessible(true);
            T object = constructor.newInstance();
            for (Method setter : valueType.getMethods()) {
                String name = setter.getName();
                if (Modifier.isStatic(setter.getModifiers()) || setter.getParameterCount() != 1
                        || name.length() <= 3 || !name.startsWith("set")) {
                    continue;
                }
                String suffix = name.substring(3);
                String property = propertyName(suffix);
                if (!data.containsKey(property) || isExcluded(valueType, setter, suffix, property)) {
                    continue;
                }
                Object value = data.get(property);
                Class<?> type = setter.getParameterTypes()[0];
                if (value == null ? type.isPrimitive() : !type.isInstance(value)) {
                    throw new RuntimeException("Field '" + property + "' of document " + id
                            + " holds " + (value == null ? "null" : "a " + value.getClass().getName())
                            + ", but " + valueType.getName() + " wants a " + type.getName());
                }
                setter.invoke(object, value);
            }
            return object;
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Could not build " + valueType.getName() + " from document " + id, e);
        }
    }

    /** "ItemName" -> "itemName", "User_id" -> "user_id"; "URL" stays "URL". */
    private static String propertyName(String suffix) {
        if (suffix.length() > 1 && Character.isUpperCase(suffix.charAt(0))
                && Character.isUpperCase(suffix.charAt(1))) {
            return suffix;
        }
        return Character.toLowerCase(suffix.charAt(0)) + suffix.substring(1);
    }

    private static boolean isExcluded(Class<?> type, Method setter, String suffix, String property) {
        if (setter.isAnnotationPresent(Exclude.class)) {
            return true;
        }
        for (String getter : new String[] {"get" + suffix, "is" + suffix}) {
            try {
                if (type.getMethod(getter).isAnnotationPresent(Exclude.class)) {
                    return true;
                }
            } catch (NoSuchMethodException ignored) {
                // no such getter
            }
        }
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                String fieldName = field.getName();
                if ((fieldName.equals(suffix) || fieldName.equals(property))
                        && field.isAnnotationPresent(Exclude.class)) {
                    return true;
                }
            }
        }
        return false;
    }
}
