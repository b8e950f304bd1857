/*
 * Lets DiffUtil match NormalScene rows by id, then decide whether a row must be rebound by
 * comparing its displayed fields and rule lists.
 */
package com.calverex.smart.scene.home.manual

import androidx.recyclerview.widget.DiffUtil
import com.calverex.smart.scene.model.NormalScene

object ManualDiff : DiffUtil.ItemCallback<NormalScene>() {

    override fun areItemsTheSame(oldItem: NormalScene, newItem: NormalScene): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: NormalScene, newItem: NormalScene): Boolean {
        // Changes in fields left out here never trigger a rebind, and conditions and actions are
        // compared with their own equals.
        return oldItem.name == newItem.name
                && oldItem.displayColor == newItem.displayColor
                && oldItem.coverIcon == newItem.coverIcon
                && oldItem.conditions == newItem.conditions
                && oldItem.actions == newItem.actions
    }

}
