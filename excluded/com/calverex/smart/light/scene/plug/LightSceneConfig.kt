/*
 * Exposes a boolean flag read from app resources via the shared MicroContext.
 */
package com.calverex.smart.light.scene.plug

import com.calverex.smart.api.MicroContext

object LightSceneConfig {
    /**
     * Not cached: each read queries resources again.
     */
    val isEnabled: Boolean
        get() = MicroContext.getContext().resources.getBoolean(R.bool.light_scene_enabled)
}
