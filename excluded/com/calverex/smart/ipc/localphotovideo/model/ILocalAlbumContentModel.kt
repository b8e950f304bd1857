/*
 * Declares what an album content screen needs from its model: drawing an item's thumbnail into a
 * Fresco DraweeView, handling a picked photo or video, and stopping a download.
 */
package com.calverex.smart.ipc.localphotovideo.model

import com.facebook.drawee.generic.GenericDraweeHierarchy
import com.facebook.drawee.view.DraweeView
import com.calverex.smart.ipc.localphotovideo.bean.LocalAlbumBean

/**
 * Both thumbnail loading and selection receive the item as a LocalAlbumBean.
 */
interface ILocalAlbumContentModel {
    /**
     * 加载缩略图
     */
    fun loadThumbnail(albumName: String, view: DraweeView<GenericDraweeHierarchy>, localAlbumBean: LocalAlbumBean)

    /**
     * 选择媒体，图片/视频
     */
    fun onMediaSelected(mediaBean: LocalAlbumBean)

    /**
     * 取消文件下载
     */
    fun cancelDownload()
}
