/*
 * Tells ListAdapter which condition rows are the same item and whether a matched row must be
 * rebound. Identity rests on entityType only, while content also compares display text, name and
 * the resolved icon resource and URL.
 */
package com.calverex.smart.scene.recommend.detail

import androidx.recyclerview.widget.DiffUtil
import com.calverex.smart.scene.business.extensions.getConditionIconRes
import com.calverex.smart.scene.business.extensions.getConditionIconUrl
import com.calverex.smart.scene.model.condition.SceneCondition

internal object RecommendConditionDiff: DiffUtil.ItemCallback<SceneCondition>() {

    override fun areContentsTheSame(oldItem: SceneCondition, newItem: SceneCondition): Boolean {
        // A change to any field not compared here leaves the row's old binding on screen.
        return oldItem.entityType == newItem.entityType &&
                oldItem.exprDisplay == newItem.exprDisplay &&
                oldItem.entityName == newItem.entityName &&
                oldItem.getConditionIconRes() == newItem.getConditionIconRes() &&
                oldItem.getConditionIconUrl() == newItem.getConditionIconUrl()
    }

    /**
     * Compares entityType alone, so two conditions of the same type count as the same item.
     */
    override fun areItemsTheSame(oldItem: SceneCondition, newItem: SceneCondition): Boolean {
        return oldItem.entityType == newItem.entityType
    }

}
