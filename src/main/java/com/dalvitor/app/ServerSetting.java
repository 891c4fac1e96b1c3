package com.dalvitor.app;

import com.dalvitor.app.lly.net.Constant;
import com.dalvitor.common.net.http.AppConstant;
import com.jalsavan.analytics_plugin.core.Config;
import com.jalsavan.analytics_plugin.core.ServerConfig;
import com.wellatro.newssdk.core.NewsSdkServer;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The one setting that points the app at another server: the system property "app.server"
 * (or the environment variable APP_SERVER), e.g. http://127.0.0.1:8080. Read once at the app's
 * start: every base URL field keeps its path and takes that server's scheme, host and port.
 * Unset, the code's own URLs stay.
 */
public final class ServerSetting {
    public static final String PROPERTY = "app.server";

    private ServerSetting() {
    }

    public static void apply() {
        String server = System.getProperty(PROPERTY, System.getenv("APP_SERVER"));
        if (server == null || server.isEmpty()) {
            return;
        }
        String base = server.replaceAll("/+$", "");
        for (Class<?> holder : new Class<?>[]{Constant.class, AppConstant.class, NewsSdkServer.class, Config.class, ServerConfig.class}) {
            for (Field f : holder.getDeclaredFields()) {
                int m = f.getModifiers();
                if (!Modifier.isStatic(m) || Modifier.isFinal(m) || f.getType() != String.class) {
                    continue;
                }
                try {
                    f.setAccessible(true);
                    String url = (String) f.get(null);
                    if (url != null && url.matches("(?i)https?://.*")) {
                        f.set(null, url.replaceFirst("(?i)^https?://[^/?#]+", base));
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
    }
}
