/*
 * Describes a gateway on the local network: version, id and ip are marked required, while the
 * capability flags, counters and extra text are optional.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class HgwBean {

    @NonNull
    public String version;

    @NonNull
    public String gwId;

    @NonNull
    public String ip;

    @Nullable
    public String uuid;

    @Nullable
    public String ssid;

    @Nullable
    public String productKey;

    /**
     * encrypt, token and wf_cfg are primitive booleans, so each starts false and never holds null.
     */
    @Nullable
    public boolean encrypt;

    @Nullable
    public Integer active;

    @Nullable
    public Integer ablilty;

    @Nullable
    public boolean token;

    @Nullable
    public Integer mode;

    @Nullable
    public Integer devConfigAttribute;

    @Nullable
    public boolean wf_cfg;

    @Nullable
    public Integer apConfigType;

    @Nullable
    public Integer proAbility;

    @Nullable
    public Integer lastSeenTime;

    @Nullable
    public String extend;

    /**
     * Defaults to -1 rather than null, so a new instance reports -1 until assigned.
     */
    @Nullable
    public Integer sl= -1;



}
