/*
 * Declares an empty singleton object with no members or state.
 */
package com.calverex.smart.light.scene.plug

object LightSceneRoute
