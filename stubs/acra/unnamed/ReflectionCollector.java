// Stand-in for ACRA's ReflectionCollector (package-private in ACRA), under ACRA's names.
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;

/** Lists a class's public static constants, or the results of its static getters, one per line. */
public final class ReflectionCollector {
    private ReflectionCollector() {
    }

    /** Each public static field as "prefix.NAME=value" (just "NAME=value" for an empty prefix). */
    public static String collectConstants(Class<?> cls, String prefix) {
        StringBuilder result = new StringBuilder();
        for (Field field : cls.getFields()) {
            if (!Modifier.isStatic(field.getModifiers())) continue;
            if (prefix != null && prefix.length() > 0) {
                result.append(prefix).append('.');
            }
            result.append(field.getName()).append('=');
            try {
                result.append(valueText(field.get(null)));
            } catch (IllegalAccessException | RuntimeException e) {
                result.append("N/A");
            }
            result.append('\n');
        }
        return result.toString();
    }

    /** Each public static no-argument get or is method as "name=result". */
    public static String collectStaticGettersResults(Class<?> cls) {
        StringBuilder result = new StringBuilder();
        for (Method method : cls.getMethods()) {
            if (!Modifier.isStatic(method.getModifiers()) || method.getParameterTypes().length != 0) continue;
            String name = method.getName();
            if (!name.startsWith("get") && !name.startsWith("is")) continue;
            result.append(name).append('=');
            try {
                result.append(valueText(method.invoke(null)));
            } catch (ReflectiveOperationException | RuntimeException e) {
                result.append("N/A");
            }
            result.append('\n');
        }
        return result.toString();
    }

    private static String valueText(Object value) {
        if (value instanceof Object[]) {
            return Arrays.toString((Object[]) value);
        }
        return String.valueOf(value);
    }
}
