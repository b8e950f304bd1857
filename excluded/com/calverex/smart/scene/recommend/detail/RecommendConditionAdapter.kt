/*
 * Shows a list of SceneCondition items in a RecyclerView with one RecommendDetailViewHolder per
 * row. ListAdapter diffs each submitted list through RecommendConditionDiff, and every holder gets
 * the click listener that was passed to this adapter.
 */
package com.calverex.smart.scene.recommend.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.recommend.databinding.RecommendDetailItemBinding

class RecommendConditionAdapter (
    private val onRecommendClickListener: OnRecommendClickListener
): ListAdapter<SceneCondition, RecyclerView.ViewHolder>(RecommendConditionDiff){
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val condition = getItem(position)
        // The cast holds because onCreateViewHolder only ever builds RecommendDetailViewHolder, so
        // adding another holder type there needs a matching change here.
        val viewHolder = holder as RecommendDetailViewHolder
        viewHolder.bind(condition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView attaches item views itself.
        return RecommendDetailViewHolder(
            RecommendDetailItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            ),
            onRecommendClickListener
        )
    }
}
