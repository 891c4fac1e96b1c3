/*
 * Fills ARouter's route table by hand at start-up. beforeInit loads ARouter's own "arouter" group
 * and has to run before ARouter.init. register runs after init and adds two route groups, "app"
 * and "common"; each one maps ARouterUtil path constants to activity classes through the activity
 * helper.
 */
package com.dalvitor.app;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.dalvitor.app.activity.DownloadLIstActivity;
import com.dalvitor.app.activity.MineProjectActivity;
import com.dalvitor.app.lly.MainActivityJava;
import com.dalvitor.common.base.ScrollLoginActivity;
import com.dalvitor.common.user.activity.LoginActivity;
import com.dalvitor.common.user.activity.RegisterActivity;
import com.dalvitor.common.user.activity.UserInfoActivity;
import com.dalvitor.common.util.ARouterUtil;

/**
 * ARouter的路由表: 代码里没有@Route注解(也没有注解处理器生成的路由类), 所以在应用启动时
 * 把ARouterUtil里每个有页面的路径注册进去, 每个路径的第一段是它的分组。
 */
public final class AppRoutes {

    private AppRoutes() {
    }

    /** Before ARouter.init: ARouter's own group (its interceptor service), which init looks up. */
    public static void beforeInit() {
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
        } catch (ReflectiveOperationException e) {
            // A reflective failure is rethrown unchecked, so start-up stops instead of going on
            // with ARouter missing its own group.
            throw new IllegalStateException(e);
        }
    }

    /** After ARouter.init: the app's routes. */
    public static void register() {
        // The lambda acts as a route group: ARouter passes in its route map (atlas), and each put
        // maps one path to the RouteMeta of its screen.
        ARouter.getInstance().addRouteGroup(atlas -> {
            // MAIN_ACTIVITY and MAIN_ACTIVITY2 are two paths that open the same MainActivityJava.
            atlas.put(ARouterUtil.MAIN_ACTIVITY, activity(MainActivityJava.class, ARouterUtil.MAIN_ACTIVITY, "app"));
            atlas.put(ARouterUtil.MAIN_ACTIVITY2, activity(MainActivityJava.class, ARouterUtil.MAIN_ACTIVITY2, "app"));
            atlas.put(ARouterUtil.MINE_PROJECT_ACTIVITY, activity(MineProjectActivity.class, ARouterUtil.MINE_PROJECT_ACTIVITY, "app"));
            atlas.put(ARouterUtil.DownloadLIst, activity(DownloadLIstActivity.class, ARouterUtil.DownloadLIst, "app"));
        });
        ARouter.getInstance().addRouteGroup(atlas -> {
            atlas.put(ARouterUtil.LOGIN_ACTIVITY, activity(LoginActivity.class, ARouterUtil.LOGIN_ACTIVITY, "common"));
            atlas.put(ARouterUtil.SCROLL_LOGIN_ACTIVITY, activity(ScrollLoginActivity.class, ARouterUtil.SCROLL_LOGIN_ACTIVITY, "common"));
            atlas.put(ARouterUtil.REGISTER_ACTIVITY, activity(RegisterActivity.class, ARouterUtil.REGISTER_ACTIVITY, "common"));
            atlas.put(ARouterUtil.USER_INFO_ACTIVITY, activity(UserInfoActivity.class, ARouterUtil.USER_INFO_ACTIVITY, "common"));
        });
    }

    private static RouteMeta activity(Class<?> cls, String path, String group) {
        // RouteType.ACTIVITY makes navigation start cls as an activity. null declares no parameter
        // types, and -1 and Integer.MIN_VALUE are the priority and extras values that @Route uses
        // when none are given.
        return RouteMeta.build(RouteType.ACTIVITY, cls, path, group, null, -1, Integer.MIN_VALUE);
    }
}
