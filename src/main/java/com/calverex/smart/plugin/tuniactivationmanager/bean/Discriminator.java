/*
 * Pairs a discriminator value with a flag telling whether it is the short form.
 */
package com.calverex.smart.plugin.tuniactivationmanager.bean;

import androidx.annotation.Nullable;

public class Discriminator {
    @Nullable
    public boolean shortDiscriminator;

    @Nullable
    public Integer value;
}
