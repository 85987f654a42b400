// Stand-in for ACRA's ConfigurationCollector, under ACRA's names.
package unnamed;

import android.content.Context;
import android.content.res.Configuration;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Lists the device's current configuration (locale, screen, keyboard, ...), one field per line. */
public final class ConfigurationCollector {
    private ConfigurationCollector() {
    }

    public static String collectConfiguration(Context context) {
        Configuration configuration = context.getResources().getConfiguration();
        StringBuilder result = new StringBuilder();
        for (Field field : Configuration.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers())) continue;
            try {
                // Raw values print here; ACRA names constant-coded values instead.
                result.append(field.getName()).append('=').append(field.get(configuration)).append('\n');
            } catch (IllegalAccessException e) {
                // A field that cannot be read is left out.
            }
        }
        return result.toString();
    }
}
