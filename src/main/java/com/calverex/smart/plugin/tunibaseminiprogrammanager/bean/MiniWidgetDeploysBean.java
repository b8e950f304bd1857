/*
 * Holds the settings for deploying a mini widget as public mutable fields with no logic. appId and
 * dialogId are marked non-null but stay null until a caller assigns them, because androidx
 * annotations are not checked at runtime. style, versionType, position and the three flags start
 * with defaults.
 */
package com.calverex.smart.plugin.tunibaseminiprogrammanager.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MiniWidgetDeploysBean {

    @NonNull
    public String appId;

    @NonNull
    public String dialogId;

    @Nullable
    public String groupId;

    @Nullable
    public String deviceId;

    @Nullable
    public String pagePath;

    @Nullable
    public String version;

    @Nullable
    public String style = "middle";

    @Nullable
    public WidgetVersionType versionType = WidgetVersionType.release;

    @Nullable
    public WidgetPosition position = WidgetPosition.bottom;

    @Nullable
    public boolean autoDismiss = true;

    @Nullable
    public boolean autoCache = true;

    @Nullable
    public boolean supportDark = true;
}
