/*
 * Declares a panel model for media held on a device: connecting to it, listing, deleting,
 * reordering and downloading files, and reporting connection, download and storage-card state.
 */
package com.calverex.smart.ipc.localphotovideo.model

import com.calverex.smart.camera.base.model.IPanelModel
import com.calverex.smart.ipc.localphotovideo.bean.IMediaBean

/**
 * getMediaList returns a mutable ArrayList of IMediaBean, moveMedia takes two list positions, and
 * stateSDCard gives card state as a bare Int code.
 */
interface ILocalAlbumModel : IPanelModel {
    /**
     * 连接设备
     */
    fun connect()

    /**
     * 是否正在连接
     */
    fun isConnecting(): Boolean

    /**
     * 获取文件列表
     */
    fun getMediaList(): ArrayList<IMediaBean>

    /**
     * 删除文件
     */
    fun deleteFiles(filenames: List<String>)

    /**
     * 下载文件
     */
    fun startDownload()

    /**
     * 取消下载文件
     */
    fun cancelDownload()

    /**
     * 获取是否文件在下载中
     */
    fun isDownloading(): Boolean

    /**
     * 移动文件
     */
    fun moveMedia(fromPos: Int, toPos: Int)

    /**
     * 获取存储卡的状态
     */
    fun stateSDCard(): Int
}
